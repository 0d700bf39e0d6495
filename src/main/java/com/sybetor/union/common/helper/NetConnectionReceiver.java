/*
 * Watches connectivity broadcasts while the app is in the foreground, opening
 * NetBroadcastDialogActivity when no network is found and closing it once a network type 0 or 1 is
 * reported. Broadcasts are ignored while SecondActivity or SplashActivity is on top, or when the
 * context is null.
 */
package com.sybetor.union.common.helper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sybetor.union.BaseApp;
import com.sybetor.union.activity.NetBroadcastDialogActivity;
import com.sybetor.union.activity.guideActivity.SecondActivity;
import com.sybetor.union.activity.guideActivity.SplashActivity;

import app.common.ActivityLifecycleTracker;
import app.common.ActivityStack;
import app.util.ApiClient;
import core.base.app.util.NetworkUtil;

import java.util.Objects;

public class NetConnectionReceiver extends BroadcastReceiver {
    public Intent dialogIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Background broadcasts are dropped, so the dialog only ever opens over a visible screen.
        if (!ActivityLifecycleTracker.isInForeground()) {
            return;
        }
        Activity currentActivity = ActivityStack.getInstance().currentActivity();
        boolean cond;
        if ((currentActivity instanceof SecondActivity) || currentActivity instanceof SplashActivity) {
            cond = true;
        } else {
            cond = false;
        }

        if (cond || context == null) {
            return;
        }
        // Built fresh on every broadcast, so setting it to null below only affects the current
        // call.
        dialogIntent = new Intent(context, NetBroadcastDialogActivity.class);
        // A receiver's context is not necessarily an Activity, and starting an activity from such
        // a context requires FLAG_ACTIVITY_NEW_TASK.
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // REORDER_TO_FRONT brings an existing dialog instance forward instead of stacking a second
        // one on repeated broadcasts.
        dialogIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        String action = intent.getAction();

        if (Objects.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            int networkType = NetworkUtil.getNetworkType(context);
            // A type of -1 is confirmed against ApiClient before showing the dialog; values other
            // than -1, 0 and 1 change nothing.
            if (networkType == -1) {
                // 无网络时弹出提示界面
                if (!ApiClient.isNetworkConnected(context)) {
                    if (this.dialogIntent != null) {
                        context.startActivity(this.dialogIntent);
                    }
                }
            } else if (networkType == 0 || networkType == 1) {
                this.dialogIntent = null;
                // Closes every open instance of the dialog activity once the network is back.
                BaseApp.getInstance().getActivityStack().finishActivitiesOf(NetBroadcastDialogActivity.class);
            }
        }
    }
}
