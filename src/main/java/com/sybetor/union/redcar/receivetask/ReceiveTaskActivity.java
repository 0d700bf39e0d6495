/*
 * Shows one task's car, branch, time, mileage, reward and penalty details, plots a driving route
 * between its pickup and return branches, and lets the user take the task by creating an order.
 * initView reads the RedPackId extra, prepares the map and route search, then asks the presenter
 * for the detail. The presenter answers through showRedPackDetail, which stores the detail that
 * onClickReceiveTask requires. Creating an order ends in showOrderCreated, which either asks for
 * agreement and retries after the agreement screen returns, or opens the start-task screen and
 * closes this one.
 */
package com.sybetor.union.redcar.receivetask;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.sybetor.union.R;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.bean.jalmerel.JalmeRelDetailBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;
import com.sybetor.union.redcar.starttask.StartTaskActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.jalmerel.receivetask.ReceiveTaskPresenter;
import app.jalmerel.receivetask.ReceiveTaskView;
import app.jalmerel.receivetask.RoutePlanResultListener;
import app.util.ToastUtil;
import app.carservice.MessageDialog;

/**
 * Acts as the ReceiveTaskView for ReceiveTaskPresenter: the presenter drives loading and order
 * creation and calls back into the overridden view methods.
 */
public class ReceiveTaskActivity extends BaseActivity<ReceiveTaskPresenter> implements
    ReceiveTaskView {

  @BindView(R.id.toolbar_back)
  public LinearLayout toolbarBack;
  @BindView(R.id.toolbar_title)
  public TextView toolbarTitle;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.mapview)
  public MapView mMapView;
  @BindView(R.id.tv_mileage_text)
  public TextView tvMileageText;
  @BindView(R.id.tv_brands)
  public TextView tvBrands;
  @BindView(R.id.tv_car_number)
  public TextView tvCarNumber;
  @BindView(R.id.ll_car_info)
  public LinearLayout llCarInfo;
  @BindView(R.id.tv_pick_car)
  public TextView tvPickCar;
  @BindView(R.id.tv_return_car)
  public TextView tvReturnCar;
  @BindView(R.id.tv_time_long)
  public TextView tvTimeLong;
  @BindView(R.id.tv_mileage)
  public TextView tvMileage;
  @BindView(R.id.tv_reward_amount)
  public TextView tvRewardAmount;
  @BindView(R.id.tv_reward_coupon)
  public TextView tvRewardCoupon;
  @BindView(R.id.ll_route_map)
  public LinearLayout llRouteMap;
  @BindView(R.id.tv_min_punish)
  public TextView tvMinPunish;
  @BindView(R.id.tv_out_min_branch_punish)
  public TextView tvOutMinBranchPunish;
  @BindView(R.id.ll_task_rules)
  public LinearLayout llTaskRules;
  @BindView(R.id.tv_hint)
  public TextView tvHint;
  @BindView(R.id.ll_hint)
  public LinearLayout llHint;
  @BindView(R.id.btn_receive_task)
  public Button btnReceiveTask;
  @BindView(R.id.ll_btn)
  public LinearLayout llBtn;
  /**
   * Parent scroll view whose touch interception the map's listener toggles, so drags on the map
   * are not taken as scrolls.
   */
  @BindView(R.id.scroll_view)
  public ScrollView mScroolView;


  /**
   * Read from the launching intent and passed unchanged to the presenter, including null when the
   * extra is absent.
   */
  public String redPackId;
  /**
   * Null until showRedPackDetail runs; onClickReceiveTask does nothing while it is null.
   */
  public JalmeRelDetailBean jalmeRelDetail;


  @Override
  public void showMessage(String message) {
    ToastUtil.showToast(message);
  }

  /**
   * Created in initView and released in onDestroy; showRedPackDetail needs it to request a route.
   */
  public RoutePlanSearch routePlanSearch;
  public BaiduMap baiduMap;

  @Override
  public void initView() {
    // map
    redPackId = getIntent().getStringExtra("RedPackId");
    mMapView.showZoomControls(false);
    baiduMap = mMapView.getMap();
    //开启定位图层
    baiduMap.setMyLocationEnabled(true);
    // While a finger is down or moving on the map, the scroll view is told not to intercept, so
    // drags pan the map; lifting the finger hands scrolling back. Returning false leaves the event
    // for the map itself.
    mMapView.getChildAt(0).setOnTouchListener((v, ev) -> {
      if (ev.getAction() == MotionEvent.ACTION_UP) { // 判断当手指离开时
        mScroolView.requestDisallowInterceptTouchEvent(false);
      } else { // 判断当手指滑动时
        mScroolView.requestDisallowInterceptTouchEvent(true);
      }
      return false;
    });
    // RoutePlan
    routePlanSearch = RoutePlanSearch.newInstance();
    // This listener receives the asynchronous result of drivingSearch and is given baiduMap to
    // work on.
    routePlanSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(baiduMap));

    // Sent last so the route search and its listener exist before the detail callback can start a
    // search.
    presenter.loadRedPackDetail(redPackId);
  }

  @Override
  public void showLoading() {
    showLoading2();
  }

  @Override
  public void hideLoading() {
    hideLoading2();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is the one used when opening the agreement screen in showOrderCreated. When
    // that screen returns result code 123, the order is requested again through the same path as a
    // button tap.
    if (requestCode == 0 && resultCode == 123) {
      onClickReceiveTask();
    }
  }

  @OnClick(R.id.btn_receive_task)
  public void onClickReceiveTask() {
    // Both guards return silently: the detail must have loaded and the shared location in
    // MainActivity must be known.
    if (jalmeRelDetail == null) {
      return;
    }

    if (MainActivity.currentLocation == null) {
      return;
    }

    // Latitude first, then longitude, joined by a comma; 31.2 and 121.5 give "31.2,121.5".
    String gps = MainActivity.currentLocation.getLatitude() + "," + MainActivity.currentLocation
        .getLongitude();

    presenter.createOrder(jalmeRelDetail, gps);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Released after the base class's onDestroy; each is null-checked since either may not have
    // been set up.
    if (routePlanSearch != null) {
      routePlanSearch.destroy();
    }
    if (mMapView != null) {
      mMapView.onDestroy();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_receive_task;
  }

  @Override
  public void injectComponent(PresenterComponent presenterComponent) {
    // Passes this activity into ConfigModule and injects the presenter that the rest of the class
    // calls.
    presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
  }

  /***
   * 显示任务详情
   *
   */
  @Override
  public void showRedPackDetail(JalmeRelDetailBean bean) {
    jalmeRelDetail = bean;
    tvBrands.setText(bean.getCarTypeName());
    tvCarNumber.setText(bean.getLicnecePlate());
    tvPickCar.setText(bean.getGetBranchName());
    tvReturnCar.setText(bean.getBackBranchName());
    // An empty string stays empty instead of showing a bare unit; any other value gets a unit or
    // currency sign, so a reward of "20" becomes "¥20".
    tvTimeLong
        .setText("".equals(bean.getRuleMinutes()) ? "" : bean.getRuleMinutes() + "分钟");
    tvMileage.setText("".equals(bean.getRuleMileage()) ? "" : bean.getRuleMileage() + "km");
    tvMileageText.setText("".equals(bean.getRuleMileage()) ? "" : "推荐里程：" + bean.getRuleMileage() + "km");
    tvRewardAmount.setText("".equals(bean.getRedPackReward()) ? "" : ("¥" + bean.getRedPackReward()));
    tvRewardCoupon.setText("".equals(bean.getCouponReward()) ? "" : ("¥" + bean.getCouponReward()));
    // The TextView's current text is used as the format pattern, so it must still hold the
    // layout's placeholders, which is true only on the first call.
    tvMinPunish.setText(String.format(tvMinPunish.getText().toString(), bean.getOutMinRulePunish(),
        bean.getOutMileRulePunish()));
    tvOutMinBranchPunish.setText(String
        .format(tvOutMinBranchPunish.getText().toString(), bean.getOutMinBranchPunish()));
    LatLng startPoint = null;
    LatLng endPoint = null;
    // GPS strings are "latitude,longitude": "31.2,121.5" gives LatLng(31.2, 121.5). Extra parts
    // are ignored, and each used part must parse as a double.
    String[] b = bean.getGetBranchGPS().split(",");
    if (b.length >= 2) {
      startPoint = new LatLng(Double.parseDouble(b[0]), Double.parseDouble(b[1]));
    }
    b = bean.getBackBranchGPS().split(",");
    if (b.length >= 2) {
      endPoint = new LatLng(Double.parseDouble(b[0]), Double.parseDouble(b[1]));
    }
    // Without both endpoints no route is requested.
    if (startPoint == null || endPoint == null) {
      return;
    }
    DrivingRoutePlanOption routePlanOption = new DrivingRoutePlanOption();
    // Requests a time-first driving route; the result arrives later through the listener set in
    // initView.
    routePlanOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
    routePlanOption.from(PlanNode.withLocation(startPoint));
    routePlanOption.to(PlanNode.withLocation(endPoint));
    routePlanSearch.drivingSearch(routePlanOption);

  }

  @Override
  public void showOrderCreated(CreateOrderReturnBean data, BaseResult<CreateOrderReturnBean> result) {
    // Only a successful result moves on. A true agreement flag shows the protocol dialog;
    // otherwise the order id goes to StartTaskActivity.
    if(result.isSuccess()) {
      if (data.getIsAgreeJalmeRelProtocol()) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.showConfirm(2,"请认真阅读并同意",
                "《红包车服务协议》",
                "取消", "确认协议");
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
          @Override
          public void onClick2(int type) {
            // Any dialog click closes it; only the message and confirm ids open the agreement
            // screen.
            dialog.dismissDialog();
            if (type == R.id.tv_message || type == R.id.tv_sure) {
              // The user id and token come from the locally stored user record and are handed to
              // the agreement screen along with the layer code.
              UserInfo userInfo = new GreenDaoUtils(ReceiveTaskActivity.this).query();
              Intent intent = new Intent(ReceiveTaskActivity.this, JalmeRelAgreementActivity.class);
              intent.putExtra("LegalCode", data.getJalmeRelLayerCode());
              intent.putExtra("UserID", userInfo.getUserId());
              intent.putExtra("Token", userInfo.getToken());
              // Request code 0 is what onActivityResult matches to retry order creation.
              startActivityForResult(intent, 0);
            }
          }
        });
      } else {
        Intent intent = new Intent(ReceiveTaskActivity.this, StartTaskActivity.class);
        intent.putExtra("OrderId", data.getOrderID());
        startActivity(intent);
        // finish() removes this screen, so going back from the started task does not return to the
        // task detail.
        finish();
      }
    }else if(result.getErrcode().equals("USER_UNAPPROVED")){

    }
  }
}
