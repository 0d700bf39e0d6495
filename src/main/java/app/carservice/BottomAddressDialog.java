/*
 * Shows an address selector as a full-width dialog anchored to the bottom of the screen. The
 * constructor builds the selector view and sizes the window. The static showAddressDialog then
 * attaches the selection listener and the address provider to that selector before showing it, so
 * the provider passed there is the one in effect. A caller holding the returned dialog can replace
 * the selection listener later through setOnAddressSelectedListener.
 */
package app.carservice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;

import com.sybetor.union.R;

/**
 * 底部地址选择窗
 */
public class BottomAddressDialog extends Dialog {
    /**
     * Selector whose view is the dialog content; it is created once in setupView and used by every
     * later setter.
     */
    private AddressSelector addressPicker;
    private AddressProvider addressListener;

    public BottomAddressDialog(Context context, int themeResId) {
        super(context, themeResId);
        setupView(context);
    }

    /**
     * 设置弹出窗的View样式
     */
    private void setupView(Context context) {
        addressPicker = new AddressSelector(context);
        addressPicker.setAddressProvider(addressListener);
        setContentView(addressPicker.getView());

        //设置宽度全屏
        Window dialogWindow = getWindow();
        // Width, height and gravity set on these attributes take effect through the setAttributes
        // call below.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height of 256 converted by mlxy.utils.Dev.dp2px for this context, rather than wrapping
        // content.
        layoutParams.height = mlxy.utils.Dev.dp2px(context, 256.0F);
        dialogWindow.setAttributes(layoutParams);

        //设置弹出位置
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * 设置地址选择监听
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        addressPicker.setOnAddressSelectedListener(listener);

    }
    /**
     * 显示底部地址选择Dialog
     */
    public static BottomAddressDialog showAddressDialog(Context context, OnAddressSelectedListener listener, AddressProvider listener2) {

        // The bottom_dialog style is the theme; both listeners are attached after construction,
        // because the constructor only builds and sizes the view.
        BottomAddressDialog dialog = new BottomAddressDialog(context, R.style.bottom_dialog);
        dialog.addressPicker.setOnAddressSelectedListener(listener);
        dialog.addressPicker.setAddressProvider(listener2);
        dialog.show();
        return dialog;
    }

}
