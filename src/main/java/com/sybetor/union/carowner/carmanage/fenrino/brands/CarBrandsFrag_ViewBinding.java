/*
 * Binds the two views of CarBrandsFrag by id in ButterKnife style: the constructor assigns them
 * from the inflated layout, and unbind clears them again.
 */
package com.sybetor.union.carowner.carmanage.fenrino.brands;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.solart.wave.WaveSideBarView;

import com.sybetor.union.R;

public class CarBrandsFrag_ViewBinding implements Unbinder {
    public CarBrandsFrag target;

    @UiThread
    public CarBrandsFrag_ViewBinding(CarBrandsFrag target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.sideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'sideView'", WaveSideBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarBrandsFrag target = this.target;
        // Because target is cleared first, a second unbind call fails here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.sideView = null;
    }
}
