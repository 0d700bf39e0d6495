/*
 * Builds a custom-styled alert dialog from R.layout.dialog, showing a title, a message and either
 * one button or two. Values from the constructor live in fields; onCreateDialog takes them back
 * from saved state when there is any, inflates the layout and fills it through setupViews, which
 * sets the title, then the message, then the buttons. onSaveInstanceState writes the same keys
 * that onCreateDialog reads. Both buttons send their clicks to clickListener.
 */
package com.sybetor.union.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

import app.carservice.MessageDialog;
import app.util.FontUtils;

/**
 * Arguments come only through this constructor and are kept in fields, which are also saved in the
 * instance state so a fragment the system re-creates after a restore gets them back (the click
 * listener is not restored).
 */
@SuppressLint("ValidFragment")
public class CommenDialogFragment extends DialogFragment {
    public AlertDialog.Builder dialogBuilder;
    public MessageDialog.OnDialogClickListener middlePopListener;
    public String title;
    public String message;
    public String cancelText;
    public String sureText;
    public View dialogView;
    public int type;

    public CommenDialogFragment() {
    }

    public CommenDialogFragment(int type, String title, String message, String cancelText, String sureText) {
        this.title = title;
        this.message = message;
        this.type = type;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values win on re-creation, and each lookup falls back to the current field when
        // its key is absent.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
            title = savedInstanceState.getString("title", title);
            message = savedInstanceState.getString("message", message);
            cancelText = savedInstanceState.getString("cancelText", cancelText);
            sureText = savedInstanceState.getString("sureText", sureText);
        }
        // A fresh layout is inflated for every dialog created, and it must be filled after the
        // fields are restored above so it shows the saved text.
        dialogView = View.inflate(getActivity(), R.layout.dialog, null);
        setupViews(title, message, dialogView, type);
        //通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
        dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomDialog);
        //设置我们自己定义的布局文件作为弹出框的Content
        dialogBuilder.setView(dialogView);
        // Only builds the dialog; DialogFragment shows and dismisses it.
        return dialogBuilder.create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreateDialog reads back.
        outState.putInt("type", type);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putString("cancelText", cancelText);
        outState.putString("sureText", sureText);
    }

    public void setOnMiddlePopClickListener(MessageDialog.OnDialogClickListener onMiddlePopClickListene) {
        this.middlePopListener = onMiddlePopClickListene;
    }

    public final void setupButtons(View view, int type) {
        TextView sureView = (TextView) view.findViewById(R.id.tv_sure);
        // Only type 2 reveals the divider and the cancel button. Any other type leaves them as the
        // layout defines them and wires only the sure button.
        if (type == 2) {
            View view2 = view.findViewById(R.id.view);
            view2.setVisibility(View.VISIBLE);
            TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setOnClickListener(clickListener);
            cancelView.setText(cancelText);
        }
        // The sure button is wired for every type.
        sureView.setOnClickListener(clickListener);
        sureView.setText(sureText);
    }

    public final void setupViews(String title, String message, View view, int type) {
        setTitle(title, view);
        setMessage(message, view);
        setupButtons(view, type);
    }

    public final void setMessage(String message, View view) {
        TextView view2 = (TextView) view.findViewById(R.id.tv_message);
        view2.setText(message);
    }

    public final void setTitle(String title, View view) {
        TextView view1 = (TextView) view.findViewById(R.id.tv_title);
        // The font helper is applied to the title alone; the message and buttons keep the layout's
        // font.
        FontUtils.applyFont(view1);
        view1.setText(title);
    }

    /**
     * Both buttons share this listener and pass on only the clicked view id, so the receiver tells
     * them apart by R.id.tv_sure or R.id.tv_cancel. With no listener set (a dialog re-created
     * after a restore), a click only closes the dialog.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (null != middlePopListener) {
                middlePopListener.onClick2(id);
            } else {
                dismissAllowingStateLoss();
            }
        }
    };
}
