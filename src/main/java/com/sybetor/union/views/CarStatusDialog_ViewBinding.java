/*
 * Binds CarStatusDialog's fields to views in the dialog layout and routes the cancel and confirm
 * clicks to onClickClose() and onClickConfirm(View). ButterKnife.bind in CarStatusDialog.show()
 * creates one instance per inflated layout, and unbind() undoes that instance and may run only
 * once.
 */
package com.sybetor.union.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class CarStatusDialog_ViewBinding implements Unbinder {
  public CarStatusDialog target;

  public View sureView;

  public View cancelView;

  @UiThread
  public CarStatusDialog_ViewBinding(final CarStatusDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCarLight = Utils.findRequiredViewAsType(source, R.id.tv_car_light, "field 'tvCarLight'", TextView.class);
    target.tvCarAcc = Utils.findRequiredViewAsType(source, R.id.tv_car_acc, "field 'tvCarAcc'", TextView.class);
    target.tvCarDoor = Utils.findRequiredViewAsType(source, R.id.tv_car_door, "field 'tvCarDoor'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // tv_cancel and tv_sure are each looked up once; the same view serves as the typed field and
    // as the listener holder kept for unbind().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickClose'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClickConfirm'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because onClickConfirm takes a View; onClickClose takes
        // none.
        target.onClickConfirm(v);
      }
    });
    target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Throws if already unbound. Otherwise it nulls the dialog's view fields and detaches both
    // listeners, which had captured target.
    CarStatusDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvCarLight = null;
    target.tvCarAcc = null;
    target.tvCarDoor = null;
    target.tvMessage = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llDialog = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
