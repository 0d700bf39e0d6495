/*
 * Binds the photo screen's views: the constructor looks up each tile's image and layout in the
 * given root view, stores them on the activity's fields and attaches click listeners that all call
 * onViewClicked. Every clickable view is also kept in a field of this object, because unbind needs
 * it to remove the listener after the activity's own fields are cleared. DebouncingOnClickListener
 * drops clicks that arrive before the main thread has handled the previous one, so a fast double
 * tap opens the picker once. unbind may run once; a second call throws.
 */
package com.sybetor.union.selrarex.yuechegetcartakephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class YueCheGetCarPhotoAct_ViewBinding implements Unbinder {
  public YueCheGetCarPhotoAct target;

  public View viewCarFive;

  public View viewCarOne;

  public View viewCarTwo;

  public View viewCarThree;

  public View viewCarFour;

  public View viewCommit;

  /**
   * Must run on the UI thread, after the layout holding all eleven ids has been inflated into
   * source.
   */
  @UiThread
  public YueCheGetCarPhotoAct_ViewBinding(final YueCheGetCarPhotoAct target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException if the layout lacks the id or the view
    // has another type; the quoted description names the field and method in that message.
    target.ivCarOne = Utils.findRequiredViewAsType(source, R.id.iv_car_one, "field 'ivCarOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_one, "field 'rlCarOne' and method 'onViewClicked'");
    target.rlCarOne = Utils.castView(view, R.id.rl_car_one, "field 'rlCarOne'", RelativeLayout.class);
    // The raw view is kept apart from target.rlCarOne so unbind can still reach it after nulling
    // the activity field.
    viewCarOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCarTwo = Utils.findRequiredViewAsType(source, R.id.iv_car_two, "field 'ivCarTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_two, "field 'rlCarTwo' and method 'onViewClicked'");
    target.rlCarTwo = Utils.castView(view, R.id.rl_car_two, "field 'rlCarTwo'", RelativeLayout.class);
    viewCarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCarThree = Utils.findRequiredViewAsType(source, R.id.iv_car_three, "field 'ivCarThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_three, "field 'rlCarThree' and method 'onViewClicked'");
    target.rlCarThree = Utils.castView(view, R.id.rl_car_three, "field 'rlCarThree'", RelativeLayout.class);
    viewCarThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCarFour = Utils.findRequiredViewAsType(source, R.id.iv_car_four, "field 'ivCarFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_four, "field 'rlCarFour' and method 'onViewClicked'");
    target.rlCarFour = Utils.castView(view, R.id.rl_car_four, "field 'rlCarFour'", RelativeLayout.class);
    viewCarFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCarFive = Utils.findRequiredViewAsType(source, R.id.iv_car_five, "field 'ivCarFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_five, "field 'rlCarFive' and method 'onViewClicked'");
    target.rlCarFive = Utils.castView(view, R.id.rl_car_five, "field 'rlCarFive'", RelativeLayout.class);
    viewCarFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button has no activity field, so viewCommit is the only reference used to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YueCheGetCarPhotoAct target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarOne = null;
    target.rlCarOne = null;
    target.ivCarTwo = null;
    target.rlCarTwo = null;
    target.ivCarThree = null;
    target.rlCarThree = null;
    target.ivCarFour = null;
    target.rlCarFour = null;
    target.ivCarFive = null;
    target.rlCarFive = null;

    // Listeners are set to null so the views stop holding the anonymous listeners, which reference
    // the activity.
    viewCarOne.setOnClickListener(null);
    viewCarOne = null;
    viewCarTwo.setOnClickListener(null);
    viewCarTwo = null;
    viewCarThree.setOnClickListener(null);
    viewCarThree = null;
    viewCarFour.setOnClickListener(null);
    viewCarFour = null;
    viewCarFive.setOnClickListener(null);
    viewCarFive = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
