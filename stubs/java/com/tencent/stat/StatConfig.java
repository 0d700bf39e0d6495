// Stand-in for Tencent MTA's StatConfig (com.tencent.stat): the statistics settings.
package com.tencent.stat;

public class StatConfig {
    static boolean debug;

    public static void setDebugEnable(boolean enable) {
        debug = enable;
    }
}
