// Stand-in for com.baidu.mapapi.map.Overlay of the Baidu Map SDK: something put on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final BaiduMap map;
    final OverlayOptions options;

    Overlay(BaiduMap map, OverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    /** The options this overlay was made from (what the screen put on the map). */
    public OverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
