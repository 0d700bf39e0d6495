// Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu Map SDK: a change of centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width, height;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    /** The status after this update; bounds are fitted into width x height (else the map's size). */
    MapStatus applyTo(MapStatus current, int mapWidth, int mapHeight) {
        if (bounds == null) {
            return new MapStatus(status.target != null ? status.target : current.target,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        int w = width > 0 ? width : mapWidth, h = height > 0 ? height : mapHeight;
        float zoom = current.zoom;
        if (w > 0 && h > 0) {
            double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
            double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
            double scale = Math.min(w / (dx * Projection.TILE), h / (dy * Projection.TILE));
            zoom = (float) Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, Math.log(scale) / Math.log(2)));
        }
        return new MapStatus(bounds.getCenter(), zoom);
    }
}
