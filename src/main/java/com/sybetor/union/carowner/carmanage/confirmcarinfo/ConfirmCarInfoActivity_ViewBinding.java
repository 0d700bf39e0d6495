/*
 * Binds ConfirmCarInfoActivity to its layout. The constructor finds each required view under the
 * root by id, assigns typed references to the activity's fields, and attaches click listeners that
 * forward to per-field handlers on the activity. Ten clickable views are both stored in an
 * activity field and kept here, while the confirm button is kept only here because it is bound to
 * a method and no field. The eleven View fields let unbind remove the listeners. unbind also nulls
 * every activity field and this.activity, and throws if called again.
 */
package com.sybetor.union.carowner.carmanage.confirmcarinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.MyRadioGroup;

public class ConfirmCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null means the bindings are gone.
   */
  public ConfirmCarInfoActivity activity;

  /**
   * Each of these holds a clickable view only so unbind can detach its listener. They are untyped
   * and are read nowhere else in this class.
   */
  public View carPlateView;
  public View carBrandsView;
  public View carRegisterDateView;
  public View carValidityPeriodView;
  public View carRentView;
  public View carDeliveryAddressView;
  public View carDisplacementView;
  public View carSeatView;
  public View carColorView;
  public View carOilTypeView;
  public View confirmView;

  /**
   * Each lookup throws IllegalStateException with the quoted description if the id is missing from
   * view or the found view is not the requested class, so an incomplete layout fails during
   * binding.
   */
  @UiThread
  public ConfirmCarInfoActivity_ViewBinding(ConfirmCarInfoActivity activity, View view) {
    this.activity = activity;

    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back,
        "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title,
        "field 'toolbarTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar,
        "field 'toolbar'", Toolbar.class);

    // Clickable views are fetched as a plain View first and kept for the listener; castView then
    // checks the class and fills the activity field. tvCarPlate is a TextView, while tvCarNumber
    // below is an EditText.
    carPlateView = Utils.findRequiredView(view, R.id.tv_car_plate,
        "field 'tvCarPlate' and method 'onClickCarPlate'");
    activity.tvCarPlate = Utils.castView(carPlateView,
        R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    // The anonymous listener captures the constructor parameter, so it keeps calling that activity
    // until unbind removes it. DebouncingOnClickListener filters rapid repeat clicks before
    // forwarding.
    carPlateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarPlate(view);
      }
    });

    activity.tvCarNumber = Utils.findRequiredViewAsType(view, R.id.tv_car_number,
        "field 'tvCarNumber'", EditText.class);

    carBrandsView = Utils.findRequiredView(view, R.id.tv_car_brands,
        "field 'tvCarBrands' and method 'onClickCarBrands'");
    activity.tvCarBrands = Utils.castView(carBrandsView,
        R.id.tv_car_brands, "field 'tvCarBrands'", TextView.class);
    carBrandsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarBrands(view);
      }
    });

    activity.tvCarOwner = Utils.findRequiredViewAsType(view, R.id.tv_car_owner,
        "field 'tvCarOwner'", EditText.class);
    activity.tvCarFrame = Utils.findRequiredViewAsType(view, R.id.tv_car_frame,
        "field 'tvCarFrame'", EditText.class);

    carRegisterDateView = Utils.findRequiredView(view,
        R.id.tv_car_register_date, "field 'tvCarRegisterDate' and method 'onCarRegisterDate'");
    activity.tvCarRegisterDate = Utils.castView(carRegisterDateView,
        R.id.tv_car_register_date, "field 'tvCarRegisterDate'", TextView.class);
    carRegisterDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Handler signatures differ. onClickCarPlate, onClickCarBrands, onClickCarDisplacement and
        // onViewClicked receive the clicked view; onCarRegisterDate, onCarValidityPeriod,
        // onClickCarRent, onClickCarAddress, onClickCarSeat, onClickCarColor and onClickCarOilType
        // take no arguments. Changing a handler's parameters means changing its listener here to
        // match.
        activity.onCarRegisterDate();
      }
    });

    carValidityPeriodView = Utils.findRequiredView(view, R.id.tv_car_validity_period,
        "field 'tvCarValidityPeriod' and method 'onCarValidityPeriod'");
    activity.tvCarValidityPeriod = Utils.castView(carValidityPeriodView,
        R.id.tv_car_validity_period, "field 'tvCarValidityPeriod'", TextView.class);
    carValidityPeriodView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onCarValidityPeriod();
      }
    });

    activity.tvCarDrivenMileage = Utils.findRequiredViewAsType(view,
        R.id.tv_car_driven_mileage, "field 'tvCarDrivenMileage'", EditText.class);

    carRentView = Utils.findRequiredView(view, R.id.tv_car_rent,
        "field 'tvCarRent' and method 'onClickCarRent'");
    activity.tvCarRent = Utils.castView(carRentView,
        R.id.tv_car_rent, "field 'tvCarRent'", TextView.class);
    carRentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarRent();
      }
    });

    // The field is tvCarDeliveryAddress but the handler is onClickCarAddress; the description
    // string records both names for the error message.
    carDeliveryAddressView = Utils.findRequiredView(view,
        R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress' and method 'onClickCarAddress'");
    activity.tvCarDeliveryAddress = Utils.castView(carDeliveryAddressView,
        R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress'", TextView.class);
    carDeliveryAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarAddress();
      }
    });

    carDisplacementView = Utils.findRequiredView(view,
        R.id.tv_car_displacement, "field 'tvCarDisplacement' and method 'onClickCarDisplacement'");
    activity.tvCarDisplacement = Utils.castView(carDisplacementView,
        R.id.tv_car_displacement, "field 'tvCarDisplacement'", TextView.class);
    carDisplacementView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarDisplacement(view);
      }
    });

    activity.llCarInfo = Utils.findRequiredViewAsType(view, R.id.ll_car_info,
        "field 'llCarInfo'", LinearLayout.class);

    // The radio groups and radio buttons below are bound without click listeners, so unbind only
    // nulls their fields and has no listener to remove.
    activity.rgGearbox = Utils.findRequiredViewAsType(view, R.id.rg_gearbox,
        "field 'rgGearbox'", MyRadioGroup.class);

    carSeatView = Utils.findRequiredView(view, R.id.tv_car_seat,
        "field 'tvCarSeat' and method 'onClickCarSeat'");
    activity.tvCarSeat = Utils.castView(carSeatView,
        R.id.tv_car_seat, "field 'tvCarSeat'", TextView.class);
    carSeatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarSeat();
      }
    });

    activity.rgSkylights = Utils.findRequiredViewAsType(view, R.id.rg_skylights,
        "field 'rgSkylights'", MyRadioGroup.class);
    activity.rgReversingAid = Utils.findRequiredViewAsType(view, R.id.rg_reversing_aid,
        "field 'rgReversingAid'", MyRadioGroup.class);
    activity.rgDrive = Utils.findRequiredViewAsType(view, R.id.rg_drive,
        "field 'rgDrive'", MyRadioGroup.class);

    carColorView = Utils.findRequiredView(view, R.id.tv_car_color,
        "field 'tvCarColor' and method 'onClickCarColor'");
    activity.tvCarColor = Utils.castView(carColorView,
        R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    carColorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarColor();
      }
    });

    carOilTypeView = Utils.findRequiredView(view, R.id.tv_car_oil_type,
        "field 'tvCarOilType' and method 'onClickCarOilType'");
    activity.tvCarOilType = Utils.castView(carOilTypeView,
        R.id.tv_car_oil_type, "field 'tvCarOilType'", TextView.class);
    carOilTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onClickCarOilType();
      }
    });

    activity.rbNavigationYes = Utils.findRequiredViewAsType(view, R.id.rb_navigation_yes,
        "field 'rbNavigationYes'", RadioButton.class);
    activity.rbNavigationNo = Utils.findRequiredViewAsType(view, R.id.rb_navigation_no,
        "field 'rbNavigationNo'", RadioButton.class);
    activity.rbTachographYes = Utils.findRequiredViewAsType(view, R.id.rb_tachograph_yes,
        "field 'rbTachographYes'", RadioButton.class);
    activity.rbTachographNo = Utils.findRequiredViewAsType(view, R.id.rb_tachograph_no,
        "field 'rbTachographNo'", RadioButton.class);
    activity.rbChildSafetySeatYes = Utils.findRequiredViewAsType(view, R.id.rb_child_safety_seat_yes,
        "field 'rbChildSafetySeatYes'", RadioButton.class);
    activity.rbChildSafetySeatNo = Utils.findRequiredViewAsType(view, R.id.rb_child_safety_seat_no,
        "field 'rbChildSafetySeatNo'", RadioButton.class);
    activity.rbSpareKeyYes = Utils.findRequiredViewAsType(view, R.id.rb_spare_key_yes,
        "field 'rbSpareKeyYes'", RadioButton.class);
    activity.rbSpareKeyNo = Utils.findRequiredViewAsType(view, R.id.rb_spare_key_no,
        "field 'rbSpareKeyNo'", RadioButton.class);
    activity.llCarConfig = Utils.findRequiredViewAsType(view, R.id.ll_car_config,
        "field 'llCarConfig'", LinearLayout.class);

    // The confirm button is looked up only for its click. No activity field receives it and no
    // castView check runs, so any View with this id passes.
    confirmView = Utils.findRequiredView(view, R.id.btn_confirm,
        "method 'onViewClicked'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local keeps the target reachable after this.activity is nulled, so the fields below can
    // still be cleared.
    ConfirmCarInfoActivity target = this.activity;
    // Stops a second unbind on the same binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Every activity field the constructor assigned is nulled, so the activity holds no views
    // after unbinding. The confirm button has no field and so needs no clearing.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    target.tvCarPlate = null;
    target.tvCarNumber = null;
    target.tvCarBrands = null;
    target.tvCarOwner = null;
    target.tvCarFrame = null;
    target.tvCarRegisterDate = null;
    target.tvCarValidityPeriod = null;
    target.tvCarDrivenMileage = null;
    target.tvCarRent = null;
    target.tvCarDeliveryAddress = null;
    target.tvCarDisplacement = null;
    target.llCarInfo = null;
    target.rgGearbox = null;
    target.tvCarSeat = null;
    target.rgSkylights = null;
    target.rgReversingAid = null;
    target.rgDrive = null;
    target.tvCarColor = null;
    target.tvCarOilType = null;
    target.rbNavigationYes = null;
    target.rbNavigationNo = null;
    target.rbTachographYes = null;
    target.rbTachographNo = null;
    target.rbChildSafetySeatYes = null;
    target.rbChildSafetySeatNo = null;
    target.rbSpareKeyYes = null;
    target.rbSpareKeyNo = null;
    target.llCarConfig = null;

    // Listeners are detached before the View fields are cleared. Each one references the activity
    // through the captured constructor parameter, so leaving it on its view would keep the
    // activity reachable from that view.
    carPlateView.setOnClickListener(null);
    carPlateView = null;
    carBrandsView.setOnClickListener(null);
    carBrandsView = null;
    carRegisterDateView.setOnClickListener(null);
    carRegisterDateView = null;
    carValidityPeriodView.setOnClickListener(null);
    carValidityPeriodView = null;
    carRentView.setOnClickListener(null);
    carRentView = null;
    carDeliveryAddressView.setOnClickListener(null);
    carDeliveryAddressView = null;
    carDisplacementView.setOnClickListener(null);
    carDisplacementView = null;
    carSeatView.setOnClickListener(null);
    carSeatView = null;
    carColorView.setOnClickListener(null);
    carColorView = null;
    carOilTypeView.setOnClickListener(null);
    carOilTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
