// Stand-in for apkfuns LogUtils: logs a JSON text indented through android.util.Log, when logging is allowed.
package com.apkfuns.logutils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogUtils {

    /**
     * Holds only the on/off switch, unlike the library's LogConfig, which also sets a tag prefix,
     * borders and a tag format.
     */
    public static class LogConfig {

        private boolean allowLog = true;

        public LogConfig configAllowLog(boolean allowLog) {
            this.allowLog = allowLog;
            return this;
        }
    }

    private static final String TAG = "LogUtils";
    private static final LogConfig CONFIG = new LogConfig();

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    public static void json(String json) {
        if (!CONFIG.allowLog) {
            return;
        }
        String text;
        try {
            text = json.trim().startsWith("[") ? new JSONArray(json).toString(4) : new JSONObject(json).toString(4);
        } catch (JSONException e) {
            text = json;
        }
        Log.d(TAG, text);
    }
}
