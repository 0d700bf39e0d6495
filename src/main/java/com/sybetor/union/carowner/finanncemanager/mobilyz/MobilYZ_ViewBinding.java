/*
 * Connects MobilYZ to its inflated layout: it looks up each view by id and stores it in the
 * matching field. It attaches debouncing click listeners that all forward to onViewClicked, and it
 * loads the colour, drawables and strings the activity uses. unbind reverses the view and listener
 * part, and it may be called only once.
 */
package com.sybetor.union.carowner.finanncemanager.mobilyz;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class MobilYZ_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MobilYZ target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; toolbar_back exists only
   * here because the activity has no field for it.
   */
  private View tvGetVerView;
  private View tvUserDealView;
  private View tvNoVerView;
  private View tvBtnYzView;
  private View toolbarBackView;

  @UiThread
  public MobilYZ_ViewBinding(MobilYZ target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout or of the wrong type makes the lookup throw, with the quoted
    // field name in the message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    tvGetVerView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not send two SMS
    // or verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxChose = Utils.findRequiredViewAsType(source, R.id.check_box_chose, "field 'checkBoxChose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_deal, "field 'tvUserDeal' and method 'onViewClicked'");
    target.tvUserDeal = Utils.castView(view, R.id.tv_user_deal, "field 'tvUserDeal'", TextView.class);
    tvUserDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noVer, "field 'tvNoVer' and method 'onViewClicked'");
    target.tvNoVer = Utils.castView(view, R.id.tv_noVer, "field 'tvNoVer'", TextView.class);
    tvNoVerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_yz, "field 'tvBtnYz' and method 'onViewClicked'");
    target.tvBtnYz = Utils.castView(view, R.id.tv_btn_yz, "field 'tvBtnYz'", TextView.class);
    tvBtnYzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toolbar_back is bound only for its click; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Resource values come from the layout's context; ContextCompat resolves colour and drawables
    // in a way that works across platform versions.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.c6=ContextCompat.getColor(context,R.color.c_6);
    target.selectorLogin=ContextCompat.getDrawable(context,R.drawable.selector_login2);
    target.success=ContextCompat.getDrawable(context,R.mipmap.icon_success);
    target.failure=ContextCompat.getDrawable(context,R.mipmap.icon_failure);
    target.mobile_yz_mesgg1=res.getString(R.string.mobile_yz_mesgg1);
    target.mobile_yz_mesgg2=res.getString(R.string.mobile_yz_mesgg2);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilYZ target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the colour, drawables and strings stay on the activity.
    target.tvPhone = null;
    target.etVerNum = null;
    target.tvGetVer = null;
    target.checkBoxChose = null;
    target.tvUserDeal = null;
    target.tvNoVer = null;
    target.tvBtnYz = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // click callbacks.
    tvGetVerView.setOnClickListener(null);
    tvGetVerView = null;
    tvUserDealView.setOnClickListener(null);
    tvUserDealView = null;
    tvNoVerView.setOnClickListener(null);
    tvNoVerView = null;
    tvBtnYzView.setOnClickListener(null);
    tvBtnYzView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
