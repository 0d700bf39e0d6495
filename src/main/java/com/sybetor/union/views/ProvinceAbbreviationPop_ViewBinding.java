/*
 * Binds ProvinceAbbreviationPop's radio group and confirm button from its inflated layout and
 * sends confirm-button clicks to the popup's onViewClicked. unbind clears both fields and detaches
 * the listener, and it fails if it is called twice.
 */
package com.sybetor.union.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class ProvinceAbbreviationPop_ViewBinding implements Unbinder {
  public ProvinceAbbreviationPop target;

  public View viewBtnConfirm;

  @UiThread
  public ProvinceAbbreviationPop_ViewBinding(final ProvinceAbbreviationPop target, View source) {
    this.target = target;

    View view;
    // Lookups throw if the id is missing or the view is of the wrong type, so layout and field
    // types must match.
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", MyRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // Debounced so that a quick double tap confirms only once, and the tapped view is passed on
    // for the popup's id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAbbreviationPop target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRadioGroup = null;
    target.btnConfirm = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
