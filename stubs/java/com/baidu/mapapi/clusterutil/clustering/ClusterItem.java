// Stand-in for com.baidu.mapapi.clusterutil.clustering.ClusterItem, the Baidu map demo's clustering
// code (shipped in no SDK artifact): something ClusterManager puts on the map.
package com.baidu.mapapi.clusterutil.clustering;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    BitmapDescriptor getBitmapDescriptor();
}
