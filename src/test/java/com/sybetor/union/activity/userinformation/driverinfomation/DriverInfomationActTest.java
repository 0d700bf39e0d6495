/*
 * Tests the driving licence form: the front and back photos come back from the camera screen, the
 * server's recognition fills the fields, and confirming sends the validation. Confirm refuses
 * until both sides are there, with a toast for each missing side in order. The sent body uses the
 * form's current field values and the file names from the recognition replies, and a passed
 * validation opens the result screen and marks the licence verified.
 */
package com.sybetor.union.activity.userinformation.driverinfomation;

import static com.sybetor.union.activity.userinformation.perinfomation.PerinfomationActTest.photo;
import static com.sybetor.union.activity.userinformation.perinfomation.PerinfomationActTest.returnPhoto;
import static com.sybetor.union.activity.userinformation.perinfomation.PerinfomationActTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Driving licence: both sides recognised, fields checked, then validated by the server. */
public class DriverInfomationActTest extends AppTestBase {

    /**
     * Reads the current text of one of the form's edit fields by id.
     */
    private static String field(DriverInfomationAct screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void recognisedLicenceIsValidatedAndMarkedVerified() throws Exception {
        signIn();
        String ok = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";
        // fileName here and FileBackName in the next reply are the values the validation body must
        // repeat as FileName and FileBackName.
        answer("/PersonAthentication/GetDrivingLicenseFaceRecognitionInfo", ok + "{\"Name\":\"张三\",\"Num\":\"D123\","
                + "\"End_date\":\"20320101\",\"Sex\":\"男\",\"Vehicle_type\":\"C1\",\"fileName\":\"lf.jpg\"}}");
        answer("/PersonAthentication/GetDrivingLicenseFaceBackRecognitionInfo", ok + "{\"Archive_no\":\"A9\",\"FileBackName\":\"lb.jpg\"}}");
        answer("/PersonAthentication/ValidateDrivingCard", ok + "null}");
        DriverInfomationAct screen = start(DriverInfomationAct.class, intent(DriverInfomationAct.class));

        tap(screen, R.id.btn_ensure);
        assertEquals("请上传驾驶证正面", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.iv_driver_card);
        returnPhoto(screen, SelfCameract.class, photo("lf.png"));
        assertTrue(waitFor(() -> "D123".equals(field(screen, R.id.et_driverNum))));
        assertEquals("20320101", field(screen, R.id.et_endData));
        tap(screen, R.id.btn_ensure);
        assertEquals("请上传驾驶证背面", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.iv_driver_card_b);
        returnPhoto(screen, SelfCameract.class, photo("lb.png"));
        assertTrue(waitFor(() -> "A9".equals(field(screen, R.id.et_archiveNo))));

        ((EditText) screen.findViewById(R.id.et_endData)).setText("20330101");
        tap(screen, R.id.btn_ensure);
        // Confirm opens a dialog, and only its sure button sends the validation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] result = new Intent[1];
        assertTrue(waitFor(() -> (result[0] = nextStarted()) != null));
        assertEquals(IdentitySuccessAct.class.getName(), result[0].getComponent().getClassName());
        assertEquals(0, result[0].getIntExtra("IDENTY_TYPE", -1));
        // Unlike the ID-card flow, which passes SWITCHPAGE 0, this start carries no SWITCHPAGE at
        // all.
        assertFalse(result[0].hasExtra("SWITCHPAGE"));
        String sent = request("/ValidateDrivingCard").body;
        assertTrue(sent, sent.contains("End_date=20330101") && sent.contains("Num=D123") && sent.contains("Archive_no=A9")
                && sent.contains("FileName=lf.jpg") && sent.contains("FileBackName=lb.jpg") && sent.contains("UserID=U1001"));
        assertEquals("1", new GreenDaoUtils(RuntimeEnvironment.getApplication()).query().getCarLiscenceAuthStatus());
    }
}
