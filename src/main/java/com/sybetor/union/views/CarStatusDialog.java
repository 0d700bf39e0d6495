/*
 * Builds and shows a car-status dialog from a CouponsAmount. show() inflates a fresh layout, lets
 * ButterKnife bind the annotated fields and both click handlers, fills the three status rows and
 * sizes the window to the current activity's display. Cancel only dismisses. Confirm first passes
 * confirmValue to the listener from setOnMiddlePopClickListener, so that listener must be set
 * before the user can tap it. Each show() call rebinds the fields to the newest layout.
 */
package com.sybetor.union.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.CouponsAmount;

/**
 * Shows a dialog with the car's light, ACC and door state. Only the latest shown dialog is kept.
 */
public class CarStatusDialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_car_light)
    public TextView tvCarLight;
    @BindView(R.id.tv_car_acc)
    public TextView tvCarAcc;
    @BindView(R.id.tv_car_door)
    public TextView tvCarDoor;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.ll_dialog)
    public LinearLayout llDialog;
    public View dialogView;
    /**
     * Receives confirmValue when the confirm view is tapped; it stays null until
     * setOnMiddlePopClickListener is called.
     */
    public ConfirmListener middlePopListener;
    public String confirmValue = "";
    /**
     * The dialog this instance last showed; dismiss() closes only that one.
     */
    public Dialog currentDialog;
    public final Context context;

    public CarStatusDialog(Context context) {
        this.context = context;
    }

    /**
     * Title and positive text go straight to their views. For each of light, ACC and door, a value
     * of "1" picks the first label and the C2 color; any other value picks the second label and
     * main_green2.
     */
    public void show(String title, String message, CouponsAmount couponsAmount, String positive) {
        dialogView = View.inflate(context, R.layout.dialog_car_status, null);
        ButterKnife.bind(this, dialogView);
        tvTitle.setText(title);
        tvSure.setText(positive);
        if (couponsAmount.getLight().equals("1")) {
            tvCarLight.setText("未关闭");
            tvCarLight.setTextColor(dialogView.getResources().getColor(R.color.C2));
        }else {
            tvCarLight.setText("已关闭");
            tvCarLight.setTextColor(dialogView.getResources().getColor(R.color.main_green2));
        }
        if (couponsAmount.getAcc().equals("1")) {
            tvCarAcc.setText("未关闭");
            tvCarAcc.setTextColor(dialogView.getResources().getColor(R.color.C2));
        }else {
            tvCarAcc.setText("已关闭");
            tvCarAcc.setTextColor(dialogView.getResources().getColor(R.color.main_green2));
        }
        if (couponsAmount.getDoor().equals("1")) {
            tvCarDoor.setText("未关闭");
            tvCarDoor.setTextColor(dialogView.getResources().getColor(R.color.C2));
        }else {
            tvCarDoor.setText("已关闭");
            tvCarDoor.setTextColor(dialogView.getResources().getColor(R.color.main_green2));
        }
        tvMessage.setText(message);
        currentDialog = new Dialog(context, R.style.CustomDialog);
        currentDialog.setContentView(dialogView);
        // Width comes from the display of BaseApp's current activity rather than from context,
        // less 60 pixels: a 1080-pixel-wide display gives a 1020-pixel dialog.
        Display defaultDisplay = BaseApp.getActivityStack().currentActivity()
                .getWindowManager().getDefaultDisplay();
        Window w = currentDialog.getWindow();
        android.view.WindowManager.LayoutParams lp =
                w.getAttributes();
        lp.width = defaultDisplay.getWidth() - 60;
        currentDialog.getWindow().setAttributes(lp);
        currentDialog.show();
    }


    @OnClick(R.id.tv_cancel)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void onClickConfirm(View view) {
        // The listener runs before dismiss(), while the dialog is still showing.
        middlePopListener.onConfirm(confirmValue);
        dismiss();
    }

    public void setOnMiddlePopClickListener(ConfirmListener middlePopClickListener) {
        this.middlePopListener = middlePopClickListener;
    }

    public void dismiss(){
        // Returns without effect if show() was never called or the dialog is already hidden.
        if (currentDialog == null) return;
        if (currentDialog.isShowing() ) {
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
    }
    
    public interface ConfirmListener {
        void onConfirm(String value);
    }
}
