/*
 * Adds fixed left, right and bottom gaps around each RecyclerView item, and a top gap only above
 * the first item.
 */
package com.sybetor.union.common.helper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int leftSpace;
    public int rightSpace;
    public int bottomSpace;
    public int topSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call resets outRect to zero, so any side not set below stays zero.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
        // Only adapter position 0 gets topSpace, so the spacing between items comes from
        // bottomSpace alone.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topSpace;
        }
    }
}
