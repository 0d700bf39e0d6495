// Stand-in for com.baidu.mapapi.map.UiSettings of the Baidu Map SDK; the stand-in map draws no compass.
package com.baidu.mapapi.map;

public final class UiSettings {
    UiSettings() {
    }

    /**
     * This has no effect here; the SDK shows or hides the compass.
     */
    public void setCompassEnabled(boolean enabled) {
    }
}
