/*
 * Binds the views of a MainActivity.UserHeader to 17 of its fields using ButterKnife, and unbind
 * releases them. Several ids here, such as iv_heading, tv_audit_info, tv_percard and
 * tv_driver_card, are also bound by the car-owner header binding. Each binding looks only inside
 * its own source view, so the two headers resolve to different view instances.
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

public class MainActivity$UserHeader_ViewBinding implements Unbinder {
  /**
   * Holds the bound header until unbind; null afterwards marks the binding as cleared.
   */
  public MainActivity.UserHeader target;

  @UiThread
  public MainActivity$UserHeader_ViewBinding(MainActivity.UserHeader target, View source) {
    this.target = target;

    // Each lookup fails with its quoted field description when the id is missing under source or
    // has another type, so every id below must exist in this header's layout.
    target.tvc_changeToCarOwer = Utils.findRequiredViewAsType(source, R.id.tvc_changeToCarOwer, "field 'tvc_changeToCarOwer'", TextView.class);
    // The avatar must be a CircleImageView; any other view type fails the type check.
    target.ivHeading = Utils.findRequiredViewAsType(source, R.id.iv_heading, "field 'ivHeading'", CircleImageView.class);
    target.tvLoginOrRegist = Utils.findRequiredViewAsType(source, R.id.tv_login_or_regist, "field 'tvLoginOrRegist'", TextView.class);
    target.tvLoginRegist = Utils.findRequiredViewAsType(source, R.id.tv_login_regist, "field 'tvLoginRegist'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvUserStutas = Utils.findRequiredViewAsType(source, R.id.tv_userStutas, "field 'tvUserStutas'", TextView.class);
    target.llHeaderText = Utils.findRequiredViewAsType(source, R.id.ll_header_text, "field 'llHeaderText'", LinearLayout.class);
    target.tvUserLevend = Utils.findRequiredViewAsType(source, R.id.tv_user_Levend, "field 'tvUserLevend'", TextView.class);
    target.tvAuditInfo = Utils.findRequiredViewAsType(source, R.id.tv_audit_info, "field 'tvAuditInfo'", TextView.class);
    target.llAuditInfo = Utils.findRequiredViewAsType(source, R.id.ll_audit_info, "field 'llAuditInfo'", LinearLayout.class);
    target.tvPercard = Utils.findRequiredViewAsType(source, R.id.tv_percard, "field 'tvPercard'", TextView.class);
    target.tvDriverCard = Utils.findRequiredViewAsType(source, R.id.tv_driver_card, "field 'tvDriverCard'", TextView.class);
    // The sesame credit row and the text view for its number are bound separately.
    target.tvZmNum = Utils.findRequiredViewAsType(source, R.id.tv_zm_num, "field 'tvZmNum'", TextView.class);
    target.relativeAudit = Utils.findRequiredViewAsType(source, R.id.relative_audit, "field 'relativeAudit'", RelativeLayout.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_user_sesame_credit, "field 'llCredit'", LinearLayout.class);
    target.llDriverLisense = Utils.findRequiredViewAsType(source, R.id.ll_user_driver_licence, "field 'llDriverLisense'", LinearLayout.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_user_idcard, "field 'llIdCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target becomes
    // null.
    MainActivity.UserHeader target = this.target;
    // A second unbind call throws rather than clearing an already released header.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 fields are set back to null, so code still running on the header after unbind must
    // check them before use.
    target.tvc_changeToCarOwer = null;
    target.ivHeading = null;
    target.tvLoginOrRegist = null;
    target.tvLoginRegist = null;
    target.tvUserType = null;
    target.tvUserStutas = null;
    target.llHeaderText = null;
    target.tvUserLevend = null;
    target.tvAuditInfo = null;
    target.llAuditInfo = null;
    target.tvPercard = null;
    target.tvDriverCard = null;
    target.tvZmNum = null;
    target.relativeAudit = null;
    target.llCredit = null;
    target.llDriverLisense = null;
    target.llIdCard = null;
  }
}
