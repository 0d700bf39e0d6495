/*
 * Draws a driving route on a Baidu map with the base DrivingRouteOverlay, replacing only the start
 * and end marker icons with this app's drawable resources.
 */
package app.jalmerel.receivetask;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.sybetor.union.R;

public class JalmeRelRouteOverlay extends DrivingRouteOverlay {
    public JalmeRelRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        // A new descriptor is built from the resource on every call.
        return BitmapDescriptorFactory.fromResource(R.drawable.red_pack_car_map_start);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.red_pack_car_map_end);
    }
}
