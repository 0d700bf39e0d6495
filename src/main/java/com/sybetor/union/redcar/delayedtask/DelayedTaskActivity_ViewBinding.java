/*
 * Connects the activity's layout views to its fields by resource id, and routes the add-image,
 * cancel and submit buttons to onclickAddImage, onClickCancel and onClickSubmit. The constructor
 * does all the binding at once. unbind clears the activity's fields and the three click listeners,
 * and it can succeed only once per instance.
 */
package com.sybetor.union.redcar.delayedtask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.R;

public class DelayedTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  public DelayedTaskActivity activity;

  /**
   * The three clickable views are kept so unbind can remove their listeners later.
   */
  public View addImageView;

  public View cancelView;

  public View submitView;

  @UiThread
  public DelayedTaskActivity_ViewBinding(final DelayedTaskActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtDelayedTime = Utils.findRequiredViewAsType(source, R.id.edt_delayed_time, "field 'edtDelayedTime'", EditText.class);
    target.llDelay = Utils.findRequiredViewAsType(source, R.id.ll_delay, "field 'llDelay'", LinearLayout.class);
    target.edtApplyReason = Utils.findRequiredViewAsType(source, R.id.edt_apply_reason, "field 'edtApplyReason'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    // The button's view is looked up once and used both for the typed field and for its click
    // listener.
    View addImageView = Utils.findRequiredView(source, R.id.btn_add_image, "field 'btnAddImage' and method 'onclickAddImage'");

    target.btnAddImage = Utils.castView(addImageView, R.id.btn_add_image, "field 'btnAddImage'", Button.class);

    this.addImageView = addImageView;

    // DebouncingOnClickListener drops clicks that arrive in quick succession. This keeps a fast
    // double tap from opening the photo screen twice.
    addImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddImage();
      }
    });

    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);

    View cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");

    target.btnCancel = Utils.castView(cancelView, R.id.btn_cancel, "field 'btnCancel'", Button.class);

    this.cancelView = cancelView;

    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });

    View submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");

    target.btnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'btnSubmit'", Button.class);

    this.submitView = submitView;

    // Submit gets the same debouncing, so a double tap does not open two confirmation dialogs.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelayedTaskActivity target = this.activity;

    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields, so any later call sees the bindings as released.
    this.activity = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.edtDelayedTime = null;
    target.llDelay = null;
    target.edtApplyReason = null;
    target.llRemark = null;
    target.rv = null;
    target.btnAddImage = null;
    target.llImage = null;
    target.mMapview = null;
    target.btnCancel = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    this.addImageView.setOnClickListener(null);

    this.addImageView = null;

    this.cancelView.setOnClickListener(null);

    this.cancelView = null;

    this.submitView.setOnClickListener(null);

    this.submitView = null;
  }
}
