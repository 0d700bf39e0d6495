/*
 * Drives the destination map screen: location fixes and compass readings both update the latest
 * location and bearing, and each update redraws the user's position through MyLocationUpdater.
 * Tapping a marker stores that marker's bundle in extras, then either shows a coupon message or
 * opens a NavigatePopup whose create-order callback submits a return order or asks mapHelper for
 * tips. Search calls are forwarded to mapHelper or BranchMarkers, and POI results are kept in
 * poiList so a later list click can be resolved by position. The code reads shared static state
 * from DestinationActivity and the static baiduMap, which bindMapClick must set before the marker,
 * list-click or order-dialog paths use it.
 */
package app.destination;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.chosebackcaroption.DestinationActivity;
import com.sybetor.union.common.bean.BaseResult;

import app.carservice.NavigatePopup;
import app.di.provider.OrderRepository;
import app.location.LocationReceiver;
import app.location.MyLocationUpdater;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.sensor.OrientationSensor;
import app.util.ToastUtil;
import app.util.UiUtil;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;

/**
 * 百度地图帮助类
 */
public class DestinationPresenter2 extends BasePresenter implements LocationReceiver, AdapterView.OnItemClickListener, BaiduMap.OnMarkerClickListener, OrientationSensor.OrientationListener {
    /**
     * Built with this presenter and the cast view; receives the order, tips, area, branch, POI and
     * circle requests forwarded from here.
     */
    public final DestinationPresenter mapHelper;
    public final MyLocationUpdater locationHelper;
    public final DestinationView view;
    public final OrientationSensor orientationSensor;
    /**
     * Static, so it is shared by every instance; null until bindMapClick runs, and onItemClick and
     * showOrderDialog dereference it directly.
     */
    public static BaiduMap baiduMap;
    /**
     * Bundle of the most recently tapped marker; null until onMarkerClick runs, yet orderListener
     * and showSearch both read it.
     */
    public Bundle extras;
    /**
     * Set by showPoiResults; onItemClick indexes it by adapter position, so it must be the same
     * list the view is displaying.
     */
    public List<PoiInfo> poiList;
    public final OrderRepository orderModel;
    /**
     * True from construction and cleared on the first non-null fix, so view.refreshData runs once
     * per presenter.
     */
    public boolean firstLocation;
    public float bearing;
    /**
     * Null until the first fix, while orientation events can already call updateLocation and pass
     * it along as null.
     */
    public BDLocation currentLocation;
    public final BranchMarkers searchHelper;
    /**
     * An empty or null DestinationActivity.orderId means there is no order to return, so only tips
     * are requested; otherwise the order id, the tapped marker's "BranchID" and "1" are submitted,
     * and the result goes to the view.
     */
    public NavigatePopup.OnCreateOrderListener orderListener = new NavigatePopup.OnCreateOrderListener() {
        @Override
        public void onCreateOrder() {
            if (TextUtils.isEmpty(DestinationActivity.orderId)) {
                mapHelper.requestTips();
            } else {
                orderModel.submitReturnOrder(DestinationActivity.orderId, extras.getString("BranchID"), "1", new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> carListBean) {
                        view.showResult(carListBean);
                    }
                });
            }
        }
    };

    /**
     * activityProvider is accepted but not stored; the view must really be a DestinationView, or
     * the cast below throws ClassCastException.
     */
    public DestinationPresenter2(ApiService activityProvider, BaseView view, OrderRepository orderModel) {
        super();
        this.orderModel = orderModel;
        firstLocation = true;
        this.view = (DestinationView) view;
        // Comes after the cast so mapHelper receives the typed view together with this presenter
        // as its callback target.
        this.mapHelper = new DestinationPresenter(this, this.view);
        this.locationHelper = new MyLocationUpdater(this);
        this.searchHelper = new BranchMarkers();
        this.orientationSensor = new OrientationSensor(UiUtil.getAppContext());
        // The sensor starts at once with this presenter as listener, so bearing updates can arrive
        // before any location fix.
        orientationSensor.setmOnOrientationListener(this);
        orientationSensor.start();
    }

    /**
     * Denial callback for request code 100, which is the code requestLocationPermission uses; the
     * settings dialog is opened with code 101.
     */
    @com.yanzhenjie.permission.PermissionNo(100)
    private void getPermissionNo(List<String> permissions) {
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(DestinationActivity.activity, permissions)) {
            // 用户否勾选了不再提示并且拒绝授予该权限，则提示用户手动开启
            com.yanzhenjie.permission.AndPermission.defaultSettingDialog(DestinationActivity.activity, 101).show();
        }
    }

    /**
     * Grant callback for the same code 100; AndPermission finds it through the annotation because
     * request.callback(this) is passed.
     */
    @PermissionYes(100)
    private void getPermissionYes(List<String> permissions) {
        locationHelper.startLocation();
    }

    public void showSearch() {
        mapHelper.createOrder(extras);
    }

    /**
     * Shared by onReceiveLocation and onOrientationChanged, so a change in either position or
     * heading redraws with the latest of both.
     */
    public void updateLocation() {
        locationHelper.updateLocation(currentLocation, view.getBaiduMap(), this.bearing);
    }


    public void bindMapClick() {
        baiduMap = view.getBaiduMap();
        baiduMap.setOnMarkerClickListener(this);
    }

    /**
     * Adds the map's current centre to the marker bundle under "CHOSELOCATION", so the popup gets
     * the chosen point together with the branch data.
     */
    public void showOrderDialog() {
        Display display = view.getWindowManager2().getDefaultDisplay();
        extras.putParcelable("CHOSELOCATION", baiduMap.getMapStatus().target);
        NavigatePopup navigatePopup = new NavigatePopup(DestinationActivity.activity, extras);
        UiUtil.setPopupWidth(display, navigatePopup, 5);
        navigatePopup.showAtLocation(navigatePopup.getContentView(), Gravity.BOTTOM, 0, 0);
        navigatePopup.setOnCreateOrderListener(orderListener);
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission() {
        // Either the coarse or the fine permission counts as granted; otherwise both are requested
        // together under code 100.
        if (com.yanzhenjie.permission.AndPermission.hasPermission(DestinationActivity.activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})
                || com.yanzhenjie.permission.AndPermission.hasPermission(DestinationActivity.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
            // 已有授权
            locationHelper.startLocation();
        } else {
            // 申请授权
            com.yanzhenjie.permission.Request request = com.yanzhenjie.permission.AndPermission.with(DestinationActivity.activity);
            request.requestCode(100);
            request.permission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION});
            request.permission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            request.callback(this);
            request.start();
        }
    }

    public void cancelLocation() {
        locationHelper.stopLocation();
    }

    /**
     * 搜索结果的点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed before the null check, so it closes even when the chosen POI has
        // no coordinates.
        this.view.dismissDialog();
        LatLng latLng = poiList.get(position).location;
        if (latLng == null) {
            ToastUtil.showToast("抱歉，没有搜索到");
            return;
        }
        this.view.setLoading(false);
        // Centres the camera on the POI at zoom 15.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(15.0f).build());
        baiduMap.animateMapStatus(msu);
        // 清除搜索框焦点
        DestinationActivity.searchView.clearFocus();
    }

    /**
     * 地图的点击
     */

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker without an extra-info bundle leaves extras null, and the getString call on the
        // next line then throws.
        extras = marker.getExtraInfo();
        String isRedPackBranch = extras.getString("IsRedPackBranch");
        if (!TextUtils.isEmpty(isRedPackBranch)) {
            // Boolean.valueOf is true only for "true", ignoring case; any other non-empty text,
            // such as "1" or "yes", falls through to the order dialog.
            boolean isRedBranch = Boolean.valueOf(isRedPackBranch);
            if (isRedBranch) {
                String couponsAmount = extras.getString("KEY_COUPONSAMOUNT");
                view.showMessage4(couponsAmount);
            } else {
                showOrderDialog();
            }
        } else {
            showOrderDialog();
        }
        // Returning true consumes the tap.
        return true;
    }

    /**
     * 接收定位数据，显示在地图上
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Builds a "lat,lng" text, e.g. 39.9 and 116.4 give "39.9,116.4", to compare with the
        // no-location sentinel; on a match userLocation falls back to Constants.DEFAULTLOCATION,
        // but currentLocation still keeps the raw fix.
        String lngLat = Double.toString(location.getLatitude()) + "," + Double.toString(location.getLongitude());
        currentLocation = location;
        if (Constants.BAIDU_NOLOCATION.equals(lngLat)) {
            DestinationActivity.userLocation = Constants.DEFAULTLOCATION;
        } else {
            DestinationActivity.userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }

        if (firstLocation) {
            firstLocation = false;
            view.refreshData();
        }
        updateLocation();
    }

    public void searchAddress(String keyword) {
        mapHelper.requestFreeAreas(keyword);
    }

    public void searchNearbyAddress(String keyword) {
        searchHelper.showBranchMarkers(keyword, baiduMap);
    }

    public void searchCity(String keyword, LatLng cityLantitudes) {
        mapHelper.requestBackBranches(keyword, cityLantitudes);
    }

    public void searchKeyword(String keyword, LatLng location) {
        // 搜索周边地址时调用
        mapHelper.searchNearbyPois(keyword, location);
    }

    /**
     * Stored before it is displayed, so that positions clicked in the shown list line up with
     * poiList.
     */
    public void showPoiResults(List<PoiInfo> poiInfoList) {
        poiList = poiInfoList;
        view.showPoiResults(poiInfoList);
    }

    public void reverseGeoCode(ReverseGeoCodeOption option, GeoCoder geoCoder) {
        geoCoder.reverseGeoCode(option);
    }

    /**
     * Only passes the point, 13 and the given map to drawRadiusCircle; this method itself does not
     * move the camera.
     */
    public void moveToLocation(LatLng latLng, BaiduMap baiduMap) {
        mapHelper.drawRadiusCircle(latLng, 13, baiduMap);
    }

    @Override
    public void onOrientationChanged(float orientation) {
        // The bearing is stored before the redraw, so every sensor event repositions the marker
        // with the new heading.
        this.bearing = orientation;
        updateLocation();
    }
}
