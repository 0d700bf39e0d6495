package com.sybetor.union.activity.apponiment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Connects CarEnsuregoldActivity's three view fields to the views found by id under the source
 * view, and clears them again on unbind. A missing id or a view of another type makes the
 * constructor fail. unbind can run only once, because a second call finds the target already
 * cleared and throws IllegalStateException.
 */
public class CarEnsuregoldActivity_ViewBinding implements Unbinder {
  public CarEnsuregoldActivity target;

  @UiThread
  public CarEnsuregoldActivity_ViewBinding(CarEnsuregoldActivity target, View source) {
    this.target = target;

    target.tvEnsureGold = Utils.findRequiredViewAsType(source, R.id.tv_EnsureGold, "field 'tvEnsureGold'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEnsuregoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any repeated unbind.
    this.target = null;

    target.tvEnsureGold = null;
    target.tvOrderId = null;
    target.recyclerView = null;
  }
}
