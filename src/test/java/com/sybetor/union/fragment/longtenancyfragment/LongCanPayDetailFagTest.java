/*
 * Exercises the long-rental order detail screen for an order in use. open() grants location,
 * enables GPS, answers the order detail with an end time an hour ahead, and waits until the
 * fragment holds the order. inUse() adds the in-branch answer and taps return, producing a message
 * dialog whose confirm button decides the path. In the branch, BackCarFragment is swapped in to
 * submit the return, and the completion screen then opens with gift points; outside it, the
 * service phone is dialled. A third test sends door and horn commands and shows each server msg as
 * a toast.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.apponiment.CarEnsuregoldActivity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.payPakg.OrderCompleteActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.carusefragment.BackCarFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import testing.AppTestBase;

/** Returning a long-rental car in use: in-branch check, return request, gift points. */
public class LongCanPayDetailFagTest extends AppTestBase {

    /**
     * Success envelope that callers complete with the data value and closing braces.
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The Constants hold full URLs; only their path is used to register answers and to look up
     * sent requests.
     */
    private static String path(String url) throws Exception {
        return new URL(url).getPath();
    }

    private static TextView dialogMessage() {
        // This is the message view of the most recent dialog. It is null when that dialog has no
        // tv_message, so callers poll it.
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
    }

    /** The order in use, ending in an hour. */
    private static LongOrderDetailActivity open() throws Exception {
        signIn();
        // The location permission and an enabled GPS provider let the screen get a position;
        // requests carrying GPSCoords wait for a latitude first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // EndTime is formatted as yyyy/MM/dd HH:mm, 3600 × 1000 ms after now, so the order is
        // still running whenever the test executes.
        String end = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 3600 * 1000));
        // StatusColor #3366FF is checked later as the status text colour; status 3 matches the
        // orderstatus extra.
        answer(path(Constants.ORDERDETAILLONG), OK + "{\"OrderID\":\"L3\",\"Status\":\"3\",\"CarID\":\"C3\",\"BackBranch\":\"东站\",\"EndTime\":\"" + end + "\","
                + "\"StatusName\":\"用车中\",\"StatusColor\":\"#3366FF\",\"HaveDebit\":\"true\",\"DebitInfo\":{\"OrderNo\":\"D3\"},\"DebitInfoList\":[{}]}}");
        LongOrderDetailActivity host = start(LongOrderDetailActivity.class, intent(LongOrderDetailActivity.class)
                .putExtra("orderstatus", "3").putExtra("OrderID", "L3"));
        LongCanPayDetailFag order = (LongCanPayDetailFag) host.fragment;
        // orderDetail stays null until the answer is parsed, so it is polled.
        assertTrue(waitFor(() -> order.orderDetail != null));
        return host;
    }

    /** The order in use, and the answer to "is the car in a branch" after tapping return. */
    private static LongOrderDetailActivity inUse(String inBranch) throws Exception {
        answer(path(Constants.ISINBRANCH), OK + "{\"IsInBranch\":\"" + inBranch + "\"}}");
        LongOrderDetailActivity host = open();
        // Tapping return sends the in-branch check, and its answer produces the dialog waited for
        // below.
        tap(host.findViewById(R.id.btn_backcar));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && dialogMessage() != null));
        // The check sends the order id under OrderId, spelled differently from the OrderID field
        // of other requests.
        assertTrue(request(path(Constants.ISINBRANCH)).body.contains("OrderId=L3"));
        return host;
    }

    @Test
    public void carInTheBranchIsReturnedAndTheGiftPointsShown() throws Exception {
        answer(path(Constants.BACKCAR), OK + "null}");
        answer(path(Constants.SENDPOINT), OK + "{\"Money\":\"120\",\"GiftPoint\":\"5\"}}");
        LongOrderDetailActivity host = inUse("true");
        // Confirming the in-branch dialog puts BackCarFragment into fragment_contains, where it is
        // fetched next.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));

        BackCarFragment back = (BackCarFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_contains);
        Button returnCar = back.confirmButton;
        assertEquals("我要还车", returnCar.getText().toString());
        // The return request carries GPSCoords, so the tap waits until the fragment's GPS helper
        // has a latitude.
        assertTrue(waitFor(() -> back.gpsHelper.getLatitude() != null));
        tap(returnCar);
        assertTrue(waitFor(() -> dialogMessage() != null && "已提交申请，网点工作人员会尽快处理".equals(dialogMessage().getText().toString())));
        String sent = request(path(Constants.BACKCAR)).body;
        // GPSCoords=31.2304%2C121.4737 is "31.2304,121.4737" form-encoded, with the comma sent as
        // %2C.
        assertTrue(sent, sent.contains("CarID=C3") && sent.contains("OrderID=L3") && sent.contains("Token=T1001")
                && sent.contains("GPSCoords=31.2304%2C121.4737"));

        // Dismissing the success dialog leads to the gift-points request; the completion screen
        // starts only after that answer, so it is polled.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent[] complete = new Intent[1];
        // The one-element array lets the lambda keep the intent it took, since a second
        // nextStarted call would not return it again.
        assertTrue(waitFor(() -> (complete[0] = nextStarted()) != null));
        assertEquals(OrderCompleteActivity.class.getName(), complete[0].getComponent().getClassName());
        assertEquals("120", complete[0].getStringExtra("COMPLETEMONEY"));
        assertEquals("L3", complete[0].getStringExtra("ORDERID"));
        // GiftPoint arrives as the string "5" and is passed on as the double 5.0, while Money
        // "120" stays a string.
        assertEquals(5.0, complete[0].getDoubleExtra("order_point", 0), 0);
        assertTrue(host.isFinishing());
    }

    /** Outside the branch the return leads to the service phone; the status colour is applied and the deposit row opens the deductions. */
    @Test
    public void carOutsideTheBranchLeadsToTheServicePhoneAndDeductionsOpen() throws Exception {
        LongOrderDetailActivity host = inUse("false");
        LongCanPayDetailFag order = (LongCanPayDetailFag) host.fragment;
        // The colour #3366FF is applied with full alpha, which gives 0xFF3366FF.
        assertEquals(0xFF3366FF, order.tvTotalStatus.getCurrentTextColor());
        // The message names the booked return branch, taken from BackBranch.
        assertTrue(dialogMessage().getText().toString().startsWith("您预约的还车网点为东站"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Outside the branch no fragment swap happens, and the order fragment stays in place.
        assertEquals(host.fragment, host.getSupportFragmentManager().findFragmentById(R.id.fragment_contains));

        // The rlMscf row opens the deductions screen.
        tap(order.rlMscf);
        Intent deductions = nextStarted();
        assertEquals(CarEnsuregoldActivity.class.getName(), deductions.getComponent().getClassName());
    }

    @Test
    public void doorAndHornCommandsGoToTheCarAndShowTheAnswer() throws Exception {
        answer(path(Constants.OPENTHEDOOR), "{\"success\":true,\"msg\":\"车门已打开\",\"errcode\":\"\",\"data\":null}");
        // The horn answer is a failure whose msg must still be shown, just as a success msg is.
        answer(path(Constants.HONKING), "{\"success\":false,\"msg\":\"车辆不在线\",\"errcode\":\"\",\"data\":null}");
        LongOrderDetailActivity host = open();
        LongCanPayDetailFag order = (LongCanPayDetailFag) host.fragment;
        // Door commands carry the position, so they wait for the fragment's location helper to
        // have a latitude.
        assertTrue(waitFor(() -> order.locationHelper.getLatitude() != null));
        tap(host.findViewById(R.id.opendoor));
        assertTrue(waitFor(() -> "车门已打开".equals(ShadowToast.getTextOfLatestToast())));
        String sent = request(path(Constants.OPENTHEDOOR)).body;
        // Besides the car and order ids, the door request carries the user id, the token and the
        // encoded position.
        assertTrue(sent, sent.contains("CarID=C3") && sent.contains("OrderID=L3") && sent.contains("UserID=U1001")
                && sent.contains("Token=T1001") && sent.contains("GPSCoords=31.2304%2C121.4737"));
        tap(host.findViewById(R.id.voicedoor));
        assertTrue(waitFor(() -> "车辆不在线".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(request(path(Constants.HONKING)).body.contains("CarID=C3"));
        // Neither command, not even the failed one, may close the screen.
        assertTrue(!host.isFinishing());
    }
}
