// Stand-in for com.baidu.mapapi.search.route.BikingRouteResult of the Baidu Map SDK (never searched for by the app).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
