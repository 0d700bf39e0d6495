/*
 * Binds CurrentBranchCarListFragment's annotated view fields and click handlers to its inflated
 * layout, ButterKnife-style. The constructor looks up each required view in source, casts it to
 * the field's type and stores it on the fragment. It routes the navigation and real-scene views to
 * onClickNavigation and onClickRealScene through debouncing listeners. unbind clears all of this
 * and may run only once.
 */
package com.sybetor.union.syneren.branch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CurrentBranchCarListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. That is how a second unbind is detected.
     */
    public CurrentBranchCarListFragment target;
    /**
     * Kept so unbind can remove the click listeners from these two views.
     */
    public View viewNavigation;
    public View viewRealScene;

    @UiThread
    public CurrentBranchCarListFragment_ViewBinding(final CurrentBranchCarListFragment target, View source) {
        this.target = target;

        View view;
        target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", TextView.class);
        target.tvBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_branch_address, "field 'tvBranchAddress'", TextView.class);
        // findRequiredView throws when the id is missing from the layout. The description names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClickNavigation'");
        target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
        viewNavigation = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNavigation();
            }
        });

        target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rv_car_list, "field 'rvCarList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_real_scene, "field 'ivRealScene' and method 'onClickRealScene'");
        target.ivRealScene = Utils.castView(view, R.id.iv_real_scene, "field 'ivRealScene'", ImageView.class);
        viewRealScene = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRealScene();
            }
        });

        target.clCurrentBranch = Utils.findRequiredViewAsType(source, R.id.ll_current_branch, "field 'clCurrentBranch'", ConstraintLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        CurrentBranchCarListFragment target = this.target;
        // Calling unbind twice throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBranchName = null;
        target.tvBranchAddress = null;
        target.tvNavigation = null;
        target.rvCarList = null;
        target.ivRealScene = null;
        target.clCurrentBranch = null;

        // Detaching listeners stops the views from calling back into a fragment whose fields are
        // now null.
        viewNavigation.setOnClickListener(null);

        viewNavigation = null;

        viewRealScene.setOnClickListener(null);

        viewRealScene = null;
    }
}
