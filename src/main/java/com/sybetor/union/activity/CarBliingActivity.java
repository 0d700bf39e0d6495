/*
 * Host activity for the car billing flow. It shows fragments in R.id.fragment_container, starting
 * with CarPayCaculateFragment, which receives the launch Intent's extras. Back is dispatched
 * according to whichever fragment is currently in the container.
 */
package com.sybetor.union.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.sybetor.union.R;
import com.sybetor.union.fragment.carusefragment.BackCarLastStepFragment;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;

public class CarBliingActivity extends BaseActivity {

    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    public Fragment currentFragment;


    public final void switchFragment(Fragment fragment) {
        // A transaction can be committed only once, so each switch begins a new one; replace
        // without addToBackStack keeps these switches off the back stack.
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        currentFragment = new CarPayCaculateFragment();
        // Passes the launch extras straight through; if the Intent has none, the fragment gets
        // null arguments.
        currentFragment.setArguments(bundle);
        switchFragment(currentFragment);
    }

    /**
     * Only Back is handled here; other keys, such as volume, get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back on the last-step fragment is handed to that fragment, Back on the pay-calculation
        // fragment closes the activity, and any other fragment pops the back stack and returns
        // false, leaving the event unconsumed.
        Fragment fragment = fragmentManager
                .findFragmentById(R.id.fragment_container);
        if (fragment instanceof BackCarLastStepFragment) {
            ((BackCarLastStepFragment) fragment).handleBackKey(keyCode, event);
            return true;
        }
        if (fragment instanceof CarPayCaculateFragment) {
            finish();
            return true;
        }
        getSupportFragmentManager().popBackStack();
        return false;

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }
}
