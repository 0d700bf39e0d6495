/*
 * Draws the scan frame over the camera preview: a centred square, a translucent mask in four
 * strips around it, a 2 px white border and an orange bar. Each draw moves the bar and schedules a
 * redraw of the square alone 20 ms later, so the bar keeps moving for as long as the view keeps
 * drawing. drawViewfinder forces a full redraw. setCameraManager must be called before anything
 * appears.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import lib.core.app.camera.CameraManager;

/**
 * 扫描框: darkens the preview around a centred square and moves a scan line through it while the
 * camera is on.
 */
public final class ViewfinderView extends View {
    private static final long ANIMATION_DELAY_MS = 20L;
    /**
     * Black at alpha 0x60 of 0xff, so the preview stays visible through the mask.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.WHITE;
    private static final int LASER_COLOR = 0xffffa800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private CameraManager cameraManager;
    /**
     * -1 lies above any frame, so the first draw puts the line at the frame's top.
     */
    private int laserTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is framed before the camera is set.
        if (cameraManager == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The square is 5/8 of the shorter side, in the middle of the view.
        int side = Math.min(width, height) * 5 / 8;
        // For a 1080x1920 view the side is 675, left is (1080-675)/2 = 202 and top is (1920-675)/2
        // = 622.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        paint.setColor(MASK_COLOR);
        // The top and bottom strips run the full width, and the side strips fill only the height
        // between them, so no pixel is darkened twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + 2, paint);
        canvas.drawRect(frame.left, frame.bottom - 2, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 2, frame.bottom, paint);
        canvas.drawRect(frame.right - 2, frame.top, frame.right, frame.bottom, paint);

        // The scan line walks down 5 px a frame and starts again at the top.
        if (laserTop < frame.top || laserTop >= frame.bottom - 4) {
            // The line also resets when the frame has moved and the old position falls outside it.
            laserTop = frame.top;
        } else {
            laserTop += 5;
        }
        paint.setColor(LASER_COLOR);
        // The line is 3 px tall and inset 4 px from each side, inside the 2 px border.
        canvas.drawRect(frame.left + 4, laserTop, frame.right - 4, laserTop + 3, paint);

        // Only the square is invalidated, so the mask outside it is not redrawn. At 20 ms a step,
        // the line moves about 250 px a second.
        postInvalidateDelayed(ANIMATION_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
    }
}
