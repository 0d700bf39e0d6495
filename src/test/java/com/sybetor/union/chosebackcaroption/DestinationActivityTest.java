/*
 * Drives the return-branch flow end to end against canned server replies. The branch list reply
 * puts a marker on the map, and tapping it opens a navigation popup. Going there shows a tips
 * dialog, and confirming it sends the create-order request and finishes the screen. The billing
 * intent that the screen starts is then launched by hand, to check that the order id from the
 * create-order reply reaches the order-detail request. A second test checks the fallback location
 * when the location result has no fix.
 */
package com.sybetor.union.chosebackcaroption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.sybetor.union.R;
import com.sybetor.union.activity.CarBliingActivity;
import com.sybetor.union.bean.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.destination.DestinationPresenter2;
import testing.AppTestBase;

/** Choosing where to return the car: return branches on the map, tips, the order, then billing loads it. */
public class DestinationActivityTest extends AppTestBase {

    /**
     * Start of a successful reply envelope; each use appends the data value and the closing brace.
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    @Test
    public void goingToAReturnBranchCreatesTheOrderAndBillingLoadsIt() throws Exception {
        // B9 is the id the marker lookup below searches for, and the one the order request must
        // carry as BackBranchID.
        answer("/branch/backbranchlist", OK + "[{\"BranchID\":\"B9\",\"BranchName\":\"外滩网点\",\"BranchAddr\":\"中山东一路1号\","
                + "\"GPSCoords\":\"31.2400,121.4900\",\"SurplusNum\":\"4\"}]}");
        answer("/user/gettips", "{\"success\":true,\"msg\":\"请按时还车\",\"errcode\":\"\",\"data\":null}");
        answer("/order/createorder", OK + "{\"OrderID\":\"O8\",\"OrderStatus\":\"3\"}}");
        answer("/order/orderdetail", OK + "{}}");
        signIn();
        BDLocation fix = new BDLocation();
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // The fix and the car id travel in the intent; C1 must come back as CarID in the order
        // request.
        DestinationActivity screen = start(DestinationActivity.class,
                intent(DestinationActivity.class).putExtra("USER_LOCATION", fix).putExtra("CAR_ID", "C1"));

        // The marker can only exist after the branch list reply has been handled, so the test
        // polls until the B9 marker is on the map.
        assertTrue(waitFor(() -> branchMarker() != null));
        screen.presenter.onMarkerClick(branchMarker()); // the map hands the tapped marker over
        PopupWindow navigate = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        navigate.getContentView().findViewById(R.id.iv_desgohere).performClick();
        assertTrue(waitFor(() -> tipsDialog() != null));
        tipsDialog().findViewById(R.id.tv_sure).performClick();

        // The screen finishing is what the test waits on before it reads the order request.
        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/order/createorder").body;
        // The create-order body is checked for form-style key=value pairs rather than JSON; U1001
        // is the user id the test expects signIn to have set up.
        assertTrue(sent, sent.contains("BackBranchID=B9") && sent.contains("CarID=C1") && sent.contains("U1001"));
        Intent billing = nextStarted();
        assertEquals(CarBliingActivity.class.getName(), billing.getComponent().getClassName());

        // The billing screen gets the exact intent the destination screen built, so O8 in the
        // detail request shows that the order id from the create-order reply was passed along.
        start(CarBliingActivity.class, billing);
        assertTrue(waitFor(() -> request("/order/orderdetail") != null));
        assertTrue(request("/order/orderdetail").body.contains("O8"));
    }

    /** A location result without a fix puts the user at the default place, not at the SDK's no-fix coordinates. */
    @Test
    public void withoutAFixTheUserIsAtTheDefaultPlace() throws Exception {
        // With this property unset, the screen is left to the location result rather than a preset
        // coordinate, which is the case under test.
        System.clearProperty("app.location");
        try {
            // The static is reset so the wait below passes only once the screen has stored a new
            // location.
            DestinationActivity.userLocation = null;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            start(DestinationActivity.class, intent(DestinationActivity.class).putExtra("CAR_ID", "C1"));
            assertTrue(waitFor(() -> DestinationActivity.userLocation != null));
            // A delta of 0 demands the exact default coordinate, not a nearby one.
            assertEquals(Constants.DEFAULTLOCATION.latitude, DestinationActivity.userLocation.latitude, 0);
            assertEquals(Constants.DEFAULTLOCATION.longitude, DestinationActivity.userLocation.longitude, 0);
        } finally {
            // Restored in finally so the property is set again even when an assertion fails.
            System.setProperty("app.location", "31.2304,121.4737");
        }
    }

    /** The tips message dialog (not the loading one). */
    private static Dialog tipsDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The tips dialog is told apart from the loading dialog by its tv_sure view; null is
            // returned while no such dialog shows, so waitFor keeps polling.
            if (d.isShowing() && d.findViewById(R.id.tv_sure) != null) {
                return d;
            }
        }
        return null;
    }

    private static Marker branchMarker() {
        // The map is a static field of the presenter; null here means the map is not ready yet,
        // not that the marker is missing.
        if (DestinationPresenter2.baiduMap == null) return null;
        for (Overlay o : DestinationPresenter2.baiduMap.getOverlays()) {
            // Markers carry their branch id in the extra-info bundle; markers without a bundle are
            // skipped.
            if (o instanceof Marker && ((Marker) o).getExtraInfo() != null && "B9".equals(((Marker) o).getExtraInfo().getString("BranchID"))) {
                return (Marker) o;
            }
        }
        return null;
    }
}
