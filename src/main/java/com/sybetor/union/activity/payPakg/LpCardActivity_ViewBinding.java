/*
 * Binds LpCardActivity's card number field, password field and confirm button from the layout,
 * using ButterKnife's required-view lookup and cast. No click listeners are set here, so unbind
 * only clears the three fields. A second unbind throws because target is nulled on the first.
 */
package com.sybetor.union.activity.payPakg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class LpCardActivity_ViewBinding implements Unbinder {
    public LpCardActivity target;

    @UiThread
    public LpCardActivity_ViewBinding(LpCardActivity target, View source) {
        this.target = target;

        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
        target.etCardPswd = Utils.findRequiredViewAsType(source, R.id.et_cardPswd, "field 'etCardPswd'", EditText.class);
        target.btnSures = Utils.findRequiredViewAsType(source, R.id.btn_sures, "field 'btnSures'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LpCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etCardNum = null;
        target.etCardPswd = null;
        target.btnSures = null;
    }
}
