/*
 * Connects DriverInfomationAct to its inflated layout. The constructor looks up each required view
 * by id, casts it into the activity's fields, and reads two string resources through the source
 * view's context. The two image tiles and the ensure button get debouncing listeners that forward
 * to onViewClicked. unbind nulls the view fields, detaches those three listeners, and refuses a
 * second call.
 */
package com.sybetor.union.activity.userinformation.driverinfomation;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

/**
 * 驾驶证
 */

public class DriverInfomationAct_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    public DriverInfomationAct target;
    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    public View ivDriverCardView;
    public View btnEnsureView;
    public View ivDriverCardBView;

    @UiThread
    public DriverInfomationAct_ViewBinding(final DriverInfomationAct target, View source) {
        this.target = target;
        // findRequiredView fails if the id is absent; the description string names the field and
        // method for that error message.
        View iv_driver_card = Utils.findRequiredView(source, R.id.iv_driver_card, "field 'ivDriverCard' and method 'onViewClicked'");
        target.ivDriverCard = Utils.castView(iv_driver_card, R.id.iv_driver_card, "field 'ivDriverCard'", ImageView.class);
        ivDriverCardView = iv_driver_card;
        // DebouncingOnClickListener ignores a click that arrives before the previous one is
        // handled, so a fast double tap cannot launch the camera twice.
        iv_driver_card.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View btn_ensure = Utils.findRequiredView(source, R.id.btn_ensure, "field 'btnEnsure' and method 'onViewClicked'");
        target.btnEnsure = Utils.castView(btn_ensure, R.id.btn_ensure, "field 'btnEnsure'", Button.class);
        btnEnsureView = btn_ensure;
        btn_ensure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title only needs a lookup and cast, because it has no click handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View iv_driver_card_b = Utils.findRequiredView(source, R.id.iv_driver_card_b, "field 'ivDriverCardB' and method 'onViewClicked'");
        target.ivDriverCardB = Utils.castView(iv_driver_card_b, R.id.iv_driver_card_b, "field 'ivDriverCardB'", ImageView.class);
        ivDriverCardBView = iv_driver_card_b;
        iv_driver_card_b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etDriverNum = Utils.findRequiredViewAsType(source, R.id.et_driverNum, "field 'etDriverNum'", EditText.class);
        target.etArchiveNo = Utils.findRequiredViewAsType(source, R.id.et_archiveNo, "field 'etArchiveNo'", EditText.class);
        target.etEndData = Utils.findRequiredViewAsType(source, R.id.et_endData, "field 'etEndData'", EditText.class);

        // Strings are resolved once at bind time; unbind does not clear them.
        Resources res = source.getContext().getResources();
        target.commitMsg = res.getString(R.string.commit_msg);
        target.dialogTitle = res.getString(R.string.message_title);

    }

    @Override
    @CallSuper
    public void unbind() {
        DriverInfomationAct target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivDriverCard = null;
            target.btnEnsure = null;
            target.title = null;
            target.ivDriverCardB = null;
            target.etDriverNum = null;
            target.etArchiveNo = null;
            target.etEndData = null;
            // Listeners are detached through the retained view references, because the activity's
            // fields were nulled just above.
            ivDriverCardView.setOnClickListener(null);
            ivDriverCardView = null;
            btnEnsureView.setOnClickListener(null);
            btnEnsureView = null;
            ivDriverCardBView.setOnClickListener(null);
            ivDriverCardBView = null;
        }
    }
}
