/*
 * Tests the extension request for a running task. The user enters minutes and a reason, adds one
 * to three photos through the photo screen, and confirms. The photos are uploaded first, and the
 * image URL from the upload reply is then sent with the extension request, together with the
 * location held in MainActivity.currentLocation. Validation messages come in a fixed order (time,
 * reason, photos), and no request goes out while any of them fails. A third test checks that the
 * location client stops when the screen is destroyed.
 */
package com.sybetor.union.redcar.delayedtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Applying once for more time on a running task (StartTaskActivity opens it with "OrderId", request 1). */
public class DelayedTaskActivityTest extends AppTestBase {

    /**
     * Wraps a data value in the success envelope that the canned replies use.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void userAtAPlace() {
        signIn();
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        // ApplyCoord is expected to come from this static, so it is set before each screen opens;
        // 31.2304,121.4737 is the value the first test checks.
        MainActivity.currentLocation = here;
    }

    @After
    public void noPlace() {
        // Cleared so a leftover location does not carry into other tests that read the same
        // static.
        MainActivity.currentLocation = null;
    }

    /** A user's tap: the main looper runs between taps (ButterKnife drops a tap that comes before it has). */
    static void tap(android.view.View view) {
        // Idling before the click lets pending main-looper work finish; idling after it runs what
        // the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static DelayedTaskActivity open() {
        return start(DelayedTaskActivity.class, intent(DelayedTaskActivity.class).putExtra("OrderId", "O1"));
    }

    /** Taps 添加照片 and answers as the photo screen does. */
    static void takePhoto(DelayedTaskActivity screen, String file) {
        tap(screen.btnAddImage);
        // The screen opens the photo screen for a result, and switchComming must be 3.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(3, camera.getIntExtra("switchComming", 0));
        // The reply carries the image as base64 plus a local path; the test expects FileName
        // p1.jpg in the upload for the path /sdcard/photos/p1.jpg.
        shadowOf(screen).receiveResult(camera, 999, new Intent().putExtra("BASE64IMAGE", "QUJD").putExtra("Picurl", "/sdcard/photos/" + file));
    }

    @Test
    public void applyForMoreTimeWithAPhoto() throws Exception {
        answer("/album/uppic", ok("[{\"FileName\":\"p1.jpg\",\"Picurl\":\"http://img/p1.jpg\"}]"));
        answer("/order/applydelay", ok("{\"ApplyStatus\":1,\"ApplyStatusName\":\"待审核\"}"));
        DelayedTaskActivity screen = open();
        screen.edtDelayedTime.setText("30");
        screen.edtApplyReason.setText("Traffic jam");
        takePhoto(screen, "p1.jpg");
        // One photo taken gives one adapter item.
        assertEquals(1, screen.adapter.getData().size());

        tap(screen.btnSubmit);
        // Submitting shows a confirmation dialog, and nothing is sent until its tv_sure is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(screen::isFinishing));
        // The upload body must carry the base64 string unchanged as ByteArr, plus the token the
        // test expects signIn to provide.
        String pics = request("/album/uppic").body;
        assertTrue(pics, pics.contains("\"FileName\":\"p1.jpg\"") && pics.contains("\"ImgCategory\":\"9\"")
                && pics.contains("\"ByteArr\":\"QUJD\"") && pics.contains("\"Token\":\"T1001\""));
        String body = request("/order/applydelay").body;
        // ApplyImages must hold the Picurl from the upload reply, not the local path, so the
        // upload has to finish before the extension request is built.
        for (String field : new String[] {"\"OrderID\":\"O1\"", "\"ApplyMinutes\":\"30\"", "\"ApplyReason\":\"Traffic jam\"",
                "\"ApplyImages\":\"http://img/p1.jpg\"", "\"ApplyCoord\":\"31.2304,121.4737\"", "\"UserID\":\"U1001\""}) {
            assertTrue(field + " in " + body, body.contains(field));
        }
        assertEquals("申请成功,请等待审核！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIncompleteApplicationIsNotSent() throws Exception {
        DelayedTaskActivity screen = open();
        // Baseline request count; any request sent after this point makes the final check fail.
        int sent = server.requests().size();
        tap(screen.btnSubmit);
        assertEquals("请输入延长时间！", ShadowToast.getTextOfLatestToast());
        screen.edtDelayedTime.setText("30");
        tap(screen.btnSubmit);
        assertEquals("请填写备注信息，说明情况！", ShadowToast.getTextOfLatestToast());
        screen.edtApplyReason.setText("Traffic jam");
        tap(screen.btnSubmit);
        assertEquals("请实景拍照，限制三张以内！", ShadowToast.getTextOfLatestToast());

        // At most three photos; a deleted one leaves both the shown and the uploaded lists.
        takePhoto(screen, "p1.jpg");
        takePhoto(screen, "p2.jpg");
        takePhoto(screen, "p3.jpg");
        // A fourth photo is refused with a toast instead of opening the photo screen.
        tap(screen.btnAddImage);
        assertEquals("限制上传三张照片！", ShadowToast.getTextOfLatestToast());
        // Lets the RecyclerView lay out its rows so that getChildAt(0) is the first photo.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = screen.findViewById(R.id.rv);
        tap(rv.getChildAt(0).findViewById(R.id.iv_delete));
        // Deleting the first of three photos leaves two paths, and p2 moves to the front of
        // picDetails, so both lists stay aligned by index.
        assertEquals(2, screen.imagePaths.size());
        assertEquals("p2.jpg", screen.picDetails.get(0).getFileName());
        // Neither the refused submits nor the photos sent anything; photos go up only after a
        // confirmed submit.
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void leavingTheScreenStopsItsLocationUpdates() {
        ActivityController<DelayedTaskActivity> host = Robolectric.buildActivity(DelayedTaskActivity.class,
                intent(DelayedTaskActivity.class).putExtra("OrderId", "O1")).setup();
        DelayedTaskActivity screen = host.get();
        assertTrue(screen.locationClient.client.isStarted());
        // The full pause, stop and destroy sequence is run, as when the user leaves the screen.
        host.pause().stop().destroy();
        assertFalse(screen.locationClient.client.isStarted());
    }
}
