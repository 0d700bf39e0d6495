/*
 * Turns the connectivity service's active network into a small integer code.
 */
package core.base.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Kind of the active network.
 */
public class NetworkUtil {

    /**
     * -1 none, 0 mobile, 1 wifi (other connected kinds count as mobile).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // Any connected type other than Wi-Fi returns 0, whether it is mobile data or something
        // else.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
