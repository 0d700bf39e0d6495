/*
 * Runs a forgot-password flow: it starts with a verification fragment, and fragments call the
 * static switchFragment to move on to a password-setting fragment or to step back. A Bundle passed
 * with flag 2 becomes that fragment's arguments, which carries data from the first step to the
 * second. The statics are set in initViews and cleared in onDestroy only when this instance still
 * owns them.
 */
package com.sybetor.union.activity.personals;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.personalFragment.ForgetPswdOfSetting;
import com.sybetor.union.fragment.personalFragment.ForgetPswdOfVer;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd;
    }


    /**
     * Begun again on every switchFragment call and committed only in the flag-2 branch.
     */
    public static FragmentTransaction transaction;


    public static CommenBaseFragment currentFragment = null;
    public static FragmentManager fragmentManager;


    /**
     * Flag 1 pops back to the verification fragment; flag 2 pushes a new setting fragment with the
     * given bundle; other flags do nothing. A null manager means no live instance, so the call is
     * ignored.
     */
    public static void switchFragment(int fragmentFlag, Bundle bundle) {
        if (fragmentManager == null) {
            return;
        }
        transaction = fragmentManager.beginTransaction();
        switch (fragmentFlag) {
            case 1:
                fragmentManager.popBackStack();
                break;
            case 2:
                transaction.addToBackStack(null);
                ForgetPswdOfSetting forgetPswdOfSetting = new ForgetPswdOfSetting();
                currentFragment = forgetPswdOfSetting;
                // Arguments are attached before the commit, so they are in place when the fragment
                // is added.
                currentFragment.setArguments(bundle);
                transaction.replace(R.id.fragment_container, currentFragment, null).commit();
                break;
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void initViews() {
        findViewById(R.id.fragment_container);

        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        currentFragment = new ForgetPswdOfVer();
        // Not put on the back stack, so the verification fragment is the base that flag 1 pops
        // back to.
        transaction.replace(R.id.fragment_container, currentFragment, null).commit();
    }

    @Override
    public void onDestroy() {
        // The statics are cleared only when they still point to this activity's manager, so
        // destroying an older instance does not break a newer one.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
            transaction = null;
            currentFragment = null;
        }
        super.onDestroy();
    }
}
