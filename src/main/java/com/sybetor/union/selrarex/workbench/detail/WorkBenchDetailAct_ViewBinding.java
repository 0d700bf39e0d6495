/*
 * Binds WorkBenchDetailAct's annotated fields to views found under the given root and routes taps
 * on four of them to onViewClicked. ButterKnife.bind(activity) finds this class by the activity's
 * name and runs the constructor. unbind later nulls every field and then detaches the four
 * listeners. The four clickable views are kept in fields of their own because unbind still needs
 * them after the activity's fields are cleared.
 */
package com.sybetor.union.selrarex.workbench.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class WorkBenchDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here means the bindings were already cleared.
   */
  public WorkBenchDetailAct activity;

  /**
   * Kept for unbind, which cannot read them from the activity because it nulls those fields first.
   */
  public View getCarPlaceClickView;
  public View phoneClickView;
  public View rejectClickView;
  public View agreeClickView;

  @UiThread
  public WorkBenchDetailAct_ViewBinding(final WorkBenchDetailAct activity, View view) {
    this.activity = activity;

    activity.tvUserCarTime = Utils.findRequiredViewAsType(view, R.id.tv_userCarTime, "field 'tvUserCarTime'", TextView.class);
    // The view is looked up untyped first so that the same view can receive both the typed field
    // and the click listener. The description names both, so an error for a missing id reports the
    // field and the method.
    View tvGetCarPlace = Utils.findRequiredView(view, R.id.tv_getCarPlace, "field 'tvGetCarPlace' and method 'onViewClicked'");
    activity.tvGetCarPlace = Utils.castView(tvGetCarPlace, R.id.tv_getCarPlace, "field 'tvGetCarPlace'", TextView.class);
    getCarPlaceClickView = tvGetCarPlace;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens one map or one
    // dialog rather than two.
    tvGetCarPlace.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners forward to the same onViewClicked, which dispatches on the view id.
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvCreatOrderTime = Utils.findRequiredViewAsType(view, R.id.tv_creatOrderTime, "field 'tvCreatOrderTime'", TextView.class);
    View tvPhoneByOwner = Utils.findRequiredView(view, R.id.tv_phoneByOwner, "field 'tvPhoneByOwner' and method 'onViewClicked'");
    activity.tvPhoneByOwner = Utils.castView(tvPhoneByOwner, R.id.tv_phoneByOwner, "field 'tvPhoneByOwner'", TextView.class);
    phoneClickView = tvPhoneByOwner;
    tvPhoneByOwner.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Fields without a handler use findRequiredViewAsType, which throws if the id is absent or has
    // a different type.
    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.tvIfFullOil = Utils.findRequiredViewAsType(view, R.id.tv_if_full_oil, "field 'tvIfFullOil'", TextView.class);
    activity.tvIfGiveCar = Utils.findRequiredViewAsType(view, R.id.tv_if_give_car, "field 'tvIfGiveCar'", TextView.class);
    activity.tvRemark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    View tvReject = Utils.findRequiredView(view, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
    activity.tvReject = Utils.castView(tvReject, R.id.tv_reject, "field 'tvReject'", TextView.class);
    rejectClickView = tvReject;
    tvReject.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View tvAgree2rent = Utils.findRequiredView(view, R.id.tv_agree2rent, "field 'tvAgree2rent' and method 'onViewClicked'");
    activity.tvAgree2rent = Utils.castView(tvAgree2rent, R.id.tv_agree2rent, "field 'tvAgree2rent'", TextView.class);
    agreeClickView = tvAgree2rent;
    tvAgree2rent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    activity.llBtn = Utils.findRequiredViewAsType(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    activity.llAddressInfo = Utils.findRequiredViewAsType(view, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    // include is bound as a bare View; the activity builds its car-detail holder from it.
    activity.include = Utils.findRequiredView(view, R.id.include_car_detail, "field 'include'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds null here and throws.
    WorkBenchDetailAct activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tvUserCarTime = null;
    activity.tvGetCarPlace = null;
    activity.tvCreatOrderTime = null;
    activity.tvPhoneByOwner = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.toolbar = null;
    activity.tvIfFullOil = null;
    activity.tvIfGiveCar = null;
    activity.tvRemark = null;
    activity.tvReject = null;
    activity.tvAgree2rent = null;
    activity.scrollView = null;
    activity.llBtn = null;
    activity.llAddressInfo = null;
    activity.include = null;

    // Clearing each listener drops that listener's captured reference to the activity before the
    // view reference itself is released.
    getCarPlaceClickView.setOnClickListener(null);
    getCarPlaceClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    rejectClickView.setOnClickListener(null);
    rejectClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
  }
}
