/*
 * Queues an alias update on a new AliasTagHandler; the calling thread must have a Looper.
 */
package app.push;

import android.os.Handler;

/**
 * @class describe : 设置别名的工具类
 */
public class AliasHelper {
    public static void setAlias(String alias) {
        Handler handler = new AliasTagHandler();
        handler.sendMessage(handler.obtainMessage(1001, alias));
    }
}
