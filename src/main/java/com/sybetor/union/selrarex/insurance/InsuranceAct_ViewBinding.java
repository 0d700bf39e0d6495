/*
 * Binds InsuranceAct's viewstub and loading fields to views found in the given source view. Clicks
 * on loading go to onViewClicked through a debouncing listener that drops rapid repeats. The
 * required-view lookups throw if a view is missing. unbind clears both fields and the click
 * listener and may run only once; a second call throws IllegalStateException.
 */
package com.sybetor.union.selrarex.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class InsuranceAct_ViewBinding implements Unbinder {
  public InsuranceAct target;

  public View loadingView;

  @UiThread
  public InsuranceAct_ViewBinding(final InsuranceAct target, View source) {
    this.target = target;

    View view;
    target.viewstub = Utils.findRequiredViewAsType(source, R.id.viewstub, "field 'viewstub'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", ConstraintLayout.class);
    // Kept so unbind can remove the click listener after the target reference has been cleared.
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstub = null;
    target.loading = null;

    loadingView.setOnClickListener(null);
    loadingView = null;
  }
}
