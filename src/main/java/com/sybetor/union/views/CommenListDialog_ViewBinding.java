/*
 * Connects CommenListDialog's annotated fields and click methods to the views of its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The close and confirm views also get click listeners that call back
 * into the target. unbind() clears those fields and listeners and can run only once per binding.
 */
package com.sybetor.union.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

import org.feezu.liuli.timeselector.view.PickerView;

public class CommenListDialog_ViewBinding implements Unbinder {
    public CommenListDialog target;

    public View closeView;
    public View confirmView;

    @UiThread
    public CommenListDialog_ViewBinding(final CommenListDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout, with the text naming the field and method
        // for the error message.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClickClose'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        closeView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, so a fast double tap cannot fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClickConfirm'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The confirm handler takes the clicked view; the close handler takes none.
                target.onClickConfirm(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pvList = Utils.findRequiredViewAsType(source, R.id.pv_list, "field 'pvList'", PickerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommenListDialog target = this.target;
        // A second unbind fails here, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.tvConfirm = null;
        target.tvTitle = null;
        target.pvList = null;

        // Removing the listeners stops the views from keeping the dialog alive after unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
