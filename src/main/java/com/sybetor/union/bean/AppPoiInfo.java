/*
 * Extends the Baidu map PoiInfo with a distance string stored alongside the inherited
 * point-of-interest fields.
 */
package com.sybetor.union.bean;

import com.baidu.mapapi.search.core.PoiInfo;

public class AppPoiInfo extends PoiInfo {
    public String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
