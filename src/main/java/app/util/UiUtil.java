/*
 * Static helpers backed by the application instance that cover resource lookups, screen and window
 * sizing for popups and dialogs, an amount-format check and mapping a battery level string to an
 * icon and text colour.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;

import app.core.util.DensityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 界面逻辑辅助类
 */
public class UiUtil {
    /**
     * The application context from BaseApp, through which the getString2, getColor2 and
     * getResources2 helpers resolve app-level resources.
     */
    public static Context getAppContext() {
        return BaseApp.getInstance();
    }

    public static String getString2(int id) {
        return getResources2().getString(id);
    }

    public static int getColor2(int id) {
        return getResources2().getColor(id);
    }

    public static Resources getResources2() {
        return getAppContext().getResources();
    }

    /**
     * 获取屏幕宽
     */
    public static int getScreenWidth(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 校验金额(正则)
     */
    public static boolean isDecimal(String money) {
        // Needs at least one digit, an optional dot and at most two decimals, so "12", "12." and
        // "12.34" match while ".5", "1.234" and "-1" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$"); // 判断小数点后2位的数字的正则表达式
        Matcher match = pattern.matcher(money);
        return match.matches();
    }

    /**
     * 利用dp设置PopupWindow的宽度
     */
    public static void setPopupWidth(Display defaultScreenWidth, PopupWindow mPopupWindow, int dp) {
        Point point = new Point();
        defaultScreenWidth.getSize(point);
        // The dp is doubled so the popup is narrower than the screen by dp on each side.
        int width = DensityUtils.dpToPx(dp * 2); // 剪掉的宽度
        int android_width = point.x - width;
        mPopupWindow.setWidth(android_width);
        mPopupWindow.setElevation(DensityUtils.dpToPx(10));
    }

    // 设置dialog的 mywidth
    public static void setDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();

        WindowManager wmManager = window.getWindowManager();
        WindowManager.LayoutParams para = window.getAttributes();

        int screenWidth = wmManager.getDefaultDisplay().getWidth();
        int dialogPadding = DensityUtils.dpToPx(5);
        // The dialog spans the full screen width minus 5 dp, and only the width is changed before
        // the attributes are written back.
        para.width = screenWidth - dialogPadding;// 设置width
        dialog.getWindow().setAttributes(para);
    }

    /**
     * 更新电量图标
     */
    public static int getPowerIcon(String power, TextView poType) {
        int drawableResource;
        // Starts at -1 so that a null or non-numeric power fails parsing and falls into the lowest
        // band, the same as 0.
        int parseInt = -1;
        try {
            parseInt = Integer.valueOf(power);
        } catch (Exception e) {
        }
        // Bands are 0 or less for power0, 1-19 for power1, 20-39 for power2, 40-59 for power3,
        // 60-79 for power4 and 80 and up for power5, e.g. "45" gives power3. Levels below 40
        // colour the text C2 and the rest C_62, and the colour is set only when poType is not
        // null.
        if (parseInt <= 0) {
            drawableResource = R.drawable.power0;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C2));
            }
        } else if (parseInt < 20) {
            drawableResource = R.drawable.power1;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C2));
            }
        } else if (parseInt < 40) {
            drawableResource = R.drawable.power2;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C2));
            }
        } else if (parseInt < 60) {
            drawableResource = R.drawable.power3;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C_62));
            }
        } else if (parseInt < 80) {
            drawableResource = R.drawable.power4;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C_62));
            }
        } else {
            drawableResource = R.drawable.power5;
            if (poType != null) {
                poType.setTextColor(getColor2(R.color.C_62));
            }
        }
        return drawableResource;
    }
}
