/*
 * Starts the main screen with a fixed location and a signed-in user whose id-card and licence
 * statuses are set to 1, then switches to the tab that holds the reserve list. The car list is
 * stubbed with one car. The test checks the first-page request, that a row tap opens the car
 * detail, and that the row's booking button opens the booking screen with the car and the two
 * times shown in the page's time fields. All traffic goes through the stubbed backend and
 * Robolectric's started-intent queue.
 */
package com.sybetor.union.selrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.selrarex.cardetail.SelraRexDetailActivity;
import com.sybetor.union.selrarex.reservation.CarReservationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The home screen's reserve tab: cars near the user, a car's detail, booking one. */
public class SelraRexFragmentTest extends AppTestBase {

    @Test
    public void reserveTabListsNearbyCarsAndOpensDetailOrBooking() throws Exception {
        UserInfo user = signIn();
        // The statuses and level are saved through GreenDaoUtils, so the stored user carries them
        // and not only this object.
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("1");
        user.setLevelId("2");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        // activityPageBean becoming non-null below is the signal that this start-up answer has
        // been handled.
        answer("/api/config/homepageactivity", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"open\":false}}");
        answer("/api/car/list", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"opened\":true,\"cars\":["
                + "{\"car_id\":\"C7\",\"first_brand_name\":\"大众\",\"serie_name\":\"朗逸\",\"price\":\"199\",\"seat_count\":\"5\",\"car_picture\":\"\"}]}}");
        BDLocation fix = new BDLocation();
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class).putExtra("key_location", fix));
        assertTrue(waitFor(() -> main.activityPageBean != null));
        // Selecting tab index 2 and idling creates the reserve fragment and triggers its first
        // load.
        main.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        SelraRexFragment page = main.selraRexFragment;
        assertTrue(waitFor(() -> page.adapter != null && page.adapter.getData().size() == 1 && page.rv.getChildCount() > 0));
        String sent = request("/api/car/list").body;
        // The first list request asks for page 1 with a page size of 10.
        assertTrue(sent, sent.contains("\"current_page\":\"1\"") && sent.contains("\"page_size\":\"10\""));
        // Drains every intent started during start-up, so each later nextStarted returns only what
        // the taps below start.
        while (nextStarted() != null) { }

        page.rv.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(SelraRexDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C7", detail.getStringExtra("car_id"));

        // The times are written straight into the page's fields; the booking intent must copy them
        // verbatim.
        page.tvPickCarTime.setText("2027-01-10 10:00");
        page.tvReturnCarTime.setText("2027-01-12 10:00");
        page.rv.getChildAt(0).findViewById(R.id.btn_reservation).performClick();
        Intent book = nextStarted();
        assertEquals(CarReservationActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("C7", book.getStringExtra("car_id"));
        assertEquals("2027-01-10 10:00", book.getStringExtra("pick_time"));
        assertEquals("2027-01-12 10:00", book.getStringExtra("return_time"));
    }
}
