/*
 * Handles Baidu route-search results by drawing only driving routes on the given map; walking,
 * transit, mass transit, indoor and biking results are ignored. A null or failed driving result
 * shows a short toast through the application context. A successful one replaces everything on the
 * map with the first route line.
 */
package app.jalmerel.receivetask;

import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.sybetor.union.BaseApp;

public class RoutePlanResultListener implements OnGetRoutePlanResultListener {

    public BaiduMap map;

    public RoutePlanResultListener(BaiduMap map) {
        this.map = map;
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The toast appears for any error, including the ambiguous-address case below. Only a null
        // result returns here, because the later checks read result.error.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(BaseApp.getAppContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            if (result == null) {
                return;
            }
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            //起终点或途经点地址有岐义
            return;
        }
        // Errors other than the ambiguous case reach this point and draw nothing.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            if (map != null) {
                // Clearing first removes earlier overlays and markers, so repeated searches do not
                // stack routes.
                map.clear();
                JalmeRelRouteOverlay overlay = new JalmeRelRouteOverlay(map);
                // Only the first route line is drawn, and get(0) requires a successful result to
                // carry at least one.
                overlay.setData(result.getRouteLines().get(0));
                // The overlay becomes the marker click listener. zoomToSpan runs after addToMap so
                // the view fits the drawn route.
                map.setOnMarkerClickListener(overlay);
                overlay.addToMap();
                overlay.zoomToSpan();
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
