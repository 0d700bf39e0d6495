/*
 * Binds CarSeriesFrag's brand and series lists from its layout by id, and releases them in unbind,
 * in ButterKnife style.
 */
package com.sybetor.union.carowner.carmanage.fenrino.carseries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CarSeriesFrag_ViewBinding implements Unbinder {
    public CarSeriesFrag target;

    @UiThread
    public CarSeriesFrag_ViewBinding(CarSeriesFrag target, View source) {
        this.target = target;

        // A missing id, or a view of another type, raises an exception that names the field.
        target.rvBrandSecond = Utils.findRequiredViewAsType(source, R.id.rv_brand_second, "field 'rvBrandSecond'", RecyclerView.class);
        target.rvCarSeries = Utils.findRequiredViewAsType(source, R.id.rv_car_series, "field 'rvCarSeries'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSeriesFrag target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here rather than
        // clearing the fields of a fragment already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBrandSecond = null;
        target.rvCarSeries = null;
    }
}
