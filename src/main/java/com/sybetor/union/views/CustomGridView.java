/*
 * showItem fills the grid with two text rows, the gift and the explanation, for one position,
 * shows it and asks the fold-out to lay out again. updateSelection then hides the grid whenever a
 * different position or no selection is reported.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.sybetor.union.bean.RechangeMountBean;

/**
 * The detail grid in the fold-out part under a row of recharge amounts: shows the gift of the
 * tapped amount. It does not scroll; it is as tall as its rows, so the fold-out can measure it.
 */
public class CustomGridView extends GridView {
    /**
     * The fold-out part that holds this grid.
     */
    public View parentView;
    /**
     * -1 means nothing was built yet, so updateSelection keeps the grid hidden until showItem
     * runs.
     */
    public int shownPosition = -1;

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets GridView measure every row at full height. The shift keeps
        // the size inside the bits MeasureSpec leaves free beside its mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public void showItem(RechangeMountBean item, int position) {
        shownPosition = position;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                new String[]{"赠送" + item.getGiftAmount() + "元", item.getExplain()}));
        setVisibility(VISIBLE);
        // setParentView must have run before showItem. The fold-out is laid out again so its
        // height follows the grid's new height.
        parentView.requestLayout();
    }

    /**
     * The detail stays shown only while the amount it was built for is the selected one.
     */
    public void updateSelection(boolean selected, int position) {
        setVisibility(selected && position == shownPosition ? VISIBLE : GONE);
    }
}
