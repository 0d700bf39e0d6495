/*
 * Draws a car's operating or return area on the Baidu map, chosen by the page_title extra. The
 * operating title leads to a /branch/freearea request and the return title to /branch/returnarea,
 * both with the car's id. Each circle and each polygon in the reply becomes one overlay. The
 * return reply also places a car marker from CarGPS first and centres the map on it. Tests that
 * install an RxJava error handler check that an empty area list or a failed reply draws nothing
 * extra and lets no error go unhandled.
 */
package com.sybetor.union.redcar.maparea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.PolygonOptions;
import com.sybetor.union.R;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import testing.AppTestBase;

/** A task car's operating area and return area (StartTaskActivity opens it with "car_id" and "page_title"). */
public class MapAreaActTest extends AppTestBase {

    /**
     * One circle and one three-point polygon, which is always two overlays. It is a bare fragment
     * that callers wrap in an object.
     */
    static final String AREAS = "\"circle\":[{\"center\":{\"lat\":31.22,\"lng\":121.46},\"radius\":800.6}],"
            + "\"polygon\":[{\"points\":[{\"lat\":31.20,\"lng\":121.40},{\"lat\":31.21,\"lng\":121.42},{\"lat\":31.19,\"lng\":121.43}]}]";

    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    static MapAreaAct open(String title) {
        return start(MapAreaAct.class, intent(MapAreaAct.class).putExtra("car_id", "C1").putExtra("page_title", title));
    }

    @After
    public void noErrorHandler() {
        // The RxJava error handler is global, so the collecting handler set by a test is removed
        // after it.
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void showTheOperatingArea() throws Exception {
        answer("/branch/freearea", ok("{" + AREAS + "}"));
        MapAreaAct screen = open("运营区域");
        // Overlays are added in order: circles, then polygons.
        assertTrue(waitFor(() -> screen.baiduMap.getOverlays().size() == 2));
        assertEquals("运营区域", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(request("/branch/freearea").body.contains("\"CarID\":\"C1\""));
        assertTrue(screen.baiduMap.getOverlays().get(0).getOptions() instanceof CircleOptions);
        assertTrue(screen.baiduMap.getOverlays().get(1).getOptions() instanceof PolygonOptions);
    }

    @Test
    public void showTheReturnAreaWithTheCarEvenWhenItHasNone() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Errors that no subscriber handles go to this handler, so an empty list means none
        // escaped.
        RxJavaPlugins.setErrorHandler(errors::add);
        answer("/branch/returnarea", ok("{\"CarGPS\":\"31.25,121.45\",\"GPSCoordsList\":[{" + AREAS + "}]}"));
        MapAreaAct screen = open("还车区域");
        // Marker plus circle plus polygon is 3, with the marker first and the map centred on the
        // CarGPS latitude 31.25.
        assertTrue(waitFor(() -> screen.baiduMap.getOverlays().size() == 3));
        assertTrue(screen.baiduMap.getOverlays().get(0) instanceof Marker);
        assertEquals(31.25, screen.baiduMap.getMapStatus().target.latitude, 1e-6);

        // A car with no return area: its marker alone, and no error the app leaves unhandled.
        answer("/branch/returnarea", ok("{\"CarGPS\":\"31.25,121.45\",\"GPSCoordsList\":[]}"));
        MapAreaAct second = open("还车区域");
        assertTrue(waitFor(() -> second.baiduMap.getOverlays().size() == 1));
        // A short pause lets an error raised after drawing reach the handler before the list is
        // checked.
        Thread.sleep(200);
        assertEquals(new ArrayList<>(), errors);
    }

    @Test
    public void aFailedAreaRequestLeavesTheMapAsItIs() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // A failure envelope with null data is given to both area requests.
        String failed = "{\"success\":false,\"msg\":\"busy\",\"errcode\":\"\",\"data\":null}";
        answer("/branch/freearea", failed);
        answer("/branch/returnarea", failed);
        MapAreaAct operating = open("运营区域");
        MapAreaAct returning = open("还车区域");
        // Waits for both requests to be recorded, then pauses, so both replies have had time to be
        // handled before the overlay count is read.
        assertTrue(waitFor(() -> request("/branch/freearea") != null && request("/branch/returnarea") != null));
        Thread.sleep(200);
        assertEquals(0, operating.baiduMap.getOverlays().size() + returning.baiduMap.getOverlays().size());
        assertEquals(new ArrayList<>(), errors);
    }
}
