/*
 * Shows messages through one shared Toast so that a new message replaces the text of the current
 * one.
 */
package app.util;

import android.widget.Toast;

public class ToastUtil {
    /**
     * Created lazily by whichever overload runs first, then reused for every later message.
     */
    public static Toast toast;

    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(UiUtil.getAppContext(), message, Toast.LENGTH_SHORT);
        }
        toast.setText(message);
        toast.show();
    }

    /**
     * Because an existing toast is reused, its length stays whatever the first call set, short or
     * long.
     */
    public static void showToast(String message, int duration) {
        if (toast == null) {
            toast = Toast.makeText(UiUtil.getAppContext(), message, Toast.LENGTH_LONG);
        }
        toast.setText(message);
        toast.show();
    }

}
