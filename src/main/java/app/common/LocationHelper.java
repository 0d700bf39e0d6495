/*
 * Wraps a Baidu LocationClient built on the application context. Callers register listeners, call
 * configure to set options, and then start and stop the client. configure requests high-accuracy
 * GPS fixes with address data every 2000 ms, so listeners keep receiving results until stop.
 */
package app.common;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import app.util.UiUtil;

public class LocationHelper {
    public final LocationClient client;
    public LocationHelper(){
        client=new LocationClient(UiUtil.getAppContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void start() {
        client.start();
    }
    public void stop() {
        // Stopping is skipped when the client is not running.
        if (client != null && client.isStarted()) {
            client.stop();
        }
    }

    public void configure() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setIsNeedAddress(true);
        option.setScanSpan(2000);//可选，默认0，即仅定位一次，设置发起连续定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        // The options reach the client only through this call.
        client.setLocOption(option);
    }


    public void unregisterListener(BDAbstractLocationListener listener) {
        if (client!=null&&listener!=null){
            client.unRegisterLocationListener(listener);
        }
    }
}
