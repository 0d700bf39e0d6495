// Stand-in for com.baidu.mapapi.clusterutil.clustering.ClusterManager, the Baidu map demo's clustering
// code as this app changed it (shipped in no SDK artifact). Items that fall in the same 100-pixel cell
// of the map view form a cluster, shown as one marker with their count; a lone item is shown with its
// own icon. Marker clicks go to the cluster / item listeners; after a map status change the items are
// clustered again when the zoom changed, then the status-change-finish listener is told.
package com.baidu.mapapi.clusterutil.clustering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    private static final int CELL = 100;
    private final Context context;
    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private float clusteredZoom = Float.NaN;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private OnClusterStatusChangeFinishListener statusChangeFinishListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void addItems(Collection<T> items) {
        this.items.addAll(items);
    }

    public void clearItems() {
        items.clear();
    }

    /** Takes this manager's markers off the map and puts the current items on it again. */
    public void cluster() {
        // This runs at once on the calling thread and groups items by fixed screen cells, whereas
        // the demo's manager clusters by distance on a background task; here a large item list
        // holds up the caller for the whole pass.
        for (Marker m : itemMarkers.keySet()) {
            m.remove();
        }
        for (Marker m : clusterMarkers.keySet()) {
            m.remove();
        }
        itemMarkers.clear();
        clusterMarkers.clear();
        Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            Point p = map.getProjection().toScreenLocation(item.getPosition());
            cells.computeIfAbsent(Math.floorDiv(p.x, CELL) + "," + Math.floorDiv(p.y, CELL), k -> new ArrayList<>()).add(item);
        }
        for (List<T> cell : cells.values()) {
            if (cell.size() == 1) {
                T item = cell.get(0);
                itemMarkers.put((Marker) map.addOverlay(new MarkerOptions().position(item.getPosition()).icon(item.getBitmapDescriptor())), item);
            } else {
                Cluster<T> c = new Cluster<>(cell);
                clusterMarkers.put((Marker) map.addOverlay(new MarkerOptions().position(c.getPosition()).icon(countIcon(cell.size()))), c);
            }
        }
        clusteredZoom = map.getMapStatus().zoom;
    }

    private BitmapDescriptor countIcon(int count) {
        TextView v = new TextView(context);
        v.setText(String.valueOf(count));
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        int size = Math.round(40 * context.getResources().getDisplayMetrics().density);
        v.setMinWidth(size);
        v.setMinHeight(size);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(0xFF3A7BF7);
        v.setBackground(background);
        return BitmapDescriptorFactory.fromView(v);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        clusterItemClickListener = listener;
    }

    public void setOnClusterStatusChangeFinishListener(OnClusterStatusChangeFinishListener listener) {
        statusChangeFinishListener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> c = clusterMarkers.get(marker);
        if (c != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(c);
        }
        T item = itemMarkers.get(marker);
        return item != null && clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        if (status.zoom != clusteredZoom) {
            cluster();
        }
        if (statusChangeFinishListener != null) {
            statusChangeFinishListener.onClusterStatusChangeFinish(status);
        }
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterStatusChangeFinishListener {
        void onClusterStatusChangeFinish(MapStatus status);
    }
}
