// Stand-in for com.baidu.mapapi.map.OverlayOptions of the Baidu Map SDK: what a screen asks to put
// on the map; each kind draws itself on the map view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class OverlayOptions {
    int zIndex;

    Overlay newOverlay(BaiduMap map) {
        return new Overlay(map, this);
    }

    abstract void draw(Canvas canvas, Projection projection, Paint paint, Context context);
}
