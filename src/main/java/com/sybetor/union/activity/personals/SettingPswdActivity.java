/*
 * Hosts the password screens in one fragment container; the launching intent's flags choose the
 * first fragment, with 0 giving the update fragment and 1 the safety-verification fragment.
 * Fragments then call the static switchFragment: flag 1 pops back, flag 2 pushes a setting
 * fragment that takes a Bundle, and flag 3 pushes the verification fragment. YZpsswdActivity
 * starts this screen with flag 1. The statics are cleared in onDestroy only while this instance
 * still owns them.
 */
package com.sybetor.union.activity.personals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.settingPayPassword.SafeVerifiPswdFrag;
import com.sybetor.union.fragment.settingPayPassword.SettingPswdFrag;
import com.sybetor.union.fragment.settingPayPassword.UpDatePswdFrag;

public class SettingPswdActivity extends BaseActivity {
    /**
     * Raw intent flag bits, not an extra value.
     */
    public int type;
    public static CommenBaseFragment currentFragment;
    public static FragmentTransaction transaction;
    public static FragmentManager fragmentManager;

    @Override
    public int getLayoutId() {
        return R.layout.setting_password_layout;
    }

    /**
     * Returns quietly when no instance has initialized. Flags 2 and 3 are pushed onto the back
     * stack so that flag 1's pop returns to the previous fragment; unknown flags do nothing.
     */
    public static void switchFragment(int fragmentFlag, Bundle bundle) {
        if (fragmentManager == null) {
            return;
        }
        // Begun on every call, but committed only in the flag-2 and flag-3 branches.
        transaction = fragmentManager.beginTransaction();
        switch (fragmentFlag) {
            case 1:
                fragmentManager.popBackStack();
                break;
            case 2:
                transaction.addToBackStack(null);
                SettingPswdFrag settingPswdFrag = new SettingPswdFrag();
                settingPswdFrag.setArguments(bundle);
                SettingPswdActivity.currentFragment = settingPswdFrag;
                transaction.replace(R.id.fl_setting_frag, SettingPswdActivity.currentFragment, null).commit();
                break;
            case 3:
                transaction.addToBackStack(null);
                currentFragment = new SafeVerifiPswdFrag();
                transaction.replace(R.id.fl_setting_frag, currentFragment, null).commit();
                break;
        }
    }

    @Override
    public void initViews() {
        FrameLayout password_container = (FrameLayout) findViewById(R.id.fl_setting_frag);

        Intent intent = getIntent();
        // A fresh Intent given addFlags(1), as in YZpsswdActivity, yields exactly 1 here and so
        // selects the safety-verification fragment.
        type = intent.getFlags();

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        switch (type) {
            case 0:
                currentFragment = new UpDatePswdFrag();
                break;
            case 1:
                currentFragment = new SafeVerifiPswdFrag();
                break;
        }
        // When no case matched and no fragment is held, nothing is committed and the container
        // stays empty.
        if (currentFragment == null) return;
        transaction.replace(R.id.fl_setting_frag, currentFragment, null).commit();
    }

    @Override
    public void onDestroy() {
        // Comparing against this activity's manager stops an older instance's destroy from
        // clearing state that a newer instance set.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
            transaction = null;
            currentFragment = null;
        }
        super.onDestroy();
    }
}
