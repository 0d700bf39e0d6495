/*
 * Assigns the activity's five @BindView fields from views found under a source view, and clears
 * them again on unbind. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is absent or of another type; unbind nulls the fields and drops the target, so
 * calling it a second time throws.
 */
package com.sybetor.union.selrarex.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class ReservationRecordActivity_ViewBinding implements Unbinder {
  public ReservationRecordActivity target;

  @UiThread
  public ReservationRecordActivity_ViewBinding(ReservationRecordActivity target, View source) {
    this.target = target;

    // The quoted field names go into the error message, so a failed lookup says which binding
    // could not be made.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReservationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, srlRefresh is null, which is why showLoading and hideLoading check it first.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.srlRefresh = null;
    target.rv = null;
  }
}
