// Stand-in for MagicIndicator's LinePagerIndicator: a line at the bottom under the current tab title,
// sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode;
    private List<Integer> colors;
    private ViewGroup titles;
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    /** 0: the line spans the whole tab; 1: the line is as wide as the title text. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /** One colour per tab in turn (a single colour serves all). */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPageScrolled(ViewGroup titles, int position, float positionOffset) {
        this.titles = titles;
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    private float[] span(int index) {
        View title = titles.getChildAt(index);
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == 1 && title instanceof TextView) {
            TextView text = (TextView) title;
            float half = text.getPaint().measureText(text.getText().toString()) / 2;
            float middle = (left + right) / 2;
            left = middle - half;
            right = middle + half;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titles == null ? 0 : titles.getChildCount();
        if (count == 0 || position >= count) {
            return;
        }
        float[] from = span(position);
        float[] to = span(Math.min(position + 1, count - 1));
        paint.setColor(colors == null || colors.isEmpty() ? 0xFF000000 : colors.get(position % colors.size()));
        canvas.drawRect(from[0] + (to[0] - from[0]) * offset, getHeight() - lineHeight,
                from[1] + (to[1] - from[1]) * offset, getHeight(), paint);
    }
}
