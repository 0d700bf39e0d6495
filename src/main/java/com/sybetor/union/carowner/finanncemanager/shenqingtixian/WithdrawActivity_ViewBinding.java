/*
 * Connects a WithdrawActivity to its layout. The constructor fills five view fields. It attaches
 * debouncing click listeners to tv_goSettingPswd, tv_btn_tx, tv_title1 and tv_title3, and each
 * listener calls onViewClicked, which dispatches on the view id. unbind may run only once and
 * clears those fields and listeners.
 */
package com.sybetor.union.carowner.finanncemanager.shenqingtixian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind. A null value marks the binding as already released.
   */
  public WithdrawActivity target;

  public View tvGoSettingPswdView;

  public View tvBtnTxView;

  /**
   * tv_title1 and tv_title3 have no activity field, so these references exist only so unbind can
   * detach their listeners.
   */
  public View tvTitle1View;

  public View tvTitle3View;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different type throws here, at bind time.
    view = Utils.findRequiredView(source, R.id.tv_goSettingPswd, "field 'tvGoSettingPswd' and method 'onViewClicked'");
    target.tvGoSettingPswd = Utils.castView(view, R.id.tv_goSettingPswd, "field 'tvGoSettingPswd'", TextView.class);
    tvGoSettingPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNopswd = Utils.findRequiredViewAsType(source, R.id.layout_nopswd, "field 'layoutNopswd'", LinearLayout.class);
    target.tvTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'tvTxMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_tx, "field 'tvBtnTx' and method 'onViewClicked'");
    target.tvBtnTx = Utils.castView(view, R.id.tv_btn_tx, "field 'tvBtnTx'", TextView.class);
    tvBtnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHavepswd = Utils.findRequiredViewAsType(source, R.id.layout_havepswd, "field 'layoutHavepswd'", LinearLayout.class);
    // findRequiredView searches the whole source tree, so it finds the title views even though
    // they sit inside an included layout.
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoSettingPswd = null;
    target.layoutNopswd = null;
    target.tvTxMoney = null;
    target.tvBtnTx = null;
    target.layoutHavepswd = null;

    // Each listener holds the final target, so detaching it stops the views from keeping the
    // activity alive.
    tvGoSettingPswdView.setOnClickListener(null);
    tvGoSettingPswdView = null;
    tvBtnTxView.setOnClickListener(null);
    tvBtnTxView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
