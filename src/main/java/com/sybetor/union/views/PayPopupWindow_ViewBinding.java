/*
 * Binds PayPopupWindow's annotated fields to views found in the given layout and wires the four
 * clickable views to its onViewClicked. ButterKnife.bind in the popup's constructor locates this
 * class by name and constructs it. Views are looked up as required, so a missing id or a wrong
 * view type fails during construction. unbind reverses the binding: it nulls the popup's fields
 * and removes the click listeners, and it may run only once.
 */
package com.sybetor.union.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class PayPopupWindow_ViewBinding implements Unbinder {
  /** target */
  public PayPopupWindow target;

  /** clickView */
  public View balanceClickView;
  public View wechatClickView;
  public View ailpayClickView;
  public View confirmClickView;
  /**
   * @param target  PayPopupWindow
   * @param source  源头视图
   */
  @UiThread
  public PayPopupWindow_ViewBinding(PayPopupWindow target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.layoutPayMoney = Utils.findRequiredViewAsType(source, R.id.layout_payMoney, "field 'layoutPayMoney'", LinearLayout.class);
    target.linePay = Utils.findRequiredView(source, R.id.line_pay, "field 'linePay'");
    target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_myBalance, "field 'tvMyBalance'", TextView.class);
    target.ckbBalancePay = Utils.findRequiredViewAsType(source, R.id.ckb_balance_pay, "field 'ckbBalancePay'", CheckBox.class);
    // The description string names both the field and the handler; it is used in the error message
    // if the view is missing.
    View balanceView = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onViewClicked'");
    target.llBalance = Utils.castView(balanceView, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    balanceClickView = balanceView;
    // The debouncing listener drops rapid repeat clicks before it delegates to the popup's
    // handler.
    balanceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.ckbWechatPay = Utils.findRequiredViewAsType(source, R.id.ckb_wechat_pay, "field 'ckbWechatPay'", CheckBox.class);
    View wechatView = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(wechatView, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    wechatClickView = wechatView;
    wechatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.ckbAilpayPay = Utils.findRequiredViewAsType(source, R.id.ckb_ailpay_pay, "field 'ckbAilpayPay'", CheckBox.class);
    View ailpayView = Utils.findRequiredView(source, R.id.ll_ailpay, "field 'llAilpay' and method 'onViewClicked'");
    target.llAilpay = Utils.castView(ailpayView, R.id.ll_ailpay, "field 'llAilpay'", LinearLayout.class);
    ailpayClickView = ailpayView;
    ailpayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    View confirmView = Utils.findRequiredView(source, R.id.confirm_pay, "field 'confirmPay' and method 'onViewClicked'");
    target.confirmPay = Utils.castView(confirmView, R.id.confirm_pay, "field 'confirmPay'", Button.class);
    confirmClickView = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPopupWindow target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvPayMoney = null;
    target.layoutPayMoney = null;
    target.linePay = null;
    target.tvMyBalance = null;
    target.ckbBalancePay = null;
    target.llBalance = null;
    target.ckbWechatPay = null;
    target.llWechat = null;
    target.ckbAilpayPay = null;
    target.llAilpay = null;
    target.confirmPay = null;
    // Removing the listeners drops the references to the popup that the anonymous listener classes
    // hold.
    balanceClickView.setOnClickListener(null);
    balanceClickView = null;
    wechatClickView.setOnClickListener(null);
    wechatClickView = null;
    ailpayClickView.setOnClickListener(null);
    ailpayClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
