/*
 * Binds one car bean to one row: its text fields, the bean itself as a tag on ll_car_info, the
 * clickable child views, visibility by car_status, and the car image. MyCarActivity reads the tag
 * back when a row is swiped, and it receives taps on the registered child views in
 * onItemChildClick.
 */
package com.sybetor.union.carowner.carmanage.mycar;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarInfoBean;

public class MyCarAdapter extends BaseQuickAdapter<CarInfoBean.OwnerCarInfosBean,BaseViewHolder> {

    public MyCarAdapter(Context context) {
        super(R.layout.item_my_car);
    }

    @Override
    public void convert(BaseViewHolder helper, CarInfoBean.OwnerCarInfosBean item) {
        // A null brand, series or year becomes an empty string, so no text shows "null". For
        // series "X" and a null year, the text is "X" followed by two spaces.
        String brandName = "";
        if (item.getFirst_brand_name() != null) {
            brandName = item.getFirst_brand_name();
        }
        String carInfo = "";
        String serie_name = "";
        String year_name = "";
        if (item.getSerie_name() != null) {
            serie_name = item.getSerie_name();
        }
        if (item.getYear_name() != null) {
            year_name = item.getYear_name();
        }
        carInfo = serie_name + "  " + year_name;

        //tvCarStatus
        helper.setText(R.id.tv_car_status, item.getAudit_status());
        helper.setText(R.id.tv_plate_number, item.getPlate_number());
        helper.setText(R.id.tv_brand_name, brandName);
        helper.setText(R.id.tv_car_info, carInfo);

        helper.setText(R.id.tv_online_status, item.getLease_status());
        // MyCarActivity's swipe callback casts this tag back to the bean, so it is set on every
        // bind.
        helper.setTag(R.id.ll_car_info, item);


        // Only ids registered here reach MyCarActivity.onItemChildClick.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.iv_online);
        helper.addOnClickListener(R.id.iv_offline);
        helper.addOnClickListener(R.id.iv_location);
        helper.addOnClickListener(R.id.iv_settings);
        helper.addOnClickListener(R.id.iv_delete);

        // BaseViewHolder.setGone shows the view when given true and hides it when given false. So
        // the footer shows only for statuses 3, 6, 7 and 8, the same statuses for which row taps
        // are ignored.
        if (item.getCar_status() == 3 || item.getCar_status() == 6 || item.getCar_status() == 7 || item.getCar_status() == 8) {
            helper.setGone(R.id.ll_footer, true);
        } else {
            helper.setGone(R.id.ll_footer, false);
        }

        // The status text shows for every car except statuses 6, 7 and 8.
        if (item.getCar_status() == 6 || item.getCar_status() == 7 || item.getCar_status() == 8) {
            helper.setGone(R.id.tv_car_status, false);
        } else {
            helper.setGone(R.id.tv_car_status, true);
        }

        // A null or empty URL clears the image left over from the recycled view.
        if (item.getCar_picture_url() != null && !item.getCar_picture_url().equals("")) {
            // Loading through the application context ties the request to the app's lifecycle, not
            // the activity's.
            com.bumptech.glide.Glide.with(BaseApp.getAppContext()).load(item.getCar_picture_url()).into(((ImageView) helper.getView(R.id.iv_car_image)));
        } else {
            com.bumptech.glide.Glide.with(BaseApp.getAppContext()).load((String) null).into(((ImageView) helper.getView(R.id.iv_car_image)));
        }
    }

}
