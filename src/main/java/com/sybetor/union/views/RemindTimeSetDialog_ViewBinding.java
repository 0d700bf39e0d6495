/*
 * Binds RemindTimeSetDialog's close button, confirm button and picker from the dialog layout and
 * routes the two buttons' clicks to the dialog. unbind clears the three fields and detaches both
 * listeners, and it throws on a second call.
 */
package com.sybetor.union.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

import org.feezu.liuli.timeselector.view.PickerView;

public class RemindTimeSetDialog_ViewBinding implements Unbinder {
  public RemindTimeSetDialog target;

  public View viewTvClose;

  public View viewTvConfirm;

  @UiThread
  public RemindTimeSetDialog_ViewBinding(final RemindTimeSetDialog target, View source) {
    this.target = target;

    View view;
    // Close calls the dialog's no-argument onClickClose, while confirm passes the tapped view on
    // to onClickConfirm.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClickClose'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClickConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirm(v);
      }
    });
    // The picker gets no listener here, because the dialog's own show() sets one.
    target.pvList = Utils.findRequiredViewAsType(source, R.id.pv_list, "field 'pvList'", PickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindTimeSetDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvConfirm = null;
    target.pvList = null;

    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
