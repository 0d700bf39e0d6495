// Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu Map SDK (not available here): keeps what
// screens put on the map and the map's status, draws them on its MapView, and calls back the
// listeners screens set (marker and map taps, status changes, the latter on the main looper).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** A new map shows Beijing at zoom 12 until a screen moves it. */
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    private boolean myLocationEnabled, trafficEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener mapStatusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Nothing is added for null options. */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        view.refresh();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    /** What is on the map now, in the order it was put there. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.refresh();
    }

    /** Shapes first, then markers, each by zIndex. */
    List<Overlay> drawOrder() {
        List<Overlay> order = new ArrayList<>(overlays);
        Collections.sort(order, (a, b) -> a instanceof Marker != b instanceof Marker
                ? (a instanceof Marker ? 1 : -1) : Integer.compare(a.options.zIndex, b.options.zIndex));
        return order;
    }

    public void clear() {
        overlays.clear();
        hideInfoWindow();
        view.refresh();
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status, width(), height()));
    }

    /**
     * This jumps straight to the new status, exactly like setMapStatus, because this stub draws no
     * animation; the Baidu SDK moves the map there gradually.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update.applyTo(status, width(), height()));
    }

    /**
     * The listener gets start, change and finish back to back in one posted task, whereas the
     * Baidu SDK calls onMapStatusChange repeatedly while the map is actually moving.
     */
    void changeStatus(MapStatus newStatus) {
        status = newStatus;
        view.refresh();
        handler.post(() -> {
            if (mapStatusChangeListener != null) {
                mapStatusChangeListener.onMapStatusChangeStart(newStatus);
                mapStatusChangeListener.onMapStatusChange(newStatus);
                mapStatusChangeListener.onMapStatusChangeFinish(newStatus);
            }
        });
    }

    /** A tap on the map view: the topmost marker under it, else the map itself. */
    void tap(float x, float y) {
        List<Overlay> order = drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            Overlay o = order.get(i);
            if (o instanceof Marker && ((MarkerOptions) o.options).bounds(projection, view.getContext()).contains(x, y)) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick((Marker) o);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.refresh();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.refresh();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.addView(window.view);
        view.refresh();
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
