// Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult of the Baidu Map SDK (the stand-in
// geocoder finds nothing, so there is no location).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public LatLng getLocation() {
        return null;
    }
}
