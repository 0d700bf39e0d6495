/*
 * Hosts a card-upload flow in a single fragment container and picks the first fragment from the
 * launching intent's flags: 0 gives the personal-card fragment and 1 gives the driver-card
 * fragment. The static fragmentManager lets fragments call switchFragment, either to push the
 * driver-card fragment (flag 2) or to pop back (flag 1). onDestroy clears the statics only while
 * they still belong to this instance.
 */
package com.sybetor.union.activity.personals;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.PhotoBaseFragment;
import com.sybetor.union.fragment.personalFragment.DriverCarLoadFrag;
import com.sybetor.union.fragment.personalFragment.PerCardLoadFrag;

public class CardUploadActivity extends BaseActivity {
    public final String personCardTag = "personcard";
    public final String driverCardTag = "drivercard";
    public static FragmentManager fragmentManager;
    /**
     * Holds the raw intent flag bits, not an extra; with no intent it stays 0, which selects the
     * personal-card fragment.
     */
    public int uploadType;
    public static PhotoBaseFragment currentFragment;

    public static void switchFragment(int fragmentFlag) {
        // Returns without effect before any instance has initialized, or after onDestroy has
        // cleared the manager.
        if (fragmentManager == null) {
            return;
        }
        switch (fragmentFlag) {
            case 1:
                fragmentManager.popBackStack();
                break;
            case 2:
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                transaction.replace(R.id.fragment_container, new DriverCarLoadFrag(), null).commit();
                break;
        }
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // getFlags returns the whole flag set, so any other flag on the launching intent makes
            // the value neither 0 nor 1 and leaves the switch below without a match.
            uploadType = intent.getFlags();
        }
        FrameLayout container = (FrameLayout) findViewById(R.id.fragment_container);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (uploadType) {
            case 0:
                currentFragment = new PerCardLoadFrag();
                break;
            case 1:
                currentFragment = new DriverCarLoadFrag();
                break;
        }
        // Default for uploadType values that match no case while currentFragment is still null.
        if (currentFragment == null) {
            currentFragment = new PerCardLoadFrag();
        }
        transaction.replace(R.id.fragment_container, currentFragment, null).commit();

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void onDestroy() {
        // A newer instance may already have replaced the statics; comparing against this
        // activity's own manager keeps its destroy from wiping the newer instance's state.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
            currentFragment = null;
        }
        super.onDestroy();
    }
}
