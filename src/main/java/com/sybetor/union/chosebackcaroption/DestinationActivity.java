/*
 * Lets the user pick a car-return destination on a Baidu map. The map centre is reverse-geocoded,
 * and the resulting place name is shown in an info window over the map. Typing in the search view
 * asks the presenter for POI suggestions, which are shown in a list that temporarily hides the map
 * overlays. initView runs initViews, then initIntentData, then loadInitialData. That order matters
 * because the intent handling animates baiduMap and the initial reverse geocode uses geoCoder, and
 * both are created in initViews. The presenter reports back through setLoading, showPoiResults,
 * showResult and the dialog callbacks.
 */
package com.sybetor.union.chosebackcaroption;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.sybetor.union.R;
import com.sybetor.union.activity.CarBliingActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.IOPBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.interfaces.AppInterfaces;
import com.sybetor.union.views.RedPackageCouponsDialog;

import app.destination.DestinationView;
import app.destination.DestinationPresenter2;
import com.rental.app.callback.EmptyMapStatusListener;
import app.callback.EmptyGeoCodeListener;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.ApiClient;
import app.carservice.OrderCheck;
import app.adapter.PoiSearchAdapter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

public class DestinationActivity extends BaseActivity<DestinationPresenter2> implements DestinationView, View.OnClickListener, DialogInterface.OnDismissListener {
    
    /**
     * These statics are shared across instances; the activity and view references are cleared
     * when the screen is destroyed, the rest keep their values until they are overwritten.
     */
    public static LatLng userLocation;
    public static SwipeRefreshLayout swipeRefresh;
    public static String carId;
    public static Activity activity;
    public static String iopCode, orderId;
    public static IOPBean iopBean;
    public MapView mapView;
    public BaiduMap baiduMap;
    public ImageView locationButton;
    public LinearLayout infoWindow;
    public Toolbar toolbar2;
    public ImageView datouzhenImage;
    public ListView suggestionList;
    public TextView titleView;
    public View warningText;
    public Intent intent;
    public GeoCoder geoCoder;
    public String address;
    public ReverseGeoCodeOption reverseGeoOption;
    public static SearchView searchView;
    public TextView searchTextView;
    
    /**
     * Sends the current map centre, not the user's location, together with the car id; nothing is
     * sent when no car id was passed in.
     */
    public void uploadCarPosition() {
        if(!TextUtils.isEmpty(carId)){
            presenter.searchCity(carId, baiduMap.getMapStatus().target);
        }
    }
    
    public final void initIntentData() {
        iopBean = OrderCheck.config;
        intent = getIntent();
        if (intent != null) {
            // With a location extra, the shared userLocation is set and the map animates there.
            // Without one, the map goes to the default location at zoom 15, and userLocation keeps
            // whatever value it already had.
            BDLocation loc = intent.getParcelableExtra("USER_LOCATION");
            carId = intent.getStringExtra("CAR_ID");
            iopCode = intent.getStringExtra("iop");
            orderId = intent.getStringExtra("orderid");
            if (loc != null) {
                userLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
                MapStatus status = new MapStatus.Builder().target(userLocation).build();
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(status);
                baiduMap.animateMapStatus(mapStatusUpdate);
            } else {
                ApiClient.animateTo(Constants.DEFAULTLOCATION, 15, baiduMap);
            }
        }
    }
    
    public final void loadInitialData() {
        if(!TextUtils.isEmpty(carId)) presenter.searchAddress(carId);
        uploadCarPosition();
        // The reverse-geocode answer arrives in geoCodeListener.onGetReverseGeoCodeResult, which
        // fills the info window title.
        if (userLocation != null) {
            reverseGeoOption = new ReverseGeoCodeOption().location(userLocation);
            geoCoder.reverseGeoCode(reverseGeoOption);
        }
        presenter.requestLocationPermission();
    }
    
    public final void initViews() {
        // Registers this instance in the static field that onDestroy checks and showResult uses as
        // the Intent context.
        activity = this;
        toolbar2 = (Toolbar) findViewById(R.id.my_toolbar);
        //设置返回箭头
        toolbar2.setNavigationIcon(R.drawable.leftarrow);
        setSupportActionBar(toolbar2);
        
        mapView = (MapView) findViewById(R.id.des_mapView);
        //隐藏比例尺和缩放控件
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        //更改百度地图logo位置至右下角
        mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.sp_layout);
        //禁掉下拉刷新
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.C1);
        // Scales the spinner in and places its end position 500 pixels from the top.
        swipeRefresh.setProgressViewEndTarget(true, 500);
        infoWindow = (LinearLayout) findViewById(R.id.des_infoWindow);
        //覆盖地图的View点击事件屏蔽
        infoWindow.setClickable(false);
        titleView = (TextView) infoWindow.findViewById(R.id.marker_title);
        //支持跑马灯
        titleView.setSelected(true);
        locationButton = (ImageView) findViewById(R.id.iv_mylocation);
        locationButton.setOnClickListener(this);
        
        searchView = (SearchView) findViewById(R.id.des_searchview);
        suggestionList = (ListView) findViewById(R.id.listview_suggestions);
        datouzhenImage = (ImageView) findViewById(R.id.image_datouzhen);
        warningText = findViewById(R.id.tv_warningtext);
        // initSearchView reads searchTextView out of this view, so searchView has to be found
        // first.
        initSearchView(searchView);
        
        geoCoder = GeoCoder.newInstance();
        // The listener is set before loadInitialData issues its first reverseGeoCode call.
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        // Called after baiduMap is assigned, since getBaiduMap returns this field.
        presenter.bindMapClick();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            //显示返回按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
            
            //是否显示标题，当设置为true时，标题居左并显示标题，否则不显示
            actionBar.setDisplayShowTitleEnabled(false);
        }
        
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down hides the keyboard when the touch leaves the focused field. A touch
        // outside the suggestion list also closes the list and restores the map overlays. The
        // event is always passed on to super, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ApiClient.shouldHideKeyboard(v, ev)) ApiClient.hideKeyboard(v.getWindowToken(), this);
            if (ApiClient.isTouchOutside(suggestionList, ev)) {
                setLoading(false);
                searchView.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    
    public final void initSearchView(final SearchView view) {
        // Uses reflection to reach the SearchView's private search-plate field and make its
        // background transparent. If the field is missing or inaccessible, the stack trace is
        // printed and the remaining setup still runs.
        Class<?> clazz = view.getClass();
        try {
            Field mSearchPlate = clazz.getDeclaredField("mSearchPlate");
            mSearchPlate.setAccessible(true);
            View searchPlateView = (View) mSearchPlate.get(view);
            searchPlateView.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        view.setFocusable(false);
        view.setOnQueryTextListener(queryTextListener);
        view.setIconifiedByDefault(false);
        view.setQueryHint(UiUtil.getString2(R.string.destination));  //设置搜索框默认文字
        searchTextView = (TextView) view.findViewById(R.id.search_src_text);
        //设置搜索框字体大小
        searchTextView.setTextSize(0, getResources().getDimension(R.dimen.font_13sp));
    }
    
    public void searchAddress(String searchAddress) {
        // Runs on every text change and on submit; the suggestions return through showPoiResults.
        presenter.searchKeyword(searchAddress, userLocation);
    }
    
    @Override
    public void setLoading(boolean hasResult) {
        // true shows the suggestion list and hides the warning, pin, location button and info
        // window; false reverses all five.
        suggestionList.setVisibility(hasResult ? View.VISIBLE : View.GONE);
        warningText.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        datouzhenImage.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        locationButton.setVisibility(hasResult ? View.GONE : View.VISIBLE);
        infoWindow.setVisibility(hasResult ? View.GONE : View.VISIBLE);
    }
    
    public EmptyMapStatusListener mapStatusListener = new EmptyMapStatusListener() {
        //记录上次经纬度
        private boolean firstLocation = true;
        // Starts null and is only assigned when an upload happens, so it always holds the last
        // uploaded map centre.
        private LatLng lastLatLng;
        private LatLng currentLatLng;
        
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            super.onMapStatusChangeStart(mapStatus);
            // Shows a searching placeholder until the reverse-geocode result replaces it.
            titleView.setText(UiUtil.getString2(R.string.searing));
        }
        
        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            super.onMapStatusChangeFinish(mapStatus);
            currentLatLng = mapStatus.target;
            reverseGeoOption = new ReverseGeoCodeOption().location(currentLatLng);
            // Every pan or zoom end triggers a reverse geocode, whose answer lands in
            // geoCodeListener.
            presenter.reverseGeoCode(reverseGeoOption, geoCoder);
            if (firstLocation) {
                firstLocation = false;
            } else {
                // Example: a finish 12 km from the last uploaded point uploads and records the new
                // point; a 3 km move does not. Small moves therefore add up until they pass 10 km
                // from that point, and a distance of -1.0 also triggers an upload.
                double distance = DistanceUtil.getDistance(currentLatLng, lastLatLng);
                if (distance > 10000.0 || distance == -1.0) {
                    uploadCarPosition();
                    lastLatLng = currentLatLng;
                }
            }
        }
    };
    
    public AppInterfaces.AppOnQueryTextListener queryTextListener = new AppInterfaces.AppOnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String searchText) {
            searchAddress(searchText);
            
            return true;
        }
        
        @Override
        public boolean onQueryTextSubmit(String searchText) {
            searchAddress(searchText);
            
            return true;
        }
    };
    
    public EmptyGeoCodeListener geoCodeListener = new EmptyGeoCodeListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A forward-geocode result only recentres the map.
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(result.getLocation());
            baiduMap.animateMapStatus(msu);
        }
        
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // On a null result or an error, the title shows the not-found text and address keeps
            // its previous value.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                titleView.setText("未检索到结果");
                return;
            }
            
            List<PoiInfo> poiInfoList = result.getPoiList();
            // The first POI name is preferred, with the formatted address as the fallback when
            // there are no POIs; an empty string is then replaced by the not-found text.
            if (poiInfoList == null || poiInfoList.size() == 0) {
                address = result.getAddress();
            } else {
                PoiInfo poiInfo = poiInfoList.get(0);
                address = poiInfo.name;
            }
            if ("".equals(address)) address = "未检索到结果";
            // setLoading(true) may have hidden the info window, so a new result makes it visible
            // again.
            if (infoWindow.getVisibility() != View.VISIBLE) {
                infoWindow.setVisibility(View.VISIBLE);
            }
            titleView.setText(address);
        }
    };
    
    @Override
    public void initView() {
        initViews();
        initIntentData();
        
        loadInitialData();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_destination;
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
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Only the location button is registered with this listener; it recentres the map on
            // userLocation.
            case R.id.iv_mylocation:
                presenter.moveToLocation(userLocation, baiduMap);
                break;
        }
        
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Baidu's MapView must receive the activity's destroy, pause and resume calls, which is
        // why they are forwarded here and in onPause and onResume.
        mapView.onDestroy();
        presenter.cancelLocation();
        geoCoder.destroy();
        // The statics are cleared only while they still point to this instance, so a newer
        // instance that has already replaced them keeps its references.
        if (activity == this) {
            activity = null;
            swipeRefresh = null;
            searchView = null;
        }
    }
    
    @Override
    public void showPoiResults(List<PoiInfo> results) {
        // Runs only for a non-null, non-empty list; otherwise the suggestion list is left as it
        // was.
        if (results != null && (results == null || results.size() != 0)) {
            BaseAdapter adapter = new PoiSearchAdapter(UiUtil.getAppContext(), results);
            setLoading(true);
            ViewGroup.LayoutParams lp = suggestionList.getLayoutParams();
            int itemHeight = ApiClient.getItemHeight(suggestionList, adapter);
            // The height is capped at five rows. Example: with 120 px items, three results give
            // 360 px, and eight results give 600 px with the rest scrolling.
            lp.height = results.size() >= 5 ? itemHeight * 5 : itemHeight * results.size();
            suggestionList.setDivider(null);
            suggestionList.setLayoutParams(lp);
            suggestionList.setDividerHeight(10);
            suggestionList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The presenter handles the tap on a chosen suggestion.
            suggestionList.setOnItemClickListener(presenter);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
    
    @Override
    public BaiduMap getBaiduMap() {
        return baiduMap;
    }
    
    @Override
    public DestinationActivity getDestinationActivity() {
        return this;
    }
    
    @Override
    public WindowManager getWindowManager2() {
        return getWindowManager();
    }
    
    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }
    
    @Override
    public void showMessage4(String message) {
        // Shows a reward dialog, using the message as the coupon amount.
        RedPackageCouponsDialog couponsDialog = new RedPackageCouponsDialog();
        couponsDialog.setCouponAmount(message);
        couponsDialog.setSecondaryText("将车还到此网点可获取奖励");
        couponsDialog.show(getFragmentManager(), "");
    }
    
    @Override
    public void onDismiss(DialogInterface d) {
        // Passes control back to the presenter to show the order dialog.
        presenter.showOrderDialog();
    }
    
    @Override
    public void dismissDialog() {
        //清空搜索框
        searchTextView.setText("");
    }
    
    @Override
    public void showResult(BaseResult<String> basicData) {
        // On success, this shows the message, posts Integer 1 on EventBus and opens the billing
        // screen with the orderId from the intent. It then shows the loading state and finishes
        // this screen.
        showMessage(basicData.getMsg());
        //发送消息回主界面
        EventBus.getDefault().post(Integer.valueOf(1));
        Intent intent = new Intent(activity, CarBliingActivity.class);
        intent.putExtra("OrderID", orderId);
        startActivity(intent);
        showLoading();
        finish();
    }
    
    @Override
    public void refreshData() {
        // Recentres the map on the shared userLocation.
        presenter.moveToLocation(userLocation, baiduMap);
        
    }
}
