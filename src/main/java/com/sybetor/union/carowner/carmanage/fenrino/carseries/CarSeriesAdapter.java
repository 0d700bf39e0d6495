/*
 * Lists car series by name and makes each row's rl_item view clickable, with taps handled by the
 * listener that the owning fragment sets.
 */
package com.sybetor.union.carowner.carmanage.fenrino.carseries;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarSeriesBean;

public class CarSeriesAdapter extends BaseQuickAdapter<CarSeriesBean, BaseViewHolder> {

    public CarSeriesAdapter(Context context) {
        super(R.layout.item_brands_second);
    }

    @Override
    public void convert(BaseViewHolder helper, CarSeriesBean item) {
        helper.setText(R.id.tv_name, item.getCar_serie_name());

        // Needed so that setOnItemChildClickListener receives taps on the row.
        helper.addOnClickListener(R.id.rl_item);
    }
}
