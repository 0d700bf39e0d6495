package com.sybetor.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import org.robolectric.RuntimeEnvironment;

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

import backend.BackendServer;

/** The start: launcher intent -> guide on the first launch, home map with the back end's branches after. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(new File("stubs/backend-data"));
        System.setProperty("app.server", server.url());
        System.setProperty("app.location", "31.2304,121.4737");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.location");
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheHomeMapShowsTheBranches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Intent guide = nextScreen(launcher);
        assertEquals(SecondActivity.class.getName(), guide.getComponent().getClassName());
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, guide).setup().get();
        ViewPager pager = second.findViewById(R.id.second_vp);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        second.imageViews.get(second.imageViews.size() - 1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Intent home = nextScreen(launcher);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        MapView mapView = main.findViewById(R.id.baidu_mapView);
        for (int i = 0; i < 100 && mapView.getMap().getOverlays().size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("/branch/branchlist")));
        assertEquals(2, mapView.getMap().getOverlays().size());
    }

    private static Intent nextScreen(Intent launcher) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int i = 0; i < 20 && shadowOf(splash.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(splash.getApplication()).getNextStartedActivity();
    }
}
