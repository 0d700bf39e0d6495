/*
 * Shows one car task order and carries out the driver's actions on it. initView reads the order
 * id, prepares the map and route search, and then asks the presenter for the order detail. The
 * presenter answers through showOrderDetail, which stores the bean in orderDetail, fills the
 * labels, picks the controls for the order status, runs the start countdown while the task waits
 * to start, and asks for a driving route from the pick-up branch to the return branch. Most click
 * handlers read orderDetail and do nothing until the first detail has arrived. Starting and
 * returning go through the presenter; when it reports missing photos, a photo screen opens with
 * request code 0, and onActivityResult repeats the action.
 */
package com.sybetor.union.redcar.starttask;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.toViewAndUploadPic.ToViewActivity;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhoto;
import com.sybetor.union.bean.jalmerel.OrderDetailBean;
import com.sybetor.union.bean.jalmerel.ReturnCarBean;
import com.sybetor.union.bean.jalmerel.StartTaskResultBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.delayedtask.DelayedTaskActivity;
import com.sybetor.union.redcar.maparea.MapAreaAct;
import com.sybetor.union.redcar.orderdetail.JalmeRelOrderDetailActivity;

import app.carservice.CouponDialog;
import app.carservice.MessageDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.map.MapNavigator;
import app.jalmerel.receivetask.RoutePlanResultListener;
import app.redcar.starttask.StartTaskPresenter;
import app.redcar.starttask.StartTaskView;
import app.util.ApiClient;
import app.util.DateUtils;
import app.util.LocationHelper;
import app.util.ToastUtil;
import app.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the view of StartTaskPresenter and as the pull-to-refresh listener, so a swipe and the
 * lifecycle both end in loadOrderDetail.
 */
public class StartTaskActivity extends BaseActivity<StartTaskPresenter> implements StartTaskView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.ll_start_task)
    public LinearLayout llStartTask;
    @BindView(R.id.tv_start_task)
    public TextView tvStartTask;
    @BindView(R.id.ll_control)
    public LinearLayout llControl;
    @BindView(R.id.ll_car_control)
    public LinearLayout llCarControl;
    @BindView(R.id.ll_traveling_info)
    public LinearLayout llTravelingInfo;
    @BindView(R.id.tv_traveling_time)
    public TextView tvTravelingTime;
    @BindView(R.id.tv_timeout_billing)
    public TextView tvTimeoutBilling;
    @BindView(R.id.tv_traveling_mileage)
    public TextView tvTravelingMileage;
    @BindView(R.id.tv_mileage_billing)
    public TextView tvMileageBilling;

    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.tv_brands)
    public TextView tvBrands;
    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;

    @BindView(R.id.ll_hint)
    public LinearLayout llHint;
    @BindView(R.id.tv_hint)
    public TextView tvHint;

    @BindView(R.id.ll_route_map)
    public LinearLayout llRouteMap;
    @BindView(R.id.tv_pick_car)
    public TextView tvPickCar;
    @BindView(R.id.tv_return_car)
    public TextView tvReturnCar;

    @BindView(R.id.tv_time_long)
    public TextView tvTimeLong;
    @BindView(R.id.tv_mileage)
    public TextView tvMileage;

    @BindView(R.id.mapview)
    public MapView mapview;
    @BindView(R.id.btn_navigation_pick_car)
    public Button btnNavigationPickCar;
    @BindView(R.id.btn_real_scene)
    public Button btnRealScene;
    @BindView(R.id.tv_mileage_text)
    public TextView tvMileageText;

    @BindView(R.id.tv_reward_amount)
    public TextView tvRewardAmount;
    @BindView(R.id.tv_reward_coupon)
    public TextView tvRewardCoupon;
    @BindView(R.id.tv_min_punish)
    public TextView tvMinPunish;

    @BindView(R.id.ll_timeout_billing)
    public LinearLayout llTimeoutBilling;
    @BindView(R.id.tv_out_min_branch_punish)
    public TextView tvOutMinBranchPunish;

    @BindView(R.id.ll_task_rules)
    public LinearLayout llTaskRules;

    @BindView(R.id.clMainView)
    public ConstraintLayout clMainView;
    @BindView(R.id.swip)
    public SwipeRefreshLayout mSwip;
    @BindView(R.id.scrollview)
    public ScrollView mScroolView;

    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;

    @BindView(R.id.btn_operating_area)
    public Button btnOperatingArea;
    @BindView(R.id.btn_back_car_area)
    public Button btnBackCarArea;
    @BindView(R.id.btn_complete_task)
    public Button btnCompleteTask;
    @BindView(R.id.btn_open_door)
    public Button btnOpenDoor;
    @BindView(R.id.btn_lock_door)
    public Button btnLockDoor;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_sound_car_search)
    public Button btnSoundCarSearch;
    @BindView(R.id.btn_service_phone)
    public Button btnServicePhone;
    @BindView(R.id.btn_driving_guide)
    public Button btnDrivingGuide;

    @BindView(R.id.tv_delay_status_hint)
    public Button tvDelayStatusHint;
    @BindView(R.id.btn_application_delay)
    public Button btnApplicationDelay;

    /**
     * Order id read from the "OrderId" extra in initView; it is passed on unchanged to the
     * presenter calls and to the delay and order detail screens.
     */
    public String orderId;
    /**
     * Latest detail from showOrderDetail; it stays null until the first answer arrives, which is
     * why most handlers check it before use.
     */
    public OrderDetailBean orderDetail;
    public MapNavigator navigationManager;
    /**
     * Start countdown created in showOrderDetail for status 2; it is replaced on each refresh and
     * disposed when the task starts or the screen is destroyed.
     */
    public Disposable timerDisposable;

    /*百度轨迹*/
    public BaiduMap baiduMap;
    /**
     * Route search whose listener draws results onto baiduMap; it is created in initView before
     * the first detail load and released in onDestroy.
     */
    public RoutePlanSearch routePlanSearch;
    /*百度轨迹*/

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_task;
    }

    @Override
    public void initView() {
        // The id must be read before loadOrderDetail at the end of this method, since the fetch
        // uses it.
        orderId = getIntent().getStringExtra("OrderId");
        navigationManager = MapNavigator.getInstance();
        new LocationHelper();

        mapview.showZoomControls(false);


        /*百度轨迹*/
        baiduMap = mapview.getMap();

        // My-location display must be on for the location data set below to be drawn.
        baiduMap.setMyLocationEnabled(true);

        mSwip.setOnRefreshListener(this);

        // The map sits inside the ScrollView; while a finger is down on the map's first child, the
        // scroll view is told not to intercept, so drags pan the map instead of scrolling the
        // page.
        mapview.getChildAt(0).setOnTouchListener((view, motionEvent) -> {
            // On ACTION_UP the scroll view may intercept again; every other action, ACTION_DOWN
            // and ACTION_MOVE included, keeps interception blocked.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                //子View 抬起事件 放行 父类可以获取触摸事件了
                mScroolView.requestDisallowInterceptTouchEvent(false);
            } else {
                //子View 触摸事件 禁止 父类获取触摸事件
                mScroolView.requestDisallowInterceptTouchEvent(true);
            }
            // Returning false leaves the event unconsumed, so the map still gets it and handles
            // the gesture itself.
            return false;
        });

        // Centers the map on the last known location kept by MainActivity; when there is none, the
        // map keeps its default view.
        if (MainActivity.currentLocation != null) {
            MyLocationData.Builder builder = new MyLocationData.Builder();
            LatLng latlng = new LatLng(MainActivity.currentLocation.getLatitude(), MainActivity.currentLocation.getLongitude());
            builder.latitude(MainActivity.currentLocation.getLatitude())
                    .accuracy(MainActivity.currentLocation.getRadius())
                    .longitude(MainActivity.currentLocation.getLongitude());
            baiduMap.setMyLocationData(builder.build());
            // Zoom level 15 is passed with the point to ApiClient.animateTo.
            ApiClient.animateTo(latlng, 15, baiduMap);
        }

        routePlanSearch = RoutePlanSearch.newInstance();
        // The listener is built around baiduMap, so route results land on this screen's map.
        OnGetRoutePlanResultListener routePlanResultListener = new RoutePlanResultListener(baiduMap);
        routePlanSearch.setOnGetRoutePlanResultListener(routePlanResultListener);
        /*百度轨迹*/

        loadOrderDetail();
    }

    public void loadOrderDetail() {
        // The presenter answers through showOrderDetail; the same call serves the first load,
        // pull-to-refresh and returns from other screens.
        presenter.fetchOrderDetail(orderId);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    /**
     * Only one progress indicator is shown: the swipe spinner is stopped so that the base class's
     * loading view takes over.
     */
    @Override
    public void showLoading() {
        showLoading2();
        if (mSwip.isRefreshing()) {
            mSwip.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is shared by the pick-up photo screen (showStartTaskResult) and the
        // return photo screen (showReturnResult), and the result code tells them apart: 123
        // retries the start and 124 retries the return.
        if (requestCode == 0) {
            if (resultCode == 123) {
                onClickReceiveTask();
            } else if (resultCode == 124) {
                // After the return is retried, the detail is reloaded as well, so the screen
                // matches the order status on the server.
                onClickCompleteTask();
                loadOrderDetail();
            }
        } else if (requestCode == 1) {
            loadOrderDetail();
        }
    }

    @OnClick
    public void onClickOpenDoor() {
        if (orderDetail != null) {
            // Door and honk commands all pass the car id, the order id, an empty third argument
            // and the return branch GPS string.
            presenter.sendUnlock(orderDetail.getCarID(), orderDetail.getOrderID(), "", orderDetail.getBackBranchGPS());
        }
    }

    @OnClick
    public void onClickLockDoor() {
        if (orderDetail != null) {
            presenter.sendLock(orderDetail.getCarID(), orderDetail.getOrderID(), "", orderDetail.getBackBranchGPS());
        }
    }

    /**
     * The area handlers differ only in the page title they pass to MapAreaAct; both key the map by
     * car id.
     */
    @OnClick
    public void onClickBackCarArea() {
        if (orderDetail != null) {
            Intent intent = new Intent(this, MapAreaAct.class);
            intent.putExtra("car_id", orderDetail.getCarID());
            intent.putExtra("page_title", "还车区域");
            startActivity(intent);
        }
    }

    @OnClick
    public void onClickoPeratingArea() {
        if (orderDetail != null) {
            Intent intent = new Intent(this, MapAreaAct.class);
            intent.putExtra("car_id", orderDetail.getCarID());
            intent.putExtra("page_title", "运营区域");
            startActivity(intent);
        }
    }

    @OnClick
    public void onClickServicePhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UiUtil.getString2(R.string.com_phone_num)));
        // The dial intent only opens the dialer with the number filled in; no call is placed
        // without the user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick
    public void onClickSoundSearch() {
        if (orderDetail != null) {
            presenter.sendHonk(orderDetail.getCarID(), orderDetail.getOrderID(), "", orderDetail.getBackBranchGPS());
        }
    }

    @OnClick
    public void onClickApplicationDelay() {
        Intent intent = new Intent(this, DelayedTaskActivity.class);
        intent.putExtra("OrderId", orderId);
        startActivityForResult(intent, 1);
    }

    @OnClick
    public void onClickNavigationPickCar() {
        if (orderDetail == null) return;
        // Status is compared as a string: "3" means the task is in progress, so navigation goes to
        // the return branch; every other status, null included, goes to the pick-up branch.
        if ("3".equals(orderDetail.getStatus())) {//任务进行中-导航还车
            navigationManager.showMapFromView(orderDetail.getBackBranchGPS(), orderDetail.getBackBranchName(), clMainView);
        } else {//导航取车
            navigationManager.showMapFromView(orderDetail.getGetBranchGPS(), orderDetail.getGetBranchName(), clMainView);
        }
    }

    @OnClick
    public void onClickRealScene() {
        if (orderDetail != null) {
            Intent intent = new Intent(this, ToViewActivity.class);
            // Uses the same status rule as navigation to pick which branch's photos ToViewActivity
            // shows.
            if ("3".equals(orderDetail.getStatus())) {
                intent.putExtra("branchID", orderDetail.getBackBranchID());//任务进行中-还车网点实景
            } else {
                intent.putExtra("branchID", orderDetail.getGetBranchID());//任务开始前-取车网点实景
            }
            startActivity(intent);
        }
    }

    @OnClick
    public void onClickCancel() {
        if (orderDetail != null) {
            MessageDialog dialog = new MessageDialog(this);
            // Dialog type 2 shows both a cancel and a confirm button; the order is only finished
            // after tv_sure, and tv_cancel just closes the dialog.
            dialog.showConfirm(2, UiUtil.getString2(R.string.message_title), "确定要取消该任务吗！", UiUtil.getString2(R.string.cancel), UiUtil.getString2(R.string.sure));
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setDialogCancelable(true);
            dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
                @Override
                public void onClick2(int clickId) {
                    switch (clickId) {
                        case R.id.tv_cancel:
                            dialog.dismissDialog();
                            break;
                        case R.id.tv_sure:
                            dialog.dismissDialog();
                            // The same presenter call runs when the start countdown expires;
                            // closing the screen is left to onOrderFinished.
                            presenter.finishOrder(orderId, orderDetail.getBackBranchGPS());
                            break;
                    }
                }
            });
        }
    }

    @OnClick
    public void onClickDrivingGuide() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("H5ACTIVITY", 9);
        startActivity(intent);
    }

    @OnClick
    public void onClickReceiveTask() {
        // When not logged in, the login screen opens and no start request is sent.
        if (!ApiClient.isLoggedIn(this)) {
            ApiClient.openLogin((Context) this);
            return;
        }
        // The presenter answers through showStartTaskResult, which either reloads the order or
        // asks for pick-up photos.
        presenter.fetchStartTask(orderId);
    }

    @OnClick
    public void onClickCompleteTask() {
        if (orderDetail != null) {
            // The presenter answers through showReturnResult; a missing-photo answer opens the
            // return photo screen, and its result code 124 brings control back here.
            presenter.returnCar(orderDetail.getCarID(), orderDetail.getOrderID(), "", orderDetail.getBackBranchGPS());
        }
    }

    /**
     * Map resources are freed before super.onDestroy; the countdown is disposed afterwards, so its
     * completion callback cannot call finishOrder on a closed screen.
     */
    @Override
    public void onDestroy() {
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

    }

    @Override
    public void onRefresh() {
        loadOrderDetail();
    }

    @Override
    public void onOrderFinished() {
        finish();
    }

    /*************************接口返回数据处理****************************/

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        // A countdown of an earlier detail stops here, so it can't finish a task that has started
        // since, and a refresh doesn't run two of them.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        orderDetail = bean;
        tvBrands.setText(bean.getTypeName());
        tvCarNumber.setText((bean.getLicencePlate()));
        tvPickCar.setText((bean.getGetBranchName()));
        tvReturnCar.setText(bean.getBackBranchName());
        // Only an empty string is treated as a missing value; any other value gets the unit
        // appended, for example "45" becomes "45分钟".
        tvTimeLong.setText("".equals(bean.getRuleMinutes()) ? "" : (bean.getRuleMinutes() + "分钟"));
        tvMileage.setText("".equals(bean.getRuleMileage()) ? "" : (bean.getRuleMileage() + "km"));
        tvMileageText.setText("".equals(bean.getRuleMileage()) ? "" : ("预估里程：" + bean.getRuleMileage() + "km"));
        tvRewardAmount.setText("¥" + bean.getRedPackReward());
        tvRewardCoupon.setText("¥" + bean.getCouponReward());
        // The text set in the layout is the format pattern, filled with the time and mileage
        // penalties in that order.
        tvMinPunish.setText(String.format(tvMinPunish.getText().toString(), bean.getOutMinRulePunish(), bean.getOutMileRulePunish()));
        tvOutMinBranchPunish.setText(String.format(tvOutMinBranchPunish.getText().toString(), bean.getOutMinBranchPunish()));

        // Labels are reset to their pick-up form on each load; the status 3 branch below switches
        // them to the return form.
        btnNavigationPickCar.setText("导航取车");
        btnRealScene.setText("取车网点实景");

        // A null status counts as 0 and so matches neither branch; a value that is not an integer
        // throws NumberFormatException here.
        int status = Integer.parseInt(bean.getStatus() == null ? "0" : bean.getStatus());

        if (status == 2) {// 车辆可用：任务开始前
            // Seconds left before the task must start; a null value counts as 0.
            long waitTime = Long.parseLong(bean.getLeftTime() != null ? bean.getLeftTime() : "0");
            llStartTask.setVisibility(View.VISIBLE);
            // Emits 0, 1, …, waitTime-1, one per second starting at once, on the main thread. With
            // waitTime 90 the label goes from 90 s down to 1 s; then the range completes. With
            // waitTime 0 the range is empty and completes at once, so the order is finished right
            // away.
            timerDisposable = io.reactivex.Flowable.intervalRange(0L, waitTime, 0L, 1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long count) throws Exception {
                            long leftSecond = waitTime - count;
                            // DateUtils.formatDuration takes milliseconds, hence the factor of
                            // 1000 on the remaining seconds.
                            String formatDuration = DateUtils.formatDuration(leftSecond * 1000);
                            tvStartTask.setText(formatDuration + " 开始任务");
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tvStartTask.setText("开始任务");//倒计时结束
                            // orderDetail is read again at completion time, so the return branch
                            // GPS sent is that of the latest loaded detail.
                            if (orderDetail != null) {
                                presenter.finishOrder(orderId, orderDetail.getBackBranchGPS());
                            }
                        }
                    })
                    .subscribe();

            // Before the start, the car controls, delay hint, delay button and complete button are
            // hidden, so only the countdown area and the cancel path remain.
            llControl.setVisibility(View.GONE);//行程车辆状况信息
            tvDelayStatusHint.setVisibility(View.GONE);
            btnApplicationDelay.setVisibility(View.GONE);
            btnCompleteTask.setVisibility(View.GONE);
        } else if (status == 3) { //任务进行中
            btnNavigationPickCar.setText("导航还车");
            btnRealScene.setText("还车网点实景");

            llControl.setVisibility(View.VISIBLE);
            llTravelingInfo.setVisibility(View.VISIBLE);
            tvTravelingTime.setText(bean.getTotalTime());
            tvTravelingMileage.setText((bean.getDriveMileage()) + "km");
            // An empty fee shows "0.00元", and otherwise the server string is shown with 元
            // appended.
            tvTimeoutBilling.setText("".equals(bean.getOverTimeAmount()) ? "0.00元" : (bean.getOverTimeAmount() + "元"));
            tvMileageBilling.setText("".equals(bean.getOverMileAmount()) ? "0.00元" : (bean.getOverMileAmount() + "元"));

            // The same fees are parsed again as numbers only to decide the highlight: any amount
            // above zero colours its traveling value and fee with C2.
            double timeout = bean.getOverTimeAmount() != null && !"".equals(bean.getOverTimeAmount()) ? Double.parseDouble(bean.getOverTimeAmount()) : 0;
            double mileage = bean.getOverMileAmount() != null && !"".equals(bean.getOverMileAmount()) ? Double.parseDouble(bean.getOverMileAmount()) : 0;
            if (timeout > 0) {
                tvTravelingTime.setTextColor(getResources().getColor(R.color.C2));
                tvTimeoutBilling.setTextColor(getResources().getColor(R.color.C2));
            }
            if (mileage > 0) {
                tvTravelingMileage.setTextColor(getResources().getColor(R.color.C2));
                tvMileageBilling.setTextColor(getResources().getColor(R.color.C2));
            }

            // Delay status 0 means no delay has been asked for, so the delay button is offered; 1
            // to 3 hide it and show the audit text instead. A null value counts as 0.
            int delayStatus = Integer.parseInt(bean.getDelayStatus() != null ? bean.getDelayStatus() : "0");
            if (delayStatus == 0) {// 车辆延时0 开始
                llStartTask.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);

                tvDelayStatusHint.setVisibility(View.GONE);
                btnApplicationDelay.setVisibility(View.VISIBLE);
                btnCompleteTask.setVisibility(View.VISIBLE);
            } else if (delayStatus == 1 || delayStatus == 2 || delayStatus == 3) {// 车辆延时 审核中1 审核成功2 审核失败3
                llStartTask.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);

                tvDelayStatusHint.setVisibility(View.VISIBLE);
                btnApplicationDelay.setVisibility(View.GONE);
                btnCompleteTask.setVisibility(View.VISIBLE);
                // Every audit state shows the server's audit result text; the branches below
                // change only size, colour and background.
                tvDelayStatusHint.setText(bean.getAuditResult());
                if (delayStatus == 1) {// 延时待审核
                    tvDelayStatusHint.setTextSize(14);
                    tvDelayStatusHint.setTextColor(getResources().getColor(R.color.black_4));
                    tvDelayStatusHint.setBackgroundResource(R.drawable.bg_radio_unselect);
                } else if (delayStatus == 2) {// 延时审核通过
                    tvDelayStatusHint.setText(bean.getAuditResult());
                    tvDelayStatusHint.setTextSize(12);
                    tvDelayStatusHint.setTextColor(getResources().getColor(R.color.C2));
                    tvDelayStatusHint.setBackgroundColor(getResources().getColor(R.color.C_ff));
                } else if (delayStatus == 3) {// 延时审核失败
                    tvDelayStatusHint.setText(bean.getAuditResult());
                    tvDelayStatusHint.setTextSize(12);
                    tvDelayStatusHint.setTextColor(getResources().getColor(R.color.black_4));
                    tvDelayStatusHint.setBackgroundColor(getResources().getColor(R.color.C_ff));
                }
            }

        }

        // GPS strings are read as "lat,lng": for example "30.5,114.3" gives LatLng(30.5, 114.3). A
        // string with fewer than two parts leaves the point null.
        LatLng startLatLng = null;
        String[] startPosition = bean.getGetBranchGPS().split(",");
        if (startPosition.length >= 2) {
            double startLat = Double.parseDouble(startPosition[0]);
            double startLng = Double.parseDouble(startPosition[1]);
            startLatLng = new LatLng(startLat, startLng);
        }

        LatLng endLatLng = null;
        String[] endPosition = bean.getBackBranchGPS().split(",");
        if (endPosition.length >= 2) {
            double endLat = Double.parseDouble(endPosition[0]);
            double endLng = Double.parseDouble(endPosition[1]);
            endLatLng = new LatLng(endLat, endLng);
        }

        // A route is only requested when both branch points were parsed; the listener set up in
        // initView draws the time-first driving route on the map.
        if (startLatLng != null && endLatLng != null) {
            /*百度轨迹 画轨迹*/
            DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
            drivingRoutePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
            drivingRoutePlanOption.from(PlanNode.withLocation(startLatLng));
            drivingRoutePlanOption.to(PlanNode.withLocation(endLatLng));
            routePlanSearch.drivingSearch(drivingRoutePlanOption);
        }


    }

    @Override
    public void showStartTaskResult(StartTaskResultBean bean) {
        // isGetOrderAlbums true means the start was accepted; false means pick-up photos are still
        // missing.
        if (bean.isGetOrderAlbums()) {
            // The task has started: its start countdown must not cancel it any more.
            if (timerDisposable != null) {
                timerDisposable.dispose();
            }
            // The reload brings status 3, and with it the return-side labels and controls.
            loadOrderDetail();
            //刷新数据
            showMessage("已开始用车！");
        } else {
            MessageDialog dialog = new MessageDialog(this);
            // Dialog type 1 with a null cancel text offers only the confirm action; the photo
            // screen's result code 123 then repeats the start through onActivityResult.
            dialog.showConfirm(1, UiUtil.getString2(R.string.message_title), UiUtil.getString2(R.string.photo_msg), null, UiUtil.getString2(R.string.sure_photo));
            dialog.setMessageGravity(Gravity.CENTER);
            dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
                @Override
                public void onClick2(int clickId) {
                    if (clickId == R.id.tv_sure) {
                        Intent intent = new Intent(StartTaskActivity.this, GetCarViewPhoto.class);
                        intent.putExtra("ORDERID", orderId);
                        startActivityForResult(intent, 0);
                        dialog.dismissDialog();
                    }
                }
            });
        }
    }

    @Override
    public void showReturnResult(ReturnCarBean bean) {
        // isBackOrderAlbums true means the car was returned; each success path ends on the order
        // detail screen and closes this one.
        if (bean.isBackOrderAlbums()) {
            showMessage("还车成功！");
            String couponsAmountStr = bean.getCouponsAmount();
            if (!TextUtils.isEmpty(couponsAmountStr)) {
                // Only an amount above zero shows the coupon dialog, and the screen change then
                // waits for its click. The text joins the double, so "5" is shown as "5.0元优惠券".
                double couponsAmount = Double.parseDouble(couponsAmountStr);
                if (couponsAmount > 0) {
                    CouponDialog couponDialog = new CouponDialog(this);
                    couponDialog.setDialogCancelable(true);
                    couponDialog.showCoupon(couponsAmount + "元优惠券");
                    couponDialog.setOnMiddlePopClickListener(clickId -> {
                        couponDialog.dismissDialog();
                        Intent intent2 = new Intent(StartTaskActivity.this, JalmeRelOrderDetailActivity.class);
                        intent2.putExtra("OrderId", orderId);
                        startActivity(intent2);
                        finish();
                    });
                } else {
                    Intent intent = new Intent(this, JalmeRelOrderDetailActivity.class);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                    finish();
                }
            } else {
                Intent intent = new Intent(this, JalmeRelOrderDetailActivity.class);
                intent.putExtra("OrderId", orderId);
                startActivity(intent);
                finish();
            }
        } else {
            // On failure, login is checked first, because the photo upload needs a logged-in user.
            if (!ApiClient.isLoggedIn(this)) {
                ApiClient.openLogin((Context) this);
                return;
            }
            if (orderDetail != null) {
                // Status "-3" blocks the return with a toast; any other status opens the return
                // photo screen, whose result code 124 repeats the return through onActivityResult.
                if ("-3".equals(orderDetail.getStatus())) {
                    ToastUtil.showToast("订单暂停状态，无法还车");
                } else {
                    Intent intent = new Intent(this, BackCarViewPhoto.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("CarID", orderDetail.getCarID());
                    bundle.putString("OrderID", orderId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
            }

        }
    }
}
