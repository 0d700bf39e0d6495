/*
 * Wires the activity to its layout in ButterKnife style. The constructor looks up the
 * RecyclerView, the refresh layout and the back button in the source view, routes back-button
 * clicks to onViewClicked, and loads the divider drawable. unbind releases those view references
 * and the click listener.
 */
package com.sybetor.union.carowner.tboxmanager.tboxbuylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class TBoxBuyListActivity_ViewBinding implements Unbinder {
  public TBoxBuyListActivity target;

  public View backView;

  @UiThread
  public TBoxBuyListActivity_ViewBinding(final TBoxBuyListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // Kept in a field so that unbind can detach its listener later.
    backView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.decorations = ContextCompat.getDrawable(source.getContext(), R.drawable.item_decoration_shape);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBoxBuyListActivity target = this.target;
    // Because target is nulled just after this check, a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
