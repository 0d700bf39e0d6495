// Stand-in for com.baidu.mapapi.map.PolylineOptions of the Baidu Map SDK: a line through points
// (used by the route overlay).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    void draw(Canvas canvas, Projection projection, Paint paint, Context context) {
        // Width and colour are fixed here; the SDK's PolylineOptions sets them with width() and
        // color().
        new Stroke(10, 0xAA3A7BF7).apply(paint);
        canvas.drawPath(PolygonOptions.path(points, projection, false), paint);
    }
}
