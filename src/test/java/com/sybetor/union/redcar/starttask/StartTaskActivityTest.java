/*
 * Drives the red-pack task screen under Robolectric against a server that replays registered
 * answers by path. Each test opens the screen with order O1, clicks views, then checks labels,
 * request bodies and the next started intents. Before any action that makes the screen reload, the
 * test registers the order-detail answer again, so the reload sees the new status. The helpers
 * build the response envelope, open the screen and wait for its first detail, and count requests
 * by path suffix. Callbacks run only when the test polls with waitFor or idles the main looper.
 */
package com.sybetor.union.redcar.starttask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhoto;
import com.sybetor.union.redcar.delayedtask.DelayedTaskActivity;
import com.sybetor.union.redcar.maparea.MapAreaAct;
import com.sybetor.union.redcar.orderdetail.JalmeRelOrderDetailActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Running an accepted red-pack task (OrderActivity / ReceiveTaskActivity open it with "OrderId"). */
public class StartTaskActivityTest extends AppTestBase {

    /**
     * Wraps a raw JSON value in the success envelope that every answer uses; data is inserted
     * as-is, so callers pass an object, a quoted string or the literal null.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    /**
     * Builds a detail answer for order O1 and car C1 with the given status and LeftTime; more is
     * spliced just before the closing brace, so when not empty it must start with a comma, e.g.
     * ",\"DelayStatus\":\"0\"".
     */
    static String detail(String status, String leftTime, String more) {
        return ok("{\"OrderID\":\"O1\",\"CarID\":\"C1\",\"Status\":\"" + status + "\",\"LeftTime\":\"" + leftTime + "\","
                + "\"TypeName\":\"Model E\",\"LicencePlate\":\"A12345\",\"GetBranchName\":\"East\",\"GetBranchGPS\":\"31.20,121.40\","
                + "\"BackBranchName\":\"West\",\"BackBranchGPS\":\"31.30,121.50\",\"GetBranchID\":\"B1\",\"BackBranchID\":\"B2\","
                + "\"RuleMinutes\":\"60\",\"RuleMileage\":\"20\",\"RedPackReward\":\"15\",\"CouponReward\":\"5\","
                + "\"OutMinRulePunish\":\"0.5\",\"OutMileRulePunish\":\"1.5\",\"OutMinBranchPunish\":\"10\"" + more + "}");
    }

    /**
     * Starts the screen as its callers do, with extra OrderId O1, and returns only once
     * orderDetail is set, that is, after the first detail answer has been handled.
     */
    static StartTaskActivity open() throws Exception {
        StartTaskActivity screen = start(StartTaskActivity.class, intent(StartTaskActivity.class).putExtra("OrderId", "O1"));
        waitFor(() -> screen.orderDetail != null);
        return screen;
    }

    /**
     * Counts recorded requests whose path ends with the suffix; tests take a count before an
     * action and compare after it, because the screen may already have sent some.
     */
    static long sent(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /**
     * Signs a user in before every test; the cancel request is later checked for that user's id.
     */
    @Before
    public void user() {
        signIn();
    }

    @Test
    public void startTheTaskThenReturnTheCar() throws Exception {
        // Status 2 with LeftTime 3 shows the start button and, as the later wait assumes, a
        // countdown of about three seconds.
        answer("/order/redpackorderdetail", detail("2", "3", ""));
        answer("/order/startredpackcartask", ok("{\"GetOrderAlbums\":true}"));
        StartTaskActivity screen = open();
        // Records when the screen appeared, so the loop below can run until the countdown would
        // have expired.
        long shown = System.currentTimeMillis();
        // Cancel requests sent so far; after the countdown the count must be unchanged.
        long cancels = sent("/order/cancelredpackcarorder");
        assertEquals("Model E", screen.tvBrands.getText().toString());
        assertEquals("60分钟", screen.tvTimeLong.getText().toString());
        assertTrue(screen.tvMinPunish.getText().toString().contains("0.5"));
        assertEquals(View.VISIBLE, screen.llStartTask.getVisibility());
        assertTrue(screen.tvStartTask.getText().toString().endsWith("开始任务"));

        // Registered before the click so that the reload after a successful start sees status 3;
        // OverMileAmount is empty, and the screen shows it as 0.00元 below.
        answer("/order/redpackorderdetail", detail("3", "3", ",\"TotalTime\":\"00:12\",\"DriveMileage\":\"4\",\"OverTimeAmount\":\"2.50\",\"OverMileAmount\":\"\""));
        screen.llStartTask.performClick();
        assertTrue(waitFor(() -> screen.llControl.getVisibility() == View.VISIBLE));
        assertTrue(request("/order/startredpackcartask").body.contains("\"OrderID\":\"O1\""));
        assertEquals("导航还车", screen.btnNavigationPickCar.getText().toString());
        assertEquals("2.50元", screen.tvTimeoutBilling.getText().toString());
        // The overtime amount 2.50 is not zero, and its label is expected in colour C2.
        assertEquals(screen.getResources().getColor(R.color.C2), screen.tvTimeoutBilling.getCurrentTextColor());
        assertEquals("0.00元", screen.tvMileageBilling.getText().toString());
        assertEquals(View.VISIBLE, screen.btnCompleteTask.getVisibility());
        // The 3 s start countdown of the status-2 detail runs out: it must not cancel the started task.
        while (System.currentTimeMillis() < shown + 2600) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Thread.sleep(300);
        assertEquals(cancels, sent("/order/cancelredpackcarorder"));

        // BackOrderAlbums true lets the return go straight through, unlike the photo test below.
        answer("/car/returnthecar", ok("{\"BackOrderAlbums\":true,\"CouponsAmount\":\"\"}"));
        screen.btnCompleteTask.performClick();
        assertTrue(waitFor(screen::isFinishing));
        String body = request("/car/returnthecar").body;
        // The return sends the car id and the back branch's GPS, 31.30,121.50, from the detail
        // answer.
        assertTrue(body.contains("\"CarID\":\"C1\"") && body.contains("\"GPSCoords\":\"31.30,121.50\""));
        // After the return the screen finishes and opens the order detail for the same order.
        Intent next = nextStarted();
        assertEquals(JalmeRelOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("OrderId"));
    }

    @Test
    public void aTaskIsCancelledByTheUserOrWhenNotStartedInTime() throws Exception {
        // LeftTime 600 keeps the countdown from firing while the user cancels by hand.
        answer("/order/redpackorderdetail", detail("2", "600", ""));
        answer("/order/cancelredpackcarorder", ok("null"));
        StartTaskActivity screen = open();
        long cancels = sent("/order/cancelredpackcarorder");
        screen.btnCancel.performClick();
        // Confirms in the dialog that the cancel button opened; the cancel is sent only after this
        // tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(cancels + 1, sent("/order/cancelredpackcarorder"));

        // A second screen with LeftTime 1 and no user action must send a cancel by itself and
        // finish.
        answer("/order/redpackorderdetail", detail("2", "1", ""));
        StartTaskActivity late = open();
        assertTrue(waitFor(late::isFinishing));
        String body = request("/order/cancelredpackcarorder").body;
        assertTrue(body.contains("\"OrderID\":\"O1\"") && body.contains("\"UserID\":\"U1001\""));
        // Two cancels since the count was taken: the manual one and the one from the expired
        // countdown.
        assertEquals(cancels + 2, sent("/order/cancelredpackcarorder"));
    }

    @Test
    public void startAndReturnAskForPhotosTheServerLacks() throws Exception {
        answer("/order/redpackorderdetail", detail("2", "600", ""));
        // GetOrderAlbums false makes the screen ask for pick-up photos instead of moving on.
        answer("/order/startredpackcartask", ok("{\"GetOrderAlbums\":false}"));
        StartTaskActivity screen = open();
        long starts = sent("/order/startredpackcartask");
        screen.llStartTask.performClick();
        // The message dialog (not the loading one).
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming opens the pick-up photo screen for a result, with the order under key
        // ORDERID.
        Intent photos = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GetCarViewPhoto.class.getName(), photos.getComponent().getClassName());
        assertEquals("O1", photos.getStringExtra("ORDERID"));
        // Photos taken (result 123): the start is sent again.
        shadowOf(screen).receiveResult(photos, 123, null);
        // starts + 2 counts the first start and the start sent again after result 123.
        assertTrue(waitFor(() -> sent("/order/startredpackcartask") == starts + 2));

        // A status 3 detail, loaded by a manual refresh, puts the screen into the running state
        // where the complete button works.
        answer("/order/redpackorderdetail", detail("3", "0", ""));
        screen.onRefresh();
        assertTrue(waitFor(() -> "3".equals(screen.orderDetail.getStatus())));
        answer("/car/returnthecar", ok("{\"BackOrderAlbums\":false}"));
        screen.btnCompleteTask.performClick();
        // BackOrderAlbums false makes the screen open the return photo screen, with the car and
        // order ids as extras.
        assertTrue(waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null));
        Intent back = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(BackCarViewPhoto.class.getName(), back.getComponent().getClassName());
        assertEquals("C1", back.getExtras().getString("CarID"));
        assertEquals("O1", back.getExtras().getString("OrderID"));
        // Return photos taken (result 124): the return is sent again.
        long returns = sent("/car/returnthecar");
        shadowOf(screen).receiveResult(back, 124, null);
        assertTrue(waitFor(() -> sent("/car/returnthecar") == returns + 1));
    }

    @Test
    public void theRunningTasksButtons() throws Exception {
        // Status 3 is a running task, so the control buttons are available at once.
        answer("/order/redpackorderdetail", detail("3", "0", ""));
        answer("/car/openthedoor", ok("\"\""));
        StartTaskActivity screen = open();
        screen.btnBackCarArea.performClick();
        Intent area = nextStarted();
        assertEquals(MapAreaAct.class.getName(), area.getComponent().getClassName());
        assertEquals("C1", area.getStringExtra("car_id"));
        assertEquals("还车区域", area.getStringExtra("page_title"));
        // Drains the main looper between clicks so each launch is fully handled before the next
        // one is read.
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnDrivingGuide.performClick();
        // The driving guide opens a screen with extra H5ACTIVITY 9.
        assertEquals(9, nextStarted().getIntExtra("H5ACTIVITY", 0));
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnServicePhone.performClick();
        // The service phone starts a dial intent rather than placing the call itself.
        assertEquals(Intent.ACTION_DIAL, nextStarted().getAction());
        shadowOf(Looper.getMainLooper()).idle();

        screen.btnOpenDoor.performClick();
        // The door answer succeeds; the request carries the car, the order and the token.
        assertTrue(waitFor(() -> "开门成功！".equals(ShadowToast.getTextOfLatestToast())));
        String body = request("/car/openthedoor").body;
        assertTrue(body.contains("\"CarID\":\"C1\"") && body.contains("\"OrderID\":\"O1\"") && body.contains("\"Token\":\"T1001\""));
        screen.btnLockDoor.performClick();
        // No lock answer is registered, and the test expects the failure toast.
        assertTrue(waitFor(() -> "锁门失败！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aDelayIsAppliedForOnceThenItsReviewIsShown() throws Exception {
        // With DelayStatus 0 the apply-for-delay button is expected to be visible.
        answer("/order/redpackorderdetail", detail("3", "0", ",\"DelayStatus\":\"0\""));
        StartTaskActivity screen = open();
        assertEquals(View.VISIBLE, screen.btnApplicationDelay.getVisibility());
        screen.btnApplicationDelay.performClick();
        // Applying opens the delay screen for a result with request code 1 and the same OrderId.
        org.robolectric.shadows.ShadowActivity.IntentForResult delay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DelayedTaskActivity.class.getName(), delay.intent.getComponent().getClassName());
        assertEquals("O1", delay.intent.getStringExtra("OrderId"));
        assertEquals(1, delay.requestCode);

        // Registered before the result is delivered, so the reload on return shows the review hint
        // and hides the apply button.
        answer("/order/redpackorderdetail", detail("3", "0", ",\"DelayStatus\":\"1\",\"AuditResult\":\"延时审核中\""));
        // A cancelled result still makes the screen reload its detail.
        shadowOf(screen).receiveResult(delay.intent, Activity.RESULT_CANCELED, null);
        assertTrue(waitFor(() -> screen.tvDelayStatusHint.getVisibility() == View.VISIBLE));
        assertEquals("延时审核中", screen.tvDelayStatusHint.getText().toString());
        assertEquals(View.GONE, screen.btnApplicationDelay.getVisibility());
        assertEquals(View.VISIBLE, screen.btnCompleteTask.getVisibility());
    }
}
