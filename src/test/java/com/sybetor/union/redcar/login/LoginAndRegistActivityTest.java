/*
 * Signs in with an SMS code. typeAndLogin types the phone number and requests a code, waits for
 * that request, then types the code and taps login without waiting for the reply. A plain login
 * stores the returned user in the GreenDao store, finishes the screen and starts MainActivity. A
 * reply that asks for the privacy agreement first shows a message dialog and saves nothing.
 * Confirming the dialog opens the agreement screen for a result, and result code 123 makes the
 * screen send the login again.
 */
package com.sybetor.union.redcar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Sign-in by SMS code: the code request, the login, the agreement detour. */
public class LoginAndRegistActivityTest extends AppTestBase {

    /**
     * User fields shared by both login answers; the Token T7 is what the stored user must carry.
     */
    private static final String USER = "\"UserId\":\"U7\",\"Token\":\"T7\",\"Mobile\":\"13900001111\"";

    private static LoginAndRegistActivity typeAndLogin() throws Exception {
        // Answers the code request with success, so the send-code tap completes.
        answer("/user/sendsms", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"Timer\":\"1\"}}");
        LoginAndRegistActivity login = start(LoginAndRegistActivity.class, intent(LoginAndRegistActivity.class));
        ((EditText) login.findViewById(R.id.et_num)).setText("13900001111");
        login.findViewById(R.id.btn_sendVer).performClick();
        // The code request is sent off the main thread, so this polls until the server has
        // recorded it.
        assertTrue(waitFor(() -> request("/user/sendsms") != null));
        assertTrue(request("/user/sendsms").body.contains("13900001111"));
        ((EditText) login.findViewById(R.id.et_verNum)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Returns before the login reply arrives; each caller waits for the outcome it expects.
        return login;
    }

    /** The message dialog (not the loading one) that asks to read the agreement. */
    private static Dialog agreementDialog() {
        // getShownDialogs also holds the loading dialog. Only the message dialog has a tv_sure
        // view. When none is showing this returns null, which callers poll on.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_sure) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void smsCodeLoginStoresTheUserAndReturnsToTheMap() throws Exception {
        answer("/user/login", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{" + USER + "}}");
        LoginAndRegistActivity login = typeAndLogin();
        assertTrue(waitFor(login::isFinishing));

        String sent = request("/user/login").body;
        // The login body is form-encoded (key=value), and it carries Source=3 and Ver=1.0 with the
        // number and the code.
        assertTrue(sent, sent.contains("13900001111") && sent.contains("123456") && sent.contains("Source=3") && sent.contains("Ver=1.0"));
        assertEquals("T7", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getToken());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The login page starts MainActivity with key_from_login_page 0; the -1 default proves the
        // extra is present.
        assertEquals(0, home.getIntExtra("key_from_login_page", -1));
    }

    @Test
    public void anAgreementToSignGoesThroughTheAgreementScreenBeforeSaving() throws Exception {
        answer("/user/login", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{" + USER
                + ",\"IsAgreePrivacyPolicy\":\"true\",\"ServerProtocolLayerCode\":\"S1\",\"PrivacyPolicyLayerCode\":\"P1\"}}");
        LoginAndRegistActivity login = typeAndLogin();
        assertTrue(waitFor(() -> agreementDialog() != null));
        // The user is not stored while the agreement is pending.
        assertNull(new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult());

        agreementDialog().findViewById(R.id.tv_sure).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(JalmeRelAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // ServerProtocolLayerCode arrives as LegalCode and PrivacyPolicyLayerCode as
        // SERVERLEGALCODE.
        assertEquals("S1", agreement.getStringExtra("LegalCode"));
        assertEquals("P1", agreement.getStringExtra("SERVERLEGALCODE"));
        assertEquals("T7", agreement.getStringExtra("Token"));

        // Accepted (123): the login is sent again.
        int logins = (int) server.requests().stream().filter(r -> r.path.endsWith("/user/login")).count();
        // Result code 123 with no data is the accepted case that triggers the second login.
        shadowOf(login).receiveResult(agreement, 123, null);
        assertTrue(waitFor(() -> server.requests().stream().filter(r -> r.path.endsWith("/user/login")).count() > logins));
    }
}
