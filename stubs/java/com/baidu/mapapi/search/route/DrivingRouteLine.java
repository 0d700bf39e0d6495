// Stand-in for com.baidu.mapapi.search.route.DrivingRouteLine of the Baidu Map SDK: a driving route
// as the points it passes, from start to end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class DrivingRouteLine {
    private final List<LatLng> points;

    public DrivingRouteLine(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
