/*
 * Binds the toolbar views and the two upload buttons of VerifyTraveLicenseActivity. Each button's
 * clicks go through a debouncing listener to onClickVerifyUpload or onClickLocalUpload. unbind
 * clears the fields and listeners again; the constructor must run first, and unbind may run only
 * once.
 */
package com.sybetor.union.carowner.carmanage.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class VerifyTraveLicenseActivity_ViewBinding implements Unbinder {
  public VerifyTraveLicenseActivity target;

  public View viewVerifyUpload;

  public View viewLocalUpload;

  @UiThread
  public VerifyTraveLicenseActivity_ViewBinding(final VerifyTraveLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The button is found once as a plain View and kept in viewVerifyUpload for unbind. It is then
    // cast to Button for the activity field; a missing id or wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.btn_verify_upload, "field 'btnVerifyUpload' and method 'onClickVerifyUpload'");
    target.btnVerifyUpload = Utils.castView(view, R.id.btn_verify_upload, "field 'btnVerifyUpload'", Button.class);
    viewVerifyUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerifyUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_local_upload, "field 'btnLocalUpload' and method 'onClickLocalUpload'");
    target.btnLocalUpload = Utils.castView(view, R.id.btn_local_upload, "field 'btnLocalUpload'", Button.class);
    viewLocalUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocalUpload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled, so a
    // repeat call hits the exception before touching anything.
    VerifyTraveLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.btnVerifyUpload = null;
    target.btnLocalUpload = null;

    // Removing the listeners stops later clicks on these views from reaching the activity once
    // bindings are cleared.
    viewVerifyUpload.setOnClickListener(null);
    viewVerifyUpload = null;
    viewLocalUpload.setOnClickListener(null);
    viewLocalUpload = null;
  }
}
