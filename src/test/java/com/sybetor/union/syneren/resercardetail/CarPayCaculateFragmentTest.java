/*
 * Starts the billing host activity with an order id and a status under ORDERSTATUS, as the service
 * popup does, and checks its current fragment. An in-use order (3) loads its car and sends the
 * lock request with the car and order ids. A booked order (2) shows the booked title. A later
 * updateOrder broadcast that finds the order finished (5) hands over to the order detail and
 * closes the host.
 */
package com.sybetor.union.syneren.resercardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.sybetor.union.activity.CarBliingActivity;
import com.sybetor.union.activity.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** The in-use order screen as the service popup opens it, and locking the car from it. */
public class CarPayCaculateFragmentTest extends AppTestBase {

    /** The status the starters put under "ORDERSTATUS" is the one read, so an in-use order loads. */
    @Test
    public void inUseOrderLoadsItsCarAndLocksIt() throws Exception {
        signIn();
        // Location permission and an enabled GPS provider are set up for the in-use case; the
        // booked test runs without them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Status 3 in the reply matches the status passed to the screen, and the plate is what the
        // wait below watches.
        answer("/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"S1\",\"Status\":\"3\","
                + "\"CarID\":\"C3\",\"LicencePlate\":\"沪D33333\",\"Power\":\"70\",\"GetBranchName\":\"西站\",\"TypeName\":\"EU5\"}}");
        answer("/car/lockthedoor", "{\"success\":true,\"msg\":\"已上锁\",\"errcode\":\"\",\"data\":null}");
        CarBliingActivity host = start(CarBliingActivity.class, intent(CarBliingActivity.class).putExtra("OrderID", "S1").putExtra("ORDERSTATUS", "3"));
        // The fragment is taken from the host right after start; its fields fill only once the
        // detail reply arrives.
        CarPayCaculateFragment billing = (CarPayCaculateFragment) host.currentFragment;
        assertTrue(waitFor(() -> "沪D33333".equals(billing.tv_chepaihao.getText().toString())));
        String sent = request("/order/orderdetail").body;
        // The detail request is JSON and carries the order id and the signed-in user id.
        assertTrue(sent, sent.contains("\"OrderID\":\"S1\"") && sent.contains("\"UserID\":\"U1001\""));
        // The in-use status gives the title 用车详情.
        assertEquals("用车详情", billing.toolbarTitle.getText().toString());

        host.findViewById(com.sybetor.union.R.id.lockdoor).performClick();
        // The click only starts the lock request, so the test waits until it is recorded.
        assertTrue(waitFor(() -> request("/car/lockthedoor") != null));
        String lock = request("/car/lockthedoor").body;
        // The lock request is form-encoded, unlike the JSON detail request, and carries the CarID
        // and OrderID from the detail.
        assertTrue(lock, lock.contains("CarID=C3") && lock.contains("OrderID=S1"));
        // The toast shows the lock reply's msg, and it may come after the request is recorded,
        // hence the wait.
        assertTrue(waitFor(() -> "已上锁".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A booked order (2) loads once under the booked title; one the back end reports finished (5) goes to the order detail and the screen closes. */
    @Test
    public void bookedOrderShowsBookedAndAFinishedOneHandsOverToTheOrderDetail() throws Exception {
        signIn();
        answer("/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"S2\",\"Status\":\"2\","
                + "\"CarID\":\"C3\",\"LicencePlate\":\"沪D44444\",\"Power\":\"70\",\"LeftTime\":\"600\"}}");
        CarBliingActivity host = start(CarBliingActivity.class, intent(CarBliingActivity.class).putExtra("OrderID", "S2").putExtra("ORDERSTATUS", "2"));
        CarPayCaculateFragment billing = (CarPayCaculateFragment) host.currentFragment;
        assertTrue(waitFor(() -> "沪D44444".equals(billing.tv_chepaihao.getText().toString())));
        // Booked status 2 gives the title 已预订.
        assertEquals("已预订", billing.toolbarTitle.getText().toString());

        // The finished reply is set up before the broadcast, so the detail fetch that updateOrder
        // is expected to cause sees status 5.
        answer("/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"S2\",\"Status\":\"5\"}}");
        host.sendBroadcast(new android.content.Intent("updateOrder"));
        // On status 5 the host is expected to finish and start the order detail.
        assertTrue(waitFor(host::isFinishing));
        android.content.Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order detail receives the same order id the host was started with.
        assertEquals("S2", detail.getStringExtra("OrderID"));
    }
}
