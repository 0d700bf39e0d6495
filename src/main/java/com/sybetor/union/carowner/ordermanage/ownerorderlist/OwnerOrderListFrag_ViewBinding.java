/*
 * Connects OwnerOrderListFrag to its inflated view. The constructor looks up the recycler and the
 * swipe layout and fails if either is missing. It then loads the six badge drawables and the six
 * dialog strings from the view's context in one pass, and unbind later detaches the two views.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class OwnerOrderListFrag_ViewBinding implements Unbinder {
  public OwnerOrderListFrag target;

  @UiThread
  public OwnerOrderListFrag_ViewBinding(OwnerOrderListFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Drawables and strings are fetched once, at bind time; the fragment reuses these same
    // instances for every renter dialog and confirm dialog it builds.
    target.blackPerCard = ContextCompat.getDrawable(context, R.mipmap.black_percard);
    target.perCard = ContextCompat.getDrawable(context, R.mipmap.percard);
    target.blackIvZm = ContextCompat.getDrawable(context, R.mipmap.black_iv_zm);
    target.ivZm = ContextCompat.getDrawable(context, R.mipmap.iv_zm);
    target.blackRentDriver = ContextCompat.getDrawable(context, R.mipmap.black_rent_driver);
    target.rentDriver = ContextCompat.getDrawable(context, R.mipmap.rent_driver);
    target.cancel = res.getString(R.string.cancel);
    target.noCancel = res.getString(R.string.noCancle);
    target.sureSettleCar = res.getString(R.string.sure_settleCar);
    target.noSettlerCar = res.getString(R.string.no_settleCar);
    target.canleMessg = res.getString(R.string.canle_messg);
    target.settleCarMessg = res.getString(R.string.settleCar_messg);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderListFrag target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two views are nulled here; the drawables and strings stay on the fragment. This is
    // why showLoading and hideLoading check swipeRefresh for null.
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
