/*
 * Connects the fields of CertificationAct.MyContentView to views in an inflated layout, and
 * releases them on unbind. The constructor finds each id in source, checks its type and stores the
 * view in the matching public field of target. unbind nulls those fields again and may run only
 * once.
 */
package com.sybetor.union.selrarex.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CertificationAct$MyContentView_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind. A null value means the bindings have already been
   * cleared.
   */
  public CertificationAct.MyContentView target;

  @UiThread
  public CertificationAct$MyContentView_ViewBinding(CertificationAct.MyContentView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup throw. The quoted text names the
    // field in that error.
    target.tv_idcard_stutas = Utils.findRequiredViewAsType(source, R.id.tv_idcard_stutas, "field 'tv_idcard_stutas'", TextView.class);
    target.tag_idcard = Utils.findRequiredViewAsType(source, R.id.tag_idcard, "field 'tag_idcard'", TextView.class);
    target.mRl_idcard_certify = Utils.findRequiredViewAsType(source, R.id.rl_idcard_certify, "field 'mRl_idcard_certify'", RelativeLayout.class);
    target.tv_vehicle_status = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_status, "field 'tv_vehicle_status'", TextView.class);
    target.tag_vehicle = Utils.findRequiredViewAsType(source, R.id.tag_vehicle, "field 'tag_vehicle'", TextView.class);
    target.mRl_vehicle_cetify = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_cetify, "field 'mRl_vehicle_cetify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationAct.MyContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails the check above and throws instead of
    // clearing the fields again.
    this.target = null;

    target.tv_idcard_stutas = null;
    target.tag_idcard = null;
    target.mRl_idcard_certify = null;
    target.tv_vehicle_status = null;
    target.tag_vehicle = null;
    target.mRl_vehicle_cetify = null;
  }
}
