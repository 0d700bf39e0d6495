/*
 * Builds and shows itself entirely in its constructor, so the caller only sets a listener
 * afterwards. Any tap on the content or either button closes it first. Only the two buttons are
 * then passed on to the listener.
 */
package com.sybetor.union.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;
import com.sybetor.union.bean.LongBranchBean;

import app.util.ApiClient;

/**
 * Long-rent branch popup: shows itself at the bottom of the activity with the branch's name,
 * address, opening time and distance from the given position (none when it is null); reserve and
 * navigate go to the listener, and any tap closes it.
 */
public class GoReservationPop extends PopupWindow implements View.OnClickListener {
    public OnReservationClickListener listener;

    /**
     * Focusable (last argument true) and already showing when the constructor returns, so the
     * listener can be set right after construction because it is read only on a tap.
     */
    public GoReservationPop(Activity activity, LongBranchBean branch, LatLng from) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_go_reservation, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_reservation_branch_name)).setText(branch.getBranchName());
        ((TextView) view.findViewById(R.id.tv_reservation_branch_addr)).setText(branch.getBranchAddress());
        ((TextView) view.findViewById(R.id.tv_reservation_opening_time)).setText(
                TextUtils.isEmpty(branch.getOpeningTime()) ? "" : "营业时间 " + branch.getOpeningTime());
        // The distance is written only when both a position and the branch coordinates exist;
        // otherwise the layout's own text stays.
        if (from != null && !TextUtils.isEmpty(branch.getGPSCoords())) {
            ((TextView) view.findViewById(R.id.tv_reservation_distance)).setText("距您 " + ApiClient.getDistance(branch.getGPSCoords(), from) + "km");
        }
        view.findViewById(R.id.btn_reservation_reserve).setOnClickListener(this);
        view.findViewById(R.id.btn_reservation_navigate).setOnClickListener(this);
        // A tap on the background also reaches onClick, matches neither button id and so only
        // closes the popup.
        view.setOnClickListener(this);
        // A non-null background lets setOutsideTouchable close the popup on touches outside it;
        // color 0 is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnReservationClickListener(OnReservationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Closing comes first, so the popup is gone even when there is no listener or the listener
        // opens another screen.
        dismiss();
        if (listener == null) return;
        if (v.getId() == R.id.btn_reservation_reserve) {
            listener.onReserve();
        } else if (v.getId() == R.id.btn_reservation_navigate) {
            listener.onNavigate();
        }
    }

    public interface OnReservationClickListener {
        void onReserve();

        void onNavigate();
    }
}
