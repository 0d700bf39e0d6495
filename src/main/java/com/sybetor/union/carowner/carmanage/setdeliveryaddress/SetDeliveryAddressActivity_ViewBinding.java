/*
 * Connects SetDeliveryAddressActivity's fields to the views in its layout and routes taps on the
 * address row and the confirm button to onClickAddress and onClickConfirm. The constructor
 * resolves each required id in source, casts it to the field's declared class and keeps the two
 * clickable views. unbind clears target first, so a second call throws IllegalStateException. It
 * then nulls the eight fields and removes both listeners.
 */
package com.sybetor.union.carowner.carmanage.setdeliveryaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class SetDeliveryAddressActivity_ViewBinding implements Unbinder {
  public SetDeliveryAddressActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been nulled.
   */
  public View viewCarDeliveryAddress;

  /**
   * Same role as viewCarDeliveryAddress, for the confirm button.
   */
  public View viewConfirm;

  /**
   * Must run on the UI thread after inflation; a missing or mistyped required view throws during
   * lookup.
   */
  @UiThread
  public SetDeliveryAddressActivity_ViewBinding(final SetDeliveryAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress' and method 'onClickAddress'");
    target.tvCarDeliveryAddress = Utils.castView(view, R.id.tv_car_delivery_address, "field 'tvCarDeliveryAddress'", TextView.class);
    viewCarDeliveryAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress(p0);
      }
    });
    target.tvAddressRemark = Utils.findRequiredViewAsType(source, R.id.tv_address_remark, "field 'tvAddressRemark'", EditText.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Reuses view for the confirm button; its listener calls onClickConfirm without the clicked
    // view, matching that method's empty parameter list.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    target.clMainView = Utils.findRequiredViewAsType(source, R.id.cl_main_view, "field 'clMainView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetDeliveryAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCarDeliveryAddress = null;
    target.tvAddressRemark = null;
    target.llInfo = null;
    target.btnConfirm = null;
    target.clMainView = null;

    // Both listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    viewCarDeliveryAddress.setOnClickListener(null);
    viewCarDeliveryAddress = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
