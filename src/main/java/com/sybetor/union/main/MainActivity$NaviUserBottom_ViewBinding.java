/*
 * Attaches MainActivity.NaviUserBottom's bottomBtnClick to three bottom views using ButterKnife.
 * Each view gets a debouncing listener, and the binding keeps the views so that unbind can remove
 * the listeners.
 */
package com.sybetor.union.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class MainActivity$NaviUserBottom_ViewBinding implements Unbinder {
  public MainActivity.NaviUserBottom target;

  public View activityButton;

  public View mallButton;

  public View friendsButton;

  @UiThread
  public MainActivity$NaviUserBottom_ViewBinding(final MainActivity.NaviUserBottom target,
      View source) {
    // Set before any lookup so that a later unbind can tell a live binding from a cleared one.
    this.target = target;

    View view;
    // findRequiredView fails with the quoted method description if the id is absent under source.
    view = Utils.findRequiredView(source, R.id.tv_activity, "method 'bottomBtnClick'");
    activityButton = view;
    // All three views forward to the same bottomBtnClick, passing the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bottomBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "method 'bottomBtnClick'");
    mallButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bottomBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "method 'bottomBtnClick'");
    friendsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bottomBtnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws if unbind is called twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped; once a field is null its listener
    // could no longer be reached.
    activityButton.setOnClickListener(null);
    activityButton = null;
    mallButton.setOnClickListener(null);
    mallButton = null;
    friendsButton.setOnClickListener(null);
    friendsButton = null;
  }
}
