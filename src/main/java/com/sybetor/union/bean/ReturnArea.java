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

    public static class GPSCoordsListBean {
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
