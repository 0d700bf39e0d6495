/*
 * Wires ReservationConfirmActivity to its layout. The constructor looks up every required view in
 * source, stores each one in the activity's fields, attaches click and check listeners that
 * forward to the activity's handlers, and loads two drawables. unbind reverses this: it clears the
 * activity's fields and detaches every listener, and it can run only once. The constructor must
 * run after the activity's layout is in place, because a missing id fails the lookup.
 */
package com.sybetor.union.selrarex.confirm;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.sybetor.union.R;

/**
 * Binds ReservationConfirmActivity's annotated views and routes their clicks and checks to its handlers.
 */
public class ReservationConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  public ReservationConfirmActivity target;
  /**
   * These keep each view that received a listener, so unbind can still detach the listeners after
   * the activity's own fields have been cleared.
   */
  public View viewTvGiveCarAddress;
  public View viewSwitchIop;
  public View viewTvInsurance;
  public View viewSwitchBasicInsurance;
  public View viewTvInvoicingInstructions;
  public View viewSwitchInvoicing;
  public View viewBtnPay;
  public View viewTvFeeDescription;
  public View viewTvCoupon;

  @UiThread
  public ReservationConfirmActivity_ViewBinding(final ReservationConfirmActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. A single lookup with
    // findRequiredView serves both, and castView then checks the type.
    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with an exception
    // whose message includes the description string, such as "field 'toolbar'".
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_give_car_address, "field 'tvGiveCarAddress' and method 'onViewClicked'");
    target.tvGiveCarAddress = Utils.castView(view, R.id.tv_give_car_address, "field 'tvGiveCarAddress'", TextView.class);
    viewTvGiveCarAddress = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being dispatched, so a fast double tap, for example on the pay button,
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field. Clearing
        // this.target therefore does not disconnect it, which is why unbind removes every
        // listener.
        target.onViewClicked(p0);
      }
    });
    target.tvScheduleFee = Utils.findRequiredViewAsType(source, R.id.tv_schedule_fee, "field 'tvScheduleFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_iop, "field 'switchIop' and method 'onCheckedChanged'");
    target.switchIop = Utils.castView(view, R.id.switch_iop, "field 'switchIop'", Switch.class);
    viewSwitchIop = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // This shares onViewClicked with the give-car address view, so that handler must tell the two
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_insurance, "field 'tvInsurance' and method 'onViewClicked'");
    target.tvInsurance = Utils.castView(view, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    viewTvInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_basic_insurance, "field 'switchBasicInsurance' and method 'onCheckedChanged'");
    target.switchBasicInsurance = Utils.castView(view, R.id.switch_basic_insurance, "field 'switchBasicInsurance'", Switch.class);
    viewSwitchBasicInsurance = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The second click handler, OnClick, serves the invoicing instructions, the pay button, the
    // fee description and the coupon view.
    view = Utils.findRequiredView(source, R.id.tv_invoicing_instructions, "field 'tvInvoicingInstructions' and method 'OnClick'");
    target.tvInvoicingInstructions = Utils.castView(view, R.id.tv_invoicing_instructions, "field 'tvInvoicingInstructions'", TextView.class);
    viewTvInvoicingInstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_invoicing, "field 'switchInvoicing' and method 'onCheckedChanged'");
    target.switchInvoicing = Utils.castView(view, R.id.switch_invoicing, "field 'switchInvoicing'", Switch.class);
    viewSwitchInvoicing = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tv_paid_amount, "field 'tvPaidAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'OnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that get no listener are only stored here. unbind nulls them and has nothing to
    // detach.
    target.llGiveCarPrice = Utils.findRequiredViewAsType(source, R.id.ll_give_car_price, "field 'llGiveCarPrice'", LinearLayout.class);
    target.llFullOilPrice = Utils.findRequiredViewAsType(source, R.id.ll_full_oil_price, "field 'llFullOilPrice'", LinearLayout.class);
    target.llIop = Utils.findRequiredViewAsType(source, R.id.ll_iop, "field 'llIop'", LinearLayout.class);
    target.tvIopPrice = Utils.findRequiredViewAsType(source, R.id.tv_iop_price, "field 'tvIopPrice'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_useTime, "field 'tvUseTime'", TextView.class);
    target.tvCarDepositText = Utils.findRequiredViewAsType(source, R.id.tv_car_deposit_text, "field 'tvCarDepositText'", TextView.class);
    target.tvCarDeposit = Utils.findRequiredViewAsType(source, R.id.tv_car_deposit, "field 'tvCarDeposit'", TextView.class);
    target.tvGiveCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_give_car_price, "field 'tvGiveCarPrice'", TextView.class);
    target.tvFullOilPrice = Utils.findRequiredViewAsType(source, R.id.tv_full_oil_price, "field 'tvFullOilPrice'", TextView.class);
    target.tvPayableAmount = Utils.findRequiredViewAsType(source, R.id.tv_payable_amount, "field 'tvPayableAmount'", TextView.class);
    target.tvScheduleFeeHint = Utils.findRequiredViewAsType(source, R.id.tv_schedule_fee_hint, "field 'tvScheduleFeeHint'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", ImageView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvTrafficRestriction = Utils.findRequiredViewAsType(source, R.id.tv_traffic_restriction, "field 'tvTrafficRestriction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fee_description, "field 'tvFeeDescription' and method 'OnClick'");
    target.tvFeeDescription = Utils.castView(view, R.id.tv_fee_description, "field 'tvFeeDescription'", TextView.class);
    viewTvFeeDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mroot = Utils.findRequiredViewAsType(source, R.id.mroot, "field 'mroot'", LinearLayout.class);
    // Bound as a plain View, so any view type at that id is accepted.
    target.line_iop = Utils.findRequiredViewAsType(source, R.id.line_iop, "field 'line_iop'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'OnClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    viewTvCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_insurance_remark = Utils.findRequiredViewAsType(source, R.id.tv_insurance_remark, "field 'tv_insurance_remark'", TextView.class);
    // Both drawables are resolved through the source view's context. unbind does not clear them.
    Context context = source.getContext();
    target.success = ContextCompat.getDrawable(context, R.mipmap.zhifuchenggong_n);
    target.failure = ContextCompat.getDrawable(context, R.mipmap.zhifushibai_n);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationConfirmActivity target = this.target;
    // A second call throws, so whoever owns this binding must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.tvBrandName = null;
    target.tvPrice = null;
    target.tvCarInfo = null;
    target.tvGiveCarAddress = null;
    target.tvScheduleFee = null;
    target.switchIop = null;
    target.tvInsurance = null;
    target.switchBasicInsurance = null;
    target.tvInvoicingInstructions = null;
    target.switchInvoicing = null;
    target.tvPaidAmount = null;
    target.btnPay = null;
    target.llGiveCarPrice = null;
    target.llFullOilPrice = null;
    target.llIop = null;
    target.tvIopPrice = null;
    target.tvUseTime = null;
    target.tvCarDepositText = null;
    target.tvCarDeposit = null;
    target.tvGiveCarPrice = null;
    target.tvFullOilPrice = null;
    target.tvPayableAmount = null;
    target.tvScheduleFeeHint = null;
    target.llCarInfo = null;
    target.ivCarImage = null;
    target.mSwipeRefresh = null;
    target.tvTrafficRestriction = null;
    target.tvFeeDescription = null;
    target.mroot = null;
    target.line_iop = null;
    target.tvCoupon = null;
    target.tv_insurance_remark = null;

    // Each listener is detached the same way it was attached, with switches cast back to
    // CompoundButton, and then the stored reference is dropped.
    viewTvGiveCarAddress.setOnClickListener(null);
    viewTvGiveCarAddress = null;
    ((CompoundButton) viewSwitchIop).setOnCheckedChangeListener(null);
    viewSwitchIop = null;
    viewTvInsurance.setOnClickListener(null);
    viewTvInsurance = null;
    ((CompoundButton) viewSwitchBasicInsurance).setOnCheckedChangeListener(null);
    viewSwitchBasicInsurance = null;
    viewTvInvoicingInstructions.setOnClickListener(null);
    viewTvInvoicingInstructions = null;
    ((CompoundButton) viewSwitchInvoicing).setOnCheckedChangeListener(null);
    viewSwitchInvoicing = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewTvFeeDescription.setOnClickListener(null);
    viewTvFeeDescription = null;
    viewTvCoupon.setOnClickListener(null);
    viewTvCoupon = null;
  }
}
