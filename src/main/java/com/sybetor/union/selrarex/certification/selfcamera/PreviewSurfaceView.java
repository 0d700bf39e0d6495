/*
 * Camera preview surface that hands its SurfaceHolder to a CameraPreview callback, switches the
 * camera to auto focus when it is supported, paints corner brackets, and turns a tap into a focus
 * area. init runs from the constructor, so the camera passed in must already be open. A tap sends
 * a rectangle in camera coordinates to CameraPreview.focusOnArea. If a DrawingView was attached
 * through setDrawingView, the tapped square is also flashed there for one second.
 */
package com.sybetor.union.selrarex.certification.selfcamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.sybetor.union.R;

import app.camera.CameraPreview;
import app.util.UiUtil;

/**
 * A basic Camera preview class
 */
public class PreviewSurfaceView extends SurfaceView {
    public SurfaceHolder holder;
    public Camera camera;
    public CameraPreview focusListener;
    public DrawingView drawingView;
    public boolean hasDrawingView;
    public final Paint cornerPaint = new Paint();

    public PreviewSurfaceView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        init();
    }

    public void setListener(final CameraPreview focusListener) {
    }

    /**
     * Parameters are written back only when FOCUS_MODE_AUTO is listed; otherwise the camera keeps
     * its current focus mode.
     */
    public final void setupCamera() {
        holder = getHolder();
        focusListener = new CameraPreview(camera, holder);
        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        holder.addCallback(focusListener);
        // deprecated setting
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Set the camera's built-in autofocus
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
        }
    }


    /**
     * 四角的颜色及大小
     */
    public final void setupCornerPaint() {
        cornerPaint.setColor(UiUtil.getColor2(R.color.C1));
        cornerPaint.setStrokeWidth(20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // w holds the view height and h the width. Each corner gets two 50 px strokes, e.g.
        // bottom-left runs from (0, w) to (50, w) and from (0, w) up to (0, w - 50).
        int w = getHeight();
        int h = getWidth();

        int corner = 50;

        // 画四个角
        canvas.drawLine(0, 0, corner, 0, cornerPaint);// 左上角横线
        canvas.drawLine(0, 0, 0, corner, cornerPaint);// 左上角竖线

        canvas.drawLine(0, w, corner, w, cornerPaint);// 左下角横线
        canvas.drawLine(0, w, 0, w - corner, cornerPaint);// 左下角竖线

        canvas.drawLine(h, 0, h, corner, cornerPaint);// 右上角竖线
        canvas.drawLine(h, 0, h - corner, 0, cornerPaint);// 右上角横线

        canvas.drawLine(h, w, h, w - corner, cornerPaint);// 右下角竖线
        canvas.drawLine(h, w, h - corner, w, cornerPaint);// 右下角横线
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int ONE_SECOND = 1000;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            final float x = motionEvent.getX();
            final float y = motionEvent.getY();

            Rect touchRect = new Rect(
                    (int) (x - 100),
                    (int) (y - 100),
                    (int) (x + 100),
                    (int) (y + 100));
            // Maps view pixels to the camera's -1000..1000 focus-area space, multiplying before
            // dividing to keep integer precision. On a 1080x1920 view, a tap at (540, 960) gives
            // touchRect (440, 860, 640, 1060), then left 440*2000/1080-1000 = -186, top -105,
            // right 185, bottom 104.
            final Rect targetFocusRect = new Rect(
                    touchRect.left * 2000 / this.getWidth() - 1000,
                    touchRect.top * 2000 / this.getHeight() - 1000,
                    touchRect.right * 2000 / this.getWidth() - 1000,
                    touchRect.bottom * 2000 / this.getHeight() - 1000);

            focusListener.focusOnArea(targetFocusRect);

            if (hasDrawingView) {
                drawingView.setHighlight(true, touchRect);
                drawingView.invalidate();

                // A no-argument Handler uses the touching thread's looper, so the runnable runs on
                // the UI thread after one second and turns the highlight off.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DrawingView drawingView1 = PreviewSurfaceView.getDrawingView(PreviewSurfaceView.this);
                        drawingView1.setHighlight(false, new Rect(0, 0, 0, 0));
                        drawingView1.invalidate();
                    }
                }, ONE_SECOND);
            }
        }
        // Returning false on ACTION_DOWN means the later move and up events of that gesture are
        // not delivered here.
        return false;
    }

    public static DrawingView getDrawingView(PreviewSurfaceView previewSurfaceView) {
        return previewSurfaceView.drawingView;
    }
    /**
     * Set the draw view and thereby enable drawing of the focus rectangle
     */
    public void setDrawingView(DrawingView drawingView) {
        this.drawingView = drawingView;
        this.hasDrawingView = true;
    }


    /**
     * SurfaceView skips onDraw by default; without setWillNotDraw(false), the corner brackets
     * would never be painted.
     */
    public final void init(){
        setWillNotDraw(false);
        setupCamera();
        setupCornerPaint();
    }
}
