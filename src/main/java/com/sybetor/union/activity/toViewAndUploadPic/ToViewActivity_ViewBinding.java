/*
 * ButterKnife binding for ToViewActivity: the constructor looks up recycler_view in source and
 * stores it on the activity, throwing if the view is missing or of another type. unbind clears
 * that field.
 */
package com.sybetor.union.activity.toViewAndUploadPic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class ToViewActivity_ViewBinding implements Unbinder {
  public ToViewActivity target;

  @UiThread
  public ToViewActivity_ViewBinding(ToViewActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToViewActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
