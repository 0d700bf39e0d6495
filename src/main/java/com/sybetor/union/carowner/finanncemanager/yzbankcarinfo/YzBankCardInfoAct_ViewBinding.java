/*
 * Connects a YzBankCardInfoAct to its layout. The constructor fills seven view fields and attaches
 * debouncing click listeners to four views, all of which call onViewClicked. It also reads one
 * color, one drawable and two strings from the source context into the activity. The color and the
 * drawable are the two button looks the checkbox handler applies. unbind may run only once; it
 * clears the view fields and listeners but leaves the resource values set.
 */
package com.sybetor.union.carowner.finanncemanager.yzbankcarinfo;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class YzBankCardInfoAct_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the double-unbind check tests.
   */
  public YzBankCardInfoAct target;

  public View ivPhoneExplainView;

  public View tvUserDealView;

  public View tvBtnYzView;

  /**
   * toolbar_title has no activity field, so this reference exists only so unbind can detach its
   * listener.
   */
  public View toolbarTitleView;

  @UiThread
  public YzBankCardInfoAct_ViewBinding(final YzBankCardInfoAct target, View source) {
    this.target = target;

    View view;
    target.tvCardClassfy = Utils.findRequiredViewAsType(source, R.id.tv_card_classfy, "field 'tvCardClassfy'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tvCardNum'", TextView.class);
    // A missing id or a wrong widget type throws during construction.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_explain, "field 'ivPhoneExplain' and method 'onViewClicked'");
    target.ivPhoneExplain = Utils.castView(view, R.id.iv_phone_explain, "field 'ivPhoneExplain'", ImageView.class);
    ivPhoneExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to the checkbox here. The activity registers onCheckedChanged itself
    // in initView once it has a card.
    target.checkBoxChose = Utils.findRequiredViewAsType(source, R.id.check_box_chose, "field 'checkBoxChose'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_user_deal, "field 'tvUserDeal' and method 'onViewClicked'");
    target.tvUserDeal = Utils.castView(view, R.id.tv_user_deal, "field 'tvUserDeal'", TextView.class);
    tvUserDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_yz, "field 'tvBtnYz' and method 'onViewClicked'");
    target.tvBtnYz = Utils.castView(view, R.id.tv_btn_yz, "field 'tvBtnYz'", TextView.class);
    tvBtnYzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClicked'");
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resolved once at bind time from the view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.c6 = ContextCompat.getColor(context, R.color.c_6);
    // A single drawable instance is stored, so every setBackground in onCheckedChanged reuses it.
    target.selectorLogin = ContextCompat.getDrawable(context, R.drawable.selector_login2);
    // Strings are read through Resources, so they follow the locale in effect at the time of
    // binding.
    target.sure = res.getString(R.string.sure);
    target.cardInfo = res.getString(R.string.cardInfo_msg);
  }

  @Override
  @CallSuper
  public void unbind() {
    YzBankCardInfoAct target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardClassfy = null;
    target.tvCardNum = null;
    target.etPhoneNum = null;
    target.ivPhoneExplain = null;
    target.checkBoxChose = null;
    target.tvUserDeal = null;
    target.tvBtnYz = null;

    // The anonymous listeners capture target, so they are detached to release the activity.
    ivPhoneExplainView.setOnClickListener(null);
    ivPhoneExplainView = null;
    tvUserDealView.setOnClickListener(null);
    tvUserDealView = null;
    tvBtnYzView.setOnClickListener(null);
    tvBtnYzView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
