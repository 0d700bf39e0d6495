package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sybetor.union.BaseApp;

public class ThreadUtils {
    static {
        // Creating a Handler on the main Looper in the static initialiser works whichever thread
        // loads the class first.
        new Handler(Looper.getMainLooper());
    }

    /**
     * 后台运行
     */
    public static void runInBackground(Runnable body) {

        new Thread(body) {
        }.start();
    }

    /**
     * UI线程运行
     */
    public static void runOnUiThread(final Runnable runnable) {
        // The runnable is silently dropped when no activity is on the stack.
        Activity activity = BaseApp.getActivityStack().currentActivity();
        if (activity == null) return;

        activity.runOnUiThread(runnable);
    }

}
