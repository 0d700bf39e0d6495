/*
 * Shows a coupon amount in an AlertDialog built from the dialog_coupons layout and reports taps to
 * one caller-supplied listener by view id. showCoupon inflates a fresh view, sets the amount text,
 * and binds both the amount text and the ll_dialog view to a shared click handler before building
 * and showing the dialog. The dialog reference is static, so dismissDialog and setDialogCancelable
 * act on the most recently shown coupon dialog, even one shown by another instance of this class.
 */
package app.carservice;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

public class CouponDialog {
    private final Context context;
    private static AlertDialog couponDialog;
    private View dialogView;
    private TextView tv_coupons_amout;

    public CouponDialog(Context context) {
        this.context = context;
    }

    public interface OnCouponClickListener {
        void onClick(int viewId);
    }

    private OnCouponClickListener listener;

    private void createCouponDialog(String amount) {
        dialogView = View.inflate(context, R.layout.dialog_coupons, null);
        bindViews(amount, dialogView);
        couponDialog = new AlertDialog.Builder(context).setView(dialogView).create();
        couponDialog.show();

    }

    public void setOnMiddlePopClickListener(OnCouponClickListener listener) {
        this.listener = listener;
    }

    private void bindViews(String amount, View dialogView) {
        bindAmount(amount, dialogView);
        bindDialogClick(dialogView);
    }

    private void bindDialogClick(final View dialogView2) {
        final TextView dialog_main_layout = (TextView) dialogView2.findViewById(R.id.ll_dialog);
        dialog_main_layout.setOnClickListener(clickListener);
    }

    public void showCoupon(String amount) {
         createCouponDialog(amount);
    }

    private void bindAmount(String money, View view) {
        tv_coupons_amout = (TextView) view.findViewById(R.id.tv_coupons_amount);
        tv_coupons_amout.setText(money);
        tv_coupons_amout.setOnClickListener(clickListener);
    }

    /**
     * Forwards the clicked view's id, either tv_coupons_amount or ll_dialog, to the listener; taps
     * are ignored while no listener is set.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {listener.onClick(v.getId());}
        }
    };

    public void dismissDialog() {
        // Returns without effect when showCoupon has never run, since the static field is still
        // null then.
        if(couponDialog==null){return;}
        if (couponDialog.isShowing()) {
            if (couponDialog!=null) {
                couponDialog.dismiss();
            }
        }
    }

    public void setDialogCancelable(boolean cancelable) {
        if (couponDialog != null) {
             couponDialog.setCancelable(cancelable);
        }
    }
}
