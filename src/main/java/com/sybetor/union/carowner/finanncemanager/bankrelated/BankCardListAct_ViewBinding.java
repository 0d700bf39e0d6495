/*
 * Connects BankCardListAct to its layout. The constructor fills recyclerView and swipeRefresh and
 * attaches debouncing click listeners to tv_title1 and tv_title3, both of which call
 * onViewClicked. unbind nulls the activity's fields and detaches those listeners. The title views
 * are kept here only so unbind can reach them.
 */
package com.sybetor.union.carowner.finanncemanager.bankrelated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class BankCardListAct_ViewBinding implements Unbinder {
  public BankCardListAct target;

  public View tvTitle1View;

  public View tvTitle3View;

  @UiThread
  public BankCardListAct_ViewBinding(final BankCardListAct target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both view lookups throw if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListAct target = this.target;
    // target is cleared before anything else, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.swipeRefresh = null;

    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
