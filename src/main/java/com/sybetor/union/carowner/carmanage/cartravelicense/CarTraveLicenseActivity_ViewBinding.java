/*
 * Connects CarTraveLicenseActivity's annotated fields to views in its inflated layout using
 * ButterKnife. It routes taps on the front image, the back image and the commit button to the
 * activity's onViewClicked. The constructor looks up each view by id and fails if a required one
 * is missing or has the wrong type. unbind clears the fields and listeners and may be called only
 * once.
 */
package com.sybetor.union.carowner.carmanage.cartravelicense;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CarTraveLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields. It is set to null on unbind, which is how a
   * second unbind is detected.
   */
  public CarTraveLicenseActivity target;

  /**
   * The three clickable views are kept separately so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  public View viewVehiclePositive;

  public View viewBack;

  public View viewCommit;

  @UiThread
  public CarTraveLicenseActivity_ViewBinding(final CarTraveLicenseActivity target, View source) {
    this.target = target;

    View view;
    target.tagTop = Utils.findRequiredViewAsType(source, R.id.tag_top, "field 'tagTop'", TextView.class);
    target.llVehiclePositive = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_positive, "field 'llVehiclePositive'", LinearLayout.class);
    // The description names both the field and the handler, so a missing-view error says what
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_positive, "field 'ivVehiclePositive' and method 'onViewClicked'");
    target.ivVehiclePositive = Utils.castView(view, R.id.iv_vehicle_positive, "field 'ivVehiclePositive'", ImageView.class);
    viewVehiclePositive = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not open the camera screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVehicleBack = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_back, "field 'llVehicleBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_commit, "field 'btnNext'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFaceStatus = Utils.findRequiredViewAsType(source, R.id.tv_face_status, "field 'tvFaceStatus'", TextView.class);
    target.tvBackStatus = Utils.findRequiredViewAsType(source, R.id.tv_back_status, "field 'tvBackStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTraveLicenseActivity target = this.target;
    // A second call throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTop = null;
    target.llVehiclePositive = null;
    target.ivVehiclePositive = null;
    target.llVehicleBack = null;
    target.ivBack = null;
    target.tvNote = null;
    target.btnNext = null;
    target.tvFaceStatus = null;
    target.tvBackStatus = null;

    // The listeners are removed so the views no longer reach the activity after unbinding.
    viewVehiclePositive.setOnClickListener(null);
    viewVehiclePositive = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
