/*
 * Binds the views of a MainActivity.CarOwerHeader to its fields using ButterKnife. The constructor
 * looks up 13 views inside the given source view and stores each one in a target field. unbind
 * releases them. Binding has to happen before the header touches its fields.
 */
package com.sybetor.union.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity$CarOwerHeader_ViewBinding implements Unbinder {
  /**
   * Holds the bound header until unbind; null afterwards marks the binding as cleared.
   */
  public MainActivity.CarOwerHeader target;

  @UiThread
  public MainActivity$CarOwerHeader_ViewBinding(MainActivity.CarOwerHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description when the id is missing under
    // source or the view has a different type, so a layout change must keep every id and type
    // below.
    target.tv_changeToUser = Utils.findRequiredViewAsType(source, R.id.tv_changeToUser, "field 'tv_changeToUser'", TextView.class);
    // The avatar has to be a CircleImageView in the layout, not a plain ImageView, or this cast
    // check fails.
    target.ivHeading = Utils.findRequiredViewAsType(source, R.id.iv_heading, "field 'ivHeading'", CircleImageView.class);
    target.tvAuditInfo = Utils.findRequiredViewAsType(source, R.id.tv_audit_info, "field 'tvAuditInfo'", TextView.class);
    target.llAuditInfo = Utils.findRequiredViewAsType(source, R.id.ll_audit_info, "field 'llAuditInfo'", LinearLayout.class);
    target.tvPercard = Utils.findRequiredViewAsType(source, R.id.tv_percard, "field 'tvPercard'", TextView.class);
    target.tvDriverCard = Utils.findRequiredViewAsType(source, R.id.tv_driver_card, "field 'tvDriverCard'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business_license, "field 'tvBusiness'", TextView.class);
    target.relativeAudit = Utils.findRequiredViewAsType(source, R.id.relative_audit, "field 'relativeAudit'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_owner_idcard, "field 'llIdCard'", LinearLayout.class);
    target.llDriverLicence = Utils.findRequiredViewAsType(source, R.id.ll_owner_driver_licence, "field 'llDriverLicence'", LinearLayout.class);
    target.llBusinessLicence = Utils.findRequiredViewAsType(source, R.id.ll_owner_business_licence, "field 'llBusinessLicence'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local so its fields can still be cleared after this.target is set to
    // null.
    MainActivity.CarOwerHeader target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 13 fields stops the header from holding views after unbind; any later use of
    // them hits null.
    target.tv_changeToUser = null;
    target.ivHeading = null;
    target.tvAuditInfo = null;
    target.llAuditInfo = null;
    target.tvPercard = null;
    target.tvDriverCard = null;
    target.tvBusiness = null;
    target.relativeAudit = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.llIdCard = null;
    target.llDriverLicence = null;
    target.llBusinessLicence = null;
  }
}
