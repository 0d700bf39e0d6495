/*
 * Covers the start of the app in two tests against the stub back end at a fixed location. The
 * first follows the launcher intent through SplashActivity to the guide, from the guide's last
 * page to MainActivity, and on a second launch straight to the home map with branch overlays and
 * the drawer button. The second refuses the permissions on AndPermission's screen and follows the
 * dialog to the app's settings page. On return it checks the app goes on to the guide. nextScreen
 * builds a splash and waits for the activity it starts.
 */
package com.sybetor.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.support.v4.view.ViewPager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.activity.guideActivity.SecondActivity;
import com.sybetor.union.activity.guideActivity.SplashActivity;
import com.sybetor.union.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The start: launcher intent -> guide on the first launch, home map with the back end's branches and
 * its drawer after; a refused location permission is asked again through the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(new File("stubs/backend-data"));
        System.setProperty("app.server", server.url());
        // The position given to the app under test, as "latitude,longitude".
        System.setProperty("app.location", "31.2304,121.4737");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // The properties are cleared so later test classes in the same JVM do not inherit this
        // server or location.
        System.clearProperty("app.server");
        System.clearProperty("app.location");
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheHomeMapShowsTheBranches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the splash does not stop to ask.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        // The first launch leads to the guide.
        Intent guide = nextScreen(launcher);
        assertEquals(SecondActivity.class.getName(), guide.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, guide).setup().get();
        ViewPager pager = second.findViewById(R.id.second_vp);
        // Jumps to the last guide page without animation so its last image is the one on screen.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the last guide image starts MainActivity.
        second.imageViews.get(second.imageViews.size() - 1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The same launcher intent now leads straight to the home map, because the guide was
        // already gone through within this test.
        Intent home = nextScreen(launcher);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        MapView mapView = main.findViewById(R.id.baidu_mapView);
        // Polls for up to about 5 s (100 × 50 ms) until the map has at least 2 overlays, which
        // arrive after the branch list reply.
        for (int i = 0; i < 100 && mapView.getMap().getOverlays().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("/branch/branchlist")));
        // The map ends up with exactly 2 overlays.
        assertEquals(2, mapView.getMap().getOverlays().size());

        List<Integer> drawerStates = new ArrayList<>();
        // Records each drawer state change, so the test can see the drawer begin to move without
        // waiting for it to finish.
        main.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        // The toolbar's navigation button opens the user's drawer (it starts to slide in).
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation button is found as any ImageButton child of the toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // STATE_SETTLING shows the drawer has started sliding open.
        assertTrue(drawerStates.contains(DrawerLayout.STATE_SETTLING));
    }

    @Test
    public void refusedLocationPermissionIsAskedAgainFromTheAppSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // No permissions are granted in this test, so the splash asks for them.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // AndPermission's own screen first checks for a rationale, then asks.
        Activity asking = null;
        ShadowActivity.PermissionsRequest request = null;
        // Follows started activities until one has made a permission request, since AndPermission
        // may go through more than one screen before asking.
        for (Intent ask; request == null && (ask = shadowOf(app).getNextStartedActivity()) != null; ) {
            asking = Robolectric.buildActivity(
                    Class.forName(ask.getComponent().getClassName()).asSubclass(Activity.class), ask).setup().get();
            request = shadowOf(asking).getLastRequestedPermission();
        }
        // Both requested permissions are refused.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // Refused for good: a dialog says why and offers the app's settings page.
        AlertDialog dialog = splash.permissionDialog;
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The settings page is opened for a result, and the test checks its action and request
        // code 101.
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(101, settings.requestCode);

        // Back from settings with the permissions granted, the app locates and goes on to the guide.
        shadowOf(app).getNextStartedActivity();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The settings page sends back RESULT_CANCELED with no data, so the splash has to recheck
        // the permissions itself; here they are now granted.
        shadowOf(splash).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent next = null;
        // Polls up to 20 × 20 ms, skipping intents without a component, until a screen intent
        // appears.
        for (int i = 0; i < 20 && (next == null || next.getComponent() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // The permission dialog is closed once the app goes on.
        assertFalse(dialog.isShowing());
    }

    /**
     * Builds a fresh splash from the launcher intent and waits up to about 400 ms for it to start
     * something. It uses peek so the intent stays queued, then removes and returns it; the result
     * is null if nothing started.
     */
    private static Intent nextScreen(Intent launcher) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int i = 0; i < 20 && shadowOf(splash.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash.getApplication()).getNextStartedActivity();
    }
}
