/*
 * Drives the forgotten-login-password screen end to end against canned server replies: request an
 * SMS code for a phone, enter the code, step forward, then try new passwords. The enter helper
 * fills both password fields and presses confirm, so each call produces one toast or one
 * submission. Only a matching pair of at least 8 characters reaches the server.
 */
package com.sybetor.union.activity.personals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Forgotten login password: SMS check of the phone, a new password of 8 to 15 characters, then sign in again. */
public class ForgetPwdActivityTest extends AppTestBase {

    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * The et_num field took the phone number in the first step and takes the new password here, so
     * this helper only works after the next-step click.
     */
    private static void enter(ForgetPwdActivity screen, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.et_num)).setText(pwd);
        ((EditText) screen.findViewById(R.id.et_num_again)).setText(again);
        screen.findViewById(R.id.btn_sure).performClick();
    }

    @Test
    public void newPasswordIsSetAfterTheSmsCheckAndSignInOpens() throws Exception {
        answer("/user/sendsms", OK + "{\"Timer\":\"1\"}}");
        answer("/user/validatecode", OK + "null}");
        answer("/user/setloginpwd", OK + "null}");
        ForgetPwdActivity screen = start(ForgetPwdActivity.class, intent(ForgetPwdActivity.class));
        ((EditText) screen.findViewById(R.id.et_num)).setText("13800138000");
        screen.findViewById(R.id.btn_sendVer).performClick();
        assertTrue(waitFor(() -> request("/user/sendsms") != null));
        assertTrue(request("/user/sendsms").body.contains("FindLogPWD"));
        ((EditText) screen.findViewById(R.id.et_verNum)).setText("135246");
        assertTrue(waitFor(() -> request("/user/validatecode") != null));
        // Runs the main-thread work queued by the validate reply, so the next-step tap does not
        // come before the screen has accepted the code.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next_setp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        enter(screen, "abcd1234", "abcd12345");
        assertEquals("密码不一致，重新输入", ShadowToast.getTextOfLatestToast());
        // Six characters is below the minimum of 8, so the length toast shows even though both
        // fields match.
        enter(screen, "abc123", "abc123");
        assertEquals("密码长度不能小于8位", ShadowToast.getTextOfLatestToast());
        enter(screen, "abcd1234", "abcd1234");
        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/user/setloginpwd").body;
        assertTrue(sent, sent.contains("135246") && sent.contains("13800138000") && sent.contains("Type=3"));
        // The typed password must not appear in plain form anywhere in the request body.
        assertFalse(sent, sent.contains("abcd1234"));
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
