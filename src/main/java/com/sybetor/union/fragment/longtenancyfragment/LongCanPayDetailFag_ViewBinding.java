/*
 * Looks up the views of LongCanPayDetailFag's layout, stores them in the fragment's fields and
 * routes taps on twelve of them to the fragment's single onViewClicked method, and unbind later
 * undoes both steps. The constructor runs once against the inflated root. For each clickable
 * control it also keeps the raw View in a field of this binding and attaches a debouncing listener
 * that forwards the tapped view. The fragment must therefore tell its controls apart by the view
 * it receives. unbind is meant to be called once when the views are discarded: it nulls every
 * bound fragment field, detaches the twelve listeners, and throws if called again.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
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
 * Ties one fragment instance to one view hierarchy, and the target field doubles as the "still
 * bound" flag.
 */
public class LongCanPayDetailFag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and unbind treats null here as proof that the
   * bindings were already cleared.
   */
  public LongCanPayDetailFag target;

  /**
   * Twelve private copies of the clickable views, each set exactly once in the constructor. unbind
   * needs them because it nulls the fragment's own fields before it removes the listeners.
   */
  public View rlYhqView;
  public View rlLpqView;
  public View rlSlcfView;
  public View llNavigationView;
  public View getBranchGpsView;
  public View opendoorView;
  public View lockdoorView;
  public View voicedoorView;
  public View driverGuideView;
  public View keFuseviceView;
  public View goOnLeaseView;
  public View backcarView;

  /**
   * Must run on the UI thread, with source as the root whose descendants hold every id below. The
   * first id that is missing, or of the wrong class, throws an IllegalStateException quoting the
   * field text. For example, if tv_order_id is absent, nothing after it is assigned and no
   * listener is attached.
   */
  @UiThread
  public LongCanPayDetailFag_ViewBinding(final LongCanPayDetailFag target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call, which is all a display-only
    // field needs.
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
    target.tvEnsureGold = Utils.findRequiredViewAsType(source, R.id.tv_EnsureGold, "field 'tvEnsureGold'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTimenLengh = Utils.findRequiredViewAsType(source, R.id.tv_timen_lengh, "field 'tvTimenLengh'", TextView.class);
    target.tvAmount12 = Utils.findRequiredViewAsType(source, R.id.tv_amount12, "field 'tvAmount12'", TextView.class);
    // A single local View is reused for every clickable control, and each one is found uncast
    // first so the same object can serve as the listener host and the retained reference.
    View view;
    // Two steps are used here, not one, because the description must cover both the field and the
    // method. castView then checks that the view is a RelativeLayout before it reaches the
    // fragment.
    view = Utils.findRequiredView(source, R.id.rl_yhq, "field 'rlYhq' and method 'onViewClicked'");
    target.rlYhq = Utils.castView(view, R.id.rl_yhq, "field 'rlYhq'", RelativeLayout.class);
    rlYhqView = view;
    // Forwards the tapped view p0 unchanged to the shared handler. The debouncing base class
    // collapses rapid repeated taps into one call, so a quick double tap does not run the action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAmount13 is display-only, so it gets the direct typed lookup and no listener.
    target.tvAmount13 = Utils.findRequiredViewAsType(source, R.id.tv_amount13, "field 'tvAmount13'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_lpq, "field 'rlLpq' and method 'onViewClicked'");
    target.rlLpq = Utils.castView(view, R.id.rl_lpq, "field 'rlLpq'", RelativeLayout.class);
    rlLpqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSumPice and tvSlcfLeft carry no click method and are not kept in this binding.
    target.tvSumPice = Utils.findRequiredViewAsType(source, R.id.tv_sum_pice, "field 'tvSumPice'", TextView.class);
    target.tvSlcfLeft = Utils.findRequiredViewAsType(source, R.id.tv_slcf_left, "field 'tvSlcfLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_slcf, "field 'rlSlcf' and method 'onViewClicked'");
    target.rlSlcf = Utils.castView(view, R.id.rl_slcf, "field 'rlSlcf'", RelativeLayout.class);
    rlSlcfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the surrounding ll_navigation control below gets a click listener, and this text view
    // is just stored for display.
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The retained reference is named getBranchGpsView, while the fragment field is
    // tvGetBranchGps. unbind clears the listener through the former.
    view = Utils.findRequiredView(source, R.id.tv_getBranchGps, "field 'tvGetBranchGps' and method 'onViewClicked'");
    target.tvGetBranchGps = Utils.castView(view, R.id.tv_getBranchGps, "field 'tvGetBranchGps'", TextView.class);
    getBranchGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // opendoor, lockdoor and voicedoor all go to the same onViewClicked, so adding another control
    // here needs a matching id branch in the fragment.
    view = Utils.findRequiredView(source, R.id.opendoor, "field 'opendoor' and method 'onViewClicked'");
    target.opendoor = Utils.castView(view, R.id.opendoor, "field 'opendoor'", TextView.class);
    opendoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lockdoor, "field 'lockdoor' and method 'onViewClicked'");
    target.lockdoor = Utils.castView(view, R.id.lockdoor, "field 'lockdoor'", TextView.class);
    lockdoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voicedoor, "field 'voicedoor' and method 'onViewClicked'");
    target.voicedoor = Utils.castView(view, R.id.voicedoor, "field 'voicedoor'", TextView.class);
    voicedoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driverGuide, "field 'tvDriverGuide' and method 'onViewClicked'");
    target.tvDriverGuide = Utils.castView(view, R.id.tv_driverGuide, "field 'tvDriverGuide'", TextView.class);
    driverGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keFusevice, "field 'tvKeFusevice' and method 'onViewClicked'");
    target.tvKeFusevice = Utils.castView(view, R.id.tv_keFusevice, "field 'tvKeFusevice'", TextView.class);
    keFuseviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons below are cast to Button, and a layout that changes either to another widget
    // class fails at this cast.
    view = Utils.findRequiredView(source, R.id.btn_goOn_lease, "field 'btnGoOnLease' and method 'onViewClicked'");
    target.btnGoOnLease = Utils.castView(view, R.id.btn_goOn_lease, "field 'btnGoOnLease'", Button.class);
    goOnLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backcar, "field 'btnBackcar' and method 'onViewClicked'");
    target.btnBackcar = Utils.castView(view, R.id.btn_backcar, "field 'btnBackcar'", Button.class);
    backcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for display only, so unbind only has to null their fragment
    // fields.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.tvLpjName = Utils.findRequiredViewAsType(source, R.id.tv_lpj_name, "field 'tvLpjName'", TextView.class);
    target.tvYhqName = Utils.findRequiredViewAsType(source, R.id.tv_yhq_name, "field 'tvYhqName'", TextView.class);
    target.tvFeeName = Utils.findRequiredViewAsType(source, R.id.tv_FeeName, "field 'tvFeeName'", TextView.class);
    target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_FeeAmount, "field 'tvFeeAmount'", TextView.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // myCoordinatorLayout is typed as the support-library CoordinatorLayout, and a layout using a
    // different class for this id makes the constructor throw.
    target.myCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'", CoordinatorLayout.class);
    target.tvOutTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_outTime_detail, "field 'tvOutTimeDetail'", TextView.class);
    target.tvOutTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_outTime_Price, "field 'tvOutTimePrice'", TextView.class);
    target.rlOutTime = Utils.findRequiredViewAsType(source, R.id.rl_outTime, "field 'rlOutTime'", RelativeLayout.class);
    target.rlMscf = Utils.findRequiredViewAsType(source, R.id.rl_mscf, "field 'rlMscf'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongCanPayDetailFag target = this.target;
    // A second unbind call, or a call after a failed earlier one, lands here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the flag before the rest of the work marks the binding as used, so even a partial
    // teardown cannot be repeated.
    this.target = null;

    // Nulling these fields lets the fragment object outlive its view hierarchy without holding on
    // to the old views.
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
    target.tvEnsureGold = null;
    target.tvPrice = null;
    target.tvTimenLengh = null;
    target.tvAmount12 = null;
    target.rlYhq = null;
    target.tvAmount13 = null;
    target.rlLpq = null;
    target.tvSumPice = null;
    target.tvSlcfLeft = null;
    target.rlSlcf = null;
    target.tvNavigation = null;
    target.llNavigation = null;
    target.tvGetBranchGps = null;
    target.opendoor = null;
    target.lockdoor = null;
    target.voicedoor = null;
    target.tvDriverGuide = null;
    target.tvKeFusevice = null;
    target.btnGoOnLease = null;
    target.btnBackcar = null;
    target.mLinearLayout = null;
    target.tvLpjName = null;
    target.tvYhqName = null;
    target.tvFeeName = null;
    target.tvFeeAmount = null;
    target.rlActivity = null;
    target.line = null;
    target.llTop = null;
    target.myCoordinatorLayout = null;
    target.tvOutTimeDetail = null;
    target.tvOutTimePrice = null;
    target.rlOutTime = null;
    target.rlMscf = null;

    // Each anonymous listener captured target, so removing it breaks the view-to-fragment
    // reference. The binding's own copies are used because the fragment fields above are already
    // null.
    rlYhqView.setOnClickListener(null);
    rlYhqView = null;
    rlLpqView.setOnClickListener(null);
    rlLpqView = null;
    rlSlcfView.setOnClickListener(null);
    rlSlcfView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    getBranchGpsView.setOnClickListener(null);
    getBranchGpsView = null;
    opendoorView.setOnClickListener(null);
    opendoorView = null;
    lockdoorView.setOnClickListener(null);
    lockdoorView = null;
    voicedoorView.setOnClickListener(null);
    voicedoorView = null;
    driverGuideView.setOnClickListener(null);
    driverGuideView = null;
    keFuseviceView.setOnClickListener(null);
    keFuseviceView = null;
    goOnLeaseView.setOnClickListener(null);
    goOnLeaseView = null;
    backcarView.setOnClickListener(null);
    backcarView = null;
  }
}
