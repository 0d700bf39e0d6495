// Stand-in for com.baidu.mapapi.map.Projection of the Baidu Map SDK: converts between points on the
// map and pixels of the map view (Web Mercator, 256-pixel world at zoom 0, map centre at the view centre).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    static final double TILE = 256;
    static final float MIN_ZOOM = 3, MAX_ZOOM = 21;
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng point) {
        MapStatus s = map.getMapStatus();
        double scale = TILE * Math.pow(2, s.zoom);
        return new Point((int) Math.round(map.width() / 2.0 + (worldX(point.longitude) - worldX(s.target.longitude)) * scale),
                (int) Math.round(map.height() / 2.0 + (worldY(point.latitude) - worldY(s.target.latitude)) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus s = map.getMapStatus();
        double scale = TILE * Math.pow(2, s.zoom);
        double x = worldX(s.target.longitude) + (point.x - map.width() / 2.0) / scale;
        double y = worldY(s.target.latitude) + (point.y - map.height() / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    /** Pixels per metre at the given latitude and the map's zoom. */
    float pixelsPerMetre(double latitude) {
        return (float) (TILE * Math.pow(2, map.getMapStatus().zoom) / (2 * Math.PI * 6378137 * Math.cos(Math.toRadians(latitude))));
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
