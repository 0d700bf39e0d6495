/*
 * Binds CertificationAct's mViewStub from the activity's view by id and clears it on unbind.
 * target is nulled first, so a second unbind throws.
 */
package com.sybetor.union.selrarex.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CertificationAct_ViewBinding implements Unbinder {
  public CertificationAct target;

  @UiThread
  public CertificationAct_ViewBinding(CertificationAct target, View source) {
    this.target = target;

    // Throws if the layout has no viewstub id or the view there is not a ViewStub. showAuthInfo
    // depends on this view.
    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;
  }
}
