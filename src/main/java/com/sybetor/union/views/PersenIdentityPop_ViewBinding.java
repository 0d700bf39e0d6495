/*
 * Binds the views and resources of a PersenIdentityPop to that object and routes its clickable
 * views to one click handler. The constructor looks up twelve views in the inflated layout, stores
 * them in the target's fields and attaches click listeners to four of them, all of which call the
 * target's onViewClicked. It then reads two colours and three drawables from the layout's context
 * into target fields. unbind must run at most once, after construction: it clears the target's
 * view fields and detaches the four listeners, keeping the drawn views apart from the popup.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Each instance serves one target; its four view fields keep the clickable views so unbind can
 * detach the listeners after the target's own fields are cleared.
 */
public class PersenIdentityPop_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  public PersenIdentityPop target;

  public View viewIvClosePop;

  public View viewTvIdentyStatus;

  public View viewTvDriverStatus;

  public View viewTvEnsureStatus;

  @UiThread
  public PersenIdentityPop_ViewBinding(final PersenIdentityPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close_pop, "field 'ivClosePop' and method 'onViewClicked'");
    target.ivClosePop = Utils.castView(view, R.id.iv_close_pop, "field 'ivClosePop'", ImageView.class);
    viewIvClosePop = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled. All four clickable views share onViewClicked, so the target tells them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound as typed fields only; they receive no listener.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.dian1 = Utils.findRequiredViewAsType(source, R.id.dian1, "field 'dian1'", TextView.class);
    target.tvIdentyDetail = Utils.findRequiredViewAsType(source, R.id.tv_identy_detail, "field 'tvIdentyDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_identy_status, "field 'tvIdentyStatus' and method 'onViewClicked'");
    target.tvIdentyStatus = Utils.castView(view, R.id.tv_identy_status, "field 'tvIdentyStatus'", TextView.class);
    viewTvIdentyStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.dian2, "field 'dian2'", TextView.class);
    target.tvDriverDetail = Utils.findRequiredViewAsType(source, R.id.tv_driver_detail, "field 'tvDriverDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_driver_status, "field 'tvDriverStatus' and method 'onViewClicked'");
    target.tvDriverStatus = Utils.castView(view, R.id.tv_driver_status, "field 'tvDriverStatus'", TextView.class);
    viewTvDriverStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dian3 = Utils.findRequiredViewAsType(source, R.id.dian3, "field 'dian3'", TextView.class);
    target.tvEnsureDetail = Utils.findRequiredViewAsType(source, R.id.tv_ensure_detail, "field 'tvEnsureDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure_status, "field 'tvEnsureStatus' and method 'onViewClicked'");
    target.tvEnsureStatus = Utils.castView(view, R.id.tv_ensure_status, "field 'tvEnsureStatus'", TextView.class);
    viewTvEnsureStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layouEnsure = Utils.findRequiredViewAsType(source, R.id.layou_ensure, "field 'layouEnsure'", RelativeLayout.class);

    // Colours and drawables come from the inflated layout's context, so they follow that context's
    // theme and configuration.
    Context context = source.getContext();
    target.c69 = ContextCompat.getColor(context, R.color.C_69);
    target.cf90 = ContextCompat.getColor(context, R.color.c_f90);
    target.btn_yellow = ContextCompat.getDrawable(context, R.drawable.shape_identy_btn_again);
    target.dian_1 = ContextCompat.getDrawable(context, R.drawable.shape_pop_dian_1);
    target.dian_2 = ContextCompat.getDrawable(context, R.drawable.shape_pop_dian_2);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersenIdentityPop target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClosePop = null;
    target.layoutTitle = null;
    target.dian1 = null;
    target.tvIdentyDetail = null;
    target.tvIdentyStatus = null;
    target.dian2 = null;
    target.tvDriverDetail = null;
    target.tvDriverStatus = null;
    target.dian3 = null;
    target.tvEnsureDetail = null;
    target.tvEnsureStatus = null;
    target.layouEnsure = null;

    // The kept view references are needed here because the target's fields were nulled above.
    viewIvClosePop.setOnClickListener(null);
    viewIvClosePop = null;
    viewTvIdentyStatus.setOnClickListener(null);
    viewTvIdentyStatus = null;
    viewTvDriverStatus.setOnClickListener(null);
    viewTvDriverStatus = null;
    viewTvEnsureStatus.setOnClickListener(null);
    viewTvEnsureStatus = null;
  }
}
