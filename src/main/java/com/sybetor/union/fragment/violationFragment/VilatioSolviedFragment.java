/*
 * A violation list page whose initData sets the inherited status filter to "3"; its content is the
 * base class's rootView.
 */
package com.sybetor.union.fragment.violationFragment;

import android.view.View;

public class VilatioSolviedFragment extends com.sybetor.union.activity.weizhang.ViolationBaseFragment {
    @Override
    public View createContentView() {
        return rootView;
    }

    @Override
    public void initData() {
        status = "3";
    }
}
