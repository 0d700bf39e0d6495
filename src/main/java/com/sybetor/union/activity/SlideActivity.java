/*
 * Shows one personal-centre page in a frame layout, choosing it by the start intent's flags field,
 * and offers a static helper that removes a page and closes its host.
 */
package com.sybetor.union.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.sybetor.union.R;

import app.fragment.FragmentFactory;

/**
 * Personal-centre host: shows FragmentFactory's page for the start intent's flags (0 personal
 * info, 1 wallet, 5 settings).
 */
public class SlideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initViews() {
        Fragment fragment = FragmentFactory.getPageFragment(getIntent().getFlags());
        // When FragmentFactory returns null, nothing is added and the screen shows an empty frame.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * Closes a page and the screen that shows it.
     */
    public static void removeFragment(Fragment fragment, FragmentActivity activity) {
        // commitAllowingStateLoss lets the removal go through even after state was saved; finish
        // runs either way.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        activity.finish();
    }
}
