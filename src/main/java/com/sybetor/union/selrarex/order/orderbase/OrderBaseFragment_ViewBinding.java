/*
 * Binds OrderBaseFragment's two views from the inflated layout and fills its drawable and string
 * fields from resources; unbind clears only the two view fields.
 */
package com.sybetor.union.selrarex.order.orderbase;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class OrderBaseFragment_ViewBinding implements Unbinder {
  public OrderBaseFragment target;

  @UiThread
  public OrderBaseFragment_ViewBinding(OrderBaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSwipLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.success = ContextCompat.getDrawable(context, R.mipmap.icon_success);
    target.failure = ContextCompat.getDrawable(context, R.mipmap.icon_failure);
    target.no = res.getString(R.string.no);
    target.yes = res.getString(R.string.yes);
    target.orderCancelMsg = res.getString(R.string.order_cancel_msg);
    target.orderCancelHiht1 = res.getString(R.string.order_cancel_hiht1);
    target.orderCancelHiht2 = res.getString(R.string.order_cancel_hiht2);
    target.orderCancelHiht3 = res.getString(R.string.order_cancel_hiht3);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBaseFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drawables and strings stay set after unbind; only the view references are dropped.
    target.mRecyclerView = null;
    target.mSwipLayout = null;
  }
}
