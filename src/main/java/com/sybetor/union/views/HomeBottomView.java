/*
 * Two sections, order and branch, share one sheet. setHomeOrder and showBranchInfo each fill their
 * own section and set both sections' visibility from hasOrder and branchInfo, so whichever ran
 * last decides the layout. Taps are routed to the LifecycleCallback by view id, and the pickup
 * countdown reports its end through the same callback. The callback must be set before taps are
 * expected, since without it onClick does nothing.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.HomeOrderBean;

import app.image.loader.ImageLoader2;
import app.util.LifecycleCallback;
import app.util.TimeFormat;

/**
 * The home screen's bottom sheet: the current short-rent order (status 2 counts down the pickup
 * time) or the chosen return branch. It slides by translationY, which TipBehavior follows.
 * Callback: onCreate(branch bundle) navigate to that branch, onRestart navigate to the pickup
 * branch, onStart open the order, onStop open the order, onPause reload the order, onDestroy the
 * sheet was closed, onVisibilityChanged the branch info shows or hides.
 */
public class HomeBottomView extends LinearLayout implements View.OnClickListener {
    /**
     * Static, so it is shared by every instance for as long as the process lives; only showSheet
     * and hideSheet change it.
     */
    public static boolean expanded;
    /**
     * showBranchInfo reads it to keep or hide the order section; setting it to false also stops a
     * running countdown.
     */
    public boolean hasOrder;
    public HomeOrderBean homeOrder;
    /**
     * Non-null while a branch is shown. hideSheet clears it, and setHomeOrder hides the branch
     * section while it is null.
     */
    public Bundle branchInfo;
    public LifecycleCallback callback;
    /**
     * At most one timer runs, because setHomeOrder cancels the previous one before it may start
     * another.
     */
    public CountDownTimer countDownTimer;
    public View llOrder, llBranch;
    public ImageView ivCar;
    public TextView tvCarName, tvCarInfo, tvOrderBranch, tvOrderState, tvBranchName, tvBranchAddr, tvBranchExtra;

    public HomeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Being clickable, the sheet takes touches on its blank areas instead of letting them
        // reach views below.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_home_bottom, this, true);
        llOrder = findViewById(R.id.ll_home_order);
        llBranch = findViewById(R.id.ll_home_branch);
        ivCar = findViewById(R.id.iv_home_car);
        tvCarName = findViewById(R.id.tv_home_car_name);
        tvCarInfo = findViewById(R.id.tv_home_car_info);
        tvOrderBranch = findViewById(R.id.tv_home_order_branch);
        tvOrderState = findViewById(R.id.tv_home_order_state);
        tvBranchName = findViewById(R.id.tv_home_branch_name);
        tvBranchAddr = findViewById(R.id.tv_home_branch_addr);
        tvBranchExtra = findViewById(R.id.tv_home_branch_extra);
        findViewById(R.id.tv_home_close).setOnClickListener(this);
        findViewById(R.id.btn_home_navigate).setOnClickListener(this);
        findViewById(R.id.btn_home_order).setOnClickListener(this);
        findViewById(R.id.btn_home_branch_navigate).setOnClickListener(this);
        llOrder.setOnClickListener(this);
        // Starts hidden; nothing shows until showSheet is called.
        setVisibility(GONE);
    }

    public static boolean isExpanded() {
        return expanded;
    }

    public void showSheet() {
        expanded = true;
        setVisibility(VISIBLE);
        animate().translationY(0).setDuration(200).start();
    }

    public void hideSheet() {
        expanded = false;
        branchInfo = null;
        // Clearing branchInfo means a later setHomeOrder shows the order section alone.
        animate().translationY(getHeight()).setDuration(200).start();
        setVisibility(GONE);
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
        // Ending the order stops the countdown so it cannot fire onPause later.
        if (!hasOrder && countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setBottomViewCallback(LifecycleCallback callback) {
        this.callback = callback;
    }

    public void setHomeOrder(HomeOrderBean order) {
        homeOrder = order;
        llOrder.setVisibility(VISIBLE);
        llBranch.setVisibility(branchInfo != null ? VISIBLE : GONE);
        // Reports whether the branch section is visible after this call.
        if (callback != null) callback.onVisibilityChanged(branchInfo != null);
        // join drops empty parts, so a type name with an empty plate shows the type name alone.
        tvCarName.setText(join(order.getTypeName(), order.getLicencePlate()));
        tvCarInfo.setText(join(TextUtils.isEmpty(order.getPower()) ? null : "电量" + order.getPower() + "%",
                TextUtils.isEmpty(order.getMileage()) ? null : "续航" + order.getMileage() + "km"));
        tvOrderBranch.setText(join(order.getGetBranchName(), order.getGetBranchAddr()));
        ImageLoader2.with(getContext()).load(order.getPicURL()).into(ivCar);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The status is compared as a string, and a null status takes the else branch.
        if ("2".equals(order.getStatus())) {
            int left;
            try {
                // A missing or non-numeric left time counts as 0, which keeps the "time is up"
                // text and starts no timer.
                left = Integer.parseInt(order.getLeftTime());
            } catch (NumberFormatException e) {
                left = 0;
            }
            tvOrderState.setText("取车时间已到");
            if (left > 0) {
                // Seconds become milliseconds as a long, so large values don't overflow int. For
                // example, left 90 gives a 90000 ms timer ticking every second.
                countDownTimer = new CountDownTimer(left * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 89999 ms remaining is shown as 89
                        // seconds.
                        tvOrderState.setText("剩余取车时间 " + TimeFormat.formatDuration((int) (millisUntilFinished / 1000)));
                    }

                    @Override
                    public void onFinish() {
                        // When the time runs out, the host is asked to reload the order.
                        if (callback != null) callback.onPause();
                    }
                }.start();
            }
        } else {
            // Other statuses show only the usage figures that are present, separated by two
            // spaces.
            tvOrderState.setText(join(TextUtils.isEmpty(order.getTotalTime()) ? null : "用车时长 " + order.getTotalTime(),
                    TextUtils.isEmpty(order.getDriveMileage()) ? null : "行驶 " + order.getDriveMileage() + "km",
                    TextUtils.isEmpty(order.getTimeAmount()) ? null : "时长费 " + order.getTimeAmount() + "元",
                    TextUtils.isEmpty(order.getMileageAmount()) ? null : "里程费 " + order.getMileageAmount() + "元"));
        }
    }

    /**
     * Keys: BranchName, BranchAddr, GPSCoords, BranchID, IsRedPackBranch, KEY_COUPONSAMOUNT,
     * SurplusNum, BranchCarType.
     */
    public void showBranchInfo(Bundle bundle) {
        branchInfo = bundle;
        // The order section stays only while hasOrder is true; the branch section is always shown.
        llOrder.setVisibility(hasOrder ? VISIBLE : GONE);
        llBranch.setVisibility(VISIBLE);
        tvBranchName.setText(bundle.getString("BranchName"));
        tvBranchAddr.setText(bundle.getString("BranchAddr"));
        String surplus = bundle.getString("SurplusNum");
        String coupons = bundle.getString("KEY_COUPONSAMOUNT");
        // The red-pack text needs IsRedPackBranch "1" and a non-empty amount. For example,
        // SurplusNum "3" and amount "5" give "可用车位 3  还车得5元红包".
        tvBranchExtra.setText(join(TextUtils.isEmpty(surplus) ? null : "可用车位 " + surplus,
                "1".equals(bundle.getString("IsRedPackBranch")) && !TextUtils.isEmpty(coupons) ? "还车得" + coupons + "元红包" : null));
        if (callback != null) callback.onVisibilityChanged(true);
    }

    @Override
    public void onClick(View v) {
        // With no callback every tap is ignored, including close.
        if (callback == null) return;
        switch (v.getId()) {
            case R.id.tv_home_close:
                hideSheet();
                // hideSheet runs first, so branchInfo is already null when the host hears
                // onDestroy.
                callback.onDestroy();
                break;
            case R.id.btn_home_navigate:
                callback.onRestart();
                break;
            case R.id.btn_home_order:
                callback.onStop();
                break;
            case R.id.btn_home_branch_navigate:
                // Passes the current branchInfo, which is null if no branch has been shown since
                // the last hide.
                callback.onCreate(branchInfo);
                break;
            // Only llOrder reaches this case, because it is the one other view with this listener.
            default:
                callback.onStart();
                break;
        }
    }

    /**
     * Skips null and empty parts and puts two spaces between the rest; when no part has text the
     * result is "".
     */
    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!TextUtils.isEmpty(p)) sb.append(sb.length() > 0 ? "  " : "").append(p);
        }
        return sb.toString();
    }
}
