/*
 * Receives OkHttp logging lines and passes only those starting with "{" or "[" to LogUtils.json
 * for formatted output. Every other line is dropped.
 */
package app.net;

import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class JsonHttpLogger implements HttpLoggingInterceptor.Logger{

    @Override
    public void log(String message) {
        // Skipping null or empty input also keeps substring from failing on an empty string.
        if (TextUtils.isEmpty(message))return;
        String string = message.substring(0, 1);
        if ("{".equals(string) || "[".equals(string)) {
            LogUtils.json(message);
        }
    }
}
