// Stand-in for com.baidu.mapapi.search.route.DrivingRouteResult of the Baidu Map SDK (the stand-in
// search finds no route, so there are no route lines).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    public List<DrivingRouteLine> getRouteLines() {
        return null;
    }
}
