/*
 * Periodic location with a LocationHelper built lazily. The first startLocation calls prepare,
 * which configures the helper and registers one listener that forwards every fix to delegate.
 * stopLocation keeps the helper, so the next start reuses it without registering again.
 */
package app.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import app.common.LocationHelper;

/**
 * Periodic Baidu location (bd09ll, every 2 s) whose fixes go to delegate's receiver.
 */
public class LocationBase {

    public final LocationDispatcher delegate = new LocationDispatcher();
    public LocationHelper helper;

    public void prepare() {
        helper = new LocationHelper();
        helper.configure();
        helper.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                delegate.onReceiveLocation(location);
            }
        });
    }

    public void startLocation() {
        // prepare runs only while helper is null, so repeated starts add no extra listeners.
        if (helper == null) {
            prepare();
        }
        helper.start();
    }

    public void stopLocation() {
        // Stopping before any start does nothing.
        if (helper != null) {
            helper.stop();
        }
    }
}
