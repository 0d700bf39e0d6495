// Stand-in for com.baidu.mapapi.clusterutil.clustering.Cluster, the Baidu map demo's clustering code
// (shipped in no SDK artifact): items shown as one marker at their mean position.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;
import java.util.List;

public class Cluster<T extends ClusterItem> {
    private final List<T> items;

    Cluster(List<T> items) {
        this.items = items;
    }

    public Collection<T> getItems() {
        return items;
    }

    LatLng getPosition() {
        double lat = 0, lng = 0;
        for (T item : items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        return new LatLng(lat / items.size(), lng / items.size());
    }
}
