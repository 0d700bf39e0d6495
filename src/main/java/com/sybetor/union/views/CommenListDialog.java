/*
 * Shows a bottom-anchored list picker dialog with a title, a close button and a confirm button.
 * show() inflates a new layout, binds the annotated fields and click handlers through ButterKnife,
 * fills the PickerView and sets the starting selection. It then opens the dialog almost as wide as
 * the screen. Scrolling the picker updates selectedItem. Confirm passes selectedItem to the
 * ConfirmListener and then dismisses; close only dismisses.
 */
package com.sybetor.union.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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

public class CommenListDialog {

    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.pv_list)
    public PickerView pvList;

    public ConfirmListener middlePopListener;
    public View view;
    /**
     * The dialog this instance last showed; dismiss() closes only that one.
     */
    public Dialog dialog;
    public final Context context;
    /**
     * Holds the picker's current value between show() and the confirm click; it starts empty.
     */
    public String selectedItem = "";

    @OnClick(R.id.tv_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onClickConfirm(View view) {
        // Expects a listener set through setOnMiddlePopClickListener before the user confirms,
        // since it is called without a check.
        middlePopListener.onConfirm(selectedItem);
        dismiss();
    }

    public CommenListDialog(Context context) {
        this.context = context;
    }

    public void setOnMiddlePopClickListener(ConfirmListener onMiddlePopClickListene) {
        this.middlePopListener = onMiddlePopClickListene;
    }

    public void show(String title, List<String> itemList, String selectedItem) {
        view = View.inflate(context, R.layout.dialog_commen_list, null);
        // Each show() inflates a new view and binds it again, so the annotated fields always point
        // at the latest dialog's views.
        ButterKnife.bind(this, view);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // A null list is shown as an empty picker.
        if (null == itemList) {
            itemList = new ArrayList<>();
        }
        pvList.setData(itemList);
        pvList.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                CommenListDialog.this.selectedItem = text;
            }
        });
        // A given selection is passed to the picker and stored as given. Without one, the first
        // item is chosen; an empty list keeps whatever selectedItem held before.
        if (selectedItem != null) {
            pvList.setSelected(selectedItem);
            CommenListDialog.this.selectedItem = selectedItem;
        } else {
            if (itemList.size() > 0) {
                CommenListDialog.this.selectedItem = itemList.get(0);
                pvList.setSelected(CommenListDialog.this.selectedItem);
            }
        }
        dialog = new Dialog(context, R.style.dialog_transparent);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 获取屏幕尺寸
        Display d = BaseApp.getActivityStack().currentActivity().getWindowManager().getDefaultDisplay();
        // 获取对话框当前的参数值
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 宽度设置为屏幕宽度减去60
        p.width = (int) (d.getWidth() - 60);
        dialog.getWindow().setAttributes(p);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show() was never called, and dismisses only a dialog that is showing.
        if (null == dialog) {
            return;
        }
        if (dialog.isShowing() && null != dialog) {
            dialog.dismiss();
        }
    }

    public interface ConfirmListener {
        void onConfirm(String selectedItem);
    }
}
