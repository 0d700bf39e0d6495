/*
 * Feeds JSON payloads to the app's manifest receiver through the JPush broadcast actions and
 * checks the effects. The effects are stored user fields, app broadcasts, sticky EventBus events
 * and started activities. Custom messages go under EXTRA_MESSAGE and are routed by their state
 * field. Opened notifications go under EXTRA_EXTRA and choose a screen by which keys are present.
 * sent() counts broadcasts by action in the shadow application's record.
 */
package com.sybetor.union.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.LowBateyEvent;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.branchalert.RedPackageAlertActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import testing.AppTestBase;

/** Push messages and opened notifications, delivered to the manifest receiver as JPush sends them. */
public class JPushReceiverTest extends AppTestBase {

    private static void push(String action, String extra, String json) throws InterruptedException {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(extra, json));
        // The always-true wait gives the receiver a turn before the caller asserts.
        waitFor(() -> true);
    }

    private static void message(String json) throws InterruptedException {
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, json);
    }

    private static void opened(String json) throws InterruptedException {
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, json);
    }

    /**
     * Counts every recorded broadcast with that action; the pushes themselves use JPush actions,
     * so they never add to the count.
     */
    private static long sent(String action) {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getBroadcastIntents().stream().filter(i -> action.equals(i.getAction())).count();
    }

    @Test
    public void customMessagesUpdateTheUserAndTellTheScreens() throws Exception {
        signIn();
        // The userInfo state copies the data fields onto the stored user.
        message("{\"state\":\"userInfo\",\"data\":{\"UserStatus\":\"1\",\"LevelId\":\"3\",\"LevelName\":\"金卡\",\"Balance\":\"88.50\"}}");
        UserInfo user = new GreenDaoUtils().queryOfDefult();
        assertEquals("1", user.getUserStatus());
        assertEquals("金卡", user.getLevelName());
        assertEquals("88.50", user.getBalance());
        // One userInfo message must produce exactly two INTENT_FORUICHANGE broadcasts.
        assertEquals(2, sent("INTENT_FORUICHANGE"));
        List<Intent> all = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The new balance is also broadcast as intent_balancechance, with the Balance extra that
        // the wallet page follows.
        assertTrue(all.stream().anyMatch(i -> "intent_balancechance".equals(i.getAction())
                && "88.50".equals(i.getStringExtra("Balance"))));

        // The updateOrder state is relayed once as a broadcast of the same name.
        message("{\"state\":\"updateOrder\"}");
        assertEquals(1, sent("updateOrder"));

        message("{\"state\":\"orderReserveUpdateEvent\",\"data\":{\"order_reserve_count\":\"4\"}}");
        // The reserve count is posted as a sticky String event, so a later subscriber still gets
        // "4".
        assertEquals("4", EventBus.getDefault().getStickyEvent(String.class));
    }

    @Test
    public void reserveCountMessageWithoutDataIsDropped() throws Exception {
        message("{\"state\":\"orderReserveUpdateEvent\",\"data\":{\"order_reserve_count\":\"4\"}}");
        // A message with no data must leave the earlier sticky "4" in place rather than clear it
        // or throw.
        message("{\"state\":\"orderReserveUpdateEvent\"}");
        assertEquals("4", EventBus.getDefault().getStickyEvent(String.class));
    }

    @Test
    public void lowPowerMessageOpensTheRedPacketAlertOverTheTopScreen() throws Exception {
        // An activity is started first so that the alert opens over a top screen.
        start(H5Activity.class, intent(H5Activity.class).putExtra("H5ACTIVITY", 3));
        message("{\"state\":\"lowpower\",\"data\":{\"BranchID\":\"B1\",\"BranchName\":\"人民广场\",\"Reward\":\"5\"}}");
        Intent alert = nextStarted();
        assertEquals(RedPackageAlertActivity.class.getName(), alert.getComponent().getClassName());
        // The payload reaches the alert as a serialized LowBateyEvent, with its state and branch
        // name intact.
        LowBateyEvent event = (LowBateyEvent) alert.getSerializableExtra("lowBateyEvent");
        assertEquals("lowpower", event.getState());
        assertEquals("人民广场", event.getData().BranchName);
    }

    @Test
    public void openedNotificationPicksTheScreenFromItsExtras() throws Exception {
        // A Deduction key opens the long order detail for that id, with orderstatus "3".
        opened("{\"Deduction\":\"D1\"}");
        Intent next = nextStarted();
        assertEquals(LongOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("OrderID"));
        assertEquals("3", next.getStringExtra("orderstatus"));

        opened("{\"Violation\":\"V2\"}");
        next = nextStarted();
        assertEquals(ViolationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("V2", next.getStringExtra("ViolationID"));

        // B2pOrder together with OrderId opens the owner order detail; OrderId alone, below, falls
        // back to MainActivity.
        opened("{\"B2pOrder\":\"1\",\"OrderId\":\"P3\"}");
        next = nextStarted();
        assertEquals(OwnerOrderDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("P3", next.getStringExtra("order_detail"));

        opened("{\"OrderId\":\"P3\"}");
        next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK must be set because the receiver starts MainActivity from outside any activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
