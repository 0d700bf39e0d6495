/*
 * The parsed free-area data: success as text, plus data with two lists of shapes. A circle is a
 * centre latitude and longitude with a radius, and a polygon is its vertices in list order. The
 * class has only fields and getters, so nothing is checked: a list that was never set stays null,
 * and a number that was never set stays 0.
 */
package com.sybetor.union.bean;

import java.util.List;

/**
 * Areas where a car may be used or returned: circles and polygons.
 */
public class FreeAreaBean {

    /**
     * Kept as text rather than a boolean, so callers compare it as a string.
     */
    public String success;
    public DataBean data;

    public String getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * ReturnArea.GPSCoordsListBean extends this class, so its fields shape that class too.
     */
    public static class DataBean {
        public List<CircleBean> circle;
        public List<PolygonBean> polygon;

        public List<CircleBean> getCircle() {
            return circle;
        }

        public List<PolygonBean> getPolygon() {
            return polygon;
        }

        public static class CircleBean {
            public CenterBean center;
            public double radius;

            public CenterBean getCenter() {
                return center;
            }

            public double getRadius() {
                return radius;
            }

            public static class CenterBean {
                public double lat;
                public double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }

        public static class PolygonBean {
            public List<PointBean> points;

            public List<PointBean> getPoints() {
                return points;
            }

            public static class PointBean {
                public double lat;
                public double lng;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }
            }
        }
    }
}
