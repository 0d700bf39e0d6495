/*
 * Wires the iv_upload view of UpTravelLicenseActivity to its onClick method and undoes that wiring
 * in unbind. The constructor must run first, and unbind may be called only once.
 */
package com.sybetor.union.carowner.carmanage.uptravellicense;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class UpTravelLicenseActivity_ViewBinding implements Unbinder {
  public UpTravelLicenseActivity target;

  public View viewUpload;

  @UiThread
  public UpTravelLicenseActivity_ViewBinding(final UpTravelLicenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks iv_upload; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_upload, "method 'onClick'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
