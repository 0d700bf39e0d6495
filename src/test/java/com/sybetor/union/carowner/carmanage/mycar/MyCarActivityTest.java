/*
 * Exercises the my-cars list against one canned reply of two cars: id 72 with status 5 and id 73
 * with status 6. The first load asks for status "all", and each tab reloads with its own status
 * filter. A row tap opens that car's checklist, the row's online icon posts a lease-state change,
 * and the settings button opens the trading rules for the chosen car. setUp signs in and registers
 * the list and lease-state replies that every test reuses.
 */
package com.sybetor.union.carowner.carmanage.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.jalnerel.SetJalneRelActivity;
import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;

import org.junit.Before;
import org.junit.Test;

import testing.AppTestBase;

/** My cars (drawer 车辆管理 with cars): list per tab, open a car, send cars online, set the trading rules. */
public class MyCarActivityTest extends AppTestBase {

    /**
     * Every tab gets these same two cars back, so the tests check only what the screen sends per
     * tab, not that the rows differ.
     */
    static final String CARS = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"owner_car_infos\":["
            + "{\"car_id\":\"72\",\"plate_number\":\"沪A12345\",\"serie_name\":\"A8\",\"year_name\":\"2011款\",\"car_status\":5,\"car_picture_url\":\"\"},"
            + "{\"car_id\":\"73\",\"plate_number\":\"沪B54321\",\"serie_name\":\"X5\",\"year_name\":\"2015款\",\"car_status\":6,\"car_picture_url\":\"\"}]}}";

    @Before
    public void setUp() throws Exception {
        signIn();
        answer("/api/owner/carinfos", CARS);
        answer("/api/owner/cars/setleasestate", "{\"success\":true,\"msg\":\"操作成功\",\"errcode\":\"\",\"data\":\"\"}");
    }

    @Test
    public void listsTheCarsPerTabOpensACarAndSendsItOnline() throws Exception {
        MyCarActivity screen = start(MyCarActivity.class, intent(MyCarActivity.class));
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Rows are bound only after the reply arrives, so this waits until the first child has its
        // plate view rather than for any child.
        assertTrue(waitFor(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_plate_number) != null));
        assertEquals(2, screen.adapter.getData().size());
        assertEquals("沪A12345", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_plate_number)).getText().toString());
        assertTrue(request("/api/owner/carinfos").body.contains("\"car_status\":\"all\""));

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        // request must return the latest call to the path here: the first load sent "all", and
        // this one has to carry the approved filter.
        assertTrue(waitFor(() -> request("/api/owner/carinfos").body.contains("approved")));

        rv.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(PerfectCarInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("72", next.getStringExtra("car_id"));

        // Car 72 has status 5, so its online tap goes straight to the server with operation type 2
        // and only that car's id.
        rv.getChildAt(0).findViewById(R.id.iv_online).performClick();
        assertTrue(waitFor(() -> request("/api/owner/cars/setleasestate") != null));
        String sent = request("/api/owner/cars/setleasestate").body;
        assertTrue(sent, sent.contains("\"car_lease_state_operation_type\":\"2\"") && sent.contains("\"car_ids\":[\"72\"]"));
    }

    @Test
    public void settingsOpensTheTradingRulesOfTheChosenCar() throws Exception {
        MyCarActivity screen = start(MyCarActivity.class, intent(MyCarActivity.class));
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 2));
        // After select-all, the intent still carries car 72. Starting the rules screen with that
        // same intent shows one car chosen.
        screen.chbAll.performClick();
        screen.btnSetings.performClick();
        Intent next = nextStarted();
        assertEquals(SetJalneRelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("72", next.getStringExtra("car_id"));
        assertEquals("已选1辆", start(SetJalneRelActivity.class, next).tvMoreCar.getText().toString());
    }

    @Test
    public void eachTabIsLabelledByTheCarsItLoads() throws Exception {
        TabLayout tabs = start(MyCarActivity.class, intent(MyCarActivity.class)).tabLayout;
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> request("/api/owner/carinfos").body.contains("\"car_status\":\"underreview\"")));
        // The tab at index 1 sends underreview and carries the 审核中 label; index 2 is the approved
        // tab the first test filtered on.
        assertEquals("审核中", tabs.getTabAt(1).getText().toString());
        assertEquals("已通过", tabs.getTabAt(2).getText().toString());
    }
}
