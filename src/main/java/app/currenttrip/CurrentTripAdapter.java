/*
 * Binds a mixed list of CurrentTrip rows to four layouts, picked by each item's type: trip header,
 * reservation, order and red-pack rows. convert routes every item to one bind method. The
 * reservation and order binders then call setButtonStates to colour, wire and show or hide the
 * action buttons. One countdown subscription is shared by the whole adapter, so only the most
 * recently bound reservation row has a running timer. cancelCountdown lets the owner stop that
 * timer.
 */
package app.currenttrip;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.CurrentTrip;

import app.util.RxTimer;
import app.util.TimeFormat;
import app.util.UiUtil;
import com.bumptech.glide.Glide;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CurrentTripAdapter extends BaseMultiItemQuickAdapter<CurrentTrip, BaseViewHolder> {

    /**
     * Holds the single live countdown. Each bindReserve disposes the previous one before starting
     * its own.
     */
    public Disposable countdownSubscription;

    /**
     * The type numbers here must match CurrentTrip.getItemType(), which also selects the bind
     * method in convert.
     */
    public CurrentTripAdapter(List<CurrentTrip> data) {
        super(data);
        addItemType(0, R.layout.item_current_trip_lvchi);
        addItemType(1, R.layout.item_current_trip_b2p_reserver);
        addItemType(2, R.layout.item_current_trip_b2p_order);
        addItemType(3, R.layout.item_current_trip_red_pack);
    }

    @Override
    public void convert(BaseViewHolder helper, CurrentTrip item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case 0:
                bindTripHeader(helper, item);
                break;
            case 1:
                bindReserve(helper, item);
                break;
            case 2:
                bindOrder(helper, item);
                break;
            case 3:
                bindRedPack(helper, item);
                break;
            // An unknown item type binds nothing and leaves the inflated layout's default text.
            default:
        }
    }


    public final void bindTripHeader(BaseViewHolder helper, CurrentTrip item) {
        // The time-share label is used when the order type is "1" and the long-term label
        // otherwise; ":" is filled into %s, giving for example "分时订单:".
        helper.setText(R.id.tv_order_type, String.format("1".endsWith(item.getOrder_type()) ? "分时订单%s" : "长租订单%s", ":"));
        helper.setText(R.id.tv_orderid, item.getOrder_id());
        helper.setText(R.id.tv_status_name, item.getOrder_statusname());
        helper.setText(R.id.tv_model, item.getCar_type());
        helper.setText(R.id.tv_car_palate, item.getCar_platenum());
        helper.setText(R.id.tv_time,
                String.format("%s至%s", item.getGettime(), item.getBacktime()));
        helper.setText(R.id.tv_payment, String.format("￥%s", item.getAmount()));
    }

    public final void bindOrder(BaseViewHolder helper, CurrentTrip item) {
        helper.setText(R.id.tv_orderid, item.getOrder_id());
        helper.setText(R.id.car_type, item.getCar_type());
        helper.setText(R.id.tv_get_time, item.getGettime());
        helper.setText(R.id.tv_back_time, item.getBacktime());
        helper.setText(R.id.tv_pre_amount, String.format("￥%s", item.getAmount()));
        helper.setText(R.id.tv_order_pwd, item.getCarcode());
        helper.setText(R.id.tv_car_palate, item.getCar_platenum());
        ImageView imageView = helper.itemView.findViewById(R.id.iv_car);
        Glide.with(helper.itemView.getContext())
                .load(item.getCar_pic())
                .into(imageView);
        // The server's status name is shown first and stays shown for any status the switch below
        // does not handle.
        String statusname = item.getOrder_statusname();
        helper.setText(R.id.tv_current_status, statusname);
        /*
         * 根据当前状态判断各按钮显示.
         */
        switch (item.getOrder_status()) {
            // For each known status, the local label overrides the server name and a fixed set of
            // buttons is chosen. For example, "2" (reserved) shows cancel, open-map and a right
            // button labelled for photo pickup, but not pay.
            case "2":
                helper.setText(R.id.tv_btn_right, "拍照取车");
                statusname = "已预定";
                setButtonStates(helper, true, false, true, true);
                break;
            case "3":
                helper.setText(R.id.tv_btn_right, "拍照还车");
                statusname = "在租中";
                setButtonStates(helper, false, false, false, true);
                break;
            case "4":
                statusname = "已还车";
                setButtonStates(helper, false, false, false, false);
                break;
            case "9":
                statusname = "待验证口令";
                setButtonStates(helper, true, false, false, false);
                break;
            // Other statuses leave the buttons exactly as setButtonStates last left this holder.
            default:
        }
        helper.setText(R.id.tv_current_status, statusname);
    }

    public final void bindReserve(BaseViewHolder helper, CurrentTrip item) {
        helper.setText(R.id.car_type, item.getCar_type());
        helper.setText(R.id.tv_get_time, item.getGettime());
        helper.setText(R.id.tv_back_time, item.getBacktime());
        helper.setText(R.id.reserve_time, item.getReservetime());
        helper.setText(R.id.tv_car_palate, item.getCar_platenum());
        ImageView imageView = helper.itemView.findViewById(R.id.iv_car);
        Glide.with(helper.itemView.getContext())
                .load(item.getCar_pic())
                .into(imageView);
        // The countdown value must parse as an integer string, or Integer.valueOf throws
        // NumberFormatException and the bind fails.
        Integer timeInSeconds = Integer.valueOf(item.getCount_downdate());
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        // Each tick passes the elapsed count, and the remaining seconds are shown. For example,
        // with 90 seconds and the 30th tick, 90 − 30 = 60 is formatted.
        countdownSubscription = RxTimer.startInterval(0, timeInSeconds, 0, 1, TimeUnit.SECONDS, aLong -> {
            long displayTime = timeInSeconds - aLong;
            helper.setText(R.id.tv_countdown, TimeFormat.formatDuration((int) displayTime));
        });
        helper.setText(R.id.tv_current_status, item.getOrder_statusname());

        // "0" shows only cancel; "1" shows cancel and pay. Other statuses apply no button state.
        switch (item.getOrder_status()) {
            case "0":
                setButtonStates(helper, true, false, false, false);
                break;
            case "1":
                setButtonStates(helper, true, true, false, false);
                break;
            default:
                break;
        }
    }

    /*修改button显示*/
    public final void setButtonStates(BaseViewHolder helper, boolean showCancel,
                                 boolean showPay, boolean showOpenMap, boolean showBtnRight) {

        // Each button's background must be a GradientDrawable or the cast throws
        // ClassCastException. Colours are reset on every bind, so recycled holders start from the
        // same palette.
        GradientDrawable shape1 = (GradientDrawable) helper.itemView
                .findViewById(R.id.tv_cancel).getBackground();
        shape1.setColor(UiUtil.getColor2(R.color.grey_d_btn));
        GradientDrawable shape2 = (GradientDrawable) helper.itemView
                .findViewById(R.id.tv_pay).getBackground();
        shape2.setColor(UiUtil.getColor2(R.color.C1));
        GradientDrawable shape3 = (GradientDrawable) helper.itemView
                .findViewById(R.id.tv_open_map).getBackground();
        shape3.setColor(UiUtil.getColor2(R.color.C2));

        GradientDrawable shape4 = (GradientDrawable) helper.itemView
                .findViewById(R.id.tv_btn_right).getBackground();
        shape4.setColor(UiUtil.getColor2(R.color.C1));
        /*控制点击事件*/
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.tv_open_map);
        helper.addOnClickListener(R.id.tv_btn_right);
        helper.addOnClickListener(R.id.tv_pay);
        /*控制各按钮显示*/
        helper.setGone(R.id.tv_cancel, showCancel);
        helper.setGone(R.id.tv_pay, showPay);
        helper.setGone(R.id.tv_open_map, showOpenMap);
        helper.setGone(R.id.tv_btn_right, showBtnRight);
        /*整体控制*/
        boolean hasButton = (showCancel) || (showPay) || (showOpenMap) || (showBtnRight);
        helper.setGone(R.id.rl_control, hasButton);
        helper.setGone(R.id.line_view, hasButton);
    }

    /**
     * Disposes the shared countdown if one is running; if none is, or it is already disposed, it
     * does nothing.
     */
    public void cancelCountdown() {
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    /*显示红包订单*/
    public final void bindRedPack(BaseViewHolder helper, CurrentTrip item) {
        // Same fields as the trip header, but without the order-type label.
        helper.setText(R.id.tv_orderid, item.getOrder_id());
        helper.setText(R.id.tv_status_name, item.getOrder_statusname());
        helper.setText(R.id.tv_model, item.getCar_type());
        helper.setText(R.id.tv_car_palate, item.getCar_platenum());
        helper.setText(R.id.tv_time,
                String.format("%s至%s", item.getGettime(), item.getBacktime()));
        helper.setText(R.id.tv_payment, String.format("￥%s", item.getAmount()));
    }
}
