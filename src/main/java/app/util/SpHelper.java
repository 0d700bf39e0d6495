/*
 * Reads and writes small values in SharedPreferences files. An instance wraps the "download_sp"
 * file, while static helpers open the "showName", "Location" and "user_info" files from a passed
 * Context. Missing keys fall back to defaults: "" for show names and longitude, true for the
 * online flag, and null for the push tag.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {

    public SharedPreferences prefs;

    public static  SpHelper instance;

    /**
     * Synchronized so the single instance is created only once, from UiUtil.getAppContext(). Later
     * calls return that same instance.
     */
    public static synchronized SpHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SpHelper(UiUtil.getAppContext());
        }
        return instance;
    }

    public SpHelper(Context context) {
        prefs = context.getSharedPreferences("download_sp", Context.MODE_PRIVATE);
    }

    /**
     * moRen is the default for a missing key. Because it is unboxed, a null moRen throws
     * NullPointerException.
     */
    public long getLong(String key,Long moRen){
        return prefs.getLong(key,moRen);
    }

    public static void saveShowName(String key,String name,Context context) {
        SharedPreferences sp = context.getSharedPreferences("showName", Context.MODE_PRIVATE);
        // commit writes synchronously and blocks the calling thread until the value is saved.
        sp.edit().putString(key, name).commit();
    }
    public static void saveShowNameValue(String key,String name,Context context) {
        SharedPreferences sp = context.getSharedPreferences("showName", Context.MODE_PRIVATE);
        sp.edit().putString(key, name).commit();
    }
    public static String getShowName(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences("showName", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
    public static String getShowNameValue(Context context,String key) {
        SharedPreferences sp = context.getSharedPreferences("showName", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }
    public static String getLocationLng(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Location", Context.MODE_PRIVATE);
        return sp.getString("lng", "");
    }
    public static boolean isOnline(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // Defaults to true, so a user is treated as online until setOnline(false) is stored.
        return sp.getBoolean("ONPEN", true);
    }

    public static void setOnline(Context context,boolean isOnline) {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        sp.edit().putBoolean("ONPEN", isOnline).commit();
    }

    public static void setJpushTag(Context context, boolean tag) {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // The boolean is stored as the string "true" or "false". getJpushTag returns null when it
        // was never set, so readers must null-check before comparing.
        sp.edit().putString("jpush_receive_tag", tag+"").commit();
    }

    public static String getJpushTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        return sp.getString("jpush_receive_tag",null);
    }
}
