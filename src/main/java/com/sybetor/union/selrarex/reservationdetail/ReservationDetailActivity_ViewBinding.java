/*
 * Binds every annotated view field of ReservationDetailActivity to the inflated layout and wires
 * the click and checked-change handlers to the activity's methods. The constructor fills the
 * target's fields in layout order. It also keeps each view that received a listener, so unbind can
 * later detach those listeners and clear all references. unbind may be called only once per
 * binding.
 */
package com.sybetor.union.selrarex.reservationdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class ReservationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind also uses this to detect a second call.
   */
  public ReservationDetailActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them in the
   * constructor.
   */
  public View tvViewAddressClick;
  public View switchHomeCarListener;
  public View tvViewHandoverAddressClick;
  public View switchFullOilCarListener;
  public View btnCancelClick;

  @UiThread
  public ReservationDetailActivity_ViewBinding(ReservationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTrafficRestriction = Utils.findRequiredViewAsType(source, R.id.tv_traffic_restriction, "field 'tvTrafficRestriction'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.pickCarAddress = Utils.findRequiredViewAsType(source, R.id.pick_car_address, "field 'pickCarAddress'", TextView.class);
    // Views with a handler are looked up as a plain View first, so the same object can get a
    // listener and then be cast for the field. The description string names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_view_address, "field 'tvViewAddress' and method 'viewMap'");
    target.tvViewAddress = Utils.castView(view, R.id.tv_view_address, "field 'tvViewAddress'", TextView.class);
    tvViewAddressClick = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the map only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap(p0);
      }
    });
    target.tvPickCarTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_car_time, "field 'tvPickCarTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvReturnCarTime = Utils.findRequiredViewAsType(source, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvHomeCarHint = Utils.findRequiredViewAsType(source, R.id.tv_home_car_hint, "field 'tvHomeCarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_home_car, "field 'switchHomeCar' and method 'onCheckedChanged'");
    target.switchHomeCar = Utils.castView(view, R.id.switch_home_car, "field 'switchHomeCar'", SwitchCompat.class);
    switchHomeCarListener = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvHandoverCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_handover_car_address, "field 'tvHandoverCarAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_handover_car_address, "field 'tvViewHandoverCarAddress' and method 'viewMap'");
    target.tvViewHandoverCarAddress = Utils.castView(view, R.id.tv_view_handover_car_address, "field 'tvViewHandoverCarAddress'", TextView.class);
    tvViewHandoverAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMap(p0);
      }
    });
    target.llHandoverCarAddress = Utils.findRequiredViewAsType(source, R.id.ll_handover_car_address, "field 'llHandoverCarAddress'", LinearLayout.class);
    target.tvFullOilCarHint = Utils.findRequiredViewAsType(source, R.id.tv_full_oil_car_hint, "field 'tvFullOilCarHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_full_oil_car, "field 'switchFullOilCar' and method 'onCheckedChanged'");
    target.switchFullOilCar = Utils.castView(view, R.id.switch_full_oil_car, "field 'switchFullOilCar'", SwitchCompat.class);
    switchFullOilCarListener = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llOptionalService = Utils.findRequiredViewAsType(source, R.id.ll_optional_service, "field 'llOptionalService'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.ivCarOwnerImage = Utils.findRequiredViewAsType(source, R.id.iv_car_owner_image, "field 'ivCarOwnerImage'", ImageView.class);
    target.tvCarOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_name, "field 'tvCarOwnerName'", TextView.class);
    target.tvCarOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_address, "field 'tvCarOwnerAddress'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.llCarMainInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_main_info, "field 'llCarMainInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btnCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel(p0);
      }
    });
    target.clMainView = Utils.findRequiredViewAsType(source, R.id.cl_main_view, "field 'clMainView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared first; the local copy is then used to null the activity's
    // view fields.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivCarImage = null;
    target.tvBrandName = null;
    target.tvCarInfo = null;
    target.tvPrice = null;
    target.tvTrafficRestriction = null;
    target.llCarInfo = null;
    target.pickCarAddress = null;
    target.tvViewAddress = null;
    target.tvPickCarTime = null;
    target.tvDay = null;
    target.tvReturnCarTime = null;
    target.llAddress = null;
    target.tvHomeCarHint = null;
    target.switchHomeCar = null;
    target.tvHandoverCarAddress = null;
    target.tvViewHandoverCarAddress = null;
    target.llHandoverCarAddress = null;
    target.tvFullOilCarHint = null;
    target.switchFullOilCar = null;
    target.llOptionalService = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.ivCarOwnerImage = null;
    target.tvCarOwnerName = null;
    target.tvCarOwnerAddress = null;
    target.tvContactNumber = null;
    target.llCarMainInfo = null;
    target.btnCancel = null;
    target.clMainView = null;

    // Listeners are removed before the kept views are dropped, so a late click or toggle on a
    // detached view can no longer call into the activity.
    tvViewAddressClick.setOnClickListener(null);
    tvViewAddressClick = null;
    ((CompoundButton) switchHomeCarListener).setOnCheckedChangeListener(null);
    switchHomeCarListener = null;
    tvViewHandoverAddressClick.setOnClickListener(null);
    tvViewHandoverAddressClick = null;
    ((CompoundButton) switchFullOilCarListener).setOnCheckedChangeListener(null);
    switchFullOilCarListener = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
  }
}
