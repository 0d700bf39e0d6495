/*
 * Drives the real-name check screen against canned server answers and checks which result screen
 * it opens and what it stores in the local user record. verify() is the shared path: it grants the
 * camera and storage permissions, answers the token request, taps the start button and waits for
 * the next started activity. Each test registers its own status answer first, so that reply alone
 * decides the outcome. Every outcome lands on IdentitySuccessAct and is told apart by the
 * IDENTY_TYPE extra and by the status fields written through GreenDaoUtils.
 */
package com.sybetor.union.activity.userinformation.telralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** Face / real-name check from the "verify" button to the result screen. */
public class TelraLiaActTest extends AppTestBase {

    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}";

    private Intent verify() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        answer("/PersonAthentication/GetToken", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"Token\":\"rp-1\"}}");
        TelraLiaAct screen = start(TelraLiaAct.class, intent(TelraLiaAct.class));
        screen.findViewById(R.id.tv_begin_identy).performClick();
        // A one-slot array lets the polling lambda hand the started intent back out, because a
        // lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = nextStarted()) != null));
        assertTrue(screen.isFinishing());
        assertEquals(IdentitySuccessAct.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void passedCheckOpensTheSuccessResultAndMarksTheIdCardVerified() throws Exception {
        signIn();
        answer("/PersonAthentication/GetServerAthenticationStatus", OK);
        Intent result = verify();
        assertEquals(0, result.getIntExtra("IDENTY_TYPE", -1));
        assertEquals(0, result.getIntExtra("SWITCHPAGE", -1));
        assertTrue(request("/PersonAthentication/GetToken").body.contains("UserID=U1001"));
        assertNotNull(request("/PersonAthentication/GetServerAthenticationStatus"));
        // A passed check must set the stored ID-card status to "1"; signIn supplies the
        // UserID=U1001 that is checked on the token request.
        assertEquals("1", new GreenDaoUtils(RuntimeEnvironment.getApplication()).query().getIdCardAuthStatus());
    }

    @Test
    public void rejectedAndFailedChecksOpenUnderReviewAndFailureResults() throws Exception {
        signIn();
        answer("/PersonAthentication/GetServerAthenticationStatus",
                "{\"success\":false,\"msg\":\"人工审核\",\"errcode\":\"AthenFail\",\"data\":null}");
        Intent review = verify();
        assertEquals(2, review.getIntExtra("IDENTY_TYPE", -1));
        GreenDaoUtils users = new GreenDaoUtils(RuntimeEnvironment.getApplication());
        assertEquals("4", users.query().getIdCardAuthStatus());
        assertEquals("0", users.query().getUserStatus());

        // A new answer for the same path replaces the earlier one. An empty errcode makes this the
        // plain failure, and its msg is passed on unchanged as FAILMSG.
        answer("/PersonAthentication/GetServerAthenticationStatus",
                "{\"success\":false,\"msg\":\"照片模糊\",\"errcode\":\"\",\"data\":null}");
        Intent failed = verify();
        assertEquals(1, failed.getIntExtra("IDENTY_TYPE", -1));
        assertEquals("照片模糊", failed.getStringExtra("FAILMSG"));
    }
}
