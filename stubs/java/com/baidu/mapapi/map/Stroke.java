// Stand-in for com.baidu.mapapi.map.Stroke of the Baidu Map SDK: an outline's width (pixels) and colour.
package com.baidu.mapapi.map;

import android.graphics.Paint;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    void apply(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }
}
