package com.sybetor.union.activity.apponiment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Ties LongOrderDetailActivity's fragmentContains field to the fragment_contains view under the
 * source view, and sets it back to null on unbind. A second unbind finds the target already
 * cleared and throws IllegalStateException.
 */
public class LongOrderDetailActivity_ViewBinding implements Unbinder {
  public LongOrderDetailActivity target;

  @UiThread
  public LongOrderDetailActivity_ViewBinding(LongOrderDetailActivity target, View source) {
    this.target = target;

    target.fragmentContains = Utils.findRequiredViewAsType(source, R.id.fragment_contains, "field 'fragmentContains'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.fragmentContains = null;
  }
}
