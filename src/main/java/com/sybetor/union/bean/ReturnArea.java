/*
 * Pairs the car's position, held as a single text field, with a list of return areas; each area is
 * a set of circles and polygons it gets from FreeAreaBean.DataBean.
 */
package com.sybetor.union.bean;

import java.util.List;

/**
 * A car's position and the areas it may be returned in.
 */
public class ReturnArea {

    public String CarGPS;
    public List<GPSCoordsListBean> GPSCoordsList;

    public String getCarGPS() {
        return CarGPS;
    }

    public List<GPSCoordsListBean> getGPSCoordsList() {
        return GPSCoordsList;
    }

    /** The same circles and polygons as a free area. */
    public static class GPSCoordsListBean extends FreeAreaBean.DataBean {
    }
}
