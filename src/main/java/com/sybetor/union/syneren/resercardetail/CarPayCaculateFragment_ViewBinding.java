/*
 * Wires the car-pay fragment's layout to its fields. The constructor looks up each view in source,
 * assigns it to a field of the target fragment and, for the clickable views, installs a debounced
 * listener that forwards the click to the fragment's single onClick(View). Each clickable view is
 * also kept in a field of this class so that unbind() can later detach its listener. The
 * constructor must run on the UI thread after the layout is inflated, and unbind() may run only
 * once; afterwards the fragment's bound fields are null.
 */
package com.sybetor.union.syneren.resercardetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class CarPayCaculateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  public CarPayCaculateFragment target;

  /**
   * Views that received a click listener, one field per listener, held only so unbind() can remove
   * each listener; the fields below follow the same pattern.
   */
  public View cancelOrderView;

  public View getCarView;

  public View branchSceneView;

  public View navigationView;

  public View bjmpView;

  public View outOfPlaceView;

  public View openDoorView;

  public View lockDoorView;

  public View voiceDoorView;

  public View driverGuideView;

  public View customerServiceView;

  public View backCarView;

  public View branchNaviView;

  public View lofoBackBranchView;

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException naming the
   * quoted field or method if an id is absent from source or the view has the wrong type, so the
   * layout must contain all of these ids.
   */
  @UiThread
  public CarPayCaculateFragment_ViewBinding(final CarPayCaculateFragment target, View source) {
    this.target = target;

    View view;
    target.tv_chepaihao = Utils.findRequiredViewAsType(source, R.id.tv_chepaihao, "field 'tv_chepaihao'", TextView.class);
    target.tv_timepay = Utils.findRequiredViewAsType(source, R.id.tv_timepay, "field 'tv_timepay'", TextView.class);
    target.tv_milepay = Utils.findRequiredViewAsType(source, R.id.tv_milepay, "field 'tv_milepay'", TextView.class);
    target.tv_bujimianpei = Utils.findRequiredViewAsType(source, R.id.tv_bujimianpei, "field 'tv_bujimianpei'", TextView.class);
    // Field names and ids differ here (tv_raisePrice is found by tv_RaisePrice, rl_raisePrice by
    // RaisePrice); the id, not the field name, decides which view is bound.
    target.tv_raisePrice = Utils.findRequiredViewAsType(source, R.id.tv_RaisePrice, "field 'tv_raisePrice'", TextView.class);
    target.rl_raisePrice = Utils.findRequiredViewAsType(source, R.id.RaisePrice, "field 'rl_raisePrice'", RelativeLayout.class);
    target.rl_ipo = Utils.findRequiredViewAsType(source, R.id.rl_IPO, "field 'rl_ipo'", RelativeLayout.class);
    target.tv_branchName = Utils.findRequiredViewAsType(source, R.id.tv_getBranchName, "field 'tv_branchName'", TextView.class);
    // One lookup serves both the field and the listener: the view is found once, cast to Button
    // for btnCancleorder, and that same instance gets the listener and is remembered in
    // cancelOrderView.
    view = Utils.findRequiredView(source, R.id.btn_cancleorder, "field 'btnCancleorder' and method 'onClick'");
    target.btnCancleorder = Utils.castView(view, R.id.btn_cancleorder, "field 'btnCancleorder'", Button.class);
    cancelOrderView = view;
    // Every listener in this constructor forwards to the same target.onClick(v), so the fragment
    // must tell the views apart by v's id. The debouncing base class ignores a click that arrives
    // before the previous click's handling has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // These lookups pass no type, so the fields receive plain View instances and no cast can fail.
    target.tvBranchInfo = Utils.findRequiredView(source, R.id.cons_get_car_branch, "field 'tvBranchInfo'");
    target.llTopBtns = Utils.findRequiredView(source, R.id.ll_top, "field 'llTopBtns'");
    target.llGetCarBtn = Utils.findRequiredView(source, R.id.ll_get_car, "field 'llGetCarBtn'");
    target.llBackCarBtn = Utils.findRequiredView(source, R.id.ll_back_car, "field 'llBackCarBtn'");
    target.tVBranchAddr = Utils.findRequiredViewAsType(source, R.id.tv_branch_address, "field 'tVBranchAddr'", TextView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderid'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.lineBranch = Utils.findRequiredView(source, R.id.line_branch, "field 'lineBranch'");
    target.tvCarDetail = Utils.findRequiredViewAsType(source, R.id.tv_carDetail, "field 'tvCarDetail'", TextView.class);
    target.tvMileDetail = Utils.findRequiredViewAsType(source, R.id.tv_milepay_detail, "field 'tvMileDetail'", TextView.class);
    target.tvTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_timepay_detail, "field 'tvTimeDetail'", TextView.class);
    target.btnGetCar = Utils.findRequiredViewAsType(source, R.id.btn_get_car, "field 'btnGetCar'", TextView.class);
    // llBtnGetCar gets the raw View without a cast, unlike btnCancleorder above.
    view = Utils.findRequiredView(source, R.id.ll_btn_get_car, "field 'llBtnGetCar' and method 'onClick'");
    target.llBtnGetCar = view;
    getCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSeats = Utils.findRequiredViewAsType(source, R.id.tv_seats, "field 'tvSeats'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    // From here on the views only get listeners. The fragment has no field for them, so unbind()
    // clears just the listener and this class's own reference.
    view = Utils.findRequiredView(source, R.id.ll_branch_scene, "method 'onClick'");
    branchSceneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bjmp, "method 'onClick'");
    bjmpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_outOfPlace, "method 'onClick'");
    outOfPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.opendoor, "method 'onClick'");
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lockdoor, "method 'onClick'");
    lockDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voicedoor, "method 'onClick'");
    voiceDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driverGuide, "method 'onClick'");
    driverGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keFusevice, "method 'onClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_car, "method 'onClick'");
    backCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_branch_navi, "method 'onClick'");
    branchNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lofo_back_branch, "method 'onClick'");
    lofoBackBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every fragment field the constructor assigned and detaches every listener. A second call
   * throws IllegalStateException because target is already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    CarPayCaculateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the work below, so this binding stops referring to the fragment even
    // if a later line throws.
    this.target = null;

    target.tv_chepaihao = null;
    target.tv_timepay = null;
    target.tv_milepay = null;
    target.tv_bujimianpei = null;
    target.tv_raisePrice = null;
    target.rl_raisePrice = null;
    target.rl_ipo = null;
    target.tv_branchName = null;
    target.btnCancleorder = null;
    target.mSwipeRefreshLayout = null;
    target.tvBranchInfo = null;
    target.llTopBtns = null;
    target.llGetCarBtn = null;
    target.llBackCarBtn = null;
    target.tVBranchAddr = null;
    target.tvOrderid = null;
    target.ivCar = null;
    target.tvDistance = null;
    target.lineBranch = null;
    target.tvCarDetail = null;
    target.tvMileDetail = null;
    target.tvTimeDetail = null;
    target.btnGetCar = null;
    target.llBtnGetCar = null;
    target.tvSeats = null;
    target.tvPower = null;

    // Each anonymous listener captured the fragment. Removing them stops views that outlive this
    // binding from keeping the fragment reachable.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    getCarView.setOnClickListener(null);
    getCarView = null;
    branchSceneView.setOnClickListener(null);
    branchSceneView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
    bjmpView.setOnClickListener(null);
    bjmpView = null;
    outOfPlaceView.setOnClickListener(null);
    outOfPlaceView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
    lockDoorView.setOnClickListener(null);
    lockDoorView = null;
    voiceDoorView.setOnClickListener(null);
    voiceDoorView = null;
    driverGuideView.setOnClickListener(null);
    driverGuideView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    backCarView.setOnClickListener(null);
    backCarView = null;
    branchNaviView.setOnClickListener(null);
    branchNaviView = null;
    lofoBackBranchView.setOnClickListener(null);
    lofoBackBranchView = null;
  }
}
