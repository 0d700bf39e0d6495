/*
 * Butter Knife binding that fills SelfCameract's four view fields from the inflated layout and
 * sends clicks on button_capture and iv_cancel to the two onViewClicked overloads. unbind clears
 * those fields and listeners and may run only once per binding.
 */
package com.sybetor.union.selrarex.certification.selfcamera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class SelfCameract_ViewBinding implements Unbinder {
  public SelfCameract target;

  public View captureButtonView;

  public View cancelView;

  @UiThread
  public SelfCameract_ViewBinding(final SelfCameract target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is missing from the layout, naming the quoted field
    // or method in the message.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_capture, "field 'buttonCapture' and method 'onViewClicked'");
    target.buttonCapture = Utils.castView(view, R.id.button_capture, "field 'buttonCapture'", ImageView.class);
    captureButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap does not call takePicture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSlide = Utils.findRequiredViewAsType(source, R.id.tv_slide, "field 'tvSlide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SelfCameract target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.buttonCapture = null;
    target.tvName = null;
    target.tvSlide = null;

    captureButtonView.setOnClickListener(null);
    captureButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
