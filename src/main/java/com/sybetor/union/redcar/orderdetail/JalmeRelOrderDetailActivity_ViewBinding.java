/*
 * Copies views found in an inflated layout into the order-detail activity's fields. It also wires
 * three clickable views to the activity's coupon, gift-coupon and pay handlers, and loads two
 * drawables from the layout's context. The constructor does all of this at once, so the activity's
 * fields are usable only after it returns. unbind() reverses the field and listener work once. The
 * target field doubles as the marker that bindings are still live, so the constructor must run
 * before unbind, and unbind may run only once.
 */
package com.sybetor.union.redcar.orderdetail;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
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

/**
 * Binds the views, three click handlers and two drawables of JalmeRelOrderDetailActivity in one
 * pass, and releases them in unbind(). Each layout id must exist in the inflated source and have
 * the stated type, or the constructor throws before the activity can use any field.
 */
public class JalmeRelOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already released.
   */
  public JalmeRelOrderDetailActivity target;

  /**
   * Raw views that received click listeners, held so unbind can detach those listeners after the
   * activity's typed fields are cleared.
   */
  public View couponView;
  public View giftCouponView;
  public View payView;

  @UiThread
  public JalmeRelOrderDetailActivity_ViewBinding(JalmeRelOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes a view
    // therefore fails here at bind time, not later as a null or cast error.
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
    target.tvTravelingTime = Utils
        .findRequiredViewAsType(source, R.id.tv_traveling_time, "field 'tvTravelingTime'",
            TextView.class);
    target.tvTravelingMileage = Utils
        .findRequiredViewAsType(source, R.id.tv_traveling_mileage, "field 'tvTravelingMileage'",
            TextView.class);
    target.llTravelingInfo = Utils
        .findRequiredViewAsType(source, R.id.ll_traveling_info, "field 'llTravelingInfo'",
            LinearLayout.class);
    target.tvOverTimeAmount = Utils
        .findRequiredViewAsType(source, R.id.tv_over_time_amount, "field 'tvOverTimeAmount'",
            TextView.class);
    target.tvOverMileAmount = Utils
        .findRequiredViewAsType(source, R.id.tv_over_mile_amount, "field 'tvOverMileAmount'",
            TextView.class);
    target.tvIop = Utils
        .findRequiredViewAsType(source, R.id.tv_iop, "field 'tvIop'", TextView.class);
    // Clickable views take two steps. The untyped lookup keeps a plain View to attach the listener
    // to and to store for unbind, then castView checks the type for the activity's field. The
    // description names the method too, so a missing id reports both.
    View view = Utils
        .findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClickCoupon'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'",
        TextView.class);
    couponView = view;
    // The anonymous listener captures the constructor's target parameter, not the field, so it
    // keeps calling the activity until unbind removes it. DebouncingOnClickListener drops clicks
    // that arrive before the main thread re-enables it, so a fast double tap reaches onClickCoupon
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCoupon();
      }
    });
    view = Utils
        .findRequiredView(source, R.id.tv_gift_coupon, "field 'tvGiftCoupon' and method 'onClickGiftCoupon'");
    target.tvGiftCoupon = Utils.castView(view, R.id.tv_gift_coupon, "field 'tvGiftCoupon'",
        TextView.class);
    giftCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGiftCoupon();
      }
    });
    target.tvTotal = Utils
        .findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalHint = Utils
        .findRequiredViewAsType(source, R.id.tv_total_hint, "field 'tvTotalHint'", TextView.class);
    target.llChargeDetails = Utils
        .findRequiredViewAsType(source, R.id.ll_charge_details, "field 'llChargeDetails'",
            LinearLayout.class);
    target.tvCostCalculation = Utils
        .findRequiredViewAsType(source, R.id.tv_cost_calculation, "field 'tvCostCalculation'",
            TextView.class);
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
    // Same two-step pattern as the coupon views, except the field is cast to Button; onClickPay is
    // reached through the same debouncing listener.
    view = Utils
        .findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClickPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPay();
      }
    });
    target.llBtn = Utils
        .findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llWaitingReview = Utils
        .findRequiredViewAsType(source, R.id.ll_waiting_review, "field 'llWaitingReview'",
            LinearLayout.class);
    target.ll_yhq = Utils
        .findRequiredViewAsType(source, R.id.ll_yhq, "field 'll_yhq'", LinearLayout.class);
    target.ll_lpq = Utils
        .findRequiredViewAsType(source, R.id.ll_lpq, "field 'll_lpq'", LinearLayout.class);
    target.mScroolView = Utils
        .findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroolView'", ScrollView.class);
    // Drawable resources are resolved through the source view's context rather than looked up by
    // id; ContextCompat chooses the platform call suited to the running API level.
    Context context = source.getContext();
    target.success = ContextCompat.getDrawable(context, R.mipmap.icon_success);
    target.failure = ContextCompat.getDrawable(context, R.mipmap.icon_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it before clearing anything makes the null check
    // trip on a second call instead of clearing twice.
    JalmeRelOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's references lets the views be released with the layout even if the
    // activity object lives on.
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
    target.tvTravelingTime = null;
    target.tvTravelingMileage = null;
    target.llTravelingInfo = null;
    target.tvOverTimeAmount = null;
    target.tvOverMileAmount = null;
    target.tvIop = null;
    target.tvCoupon = null;
    target.tvGiftCoupon = null;
    target.tvTotal = null;
    target.tvTotalHint = null;
    target.llChargeDetails = null;
    target.tvCostCalculation = null;
    target.tvMinPunish = null;
    target.tvOutMinBranchPunish = null;
    target.llTaskRules = null;
    target.tvHint = null;
    target.llHint = null;
    target.btnPay = null;
    target.llBtn = null;
    target.llWaitingReview = null;
    target.ll_yhq = null;
    target.ll_lpq = null;
    target.mScroolView = null;

    // Removing listeners stops still-attached views from calling the captured activity; all three
    // raw views are non-null here because the constructor sets them before unbind can run.
    couponView.setOnClickListener(null);
    couponView = null;
    giftCouponView.setOnClickListener(null);
    giftCouponView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
