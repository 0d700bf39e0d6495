/*
 * Binds reservation rows: convert fills the texts and car picture, shows the buttons that match
 * the row's status, and runs a per-second countdown for rows with status 0. Timers sit in a
 * SparseArray keyed by the hash of the row's tv_status_time view, so when a recycled row is bound
 * again its old timer is cancelled before a new one starts. The activity calls releaseTimers from
 * onDestroy to cancel every timer still stored.
 */
package com.sybetor.union.selrarex.record;

import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.ReservationOrderBean;

import com.bumptech.glide.Glide;
import app.util.DateUtils;

public class ReservationRecordAdapter extends BaseQuickAdapter<ReservationOrderBean.OrderReserveListBean, BaseViewHolder> {

    /**
     * One entry per tv_status_time view, replaced on each rebind; entries stay in the map, and
     * releaseTimers only cancels them.
     */
    public SparseArray<CountDownTimer> countDownTimers = new SparseArray<>();

    public ReservationRecordAdapter() {
        super(R.layout.item_reservation_record);
    }

    public void releaseTimers() {
        if (countDownTimers == null) return;
        Log.e("TAG", "size :  " + countDownTimers.size());
        // Walks the map by index: keyAt gives the view hash, and get fetches that view's timer.
        for (int i = 0, len = countDownTimers.size(); i < len; i++) {
            int id = countDownTimers.keyAt(i);
            CountDownTimer timer  = countDownTimers.get(id);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ReservationOrderBean.OrderReserveListBean item) {
        // A null status counts as 0; a status string that is not a number makes parseInt throw.
        int status = Integer.parseInt(item.getTstatus()==null? "0" :item.getTstatus());

        holder.setText(R.id.tv_plate_number, item.getPlate_number() == null ? "" : item.getPlate_number());
        holder.setText(R.id.tv_car_type, String.format("%s.%s", item.getBrand_name(), item.getVersion_name()));
        holder.setText(R.id.tv_pick_car_time, item.getMake_getdate() == null ? "" : item.getMake_getdate());
        holder.setText(R.id.tv_return_car_time, item.getMake_backdate() == null ? "" : item.getMake_backdate());
        holder.setText(R.id.tv_reservation_time, item.getAdd_date() == null ? "" : item.getAdd_date());
        holder.setText(R.id.tv_status, getStatusText(status));


        // Clicks on these three buttons reach the activity's onItemChildClick.
        holder.addOnClickListener(R.id.btn_cancel);
        holder.addOnClickListener(R.id.btn_pay);
        holder.addOnClickListener(R.id.btn_view_orders);

        if(item.getVersion_pic() != null && !item.getVersion_pic().equals("")){
               Glide.with(BaseApp.getAppContext())
                .load(item.getVersion_pic())
                .into((ImageView) holder.getView(R.id.iv_car_image));
        } else {
               // Loading null clears whatever picture a recycled row still shows from an earlier
               // item.
               Glide.with(BaseApp.getAppContext())
                .load((String) null)
                .into((ImageView) holder.getView(R.id.iv_car_image));
        }

        // setGone(id, true) makes the view visible and false makes it gone: status 0 shows only
        // cancel, 1 shows cancel and pay, 2 shows only view-orders and hides ll_status, and 3
        // shows no button.
        switch (status) {
            case 0: //带确认
                holder.setGone(R.id.btn_cancel, true);
                holder.setGone(R.id.btn_pay, false);
                holder.setGone(R.id.btn_view_orders, false);
                holder.setGone(R.id.ll_status, true);
                break;
            case 1: //已确认
                holder.setGone(R.id.btn_cancel, true);
                holder.setGone(R.id.btn_pay, true);
                holder.setGone(R.id.btn_view_orders, false);
                holder.setGone(R.id.ll_status, true);
                break;
            case 2:
                holder.setGone(R.id.btn_cancel, false);
                holder.setGone(R.id.btn_pay, false);
                holder.setGone(R.id.btn_view_orders, true);
                holder.setGone(R.id.ll_status, false);
                break;
            case 3: //已取消
                holder.setGone(R.id.btn_cancel, false);
                holder.setGone(R.id.btn_pay, false);
                holder.setGone(R.id.btn_view_orders, false);
                holder.setGone(R.id.ll_status, true);
                break;
        }


        // Cancels the timer from this view's previous binding; otherwise two timers would write
        // into the same TextView.
        CountDownTimer countDownTimer = countDownTimers.get(holder.getView(R.id.tv_status_time).hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Example: a count_downdate of 90 gives 90000 ms, and each one-second tick shows the
        // remaining time through DateUtils.formatDuration.
        if (item.getCount_downdate() > 0 && status == 0) {
            long timeMillis = item.getCount_downdate() * 1000L;
            CountDownTimer newTimer = new CountDownTimer(timeMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    holder.setText(R.id.tv_status_time, DateUtils.formatDuration(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                }
            }.start();
            // Stores the new timer under the same view hash, replacing the cancelled one.
            countDownTimers.put(holder.getView(R.id.tv_status_time).hashCode(), newTimer);
        } else {
            // Clears any countdown text a recycled row kept from an earlier item.
            holder.setText(R.id.tv_status_time, "");
        }
    }

    /**
     * Status 2 and any code without a case return an empty string.
     */
    public final String getStatusText(int status) {
        String statusText = "";
        switch (status) {
            case 0: //带确认
                statusText = "待车主确认";
                break;
            case 1: //已确认
                statusText = "车主已确认";
                break;
            case 3: //已取消
                statusText = "预约已取消";
                break;
        }
        return statusText;
    }
}
