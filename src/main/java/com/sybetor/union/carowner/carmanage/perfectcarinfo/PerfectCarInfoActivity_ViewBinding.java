/*
 * Connects the activity's annotated fields to views found under the given root view and sends
 * clicks on the seven status labels to the matching activity handlers. The constructor looks up
 * each required view by id and casts it to the field's type. The clickable views are also kept in
 * this object's own fields so unbind can detach their listeners. unbind nulls every activity view
 * field, clears those listeners and drops the target, and a second call throws
 * IllegalStateException because target is already null. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeated clicks before calling the handler.
 */
package com.sybetor.union.carowner.carmanage.perfectcarinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class PerfectCarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind reads it to detect a repeated call.
   */
  public PerfectCarInfoActivity target;

  /**
   * The seven clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them after nulling the activity's references and remove their listeners.
   */
  public View idCardView;
  public View corpOwnerView;
  public View drivingLicenseMyselfView;
  public View drivingLicenseOtherView;
  public View insuranceView;
  public View carInfoView;
  public View carImageView;

  @UiThread
  public PerfectCarInfoActivity_ViewBinding(PerfectCarInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception whose message includes the quoted description when the id is
    // missing from the layout or the view has another type, so every one of these views must exist
    // in act_perfect_car_info.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCheckHint = Utils.findRequiredViewAsType(source, R.id.tv_check_hint, "field 'tvCheckHint'", TextView.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.clCarInfo = Utils.findRequiredViewAsType(source, R.id.cl_car_info, "field 'clCarInfo'", ConstraintLayout.class);
    View view;
    // Lookup and cast are split so the plain View can take the click listener while the typed
    // reference goes to the activity. The description names both the field and the handler for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_id_card_status, "field 'tvIdCardStatus' and method 'onClickIdCard'");
    target.tvIdCardStatus = Utils.castView(view, R.id.tv_id_card_status, "field 'tvIdCardStatus'", TextView.class);
    idCardView = view;
    // The listener captures the constructor's target parameter rather than this object's field, so
    // it keeps calling into the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIdCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_corp_owner_status, "field 'tvCorpOwnerStatus' and method 'onClickCorpOwner'");
    target.tvCorpOwnerStatus = Utils.castView(view, R.id.tv_corp_owner_status, "field 'tvCorpOwnerStatus'", TextView.class);
    corpOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCorpOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_license_myself_status, "field 'tvDrivingLicenseMyselfStatus' and method 'onClickDrivingLicenseMyself'");
    target.tvDrivingLicenseMyselfStatus = Utils.castView(view, R.id.tv_driving_license_myself_status, "field 'tvDrivingLicenseMyselfStatus'", TextView.class);
    drivingLicenseMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDrivingLicenseMyself();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driving_license_other_status, "field 'tvDrivingLicenseOtherStatus' and method 'onClickDrivingLicenseOther'");
    target.tvDrivingLicenseOtherStatus = Utils.castView(view, R.id.tv_driving_license_other_status, "field 'tvDrivingLicenseOtherStatus'", TextView.class);
    drivingLicenseOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDrivingLicenseOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_status, "field 'tvInsuranceStatus' and method 'onClickInsurance'");
    target.tvInsuranceStatus = Utils.castView(view, R.id.tv_insurance_status, "field 'tvInsuranceStatus'", TextView.class);
    insuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_info_status, "field 'tvCarInfoStatus' and method 'onClickCarInfo'");
    target.tvCarInfoStatus = Utils.castView(view, R.id.tv_car_info_status, "field 'tvCarInfoStatus'", TextView.class);
    carInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCarInfo();
      }
    });
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_image_status, "field 'tvCarImageStatus' and method 'onClickCarImage'");
    target.tvCarImageStatus = Utils.castView(view, R.id.tv_car_image_status, "field 'tvCarImageStatus'", TextView.class);
    carImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCarImage();
      }
    });
    target.llCarImage = Utils.findRequiredViewAsType(source, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
    target.llCertificaeInfo = Utils.findRequiredViewAsType(source, R.id.ll_certificae_info, "field 'llCertificaeInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because the field is cleared before the activity's views are
    // released.
    PerfectCarInfoActivity target = this.target;
    if (target == null) {
      // A second unbind lands here, since the first one set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCheckHint = null;
    target.ivCarImage = null;
    target.tvBrandName = null;
    target.tvCarNumber = null;
    target.clCarInfo = null;
    target.tvIdCardStatus = null;
    target.tvCorpOwnerStatus = null;
    target.tvDrivingLicenseMyselfStatus = null;
    target.tvDrivingLicenseOtherStatus = null;
    target.tvInsuranceStatus = null;
    target.tvCarInfoStatus = null;
    target.llCarInfo = null;
    target.tvCarImageStatus = null;
    target.llCarImage = null;
    target.llCertificaeInfo = null;

    // Removing each listener drops the view's reference to an anonymous listener that holds the
    // activity; each saved view reference is then cleared.
    idCardView.setOnClickListener(null);
    idCardView = null;
    corpOwnerView.setOnClickListener(null);
    corpOwnerView = null;
    drivingLicenseMyselfView.setOnClickListener(null);
    drivingLicenseMyselfView = null;
    drivingLicenseOtherView.setOnClickListener(null);
    drivingLicenseOtherView = null;
    insuranceView.setOnClickListener(null);
    insuranceView = null;
    carInfoView.setOnClickListener(null);
    carInfoView = null;
    carImageView.setOnClickListener(null);
    carImageView = null;
  }
}
