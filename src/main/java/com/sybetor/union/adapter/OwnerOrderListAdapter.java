/*
 * Binds each order detail to an item_owner_order row. It copies the order fields into text views
 * and turns the numeric status string into a label. It loads the car picture, registers child
 * clicks for the action buttons, and shows or hides those buttons by status. The address shown
 * depends on whether the car is delivered. Clicks are only registered here, so the hosting screen
 * must set the adapter's item-child click listener to act on them.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.OrderBean;

import app.image.loader.ImageLoader2;

public class OwnerOrderListAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.OrderDetail, BaseViewHolder> {
    /**
     * Indexed by the parsed status, so status "3" selects statusLabels[3], the fourth entry.
     * Statuses 0 to 9 each have a label.
     */
    public String[] statusLabels = {"已取消", "未付款", "待交车", "在租", "已还车", "已收车", "发票申请中", "发票已开", "已完成", "待验证口令"};
    /**
     * A scratch value shared by all rows. convert overwrites it before reading it, so it only ever
     * holds the label of the last row bound.
     */
    public String statusText;

    public OwnerOrderListAdapter() {
        super(R.layout.item_owner_order);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderBean.OrderListBean.OrderDetail item) {
        helper.setText(R.id.tv_order_id, item.getOrder_id());
        helper.setText(R.id.tv_leasePhone, item.getUser_phone());
        helper.setText(R.id.tv_start_time, item.getReal_getdate());
        helper.setText(R.id.tv_end_time, item.getReal_backdate());
        helper.setText(R.id.tv_pre_pay, item.getAdd_date());
        helper.setText(R.id.tv_chepaihao, item.getPlate_number());

        try {
            // Integer.valueOf throws on a null or non-numeric status, and the array throws on a
            // negative index or one above 9. Either way the catch leaves the label empty, so
            // status "12" shows a blank.
            statusText = statusLabels[Integer.valueOf(item.getTstatus())];
        } catch (Exception e) {
            statusText = "";
        }


        ImageLoader2
                .with(BaseApp.getAppContext())
                .load(item.getVersion_pic())
                .into((ImageView) helper.getView(R.id.iv_car));


        // Each registered id is reported to the adapter's item-child click listener together with
        // the row position. Buttons hidden below keep their registration.
        helper.addOnClickListener(R.id.tv_goMap);
        helper.addOnClickListener(R.id.tv_leasePhone);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_take_car);
        helper.addOnClickListener(R.id.tv_lookLocation);
        helper.addOnClickListener(R.id.tv_sureGetCar);
        helper.addOnClickListener(R.id.tv_icon);
        helper.setText(R.id.tv_order_stasus, statusText);


        // Only statuses 2, 3, 4 and 9 pick a button set. With this library's setGone, true means
        // visible and false means GONE. Status 2 shows cancel and the bottom bar, and 3 hides the
        // bar but shows the confirm button. Status 4 shows the location and confirm buttons, and 9
        // shows cancel and take-car.
        if ("2".equals(item.getTstatus())) {
            helper.setGone(R.id.tv_cancel, true);
            helper.setGone(R.id.tv_take_car, false);
            helper.setGone(R.id.tv_lookLocation, false);
            helper.setGone(R.id.tv_sureGetCar, false);
            helper.setGone(R.id.layout_buttom, true);
        } else if ("3".equals(item.getTstatus())) {
            helper.setGone(R.id.layout_buttom, false);
            helper.setGone(R.id.tv_cancel, false);
            helper.setGone(R.id.tv_take_car, false);
            helper.setGone(R.id.tv_lookLocation, false);
            helper.setGone(R.id.tv_sureGetCar, true);
        } else if ("4".equals(item.getTstatus())) {
            helper.setGone(R.id.layout_buttom, true);
            helper.setGone(R.id.tv_cancel, false);
            helper.setGone(R.id.tv_take_car, false);
            helper.setGone(R.id.tv_lookLocation, true);
            helper.setGone(R.id.tv_sureGetCar, true);
        } else if ("9".equals(item.getTstatus())) {
            helper.setGone(R.id.layout_buttom, true);
            helper.setGone(R.id.tv_cancel, true);
            helper.setGone(R.id.tv_take_car, true);
            helper.setGone(R.id.tv_lookLocation, false);
            helper.setGone(R.id.tv_sureGetCar, false);
        } else {
            // Any other status sets only the bottom bar. The four buttons keep whatever flags a
            // recycled holder last gave them.
            helper.setGone(R.id.layout_buttom, false);
        }


        // Delivery orders show the delivery address and others show the pickup place; tv_order_pwd
        // gets the matching yes or no label.
        if (item.getIf_give_car()) {
            helper.setText(R.id.tv_order_pwd, "是");
            helper.setText(R.id.textView20, item.getGive_car_address());
        } else {
            helper.setText(R.id.tv_order_pwd, "否");
            helper.setText(R.id.textView20, item.getGet_place()); //取车地址
        }
    }
}
