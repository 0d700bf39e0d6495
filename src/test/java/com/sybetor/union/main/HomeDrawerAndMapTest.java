/*
 * Drives MainActivity through its drawers, a push broadcast, the once-a-minute order poll, the
 * return-branch card, map zoom and two layout checks. Each test starts the screen with home(), and
 * most sign in first and stub server paths with answer(). Each then acts on the activity's fields
 * directly and checks views, or counts the requests the fake server recorded. Timing is controlled
 * by idling the main Looper, by stepping the drawer's scroll frame by frame, or by swapping
 * RxJava's computation scheduler for a TestScheduler, which has to be reset afterwards.
 */
package com.sybetor.union.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import testing.AppTestBase;

/** The home map's drawers, pushes, order poll, return-branch card and zoom, as a signed-in user meets them. */
public class HomeDrawerAndMapTest extends AppTestBase {

    /**
     * Shared prefix of a successful reply envelope. Callers append the data object and one extra
     * closing brace, which is why the stubbed bodies end in "}}".
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * Starts MainActivity with a BDLocation under "key_location", so every test opens on the same
     * coordinates.
     */
    private static MainActivity home() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        return start(MainActivity.class, intent(MainActivity.class).putExtra("key_location", fix));
    }

    /**
     * Counts the recorded requests whose path ends with the given suffix. Start-up requests match
     * as well, so tests compare a count taken before an action with the count after it, rather
     * than expecting an exact number.
     */
    private static long requests(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /**
     * The header's owner switch is hidden while signed out. After signIn() a fresh activity is
     * started, so the header is built from the signed-in state.
     */
    @Test
    public void signedInUserSwitchesToTheOwnerDrawerAndBack() {
        MainActivity signedOut = home();
        assertEquals(View.GONE, signedOut.userHeader.tvc_changeToCarOwer.getVisibility());

        signIn();
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.userHeader.tvc_changeToCarOwer.getVisibility());
        assertEquals(View.VISIBLE, main.userHeader.tvLoginRegist.getVisibility());
        assertEquals("13800138000", main.userHeader.tvLoginRegist.getText().toString());

        // The drawer is opened the way a user would, through the toolbar button, and then the
        // slide is stepped until the drawer settles.
        openDrawer(main);
        assertTrue(main.drawerLayout.isDrawerOpen(main.naviUser));
        // Switching hides the user drawer and opens the owner drawer in its place. The idle runs
        // the work the click posted before the states are read.
        main.userHeader.tvc_changeToCarOwer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.naviUser.getVisibility());
        assertTrue(main.drawerLayout.isDrawerOpen(main.naviCarOwer));
        // closeDrawers only starts the slide, so slide() must step it before isDrawerOpen reports
        // false.
        main.drawerLayout.closeDrawers();
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(main.naviCarOwer));
        // Reopening from the toolbar now opens the owner drawer, so the switch outlives a close.
        openDrawer(main);
        assertTrue(main.drawerLayout.isDrawerOpen(main.naviCarOwer));

        // Switching back is the mirror of the first switch and leaves only the user drawer open.
        main.carOwnerHeader.tv_changeToUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.naviCarOwer.getVisibility());
        assertTrue(main.drawerLayout.isDrawerOpen(main.naviUser));
    }

    /** Taps the toolbar's drawer button and lets the drawer slide in (the slide moves on as the screen draws). */
    private static void openDrawer(MainActivity main) {
        // The drawer button is found by type among the toolbar's children, not by id, so every
        // ImageButton child gets clicked.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        slide(main);
    }

    /**
     * Advances the main Looper 20 times by 50 ms (one second in all) and calls computeScroll after
     * each step, which moves the drawer's scroll the way a draw pass would.
     */
    private static void slide(MainActivity main) {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.drawerLayout.computeScroll();
        }
    }

    /**
     * A JPush message broadcast must reach the activity's receiver and turn the
     * order_reserve_count of "3" into the badge text.
     */
    @Test
    public void pendingDocumentsPushShowsTheBadge() throws Exception {
        signIn();
        MainActivity main = home();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE,
                "{\"state\":\"orderReserveUpdateEvent\",\"data\":{\"order_reserve_count\":\"3\"}}"));
        // The badge is checked for null before its text is read.
        assertTrue(waitFor(() -> main.pendingBadge != null && "3".contentEquals(main.pendingBadge.getText())));
        assertEquals(View.VISIBLE, main.pendingBadge.getVisibility());
    }

    /**
     * The once-a-minute timer must load the order and show the loading dialog on the main thread,
     * even though the tick comes from another thread.
     */
    @Test
    public void theMinutePollLoadsTheOrderOnTheMainThread() throws Exception {
        // Every lookup of the computation scheduler now returns the TestScheduler, so the
        // activity's periodic timer fires only when the test advances it. The finally block
        // restores the default handlers for later tests.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            signIn();
            answer("/order/homeorder", OK + "{\"OrderID\":\"O9\",\"Status\":\"4\",\"CarID\":\"C1\"}}");
            MainActivity main = home();
            assertTrue(waitFor(() -> main.homeOrder != null));
            Dialog loading = main.loadingDialog.dialog; // built by the start's requests
            assertTrue(waitFor(() -> !loading.isShowing())); // the start's requests settle
            // A one-element array lets the show listener record that the dialog appeared again
            // after the start-up requests settled.
            boolean[] shown = new boolean[1];
            loading.setOnShowListener(d -> shown[0] = true);
            long before = requests("/order/homeorder");

            // Advancing the clock on a separate thread makes the timer's callback run off the main
            // thread. The dialog can then only show if the activity moves the work back to the
            // main thread. join() returns once the 60 s advance has been delivered.
            Thread tick = new Thread(() -> clock.advanceTimeBy(60, java.util.concurrent.TimeUnit.SECONDS));
            tick.start();
            tick.join();
            // The dialog reappearing and the homeorder request count rising together show that one
            // poll ran.
            assertTrue(waitFor(() -> shown[0]));
            assertTrue(waitFor(() -> requests("/order/homeorder") > before));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * A return-branch card that is already showing must survive a later order reload.
     */
    @Test
    public void returnBranchCardStaysWhenTheOrderReloads() throws Exception {
        signIn();
        answer("/order/homeorder", OK + "{\"OrderID\":\"O9\",\"Status\":\"4\",\"CarID\":\"C1\"}}");
        answer("/branch/nearestbranch", OK + "{\"BranchID\":\"B9\",\"BranchName\":\"外滩网点\",\"BranchAddr\":\"中山东一路1号\","
                + "\"GPSCoords\":\"31.2400,121.4900\"}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.homeOrder != null));
        // The back-branch extras and a car id put the bottom view into return-branch mode, filled
        // from the stubbed nearest branch.
        main.onNewIntent(intent(MainActivity.class).putExtra("key_for_back_branch", "value_for_back_branch").putExtra("key_car_id", "C1"));
        assertTrue(waitFor(() -> "外滩网点".contentEquals(main.mHomeBottomView.tvBranchName.getText())));
        long before = requests("/order/homeorder");

        main.sendBroadcast(new Intent("updateOrder"));
        assertTrue(waitFor(() -> requests("/order/homeorder") > before));
        // The condition never holds, so waitFor runs its full span and its result is ignored. This
        // only gives the reload's response time to land before the visibility checks.
        waitFor(() -> false);
        // The branch section and the order section are both still showing after the reload.
        assertEquals(View.VISIBLE, main.mHomeBottomView.llBranch.getVisibility());
        assertEquals(View.VISIBLE, main.mHomeBottomView.llOrder.getVisibility());
    }

    @Test
    public void zoomingBackInFromTheCityViewReloadsTheBranches() throws Exception {
        MainActivity main = home();
        LatLng here = new LatLng(31.2304, 121.4737);
        // Zoom 9 gives the city-level view, and the idle lets the map-status callbacks run before
        // the baseline count is taken.
        main.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(here).zoom(9).build()));
        shadowOf(Looper.getMainLooper()).idle();
        long before = requests("/branch/branchlist");

        // Zooming back to 13 on the same target must send a new branch-list request.
        main.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(here).zoom(13).build()));
        assertTrue(waitFor(() -> requests("/branch/branchlist") > before));
    }

    @Test
    public void certifyPopupKeepsTheDepositDetailBesideItsLabel() throws Exception {
        signIn();
        MainActivity main = home();
        main.ivMainCertify.performClick();
        // Robolectric keeps the most recently shown PopupWindow, so its content view is what the
        // certify icon opened.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView detail = pop.findViewById(R.id.tv_ensure_detail);
        // A freshly signed-in user gets "未缴纳" as the deposit detail.
        assertEquals("未缴纳", detail.getText().toString());
        // Measuring with UNSPECIFIED specs and laying out at the measured size gives real child
        // positions. The detail's left edge must then be at or past the label's right edge, so the
        // two never overlap.
        pop.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        pop.layout(0, 0, pop.getMeasuredWidth(), pop.getMeasuredHeight());
        assertTrue(detail.getLeft() >= pop.findViewById(R.id.tv_ensure_label).getRight());
    }

    /**
     * NATIVE graphics mode measures text with real fonts, so getLineCount reflects actual wrapping
     * of the toolbar city.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void toolbarCityFitsOnOneLineAt320dp() {
        MainActivity main = home();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.toolbarCity.getLineCount());
    }
}
