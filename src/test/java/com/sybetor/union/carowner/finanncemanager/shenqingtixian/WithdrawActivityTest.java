/*
 * Checks the withdrawal application screen for the signed-in user in two states. With no pay
 * password, only the set-password layout shows. After a pay password is stored through
 * GreenDaoUtils, a new screen shows the passed balance, and its button starts YZpsswdActivity with
 * SAFE_YZ 1 and the balance forwarded.
 */
package com.sybetor.union.carowner.finanncemanager.shenqingtixian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.YZpsswdActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** Apply for withdrawal (收益 -> 余额): without a pay password only the way to set one; with it the balance and on to the password check. */
public class WithdrawActivityTest extends AppTestBase {

    @Test
    public void asksForAPayPasswordFirstThenShowsTheBalanceAndGoesToThePasswordCheck() {
        UserInfo user = signIn();
        WithdrawActivity noPassword = start(WithdrawActivity.class,
                intent(WithdrawActivity.class).putExtra("WithdrawBalance", "520.00"));
        assertEquals(View.VISIBLE, noPassword.layoutNopswd.getVisibility());
        assertEquals(View.GONE, noPassword.layoutHavepswd.getVisibility());

        // The password is saved to the local store before the second screen is started, so that
        // screen opens in the has-password state; the first screen is left untouched.
        user.setPayPassWord("E3");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        WithdrawActivity screen = start(WithdrawActivity.class,
                intent(WithdrawActivity.class).putExtra("WithdrawBalance", "520.00"));
        assertEquals(View.VISIBLE, screen.layoutHavepswd.getVisibility());
        // The WithdrawBalance extra is shown with a "¥ " prefix.
        assertEquals("¥ 520.00", ((TextView) screen.findViewById(R.id.tv_tx_money)).getText().toString());

        screen.findViewById(R.id.tv_btn_tx).performClick();
        // Runs the click's posted work so the started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(YZpsswdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("SAFE_YZ", -1));
        assertEquals("520.00", next.getStringExtra("WithdrawBalance"));
    }
}
