/*
 * Keeps the latest device position from the Baidu location SDK as latitude and longitude strings.
 * The constructor registers a listener and starts the client with repeating requests, and each
 * location the SDK delivers overwrites the two fields that the getters return.
 */
package app.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    public LocationClient locationClient = null;

    /**
     * Runs for every delivered location and keeps only the newest coordinates, in the bd09ll
     * system set below.
     */
    public BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            latitude = String.valueOf(bdLocation.getLatitude());
            longitude = String.valueOf(bdLocation.getLongitude());
        }
    };

    /**
     * Both stay null until the first location arrives, so callers of the getters must handle null.
     */
    public String latitude;
    public String longitude;

    // 初始化
    public LocationHelper() {
        // The listener is registered before configureLocationClient because that method also
        // starts the client.
        locationClient = new LocationClient(UiUtil.getAppContext());
        locationClient.registerLocationListener(locationListener);
        configureLocationClient();
    }

    // 设置定位信息
    public final void configureLocationClient(){
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        locationOption.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        locationOption.setScanSpan(1000);    //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        locationOption.setOpenGps(true);  //可选，默认false，设置是否使用gps
        locationOption.setLocationNotify(true);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        locationOption.setIgnoreKillProcess(false);//可选，默认false，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        locationOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        locationOption.setWifiCacheTimeOut(5*60*1000);//可选，wifi缓存超时时间，5分钟
        locationOption.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        locationClient.setLocOption(locationOption);
        // Calling configureLocationClient again replaces the options and calls start again.
        locationClient.start();
    }

    // 纬度
    public String getLatitude() {
        return latitude;
    }

    // 经度
    public String getLongitude() {
        return longitude;
    }


}
