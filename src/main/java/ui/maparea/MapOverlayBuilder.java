/*
 * Converts area responses into map overlay options: service (return) areas and free areas become
 * circles and polygons, and the car's GPS string becomes a marker. The class has no fields, so one
 * instance can serve any number of calls. Service-area shapes and free-area shapes use different
 * colors. Only the service-area shapes and the marker set a zIndex, 0 and 1 respectively, so the
 * marker sits above those areas.
 */
package ui.maparea;

import android.text.TextUtils;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.bean.ReturnArea;
import com.sybetor.union.common.bean.BaseResult;

import app.util.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class MapOverlayBuilder {

    /**
     * Returns an empty list when there are no coordinate groups (the caller wraps the result in
     * Observable.just, which takes no null).
     */
    public ArrayList<OverlayOptions> buildServiceAreaOverlays(ReturnArea returnArea){
        ArrayList<OverlayOptions> list = new ArrayList<>();
        // returnArea must not be null, because it is dereferenced here directly.
        List<ReturnArea.GPSCoordsListBean> gpsCoordsListBean = returnArea.getGPSCoordsList();
        if (gpsCoordsListBean!=null && gpsCoordsListBean.size()>=1) {
            // Output order follows input: for each coordinate group, its circles come first, then
            // its polygons. For example, a group with one circle and two polygons yields [circle,
            // polygon, polygon].
            for (ReturnArea.GPSCoordsListBean item : gpsCoordsListBean) {
                if(item == null){
                    continue;
                }
                List<ReturnArea.GPSCoordsListBean.CircleBean> circles = item.getCircle();
                if (circles != null && circles.size()>0 ) {
                    for (ReturnArea.GPSCoordsListBean.CircleBean c : circles) {
                        ReturnArea.GPSCoordsListBean.CircleBean.CenterBean center = c.getCenter();
                        // The radius is truncated toward zero, so 150.9 becomes 150.
                        int radius = (int) c.getRadius();
                        CircleOptions circle = new CircleOptions().fillColor(0x0FD84315).center(new LatLng(center.getLat(), center.getLng())).stroke(new Stroke(5, 0x46D84315)).radius(radius).zIndex(0);
                        list.add(circle);
                    }
                }
                List<ReturnArea.GPSCoordsListBean.PolygonBean> polygons = item.getPolygon();
                if (polygons != null && polygons.size() > 0) {
                    for (ReturnArea.GPSCoordsListBean.PolygonBean polygon : polygons) {
                        if (polygon == null) {
                            continue;
                        }
                        // Points keep their order, so the polygon's vertices follow the order in
                        // which the server lists them.
                        ArrayList<LatLng> polygonPoints = toLatLngs(polygon.getPoints());
                        PolygonOptions polygonOption = new PolygonOptions().points(polygonPoints).stroke(new Stroke(5, 0x46D84315)).fillColor(0x0FD84315).zIndex(0);
                        list.add(polygonOption);
                    }
                }
            }
            return list;
        }
        return list;
    }

    public ArrayList<OverlayOptions> buildFreeAreaOverlays(BaseResult<FreeAreaBean.DataBean> result) {
        ArrayList<OverlayOptions> list = new ArrayList<>();
        FreeAreaBean.DataBean data = result.getData();
        // result and its data must be non-null. A null circle list is skipped, and so is a null or
        // empty polygon list.
        List<FreeAreaBean.DataBean.CircleBean> circles_list = data.getCircle();
        if(circles_list!=null) {
            for (FreeAreaBean.DataBean.CircleBean c : circles_list) {

                FreeAreaBean.DataBean.CircleBean.CenterBean center = c.getCenter();
                // Same truncation as for service areas: a radius of 99.7 becomes 99.
                int radius = (int) c.getRadius();
                list.add(new CircleOptions()
                        .fillColor(0x0AFFFF00)
                        .radius(radius)
                        .center(new LatLng(center.getLat(), center.getLng()))
                        .stroke(new Stroke(5, 0x50424242)));
            }
        }
        List<FreeAreaBean.DataBean.PolygonBean> polygons = data.getPolygon();
        if (polygons != null && polygons.size() > 0) {
            for (FreeAreaBean.DataBean.PolygonBean polygon : polygons) {
                // Free-area polygons are converted by ApiClient.toLatLngs from the whole polygon
                // bean, not by this class's toLatLngs.
                ArrayList<LatLng> pts = ApiClient.toLatLngs(polygon);
                PolygonOptions polygonOptions = new PolygonOptions()
                        .points(pts)
                        .stroke(new Stroke(5, 0x50424242))
                        .fillColor(0x0AFFFF00);
                list.add(polygonOptions);
            }
        }
        return list;
    }

    /**
     * Maps each point to a LatLng in list order; an empty list gives an empty result.
     */
    public ArrayList<LatLng> toLatLngs(List<ReturnArea.GPSCoordsListBean.PolygonBean.PointBean> points) {
        ArrayList<LatLng> ls = new ArrayList();
        for (int i = 0; i < points.size(); i++) {
            ReturnArea.GPSCoordsListBean.PolygonBean.PointBean p = points.get(i);
            ls.add(new LatLng(p.getLat(), p.getLng()));
        }
        return ls;
    }

    public OverlayOptions buildCarMarker(BaseResult<ReturnArea> baseResult) {
        // Each missing piece returns null instead of throwing, so callers must accept a null
        // marker.
        if (baseResult == null) {
            return null;
        }
        ReturnArea returnArea = baseResult.getData();
        if (returnArea == null) {
            return null;
        }
        String gps = returnArea.getCarGPS();
        // A string without a comma, such as "30.5", is rejected here before splitting.
        if (TextUtils.isEmpty(gps) || !gps.contains(",")) {
            return null;
        }
        // String.split drops trailing empty parts, so "30.5," splits into one element and returns
        // null below. "30.5,114.3,7" splits into three, and only the first two are used.
        String[] sss = gps.split(",");
        if (sss.length < 2) {
            return null;
        } else {
            // The first part is the latitude and the second the longitude: "30.5,114.3" gives
            // LatLng(30.5, 114.3). A non-numeric part makes Double.valueOf throw
            // NumberFormatException.
            LatLng point = new LatLng(Double.valueOf(sss[0]), Double.valueOf(sss[1]));
            OverlayOptions carMarker = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(com.sybetor.union.R.mipmap.car_loc)).zIndex(1);
            return carMarker;
        }
    }
}
