/*
 * Butter Knife binding for WithdrawFrag. The constructor fills the fragment's ten view fields from
 * the source view, throwing if any id is missing or has the wrong type. It attaches debouncing
 * click listeners that forward to onViewClicked on tv_getVer, tv_all_money and tv_btn_yz, and
 * resolves the disabled color and the selector drawable through the view's context. unbind nulls
 * every view field, detaches the three listeners, and may run only once.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class WithdrawFrag_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  public WithdrawFrag target;

  /**
   * Kept so unbind can detach this view's click listener after the fragment's field has been
   * nulled.
   */
  public View viewGetVer;

  public View viewAllMoney;

  public View viewBtnYz;

  @UiThread
  public WithdrawFrag_ViewBinding(final WithdrawFrag target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.etZfbName = Utils.findRequiredViewAsType(source, R.id.et_zfbName, "field 'etZfbName'", EditText.class);
    target.etZfbNum = Utils.findRequiredViewAsType(source, R.id.et_zfbNum, "field 'etZfbNum'", EditText.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    target.etVerNum = Utils.findRequiredViewAsType(source, R.id.et_verNum, "field 'etVerNum'", EditText.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView and throws with the quoted description otherwise.
    view = Utils.findRequiredView(source, R.id.tv_getVer, "field 'tvGetVer' and method 'onViewClicked'");
    target.tvGetVer = Utils.castView(view, R.id.tv_getVer, "field 'tvGetVer'", TextView.class);
    viewGetVer = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.tvUserableMoney = Utils.findRequiredViewAsType(source, R.id.tv_userable_money, "field 'tvUserableMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onViewClicked'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    viewAllMoney = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_yz, "field 'tvBtnYz' and method 'onViewClicked'");
    target.tvBtnYz = Utils.castView(view, R.id.tv_btn_yz, "field 'tvBtnYz'", TextView.class);
    viewBtnYz = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Resources are read through the source view's context; the color is stored as a resolved int,
    // not a resource id.
    Context context = source.getContext();
    target.disabledColor = ContextCompat.getColor(context, R.color.c_6);
    
    target.selectorLogin = ContextCompat.getDrawable(context, R.drawable.selector_login2);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawFrag target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.etZfbName = null;
    target.etZfbNum = null;
    target.tvPhoneNum = null;
    target.etVerNum = null;
    target.tvGetVer = null;
    target.etInputMoney = null;
    target.tvUserableMoney = null;
    target.tvAllMoney = null;
    target.tvBtnYz = null;

    ((View) viewGetVer).setOnClickListener(null);
    viewGetVer = null;
    ((View) viewAllMoney).setOnClickListener(null);
    viewAllMoney = null;
    ((View) viewBtnYz).setOnClickListener(null);
    viewBtnYz = null;
  }
}
