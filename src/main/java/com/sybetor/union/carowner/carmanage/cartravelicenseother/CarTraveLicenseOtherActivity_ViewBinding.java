/*
 * Wires CarTraveLicenseOtherActivity to its layout. The constructor looks up each required view
 * under the given root by resource id and stores a typed reference in the matching activity field.
 * Clicks on the five image views and the commit button all go to the activity's single
 * onViewClicked handler. The six clickable views are also kept in this object's own fields so that
 * unbind can later detach their listeners. The activity field doubles as the bound flag: the
 * constructor sets it, the first unbind clears it, and a second unbind throws.
 */
package com.sybetor.union.carowner.carmanage.cartravelicenseother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class CarTraveLicenseOtherActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled in. It is non-null from construction until unbind, and null
   * afterwards, which marks the binding as cleared.
   */
  public CarTraveLicenseOtherActivity activity;

  /**
   * Plain reference to the iv_vehicle_positive view, kept only so unbind can remove its click
   * listener; the other five View fields follow the same pattern.
   */
  public View vehiclePositiveView;

  public View vehicleBackView;

  public View idcardPositiveView;

  public View idcardBackView;

  public View powerOfAttorneyView;

  public View commitView;

  /**
   * Utils throws IllegalStateException, carrying the quoted field description, if an id is absent
   * from view or the found view is the wrong class. A layout missing any of these ids therefore
   * fails here, not later through a null field.
   */
  @UiThread
  public CarTraveLicenseOtherActivity_ViewBinding(CarTraveLicenseOtherActivity activity,
                                                  View view) {
    this.activity = activity;

    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back,
        "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title,
        "field 'toolbarTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar,
        "field 'toolbar'", Toolbar.class);
    activity.tvVehicleFaceText = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_face_text,
        "field 'tvVehicleFaceText'", TextView.class);
    activity.tvVehicleFaceStatus = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_face_status,
        "field 'tvVehicleFaceStatus'", TextView.class);
    activity.llVehiclePositive = Utils.findRequiredViewAsType(view, R.id.ll_vehicle_positive,
        "field 'llVehiclePositive'", LinearLayout.class);
    // Clickable views take two steps. The plain View is found first and kept for the listener,
    // then castView checks it against ImageView and assigns the typed field.
    vehiclePositiveView = Utils.findRequiredView(view,
        R.id.iv_vehicle_positive, "field 'ivVehiclePositive' and method 'onViewClicked'");
    activity.ivVehiclePositive = Utils.castView(vehiclePositiveView,
        R.id.iv_vehicle_positive, "field 'ivVehiclePositive'", ImageView.class);
    // The listener captures the constructor parameter, not this.activity, so clearing the field in
    // unbind does not stop it; that is why unbind detaches each listener explicitly.
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding.
    vehiclePositiveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Six sources share this handler, so the clicked view passed in is the only thing that
        // tells them apart.
        activity.onViewClicked(view);
      }
    });

    activity.tvVehicleBackText = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_back_text,
        "field 'tvVehicleBackText'", TextView.class);
    activity.tvVehicleBackStatus = Utils.findRequiredViewAsType(view, R.id.tv_vehicle_back_status,
        "field 'tvVehicleBackStatus'", TextView.class);
    activity.llVehicleBack = Utils.findRequiredViewAsType(view, R.id.ll_vehicle_back,
        "field 'llVehicleBack'", LinearLayout.class);
    vehicleBackView = Utils.findRequiredView(view,
        R.id.iv_vehicle_back, "field 'ivVehicleBack' and method 'onViewClicked'");
    activity.ivVehicleBack = Utils.castView(vehicleBackView,
        R.id.iv_vehicle_back, "field 'ivVehicleBack'", ImageView.class);
    vehicleBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });

    activity.tvIdcardPositiveStatus = Utils.findRequiredViewAsType(view,
        R.id.tv_idcard_positive_status, "field 'tvIdcardPositiveStatus'", TextView.class);
    activity.llIdcardPositive = Utils.findRequiredViewAsType(view, R.id.ll_idcard_positive,
        "field 'llIdcardPositive'", LinearLayout.class);
    idcardPositiveView = Utils.findRequiredView(view, R.id.iv_idcard_positive,
        "field 'ivIdcardPositive' and method 'onViewClicked'");
    activity.ivIdcardPositive = Utils.castView(idcardPositiveView,
        R.id.iv_idcard_positive, "field 'ivIdcardPositive'", ImageView.class);
    idcardPositiveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
    activity.tvIdcardBackStatus = Utils.findRequiredViewAsType(view, R.id.tv_idcard_back_status,
        "field 'tvIdcardBackStatus'", TextView.class);
    activity.llIdcardBack = Utils.findRequiredViewAsType(view, R.id.ll_idcard_back,
        "field 'llIdcardBack'", LinearLayout.class);
    idcardBackView = Utils.findRequiredView(view, R.id.iv_idcard_back,
        "field 'ivIdcardBack' and method 'onViewClicked'");
    activity.ivIdcardBack = Utils.castView(idcardBackView,
        R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    idcardBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });

    activity.tvPowerOfAttorneyStatus = Utils.findRequiredViewAsType(view, R.id.tv_power_of_attorney_status,
        "field 'tvPowerOfAttorneyStatus'", TextView.class);
    activity.llPowerOfAttorney = Utils.findRequiredViewAsType(view, R.id.ll_power_of_attorney,
        "field 'llPowerOfAttorney'", LinearLayout.class);
    powerOfAttorneyView = Utils.findRequiredView(view, R.id.iv_power_of_attorney,
        "field 'ivPowerOfAttorney' and method 'onViewClicked'");
    activity.ivPowerOfAttorney = Utils.castView(powerOfAttorneyView,
        R.id.iv_power_of_attorney, "field 'ivPowerOfAttorney'", ImageView.class);
    powerOfAttorneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });

    activity.tvNote = Utils.findRequiredViewAsType(view, R.id.tv_note,
        "field 'tvNote'", TextView.class);
    activity.llCommit = Utils.findRequiredViewAsType(view, R.id.ll_commit,
        "field 'llCommit'", LinearLayout.class);
    // The commit button is cast to Button rather than ImageView but is routed to the same
    // onViewClicked handler.
    commitView = Utils.findRequiredView(view, R.id.btn_commit,
        "field 'btnCommit' and method 'onViewClicked'");
    activity.btnCommit = Utils.castView(commitView, R.id.btn_commit,
        "field 'btnCommit'", Button.class);
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the rest of the method can
    // still clear the activity's fields.
    CarTraveLicenseOtherActivity target = this.activity;
    // A second unbind on the same binding fails here, since the first one already set activity to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Each view reference is dropped from the activity, so the activity no longer holds the view
    // tree; these fields read as null after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvVehicleFaceText = null;
    target.tvVehicleFaceStatus = null;
    target.llVehiclePositive = null;
    target.ivVehiclePositive = null;
    target.tvVehicleBackText = null;
    target.tvVehicleBackStatus = null;
    target.llVehicleBack = null;
    target.ivVehicleBack = null;
    target.tvIdcardPositiveStatus = null;
    target.llIdcardPositive = null;
    target.ivIdcardPositive = null;
    target.tvIdcardBackStatus = null;
    target.llIdcardBack = null;
    target.ivIdcardBack = null;
    target.tvPowerOfAttorneyStatus = null;
    target.llPowerOfAttorney = null;
    target.ivPowerOfAttorney = null;
    target.tvNote = null;
    target.llCommit = null;
    target.btnCommit = null;

    // Each listener holds the activity through the captured parameter, so it is removed from its
    // view before the View field is cleared.
    vehiclePositiveView.setOnClickListener(null);
    vehiclePositiveView = null;
    vehicleBackView.setOnClickListener(null);
    vehicleBackView = null;
    idcardPositiveView.setOnClickListener(null);
    idcardPositiveView = null;
    idcardBackView.setOnClickListener(null);
    idcardBackView = null;
    powerOfAttorneyView.setOnClickListener(null);
    powerOfAttorneyView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
