/*
 * Fills one row of the branch car list from a CarOverlayDetail with mileage, battery percentage
 * and icon, plate, a type/power/gearbox line, and the car picture loaded with Glide. Only the row
 * container is registered for clicks, so taps reach the listener as item-child clicks.
 */
package com.sybetor.union.syneren.branch;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.CarOverlayDetail;

import app.util.UiUtil;
import com.bumptech.glide.Glide;

public class CurrentBranchAdapter extends BaseQuickAdapter<CarOverlayDetail, BaseViewHolder> {

    public CurrentBranchAdapter() {
        super(R.layout.item_current_branch_car_list);
    }

    @Override
    public void convert(BaseViewHolder h, CarOverlayDetail item) {
        // A null mileage leaves the field blank instead of showing "null km". A mileage of 120
        // shows "120 km".
        h.setText(R.id.tv_mileage, item.getMileage()==null?"":item.getMileage()+" km");
        h.setText(R.id.tv_battery, item.getPower() + "%");
        h.setText(R.id.tv_car_plate_number, item.getLicnecePlate());
        h.setText(R.id.tv_car_info, item.getTypeName() + "  " + item.getPowerType() + "  " + item.getGearBox());
        h.setImageResource(R.id.iv_battery_image, UiUtil.getPowerIcon(item.getPower(), (TextView) h.getView(R.id.tv_battery)));
        // The row's tag is the holder itself, stored under the cl_item view.
        h.setTag(R.id.cl_item,h);
        // Registering cl_item makes a tap on it call the adapter's OnItemChildClickListener, here
        // CurrentBranchCarListFragment.onItemChildClick.
        h.addOnClickListener(R.id.cl_item);
        Glide.with(BaseApp.getAppContext()).load(item.getPicURL()).into((ImageView) h.getView(R.id.iv_car_image));
    }

}
