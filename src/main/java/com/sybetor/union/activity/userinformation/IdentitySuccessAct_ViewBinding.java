/*
 * Connects IdentitySuccessAct's layout and resources to its fields through ButterKnife. The
 * constructor finds the two buttons, the status image and texts and the container in source, and
 * attaches click listeners on both buttons and the toolbar back button that call onViewClicked. It
 * also loads three drawables and five strings from the context's resources into the target. unbind
 * clears the view fields and the three listeners but leaves the drawable and string fields set.
 */
package com.sybetor.union.activity.userinformation;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class IdentitySuccessAct_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone and a second unbind throws.
     */
    public IdentitySuccessAct target;

    /**
     * Clickable views held so unbind can detach their listeners; toolbarBackView has no matching
     * field in the target.
     */
    public View btnPhotoView;
    public View btnAgainIdentyView;
    public View toolbarBackView;

    @UiThread
    public IdentitySuccessAct_ViewBinding(final IdentitySuccessAct target, View source) {
        this.target = target;

        // Missing or wrongly typed views raise an error naming the field and method from this
        // string.
        View view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btnPhoto' and method 'onViewClicked'");
        target.btnPhoto = Utils.castView(view, R.id.btn_photo, "field 'btnPhoto'", TextView.class);
        btnPhotoView = view;
        // Debounced so rapid repeated taps do not run a navigation or token request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_again_identy, "field 'btnAgainIdenty' and method 'onViewClicked'");
        target.btnAgainIdenty = Utils.castView(view, R.id.btn_again_identy, "field 'btnAgainIdenty'", TextView.class);
        btnAgainIdentyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutIdenty = Utils.findRequiredViewAsType(source, R.id.layout_identy, "field 'layoutIdenty'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // The back button is only found for its click, so no target field is assigned for it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Drawables and strings are read once at bind time from the source view's context, so they
        // follow that context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.identyFail = ContextCompat.getDrawable(context, R.mipmap.identy_fail);
        target.draIdenSuccess = ContextCompat.getDrawable(context, R.mipmap.identy_success);
        target.certificating = ContextCompat.getDrawable(context, R.mipmap.certificating);
        target.idenFail = res.getString(R.string.iden_fail);
        target.idenFailMsg = res.getString(R.string.iden_fail_msg);
        target.idenSuccess = res.getString(R.string.iden_success);
        target.idenSuccessMsg = res.getString(R.string.iden_success_msg);
        target.commitMsg2 = res.getString(R.string.commit_msg2);
    }

    /**
     * Only view references and listeners are released; the resource fields keep their values after
     * unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentitySuccessAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.btnPhoto = null;
        target.btnAgainIdenty = null;
        target.layoutIdenty = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvMsg = null;

        btnPhotoView.setOnClickListener(null);
        btnPhotoView = null;
        btnAgainIdentyView.setOnClickListener(null);
        btnAgainIdentyView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
