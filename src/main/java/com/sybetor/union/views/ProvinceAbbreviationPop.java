/*
 * Bottom sheet listing province abbreviations as radio buttons, with a confirm button that reports
 * the checked button's text to a registered listener. Constructing it inflates and binds the
 * layout, sizes it to the screen width and shows it at once at the bottom of the screen. While it
 * is open, the host activity's window is dimmed to 0.6 alpha, and dismissal restores it to 1.
 */
package com.sybetor.union.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;

import app.util.UiUtil;
import app.util.ApiClient;

public class ProvinceAbbreviationPop extends PopupWindow {

    public Context context;

    @BindView(R.id.myRadioGroup)
    public MyRadioGroup myRadioGroup;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    public OnConfirmListener onConfirmListener;


    /**
     * The context must be an Activity, because setWindowAlpha casts it to one. Creating the object
     * also shows it, so the confirm listener can only be set after the popup is already on screen.
     */
    public ProvinceAbbreviationPop(Context context) {
        super(context);
        this.context = context;
        View contentView =
                LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.popup_province_abbreviation, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        initContent(contentView);

        //设置弹出窗体的宽和高
        //获取屏幕的宽
        int screenWidth = ApiClient.getScreenWidth();
        this.setWidth(screenWidth);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popupwindow_animation);//PopupWindow的进入和退出动画
        //设置背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        //在屏幕底部显示popwindow
        this.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        //弹出窗口时设置背景半透明
        setWindowAlpha(0.6f);
        // Any way the popup closes runs this, so the dim from the constructor never outlives the
        // popup.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window behind the popup, not of the popup itself.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = value;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @OnClick({R.id.btn_confirm})
    public  void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // When nothing is checked, the checked id is -1 and no view is found, so
                // confirming reports nothing. setOnConfirmListener must have been called before a
                // selection is confirmed, because the listener is invoked without a null check.
                RadioButton radioButton = myRadioGroup.findViewById(myRadioGroup.getCheckedRadioButtonId());
                if (radioButton != null) {
                    String content = radioButton.getText().toString();
                    onConfirmListener.onConfirm(content);
                }
                break;
        }
    }

    public final void initContent(View view) {

    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
