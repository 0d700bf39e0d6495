/*
 * Checks the verification result screen, whose state comes from the IDENTY_TYPE extra: 0 shows
 * success, 1 shows failure with the FAILMSG reason, and 2 shows it as under review. Each state
 * labels its two buttons differently and sends them to different next screens, such as the deposit
 * screen, a new face check, or the driving licence form. Tests seed the local user's auth statuses
 * first where the screen's choice depends on them.
 */
package com.sybetor.union.activity.userinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The verification result screen and its next steps. */
public class IdentitySuccessActTest extends AppTestBase {

    private static IdentitySuccessAct open(int type, String failMsg) {
        // SWITCHPAGE is always 0 here; FAILMSG is added only when a reason is given, so success
        // and review starts carry no reason.
        Intent intent = intent(IdentitySuccessAct.class).putExtra("IDENTY_TYPE", type).putExtra("SWITCHPAGE", 0);
        if (failMsg != null) {
            intent.putExtra("FAILMSG", failMsg);
        }
        return start(IdentitySuccessAct.class, intent);
    }

    private static String text(IdentitySuccessAct screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** With both papers verified the deposit step is offered and opens the deposit screen. */
    @Test
    public void bothPapersVerifiedOffersTheDeposit() {
        UserInfo user = signIn();
        // Both statuses set to 1 are what lead the success screen to offer the deposit step.
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("1");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);

        IdentitySuccessAct screen = open(0, null);
        assertEquals("认证成功", screen.titleView.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_photo).getVisibility());
        assertEquals("缴纳保证金", text(screen, R.id.btn_photo));
        screen.findViewById(R.id.btn_photo).performClick();
        assertEquals(EnsureGoldActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A retried face check that passes turns the screen into the success state, whose button leads to the licence. */
    @Test
    public void failedFaceCheckRetriedThenPassedLeadsToTheDrivingLicence() throws Exception {
        signIn();
        // The retry asks for a token and then the server status; a null status reply is what these
        // tests treat as a pass.
        answer("/PersonAthentication/GetToken", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"Token\":\"rp-2\"}}");
        answer("/PersonAthentication/GetServerAthenticationStatus", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");

        IdentitySuccessAct screen = open(1, "光线不足");
        assertEquals("认证失败", screen.titleView.getText().toString());
        assertEquals("失败原因分析：光线不足", text(screen, R.id.tv_msg));
        assertEquals("重新认证", text(screen, R.id.btn_again_identy));

        screen.findViewById(R.id.btn_again_identy).performClick();
        assertTrue(waitFor(() -> "认证成功".equals(screen.titleView.getText().toString())));
        // A passed retry also stores 1 as the local id-card status.
        assertEquals("1", new GreenDaoUtils(RuntimeEnvironment.getApplication()).query().getIdCardAuthStatus());
        assertEquals("认证驾驶证", text(screen, R.id.btn_again_identy));
        // Counts the token requests so far; the next tap must not add one, proving the button has
        // switched to opening the licence form instead of retrying.
        int tokens = (int) server.requests().stream().filter(r -> r.path.endsWith("/GetToken")).count();

        screen.findViewById(R.id.btn_again_identy).performClick();
        assertEquals(DriverInfomationAct.class.getName(), nextStarted().getComponent().getClassName());
        // The counts are compared after the licence screen has started, so a token request made by
        // that tap would make them differ.
        assertEquals(tokens, server.requests().stream().filter(r -> r.path.endsWith("/GetToken")).count());
    }

    /** Under review (AthenFail): the main button goes home, the second one on to the licence. */
    @Test
    public void underReviewOffersHomeAndTheDrivingLicence() {
        signIn();
        IdentitySuccessAct screen = open(2, null);
        assertEquals("认证中", screen.titleView.getText().toString());
        assertEquals("返回首页", text(screen, R.id.btn_photo));
        assertEquals("认证驾驶证", text(screen, R.id.btn_again_identy));
        screen.findViewById(R.id.btn_again_identy).performClick();
        assertEquals(DriverInfomationAct.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
