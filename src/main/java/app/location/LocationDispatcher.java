/*
 * Forwards each Baidu location callback to a single replaceable receiver; while no receiver is
 * set, locations are dropped.
 */
package app.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * @class describe : 百度位置分发
 */
public class LocationDispatcher implements BDLocationListener {
    public LocationReceiver locationListener;
    /**
     * Replaces any earlier receiver.
     */
    public void setLocationListener(LocationReceiver locationListener) {
        this.locationListener=locationListener;
    }
    @Override
    public void onReceiveLocation(BDLocation location) {
        if(locationListener!=null){
            locationListener.onReceiveLocation(location);
        }
    }

}
