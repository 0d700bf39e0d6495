/*
 * Binds ReceiveTaskActivity's views from an inflated layout and connects the receive-task button
 * to onClickReceiveTask, then undoes both in unbind(). Each lookup throws IllegalStateException
 * naming the field when the id is missing or the view has the wrong type. Binding therefore fails
 * as a whole before the activity uses any field. The target field stays non-null from construction
 * until the single allowed unbind call, which clears the activity's fields and the button's
 * listener.
 */
package com.sybetor.union.redcar.receivetask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.R;

public class ReceiveTaskActivity_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind nulls it first, so a repeat call throws.
   */
  public ReceiveTaskActivity target;

  /**
   * The button's raw view, kept so unbind can remove its listener after the typed field is
   * cleared.
   */
  public View receiveTaskView;

  @UiThread
  public ReceiveTaskActivity_ViewBinding(ReceiveTaskActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils
        .findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'",
            LinearLayout.class);
    target.toolbarTitle = Utils
        .findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils
        .findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.tvMileageText = Utils
        .findRequiredViewAsType(source, R.id.tv_mileage_text, "field 'tvMileageText'",
            TextView.class);
    target.tvBrands = Utils
        .findRequiredViewAsType(source, R.id.tv_brands, "field 'tvBrands'", TextView.class);
    target.tvCarNumber = Utils
        .findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llCarInfo = Utils
        .findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.tvPickCar = Utils
        .findRequiredViewAsType(source, R.id.tv_pick_car, "field 'tvPickCar'", TextView.class);
    target.tvReturnCar = Utils
        .findRequiredViewAsType(source, R.id.tv_return_car, "field 'tvReturnCar'", TextView.class);
    target.tvTimeLong = Utils
        .findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    target.tvMileage = Utils
        .findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvRewardAmount = Utils
        .findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'",
            TextView.class);
    target.tvRewardCoupon = Utils
        .findRequiredViewAsType(source, R.id.tv_reward_coupon, "field 'tvRewardCoupon'",
            TextView.class);
    target.llRouteMap = Utils
        .findRequiredViewAsType(source, R.id.ll_route_map, "field 'llRouteMap'", LinearLayout.class);
    target.tvMinPunish = Utils
        .findRequiredViewAsType(source, R.id.tv_min_punish, "field 'tvMinPunish'", TextView.class);
    target.tvOutMinBranchPunish = Utils
        .findRequiredViewAsType(source, R.id.tv_out_min_branch_punish, "field 'tvOutMinBranchPunish'",
            TextView.class);
    target.llTaskRules = Utils
        .findRequiredViewAsType(source, R.id.ll_task_rules, "field 'llTaskRules'", LinearLayout.class);
    target.tvHint = Utils
        .findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils
        .findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    // Looked up untyped first so the plain view can carry the listener and be stored, then cast to
    // Button for the field. A missing id or wrong type reports both the field and the method.
    View view = Utils
        .findRequiredView(source, R.id.btn_receive_task, "field 'btnReceiveTask' and method 'onClickReceiveTask'");
    target.btnReceiveTask = Utils.castView(view, R.id.btn_receive_task, "field 'btnReceiveTask'",
        Button.class);
    receiveTaskView = view;
    // The listener captures the constructor's target parameter rather than the field, so it keeps
    // calling the activity until unbind removes it. The debouncing base drops clicks delivered
    // before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReceiveTask();
      }
    });
    target.llBtn = Utils
        .findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.mScroolView = Utils
        .findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroolView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing the field before any other work makes the null check trip
    // on a second call.
    ReceiveTaskActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Releasing the activity's view references means the activity no longer holds the layout after
    // unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMapView = null;
    target.tvMileageText = null;
    target.tvBrands = null;
    target.tvCarNumber = null;
    target.llCarInfo = null;
    target.tvPickCar = null;
    target.tvReturnCar = null;
    target.tvTimeLong = null;
    target.tvMileage = null;
    target.tvRewardAmount = null;
    target.tvRewardCoupon = null;
    target.llRouteMap = null;
    target.tvMinPunish = null;
    target.tvOutMinBranchPunish = null;
    target.llTaskRules = null;
    target.tvHint = null;
    target.llHint = null;
    target.btnReceiveTask = null;
    target.llBtn = null;
    target.mScroolView = null;

    // Detaching the listener stops further clicks from reaching the activity through the captured
    // reference.
    receiveTaskView.setOnClickListener(null);
    receiveTaskView = null;
  }
}
