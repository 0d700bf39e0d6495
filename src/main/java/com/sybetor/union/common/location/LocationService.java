/*
 * Runs a Baidu location client for as long as the service lives. Each non-null fix is stored in
 * the static lastLocation, cached as a "lat,lng" string, and rebroadcast with the fix attached.
 * The client is stopped in onDestroy.
 */
package com.sybetor.union.common.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sybetor.union.BaseApp;

import app.common.LocationHelper;

import core.base.app.common.location.LocationCache;

public class LocationService extends Service {
    /**
     * Static, so the latest fix outlives the service instance and can be read without binding.
     */
    public static BDLocation lastLocation;
    public LocationHelper locationClient;

    public final void startLocation() {
        locationClient.registerListener(locationListener);
        locationClient.start();
    }

    public BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }

            // Null fixes return early above, so lastLocation only ever changes to a real fix.
            lastLocation = bdLocation;

            // For example, latitude 30.5 and longitude 114.3 are stored as "30.5,114.3".
            LocationCache.getInstance().setLatLng(lastLocation.getLatitude() + "," + lastLocation.getLongitude());

            // Receivers must register this exact action string and read the fix from
            // EXTRA_KEY_LOCATION.
            Intent intent = new Intent("com.zndd.dispatch.common.location.LocationService.newest_location");
            intent.putExtra("EXTRA_KEY_LOCATION", bdLocation);

            LocationService.this.sendBroadcast(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApp baseApp = (BaseApp) getApplication();
        // startLocation uses locationClient, so the client must be set by the time this inject
        // call finishes.
        baseApp.getAppComponent().activityComponent().inject(this);
        startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stop();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
