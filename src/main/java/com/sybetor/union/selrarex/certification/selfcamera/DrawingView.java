/*
 * Overlay view that paints a stroked rectangle outline only while its highlight flag is on.
 * PreviewSurfaceView sets the flag and rectangle on a tap and clears them a second later.
 */
package com.sybetor.union.selrarex.certification.selfcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DrawingView extends View {
    public boolean drawing;
    public Rect rect;
    public Paint paint;

    public DrawingView(Context context) {
        super(context);
        initPaint();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        drawing = false;
        paint = new Paint();
        paint.setColor(0xEED7D7D7);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (drawing)
            canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    /**
     * Only stores state, so the caller must call invalidate() for the change to reach the screen.
     * rect must be non-null whenever drawing is true, because onDraw reads it.
     */
    public void setHighlight(boolean drawing, Rect rect) {
        this.drawing = drawing;
        this.rect = rect;
    }
}
