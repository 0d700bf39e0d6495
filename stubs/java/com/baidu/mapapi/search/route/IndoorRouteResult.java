// Stand-in for com.baidu.mapapi.search.route.IndoorRouteResult of the Baidu Map SDK (never searched for by the app).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
