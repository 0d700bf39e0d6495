// Stand-in for com.baidu.mapapi.overlayutil.DrivingRouteOverlay, the Baidu map demo's route overlay
// (shipped in no SDK artifact): a driving route as a line with a start and an end marker.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine route;

    public DrivingRouteOverlay(BaiduMap map) {
        super(map);
    }

    public void setData(DrivingRouteLine route) {
        this.route = route;
    }

    /** The start marker's icon; null draws the map's plain marker. */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<LatLng> points = route.getPoints();
        List<OverlayOptions> options = new ArrayList<>();
        options.add(new PolylineOptions().points(points));
        options.add(new MarkerOptions().position(points.get(0)).icon(getStartMarker()));
        options.add(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker()));
        return options;
    }
}
