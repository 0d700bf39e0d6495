// Stand-in for com.baidu.mapapi.map.MapPoi of the Baidu Map SDK: a place label tapped on the map.
// The stand-in map shows no place labels, so none is ever tapped.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
