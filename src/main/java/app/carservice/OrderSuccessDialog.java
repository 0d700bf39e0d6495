/*
 * Shows an order-result alert dialog from the dialog_order_success layout, with a title, a
 * message, order number, type and amount from a CreateLongOrderResultBean, and one or two buttons.
 * Callers set a listener, then call show3, which stores the button texts in fields before
 * showDialog so that setButtons can read them. Both buttons share clickListener, which forwards
 * the clicked view's id to the listener. The created dialog is kept in a static field, so dismiss
 * on any instance acts on the dialog shown most recently.
 */
package app.carservice;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.util.FontUtils;

import com.sybetor.union.R;
import com.sybetor.union.bean.CreateLongOrderResultBean;

public class OrderSuccessDialog {
    public OnButtonClickListener listener;
    public final Context context;
    public String cancelText;
    public String confirmText;

    public OrderSuccessDialog(Context context) {
        this.context = context;
    }

    public final void setTitle(String str, View view) {
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        FontUtils.applyFont(textView);
        textView.setText(str);
    }

    public void setOnMiddlePopClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates a fresh view and builds a new AlertDialog on every call, overwriting the static
     * activeDialog reference.
     */
    public final void showDialog(String title, String message, int dialogType, CreateLongOrderResultBean result) {
        View view = View.inflate(context, R.layout.dialog_order_success, null);
        fillViews(title, message, view, dialogType, result);
        activeDialog = new AlertDialog.Builder(context).setView(view).create();
        activeDialog.show();
    }

    public final void fillViews(String title, String message, View view, int dialogType, CreateLongOrderResultBean result) {
        setTitle(title, view);
        setMessage(message, view);
        setOrderInfo(result, view);
        setButtons(view, dialogType);
    }

    public final void setButtons(View view, int dialogType) {
        TextView confirm = (TextView) view.findViewById(R.id.tv_sure);

        // Only type 2 makes the cancel button visible and wires it; any other value leaves it as
        // the layout defines it.
        if (dialogType == 2) {
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(clickListener);
            cancel.setText(cancelText);
        }
        confirm.setOnClickListener(clickListener);
        confirm.setText(confirmText);
    }

    public final void setMessage(String message, View view) {
        TextView msgView = (TextView) view.findViewById(R.id.tv_message);
        msgView.setText(message);
    }

    public final void setOrderInfo(CreateLongOrderResultBean result, View view) {
        TextView numberView = (TextView) view.findViewById(R.id.tv_order_number);
        TextView typeView = (TextView) view.findViewById(R.id.tv_order_type);
        TextView amountView = (TextView) view.findViewById(R.id.tv_pay_amount);

        // A null result leaves the three order fields with the layout's own text.
        if (result != null) {
            numberView.setText(context.getResources().getString(R.string.long_reservation_order_number) + result.getOrderID());
            typeView.setText(context.getResources().getString(R.string.long_reservation_order_type) + result.getOrderType());
            // The amount arrives as a string: null gives ¥0.00 and "12.5" gives ¥12.50, while
            // non-numeric text makes Double.parseDouble throw NumberFormatException.
            String priceStr = String.format("¥%.2f", result.getAmount() == null ? 0.0 : Double.parseDouble(result.getAmount()));
            amountView.setText(context.getResources().getString(R.string.long_reservation_pay_amount) + priceStr);
        }
    }

    /**
     * The cast accepts null but throws ClassCastException for any non-String value.
     */
    public void show3(int dialogType, String title, String message, Object cancelTextObj, String confirmText, CreateLongOrderResultBean result) {
        cancelText = (String) cancelTextObj;
        this.confirmText = confirmText;
        showDialog(title, message, dialogType, result);
    }

    public void dismiss() {
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }
    }

    public interface OnButtonClickListener {
        void onButtonClick(int viewId);
    }

    /**
     * Static, so it is shared across every instance.
     */
    public static AlertDialog activeDialog;
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The dialog is not dismissed here; callers tell the buttons apart by comparing this
            // id with tv_sure or tv_cancel.
            int viewId = view.getId();
            if (listener != null) {
                listener.onButtonClick(viewId);
            }
        }

    };
}
