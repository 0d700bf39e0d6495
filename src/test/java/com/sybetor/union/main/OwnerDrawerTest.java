/*
 * Taps each item of the owner drawer, nav_view_carower, and reads the class of the activity it
 * starts. MainActivity is built directly with Robolectric after the location and phone-state
 * permissions are granted, with no location extra. select() runs the menu action, waits for a
 * started Intent, idles the main Looper and returns the component class name, so each call
 * consumes exactly one Intent. Vehicle management is checked twice, with one car and with none,
 * because its target depends on the car-list reply.
 */
package com.sybetor.union.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;
import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.carowner.ordermanage.ownerorderlist.OwnerOrderListAct;
import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The owner's side drawer on the home map: 车辆管理 opens my cars or car release by the car count; the other items open their screens. */
public class OwnerDrawerTest extends AppTestBase {

    @Test
    public void ownerItemsOpenTheOwnerScreens() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before setup(), so the activity already holds them when it
        // starts.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view_carower);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home map itself opened on start
        }

        // With one car listed, vehicle management opens MyCarActivity, and its request asks for
        // car_status "all".
        answer("/api/owner/carinfos", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"owner_car_infos\":[{\"car_id\":\"72\"}]}}");
        assertEquals(MyCarActivity.class.getName(), select(main, drawer, R.id.vehicle_management));
        assertTrue(request("/api/owner/carinfos").body.contains("\"car_status\":\"all\""));
        answer("/api/owner/carinfos", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"owner_car_infos\":[]}}");
        assertEquals(FillInCarInfoActivity.class.getName(), select(main, drawer, R.id.vehicle_management));

        // The remaining items run with the empty car-list stub still in place, and each must open
        // its own screen.
        assertEquals(FillInCarInfoActivity.class.getName(), select(main, drawer, R.id.vehicle_release));
        assertEquals(MyFinanceAct.class.getName(), select(main, drawer, R.id.revenue_profile));
        assertEquals(OwnerOrderListAct.class.getName(), select(main, drawer, R.id.rental_order));
        assertEquals(T_BoxActivity.class.getName(), select(main, drawer, R.id.tbox));
    }

    /** Taps a drawer item and returns the screen it opened. */
    static String select(MainActivity main, NavigationView drawer, int item) throws InterruptedException {
        drawer.getMenu().performIdentifierAction(item, 0);
        // A one-element array lets the polling lambda keep the Intent it took, because
        // getNextStartedActivity consumes it.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        // The idle runs work posted by the tap before the next item is selected.
        shadowOf(Looper.getMainLooper()).idle();
        return next[0].getComponent().getClassName();
    }
}
