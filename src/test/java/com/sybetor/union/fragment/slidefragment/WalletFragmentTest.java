package com.sybetor.union.fragment.slidefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** Wallet (drawer "我的钱包", SlideActivity page 1): the stored balance, the server's, a pushed one. */
public class WalletFragmentTest extends AppTestBase {

    @Test
    public void walletShowsTheBalanceReloadedFromTheServerAndFollowsPushes() throws Exception {
        answer("/user/userinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"UserId\":\"U1001\",\"Token\":\"T1001\",\"Balance\":\"88.00\"}}");
        UserInfo user = signIn();
        user.setBalance("12.00");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        SlideActivity wallet = start(SlideActivity.class, intent(SlideActivity.class).addFlags(1));
        TextView balance = wallet.findViewById(R.id.tv_balances);

        assertTrue(waitFor(() -> "88.00".contentEquals(balance.getText())));
        assertTrue(request("/user/userinfo").body.contains("U1001"));
        assertEquals("88.00", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getBalance());

        // What the push receiver sends when the balance changes.
        wallet.sendBroadcast(new Intent("intent_balancechance").putExtra("Balance", "66.50"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("66.50", balance.getText().toString());
    }
}
