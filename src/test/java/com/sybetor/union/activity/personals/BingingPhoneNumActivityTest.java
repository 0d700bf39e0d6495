/*
 * Tests changing the bound phone number in two steps. The first step sends an SMS to the current
 * number and checks the typed code; the second sends a code to the new number after a confirmation
 * dialog and binds it. A successful bind updates the stored mobile number and shows an alert whose
 * confirm closes the screen. Requests are counted by path suffix because replies and earlier
 * requests stay on the server.
 */
package com.sybetor.union.activity.personals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Changing the bound phone (personal info "手机号"): check the current number by SMS, then bind the new one. */
public class BingingPhoneNumActivityTest extends AppTestBase {

    /**
     * The success envelope with its data value left open; each reply appends its payload and the
     * closing brace.
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /**
     * Finds the showing AlertDialog titled "绑定成功！" among all shown dialogs, since other dialogs
     * are shown earlier in the flow; it returns null while none matches.
     */
    private static AlertDialog bindSuccess() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && "绑定成功！".equals(shadowOf((AlertDialog) d).getTitle().toString())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void newNumberIsBoundAfterTheOldOneIsChecked() throws Exception {
        // A Timer of 1 keeps the resend countdown short, so the send button is available again for
        // the second step.
        answer("/user/sendsms", OK + "{\"Timer\":\"1\"}}");
        answer("/user/validatecode", OK + "null}");
        answer("/user/bindphone", OK + "{\"Mobile\":\"13911112222\"}}");
        signIn();
        BingingPhoneNumActivity screen = start(BingingPhoneNumActivity.class, intent(BingingPhoneNumActivity.class));
        screen.findViewById(R.id.btn_sendVer).performClick();
        assertTrue(waitFor(() -> count("/user/sendsms") == 1));
        // The first code goes to the signed-in user's current number.
        assertTrue(request("/user/sendsms").body.contains("13800138000"));
        ((EditText) screen.findViewById(R.id.et_verNum)).setText("111111");
        // Typing the code alone triggers validation; no button press is needed.
        assertTrue(waitFor(() -> request("/user/validatecode") != null));
        screen.findViewById(R.id.btn_next_setp).performClick();
        // Idling lets the switch to the second step finish before its fields are used.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.et_num)).setText("13911112222");
        screen.findViewById(R.id.btn_sendVer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> count("/user/sendsms") == 2));
        String sms = request("/user/sendsms").body;
        // The second SMS is marked BindPhone and goes to the new number.
        assertTrue(sms, sms.contains("BindPhone") && sms.contains("13911112222"));
        ((EditText) screen.findViewById(R.id.et_verNum)).setText("222222");
        screen.findViewById(R.id.btn_binging_num).performClick();

        assertTrue(waitFor(() -> request("/user/bindphone") != null));
        String sent = request("/user/bindphone").body;
        assertTrue(sent, sent.contains("13911112222") && sent.contains("222222") && sent.contains("U1001"));
        assertTrue(waitFor(() -> bindSuccess() != null));
        // The stored mobile number is the one returned in the bind reply.
        assertEquals("13911112222", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getMobile());
        bindSuccess().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(screen::isFinishing));
    }
}
