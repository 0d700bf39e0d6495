// Stand-in for com.baidu.mapapi.search.poi.PoiDetailResult of the Baidu Map SDK.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
