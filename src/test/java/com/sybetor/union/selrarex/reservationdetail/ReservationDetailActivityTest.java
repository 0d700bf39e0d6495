/*
 * Drives the reservation detail screen against canned replies. The detail request fills the brand,
 * address, day count, delivery hint and owner fields. Tapping the booking switches leaves them
 * unchanged. The cancel button and its confirm dialog send the cancel request, show a toast and
 * close the screen.
 */
package com.sybetor.union.selrarex.reservationdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** A confirmed reservation's detail, opened from the records list, and cancelling it. */
public class ReservationDetailActivityTest extends AppTestBase {

    /**
     * Clicks the view and then drains the main looper, so click handlers, any dialog they show and
     * posted UI work have all run before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailShowsTheLockedChoicesAndCancelsTheReservation() throws Exception {
        signIn();
        // Both replies are set up before the screen starts, because the detail request goes out as
        // soon as the screen is created; this detail has delivery on with a fee of 30 and full
        // tank off.
        answer("/api/order/orderreservedetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{"
                + "\"car_detail\":{\"brand_name\":\"大众\",\"version_name\":\"朗逸\",\"get_car_address\":\"人民广场\",\"seat_count\":\"5\",\"version_pic\":\"\",\"price\":\"199\"},"
                + "\"order_detail\":{\"order_id\":\"R3\",\"if_givecar\":true,\"give_car_address\":\"南京东路1号\",\"if_fulloil\":false,"
                + "\"make_getdate\":\"2027-01-10 10:00\",\"make_backdate\":\"2027-01-13 10:00\",\"give_price\":\"30\",\"remark\":\"下午到\"},"
                + "\"owner_detail\":{\"owner_name\":\"王先生\"}}}");
        answer("/api/order/cancelreserveorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // The reservation id given here is what the detail request must carry as order_id; status
        // 1 is the case in which the cancel button is expected to be visible.
        ReservationDetailActivity screen = start(ReservationDetailActivity.class, intent(ReservationDetailActivity.class)
                .putExtra("reserve_id", "R3").putExtra("order_status", "1"));
        // The detail arrives asynchronously, so the test polls until orderDetail is set instead of
        // asserting straight after start.
        assertTrue(waitFor(() -> screen.orderDetail != null));
        assertTrue(request("/api/order/orderreservedetail").body.contains("\"order_id\":\"R3\""));
        assertEquals("大众 朗逸", screen.tvBrandName.getText().toString());
        assertEquals("南京东路1号", screen.tvHandoverCarAddress.getText().toString());
        // Pick-up and return times three days apart at the same hour give the day count 共3天.
        assertEquals("共3天", screen.tvDay.getText().toString());
        // The hint embeds give_price, so 30 becomes the 30 in the text; it is shown because
        // if_givecar is true.
        assertEquals("需要收取服务费30元", screen.tvHomeCarHint.getText().toString());
        assertEquals("王先生", screen.tvCarOwnerName.getText().toString());
        assertTrue(screen.switchHomeCar.isChecked());

        // Both switches are tapped, yet they still match the reply: delivery stays checked and
        // full tank stays unchecked.
        tap(screen.switchHomeCar);
        tap(screen.switchFullOilCar);
        assertTrue(screen.switchHomeCar.isChecked());
        assertFalse(screen.switchFullOilCar.isChecked());

        assertEquals(View.VISIBLE, screen.btnCancel.getVisibility());
        tap(screen.btnCancel);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(screen::isFinishing));
        String cancel = request("/api/order/cancelreserveorder").body;
        // The body is passed as the failure message so a failed check shows what was sent; it must
        // hold the reservation id under reserve_id and operation_type 1.
        assertTrue(cancel, cancel.contains("\"reserve_id\":\"R3\"") && cancel.contains("\"operation_type\":\"1\""));
        assertEquals("预约已取消！", ShadowToast.getTextOfLatestToast());
    }
}
