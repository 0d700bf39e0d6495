/*
 * Covers the settings page of SlideActivity, which settings() opens with the flags value 5. Logout
 * and the two switches are checked against what stays stored afterwards. That is the GreenDAO user
 * record and the values kept through SpHelper, read back by opening the screen again.
 */
package com.sybetor.union.fragment.slidefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.util.SpHelper;
import testing.AppTestBase;

/** Settings (drawer "设置", SlideActivity page 5): logout, the push and voice switches, the version. */
public class SettingFragmentTest extends AppTestBase {

    private static SlideActivity settings() {
        return start(SlideActivity.class, intent(SlideActivity.class).addFlags(5));
    }

    @Test
    public void logoutForgetsTheUserAndClosesSettings() {
        signIn();
        SlideActivity screen = settings();
        View exit = screen.findViewById(R.id.btn_exit_login);
        // The logout button shows only while a user is stored.
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // Logout deletes the stored default user, so the query returns null.
        assertNull(new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchesAreKeptForTheNextVisitAndPushShowsOffWhenSignedOut() {
        signIn();
        SlideActivity screen = settings();
        SwitchCompat push = screen.findViewById(R.id.tv_switch);
        SwitchCompat voice = screen.findViewById(R.id.tv_switch_voice);
        assertTrue(push.isChecked());
        assertTrue(voice.isChecked());
        push.performClick();
        voice.performClick();
        // Turning push off stores the string "false" as the JPush tag, and turning voice off
        // clears the online flag.
        assertEquals("false", SpHelper.getJpushTag(screen));
        assertFalse(SpHelper.isOnline(screen));

        // A fresh screen must read both switches back from storage, not start them on.
        SlideActivity again = settings();
        assertFalse(((SwitchCompat) again.findViewById(R.id.tv_switch)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.tv_switch_voice)).isChecked());

        new GreenDaoUtils(RuntimeEnvironment.getApplication()).delete();
        // The push tag is set back to true so the next check shows that having no user alone turns
        // the switch off.
        SpHelper.setJpushTag(screen, true);
        SlideActivity signedOut = settings();
        assertFalse(((SwitchCompat) signedOut.findViewById(R.id.tv_switch)).isChecked());
        assertEquals(View.GONE, signedOut.findViewById(R.id.btn_exit_login).getVisibility());
    }

    @Test
    public void currentVersionShowsTheAppsVersion() {
        signIn();
        // The version text is the bare version name, with nothing added.
        assertEquals("1.0", ((TextView) settings().findViewById(R.id.tv_version)).getText().toString());
    }
}
