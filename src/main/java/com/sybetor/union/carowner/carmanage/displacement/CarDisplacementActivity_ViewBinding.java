/*
 * Butter Knife binding that looks up the activity's four views by id, stores them in its fields,
 * and clears them again on unbind.
 */
package com.sybetor.union.carowner.carmanage.displacement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class CarDisplacementActivity_ViewBinding implements Unbinder {
    public CarDisplacementActivity target;

    @UiThread
    public CarDisplacementActivity_ViewBinding(CarDisplacementActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is the wrong type, and the quoted text names the
        // field in that error.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CarDisplacementActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call is caught by the check above.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rv = null;
    }
}
