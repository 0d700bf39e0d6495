/*
 * Bottom-aligned dialog that shows a picker of four reminder intervals and reports each pick to a
 * registered listener as the picker selects it. show() inflates and binds the layout, fills the
 * picker, builds the dialog and displays it. The close button dismisses the dialog, while confirm
 * sends an empty string through the same listener.
 */
package com.sybetor.union.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.view.PickerView;

public class RemindTimeSetDialog {

    /**
     * The dialog this instance last showed; dismiss() closes only that one.
     */
    public Dialog currentDialog;
    public View contentView;
    public final Context context;
    public RemindTimeSetDialog(Context context){
        this.context = context;
    }

    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.pv_list)
    public PickerView pvList;

    public String selectedTime = "";

    /**
     * Each call inflates a fresh layout, rebinds the fields and replaces currentDialog.
     * setOnMiddlePopClickListener must be called first, because picker selections call the
     * listener without a null check.
     */
    public void show(){
        contentView = View.inflate(context, R.layout.dialog_remind_time_set,null);
        ButterKnife.bind(this,contentView);

        List<String> list = new ArrayList<>();
        list.add("10分钟内");
        list.add("20分钟内");
        list.add("30分钟内");
        list.add("60分钟内");
        pvList.setData(list);
        pvList.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                listener.onSelected(text);
            }
        });
        pvList.setSelected(2);

        currentDialog = new Dialog(context, R.style.dialog_transparent);
        currentDialog.setContentView(contentView);
        currentDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width comes from the activity at the top of BaseApp's stack, not from the given
        // context: a 1080-pixel-wide display gives a dialog 1020 pixels wide.
        Display display = BaseApp.getActivityStack().currentActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = currentDialog.getWindow().getAttributes();
        lp.width = (int) display.getWidth() - 60;
        currentDialog.getWindow().setAttributes(lp);
        currentDialog.show();


    }




    @OnClick(R.id.tv_close)
    public void onClickClose(){
        dismiss();
    }
    @OnClick(R.id.tv_confirm)
    public void onClickConfirm(View v){
        // Confirm reports an empty string, on which the caller closes the dialog; picks are
        // reported as they happen.
        listener.onSelected("");
    }

    /**
     * Does nothing if show() was never called or the dialog is already hidden.
     */
    public void dismiss(){
        if (currentDialog == null){
            return;
        }
       if (currentDialog.isShowing()){
           if (currentDialog != null){
               currentDialog.dismiss();
           }
       }
    }

    public interface OnMiddlePopClickListener{
        void onSelected(String data);
    }
    /**
     * Receives both the picker's text and the empty string sent on confirm.
     */
    public OnMiddlePopClickListener listener;

    public void setOnMiddlePopClickListener(OnMiddlePopClickListener listener){
        this.listener = listener;
    }



}
