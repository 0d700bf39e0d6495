// Stand-in for Tencent MTA's StatService (com.tencent.stat): usage statistics go to a remote service, so
// nothing is sent; in debug mode page visits are logged.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class StatService {
    private static final String TAG = "MTA";

    public static void startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        if (appKey == null || appKey.isEmpty()) throw new MtaSDkException("no app key");
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    public static void onResume(Context context) {
        if (StatConfig.debug) Log.d(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        if (StatConfig.debug) Log.d(TAG, "pause " + context.getClass().getName());
    }
}
