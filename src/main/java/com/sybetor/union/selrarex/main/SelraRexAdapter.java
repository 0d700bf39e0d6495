/*
 * Binds each car of the reservation list into an item_reservation_car row. A row shows the brand
 * line, an engine, gearbox and seat summary, the picture, and a price rendered from HTML with the
 * amount in orange. Discounted cars show the discount price and the special-car badge; the others
 * show the regular price with the badge gone. The reservation button is registered as a child
 * click so the host's child-click listener receives it.
 */
package com.sybetor.union.selrarex.main;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.SelraRexBean;

import com.bumptech.glide.Glide;

public class SelraRexAdapter extends BaseQuickAdapter<SelraRexBean.CarsBean, BaseViewHolder> {


    public SelraRexAdapter() {
        super(R.layout.item_reservation_car);
    }

    @Override
    public void convert(BaseViewHolder helper, SelraRexBean.CarsBean item) {
        // Gear_box "1" gives the automatic label; any other value, null included, gives the manual
        // one. For example, output "1.6T", gear "1" and 5 seats give "1.6T  |  自动挡  |  5座".
        String transmissionType = "1".equals(item.getGear_box()) ? "自动挡" : "手动挡";
        String carRentingPrice = "¥<font color=\"#ff881f\">" + item.getPrice() + "</font>/天  日均价";
        String carInfom = item.getOutput_name() + "  |  " + transmissionType + "  |  " + item.getSeat_count() + "座";
        // Null brand, series or year parts become empty strings, so the line never shows "null".
        helper.setText(R.id.tv_brand_name, (item.getFirst_brand_name() == null ? "" : item.getFirst_brand_name())
                + "  " + (item.getSerie_name() == null ? "" : item.getSerie_name())
                + "  " + (item.getYear_name() == null ? "" : item.getYear_name()));
        helper.setText(R.id.tv_car_info, carInfom);
        helper.setText(R.id.tv_traffic_restriction, "");
        helper.addOnClickListener(R.id.btn_reservation);
        // A null or empty picture clears the image, so a recycled row does not keep the
        // previous car's image.
        if (item.getCar_picture() != null && !item.getCar_picture().equals("")) {
            Glide.with(BaseApp.getAppContext()).load(item.getCar_picture())
                    .into((ImageView) helper.getView(R.id.iv_car_image));
        } else {
            Glide.with(BaseApp.getAppContext()).load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_car_image));
        }
        // setGone with true makes the badge visible and with false hides it, so each rebind sets
        // it explicitly for the current car.
        if (item.isDiscount()) {
            carRentingPrice = "¥<font color=\"#ff881f\">" + item.getDiscount_price() + "</font>/天  日均价";
            helper.setGone(R.id.iv_special_car, true);
            helper.setText(R.id.tv_price, Html.fromHtml(carRentingPrice));
        } else {
            helper.setGone(R.id.iv_special_car, false);
            helper.setText(R.id.tv_price, Html.fromHtml(carRentingPrice));
        }
    }
}
