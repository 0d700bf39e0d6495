/*
 * Binds workbench order rows in a BaseQuickAdapter list. convert maps each order's status code to
 * a status label and decides which action buttons appear, with their text and color. For statuses
 * "0" and "1" it starts a per-second countdown through RxTimer and stores it in
 * countDownDisposables, keyed by holder. Fields common to all statuses are bound after the switch,
 * and child click listeners are registered for the buttons, map link and phone number.
 * cancelCountDown disposes every timer held in the map.
 */
package app.workbench;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.WorkBenchBean;

import app.util.RxTimer;
import app.util.TimeFormat;
import app.util.UiUtil;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WorkBenchAdapter extends BaseQuickAdapter<WorkBenchBean.OrderWorkListBean, BaseViewHolder> {

    /**
     * Each row's countdown, kept by its holder, so that binding one row stops no other row's timer.
     */
    public final Map<BaseViewHolder, Disposable> countDownDisposables = new HashMap<>();

    public WorkBenchAdapter() {
        // Every row is inflated from item_work_bench, so every view id used in convert must exist
        // in that layout.
        super(R.layout.item_work_bench);
    }

    /**
     * Stops every row's timer; safe to call repeatedly, as disposing a timer twice does nothing.
     */
    public void cancelCountDown() {
        // Disposed entries stay in the map; an entry is removed and replaced only when its holder
        // is bound again in convert.
        for (Disposable countDownDisposable : countDownDisposables.values()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, WorkBenchBean.OrderWorkListBean item) {
        String status = item.getTstatus();
        // Stays null for an empty or unrecognized status; the status label is then set to null and
        // no button setup runs.
        String orderStatus = null;
        // The holder's previous timer is stopped before it is bound again, so an old row never
        // writes into a reused holder.
        Disposable countDownDisposable = countDownDisposables.remove(helper);
        if (countDownDisposable != null) countDownDisposable.dispose();
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "0":
                    orderStatus = "待接单";
                    setButtonsVisible(helper, true, true, true);
                    helper.setText(R.id.tv_btn_left, "拒绝预约");
                    helper.setText(R.id.tv_btn_right, "我要出租");
                    // The cast requires the button background to be a GradientDrawable, such as a
                    // shape drawable; any other background throws ClassCastException.
                    GradientDrawable grayShape = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_left).getBackground();
                    grayShape.setColor(UiUtil.getColor2(R.color.grey_d_btn));
                    GradientDrawable redShape = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_right).getBackground();
                    redShape.setColor(UiUtil.getColor2(R.color.C1));
                    helper.setText(R.id.tag_countdown, "接单倒计时:");
                    // count_downdate must parse as an integer; an empty or non-numeric value
                    // throws NumberFormatException during binding.
                    Integer countdownNum = Integer.valueOf(item.getCount_downdate());
                    countDownDisposables.put(helper, RxTimer.startInterval(0L, countdownNum, 0L,1l, TimeUnit.SECONDS, aLong -> {
                        // Remaining time is the start value minus the tick value: with
                        // count_downdate "90" and a tick of 30, the row shows formatDuration(60).
                        int finalCountdownNum = (int) (countdownNum - aLong);
                        helper.setText(R.id.tv_countdown, TimeFormat.formatDuration(finalCountdownNum));
                    }));
                    break;
                case "1":
                    // Status "1" hides the whole button area and runs a countdown computed the
                    // same way as in status "0".
                    orderStatus = "已接收预定";
                    setButtonsVisible(helper, false, false, false);
                    helper.setText(R.id.tag_countdown, "等待租客支付:");
                    Integer countdownNum1 = Integer.valueOf(item.getCount_downdate());
                    countDownDisposables.put(helper, RxTimer.startInterval(0L, countdownNum1, 0L, 1l, TimeUnit.SECONDS, aLong -> {
                        int finalCountdownNum = (int) (countdownNum1 - aLong);
                        helper.setText(R.id.tv_countdown, TimeFormat.formatDuration(finalCountdownNum));
                    }));
                    break;
                case "2":
                    // Statuses "2" and "9" both show the order id; "2" keeps only the left cancel
                    // button, while "9" also shows the right button.
                    setButtonsVisible(helper, true, true, false);
                    helper.setText(R.id.tag_countdown, "订单:");
                    helper.setText(R.id.tv_countdown, item.getOrder_id());
                    helper.setText(R.id.tv_btn_left, "取消订单");
                    GradientDrawable grayShape2 = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_left).getBackground();
                    grayShape2.setColor(UiUtil.getColor2(R.color.grey_d_btn));
                    orderStatus = "待交车";
                    break;
                case "9":
                    setButtonsVisible(helper, true, true, true);
                    helper.setText(R.id.tag_countdown, "订单:");
                    helper.setText(R.id.tv_countdown, item.getOrder_id());
                    helper.setText(R.id.tv_btn_left, "取消订单");
                    helper.setText(R.id.tv_btn_right, "输入订单口令");
                    GradientDrawable grayShape3 = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_left).getBackground();
                    grayShape3.setColor(UiUtil.getColor2(R.color.grey_d_btn));
                    GradientDrawable redShape3 = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_right).getBackground();
                    redShape3.setColor(UiUtil.getColor2(R.color.C1));
                    orderStatus = "待交车";
                    break;
                case "3":
                    // Status "3" shows the order id with no buttons and starts no timer.
                    helper.setText(R.id.tag_countdown, "订单:");
                    helper.setText(R.id.tv_countdown, item.getOrder_id());
                    setButtonsVisible(helper, false, false, false);
                    orderStatus = "已取消";
                    break;
                case "4":
                    orderStatus = "租客还车";
                    setButtonsVisible(helper, true, true, true);
                    helper.setText(R.id.tv_countdown, item.getOrder_id());
                    helper.setText(R.id.tag_countdown, "订单:");
                    helper.setText(R.id.tv_btn_left, "查看车辆位置");
                    helper.setText(R.id.tv_btn_right, "确认收车");
                    GradientDrawable grayShape5 =  (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_left).getBackground();
                    // Status "4" colors the left button with C2 instead of the grey used by the
                    // other statuses.
                    grayShape5.setColor(UiUtil.getColor2(R.color.C2));
                    GradientDrawable redShape5 = (GradientDrawable) helper.itemView.findViewById(R.id.tv_btn_right).getBackground();
                    redShape5.setColor(UiUtil.getColor2(R.color.C1));
                    break;
            }
        }
        helper.setText(R.id.order_status, orderStatus);
        helper.setText(R.id.tv_phone_num, item.getUser_phone());
        helper.setText(R.id.tv_get_time, item.getMake_getdate());
        helper.setText(R.id.tv_time, item.getMake_backdate());
        helper.setText(R.id.reserve_time, item.getAdd_date());
        helper.setText(R.id.tv_if_give_car, item.isIf_give_car() ? "是" : "否");
        // With delivery (if_give_car true) the address shown is give_car; otherwise it is
        // traffic_place.
        helper.setText(R.id.tv_get_car_address, item.isIf_give_car() ? item.getGive_car() : item.getTraffic_place());
        helper.setText(R.id.tv_car_code, item.getPlate_number());
        ImageView carIv = helper.itemView.findViewById(R.id.iv_car);
        // Glide binds the request to the row's ImageView, so a reused row loads the newly bound
        // order's picture.
        Glide.with(helper.itemView.getContext())
                .load(item.getVersion_pic())
                .into(carIv);
        // Registered on every bind, including buttons hidden for the current status; taps go to
        // the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_btn_left);
        helper.addOnClickListener(R.id.tv_btn_right);
        helper.addOnClickListener(R.id.tv_open_map);
        helper.addOnClickListener(R.id.tv_phone_num);
    }

    /**
     * show controls the button area and its two divider views, and leftVisible and rightVisible
     * control each button. setGone(id, true) makes a view visible and false sets it to GONE, so
     * every flag here means visible.
     */
    public final void setButtonsVisible(BaseViewHolder helper, boolean show, boolean leftVisible, boolean rightVisible) {
        helper.setGone(R.id.rl_root, show);
        helper.setGone(R.id.line_view, show);
        helper.setGone(R.id.view_devider, show);
        helper.setGone(R.id.tv_btn_left, leftVisible);
        helper.setGone(R.id.tv_btn_right, rightVisible);
    }
}
