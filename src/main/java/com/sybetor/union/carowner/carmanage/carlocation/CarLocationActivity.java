/*
 * Loads the owner's car positions through the presenter and draws them on a Baidu map. initView
 * finds the views, creates the GeoCoder and asks the presenter for the cars. The answer comes
 * through showCarLocations, which marks each car; for the current car it also centres the map and
 * starts the reverse geocode in showAddress. The MapView follows the activity's resume, pause and
 * destroy, and the GeoCoder is released on destroy.
 */
package com.sybetor.union.carowner.carmanage.carlocation;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarLocationBean;
import com.sybetor.union.common.base.BaseActivity;

import app.carmanage.carlocation.CarLocationGeoCoderListener;
import app.carmanage.carlocation.CarLocationPresenter;
import app.carmanage.carlocation.CarLocationView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * The owner's cars on the map (extra "carid" is the car asked about): one marker per car, the
 * current car on top and centred, its plate number and reverse-geocoded address below the map.
 */
public class CarLocationActivity extends BaseActivity<CarLocationPresenter> implements CarLocationView {

    /**
     * Set by CarLocationActivityMembersInjector.
     */
    public Context context;
    public MapView mapView;
    public TextView tvAddress;
    public TextView tvPlateNumber;
    /**
     * One GeoCoder for the whole screen, used by every address lookup and destroyed in onDestroy.
     */
    public GeoCoder geoCoder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_location;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        // Builds the presenter component with a ConfigModule for this activity and injects this
        // activity's fields.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        mapView = findViewById(R.id.map_view);
        tvAddress = findViewById(R.id.tv_address);
        tvPlateNumber = findViewById(R.id.tv_plate_number);
        // Created before loading starts, since showAddress needs it when the answer arrives.
        geoCoder = GeoCoder.newInstance();
        presenter.loadCarLocations(getIntent().getStringExtra("carid"));
    }

    @Override
    public void showCarLocations(List<CarLocationBean> data) {
        BaiduMap map = mapView.getMap();
        // Removes earlier markers so that a second answer does not draw the cars twice.
        map.clear();
        for (CarLocationBean car : data) {
            // The coordinates arrive as text; a null or non-numeric value makes parseDouble throw,
            // which ends the loop.
            LatLng point = new LatLng(Double.parseDouble(car.getLatitude()), Double.parseDouble(car.getLongitude()));
            map.addOverlay(new MarkerOptions().position(point)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car_loc))
                    .zIndex(car.getIs_current_car() ? 2 : 1));
            // If no car is current, the plate and address stay unchanged; if several are current,
            // the last one wins.
            if (car.getIs_current_car()) {
                tvPlateNumber.setText(car.getPlate_number());
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
                showAddress(point);
            }
        }
    }

    public void showAddress(LatLng point) {
        // Wraps the callback-based reverse geocode in an Observable; the result reaches the
        // subscriber through the emitter handed to CarLocationGeoCoderListener.
        Observable.create((ObservableOnSubscribe<ReverseGeoCodeResult>) emitter -> {
            // Setting the listener replaces any earlier one on the shared GeoCoder, so only the
            // latest lookup's emitter is connected.
            geoCoder.setOnGetGeoCodeResultListener(new CarLocationGeoCoderListener(this, emitter));
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        }).subscribe(result -> {
            // Any error code, such as no result for the point, shows the fallback text.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                tvAddress.setText(result.getAddress());
            } else {
                tvAddress.setText("未能获取车辆地址");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView must be told about resume, pause and destroy, as these overrides do, to
        // manage its own rendering.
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
        mapView.onDestroy();
        // Releases the search object, so showAddress must not be called after this.
        geoCoder.destroy();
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
}
