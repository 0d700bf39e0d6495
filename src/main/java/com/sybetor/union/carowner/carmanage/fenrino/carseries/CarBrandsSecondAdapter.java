/*
 * Lists second-level brands and highlights one selected row. selectedPosition is -1 when nothing
 * is selected, and setSelectedPosition refreshes every row so the previous highlight is cleared.
 */
package com.sybetor.union.carowner.carmanage.fenrino.carseries;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandSecondBean;

public class CarBrandsSecondAdapter extends BaseQuickAdapter<CarBrandSecondBean, BaseViewHolder> {

    public Context context;

    public int selectedPosition = -1;

    public CarBrandsSecondAdapter(Context context) {
        super(R.layout.item_brands_w);
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh rebinds both the old and the new selected rows, since both change colour.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CarBrandSecondBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // Registers rl_item as a clickable child, so taps reach the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Nothing is bound until a selection exists
        if (selectedPosition == -1) {
            return;
        }

        // Both branches set a colour because recycled holders keep the colour of their last row;
        // with selection 2, row 2 gets C_e8 and rows 0, 1 and 3 get white.
        if (selectedPosition == position) {
            holder.setBackgroundColor(R.id.tv_name, context.getResources().getColor(R.color.C_e8));
        }
        else {
            holder.setBackgroundColor(R.id.tv_name, context.getResources().getColor(R.color.C_white));
        }

        // The base class then binds the item, which runs convert to set the name.
        super.onBindViewHolder(holder, position);
    }
}
