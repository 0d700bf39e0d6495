/*
 * Fills LongOrderDetailFragment's view fields from its inflated layout and connects the two
 * buttons btn_gotoPay and btn_left to the fragment's onViewClicked, and unbind reverses this. Most
 * views are display-only and are found with a single typed lookup. Each of the two buttons is also
 * kept in a field of this binding and given a debouncing listener that passes the tapped view to
 * the shared handler. The constructor must run first, and unbind may run only once afterwards,
 * because a second call throws.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * The target field stays non-null while bound, and unbind uses its null state to detect repeated
 * teardown.
 */
public class LongOrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Assigned in the constructor before any lookup and cleared at the start of unbind, so it also
   * marks whether the binding is live.
   */
  public LongOrderDetailFragment target;

  /**
   * The two clickable buttons are kept here so unbind can still reach them to remove their
   * listeners after the fragment's btnGotoPay and btnLeft are nulled.
   */
  public View gotoPayView;
  public View leftView;

  /**
   * Must run on the UI thread, with source as the layout root. A missing id or a mismatched class
   * throws an IllegalStateException carrying the quoted field text, and leaves later fields
   * unassigned and both listeners unattached.
   */
  @UiThread
  public LongOrderDetailFragment_ViewBinding(final LongOrderDetailFragment target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTotalStatus = Utils.findRequiredViewAsType(source, R.id.tv_total_status, "field 'tvTotalStatus'", TextView.class);
    target.tvUserCarTime = Utils.findRequiredViewAsType(source, R.id.tv_userCar_time, "field 'tvUserCarTime'", TextView.class);
    target.tvGetBranch = Utils.findRequiredViewAsType(source, R.id.tv_get_branch, "field 'tvGetBranch'", TextView.class);
    target.tvGetCarTime = Utils.findRequiredViewAsType(source, R.id.tv_getCar_time, "field 'tvGetCarTime'", TextView.class);
    target.tvBackCarBranch = Utils.findRequiredViewAsType(source, R.id.tv_backCar_branch, "field 'tvBackCarBranch'", TextView.class);
    target.tvBackCarTime = Utils.findRequiredViewAsType(source, R.id.tv_backCar_time, "field 'tvBackCarTime'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tvCarNumber'", TextView.class);
    target.tvAuthorizationOrder = Utils.findRequiredViewAsType(source, R.id.tv_authorization_order, "field 'tvAuthorizationOrder'", TextView.class);
    // reduceLeft and rlMscf are display-only lookups, like every view here except the two buttons.
    target.reduceLeft = Utils.findRequiredViewAsType(source, R.id.reduce_left, "field 'reduceLeft'", TextView.class);
    target.tvEnsureGold = Utils.findRequiredViewAsType(source, R.id.tv_EnsureGold, "field 'tvEnsureGold'", TextView.class);
    target.rlMscf = Utils.findRequiredViewAsType(source, R.id.rl_mscf, "field 'rlMscf'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTimenLengh = Utils.findRequiredViewAsType(source, R.id.tv_timen_lengh, "field 'tvTimenLengh'", TextView.class);
    target.tvAmount12 = Utils.findRequiredViewAsType(source, R.id.tv_amount12, "field 'tvAmount12'", TextView.class);
    // rlYhq is bound only for display in this fragment, so no click listener is attached to it
    // here.
    target.rlYhq = Utils.findRequiredViewAsType(source, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
    target.tvAmount13 = Utils.findRequiredViewAsType(source, R.id.tv_amount13, "field 'tvAmount13'", TextView.class);
    target.tvSumPice = Utils.findRequiredViewAsType(source, R.id.tv_sum_pice, "field 'tvSumPice'", TextView.class);
    target.tvSlcfLeft = Utils.findRequiredViewAsType(source, R.id.tv_slcf_left, "field 'tvSlcfLeft'", TextView.class);
    // A reused local holds each clickable view uncast, so the same object can be cast for the
    // field, retained for unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_gotoPay, "field 'btnGotoPay' and method 'onViewClicked'");
    target.btnGotoPay = Utils.castView(view, R.id.btn_gotoPay, "field 'btnGotoPay'", Button.class);
    gotoPayView = view;
    // Passes the tapped view to onViewClicked, which is shared with btn_left, so the fragment must
    // branch on the view it receives. Rapid repeat taps are collapsed by the debouncing base
    // class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.dian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'dian'", TextView.class);
    target.dian2 = Utils.findRequiredViewAsType(source, R.id.dian2, "field 'dian2'", TextView.class);
    target.tvMilepay = Utils.findRequiredViewAsType(source, R.id.tv_milepay, "field 'tvMilepay'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.rlIPO = Utils.findRequiredViewAsType(source, R.id.rl_IPO, "field 'rlIPO'", RelativeLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // RaisePrice is cast to RelativeLayout even though it is not a text view, and the cast fails
    // if the layout uses another class for this id.
    target.RaisePrice = Utils.findRequiredViewAsType(source, R.id.RaisePrice, "field 'RaisePrice'", RelativeLayout.class);
    target.rlReduce = Utils.findRequiredViewAsType(source, R.id.rl_reduce, "field 'rlReduce'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.rlLpq = Utils.findRequiredViewAsType(source, R.id.rl_lpq, "field 'rlLpq'", RelativeLayout.class);
    target.tagActivity = Utils.findRequiredViewAsType(source, R.id.tag_activity, "field 'tagActivity'", TextView.class);
    target.tvFeeName = Utils.findRequiredViewAsType(source, R.id.tv_FeeName, "field 'tvFeeName'", TextView.class);
    target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_FeeAmount, "field 'tvFeeAmount'", TextView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.refundRl = Utils.findRequiredViewAsType(source, R.id.refund_rl, "field 'refundRl'", RelativeLayout.class);
    target.tvYhjName = Utils.findRequiredViewAsType(source, R.id.tv_yhj_name, "field 'tvYhjName'", TextView.class);
    target.tvLpjName = Utils.findRequiredViewAsType(source, R.id.tv_lpj_name, "field 'tvLpjName'", TextView.class);
    target.llButtomBtn = Utils.findRequiredViewAsType(source, R.id.ll_buttom_btn, "field 'llButtomBtn'", LinearLayout.class);
    // The second and last clickable control uses the same find, cast, retain and listen sequence
    // as btn_gotoPay.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsOwe = Utils.findRequiredViewAsType(source, R.id.tv_isOwe, "field 'tvIsOwe'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
    target.rlCart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    target.tvOutTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_outTime_detail, "field 'tvOutTimeDetail'", TextView.class);
    target.tvOutTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_outTime_Price, "field 'tvOutTimePrice'", TextView.class);
    target.rlSlcf = Utils.findRequiredViewAsType(source, R.id.rl_slcf, "field 'rlSlcf'", RelativeLayout.class);
    target.rlOutTime = Utils.findRequiredViewAsType(source, R.id.rl_outTime, "field 'rlOutTime'", RelativeLayout.class);
    // swipeRefresh is typed as the support-library SwipeRefreshLayout, and this lookup is the last
    // step of the constructor.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * Overrides must call this method. It reads target into a local, throws if it is already null,
   * then clears the flag before it nulls all the fields and detaches the two listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    LongOrderDetailFragment target = this.target;
    // Reached on any second unbind call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the old view hierarchy while the fragment object itself
    // may live on.
    target.tvOrderId = null;
    target.tvTotalStatus = null;
    target.tvUserCarTime = null;
    target.tvGetBranch = null;
    target.tvGetCarTime = null;
    target.tvBackCarBranch = null;
    target.tvBackCarTime = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.tvAuthorizationOrder = null;
    target.reduceLeft = null;
    target.tvEnsureGold = null;
    target.rlMscf = null;
    target.tvPrice = null;
    target.tvTimenLengh = null;
    target.tvAmount12 = null;
    target.rlYhq = null;
    target.tvAmount13 = null;
    target.tvSumPice = null;
    target.tvSlcfLeft = null;
    target.btnGotoPay = null;
    target.tvOrderName = null;
    target.dian = null;
    target.dian2 = null;
    target.tvMilepay = null;
    target.textView8 = null;
    target.rlIPO = null;
    target.textView3 = null;
    target.RaisePrice = null;
    target.rlReduce = null;
    target.line = null;
    target.rlLpq = null;
    target.tagActivity = null;
    target.tvFeeName = null;
    target.tvFeeAmount = null;
    target.rlActivity = null;
    target.tvRefund = null;
    target.refundRl = null;
    target.tvYhjName = null;
    target.tvLpjName = null;
    target.llButtomBtn = null;
    target.btnLeft = null;
    target.tvIsOwe = null;
    target.tvCart = null;
    target.rlCart = null;
    target.tvOutTimeDetail = null;
    target.tvOutTimePrice = null;
    target.rlSlcf = null;
    target.rlOutTime = null;
    target.swipeRefresh = null;

    // The listeners captured target, so clearing them breaks the views' reference to the fragment.
    // This step relies on the binding's own references, because btnGotoPay and btnLeft were nulled
    // above.
    gotoPayView.setOnClickListener(null);
    gotoPayView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
