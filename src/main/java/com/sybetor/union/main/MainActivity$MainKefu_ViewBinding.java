/*
 * Wires four clickable views of a MainActivity.MainKefu to its onClick method using ButterKnife,
 * and fills its comPhoneNum string from a resource. Binding fields keep the views so that unbind
 * can detach the listeners again.
 */
package com.sybetor.union.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class MainActivity$MainKefu_ViewBinding implements Unbinder {
  public MainActivity.MainKefu target;

  /**
   * Kept only so unbind can remove the listener; the header itself gets no reference to this view.
   */
  public View xsznButton;

  public View jsznButton;

  public View lxkfButton;

  public View qtwtButton;

  @UiThread
  public MainActivity$MainKefu_ViewBinding(final MainActivity.MainKefu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_xszn, "method 'onClick'");
    xsznButton = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jszn, "method 'onClick'");
    jsznButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "method 'onClick'");
    lxkfButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qtwt, "method 'onClick'");
    qtwtButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // The phone number comes from the string resource when binding, and unbind leaves it set on
    // the target.
    target.comPhoneNum = source.getContext().getResources().getString(R.string.com_phone_num);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the header bindings, no target field is cleared, because only listeners and a string
    // were set on it.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the reference the view holds to the anonymous listener and,
    // through it, to the target.
    xsznButton.setOnClickListener(null);
    xsznButton = null;
    jsznButton.setOnClickListener(null);
    jsznButton = null;
    lxkfButton.setOnClickListener(null);
    lxkfButton = null;
    qtwtButton.setOnClickListener(null);
    qtwtButton = null;
  }
}
