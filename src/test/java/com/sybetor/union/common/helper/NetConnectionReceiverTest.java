/*
 * Simulates connectivity changes: it sets the shadow ConnectivityManager's active network, then
 * broadcasts CONNECTIVITY_ACTION. It then checks which screen the manifest receiver starts or
 * finishes. A null network info stands for no connection, and a connected Wi-Fi info stands for
 * recovery.
 */
package com.sybetor.union.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.NetBroadcastDialogActivity;
import com.sybetor.union.activity.guideActivity.SecondActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import testing.AppTestBase;

/** The no-network screen, from the manifest receiver of connectivity changes. */
public class NetConnectionReceiverTest extends AppTestBase {

    private static void network(NetworkInfo info) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The active network must be set before the broadcast, because the receiver reads it when
        // handling the action.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The always-true wait gives the broadcast a turn to be delivered before the caller
        // asserts.
        waitFor(() -> true);
    }

    @Test
    public void lostNetworkOpensTheNoNetworkScreenAndItClosesWhenWifiReturns() throws Exception {
        start(H5Activity.class, intent(H5Activity.class).putExtra("H5ACTIVITY", 3));
        network(null);
        Intent dialog = nextStarted();
        assertEquals(NetBroadcastDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // NEW_TASK and REORDER_TO_FRONT must both be present; each bit is tested on its own.
        assertTrue((dialog.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue((dialog.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        // The dialog activity is built from the very intent the receiver sent, so it is live when
        // connectivity returns.
        NetBroadcastDialogActivity shown = Robolectric.buildActivity(NetBroadcastDialogActivity.class, dialog).setup().get();
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED));
        // Wi-Fi coming back must finish the shown dialog activity.
        assertTrue(shown.isFinishing());
    }

    @Test
    public void theGuideNeverGetsTheNoNetworkScreen() throws Exception {
        start(SecondActivity.class, intent(SecondActivity.class));
        network(null);
        // From the guide screen, a lost network must start nothing at all.
        assertNull(nextStarted());
    }
}
