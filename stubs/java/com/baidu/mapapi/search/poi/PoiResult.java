// Stand-in for com.baidu.mapapi.search.poi.PoiResult of the Baidu Map SDK (the stand-in search
// finds nothing, so there is no place list).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    public List<PoiInfo> getAllPoi() {
        return null;
    }
}
