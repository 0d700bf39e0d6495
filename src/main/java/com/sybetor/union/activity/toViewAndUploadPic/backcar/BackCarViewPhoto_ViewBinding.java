/*
 * ButterKnife binding for BackCarViewPhoto. For each of the five slots, the constructor stores the
 * image view and the clickable RelativeLayout on the activity. It also gives each layout a
 * debouncing click listener that forwards to onViewClicked. The raw layout views are kept here as
 * well, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.sybetor.union.activity.toViewAndUploadPic.backcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class BackCarViewPhoto_ViewBinding implements Unbinder {
  public BackCarViewPhoto target;

  /**
   * Each of these five fields holds one slot's clickable layout only so unbind can remove its
   * click listener later.
   */
  public View carOneView;

  public View carTwoView;

  public View carThreeView;

  public View carFourView;

  public View carFiveView;

  @UiThread
  public BackCarViewPhoto_ViewBinding(final BackCarViewPhoto target, View source) {
    this.target = target;

    target.ivCarOne = Utils.findRequiredViewAsType(source, R.id.iv_car_one, "field 'ivCarOne'", ImageView.class);
    // findRequiredView throws IllegalStateException if rl_car_one is absent, using the description
    // naming the field and method in its message; castView throws if the view is not a
    // RelativeLayout.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_car_one, "field 'rlCarOne' and method 'onViewClicked'");
    target.rlCarOne = Utils.castView(view, R.id.rl_car_one, "field 'rlCarOne'", RelativeLayout.class);
    carOneView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap starts choosePhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining four slots repeat the same lookup, cast, storage and listener steps with their
    // own ids and fields.
    target.ivCarTwo = Utils.findRequiredViewAsType(source, R.id.iv_car_two, "field 'ivCarTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_two, "field 'rlCarTwo' and method 'onViewClicked'");
    target.rlCarTwo = Utils.castView(view, R.id.rl_car_two, "field 'rlCarTwo'", RelativeLayout.class);
    carTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCarThree = Utils.findRequiredViewAsType(source, R.id.iv_car_three, "field 'ivCarThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_three, "field 'rlCarThree' and method 'onViewClicked'");
    target.rlCarThree = Utils.castView(view, R.id.rl_car_three, "field 'rlCarThree'", RelativeLayout.class);
    carThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCarFour = Utils.findRequiredViewAsType(source, R.id.iv_car_four, "field 'ivCarFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_four, "field 'rlCarFour' and method 'onViewClicked'");
    target.rlCarFour = Utils.castView(view, R.id.rl_car_four, "field 'rlCarFour'", RelativeLayout.class);
    carFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCarFive = Utils.findRequiredViewAsType(source, R.id.iv_car_five, "field 'ivCarFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_car_five, "field 'rlCarFive' and method 'onViewClicked'");
    target.rlCarFive = Utils.castView(view, R.id.rl_car_five, "field 'rlCarFive'", RelativeLayout.class);
    carFiveView = view;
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
    BackCarViewPhoto target = this.target;
    // A second unbind throws instead of running again.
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

    // Listeners are detached so the layouts stop referring to the activity once bindings are
    // cleared.
    carOneView.setOnClickListener(null);
    carOneView = null;
    carTwoView.setOnClickListener(null);
    carTwoView = null;
    carThreeView.setOnClickListener(null);
    carThreeView = null;
    carFourView.setOnClickListener(null);
    carFourView = null;
    carFiveView.setOnClickListener(null);
    carFiveView = null;
  }
}
