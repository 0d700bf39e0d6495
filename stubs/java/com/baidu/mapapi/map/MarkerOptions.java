// Stand-in for com.baidu.mapapi.map.MarkerOptions of the Baidu Map SDK: an icon at a point, its
// bottom centre on the point.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    LatLng position;
    BitmapDescriptor icon;
    Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        return new Marker(map, this);
    }

    /** Where the icon lies on the map view; a marker without an icon is a 24-pixel dot. */
    RectF bounds(Projection projection, Context context) {
        Point p = projection.toScreenLocation(position);
        Bitmap b = icon == null ? null : icon.getBitmap(context);
        // Without an icon, this stub still draws a marker as a 24-pixel red dot, whereas the SDK's
        // MarkerOptions throws when a marker is added with no icon set.
        float w = b == null ? 24 : b.getWidth(), h = b == null ? 24 : b.getHeight();
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    @Override
    void draw(Canvas canvas, Projection projection, Paint paint, Context context) {
        RectF r = bounds(projection, context);
        Bitmap b = icon == null ? null : icon.getBitmap(context);
        if (b != null) {
            canvas.drawBitmap(b, r.left, r.top, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawOval(r, paint);
        }
    }
}
