/*
 * Connects the layout of SetBusinessHoursActivity to its fields and click handlers, in the way
 * ButterKnife binds views. The constructor looks up each view by id, assigns it to the matching
 * public field, and puts debouncing click listeners on the start-time, end-time and save views
 * that call the activity's handlers. unbind, meant to run once, clears the target, nulls every
 * bound field and removes the three listeners through the view references kept for that purpose.
 */
package com.sybetor.union.carowner.carmanage.businesshours;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class SetBusinessHoursActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it so the activity can be released.
   */
  public SetBusinessHoursActivity target;

  /**
   * The three clickable views are kept here because unbind still needs them to remove listeners
   * after the activity fields are nulled.
   */
  public View startTimeView;

  public View endTimeView;

  public View saveView;

  @UiThread
  public SetBusinessHoursActivity_ViewBinding(final SetBusinessHoursActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so layout ids and field types must stay in step.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.chbMonday = Utils.findRequiredViewAsType(source, R.id.chb_monday, "field 'chbMonday'", CheckBox.class);
    target.chbTuesday = Utils.findRequiredViewAsType(source, R.id.chb_tuesday, "field 'chbTuesday'", CheckBox.class);
    target.chbWednesday = Utils.findRequiredViewAsType(source, R.id.chb_wednesday, "field 'chbWednesday'", CheckBox.class);
    target.chbThursday = Utils.findRequiredViewAsType(source, R.id.chb_thursday, "field 'chbThursday'", CheckBox.class);
    target.chbFriday = Utils.findRequiredViewAsType(source, R.id.chb_friday, "field 'chbFriday'", CheckBox.class);
    target.chbSaturday = Utils.findRequiredViewAsType(source, R.id.chb_saturday, "field 'chbSaturday'", CheckBox.class);
    target.chbSunday = Utils.findRequiredViewAsType(source, R.id.chb_sunday, "field 'chbSunday'", CheckBox.class);
    target.chbEveryDay = Utils.findRequiredViewAsType(source, R.id.chb_every_day, "field 'chbEveryDay'", CheckBox.class);
    target.llWeek = Utils.findRequiredViewAsType(source, R.id.ll_week, "field 'llWeek'", LinearLayout.class);
    // For clickable views, the lookup and the cast are done in separate steps so that the same
    // view can be stored for unbind and given a listener. The description names both the field and
    // the method, for use in error messages.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClickStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a fast
    // double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClickEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndTime();
      }
    });
    // llTime is bound but gets no listener and is not kept for unbind.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBusinessHoursActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.chbMonday = null;
    target.chbTuesday = null;
    target.chbWednesday = null;
    target.chbThursday = null;
    target.chbFriday = null;
    target.chbSaturday = null;
    target.chbSunday = null;
    target.chbEveryDay = null;
    target.llWeek = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llTime = null;
    target.btnSave = null;

    // Removing the listeners drops their hold on the activity, which they reach through the
    // captured target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
