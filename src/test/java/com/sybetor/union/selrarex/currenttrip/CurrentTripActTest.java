/*
 * Drives the current-trip screen against a stubbed backend that answers with one payable
 * reservation and one booked order waiting for pick-up photos. The test checks how each row
 * renders and which screen each row button starts, with which extras. The shared tap helper clicks
 * and then drains the main looper, so click handlers and posted work finish before any assertion
 * reads their effects. The photo screen's result is fed back by hand, and it must cause an update
 * call for that order followed by a fresh trip-list load.
 */
package com.sybetor.union.selrarex.currenttrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;

import org.junit.Test;

import testing.AppTestBase;

/** My current trips: pay a confirmed reservation, take the pick-up photos of a booked car. */
public class CurrentTripActTest extends AppTestBase {

    /**
     * A click alone only queues work posted to the main thread; idling the looper runs that work,
     * so the started intent exists when the test reads it.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tripsOfferPaymentAndPickUpPhotosThenConfirmThePickUp() throws Exception {
        signIn();
        // The first row is order_type 3 with status 1, the case that shows a pay button; the
        // second is order_type 4 with if_get_take_picture true, which is what turns the right
        // button into the photo button.
        answer("/api/order/mytrip", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"order_type\":\"3\",\"order_id\":\"R5\",\"order_status\":\"1\",\"order_statusname\":\"待支付\",\"count_downdate\":\"600\","
                + "\"car_type\":\"大众 朗逸\",\"car_platenum\":\"沪A12345\"},"
                + "{\"order_type\":\"4\",\"order_id\":\"O6\",\"order_status\":\"2\",\"if_get_take_picture\":\"true\","
                + "\"car_type\":\"丰田 卡罗拉\",\"carcode\":\"8866\",\"amount\":\"300\"}]}");
        CurrentTripAct screen = start(CurrentTripAct.class, intent(CurrentTripAct.class));
        // The list arrives asynchronously, so this waits until both rows have been parsed into the
        // adapter.
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 2));
        String body = request("/api/order/mytrip").body;
        // The list request must carry the signed-in user's id and token in its JSON body.
        assertTrue(body, body.contains("\"user_id\":\"U1001\"") && body.contains("\"token\":\"T1001\""));
        View reserve = screen.recyclerView.getChildAt(0);
        View order = screen.recyclerView.getChildAt(1);
        assertEquals("沪A12345", ((TextView) reserve.findViewById(R.id.tv_car_palate)).getText().toString());
        assertEquals(View.VISIBLE, reserve.findViewById(R.id.tv_pay).getVisibility());
        // The order row has status 2 and no status name in the answer, yet it must still read 已预定.
        assertEquals("已预定", ((TextView) order.findViewById(R.id.tv_current_status)).getText().toString());
        assertEquals("8866", ((TextView) order.findViewById(R.id.tv_order_pwd)).getText().toString());
        // The photo button carries its label, not a blank sliver at the right edge.
        assertEquals("拍照取车", ((TextView) order.findViewById(R.id.tv_btn_right)).getText().toString());

        tap(reserve.findViewById(R.id.tv_pay));
        Intent pay = nextStarted();
        assertEquals(ReservationConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("R5", pay.getStringExtra("reserve_id"));

        tap(order.findViewById(R.id.tv_btn_right));
        // This screen is started for a result, so its intent comes from the for-result queue and
        // not from nextStarted.
        Intent photos = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(YueCheGetCarPhotoAct.class.getName(), photos.getComponent().getClassName());
        assertEquals("O6", photos.getStringExtra("ORDERID"));
        assertEquals("B2p", photos.getStringExtra("SOURCE"));

        answer("/api/order/updateorderwaitcode", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // The count taken here lets the later wait require at least two new requests: the update
        // and the reload.
        int loads = server.requests().size();
        // Request code 123 is passed as it stands; the screen is expected to act on the ORDERID
        // extra in the returned intent.
        shadowOf(screen).receiveResult(photos, 123, new Intent().putExtra("ORDERID", "O6"));
        assertTrue(waitFor(() -> request("/api/order/updateorderwaitcode") != null));
        assertTrue(request("/api/order/updateorderwaitcode").body.contains("\"order_id\":\"O6\""));
        // The wait needs more than one new request and a list request present, so both the update
        // and a reload have gone out.
        assertTrue(waitFor(() -> server.requests().size() > loads + 1 && request("/api/order/mytrip") != null));
        // The reload must be the very last request, which shows it comes after the update.
        assertTrue(server.requests().get(server.requests().size() - 1).path.endsWith("/api/order/mytrip"));
    }
}
