/*
 * A violation list page whose initData sets the inherited status filter to the comma list
 * "0,1,2,3,4"; its content is the base class's rootView.
 */
package com.sybetor.union.fragment.violationFragment;

import android.view.View;

public class VilationAllFragment extends com.sybetor.union.activity.weizhang.ViolationBaseFragment {
    @Override
    public View createContentView() {
        return rootView;
    }

    @Override
    public void initData() {
      status = "0,1,2,3,4";
    }
}
