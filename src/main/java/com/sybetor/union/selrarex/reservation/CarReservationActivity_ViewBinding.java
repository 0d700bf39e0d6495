/*
 * Wires CarReservationActivity to its layout. The constructor finds each required view in source,
 * casts it and stores it in the activity's matching field. Seven of those views also get a
 * listener that forwards to an activity method, and each such view is kept in a field of this
 * class so unbind can detach it. Clicks go through DebouncingOnClickListener, and the home-car
 * switch uses a checked-change listener instead. unbind clears the activity's fields and every
 * listener, and it works only once.
 */
package com.sybetor.union.selrarex.reservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sybetor.union.R;

/**
 * Binds CarReservationActivity's annotated views and routes their clicks and checks to its handlers.
 */
public class CarReservationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  public CarReservationActivity target;
  /**
   * These view fields exist only so unbind can remove the listeners set on them.
   */
  public View viewTvViewAddress;
  public View viewLlPickCarTime;
  public View viewLlReturnCarTime;
  public View viewLlPickCarAddress;
  public View viewSwitchHomeCar;
  public View viewLlHandoverCarAddress;
  public View viewBtnReservationNow;

  @UiThread
  public CarReservationActivity_ViewBinding(final CarReservationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view is not of the given class.
    target.clMainView = Utils.findRequiredViewAsType(source, R.id.cl_main_view, "field 'clMainView'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivCarOwnerImage = Utils.findRequiredViewAsType(source, R.id.iv_car_owner_image, "field 'ivCarOwnerImage'", ImageView.class);
    target.tvCarOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'tvCarOwnerName'", TextView.class);
    target.tvCarOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_address, "field 'tvCarOwnerAddress'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    // Found first and cast separately, because the uncast view is also needed to attach the
    // listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_view_address, "field 'tvViewAddress' and method 'viewMap'");
    target.tvViewAddress = Utils.castView(view, R.id.tv_view_address, "field 'tvViewAddress'", TextView.class);
    viewTvViewAddress = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls viewMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewMap and the address and reservation handlers get the tapped view, while the two time
        // handlers take no arguments.
        target.viewMap(p0);
      }
    });
    target.llCarMainInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_main_info, "field 'llCarMainInfo'", LinearLayout.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTrafficRestriction = Utils.findRequiredViewAsType(source, R.id.tv_traffic_restriction, "field 'tvTrafficRestriction'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pick_car_time, "field 'llPickCarTime' and method 'setPickCarTime'");
    target.llPickCarTime = Utils.castView(view, R.id.ll_pick_car_time, "field 'llPickCarTime'", LinearLayout.class);
    viewLlPickCarTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPickCarTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return_car_time, "field 'llReturnCarTime' and method 'setReturnCarTime'");
    target.llReturnCarTime = Utils.castView(view, R.id.ll_return_car_time, "field 'llReturnCarTime'", LinearLayout.class);
    viewLlReturnCarTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReturnCarTime();
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.pickCarAddress = Utils.findRequiredViewAsType(source, R.id.pick_car_address, "field 'pickCarAddress'", TextView.class);
    // Both the pick-up and the handover address rows call onClickCarAddress, so that handler must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_pick_car_address, "field 'llAddress' and method 'onClickCarAddress'");
    target.llAddress = Utils.castView(view, R.id.ll_pick_car_address, "field 'llAddress'", LinearLayout.class);
    viewLlPickCarAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_home_car, "field 'switchHomeCar' and method 'onCheckedChanged'");
    target.switchHomeCar = Utils.castView(view, R.id.switch_home_car, "field 'switchHomeCar'", SwitchCompat.class);
    // The switch reports checked changes, not clicks. Its listener also fires when the state is
    // changed from code with setChecked.
    viewSwitchHomeCar = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvHomeCarHint = Utils.findRequiredViewAsType(source, R.id.tv_home_car_hint, "field 'tvHomeCarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_handover_car_address, "field 'llHandoverCarAddress' and method 'onClickCarAddress'");
    target.llHandoverCarAddress = Utils.castView(view, R.id.ll_handover_car_address, "field 'llHandoverCarAddress'", LinearLayout.class);
    viewLlHandoverCarAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCarAddress(p0);
      }
    });
    target.tvPickCarTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_car_time, "field 'tvPickCarTime'", TextView.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    target.tvHandoverCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_handover_car_address, "field 'tvHandoverCarAddress'", TextView.class);
    // The full-oil switch is bound with no listener; any reaction to it must be set up by the
    // activity.
    target.switchFullOilCar = Utils.findRequiredViewAsType(source, R.id.switch_full_oil_car, "field 'switchFullOilCar'", SwitchCompat.class);
    target.tvFullOilCarHint = Utils.findRequiredViewAsType(source, R.id.tv_full_oil_car_hint, "field 'tvFullOilCarHint'", TextView.class);
    target.llOptionalService = Utils.findRequiredViewAsType(source, R.id.ll_optional_service, "field 'llOptionalService'", LinearLayout.class);
    target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // The reservation button is bound the same way as the other rows, with a debounced click
    // calling reservationNow.
    view = Utils.findRequiredView(source, R.id.btn_reservation_now, "field 'btnReservationNow' and method 'reservationNow'");
    target.btnReservationNow = Utils.castView(view, R.id.btn_reservation_now, "field 'btnReservationNow'", Button.class);
    viewBtnReservationNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reservationNow(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarReservationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the activity holds to these views, so the activity can't keep using
    // them after unbind.
    target.clMainView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.ivCarOwnerImage = null;
    target.tvCarOwnerName = null;
    target.tvCarOwnerAddress = null;
    target.tvContactNumber = null;
    target.tvViewAddress = null;
    target.llCarMainInfo = null;
    target.ivCarImage = null;
    target.tvBrandName = null;
    target.tvCarInfo = null;
    target.tvPrice = null;
    target.tvTrafficRestriction = null;
    target.llCarInfo = null;
    target.llPickCarTime = null;
    target.llReturnCarTime = null;
    target.tvDay = null;
    target.pickCarAddress = null;
    target.llAddress = null;
    target.switchHomeCar = null;
    target.tvHomeCarHint = null;
    target.llHandoverCarAddress = null;
    target.tvPickCarTime = null;
    target.tvReturnCarTime = null;
    target.tvHandoverCarAddress = null;
    target.switchFullOilCar = null;
    target.tvFullOilCarHint = null;
    target.llOptionalService = null;
    target.edtRemark = null;
    target.llRemark = null;
    target.btnReservationNow = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable. The switch's checked-change listener is removed in the same way.
    viewTvViewAddress.setOnClickListener(null);
    viewTvViewAddress = null;
    viewLlPickCarTime.setOnClickListener(null);
    viewLlPickCarTime = null;
    viewLlReturnCarTime.setOnClickListener(null);
    viewLlReturnCarTime = null;
    viewLlPickCarAddress.setOnClickListener(null);
    viewLlPickCarAddress = null;
    ((CompoundButton) viewSwitchHomeCar).setOnCheckedChangeListener(null);
    viewSwitchHomeCar = null;
    viewLlHandoverCarAddress.setOnClickListener(null);
    viewLlHandoverCarAddress = null;
    viewBtnReservationNow.setOnClickListener(null);
    viewBtnReservationNow = null;
  }
}
