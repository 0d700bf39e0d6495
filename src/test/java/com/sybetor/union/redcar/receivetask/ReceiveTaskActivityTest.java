/*
 * Shows one red-pack task and takes it. Every test signs in, pins MainActivity.currentLocation and
 * answers the detail request, and open() waits until that reply is parsed. Taking the task sends
 * /order/createorder with the location. Success finishes the screen and starts StartTaskActivity
 * with the new order id, while a refusal shows the server's message and stays. When the reply asks
 * for the agreement, a message dialog leads to the agreement screen for a result. Result code 123
 * sends the order again.
 */
package com.sybetor.union.redcar.receivetask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;
import com.sybetor.union.redcar.starttask.StartTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Taking a red-pack task (the map's card and the list's rows open it with "RedPackId"). */
public class ReceiveTaskActivityTest extends AppTestBase {

    /**
     * Wraps data in the shared success envelope; data is inserted as raw JSON.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void userAtAPlace() throws Exception {
        signIn();
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        MainActivity.currentLocation = here;
        // Registered before each test. RuleMinutes 30 is shown as "30分钟", the empty RuleMileage as
        // empty text, and RedPackReward 20 as ¥20.
        answer("/jalmerel/redpackcardetail", ok("{\"RedPackId\":\"RP1\",\"CarId\":\"C1\",\"CarTypeName\":\"Model E\","
                + "\"LicnecePlate\":\"A12345\",\"GetBranchName\":\"East\",\"GetBranchGPS\":\"31.20,121.40\",\"BackBranchName\":\"West\","
                + "\"BackBranchGPS\":\"31.30,121.50\",\"RuleMinutes\":\"30\",\"RuleMileage\":\"\",\"RedPackReward\":\"20\","
                + "\"CouponReward\":\"5\",\"OutMinRulePunish\":\"0.5\",\"OutMileRulePunish\":\"1.2\",\"OutMinBranchPunish\":\"10\"}"));
    }

    @After
    public void noPlace() {
        MainActivity.currentLocation = null;
    }

    static ReceiveTaskActivity open() throws Exception {
        ReceiveTaskActivity screen = start(ReceiveTaskActivity.class, intent(ReceiveTaskActivity.class).putExtra("RedPackId", "RP1"));
        // The wait result is not asserted; later asserts fail if the detail never arrives.
        waitFor(() -> screen.jalmeRelDetail != null);
        return screen;
    }

    @Test
    public void takeTheTaskAndGoOnToStartIt() throws Exception {
        // IsAgreeJalmeRelProtocol false means no agreement step, so the order id goes straight to
        // the next screen.
        answer("/order/createorder", ok("{\"OrderID\":\"O1\",\"IsAgreeJalmeRelProtocol\":false}"));
        ReceiveTaskActivity screen = open();
        assertTrue(request("/jalmerel/redpackcardetail").body.contains("\"RedPackId\":\"RP1\""));
        assertEquals("Model E", screen.tvBrands.getText().toString());
        assertEquals("East", screen.tvPickCar.getText().toString());
        assertEquals("30分钟", screen.tvTimeLong.getText().toString());
        assertEquals("", screen.tvMileage.getText().toString());
        assertEquals("¥20", screen.tvRewardAmount.getText().toString());
        String punish = screen.tvMinPunish.getText().toString();
        // Both the time and the mileage penalty rates appear in the one penalty line.
        assertTrue(punish, punish.contains("0.5") && punish.contains("1.2"));

        screen.btnReceiveTask.performClick();
        // The create reply is handled off the main thread, so this polls for the finish.
        assertTrue(waitFor(screen::isFinishing));
        String body = request("/order/createorder").body;
        // OrderType 5 and Source 3 are fixed. CarID comes from the detail reply, and GPSCoords is
        // the pinned location as "lat,lng".
        for (String field : new String[] {"\"OrderType\":\"5\"", "\"RedPackId\":\"RP1\"", "\"CarID\":\"C1\"",
                "\"GPSCoords\":\"31.2304,121.4737\"", "\"UserID\":\"U1001\"", "\"Source\":\"3\""}) {
            assertTrue(field, body.contains(field));
        }
        Intent next = nextStarted();
        assertEquals(StartTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O1", next.getStringExtra("OrderId"));
    }

    @Test
    public void aRefusedTaskStaysWithTheServersReason() throws Exception {
        answer("/order/createorder", "{\"success\":false,\"msg\":\"You have a running order\",\"errcode\":\"ORDER_EXISTS\",\"data\":null}");
        ReceiveTaskActivity screen = open();
        screen.btnReceiveTask.performClick();
        // The envelope's msg is shown as the toast.
        assertTrue(waitFor(() -> "You have a running order".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        // nextStarted() returns null here because the refused task started nothing.
        assertNull(nextStarted());
    }

    @Test
    public void aTaskThatNeedsTheAgreementIsTakenAgainOnceAgreed() throws Exception {
        // The order succeeds but asks for the agreement; JalmeRelLayerCode L9 is passed on as
        // LegalCode.
        answer("/order/createorder", ok("{\"OrderID\":\"O1\",\"IsAgreeJalmeRelProtocol\":true,\"JalmeRelLayerCode\":\"L9\"}"));
        ReceiveTaskActivity screen = open();
        // Counts the create requests before the tap, so the wait below measures only those caused
        // by this test.
        long created = orders();
        screen.btnReceiveTask.performClick();
        // The message dialog (not the loading one).
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The agreement screen is started for a result and also gets the signed-in user's id and
        // token.
        ShadowActivity.IntentForResult agreement = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(JalmeRelAgreementActivity.class.getName(), agreement.intent.getComponent().getClassName());
        assertEquals("L9", agreement.intent.getStringExtra("LegalCode"));
        assertEquals("U1001", agreement.intent.getStringExtra("UserID"));
        assertEquals("T1001", agreement.intent.getStringExtra("Token"));

        shadowOf(screen).receiveResult(agreement.intent, 123, null);
        // Two new requests: the first create and the one sent again after result code 123.
        assertTrue(waitFor(() -> orders() == created + 2));
    }

    static long orders() {
        // Counts every recorded /order/createorder request, matched by path ending.
        return server.requests().stream().filter(r -> r.path.endsWith("/order/createorder")).count();
    }
}
