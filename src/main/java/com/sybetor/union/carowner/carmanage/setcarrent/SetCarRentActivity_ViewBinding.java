/*
 * Wires the views of SetCarRentActivity's layout into the activity's fields and detaches them
 * again. The constructor looks up each view by id inside source, checks its class and stores it on
 * target. It also keeps the delivery-address view so that its click listener, which forwards to
 * target.onClickAddress, can be removed later. unbind must run at most once after construction: it
 * clears target, nulls every field the constructor set, then drops the listener, and a second call
 * throws IllegalStateException.
 */
package com.sybetor.union.carowner.carmanage.setcarrent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.MyRadioGroup;
import com.sybetor.union.views.RegionNumberEditText;

public class SetCarRentActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  public SetCarRentActivity target;

  /**
   * Held apart from target.tvCarDeliveryAddress so unbind can still reach the view to remove its
   * listener after the activity field has been cleared.
   */
  public View viewCarDeliveryAddress;

  /**
   * Must run on the UI thread after the layout has been inflated into source; any required id that
   * is missing or of the wrong class makes the lookup throw, with the quoted field description in
   * the message.
   */
  @UiThread
  public SetCarRentActivity_ViewBinding(final SetCarRentActivity target, View source) {
    this.target = target;

    // Scratch variable for the view that needs both a field and a click listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.clPriceSet = Utils.findRequiredViewAsType(source, R.id.cl_price_set, "field 'clPriceSet'", ConstraintLayout.class);
    target.llAddressSet = Utils.findRequiredViewAsType(source, R.id.ll_address_set, "field 'llAddressSet'", LinearLayout.class);
    target.tvWeekdayPriceText = Utils.findRequiredViewAsType(source, R.id.tv_weekday_price_text, "field 'tvWeekdayPriceText'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", RegionNumberEditText.class);
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    // viewPrice is bound as a plain View, so no class check applies to it.
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'tvMaxPrice'", TextView.class);
    target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_price, "field 'seekbarPrice'", SeekBar.class);
    target.clSeekbar = Utils.findRequiredViewAsType(source, R.id.cl_seekbar, "field 'clSeekbar'", ConstraintLayout.class);
    target.tvWeekPrice = Utils.findRequiredViewAsType(source, R.id.tv_week_price, "field 'tvWeekPrice'", RegionNumberEditText.class);
    target.tvMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'tvMonthPrice'", RegionNumberEditText.class);
    target.llWeekday = Utils.findRequiredViewAsType(source, R.id.ll_weekday, "field 'llWeekday'", LinearLayout.class);
    target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
    target.tvHolidayPrice = Utils.findRequiredViewAsType(source, R.id.tv_holiday_price, "field 'tvHolidayPrice'", RegionNumberEditText.class);
    target.tvHolidayPriceText = Utils.findRequiredViewAsType(source, R.id.tv_holiday_price_text, "field 'tvHolidayPriceText'", TextView.class);
    target.viewHoliday = Utils.findRequiredView(source, R.id.view_holiday, "field 'viewHoliday'");
    target.llHoliday = Utils.findRequiredViewAsType(source, R.id.ll_holiday, "field 'llHoliday'", LinearLayout.class);
    target.rgScalesFeastNormal = Utils.findRequiredViewAsType(source, R.id.rg_scales_feast_normal, "field 'rgScalesFeastNormal'", MyRadioGroup.class);
    // Fetched untyped first because the view is used twice: cast to TextView for the field and
    // given a listener as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress' and method 'onClickAddress'");
    target.tvCarDeliveryAddress = Utils.castView(view, R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress'", TextView.class);
    viewCarDeliveryAddress = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a quick double tap reaches onClickAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    target.tvAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_address_remark, "field 'tvAddressRemark'", EditText.class);
  }

  /**
   * Order matters: target is copied to a local and the field cleared before anything else, so a
   * second call sees null and throws instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetCarRentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned; a field added to the constructor needs a
    // matching line here or the activity keeps the view after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.clPriceSet = null;
    target.llAddressSet = null;
    target.tvWeekdayPriceText = null;
    target.tvPrice = null;
    target.tvPriceText = null;
    target.viewPrice = null;
    target.tvMinPrice = null;
    target.tvMaxPrice = null;
    target.tvBg = null;
    target.seekbarPrice = null;
    target.clSeekbar = null;
    target.tvWeekPrice = null;
    target.tvMonthPrice = null;
    target.llWeekday = null;
    target.tvHoliday = null;
    target.tvHolidayPrice = null;
    target.tvHolidayPriceText = null;
    target.viewHoliday = null;
    target.llHoliday = null;
    target.rgScalesFeastNormal = null;
    target.tvCarDeliveryAddress = null;
    target.tvAddressRemark = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    viewCarDeliveryAddress.setOnClickListener(null);
    viewCarDeliveryAddress = null;
  }
}
