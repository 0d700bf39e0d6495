/*
 * Runtime permission helpers for activities. requestPermissions does nothing below Android 6.0 or
 * for empty input. Otherwise it narrows the list to ungranted permissions through
 * filterDeniedPermissions and requests only those under the given request code. Below API 23,
 * hasPermission reports every permission as granted.
 */
package app.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * 判断是否AndroidMarshmallow（Android 6.0）及以上
     */
    public static final boolean isAboveMarshmallow() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /**
     * 检测是否有某个权限
     */
    public static final boolean hasPermission(Activity context, String permission) {

        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        // Reached only when the check threw, in which case the permission counts as not granted.
        return false;
    }

    /**
     * 过滤出未授权的权限列表
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final List<String> filterDeniedPermissions(Activity ctx, List<String> permissions) {

        // Null or empty input returns null rather than an empty list, so callers must null-check,
        // as requestPermissions does.
        if (permissions == null || permissions.size() == 0)
            return null;
        List<String> deniedList = new ArrayList<String>();
        for (String p : permissions) {
            try {
                int result = ctx.checkSelfPermission(p);
                // A check that throws leaves that permission out of the denied list, and the loop
                // continues with the rest.
                if (result != PackageManager.PERMISSION_GRANTED)
                    deniedList.add(p);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deniedList;
    }

    /**
     * 查询未授权功能permission，并给出提示
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final void requestPermissions(Activity ctx, int requestCode, List<String> permissions) {

        if (permissions == null || permissions.size() == 0)
            return;
        if (!isAboveMarshmallow())
            return;

        List<String> deniedPermissions = filterDeniedPermissions(ctx, permissions);
        // When everything is already granted no request is made, so onRequestPermissionsResult is
        // not called.
        if (deniedPermissions == null || deniedPermissions.size() <= 0)
            return;

        // Only the denied permissions are requested. The result arrives in the activity's
        // onRequestPermissionsResult with this requestCode.
        ctx.requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
    }
}
