/*
 * Shows a message dialog with an optional title, a confirm button and, for key 2, a cancel button,
 * and forwards taps on the message, confirm or cancel views to one listener by view id.
 * showConfirm and showCustom store the button texts, then showDialog inflates the layout, fills
 * title, message and buttons, and builds and shows an AlertDialog. The dialog field is static, so
 * isDialogShowing, dismissDialog and setDialogCancelable work on the latest dialog shown by any
 * instance. setIcon and setMessageGravity act on the view of the last shown dialog, so they take
 * effect only after a show call.
 */
package app.carservice;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.FontUtils;
import com.sybetor.union.R;

public class MessageDialog {
    private final Context context;
    /**
     * Button texts are stored by the show methods before showDialog runs, because bindButtons
     * reads these fields rather than parameters.
     */
    private String cancelText;
    private static AlertDialog dialog;
    private String sureText;
    private TextView message;
    private View dialogView;

    public MessageDialog(Context context) {
        this.context = context;
    }

    public interface OnDialogClickListener {
        void onClick2(int viewId);
    }

    private OnDialogClickListener listener;

    public boolean isDialogShowing() {
        // Returns false if no dialog has been shown yet, since the field stays null until
        // showDialog runs.
        return dialog != null && dialog.isShowing();
    }

    public void setOnMiddlePopClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    private void showDialog(String title, String text, int messageGravity, int key) {
        dialogView = View.inflate(context, R.layout.dialog, null);
        fillDialog(title, text, dialogView, messageGravity, key);
        dialog = new AlertDialog.Builder(context).setView(dialogView).create();
        dialog.show();

    }

    private void fillDialog(String title, String text, View view, int messageGravity, int key) {
        bindTitle(title, view);
        bindMessage(text, view,messageGravity);
        bindButtons(view,key);

    }

    private void bindButtons(View view, int key) {
        TextView confirm = (TextView) view.findViewById(R.id.tv_sure);
        // Key 2 reveals the cancel button and the view between the buttons; any other key leaves
        // only the confirm button, so showConfirm(1, ...) shows a single button.
        if (key == 2) {
            TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(clickListener);
            cancel.setText(cancelText);
            (view.findViewById(R.id.view)).setVisibility(View.VISIBLE);
        }
        confirm.setOnClickListener(clickListener);
        confirm.setText(sureText);
    }
    //设置图标
    public void setIcon(boolean showIcon,int key){
        if (showIcon) {
            if (dialogView != null) {
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_icon);
                // Keys 0 to 3 pick the exclamation, success, failure and question icons; any other
                // key sets no image but still makes the ImageView visible.
                if (key == 0) {
                    imageView.setImageResource(R.mipmap.icon_exclamatory);
                }else if (key == 1){
                    imageView.setImageResource(R.mipmap.icon_success);
                }else if (key==2){
                    imageView.setImageResource(R.mipmap.icon_failure);
                }else if (key==3){
                    imageView.setImageResource(R.mipmap.question);
                }
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindMessage(String text, View view,int messageGravity) {
        message = (TextView) view.findViewById(R.id.tv_message);
        message.setText(text);
        // Only LEFT, CENTER and RIGHT are applied; showConfirm passes 0, which matches none of
        // them, so the message keeps the gravity from its layout.
        if (messageGravity==Gravity.LEFT){
            message.setGravity(Gravity.LEFT);
        }else if (messageGravity==Gravity.CENTER){
            message.setGravity(Gravity.CENTER);
        }else if (messageGravity==Gravity.RIGHT){
            message.setGravity(Gravity.RIGHT);
        }
        message.setOnClickListener(clickListener);
    }
    public void setMessageGravity(int gravity){
        message.setGravity(gravity);
    }

    private void bindTitle(String title, View view) {
        TextView titleText = (TextView) view.findViewById(R.id.tv_title);
        FontUtils.applyFont(titleText);
        // A null title hides the title view instead of showing empty text.
        if (title != null) {
            titleText.setText(title);
        } else {
            titleText.setVisibility(View.GONE);
        }
    }

    public void showConfirm(int key, String title, String message, Object cancel, String sure) {
        // The cancel argument is cast to String, so it must be a String or null; the text appears
        // only when key is 2.
        cancelText = (String) cancel;
        sureText = sure;
        showDialog(title, message, 0,key);
    }

    //支持自定义消息对齐方式
    public void showCustom(int key, String title, String message,int messageGravity, Object cancel, String sure) {
        cancelText = (String) cancel;
        sureText = sure;
        showDialog(title, message, messageGravity,key);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id identifies which of tv_message, tv_sure or tv_cancel was tapped.
            int id = v.getId();
            if (listener != null) {
                listener.onClick2(id);
            }
        }
    };

    public void dismissDialog() {
        if(dialog==null) {return;}
        if (dialog.isShowing()) {
            if (dialog!=null) {
                dialog.dismiss();
            }
        }
    }

    public void setDialogCancelable(boolean key) {
        if (dialog!= null) {
            dialog.setCancelable(key);
        }
    }
}
