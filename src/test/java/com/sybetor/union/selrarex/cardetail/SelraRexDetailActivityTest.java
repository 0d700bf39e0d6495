/*
 * Opens a reservable car's detail with a car id and pick and return times. The test checks that
 * the detail answer fills the brand, the prices, the pictures and the owner. It then taps reserve
 * twice: signed out, the screen must ask for login; signed in with both certifications passed, it
 * must open the booking screen with the same car id and times.
 */
package com.sybetor.union.selrarex.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.selrarex.reservation.CarReservationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** A reservable car's detail, opened from the reserve tab, and booking it from there. */
public class SelraRexDetailActivityTest extends AppTestBase {

    @Test
    public void detailShowsTheCarAndBooksItForASignedInUser() throws Exception {
        // The two picture URLs in the answer become two child views of llPictures, and the request
        // must carry car_id C7.
        answer("/api/car/detail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"pictures\":[\"http://img/1.jpg\",\"http://img/2.jpg\"],"
                + "\"cardetail_viewmodel\":{\"car_id\":\"C7\",\"first_brand_name\":\"大众\",\"serie_name\":\"朗逸\",\"year_name\":\"2019款\","
                + "\"spec_name\":\"1.5L\",\"plate_number\":\"沪A12345\",\"getcar_address\":\"人民广场\",\"givecar_price\":\"30\",\"fulloil_price\":\"50\"},"
                + "\"carowner_viewmodel\":{\"owner_name\":\"王先生\"}}}");
        SelraRexDetailActivity screen = start(SelraRexDetailActivity.class, intent(SelraRexDetailActivity.class)
                .putExtra("car_id", "C7").putExtra("pick_time", "2027-01-10 10:00").putExtra("return_time", "2027-01-12 10:00"));
        assertTrue(waitFor(() -> screen.carDetail != null));
        assertTrue(request("/api/car/detail").body.contains("\"car_id\":\"C7\""));
        // The four brand parts are joined with two spaces, and the delivery price 30 and full-oil
        // price 50 share one line.
        assertEquals("大众  朗逸  2019款  1.5L", screen.tvBrandName.getText().toString());
        assertEquals("上门送车30元  满油交车50元", screen.tvServicePrice.getText().toString());
        assertEquals(2, screen.llPictures.getChildCount());
        assertEquals("王先生", screen.tvCarOwnerName.getText().toString());

        // Drains every queued started intent, so the next one read belongs to the reserve tap.
        while (nextStarted() != null) { }
        screen.findViewById(R.id.btn_reservation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Signs in, sets both auth statuses to 1 and the level to 2, and saves the user in the
        // local database; with this user, reserve is expected to reach booking.
        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("1");
        user.setLevelId("2");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        screen.findViewById(R.id.btn_reservation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent book = nextStarted();
        // The booking screen receives the car id and both times from the opening intent,
        // unchanged.
        assertEquals(CarReservationActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("C7", book.getStringExtra("car_id"));
        assertEquals("2027-01-10 10:00", book.getStringExtra("pick_time"));
        assertEquals("2027-01-12 10:00", book.getStringExtra("return_time"));
    }
}
