/*
 * Connects GoToLeaseActivity's fields and click handler to its layout. The constructor finds each
 * required view in source, casts it into the target's field, and routes clicks on the three
 * payment rows, the pay button and the title icon to target.onViewClicked. unbind reverses this by
 * clearing the fields, detaching the listeners and dropping the target, and a second call throws.
 */
package com.sybetor.union.activity.lease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class GoToLeaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public GoToLeaseActivity target;

  /**
   * The views that received click listeners are kept so unbind can detach exactly those listeners.
   */
  public View viewRlPayWx;

  public View viewRlPayZfb;

  public View viewRlPayBalance;

  public View viewBtnGotoPay;

  public View viewTvTitle1;

  @UiThread
  public GoToLeaseActivity_ViewBinding(final GoToLeaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source or has another type; the quoted text names the
    // field in that error.
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rlPayWx' and method 'onViewClicked'");
    target.rlPayWx = Utils.castView(view, R.id.rl_pay_wx, "field 'rlPayWx'", RelativeLayout.class);
    viewRlPayWx = view;
    // The debouncing listener ignores rapid repeated taps, so one quick double tap does not start
    // two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbZfb = Utils.findRequiredViewAsType(source, R.id.cb_zfb, "field 'cbZfb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rlPayZfb' and method 'onViewClicked'");
    target.rlPayZfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rlPayZfb'", RelativeLayout.class);
    viewRlPayZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_balance, "field 'rlPayBalance' and method 'onViewClicked'");
    target.rlPayBalance = Utils.castView(view, R.id.rl_pay_balance, "field 'rlPayBalance'", RelativeLayout.class);
    viewRlPayBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSumPice = Utils.findRequiredViewAsType(source, R.id.tv_sum_pice, "field 'tvSumPice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gotoPay, "field 'btnGotoPay' and method 'onViewClicked'");
    target.btnGotoPay = Utils.castView(view, R.id.btn_gotoPay, "field 'btnGotoPay'", Button.class);
    viewBtnGotoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", GridView.class);
    // tv_title1 is bound only for its click and has no matching field; its clicks reach the
    // target's finish case.
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    viewTvTitle1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToLeaseActivity target = this.target;
    // The check makes a second unbind fail loudly instead of touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer points to the views after unbinding.
    target.cbWx = null;
    target.rlPayWx = null;
    target.cbZfb = null;
    target.rlPayZfb = null;
    target.cbBalance = null;
    target.rlPayBalance = null;
    target.tvSumPice = null;
    target.btnGotoPay = null;
    target.mRecyclerView = null;

    // Each stored view drops its listener, so later taps no longer call into the activity.
    viewRlPayWx.setOnClickListener(null);
    viewRlPayWx = null;
    viewRlPayZfb.setOnClickListener(null);
    viewRlPayZfb = null;
    viewRlPayBalance.setOnClickListener(null);
    viewRlPayBalance = null;
    viewBtnGotoPay.setOnClickListener(null);
    viewBtnGotoPay = null;
    viewTvTitle1.setOnClickListener(null);
    viewTvTitle1 = null;
  }
}
