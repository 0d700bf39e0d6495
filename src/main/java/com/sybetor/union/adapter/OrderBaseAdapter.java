/*
 * Binds the order rows for one tab. The tab index is fixed when the adapter is built and picks
 * both the row layout and the binder, so one adapter never mixes the two row shapes. bindOrder
 * turns status into the texts of the left and right buttons; bindYueCheOrder turns tstatus into a
 * label from statusLabels and into the cancel, map and car buttons. Every bind sets each button's
 * visibility again, so recycled rows keep no old buttons.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.OrderBean;

/**
 * Binds one row of the order list of a tab. Tabs 0 to 2 (time-share, long rent and red car) show
 * the capitalised fields with the left/right buttons; later tabs show reserved-car orders (the
 * lower-case fields) with the cancel, map and car buttons. Which buttons show follows the
 * actions OrderBaseFragment takes for each status.
 */
public class OrderBaseAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.OrderDetail, BaseViewHolder> {
    /**
     * Below 3 it chooses the time-share, long-rent and red-car binding; 3 and above choose the
     * reserved-car binding.
     */
    public int tabPosition;
    /**
     * Looked up directly by the numeric tstatus; for example, "3" gives 在租 and "9" gives 待验证口令.
     */
    public String[] statusLabels = {"已取消", "未付款", "待交车", "在租", "已还车", "已收车", "发票申请中", "发票已开", "已完成", "待验证口令"};

    public OrderBaseAdapter(int tabPosition) {
        // Only one layout per adapter, because BaseQuickAdapter inflates the same layout for every
        // row.
        super(tabPosition < 3 ? R.layout.item_order : R.layout.item_order_yueche);
        this.tabPosition = tabPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderListBean.OrderDetail item) {
        if (tabPosition < 3) {
            bindOrder(helper, item);
        } else {
            bindYueCheOrder(helper, item);
        }
    }

    public final void bindOrder(BaseViewHolder helper, OrderBean.OrderListBean.OrderDetail item) {
        helper.setText(R.id.tv_orderid, item.getOrderID());
        helper.setText(R.id.tv_status_name, item.getStatusName());
        helper.setText(R.id.tv_model, item.getTypeName());
        helper.setText(R.id.tv_car_palate, item.getLicencePlate());
        // Joins the begin and end times with 至, both shown as they are sent.
        helper.setText(R.id.tv_time, String.format("%s至%s", item.getBeginTime(), item.getEndTime()));
        helper.setText(R.id.tv_payment, String.format("￥%s", item.getTotalAmount()));
        // Both buttons are registered on every bind; setButtons then decides whether each one is
        // shown.
        helper.addOnClickListener(R.id.tv_order_left);
        helper.addOnClickListener(R.id.tv_order_right);
        // 1 待付款: cancel / pay; 2 待取车: cancel / navigate; 3 使用中: renew / detail. Red-car rows
        // (tab 2) have no buttons: their row tap opens the task or the order.
        String status = tabPosition == 2 ? null : item.getStatus();
        // A null status, forced for tab 2, matches none of these codes and so ends in the last
        // branch.
        if ("1".equals(status)) {
            setButtons(helper, "取消订单", "去支付");
        } else if ("2".equals(status)) {
            setButtons(helper, "取消订单", "导航");
        } else if ("3".equals(status)) {
            setButtons(helper, "续租", "订单详情");
        } else {
            setButtons(helper, null, null);
        }
    }

    /**
     * A null text hides that button.
     */
    public final void setButtons(BaseViewHolder helper, String left, String right) {
        // setGone shows the view when the flag is true; visibility is set on every call, so a
        // recycled row loses a button the new status lacks.
        helper.setGone(R.id.tv_order_left, left != null);
        helper.setGone(R.id.tv_order_right, right != null);
        if (left != null) {
            helper.setText(R.id.tv_order_left, left);
        }
        if (right != null) {
            helper.setText(R.id.tv_order_right, right);
        }
    }

    public final void bindYueCheOrder(BaseViewHolder helper, OrderBean.OrderListBean.OrderDetail item) {
        helper.setText(R.id.tv_orderid, item.getOrder_id());
        // Brand and version are joined with a single space.
        helper.setText(R.id.car_type, item.getBrand_name() + " " + item.getVersion_name());
        helper.setText(R.id.tv_car_palate, item.getPlate_number());
        helper.setText(R.id.tv_get_time, item.getReal_getdate());
        helper.setText(R.id.tv_back_time, item.getReal_backdate());
        helper.setText(R.id.tv_pre_amount, String.format("￥%s", item.getPre_pay_price()));
        Glide.with(helper.itemView.getContext()).load(item.getVersion_pic()).into((ImageView) helper.getView(R.id.iv_car));
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.open_map);
        helper.addOnClickListener(R.id.tv_take_car);
        // 1/2 the car is still to be picked up (cancel, navigate, pick up), 3 return it, 5 open
        // the order, 9 cancel while the order code waits.
        String status = item.getTstatus();
        String statusText;
        // Same status labels as the owner's order list; an unknown status shows no label.
        try {
            // parseInt throws on null or non-numeric text, and the array lookup throws for values
            // outside 0 to 9; the catch turns either case into an empty label.
            statusText = statusLabels[Integer.parseInt(status)];
        } catch (Exception e) {
            statusText = "";
        }
        // Status 1 or 2 gives 去取车, 3 gives 去还车 and 5 gives 查看订单; for example, tstatus "4" gets the
        // label 已还车 and shows no buttons at all.
        String carButton = null;
        if ("1".equals(status) || "2".equals(status)) {
            carButton = "去取车";
        } else if ("3".equals(status)) {
            carButton = "去还车";
        } else if ("5".equals(status)) {
            carButton = "查看订单";
        }
        helper.setText(R.id.tv_current_status, statusText);
        // Cancel shows for 1, 2 and 9, and the map only for 1 and 2.
        helper.setGone(R.id.tv_cancel, "1".equals(status) || "2".equals(status) || "9".equals(status));
        helper.setGone(R.id.open_map, "1".equals(status) || "2".equals(status));
        helper.setGone(R.id.tv_take_car, carButton != null);
        if (carButton != null) {
            helper.setText(R.id.tv_take_car, carButton);
        }
    }
}
