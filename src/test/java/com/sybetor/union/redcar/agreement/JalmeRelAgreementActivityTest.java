/*
 * Loads legal texts into JalmeRelAgreementActivity from /legals/legaldetail and agrees to them
 * through /legals/agreelegals. The @Before stub answers every detail request with the same text,
 * so the screen's loaded counter shows how many texts arrived: 1 for a LegalCode alone, 2 when
 * SERVERLEGALCODE is also given. Agreeing finishes the screen with result code 123 only after the
 * server accepts. A refusal shows the server's msg as a toast and leaves the screen open.
 * codesSent counts requests to a path whose body names a given LayerCode.
 */
package com.sybetor.union.redcar.agreement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sybetor.union.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Reading and agreeing to a legal text (ReceiveTaskActivity and the login page open it). */
public class JalmeRelAgreementActivityTest extends AppTestBase {

    /**
     * Wraps a data value in a successful reply envelope. ok("null") gives a success with no data.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void legalText() throws Exception {
        answer("/legals/legaldetail", ok("{\"LayerCode\":\"L9\",\"LegalTitle\":\"Service terms\",\"LegalCont\":\"<p>Drive <b>safely</b></p>\"}"));
    }

    /**
     * UserID and Token travel in the Intent and must reappear in the agree request's body.
     */
    static Intent agreement(String code) {
        return intent(JalmeRelAgreementActivity.class).putExtra("LegalCode", code).putExtra("UserID", "U1001").putExtra("Token", "T1001");
    }

    @Test
    public void agreeToTheTaskTerms() throws Exception {
        answer("/legals/agreelegals", ok("null"));
        JalmeRelAgreementActivity screen = start(JalmeRelAgreementActivity.class, agreement("L9"));
        assertTrue(waitFor(() -> screen.loaded == 1));
        assertEquals("Service terms", screen.tvLegalTitle.getText().toString());
        // The HTML content is shown as plain text: "<p>Drive <b>safely</b></p>" becomes "Drive
        // safely" once trailing whitespace is trimmed.
        assertEquals("Drive safely", screen.tvLegalContent.getText().toString().trim());

        screen.findViewById(R.id.btn_agree).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(123, shadowOf(screen).getResultCode());
        String body = request("/legals/agreelegals").body;
        assertTrue(body.contains("\"LayerCode\":\"L9\"") && body.contains("\"UserID\":\"U1001\"") && body.contains("\"Token\":\"T1001\""));
    }

    @Test
    public void theLoginPagesTwoTextsMustBothBeAgreed() throws Exception {
        JalmeRelAgreementActivity screen = start(JalmeRelAgreementActivity.class, agreement("S1").putExtra("SERVERLEGALCODE", "P1"));
        assertTrue(waitFor(() -> screen.loaded == 2));
        // Each of the two codes is fetched exactly once.
        assertEquals(2, codesSent("/legals/legaldetail", "S1") + codesSent("/legals/legaldetail", "P1"));

        // The server refuses: the screen stays and returns nothing.
        answer("/legals/agreelegals", "{\"success\":false,\"msg\":\"refused\",\"errcode\":\"\",\"data\":null}");
        screen.findViewById(R.id.btn_agree).performClick();
        // After the refusal, each code has still been sent once, for a total of 2.
        assertTrue(waitFor(() -> "refused".equals(ShadowToast.getTextOfLatestToast())
                && codesSent("/legals/agreelegals", "S1") + codesSent("/legals/agreelegals", "P1") == 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        answer("/legals/agreelegals", ok("null"));
        screen.findViewById(R.id.btn_agree).performClick();
        assertTrue(waitFor(screen::isFinishing));
        assertEquals(123, shadowOf(screen).getResultCode());
        // After the accepted retry, each code has been sent twice: once refused and once accepted.
        assertEquals(2, codesSent("/legals/agreelegals", "S1"));
        assertEquals(2, codesSent("/legals/agreelegals", "P1"));
    }

    /**
     * Matches on the JSON "LayerCode" field in the body, so requests for different codes are
     * counted apart.
     */
    static long codesSent(String path, String code) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)
                && (r.body.contains("\"LayerCode\":\"" + code + "\""))).count();
    }
}
