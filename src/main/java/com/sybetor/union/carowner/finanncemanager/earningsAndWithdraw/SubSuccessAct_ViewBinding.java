/*
 * Butter Knife binding for SubSuccessAct. The constructor finds tv_title1 and tv_back in the
 * source view and gives each a debouncing click listener that forwards to onViewClicked. No view
 * is stored on the activity itself, so the binding keeps the two views only to detach their
 * listeners in unbind.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class SubSuccessAct_ViewBinding implements Unbinder {
  public SubSuccessAct target;

  /**
   * Retained only so unbind can remove the listener; SubSuccessAct has no field for this view.
   */
  public View viewTitle1;

  public View viewBack;

  @UiThread
  public SubSuccessAct_ViewBinding(final SubSuccessAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    viewTitle1 = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubSuccessAct target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ((View) viewTitle1).setOnClickListener(null);
    viewTitle1 = null;
    ((View) viewBack).setOnClickListener(null);
    viewBack = null;
  }
}
