/*
 * Draws its own six-cell grid and one dot per typed character instead of the text, because onDraw
 * never calls the superclass.
 */
package com.sybetor.union.fragment.slidefragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * Six-digit password field drawn as six boxes with a dot per typed digit.
 */
public class PwdInputView extends AppCompatEditText {

    public static final int LENGTH = 6;

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter caps the text at LENGTH, so onDraw never draws more dots than there
        // are cells.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.LTGRAY);
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 2 pixels cover the 1-pixel inset on each side. A 602-pixel width gives 100-pixel
        // cells, dividers at 100 to 500 and dot centres at 50, 150 and so on.
        float cell = (getWidth() - 2f) / LENGTH;
        int height = getHeight();
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(i * cell, 0, i * cell, height, borderPaint);
        }
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < typed; i++) {
            // The radius is an eighth of the smaller of cell and height, e.g. 10 for an
            // 80-pixel-high view.
            canvas.drawCircle(cell * i + cell / 2, height / 2f, Math.min(cell, height) / 8f, dotPaint);
        }
    }
}
