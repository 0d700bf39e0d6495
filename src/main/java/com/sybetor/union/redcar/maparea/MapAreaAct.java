/*
 * Shows a map for one car, either with area overlays or centred on the car's position. initView
 * runs initMap first, because initData and both presenter callbacks use the baiduMap it sets.
 * initData centres on the shared location in MainActivity.currentLocation, puts the intent's page
 * title in the toolbar and uses that title to pick which presenter load to start. The presenter
 * answers through showFreeAreas or showCarLocation, which add overlays to the same map. The
 * lifecycle overrides pass each event on to the MapView.
 */
package com.sybetor.union.redcar.maparea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;
import com.sybetor.union.bean.ReturnArea;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.main.MainActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ApiClient;
import ui.maparea.MapAreaPresenter;
import ui.maparea.MapAreaView;

import java.util.ArrayList;

public class MapAreaAct extends BaseActivity<MapAreaPresenter> implements MapAreaView {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.mmap)
    public MapView mMapView;
    /**
     * Stays null until initMap runs, so initData, showFreeAreas and showCarLocation depend on
     * initMap having run first.
     */
    public BaiduMap baiduMap;

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Injects this activity through a module built around the activity itself.
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showFreeAreas(ArrayList<OverlayOptions> options) {
        baiduMap.addOverlays(options);
    }

    public final void initData() {

        // currentLocation is a static field of MainActivity; when it is null the map is neither
        // moved nor given a location dot.
        if (null != MainActivity.currentLocation) {
            ApiClient.animateTo(new LatLng(MainActivity.currentLocation.getLatitude(), MainActivity.currentLocation.getLongitude()), 15, baiduMap);
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(MainActivity.currentLocation.getRadius())
                    .latitude(MainActivity.currentLocation.getLatitude())
                    .longitude(MainActivity.currentLocation.getLongitude()).build();
            baiduMap.setMyLocationData(locData);
        }

        Intent intent = getIntent();
        if (null != intent) {
            String carId = intent.getStringExtra("car_id");
            //获取子界面传递过来的Title 区分 1运营区域和 2还车区域
            String pageTitle = intent.getStringExtra("page_title");
            TextView tv = mToolbar.findViewById(R.id.toolbar_title);
            tv.setText(pageTitle);

            // The emptiness check keeps a null title out of the string switch, which would throw
            // NullPointerException. A non-empty title that matches neither case only sets the
            // toolbar text and starts no load.
            if (!TextUtils.isEmpty(pageTitle)) {
                switch (pageTitle) {
                    case "运营区域":
                        presenter.loadFreeAreas(carId);
                        break;
                    case "还车区域":
                        presenter.loadCarLocation(carId);
                        break;
                }
            }
        }

    }

    public final void initMap() {
        // This must run before initData, which reads baiduMap straight away.
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
    }

    @Override
    public void initView() {
        // The order matters: initData needs the map that initMap assigns.
        initMap();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_map_area;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // This comes after ButterKnife.bind, because mMapView is only assigned by the bind call.
        mMapView.onCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void showCarLocation(BaseResult<ReturnArea> result, OverlayOptions options) {
        if (null == result) {
            return;
        }

        ReturnArea data = result.getData();
        if (null == data) {
            return;
        }

        String carGPS = data.getCarGPS();
        // carGPS is read as "latitude,longitude". For example "30.5,114.3" animates to
        // LatLng(30.5, 114.3). For "30.5," the split drops the trailing empty string and leaves
        // one part, so the method returns before adding the overlay. A non-numeric part makes
        // Double.valueOf throw.
        if (!TextUtils.isEmpty(carGPS) && carGPS.contains(",")) {
            String[] split = carGPS.split(",");
            if (split.length < 2) {
                return;
            }
            LatLng latLng = new LatLng(Double.valueOf(split[0]), Double.valueOf(split[1]));
            ApiClient.animateTo(latLng, 15, baiduMap);
        }
        // The overlay is still added when carGPS is empty or has no comma; only then the camera
        // stays where it was.
        baiduMap.addOverlay(options);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
