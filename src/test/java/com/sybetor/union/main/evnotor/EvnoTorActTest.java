/*
 * Opens EvnoTorAct for a signed-in user and checks the invite count and reward labels filled from
 * /hfive/shareregcount. It then taps invite and checks that /user/encrystr was sent the user id.
 * Its returned string "ENC42" must be appended to Constants.SHAREREGINST to form the share URL.
 */
package com.sybetor.union.main.evnotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sybetor.union.bean.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Inviting friends (the drawer's 邀请好友 opens it). */
public class EvnoTorActTest extends AppTestBase {

    @Test
    public void seeTheRewardsAndShareTheInviteLink() throws Exception {
        signIn();
        answer("/hfive/shareregcount", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"UserShareNum\":3,\"ShareSumPrice\":\"15\",\"QRCodeURL\":\"\"}}");
        answer("/user/encrystr", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"ENC42\"}");
        EvnoTorAct screen = start(EvnoTorAct.class, intent(EvnoTorAct.class));
        // The recorded requests are the failure message, so a timeout shows what was actually
        // sent. UserShareNum 3 and ShareSumPrice "15" must appear inside the two labels.
        assertTrue(server.requests().toString(), waitFor(() -> screen.tvUserShareNum.getText().toString().equals("已邀请人数：3人")));
        assertEquals("已获得奖励：15元", screen.tvShareSumPrice.getText().toString());
        assertTrue(request("/hfive/shareregcount").body.contains("UserId=U1001"));

        // The idle runs the start's pending work before the invite tap.
        shadowOf(Looper.getMainLooper()).idle();
        screen.btnInvite.performClick();
        // The share stand-in can't reach WeChat and says so.
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("not available")));
        assertTrue(request("/user/encrystr").body.contains("SourceStr=U1001"));
        assertEquals(Constants.SHAREREGINST + "ENC42", screen.presenter.shareHelper.shareBuilder.url);
    }
}
