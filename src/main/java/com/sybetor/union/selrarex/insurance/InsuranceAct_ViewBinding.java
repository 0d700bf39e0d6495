package com.sybetor.union.selrarex.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewStub;

import b.a.a_2;
import b.a.b_2;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Binds the ViewStub and the loading view of the activity and routes clicks on the loading view to
 * onViewClicked.
 */
public class InsuranceAct_ViewBinding implements Unbinder {
  public InsuranceAct target;

  public View loadingView;

  @UiThread
  public InsuranceAct_ViewBinding(final InsuranceAct target, View source) {
    this.target = target;

    View view;
    target.viewstub = b_2.b(source, R.id.viewstub, "field 'viewstub'", ViewStub.class);
    view = b_2.a(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = b_2.a(view, R.id.loading, "field 'loading'", ConstraintLayout.class);
    loadingView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstub = null;
    target.loading = null;

    // The click listener is removed so the view no longer holds a reference back to the activity.
    loadingView.setOnClickListener(null);
    loadingView = null;
  }
}
