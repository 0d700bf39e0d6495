/*
 * Its constructor finds the required start view and attaches a debouncing listener to it, and
 * unbind detaches that listener.
 */
package com.sybetor.union.activity.userinformation.telralia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

/**
 * Binds the start button of TelraLiaAct to onViewClicked; no fields are injected.
 */
public class TelraLiaAct_ViewBinding implements Unbinder {
    public TelraLiaAct target;
    public View beginIdentyView;

    @UiThread
    public TelraLiaAct_ViewBinding(final TelraLiaAct target, View source) {
        this.target = target;
        // findRequiredView fails if the layout lacks this id.
        View tv_begin_identy = Utils.findRequiredView(source, R.id.tv_begin_identy, "method 'onViewClicked'");
        beginIdentyView = tv_begin_identy;
        tv_begin_identy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            beginIdentyView.setOnClickListener(null);
            beginIdentyView = null;
        }
    }
}
