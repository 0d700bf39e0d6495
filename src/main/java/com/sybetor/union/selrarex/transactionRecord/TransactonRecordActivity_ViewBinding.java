/*
 * Copies the views of TransactonRecordActivity's layout into its public fields and wires the back
 * button to onViewClicked through a debouncing listener; unbind reverses this. Every lookup is a
 * required one, so a missing id fails in the constructor with the quoted field or method name in
 * the message. unbind clears target first, so a second call throws IllegalStateException. It then
 * nulls the three bound fields and removes the click listener.
 */
package com.sybetor.union.selrarex.transactionRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class TransactonRecordActivity_ViewBinding implements Unbinder {
  public TransactonRecordActivity target;

  /**
   * This view is held only so unbind can remove the listener it was given.
   */
  public View toolbarBackView;

  @UiThread
  public TransactonRecordActivity_ViewBinding(final TransactonRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.titleView = Utils.findRequiredView(source, R.id.tran_title, "field 'titleView'");
    // The back button is looked up in the whole layout source, not inside titleView.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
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
    TransactonRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.titleView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
