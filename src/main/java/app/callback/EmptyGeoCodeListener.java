/*
 * Implements both geocoder callbacks as no-ops, so it can be passed wherever a geocoder listener
 * is required and the results are ignored.
 */
package app.callback;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * @class describe : 地址解析引擎的空实现
 */
public class EmptyGeoCodeListener implements OnGetGeoCoderResultListener {
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }
}
