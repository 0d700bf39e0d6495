/*
 * Binds every widget of a StartTaskActivity layout to the activity's fields and routes thirteen
 * click targets to the activity's handler methods. The constructor runs once per layout, with the
 * activity and its root view. It looks up each id under that root, checks the view's type, stores
 * it in the activity, and attaches debounced click listeners. The widgets that take clicks are
 * also kept in this object's own fields. unbind undoes all of this in a fixed order. It must be
 * called at most once and only after the constructor has finished.
 */
package com.sybetor.union.redcar.starttask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.R;

public class StartTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it both to reach the activity's
   * fields and as the flag that the bindings are still live.
   */
  public StartTaskActivity target;

  /**
   * Keeps the view that has a listener attached so that unbind can detach it after the activity's
   * matching field has been nulled; each of the other twelve view fields below serves the same
   * purpose for its own click target.
   */
  public View viewSoundCarSearch;

  public View viewOpenDoor;

  public View viewLockDoor;

  public View viewNavigationPickCar;

  public View viewDrivingGuide;

  public View viewServicePhone;

  public View viewRealScene;

  public View viewOperatingArea;

  public View viewBackCarArea;

  public View viewCancel;

  public View viewStartTask;

  public View viewApplicationDelay;

  public View viewCompleteTask;

  /**
   * Every lookup is a required one: if an id is missing under source, or a view has another class
   * than the one requested, ButterKnife throws an IllegalStateException whose message quotes the
   * given description. Binding then stops partway, and fields bound before the failure stay set.
   */
  @UiThread
  public StartTaskActivity_ViewBinding(final StartTaskActivity target, View source) {
    this.target = target;

    // Reused for each click target: it holds the raw view just long enough to cast it, store it in
    // both places and attach its listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.tvMileageText = Utils.findRequiredViewAsType(source, R.id.tv_mileage_text, "field 'tvMileageText'", TextView.class);
    target.tvBrands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'tvBrands'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.tvPickCar = Utils.findRequiredViewAsType(source, R.id.tv_pick_car, "field 'tvPickCar'", TextView.class);
    target.tvReturnCar = Utils.findRequiredViewAsType(source, R.id.tv_return_car, "field 'tvReturnCar'", TextView.class);
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_amount, "field 'tvRewardAmount'", TextView.class);
    target.tvRewardCoupon = Utils.findRequiredViewAsType(source, R.id.tv_reward_coupon, "field 'tvRewardCoupon'", TextView.class);
    target.llRouteMap = Utils.findRequiredViewAsType(source, R.id.ll_route_map, "field 'llRouteMap'", LinearLayout.class);
    target.tvTravelingTime = Utils.findRequiredViewAsType(source, R.id.tv_traveling_time, "field 'tvTravelingTime'", TextView.class);
    target.tvTravelingMileage = Utils.findRequiredViewAsType(source, R.id.tv_traveling_mileage, "field 'tvTravelingMileage'", TextView.class);
    target.tvTimeoutBilling = Utils.findRequiredViewAsType(source, R.id.tv_timeout_billing, "field 'tvTimeoutBilling'", TextView.class);
    target.tvMileageBilling = Utils.findRequiredViewAsType(source, R.id.tv_mileage_billing, "field 'tvMileageBilling'", TextView.class);
    target.llTimeoutBilling = Utils.findRequiredViewAsType(source, R.id.ll_timeout_billing, "field 'llTimeoutBilling'", LinearLayout.class);
    target.llTravelingInfo = Utils.findRequiredViewAsType(source, R.id.ll_traveling_info, "field 'llTravelingInfo'", LinearLayout.class);
    // The lookup for a clickable widget is split from its cast so that the uncast View can be
    // stored and given a listener even though the activity receives the typed Button.
    view = Utils.findRequiredView(source, R.id.btn_sound_car_search, "field 'btnSoundCarSearch' and method 'onClickSoundSearch'");
    target.btnSoundCarSearch = Utils.castView(view, R.id.btn_sound_car_search, "field 'btnSoundCarSearch'", Button.class);
    viewSoundCarSearch = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // re-enabled clicks. A quick double tap on this button therefore calls onClickSoundSearch
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // reaching the activity even after unbind clears the field; that is why unbind must detach
        // every listener.
        target.onClickSoundSearch();
      }
    });
    // A tap on btn_open_door runs DebouncingOnClickListener.onClick, then doClick, then
    // target.onClickOpenDoor(); the remaining buttons follow the same path, each to its own
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_open_door, "field 'btnOpenDoor' and method 'onClickOpenDoor'");
    target.btnOpenDoor = Utils.castView(view, R.id.btn_open_door, "field 'btnOpenDoor'", Button.class);
    viewOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickOpenDoor();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lock_door, "field 'btnLockDoor' and method 'onClickLockDoor'");
    target.btnLockDoor = Utils.castView(view, R.id.btn_lock_door, "field 'btnLockDoor'", Button.class);
    viewLockDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickLockDoor();
      }
    });
    // The container is bound without a listener; only views that are paired with a handler get a
    // view field and a click callback.
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation_pick_car, "field 'btnNavigationPickCar' and method 'onClickNavigationPickCar'");
    target.btnNavigationPickCar = Utils.castView(view, R.id.btn_navigation_pick_car, "field 'btnNavigationPickCar'", Button.class);
    viewNavigationPickCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickNavigationPickCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driving_guide, "field 'btnDrivingGuide' and method 'onClickDrivingGuide'");
    target.btnDrivingGuide = Utils.castView(view, R.id.btn_driving_guide, "field 'btnDrivingGuide'", Button.class);
    viewDrivingGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickDrivingGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_phone, "field 'btnServicePhone' and method 'onClickServicePhone'");
    target.btnServicePhone = Utils.castView(view, R.id.btn_service_phone, "field 'btnServicePhone'", Button.class);
    viewServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickServicePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_real_scene, "field 'btnRealScene' and method 'onClickRealScene'");
    target.btnRealScene = Utils.castView(view, R.id.btn_real_scene, "field 'btnRealScene'", Button.class);
    viewRealScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickRealScene();
      }
    });
    // The handler called here is onClickoPeratingArea, spelled exactly this way, so renaming it in
    // the activity requires the same change on this line.
    view = Utils.findRequiredView(source, R.id.btn_operating_area, "field 'btnOperatingArea' and method 'onClickoPeratingArea'");
    target.btnOperatingArea = Utils.castView(view, R.id.btn_operating_area, "field 'btnOperatingArea'", Button.class);
    viewOperatingArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickoPeratingArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_car_area, "field 'btnBackCarArea' and method 'onClickBackCarArea'");
    target.btnBackCarArea = Utils.castView(view, R.id.btn_back_car_area, "field 'btnBackCarArea'", Button.class);
    viewBackCarArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickBackCarArea();
      }
    });
    target.llCarControl = Utils.findRequiredViewAsType(source, R.id.ll_car_control, "field 'llCarControl'", LinearLayout.class);
    target.tvMinPunish = Utils.findRequiredViewAsType(source, R.id.tv_min_punish, "field 'tvMinPunish'", TextView.class);
    target.tvOutMinBranchPunish = Utils.findRequiredViewAsType(source, R.id.tv_out_min_branch_punish, "field 'tvOutMinBranchPunish'", TextView.class);
    target.llTaskRules = Utils.findRequiredViewAsType(source, R.id.ll_task_rules, "field 'llTaskRules'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickCancel();
      }
    });
    target.tvStartTask = Utils.findRequiredViewAsType(source, R.id.tv_start_task, "field 'tvStartTask'", TextView.class);
    // The clickable element here is a LinearLayout, not a Button. Its field in the activity is
    // llStartTask, while the handler it triggers is onClickReceiveTask.
    view = Utils.findRequiredView(source, R.id.ll_start_task, "field 'llStartTask' and method 'onClickReceiveTask'");
    target.llStartTask = Utils.castView(view, R.id.ll_start_task, "field 'llStartTask'", LinearLayout.class);
    viewStartTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickReceiveTask();
      }
    });
    // tvDelayStatusHint is looked up as a Button, so the field it is assigned to in the activity
    // must accept a Button; the cast check throws if the layout holds any other class under this
    // id.
    target.tvDelayStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_delay_status_hint, "field 'tvDelayStatusHint'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_application_delay, "field 'btnApplicationDelay' and method 'onClickApplicationDelay'");
    target.btnApplicationDelay = Utils.castView(view, R.id.btn_application_delay, "field 'btnApplicationDelay'", Button.class);
    viewApplicationDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickApplicationDelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete_task, "field 'btnCompleteTask' and method 'onClickCompleteTask'");
    target.btnCompleteTask = Utils.castView(view, R.id.btn_complete_task, "field 'btnCompleteTask'", Button.class);
    viewCompleteTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View v) {
        target.onClickCompleteTask();
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.clMainView = Utils.findRequiredViewAsType(source, R.id.cl_main_view, "field 'clMainView'", ConstraintLayout.class);
    target.mScroolView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScroolView'", ScrollView.class);
    // Binding order does not matter for correctness, since each lookup searches source
    // independently; the last field set here is the swipe refresh container.
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.mSwip, "field 'mSwip'", SwipeRefreshLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, because it alone clears the
   * activity's fields and detaches the thirteen listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first because it is nulled before the activity's fields are
    // cleared through the local copy.
    StartTaskActivity target = this.target;
    // A second call finds target already null and throws, so unbind is not idempotent; callers
    // must track whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this field first marks the bindings as gone, so that any later call takes the
    // exception path above.
    this.target = null;

    // Every field the constructor set on the activity is set back to null, so the activity no
    // longer holds the views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mapview = null;
    target.tvMileageText = null;
    target.tvBrands = null;
    target.tvCarNumber = null;
    target.llCarInfo = null;
    target.tvPickCar = null;
    target.tvReturnCar = null;
    target.tvTimeLong = null;
    target.tvMileage = null;
    target.tvRewardAmount = null;
    target.tvRewardCoupon = null;
    target.llRouteMap = null;
    target.tvTravelingTime = null;
    target.tvTravelingMileage = null;
    target.tvTimeoutBilling = null;
    target.tvMileageBilling = null;
    target.llTimeoutBilling = null;
    target.llTravelingInfo = null;
    target.btnSoundCarSearch = null;
    target.btnOpenDoor = null;
    target.btnLockDoor = null;
    target.llControl = null;
    target.btnNavigationPickCar = null;
    target.btnDrivingGuide = null;
    target.btnServicePhone = null;
    target.btnRealScene = null;
    target.btnOperatingArea = null;
    target.btnBackCarArea = null;
    target.llCarControl = null;
    target.tvMinPunish = null;
    target.tvOutMinBranchPunish = null;
    target.llTaskRules = null;
    target.tvHint = null;
    target.llHint = null;
    target.btnCancel = null;
    target.tvStartTask = null;
    target.llStartTask = null;
    target.tvDelayStatusHint = null;
    target.btnApplicationDelay = null;
    target.btnCompleteTask = null;
    target.llBtn = null;
    target.clMainView = null;
    target.mScroolView = null;
    target.mSwip = null;

    // Detaching works through this object's own view fields because the activity's matching fields
    // were already nulled above. Without this step each listener would keep calling the activity
    // through its captured reference.
    viewSoundCarSearch.setOnClickListener(null);
    viewSoundCarSearch = null;
    viewOpenDoor.setOnClickListener(null);
    viewOpenDoor = null;
    viewLockDoor.setOnClickListener(null);
    viewLockDoor = null;
    viewNavigationPickCar.setOnClickListener(null);
    viewNavigationPickCar = null;
    viewDrivingGuide.setOnClickListener(null);
    viewDrivingGuide = null;
    viewServicePhone.setOnClickListener(null);
    viewServicePhone = null;
    viewRealScene.setOnClickListener(null);
    viewRealScene = null;
    viewOperatingArea.setOnClickListener(null);
    viewOperatingArea = null;
    viewBackCarArea.setOnClickListener(null);
    viewBackCarArea = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    // This is the same LinearLayout stored as llStartTask, and removing its listener stops
    // onClickReceiveTask from being called.
    viewStartTask.setOnClickListener(null);
    viewStartTask = null;
    viewApplicationDelay.setOnClickListener(null);
    viewApplicationDelay = null;
    // After this line every field of this object is null, so the instance can no longer be reused
    // to bind or unbind.
    viewCompleteTask.setOnClickListener(null);
    viewCompleteTask = null;
  }
}
