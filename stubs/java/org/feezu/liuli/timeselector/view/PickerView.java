// Stand-in for liuli TimeSelector's view.PickerView: a wheel showing a list of strings around the selected
// one; dragging moves the selection and, on release, reports the new choice to the onSelectListener.
package org.feezu.liuli.timeselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private static final int VISIBLE_ROWS = 5;
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float rowHeight;
    private int selected;
    private boolean loop;
    private boolean canScroll = true;
    private onSelectListener listener;
    private float offsetY;
    private float lastY;
    private int selectedAtDown;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        textSize = 17 * density;
        rowHeight = textSize * 2.2f;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offsetY = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;
    }

    /** true: the wheel wraps from the last entry to the first (off by default). */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (textSize * 3), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1; k++) {
            int index = selected + k;
            if (loop) {
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + k * rowHeight + offsetY;
            float distance = Math.min(1f, Math.abs(y - centerY) / (rowHeight * (VISIBLE_ROWS / 2f)));
            paint.setTextSize(textSize * (1.2f - 0.4f * distance));
            paint.setColor(distance < 0.5f / (VISIBLE_ROWS / 2f) ? 0xFF333333 : 0xFF999999);
            paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                selectedAtDown = selected;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Each row dragged past half a row height moves the selection by one.
                while (offsetY > rowHeight / 2 && (loop || selected > 0)) {
                    selected = (selected - 1 + data.size()) % data.size();
                    offsetY -= rowHeight;
                }
                while (offsetY < -rowHeight / 2 && (loop || selected < data.size() - 1)) {
                    selected = (selected + 1) % data.size();
                    offsetY += rowHeight;
                }
                if (!loop) {
                    offsetY = Math.max(-rowHeight / 2, Math.min(rowHeight / 2, offsetY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The stub snaps straight back to the centred row in one step, unlike the
                // library's PickerView, which eases the offset back to zero with a timer before
                // reporting the choice.
                offsetY = 0;
                invalidate();
                if (selected != selectedAtDown && listener != null) {
                    listener.onSelect(data.get(selected));
                }
                break;
            default:
                break;
        }
        return true;
    }
}
