/*
 * Renders each displacement bean as an item_brands row showing its output name, and registers the
 * name as a child click target so taps reach the activity's onItemChildClick.
 */
package com.sybetor.union.carowner.carmanage.displacement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;

public class CarDisplacementAdapter extends BaseQuickAdapter<CarDisplacementBean, BaseViewHolder> {

    public CarDisplacementAdapter() {
        super(R.layout.item_brands);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CarDisplacementBean displacementsBean) {
        baseViewHolder.setText(R.id.tv_name, displacementsBean.getOutput_name());
        baseViewHolder.addOnClickListener(R.id.tv_name);
    }
}
