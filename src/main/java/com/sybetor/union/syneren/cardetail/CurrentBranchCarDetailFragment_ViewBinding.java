/*
 * Wires CurrentBranchCarDetailFragment to its view. The constructor finds each required view in
 * source, casts it and assigns it to the fragment's field. Five views get debounced click
 * listeners and the IOP check box gets a checked-change listener, each forwarding to a fragment
 * method. Those six views are kept here so unbind can detach their listeners. unbind nulls the
 * fragment's fields and listeners and throws if it is called again.
 */
package com.sybetor.union.syneren.cardetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sybetor.union.R;

/**
 * Binds CurrentBranchCarDetailFragment's annotated views and routes their clicks and checks to its handlers.
 */
public class CurrentBranchCarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on it.
   */
  public CurrentBranchCarDetailFragment target;
  /**
   * These fields keep the listened views only for unbind.
   */
  public View viewTvDrivingGuide;
  public View viewIvClose;
  public View viewBtnConfirm;
  public View viewChbIop;
  public View viewTvIopText;
  public View viewTvMaintainText;

  @UiThread
  public CurrentBranchCarDetailFragment_ViewBinding(final CurrentBranchCarDetailFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the quoted field if the id is absent or of another
    // class, so the fragment's layout must contain every id bound here.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvCarEndurance = Utils.findRequiredViewAsType(source, R.id.tv_car_endurance, "field 'tvCarEndurance'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarBattery = Utils.findRequiredViewAsType(source, R.id.tv_car_battery, "field 'tvCarBattery'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.ivBatteryImage = Utils.findRequiredViewAsType(source, R.id.iv_battery_image, "field 'ivBatteryImage'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTimeBilling = Utils.findRequiredViewAsType(source, R.id.tv_time_billing, "field 'tvTimeBilling'", TextView.class);
    target.tvMileageBilling = Utils.findRequiredViewAsType(source, R.id.tv_mileage_billing, "field 'tvMileageBilling'", TextView.class);
    target.tvDynamicIncreasePrice = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_increase_price, "field 'tvDynamicIncreasePrice'", TextView.class);
    target.tvIop = Utils.findRequiredViewAsType(source, R.id.tv_iop, "field 'tvIop'", TextView.class);
    // The view is found and cast in two steps because the raw view is kept below and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_driving_guide, "field 'tvDrivingGuide' and method 'onClickDrivingGuide'");
    target.tvDrivingGuide = Utils.castView(view, R.id.tv_driving_guide, "field 'tvDrivingGuide'", TextView.class);
    viewTvDrivingGuide = view;
    // Debounced: a second click before the main thread has handled the first one is dropped, so
    // onClickDrivingGuide runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDrivingGuide();
      }
    });
    // The handler is named onChickClose on the fragment, and the binding must call it by that
    // exact name.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onChickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickClose();
      }
    });
    // The title row and, below, the car info row are bound without listeners.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The confirm button forwards to onChickConfirm with no arguments.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onChickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChickConfirm();
      }
    });
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    // The check box forwards both the box and its new state to onIOPCheckedChanged, including
    // changes made from code.
    view = Utils.findRequiredView(source, R.id.chb_iop, "field 'chbIop' and method 'onIOPCheckedChanged'");
    target.chbIop = Utils.castView(view, R.id.chb_iop, "field 'chbIop'", CheckBox.class);
    viewChbIop = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onIOPCheckedChanged(p0, p1);
      }
    });
    // The IOP text and the maintain text each open their own handler, separate from the check
    // box's state.
    view = Utils.findRequiredView(source, R.id.tv_iop_text, "field 'tvIopText' and method 'onClickIopText'");
    target.tvIopText = Utils.castView(view, R.id.tv_iop_text, "field 'tvIopText'", TextView.class);
    viewTvIopText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIopText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maintain_text, "field 'tvMaintainText' and method 'onClickMaintainText'");
    target.tvMaintainText = Utils.castView(view, R.id.tv_maintain_text, "field 'tvMaintainText'", TextView.class);
    viewTvMaintainText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMaintainText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentBranchCarDetailFragment target = this.target;
    // Guards against double unbinding by throwing instead of returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nineteen view fields on the fragment, so code running after unbind sees null
    // rather than detached views.
    target.tvTypeName = null;
    target.tvCarEndurance = null;
    target.tvCarNumber = null;
    target.tvCarBattery = null;
    target.ivCarImage = null;
    target.ivBatteryImage = null;
    target.tvInfo = null;
    target.tvTimeBilling = null;
    target.tvMileageBilling = null;
    target.tvDynamicIncreasePrice = null;
    target.tvIop = null;
    target.tvDrivingGuide = null;
    target.ivClose = null;
    target.llTitle = null;
    target.btnConfirm = null;
    target.llCarInfo = null;
    target.chbIop = null;
    target.tvIopText = null;
    target.tvMaintainText = null;

    // Detaching the listeners releases the captured fragment from the views. The check box's
    // checked-change listener is cleared as well.
    viewTvDrivingGuide.setOnClickListener(null);
    viewTvDrivingGuide = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    ((CompoundButton) viewChbIop).setOnCheckedChangeListener(null);
    viewChbIop = null;
    viewTvIopText.setOnClickListener(null);
    viewTvIopText = null;
    viewTvMaintainText.setOnClickListener(null);
    viewTvMaintainText = null;
  }
}
