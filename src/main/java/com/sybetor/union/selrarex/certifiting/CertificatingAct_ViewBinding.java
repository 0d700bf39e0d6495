/*
 * Connects a CertificatingAct to the views of its layout and later releases them. The constructor
 * fills each view field from the source hierarchy and sends btn_back clicks to onViewClicked;
 * unbind clears those fields and the listener, and works only once.
 */
package com.sybetor.union.selrarex.certifiting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CertificatingAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as "already cleared".
     */
    public CertificatingAct target;

    /**
     * Kept so that unbind can still remove the click listener after target.btnBack has been
     * nulled.
     */
    public View btnBackView;

    @UiThread
    public CertificatingAct_ViewBinding(final CertificatingAct target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // Looked up once as a plain View because the same view feeds both the field and the click
        // method; the cast happens separately on the next line.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        btnBackView = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvMiddleMsg = Utils.findRequiredViewAsType(source, R.id.tv_middle_msg, "field 'tvMiddleMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificatingAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind fails the check above instead of running
        // again.
        this.target = null;

        target.imageView2 = null;
        target.llTop = null;
        target.btnBack = null;
        target.tvMiddleMsg = null;

        // Removing the listener drops the anonymous class that refers to target, so the view no
        // longer reaches the activity through it.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
