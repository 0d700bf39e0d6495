/*
 * Connects LongTenancyActivity's annotated fields and click handler to its layout, using
 * ButterKnife. The constructor looks up each required view by id and casts it to the field type.
 * Lookup or cast failures are raised by ButterKnife's Utils with the field name in the message.
 * The back image gets a DebouncingOnClickListener that forwards to onViewClicked. unbind clears
 * the fields and that listener, and may run only once.
 */
package com.sybetor.union.activity.longtenancy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class LongTenancyActivity_ViewBinding implements Unbinder {
    public LongTenancyActivity target;

    /**
     * The back view is kept here so unbind can remove its click listener after the target's field
     * is cleared.
     */
    public View backView;

    @UiThread
    public LongTenancyActivity_ViewBinding(final LongTenancyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title1, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.tv_title1, "field 'iv_back'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener drops clicks that arrive too close together, so one
        // tap gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title'", TextView.class);
        target.fragmentContains = Utils.findRequiredViewAsType(source, R.id.fragment_contains, "field 'fragmentContains'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LongTenancyActivity target = this.target;
        // target is set to null after the first unbind, so a second call throws instead of
        // clearing fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.fragmentContains = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
