/*
 * Opens the withdrawal-submitted screen and checks its two exits: tv_title1 starts MyFinanceAct
 * and tv_back starts MainActivity.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sybetor.union.R;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.main.MainActivity;

import org.junit.Test;

import testing.AppTestBase;

/** Withdrawal submitted page: on to the finance records or back to the home map. */
public class SubSuccessActTest extends AppTestBase {

    @Test
    public void leadsToFinanceOrHome() {
        signIn();
        SubSuccessAct screen = start(SubSuccessAct.class, intent(SubSuccessAct.class));
        screen.findViewById(R.id.tv_title1).performClick();
        // Idling the main looper runs the click's posted work, so the started activity is recorded
        // before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MyFinanceAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.tv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
