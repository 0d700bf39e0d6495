/*
 * Drives a low-battery push from arrival to tap-through. The test signs in, opens the red-pack car
 * list so a screen is in front, and feeds a JPush custom message straight into JPushReceiver. It
 * checks that the alert activity is started, then starts that alert with the captured intent. The
 * alert's fields come from the message's data object. The remind word is extended with the
 * /user/gettips reply, and the confirm button opens the red-car map and finishes the alert.
 */
package com.sybetor.union.redcar.branchalert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.jpush.JPushReceiver;
import com.sybetor.union.redcar.redcarlist.RedCarListActivity;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import testing.AppTestBase;

/** The low-battery red-pack alert that a "lowpower" push opens over the current screen. */
public class RedPackageAlertActivityTest extends AppTestBase {

    @Test
    public void aLowBatteryPushOffersTheRedPackCars() throws Exception {
        signIn();
        answer("/user/gettips", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"Move it before 18:00\"}");
        start(RedCarListActivity.class, intent(RedCarListActivity.class));
        // The intent returned here is dropped, so the nextStarted() after the push can only return
        // what the push itself started.
        nextStarted();
        // The message is the JSON text of the EXTRA_MESSAGE extra: "state" selects the low-battery
        // case and "data" carries the branch, distance, reward and remind word that the alert
        // shows.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "{\"state\":\"lowpower\",\"data\":{\"BranchID\":\"B1\",\"BranchName\":\"East\","
                        + "\"RemindWord\":\"A car is low on battery\",\"Distance\":\"1.2km\",\"Reward\":\"8\",\"OrderID\":\"\"}}"));
        Intent alert = nextStarted();
        assertEquals(RedPackageAlertActivity.class.getName(), alert.getComponent().getClassName());

        RedPackageAlertActivity screen = start(RedPackageAlertActivity.class, alert);
        assertEquals("East", ((TextView) screen.findViewById(R.id.tv_branch_name)).getText().toString());
        assertEquals("1.2km", ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());
        // The reward "8" from the message is shown with a ¥ prefix.
        assertEquals("¥8", ((TextView) screen.findViewById(R.id.tv_reward)).getText().toString());
        // The remind word is built in two steps: the message text at once, then the tips reply
        // after a newline once /user/gettips answers. That is why this polls instead of reading
        // once.
        assertTrue(waitFor(() -> screen.tvRemindWord.getText().toString().equals("A car is low on battery\nMove it before 18:00")));
        String body = request("/user/gettips").body;
        // The tips request is JSON carrying the signed-in user's id from signIn() and Type "2".
        assertTrue(body, body.contains("\"UserID\":\"U1001\"") && body.contains("\"Type\":\"2\""));

        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals(RedCarActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
