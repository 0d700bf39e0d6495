/*
 * Checks the personal info page of SlideActivity, selected by the intent flags value 0, for a
 * signed-in user. Before each start, the stored user is edited through GreenDaoUtils.
 * depositRouteFor reduces one tap on the deposit row to the name of the activity it opens. The
 * routing rules therefore read as a table of document statuses and levels against screens.
 */
package com.sybetor.union.fragment.slidefragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Personal info (SlideActivity page 0): the deposit row's route by document status and level, the pay password row. */
public class PersonInfoFragmentTest extends AppTestBase {

    /**
     * Returns the started class name, with the H5ACTIVITY number appended when that extra exists,
     * or null if nothing starts even after confirming a dialog.
     */
    private static String depositRouteFor(String idStatus, String licenceStatus, String level) {
        UserInfo user = signIn();
        user.setIdCardAuthStatus(idStatus);
        user.setCarLiscenceAuthStatus(licenceStatus);
        user.setLevelId(level);
        // The edits must be written back, because the page reads the stored record when it starts.
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        SlideActivity screen = start(SlideActivity.class, intent(SlideActivity.class).addFlags(0));
        // Drains intents started while the screen opened, so the next read belongs to the tap.
        while (nextStarted() != null) { }
        // This row, despite its id, is the deposit row; depositRowReadsDeposit checks its label.
        screen.findViewById(R.id.rl_modify_login_pwd).performClick();
        Intent next = nextStarted();
        // When the route passes through a confirmation dialog, its tv_sure is pressed and the
        // intent it starts is taken instead.
        if (next == null && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
            next = nextStarted();
        }
        if (next == null) return null;
        String name = next.getComponent().getClassName();
        return next.hasExtra("H5ACTIVITY") ? name + " " + next.getIntExtra("H5ACTIVITY", 0) : name;
    }

    @Test
    public void depositRowAsksForMissingDocumentsThenOpensTheDepositForItsLevel() {
        // ID status "0" sends the user to the ID step, TelraLiaAct, regardless of licence status
        // "1".
        assertEquals(TelraLiaAct.class.getName(), depositRouteFor("0", "1", "1"));
        // With the ID at "1" and the licence at "2", the licence step DriverInfomationAct comes
        // next.
        assertEquals(DriverInfomationAct.class.getName(), depositRouteFor("1", "2", "1"));
        // Both documents at "1" with level "1" open the native deposit screen.
        assertEquals(EnsureGoldActivity.class.getName(), depositRouteFor("1", "1", "1"));
        // The same documents with level "2.0" open H5 page 16 instead.
        assertEquals(H5Activity.class.getName() + " 16", depositRouteFor("1", "1", "2.0"));
    }

    @Test
    public void depositRowReadsDeposit() {
        signIn();
        SlideActivity screen = start(SlideActivity.class, intent(SlideActivity.class).addFlags(0));
        ViewGroup row = screen.findViewById(R.id.rl_modify_login_pwd);
        assertEquals("保证金", ((TextView) row.getChildAt(0)).getText().toString());
    }

    @Test
    public void payPasswordRowSetsAFirstPasswordOrChangesTheOne() {
        signIn();
        SlideActivity screen = start(SlideActivity.class, intent(SlideActivity.class).addFlags(0));
        while (nextStarted() != null) { }
        screen.findViewById(R.id.rl_modify_pay_pwd).performClick();
        Intent first = nextStarted();
        assertEquals(SettingPswdActivity.class.getName(), first.getComponent().getClassName());
        // With no pay password stored, the intent's flags value is exactly 1; the second half
        // shows it is 0 once one is stored.
        assertEquals(1, first.getFlags());

        UserInfo user = new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult();
        // A stored pay password switches the row's mode; the screen is started again so it reads
        // the updated record.
        user.setPayPassWord("x");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        screen = start(SlideActivity.class, intent(SlideActivity.class).addFlags(0));
        while (nextStarted() != null) { }
        screen.findViewById(R.id.rl_modify_pay_pwd).performClick();
        assertEquals(0, nextStarted().getFlags());
    }
}
