/*
 * Starts the car location screen for car 72 with a canned list of two car positions. It checks
 * that each car becomes a map overlay, that the request names the asked car, and which plate and
 * address text are shown.
 */
package com.sybetor.union.carowner.carmanage.carlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** Locate a car (my cars 定位 / order 查看定位): the owner's cars as markers, the asked car's plate and address. */
public class CarLocationActivityTest extends AppTestBase {

    @Test
    public void marksTheCarsAndNamesTheAskedOne() throws Exception {
        signIn();
        answer("/api/owner/cars/locationinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"car_id\":\"72\",\"latitude\":\"31.23\",\"longitude\":\"121.47\",\"plate_number\":\"沪A12345\",\"is_current_car\":true},"
                + "{\"car_id\":\"73\",\"latitude\":\"31.30\",\"longitude\":\"121.50\",\"plate_number\":\"沪B54321\",\"is_current_car\":false}]}");
        CarLocationActivity screen = start(CarLocationActivity.class, intent(CarLocationActivity.class).putExtra("carid", "72"));
        MapView map = screen.findViewById(R.id.map_view);

        // The markers come from the asynchronous location response, so the test waits for one
        // overlay per returned car.
        assertTrue(waitFor(() -> map.getMap().getOverlays().size() == 2));
        assertTrue(request("/api/owner/cars/locationinfo").body.contains("\"car_id\":\"72\""));
        // The shown plate belongs to car 72, which is both the asked car and the entry flagged
        // is_current_car. No address is resolved in this run, so the address field ends on its
        // fallback text.
        assertEquals("沪A12345", ((TextView) screen.findViewById(R.id.tv_plate_number)).getText().toString());
        // the map stand-in finds no address
        assertTrue(waitFor(() -> "未能获取车辆地址".equals(((TextView) screen.findViewById(R.id.tv_address)).getText().toString())));
    }
}
