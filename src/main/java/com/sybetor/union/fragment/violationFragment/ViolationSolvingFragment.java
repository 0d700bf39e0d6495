/*
 * Passes the inherited rootView as its content and sets the inherited status field to "1,2,4" in
 * initData.
 */
package com.sybetor.union.fragment.violationFragment;

import android.view.View;

public class ViolationSolvingFragment extends com.sybetor.union.activity.weizhang.ViolationBaseFragment {
    @Override
    public View createContentView() {
        return rootView;
    }

    @Override
    public void initData() {
        status = "1,2,4";
    }
}
