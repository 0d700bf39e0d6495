/*
 * Checks the owner certification hub and the personal certification page it leads to. The hub
 * posts the user id and token, shows a label for corporate status 1 and for personal status 0, and
 * sends taps either to company joining or to the personal page. The personal page is then started
 * from the intent the hub built. It shows the ID-card and vehicle statuses, opens face checking,
 * and shows the server's message when vehicle certification is not allowed.
 */
package com.sybetor.union.selrarex.certification.carownercertify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.selrarex.certification.CertificationAct;
import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** The owner certification hub and the personal certification page it opens. */
public class CarOwnerCertifyActTest extends AppTestBase {

    /**
     * Clicks, then drains the main looper so posted work and started activities are visible to the
     * next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubShowsBothStatusesAndPersonalPageSendsToFaceCheckOrExplainsTheVehicleBlock() throws Exception {
        signIn();
        // Both owner kinds are allowed; corporate status 1 and personal status 0 give the two
        // labels checked below.
        answer("/api/carowner/authinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"allow_corpowner_auth\":true,"
                + "\"allow_personalowner_auth\":true,\"corpowner_auth_status\":\"1\",\"personalowner_auth_status\":\"0\"}}");
        // ID-card status 2, and the vehicle not allowed with a message: the page is expected to
        // show the failed label and, on a vehicle tap, that message instead of opening anything.
        answer("/api/personalowner/authinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"idcard_auth_status\":\"2\","
                + "\"allow_idcard_auth\":true,\"driving_license_auth_status\":\"0\",\"allow_driving_license_auth\":false,"
                + "\"message\":\"请先完成身份认证\"}}");
        CarOwnerCertifyAct hub = start(CarOwnerCertifyAct.class, intent(CarOwnerCertifyAct.class));
        assertTrue(waitFor(() -> hub.myContentView != null));
        String body = request("/api/carowner/authinfo").body;
        assertTrue(body, body.contains("\"user_id\":\"U1001\"") && body.contains("\"token\":\"T1001\""));
        assertEquals("审核中", hub.myContentView.mTvCorp.getText().toString());
        assertEquals("去认证", hub.myContentView.mTvPerson.getText().toString());

        // Each hub row opens its own screen: the company row opens joining, and the person row
        // opens the certification page.
        tap(hub.myContentView.mRl_Company);
        assertEquals(JoinTheCarPlatformActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(hub.myContentView.mRl_Person);
        Intent personal = nextStarted();
        assertEquals(CertificationAct.class.getName(), personal.getComponent().getClassName());

        // Starting the page with the hub's own intent keeps any extras the hub put in it.
        CertificationAct page = start(CertificationAct.class, personal);
        assertTrue(waitFor(() -> page.myContentView != null));
        assertEquals("未通过", page.myContentView.tv_idcard_stutas.getText().toString());
        assertEquals("未认证", page.myContentView.tv_vehicle_status.getText().toString());
        tap(page.myContentView.mRl_vehicle_cetify);
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());
        // The blocked vehicle tap must start no activity.
        assertNull(nextStarted());
        tap(page.myContentView.mRl_idcard_certify);
        assertEquals(TelraLiaAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hubHasATitleBarThatGoesBack() {
        signIn();
        CarOwnerCertifyAct hub = start(CarOwnerCertifyAct.class, intent(CarOwnerCertifyAct.class));
        // The title bar needs no server answer; tapping back makes the hub finish.
        assertEquals("车主认证", ((TextView) hub.findViewById(R.id.toolbar_title)).getText().toString());
        tap(hub.findViewById(R.id.toolbar_back));
        assertTrue(hub.isFinishing());
    }
}
