/*
 * Draws a loading spinner: a full ring with a 100-degree arc on top of it. startAnim starts an
 * animator that sweeps the arc's start angle from 0 to 360 once a second, forever, and redraws the
 * view on each step. The setters change one paint's colour and redraw. startAnim calls stopAnim
 * first, so only one animator ever writes startAngle, and the loop runs until stopAnim is called.
 */
package com.sybetor.union.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading spinner: a faint ring with a bright arc running round it.
 */
public class LVCircularRing extends View {

    /**
     * ringPaint draws the whole circle behind the bar; barPaint draws the moving arc with rounded
     * ends.
     */
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public ValueAnimator animator;
    /**
     * Degrees where the bar begins, measured clockwise from three o'clock; only the animator's
     * listener writes it.
     */
    public float startAngle;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        // The ring is white at alpha 100 of 255, so the solid white bar stands out against it.
        ringPaint.setColor(Color.argb(100, 255, 255, 255));
        barPaint.setColor(Color.WHITE);
    }

    public void setViewColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side, and the arc is inset by a full stroke so it
        // never touches the edge. For example, a 200x200 view gives stroke 20 and bounds 20..180,
        // and the stroke's outer edge reaches 10..190.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        ringPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        // Sweeps 100 degrees from startAngle, which is always in 0..360.
        canvas.drawArc(bounds, startAngle, 100, false, barPaint);
    }

    public void startAnim() {
        // Cancelling the old animator first keeps two listeners from fighting over startAngle.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                // The animator is built with ofFloat, so the boxed value is a Float and this cast
                // holds.
                startAngle = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
