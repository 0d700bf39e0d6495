/*
 * Runs as a single Robolectric test. It starts the stub back end, then replays the launcher intent
 * and builds each started activity in turn, answering its permission request. The last activity
 * that did not finish is kept as the screen to report. The back end is shared static state, opened
 * before and closed after the test. Between screens, settle pumps the main looper so background
 * work can post its results.
 */
package com.sybetor.union;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would, with Robolectric as the host (see README): the back-end stand-in
 * with the data folder in -Dapp.data, the position in -Dapp.location, the permissions granted or
 * refused as -Dapp.permissions says, then the manifest's launcher intent. It follows the app to the
 * screen it settles on (the launcher intent is sent -Dapp.launches times, 2 by default: the first
 * launch shows the guide, the next the home map), prints that screen's visible texts and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(new File(System.getProperty("app.data", "stubs/backend-data")));
        // The URL is published as the app.server system property before any activity is built, for
        // code that reads it.
        System.setProperty("app.server", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted unless app.permissions is exactly "refuse"; an unset property
        // also grants.
        boolean grant = !"refuse".equals(System.getProperty("app.permissions"));
        if (grant) {
            shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.READ_PHONE_STATE");
        }
        Activity screen = null;
        int launches = Integer.parseInt(System.getProperty("app.launches", "2"));
        for (int launch = 0; launch < launches; launch++) {
            // Each launch starts again from the manifest's launcher intent.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Follows at most 10 started activities per launch, so a loop of screens that start
            // each other cannot run forever.
            for (int hops = 0; intent != null && hops < 10; hops++) {
                // An intent without a component, such as a system request, cannot be built here,
                // so the chain stops at it.
                if (intent.getComponent() == null) {
                    System.out.println("asks the system for: " + intent);
                    break;
                }
                Activity next = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                answerPermissions(next, grant);
                // Screens that finish themselves while starting, such as a splash, are passed over
                // in favour of the last one that stays.
                if (!next.isFinishing()) {
                    screen = next;
                }
                // Takes and removes the next intent the app started; null ends this launch.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        for (String text : visibleTexts(root, new ArrayList<>())) {
            System.out.println("  " + text);
        }
        System.out.println("requests: " + server.requests());
        // Each size is at least 1 pixel, because Bitmap.createBitmap rejects zero, which a view
        // that was never laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Always the same path, so each run overwrites the previous picture.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /** The user's answer to a permission request the screen made. */
    private static void answerPermissions(Activity activity, boolean grant) throws InterruptedException {
        // Uses only the screen's most recent request; nothing is done if it asked for none.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // When granting, the permissions are also granted in the shadow, so later permission
            // checks agree with the answer delivered.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Delivers the answer as the system would, then settles so whatever it triggers can run.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Lets the main looper run what background threads (network, location) hand it for a while. */
    private static void settle() throws InterruptedException {
        // Forty rounds of idle plus 50 ms sleep give background threads about two seconds to post
        // to the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Collects non-empty TextView texts depth-first in child order. A view that is not VISIBLE is
     * skipped along with all its children.
     */
    private static List<String> visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
