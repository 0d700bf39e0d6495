/*
 * Binds CarOwnerCertifyAct's viewstub from the activity's view and clears it on unbind. target is
 * nulled first, so a second unbind throws.
 */
package com.sybetor.union.selrarex.certification.carownercertify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CarOwnerCertifyAct_ViewBinding implements Unbinder {
  public CarOwnerCertifyAct target;

  @UiThread
  public CarOwnerCertifyAct_ViewBinding(CarOwnerCertifyAct target, View source) {
    this.target = target;

    // A missing or wrongly typed viewstub id throws here, before showCarOwnerAuthInfo could
    // inflate it.
    target.viewstub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewstub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerCertifyAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstub = null;
  }
}
