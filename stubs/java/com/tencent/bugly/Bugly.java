// Stand-in for Tencent Bugly (com.tencent.bugly.Bugly): crash reporting and upgrades are a remote service, so
// init only notes the settings; nothing is reported.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean debug) {
        if (debug) Log.d("Bugly", "init " + appId + " (no crash report service here)");
    }
}
