/*
 * Covers the pay password: setting the first one through the same SMS check as the login-password
 * flow, and the check screen that guards the owner's finance steps. The stored form is four nested
 * EncryptUtil.encrypt calls, which fourTimes rebuilds, so a test can either compare what the app
 * saved or seed a known value before the check screen opens. Both tests depend on signIn providing
 * a local user record that GreenDaoUtils can read and update.
 */
package com.sybetor.union.activity.personals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.finanncemanager.addbank.AddBankActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.util.EncryptUtil;
import testing.AppTestBase;

/** The pay password: set the first one after an SMS check; the check screen the owner's finance screens put first. */
public class PayPasswordTest extends AppTestBase {

    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * Rebuilds the stored form of a pay password by applying EncryptUtil.encrypt four times,
     * innermost first, so the saved value can be compared without knowing the cipher.
     */
    private static String fourTimes(String pwd) {
        return EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(pwd))));
    }

    @Test
    public void firstPayPasswordIsSetAfterTheSmsCheckAndKeptEncrypted() throws Exception {
        answer("/user/sendsms", OK + "{\"Timer\":\"1\"}}");
        answer("/user/validatecode", OK + "null}");
        answer("/user/setpaypwd", OK + "null}");
        signIn();
        SettingPswdActivity screen = start(SettingPswdActivity.class, intent(SettingPswdActivity.class).addFlags(1));
        ((EditText) screen.findViewById(R.id.et_num)).setText("13800138000");
        screen.findViewById(R.id.btn_sendVer).performClick();
        assertTrue(waitFor(() -> request("/user/sendsms") != null));
        // The SMS request names its purpose; this flow sends SetPayPWD where the login-password
        // flow sends FindLogPWD.
        assertTrue(request("/user/sendsms").body.contains("SetPayPWD"));
        ((EditText) screen.findViewById(R.id.et_verNum)).setText("246810");
        assertTrue(waitFor(() -> request("/user/validatecode") != null));
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_next_setp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.pwd_input_view1)).setText("135790");
        screen.findViewById(R.id.btn_next_setp).performClick();
        assertTrue(waitFor(() -> request("/user/setpaypwd") != null));
        String sent = request("/user/setpaypwd").body;
        // The body must carry the SMS code but not the plain six-digit password.
        assertTrue(sent, sent.contains("246810") && !sent.contains("135790"));
        // The local write may finish after the request, so this waits until the default user's
        // stored pay password equals the fourfold encryption of 135790.
        assertTrue(waitFor(() -> fourTimes("135790").equals(new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getPayPassWord())));
    }

    @Test
    public void payPasswordCheckRejectsAWrongOneAndOpensTheNextStepOnTheRightOne() {
        UserInfo user = signIn();
        // Seeds the stored value that the check screen compares the typed input against; without
        // the update the check would have nothing to match.
        user.setPayPassWord(fourTimes("135790"));
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        YZpsswdActivity check = start(YZpsswdActivity.class, intent(YZpsswdActivity.class).putExtra("SAFE_YZ", 2));
        EditText input = check.findViewById(R.id.pwd_input_view1);
        // Setting the text alone triggers the check; no button is pressed, and a wrong value
        // leaves the screen open with the error line shown.
        input.setText("000000");
        TextView error = check.findViewById(R.id.tv_hihtError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("密码输入错误", error.getText().toString());
        assertFalse(check.isFinishing());

        input.setText("135790");
        assertTrue(check.isFinishing());
        // With SAFE_YZ set to 2, the right password leads on to the add-bank screen.
        assertEquals(AddBankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
