/*
 * Tests booking a car from its detail screen. The car detail reply fills the labels, home delivery
 * requires an address picked on another screen, and a confirmed booking sends the car, times,
 * delivery address and remark in one JSON body. After success, a dialog appears whose confirm
 * opens the reservation records, sets result code 100 and finishes the screen. The second test
 * destroys the screen while that dialog shows and checks that no delayed navigation happens
 * afterwards.
 */
package com.sybetor.union.selrarex.reservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.selrarex.record.ReservationRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Booking a car from the reservable-car list, with home delivery. */
public class CarReservationActivityTest extends AppTestBase {

    /**
     * Unlike the delayed-task tap, this one idles only after the click, running whatever the click
     * posted to the main looper.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared setup: signs in and answers the car detail and the booking; the booking reply's data
     * value R1 is the new reservation.
     */
    private static void answerCarAndBooking() throws Exception {
        signIn();
        answer("/api/car/detail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cardetail_viewmodel\":{"
                + "\"car_id\":\"C7\",\"car_version_picture\":\"\",\"first_brand_name\":\"大众\",\"serie_name\":\"朗逸\","
                + "\"spec_name\":\"1.5L\",\"output_name\":\"1.5L\",\"gear_box\":\"1\",\"seat_count\":\"5\",\"price\":\"199\","
                + "\"getcar_address\":\"人民广场\",\"givecar_price\":\"30\"},"
                + "\"carowner_viewmodel\":{\"owner_name\":\"王先生\",\"linkphone\":\"13900000000\"}}}");
        answer("/api/order/reserveorder", "{\"success\":true,\"msg\":\"请等待车主确认\",\"errcode\":\"\",\"data\":\"R1\"}");
    }

    /** With home delivery on, booking waits for a delivery address; then the address goes out with the booking. */
    @Test
    public void bookingWithDeliverySendsTheChosenAddressAndOpensTheRecords() throws Exception {
        answerCarAndBooking();
        // The pick and return times are two days apart, which the day label must show as 共2天.
        CarReservationActivity screen = start(CarReservationActivity.class, intent(CarReservationActivity.class)
                .putExtra("car_id", "C7").putExtra("pick_time", "2027-01-10 10:00").putExtra("return_time", "2027-01-12 10:00"));
        // carDetail stays null until the detail reply is parsed, so the test polls on it before
        // reading the labels.
        assertTrue(waitFor(() -> screen.carDetail != null));
        assertTrue(request("/api/car/detail").body.contains("\"car_id\":\"C7\""));
        assertEquals("人民广场", screen.pickCarAddress.getText().toString());
        // Brand, series and the 1.5L value are joined with two spaces each.
        assertEquals("大众  朗逸  1.5L", screen.tvBrandName.getText().toString());
        assertEquals("共2天", screen.tvDay.getText().toString());
        assertEquals("王先生", screen.tvCarOwnerName.getText().toString());

        // Turning home delivery on shows the delivery address row and makes that address required.
        tap(screen.switchHomeCar);
        assertEquals(View.VISIBLE, screen.llHandoverCarAddress.getVisibility());
        tap(screen.btnReservationNow);
        assertEquals("请选择上门送车地址！", ShadowToast.getTextOfLatestToast());
        // The missing address stops the booking before any request; null means the booking path
        // was never called.
        assertNull(request("/api/order/reserveorder"));

        tap(screen.llHandoverCarAddress);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GetCarAddressAct.class.getName(), pick.getComponent().getClassName());
        PoiInfo poi = new PoiInfo();
        poi.address = "南京东路1号";
        poi.location = new LatLng(31.24, 121.48);
        // The picker answers with a PoiInfo; its address fills the label and its location becomes
        // give_car_gps as "lat,lng", so 31.24 and 121.48 come out as "31.24,121.48".
        shadowOf(screen).receiveResult(pick, 103, new Intent().putExtra("key_address", poi));
        assertEquals("南京东路1号", screen.tvHandoverCarAddress.getText().toString());

        screen.edtRemark.setText("下午到");
        tap(screen.btnReservationNow);
        // The booking goes out only after tv_sure in the confirmation dialog is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> request("/api/order/reserveorder") != null));
        String sent = request("/api/order/reserveorder").body;
        // if_give_car must be the string "true", not a JSON boolean.
        assertTrue(sent, sent.contains("\"car_id\":\"C7\"") && sent.contains("\"if_give_car\":\"true\"")
                && sent.contains("\"give_car_gps\":\"31.24,121.48\"") && sent.contains("\"give_car_address\":\"南京东路1号\"")
                && sent.contains("\"make_get_date\":\"2027-01-10 10:00\"") && sent.contains("\"remark\":\"下午到\"")
                && sent.contains("\"order_source\":\"3\"") && sent.contains("\"token\":\"T1001\""));

        // The success dialog shows only after the booking reply, so the test waits until a showing
        // dialog has a tv_sure view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(ReservationRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Result code 100 is what the screen reports back to the screen that opened it for a
        // result.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    /** Leaving the screen while the success dialog shows: the records do not open 3 seconds later. */
    @Test
    public void leavingAfterBookingOpensNoRecordsLater() throws Exception {
        answerCarAndBooking();
        // Built with a controller so the test can drive pause, stop and destroy itself.
        ActivityController<CarReservationActivity> host = Robolectric.buildActivity(CarReservationActivity.class,
                intent(CarReservationActivity.class).putExtra("car_id", "C7")
                        .putExtra("pick_time", "2027-01-10 10:00").putExtra("return_time", "2027-01-12 10:00")).setup();
        CarReservationActivity screen = host.get();
        assertTrue(waitFor(() -> screen.carDetail != null));
        // Delivery stays off here, so the booking goes straight to the confirmation dialog without
        // an address.
        tap(screen.btnReservationNow);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> request("/api/order/reserveorder") != null));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        host.pause().stop().destroy();
        // Sleeping past the 3-second delay and then idling the looper gives any delayed navigation
        // its chance to run; none may start.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }
}
