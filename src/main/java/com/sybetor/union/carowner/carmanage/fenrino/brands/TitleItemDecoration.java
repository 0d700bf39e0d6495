/*
 * Draws a shaded strip with a letter above each brand that starts a new initial-letter group.
 * getItemOffsets reserves titleHeight above those rows, and onDraw paints into that gap. Both
 * decide through startsGroup over the shared brands list, so the list must hold the same items in
 * the same order as the adapter.
 */
package com.sybetor.union.carowner.carmanage.fenrino.brands;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;

import java.util.List;

/**
 * Draws a letter header above the first brand of each initial letter. Brands are grouped by the
 * upper-cased first character of first_letter, the key the side bar jumps by.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    public List<CarBrandFirstBean.BrandsBean> brands;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();
    public int titleHeight;
    public int textLeft;
    public int backgroundColor;
    public int textColor;

    public TitleItemDecoration(Context context, List<CarBrandFirstBean.BrandsBean> brands) {
        this.brands = brands;
        float density = context.getResources().getDisplayMetrics().density;
        // The 30dp strip and the 16dp text inset are converted to pixels; at density 2.0 they are
        // 60px and 32px.
        titleHeight = (int) (30 * density);
        textLeft = (int) (16 * density);
        // 14sp text, so the size also follows the user's font scale through scaledDensity.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        backgroundColor = ContextCompat.getColor(context, R.color.C_e8);
        textColor = ContextCompat.getColor(context, R.color.C_62);
    }

    public final String letterAt(int position) {
        // Throws when first_letter is empty or null; "bmw" gives "B".
        return brands.get(position).getFirst_letter().substring(0, 1).toUpperCase();
    }

    public final boolean startsGroup(int position) {
        // Rejects -1, which getChildAdapterPosition returns for views being removed, and positions
        // past the list; position 0 always starts a group. With letters A, A, B, positions 0 and 2
        // start groups.
        return position >= 0 && position < brands.size()
                && (position == 0 || !letterAt(position).equals(letterAt(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) {
                continue;
            }
            // The strip's bottom edge sits at the child's top minus its top margin, inside the
            // space getItemOffsets reserved.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            paint.setColor(backgroundColor);
            c.drawRect(left, bottom - titleHeight, right, bottom, paint);
            String letter = letterAt(position);
            paint.getTextBounds(letter, 0, letter.length(), textBounds);
            paint.setColor(textColor);
            // The baseline is placed so the measured text height is centred in the strip: a 60px
            // strip with 20px text puts the baseline 20px above the bottom.
            c.drawText(letter, left + textLeft, bottom - (titleHeight - textBounds.height()) / 2f, paint);
        }
    }
}
