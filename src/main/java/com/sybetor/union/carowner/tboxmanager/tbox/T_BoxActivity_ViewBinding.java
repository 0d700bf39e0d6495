/*
 * Connects a T_BoxActivity to its views. The constructor looks up each required view by id, casts
 * it to its field's type and stores it in the activity. It gives the eight clickable views
 * listeners that all forward to onViewClicked, and it loads the two result icons into the
 * activity. Each clickable view is also kept in a field here so that unbind can remove its
 * listener. unbind then clears those fields and the activity's view fields, and it may run only
 * once per binding.
 */
package com.sybetor.union.carowner.tboxmanager.tbox;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.LoweImageView;

/**
 * As an Unbinder, its unbind releases what the constructor set.
 */
public class T_BoxActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a second unbind call finds it null and throws.
   */
  public T_BoxActivity target;

  /**
   * Kept only so unbind can detach listeners; tv_title1 and tv_title3 have no activity field, so
   * these are the only references to them here.
   */
  public View checkBuyView;
  public View checkLeaseHalfyearsView;
  public View checkLeaseYearsView;
  public View tvSubView;
  public View tvAddView;
  public View tvBtnPayView;
  public View tvTitle1View;
  public View tvTitle3View;

  /**
   * Must run on the UI thread; the string passed with each lookup names the field or method in the
   * error raised when that id is missing or the view has the wrong type.
   */
  @UiThread
  public T_BoxActivity_ViewBinding(T_BoxActivity target, View source) {
    this.target = target;

    View view;
    // referenceTitle stays a plain View because the activity only searches inside it.
    target.referenceTitle = Utils.findRequiredView(source, R.id.reference_title, "field 'referenceTitle'");
    target.tboxName = Utils.findRequiredViewAsType(source, R.id.tbox_name, "field 'tboxName'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvLeasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lease_price, "field 'tvLeasePrice'", TextView.class);
    // For a clickable view, the view is found once, then cast into the field and also kept in a
    // local variable, so the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.check_buy, "field 'checkBuy' and method 'onViewClicked'");
    target.checkBuy = Utils.castView(view, R.id.check_buy, "field 'checkBuy'", CheckBox.class);
    checkBuyView = view;
    // DebouncingOnClickListener ignores a click that arrives in quick succession after another, so
    // a double tap on plus or minus counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_lease_halfyears, "field 'checkLeaseHalfyears' and method 'onViewClicked'");
    target.checkLeaseHalfyears = Utils.castView(view, R.id.check_lease_halfyears, "field 'checkLeaseHalfyears'", CheckBox.class);
    checkLeaseHalfyearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_lease_years, "field 'checkLeaseYears' and method 'onViewClicked'");
    target.checkLeaseYears = Utils.castView(view, R.id.check_lease_years, "field 'checkLeaseYears'", CheckBox.class);
    checkLeaseYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = Utils.castView(view, R.id.tv_sub, "field 'tvSub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShuldPay = Utils.findRequiredViewAsType(source, R.id.tv_shuldPay, "field 'tvShuldPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    tvBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTbox = Utils.findRequiredViewAsType(source, R.id.iv_tbox, "field 'ivTbox'", LoweImageView.class);
    // The title buttons are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // The drawables are loaded with the source view's context and fill the activity's
    // @BindDrawable fields.
    Context context = source.getContext();
    target.success = ContextCompat.getDrawable(context, R.mipmap.icon_success);
    target.failure = ContextCompat.getDrawable(context, R.mipmap.icon_failure);
  }

  @Override
  @CallSuper
  public void unbind() {
    T_BoxActivity target = this.target;
    // Guards against a second unbind, because by then the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the success and failure drawables and the rest of the
    // activity's state stay.
    target.referenceTitle = null;
    target.tboxName = null;
    target.tvBuyPrice = null;
    target.tvLeasePrice = null;
    target.checkBuy = null;
    target.checkLeaseHalfyears = null;
    target.checkLeaseYears = null;
    target.tvSub = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.tvShuldPay = null;
    target.tvBtnPay = null;
    target.ivTbox = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    checkBuyView.setOnClickListener(null);
    checkBuyView = null;
    checkLeaseHalfyearsView.setOnClickListener(null);
    checkLeaseHalfyearsView = null;
    checkLeaseYearsView.setOnClickListener(null);
    checkLeaseYearsView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvBtnPayView.setOnClickListener(null);
    tvBtnPayView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
