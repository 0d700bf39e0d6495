/*
 * Pins down how the my-cars row actions choose between a server call, a toast and a dialog, using
 * rows built from an id, a status and a T-Box flag. Each test counts lease-state requests before
 * acting, which proves that refused actions never reach the server. The tall screen qualifier
 * keeps every row laid out as a RecyclerView child, so getChildAt can reach the fourth one.
 */
package com.sybetor.union.carowner.carmanage.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.sybetor.union.R;
import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;
import com.sybetor.union.selrarex.certification.carownercertify.CarOwnerCertifyAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** The rules my cars' online / offline / delete actions rest on. */
@Config(qualifiers = "h1600dp")
public class MyCarRulesTest extends AppTestBase {

    static String car(String id, int status, boolean tbox) {
        // The plate is "沪A" plus the id, so toasts name the cars 沪A2, 沪A3 and so on. The T-Box
        // flag is written as a bare JSON boolean.
        return "{\"car_id\":\"" + id + "\",\"plate_number\":\"沪A" + id + "\",\"car_status\":" + status
                + ",\"tbox_if_install\":" + tbox + ",\"car_picture_url\":\"\"}";
    }

    static MyCarActivity showCars(String... cars) throws Exception {
        answer("/api/owner/carinfos", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"owner_car_infos\":["
                + String.join(",", cars) + "]}}");
        MyCarActivity screen = start(MyCarActivity.class, intent(MyCarActivity.class));
        RecyclerView rv = screen.findViewById(R.id.rv);
        // Waits for at least one child per car; a missing child would make row() fail on
        // getChildAt returning null.
        assertTrue(waitFor(() -> rv.getChildCount() >= cars.length));
        return screen;
    }

    static View row(MyCarActivity screen, int i, int id) {
        return ((RecyclerView) screen.findViewById(R.id.rv)).getChildAt(i).findViewById(id);
    }

    static long leaseRequests() {
        // Counts every lease-state request recorded so far, so tests compare against a baseline
        // taken before their taps rather than against zero.
        return server.requests().stream().filter(r -> r.path.endsWith("/api/owner/cars/setleasestate")).count();
    }

    @Test
    public void carsThatCannotGoOnlineAreRefusedWithTheirReason() throws Exception {
        signIn();
        // Rows in this order: status 3 without T-Box, status 6, status 0, and status 7 with T-Box.
        MyCarActivity screen = showCars(car("1", 3, false), car("2", 6, true), car("3", 0, false), car("4", 7, true));
        long before = leaseRequests();

        row(screen, 1, R.id.iv_online).performClick();
        // Status 6 is refused as already online and status 0 as awaiting review; both only show a
        // toast naming the plate.
        assertEquals("该车辆(沪A2)已上线！", ShadowToast.getTextOfLatestToast());
        row(screen, 2, R.id.iv_online).performClick();
        assertEquals("该车辆(沪A3)待审核！", ShadowToast.getTextOfLatestToast());

        // status 3 without a T-Box: the dialog leads to buying one
        row(screen, 0, R.id.iv_online).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(T_BoxActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Confirming the dialog opens T_BoxActivity, and still no lease request has been sent.
        assertEquals(before, leaseRequests());

        // a rented car is not deleted
        row(screen, 3, R.id.iv_delete).performClick();
        // Status 7 blocks delete with the in-rent toast.
        assertEquals("当前车辆在租，不能删除！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSendsOnlyOnlineCarsAndOwnerCertificationIsAskedFor() throws Exception {
        signIn();
        // The lease call fails with errcode RequiredOwnerAuth, which the screen answers by opening
        // owner certification.
        answer("/api/owner/cars/setleasestate", "{\"success\":false,\"msg\":\"请先进行车主认证\",\"errcode\":\"RequiredOwnerAuth\",\"data\":\"\"}");
        MyCarActivity screen = showCars(car("1", 5, true), car("2", 6, true), car("3", 6, true));
        long before = leaseRequests();

        ((CheckBox) screen.findViewById(R.id.chb_all)).setChecked(true);
        screen.findViewById(R.id.btn_off).performClick();
        assertTrue(waitFor(() -> leaseRequests() == before + 1));
        String sent = server.requests().get(server.requests().size() - 1).body;
        // With all three cars checked, offline sends only the status 6 cars 2 and 3, with
        // operation type 1; the status 5 car 1 is left out. The last recorded request is read as
        // the lease call because the count just rose by one.
        assertTrue(sent, sent.contains("\"car_ids\":[\"2\",\"3\"]") && sent.contains("\"car_lease_state_operation_type\":\"1\""));

        // A one-element array lets the lambda store the started intent while the variable stays
        // effectively final.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(CarOwnerCertifyAct.class.getName(), next[0].getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has drained, no second activity has been started, so the failure opens
        // certification exactly once.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
