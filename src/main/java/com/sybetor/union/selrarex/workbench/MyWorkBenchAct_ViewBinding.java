/*
 * Fills MyWorkBenchAct's annotated fields when constructed: the list and swipe views from the
 * inflated layout, and the six icon drawables from the view's context. unbind clears only the two
 * views and may run once per binding.
 */
package com.sybetor.union.selrarex.workbench;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class MyWorkBenchAct_ViewBinding implements Unbinder {
    public MyWorkBenchAct target;

    @UiThread
    public MyWorkBenchAct_ViewBinding(MyWorkBenchAct target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or if the view is of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipe'", SwipeRefreshLayout.class);
        Context context = source.getContext();
        target.perCard = ContextCompat.getDrawable(context, R.mipmap.percard);
        target.blackRentDriver = ContextCompat.getDrawable(context, R.mipmap.black_rent_driver);
        target.blackPerCard = ContextCompat.getDrawable(context, R.mipmap.black_percard);
        target.rentDriver = ContextCompat.getDrawable(context, R.mipmap.rent_driver);
        target.blackIvZm = ContextCompat.getDrawable(context, R.mipmap.black_iv_zm);
        target.ivZm = ContextCompat.getDrawable(context, R.mipmap.iv_zm);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWorkBenchAct target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the view fields are nulled. The drawable fields keep their values.
        target.mRecyclerView = null;
        target.mSwipe = null;
    }
}
