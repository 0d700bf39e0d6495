// Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeResult of the Baidu Map SDK (the
// stand-in geocoder finds nothing, so there is no address and no place list).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public String getAddress() {
        return null;
    }

    public List<PoiInfo> getPoiList() {
        return null;
    }
}
