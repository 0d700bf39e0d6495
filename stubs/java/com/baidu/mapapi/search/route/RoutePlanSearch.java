// Stand-in for com.baidu.mapapi.search.route.RoutePlanSearch of the Baidu Map SDK, a remote service
// that can't be had here: every search is answered on the main looper with RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * The option, with its start and end, is never read here; the SDK sends them to its route
     * service.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                DrivingRouteResult result = new DrivingRouteResult();
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    /** No answer is given after this. */
    public void destroy() {
        listener = null;
    }
}
