/*
 * Reports whether WeChat is installed by asking ApiClient about its package name.
 */
package app.util;

/**
 * Which third-party apps are on the device.
 */
public class PlatformUtil {

    public static boolean isWechatInstalled() {
        return ApiClient.isAppInstalled("com.tencent.mm");
    }
}
