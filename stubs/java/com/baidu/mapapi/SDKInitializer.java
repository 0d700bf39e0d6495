// Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu Map SDK (not available here):
// the map stand-in needs no native library and no key, so there is nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
