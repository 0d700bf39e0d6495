/*
 * Holds one process-wide "lat,lng" string in a singleton created when the class loads. The value
 * is null until setLatLng first runs, and getInstance always returns the same object.
 */
package core.base.app.common.location;

/**
 * Latest position as "lat,lng", shared in the process.
 */
public class LocationCache {

    public static final LocationCache instance = new LocationCache();

    public String latLng;

    public static LocationCache getInstance() {
        return instance;
    }

    public String getLatLng() {
        return latLng;
    }

    public void setLatLng(String latLng) {
        this.latLng = latLng;
    }
}
