/*
 * Connects OrderCompleteActivity's annotated fields to views found under a given root view and
 * sends tv_goMall clicks to onViewClicked. The constructor throws through the required-view
 * lookups if any of those views is missing or of the wrong type. unbind clears every bound field
 * and the click listener, so the activity no longer holds references to those views.
 */
package com.sybetor.union.activity.payPakg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  public OrderCompleteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  public View goMallView;

  @UiThread
  public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
    this.target = target;

    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_goMall, "field 'tvGoMall' and method 'onViewClicked'");
    target.tvGoMall = Utils.castView(view, R.id.tv_goMall, "field 'tvGoMall'", TextView.class);
    goMallView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutMall = Utils.findRequiredViewAsType(source, R.id.layout_mall, "field 'layoutMall'", LinearLayout.class);
    target.layoutButtom = Utils.findRequiredViewAsType(source, R.id.layout_buttom, "field 'layoutButtom'", LinearLayout.class);
    target.ivActivityImage = Utils.findRequiredViewAsType(source, R.id.iv_activity_image, "field 'ivActivityImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompleteActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoints = null;
    target.tvGoMall = null;
    target.layoutMall = null;
    target.layoutButtom = null;
    target.ivActivityImage = null;

    goMallView.setOnClickListener(null);
    goMallView = null;
  }
}
