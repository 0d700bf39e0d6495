/*
 * Tests the wallet page of SlideActivity, opened with the flags value 1. The balance text starts
 * from the stored user and is then replaced by the /user/userinfo answer, which is also saved.
 * After that it follows intent_balancechance broadcasts. The recharge test clicks every visible
 * view labelled 充值 and expects each one to open RechargeActivity.
 */
package com.sybetor.union.fragment.slidefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.recharge.RechargeActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import testing.AppTestBase;

/** Wallet (drawer "我的钱包", SlideActivity page 1): the stored balance, the server's, a pushed one; 充值. */
public class WalletFragmentTest extends AppTestBase {

    @Test
    public void walletShowsTheBalanceReloadedFromTheServerAndFollowsPushes() throws Exception {
        answer("/user/userinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"UserId\":\"U1001\",\"Token\":\"T1001\",\"Balance\":\"88.00\"}}");
        UserInfo user = signIn();
        // The stored 12.00 differs from the server's 88.00, so seeing 88.00 proves the reload
        // replaced the stored value.
        user.setBalance("12.00");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        SlideActivity wallet = start(SlideActivity.class, intent(SlideActivity.class).addFlags(1));
        TextView balance = wallet.findViewById(R.id.tv_balances);

        assertTrue(waitFor(() -> "88.00".contentEquals(balance.getText())));
        assertTrue(request("/user/userinfo").body.contains("U1001"));
        // The server balance is written back to the stored user as well as shown.
        assertEquals("88.00", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getBalance());

        // What the push receiver sends when the balance changes.
        wallet.sendBroadcast(new Intent("intent_balancechance").putExtra("Balance", "66.50"));
        // Idling the main looper delivers the broadcast to the page's receiver before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("66.50", balance.getText().toString());
    }

    @Test
    public void withoutAStoredUserTheWalletOpensAndItsDepositRowWaits() {
        // No signIn here, so no user is stored, yet the page must still open.
        SlideActivity wallet = start(SlideActivity.class, intent(SlideActivity.class).addFlags(1));
        while (nextStarted() != null) { }
        wallet.findViewById(R.id.rl_ensureGold).performClick();
        // Without a user, the deposit row starts nothing.
        assertEquals(null, nextStarted());
    }

    @Test
    public void everyRechargeShownOpensTheRechargeScreen() {
        signIn();
        SlideActivity wallet = start(SlideActivity.class, intent(SlideActivity.class).addFlags(1));
        ArrayList<View> shown = new ArrayList<>();
        wallet.getWindow().getDecorView().findViewsWithText(shown, "充值", View.FIND_VIEWS_WITH_TEXT);
        // Views found by text include hidden ones; only those on screen count, and at least one
        // must remain.
        shown.removeIf(v -> !v.isShown());
        assertFalse(shown.isEmpty());
        for (View v : shown) {
            // Earlier intents are drained so each click is judged on its own.
            while (nextStarted() != null) { }
            v.performClick();
            Intent next = nextStarted();
            // A click that starts nothing compares null with the class name, so the failure names
            // the expected screen.
            assertEquals(RechargeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
