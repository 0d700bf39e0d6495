/*
 * Shows a modal progress dialog with an animated ring. The dialog is built on the first
 * showLoading, against whichever activity is on top of ActivityStack, and reused on later calls.
 * Showing and dismissing both lock on the class object, so calls from different threads cannot
 * interleave. Dismissal stops the animation before closing the window.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sybetor.union.R;
import com.sybetor.union.views.LVCircularRing;

import app.core.util.DensityUtils;

public class LoadingDialog {
    public Dialog dialog;
    public LVCircularRing ringView;

    /**
     * Read only when the dialog is first built, so changing it after the first show does not
     * affect the existing dialog.
     */
    public boolean cancelable;

    public LoadingDialog(){
        cancelable = true;
    }

    /**
     * 关闭进度对话框
     */
    public void dismissLoading() {
        // The lock is the class object, which every LoadingDialog instance shares.
        synchronized (LoadingDialog.class) {
            if (dialog != null && dialog.isShowing()) {
                if (ringView!=null){
                    ringView.stopAnim();
                }
                // dismiss can throw once the owning window is gone, so the exception is printed
                // instead of propagated.
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * 显示进度对话框
     */
    public void showLoading() {
        synchronized (LoadingDialog.class) {
            // Built once. Later calls reuse the dialog tied to the first activity, even if a
            // different activity is now on top.
            if (dialog == null) {
                Activity top = ActivityStack.getInstance().currentActivity();
                // With no tracked activity nothing is shown and dialog stays null, so the next
                // call tries again.
                if (top == null) {
                    return;
                }

                View loadingview = LayoutInflater.from(top).inflate(R.layout.loading_view, null);
                LinearLayout view = (LinearLayout) loadingview.findViewById(R.id.loadingView);
                ringView = (LVCircularRing) loadingview.findViewById(R.id.lv_ghost);
                ringView.setViewColor(Color.argb(100, 255, 255, 255));
                ringView.setBarColor(Color.WHITE);
                dialog = new Dialog(top, R.style.MyDialogStyle);
                dialog.setCancelable(cancelable);
                // The back key follows cancelable, but a tap outside the dialog never closes it.
                dialog.setCanceledOnTouchOutside(false);

                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setContentView(view, params);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wp  = window.getAttributes();
                // The window is pinned to the top centre and pushed 180 dp down through the y
                // offset.
                window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                wp.y = DensityUtils.dpToPx(180);
                window.setAttributes(wp);
            }

            // show fails if the host activity is already finishing; the exception is printed and
            // the ring animation is not started.
            try {
                dialog.show();
                ringView.startAnim();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
