/*
 * Fills item_car_select for one car type in the reservation picker; the check mark in that shared
 * row layout is hidden on every bind.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.LongReservationBean;

/**
 * Binds one car type offered for a reservation: picture, type, day price, power, gearbox, seats
 * and cars in stock (the same row as the long-rent car picker).
 */
public class ChoseCarAdapter extends BaseQuickAdapter<LongReservationBean.CarListBean, BaseViewHolder> {

    public ChoseCarAdapter() {
        super(R.layout.item_car_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongReservationBean.CarListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getCarImg()).into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_brands_car_type, item.getCarTypeName());
        // Two decimals in the default locale; for example, a base price of 199.5 shows as ¥199.50.
        helper.setText(R.id.tv_price, String.format("¥%.2f", item.getBasePrice()));
        helper.setText(R.id.tv_power, item.getDynamicType());
        helper.setText(R.id.tv_gearbox, item.getGearBox());
        helper.setText(R.id.tv_seat, item.getSeats());
        // Appending "" makes the argument a String, so the text overload of setText is used
        // whatever type the count has.
        helper.setText(R.id.tv_stock, item.getCarNumber() + "");
        // This list never marks a choice, so a recycled row can never keep a visible check.
        helper.setGone(R.id.image_checked, false);
    }
}
