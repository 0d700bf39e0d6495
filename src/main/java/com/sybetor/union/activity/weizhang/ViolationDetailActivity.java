/*
 * Hosts the violation detail screen as a stack of fragments in one container. initViews shows a
 * detail fragment for the ID passed in the intent and stores the fragment manager in static
 * fields. Other code can then call the static switchFragment to push one of two handling fragments
 * or to go back one step. onDestroy clears those fields, after which switchFragment does nothing.
 */
package com.sybetor.union.activity.weizhang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.violationFragment.OthersDisposeFrag;
import com.sybetor.union.fragment.violationFragment.UserSelfDisposeFrag;
import com.sybetor.union.fragment.violationFragment.ViolationDetailFrg;

/**
 * 违章详情界面
 */
public class ViolationDetailActivity extends BaseActivity {

    /**
     * These static fields hold the manager and fragment of the activity that ran initViews last,
     * until that activity is destroyed; switchFragment does nothing while they are null.
     */
    public static FragmentManager fragmentManager;
    public static FragmentTransaction transaction;
    public static com.sybetor.union.fragment.violationFragment.ViolationBaseFragment currentFragment;

    /**
     * Flags 2 and 3 each push a fragment with the given arguments onto the back stack, replacing
     * the container's content, and flag 1 pops the top one; any other flag is ignored. Because the
     * first detail fragment is not on the back stack, popping from a pushed fragment returns to
     * it.
     */
    public static void switchFragment(int flag, Bundle bundle) {
        if (fragmentManager == null) {
            return;
        }
        switch (flag) {
            case 2:
                transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                currentFragment = new OthersDisposeFrag();
                currentFragment.setArguments(bundle);
                transaction.replace(R.id.fragment_contains, currentFragment, null).commit();
                break;
            case 3:
                transaction = fragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                currentFragment = new UserSelfDisposeFrag();
                currentFragment.setArguments(bundle);
                transaction.replace(R.id.fragment_contains, currentFragment, null).commit();
                break;
            case 1:
                //返回上一级
                fragmentManager.popBackStack();
                break;
        }
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String violationID = intent.getStringExtra("ViolationID");
        FrameLayout fragmentContains = (FrameLayout) findViewById(R.id.fragment_contains);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        currentFragment = new ViolationDetailFrg();
        Bundle bundle = new Bundle();
        bundle.putString("ViolationID", violationID);
        currentFragment.setArguments(bundle);
        // This commit is not added to the back stack, so pressing back from the detail fragment
        // leaves the activity.
        transaction.replace(R.id.fragment_contains, currentFragment, null).commit();

    }

    @Override
    public void onDestroy() {
        // Clears the statics only if they still belong to this instance, so destroying an older
        // activity does not disconnect a newer one.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
            transaction = null;
            currentFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.violation_detail_layout;
    }
}
