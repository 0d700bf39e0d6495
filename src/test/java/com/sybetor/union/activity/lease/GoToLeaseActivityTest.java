/*
 * Drives GoToLeaseActivity against canned server replies to check the lease renewal screen. The
 * first test loads two renewal periods, picks the second, pays from the balance through the
 * password dialog, and inspects the form body posted to the renewal payment path. The second test
 * only checks which payment option is ticked on open. The third lays out three period cells with
 * native graphics and checks that none is clipped. Each test signs in first, because the screen
 * reads the stored user record that sign-in creates.
 */
package com.sybetor.union.activity.lease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Renewing a long-rent order: the renewal periods from the server, the chosen one paid from the balance; WeChat ticked by default. */
public class GoToLeaseActivityTest extends AppTestBase {

    @Test
    public void renewalPaidFromTheBalanceSendsTheChosenDays() throws Exception {
        // The first period (3 days, 300) is what the total shows on load. The second (7 days, 650)
        // is the one chosen later, so its Days value is what the payment must carry.
        answer("/order/reletinfolist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"Date\":\"2026-12-20\",\"Days\":\"3\",\"Money\":\"300\"},{\"Date\":\"2026-12-24\",\"Days\":\"7\",\"Money\":\"650\"}]}");
        answer("/order/orderpayrelet", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"L5\",\"Amount\":\"650\"}}");
        UserInfo user = signIn();
        // A non-null pay password lets the balance route open the password dialog instead of
        // sending the user off to set one, as PaymentForAppTest shows for a null password.
        user.setPayPassWord("x");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        GoToLeaseActivity screen = start(GoToLeaseActivity.class, intent(GoToLeaseActivity.class).putExtra("OrderId", "L5"));
        TextView sum = screen.findViewById(R.id.tv_sum_pice);
        // Seeing 300 in the total proves that the period list arrived and that the first entry was
        // selected before any tap.
        assertTrue(waitFor(() -> sum.getText().toString().contains("300")));

        // Position 1 is the 7-day entry priced 650, so the total must switch from 300 to 650.
        screen.mRecyclerView.performItemClick(null, 1, 1);
        assertEquals("合计:650", sum.getText().toString());
        screen.findViewById(R.id.rl_pay_balance).performClick();
        // Without idling, the pay button's click would run before the balance tap's posted work
        // had settled.
        shadowOf(Looper.getMainLooper()).idle(); // taps come in separate frames
        screen.findViewById(R.id.btn_gotoPay).performClick();
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.pwd_input_view1)).setText("123456");
        pwd.findViewById(R.id.tv_sure).performClick();

        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/order/orderpayrelet").body;
        // LastDays=7 ties the payment to the chosen period, and PaymentType=3 is the value the
        // balance option sends in these tests.
        assertTrue(sent, sent.contains("OrderID=L5") && sent.contains("LastDays=7") && sent.contains("PaymentType=3"));
        // Only the absence of the raw digits is checked, so the test holds whatever encoded form
        // the password is sent in.
        assertFalse(sent, sent.contains("PassWord=123456"));
    }

    @Test
    public void weChatShowsTickedAtFirst() {
        signIn();
        GoToLeaseActivity screen = start(GoToLeaseActivity.class, intent(GoToLeaseActivity.class).putExtra("OrderId", "L5"));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_wx)).isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyPeriodCellShowsWholeOnA320dpScreen() throws Exception {
        answer("/order/reletinfolist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[{\"Date\":\"2026-12-20\",\"Days\":\"3\","
                + "\"Money\":\"300\"},{\"Date\":\"2026-12-24\",\"Days\":\"7\",\"Money\":\"650\"},{\"Date\":\"2027-01-16\",\"Days\":\"30\",\"Money\":\"2600\"}]}");
        signIn();
        GoToLeaseActivity screen = start(GoToLeaseActivity.class, intent(GoToLeaseActivity.class).putExtra("OrderId", "L5"));
        // Waiting for three children ensures the adapter has bound every period before the
        // geometry checks run.
        assertTrue(waitFor(() -> screen.mRecyclerView.getChildCount() == 3));
        for (int i = 0; i < 3; i++) {
            View cell = screen.mRecyclerView.getChildAt(i).findViewById(R.id.rl_threeDay);
            Rect shown = new Rect();
            assertTrue(cell.getGlobalVisibleRect(shown));
            // If the visible rect is narrower than the view, the cell is cut off at the screen
            // edge. Equal widths mean it shows whole.
            assertEquals("cell " + i + " " + shown, cell.getWidth(), shown.width());
        }
    }
}
