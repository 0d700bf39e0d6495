/*
 * Shows red-pack tasks on a Baidu map around the user's location. initView binds the views and the
 * map, sets the button listeners and starts locationHelper. The first fix stores gps and calls
 * loadCars, which centres the map and asks the presenter for one page. The presenter answers
 * through showMarkers, and a marker tap fills the task card through showCar, whose selectedCar is
 * what the receive button opens. The lifecycle methods forward to the MapView, and onDestroy
 * releases the location listener.
 */
package com.sybetor.union.redcar.redcarmain;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;
import com.sybetor.union.redcar.redcarlist.RedCarListActivity;

import app.common.LocationHelper;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.redcar.main.RedCarPresenter;
import app.redcar.main.RedCarView;
import app.util.ApiClient;
import app.util.ToastUtil;

import java.util.List;

/**
 * 红包车: the red-pack tasks near the user as markers on a map. Tapping a marker shows its task card;
 * the card's button opens the task (ReceiveTaskActivity with RedPackId).
 */
public class RedCarActivity extends BaseActivity<RedCarPresenter> implements RedCarView {

    /** Tasks asked for around the user's position (one page). */
    public static final int PAGE_SIZE = 100;

    public GreenDaoUtils greenDaoUtils;
    /**
     * Registered, configured and started in initView, and stopped in onDestroy.
     */
    public LocationHelper locationHelper;

    public MapView mapView;
    public BaiduMap baiduMap;
    /**
     * The task card, hidden at start and after every marker refresh and shown by showCar.
     */
    public LinearLayout llRedCarInfo;
    public TextView tvPickCar, tvReturnCar, tvRewardAmount, tvRewardCoupon, tvTimeLong, tvMileage;

    /** The user's last position, "lat,lng"; null until the first fix. */
    public String gps;
    /** The task of the tapped marker. */
    public JalmeRelBean.JalmeRelListBean selectedCar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_car;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("红包车");
        mapView = findViewById(R.id.mapview);
        llRedCarInfo = findViewById(R.id.ll_red_car_info);
        tvPickCar = findViewById(R.id.tv_pick_car);
        tvReturnCar = findViewById(R.id.tv_return_car);
        tvRewardAmount = findViewById(R.id.tv_reward_amount);
        tvRewardCoupon = findViewById(R.id.tv_reward_coupon);
        tvTimeLong = findViewById(R.id.tv_time_long);
        tvMileage = findViewById(R.id.tv_mileage);
        llRedCarInfo.setVisibility(View.GONE);

        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // Only markers whose extra info names BranchCarType "RedBranch" open a card, and the task
        // is read from the key of the same name. Returning true consumes every tap.
        baiduMap.setOnMarkerClickListener(marker -> {
            Bundle info = marker.getExtraInfo();
            if ("RedBranch".equals(info.getString("BranchCarType"))) {
                showCar((JalmeRelBean.JalmeRelListBean) info.getSerializable("RedBranch"));
            }
            return true;
        });

        findViewById(R.id.btn_receive_task).setOnClickListener(v -> {
            // Before any marker is tapped, or after the markers are reloaded, the button does
            // nothing.
            if (selectedCar == null) {
                return;
            }
            Intent intent = new Intent(this, ReceiveTaskActivity.class);
            intent.putExtra("RedPackId", selectedCar.getRedPackId());
            startActivity(intent);
        });
        findViewById(R.id.btn_red_car_list).setOnClickListener(v -> {
            Intent intent = new Intent(this, RedCarListActivity.class);
            // gps is still null before the first fix and is passed as it is.
            intent.putExtra("GPSCoords", gps);
            startActivity(intent);
        });
        findViewById(R.id.btn_invite).setOnClickListener(v -> {
            UserInfo userInfo = greenDaoUtils.queryOfDefult();
            // With no stored user, no invite is requested.
            if (userInfo == null) {
                return;
            }
            presenter.shareInviteFriends(userInfo.getUserId());
        });
        // Centres the map on the user again and reloads the tasks around that point.
        findViewById(R.id.iv_location).setOnClickListener(v -> {
            // Before the first fix there is no position, so the tap does nothing.
            if (gps != null) {
                loadCars();
            }
        });

        // The listener is registered before start, so every fix reaches it, the first one
        // included.
        locationHelper.registerListener(locationListener);
        locationHelper.configure();
        locationHelper.start();
    }

    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            // Every fix moves the position dot and uses the fix's radius as its accuracy.
            baiduMap.setMyLocationData(new MyLocationData.Builder()
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .accuracy(bdLocation.getRadius()).build());
            // Read before gps is overwritten, since gps is null only until the first fix.
            boolean first = gps == null;
            gps = bdLocation.getLatitude() + "," + bdLocation.getLongitude();
            // The tasks are loaded for the first fix; later fixes only move the position dot.
            if (first) {
                loadCars();
            }
        }
    };

    public void loadCars() {
        // Splits the "lat,lng" string that the listener wrote. For example, "39.9,116.4" gives
        // latitude 39.9 and longitude 116.4, and the map is centred there at zoom 15. Tasks are
        // then requested for page 1 with PAGE_SIZE rows.
        String[] latLng = gps.split(",");
        ApiClient.animateTo(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])), 15, baiduMap);
        presenter.loadRedPackCars(gps, 1, PAGE_SIZE);
    }

    public void showCar(JalmeRelBean.JalmeRelListBean car) {
        // Stored so the receive button knows which task to open. The fields use the same
        // blank-or-unit formatting as the list rows.
        selectedCar = car;
        tvPickCar.setText(car.getGetBranchName());
        tvReturnCar.setText(car.getBackBranchName());
        tvRewardAmount.setText("".equals(car.getRedPackReward()) ? "" : ("¥" + car.getRedPackReward()));
        tvRewardCoupon.setText("".equals(car.getCouponReward()) ? "" : ("¥" + car.getCouponReward()));
        tvTimeLong.setText("".equals(car.getRuleMinutes()) ? "" : (car.getRuleMinutes() + "分钟"));
        tvMileage.setText("".equals(car.getRuleMileage()) ? "" : (car.getRuleMileage() + "km"));
        llRedCarInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMarkers(List<OverlayOptions> options, List<JalmeRelBean.JalmeRelListBean> redPackCars) {
        // clear removes every earlier overlay before the new markers are added. The old selection
        // is dropped because its marker is gone.
        baiduMap.clear();
        baiduMap.addOverlays(options);
        selectedCar = null;
        llRedCarInfo.setVisibility(View.GONE);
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
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView is told of resume, pause and destroy so that the map follows the activity's
        // lifecycle.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before stopping, so no later fix reaches the destroyed map.
        locationHelper.unregisterListener(locationListener);
        locationHelper.stop();
        mapView.onDestroy();
    }
}
