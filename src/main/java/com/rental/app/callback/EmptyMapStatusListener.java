/*
 * Gives all four callbacks of the Baidu map status-change listener empty bodies, including the
 * start variant that also gets a reason code.
 */
package com.rental.app.callback;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * @class describe : 地图状态监听的空实现
 */
public class EmptyMapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    /**
     * Every callback ignores the map status, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * Same start event with a reason code; both arguments are ignored.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }
}
