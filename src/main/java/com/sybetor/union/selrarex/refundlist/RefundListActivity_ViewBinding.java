/*
 * Binds the refund list screen's views to the activity's public fields and wires the title tap.
 * The constructor looks up each id in the source view and fails at once if one is missing or has
 * the wrong type. The title tap goes through a debouncing listener to onViewClicked. unbind may
 * run only once: it clears the fields and the listener, and a second call throws.
 */
package com.sybetor.union.selrarex.refundlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  public RefundListActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View tvTitle1View;

  @UiThread
  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    View view;
    target.referenceTitle = Utils.findRequiredView(source, R.id.title_refund, "field 'referenceTitle'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundListActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceTitle = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
    target.layoutTop = null;

    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
  }
}
