/*
 * Decides whether a user still has to finish identity verification, and where to send them if so.
 * A status counts as done only when it equals "1". getAuthIntent and checkAndShowIdentityPop both
 * read those statuses from a UserInfo. checkAndShowIdentityPop also parses the level id into the
 * shared static level field. loadUserInfo asks the server to refresh the data of the locally
 * stored default user and hands the reply to the caller's callback.
 */
package app.identity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.views.PersenIdentityPop;

import app.util.ApiClient;

import java.util.HashMap;

public class IdentityChecker {
    /**
     * Shared by all callers. Each checkAndShowIdentityPop call with a non-null user overwrites it.
     * It is 0 when the level id is empty or not a number.
     */
    public static double level;

    /**
     * Returns null once both statuses are "1", so callers must handle null. Example: id card "1"
     * and car licence empty, so the licence becomes "0" and the driver information screen is
     * returned.
     */
    public static Intent getAuthIntent(UserInfo userInfo, Context context) {
        String carLiscenceAuthStatus = TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus()) ? "0" : userInfo.getCarLiscenceAuthStatus();
        String idCardAuthStatus = TextUtils.isEmpty(userInfo.getIdCardAuthStatus()) ? "0" : userInfo.getIdCardAuthStatus();
        if (!"1".equals(idCardAuthStatus)) {
            // The ID card status is checked first: while it is not "1", the user goes to the
            // face screen, whatever the car licence status.
            return new Intent(context, TelraLiaAct.class);
        } else if (!"1".equals(carLiscenceAuthStatus)) {
            return new Intent(context, DriverInfomationAct.class);
        } else {
            return null;
        }
    }


    public static void loadUserInfo(Context context, ApiClient.ResponseCallback responseCallback) {
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(context);
        final UserInfo userInfo = greenDaoUtils.queryOfDefult();
        // With no stored user the callback is never invoked, so the caller receives no response at
        // all.
        if (userInfo == null) {
            return;
        }
        // refresh user info parameters
        HashMap<Object, Object> map = new HashMap<>();
        map.put("UserID", userInfo.getUserId());
        map.put("Token", userInfo.getToken());
        ApiClient apiClient = new ApiClient(context);
        apiClient.request(map, Constants.USERINFO, responseCallback, 1, false);
    }

    /**
     * Returns true only when the popup was shown. A null user returns false and leaves level
     * unchanged. Example: both statuses "1" and level id "1.5" give level 1.5. That shows the
     * popup when isNeedTank is false, but returns false when it is true.
     */
    public static boolean checkAndShowIdentityPop(UserInfo userInfo, Context context, View parent, boolean isNeedTank) {
        if (userInfo != null) {
            String mLevel = TextUtils.isEmpty(userInfo.getLevelId()) ? "0" : userInfo.getLevelId();
            try {
                level = Double.parseDouble(mLevel);
            } catch (Exception e) {
                level = 0;
            }
            if (isNeedTank) {
                // Statuses are compared unconverted here, so a null or empty status is simply "not
                // 1" and triggers the popup.
                if (!"1".equals(userInfo.getIdCardAuthStatus())
                        || !"1".equals(userInfo.getCarLiscenceAuthStatus())) {
                    new PersenIdentityPop(context, userInfo, isNeedTank).showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    return true;
                }
            } else {
                if (!"1".equals(userInfo.getIdCardAuthStatus())
                        || !"1".equals(userInfo.getCarLiscenceAuthStatus()) || level < 2) {
                    new PersenIdentityPop(context, userInfo, isNeedTank).showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    return true;
                }
            }
        }
        return false;
    }
}
