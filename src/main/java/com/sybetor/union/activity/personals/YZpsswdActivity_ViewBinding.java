/*
 * Binds YZpsswdActivity's fields to views in a source view and routes both title clicks to
 * onViewClicked. The constructor looks up each required view, casts it to the field's type, and
 * keeps the two clickable views so that unbind can detach their listeners later. unbind clears the
 * target's fields and listeners, and can be called only once.
 */
package com.sybetor.union.activity.personals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.fragment.slidefragment.PwdInputView;

public class YZpsswdActivity_ViewBinding implements Unbinder {
  public YZpsswdActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  public View tvTitle1View;
  public View tvTitle3View;

  @UiThread
  public YZpsswdActivity_ViewBinding(final YZpsswdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from source, so a
    // layout without the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", ImageView.class);
    tvTitle1View = view;
    // The debouncing listener ignores a click that quickly follows another, then calls
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View; initViews looks up the title text views inside it.
    target.referenceTitle = Utils.findRequiredView(source, R.id.personl_info_title, "field 'referenceTitle'");
    target.pwdInputView1 = Utils.findRequiredViewAsType(source, R.id.pwd_input_view1, "field 'pwdInputView1'", PwdInputView.class);
    target.tvHihtError = Utils.findRequiredViewAsType(source, R.id.tv_hihtError, "field 'tvHihtError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YZpsswdActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle3 = null;
    target.referenceTitle = null;
    target.pwdInputView1 = null;
    target.tvHihtError = null;

    // Removing the listeners drops their references to the target activity.
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
