/*
 * Draws the device's position on a Baidu map from a location fix and a heading. It can also be
 * built to pass location updates to a destination presenter through the inherited delegate.
 */
package app.location;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;

import app.destination.DestinationPresenter2;

/**
 * @class describe :我的位置更新工具
 */
public class MyLocationUpdater extends LocationBase {
    public MyLocationUpdater() {
    }

    public void updateLocation(BDLocation location, BaiduMap baiduMap,float mCurrentX) {
        // A null fix changes nothing on the map, not even enabling the location layer.
        if (location == null) {
            return;
        }
        baiduMap.setMyLocationEnabled(true);
        MyLocationData data = new MyLocationData
                .Builder()
                //设置当前图标方向
                .direction(mCurrentX)
                //设置当前精度
                .accuracy(location.getRadius())
                //经纬度
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        baiduMap.setMyLocationData(data);
        //设置显示模式为普通定位，不跟随陀螺仪
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,true,null);
        // The true argument turns on the direction arrow, and null keeps the default location
        // icon.
        baiduMap.setMyLocationConfigeration(configuration);
    }

    public MyLocationUpdater(DestinationPresenter2 presenter) {
        delegate.setLocationListener(presenter);
    }
}
