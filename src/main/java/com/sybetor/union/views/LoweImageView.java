/*
 * Measures as the base ImageView does, then replaces the height so the view keeps the drawable's
 * aspect ratio at the measured width.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Picture whose height follows its width by the picture's own proportions.
 */
public class LoweImageView extends AppCompatImageView {

    public LoweImageView(Context context) {
        super(context);
    }

    public LoweImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable d = getDrawable();
        // Drawables with no intrinsic size keep the base measurement.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int width = getMeasuredWidth();
            // Uses integer maths and ignores the height spec. For example, a 400x300 picture at
            // width 1080 gives 1080*300/400 = 810.
            setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
        }
    }
}
