/*
 * The constructor looks up each required view in source and casts it into the matching field of
 * the activity. For the views that have handlers, it also sets listeners that forward to the
 * activity's methods. Those views are also kept in this object, because unbind nulls the
 * activity's fields before it removes the listeners. The binding works once: unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.sybetor.union.carowner.carmanage.mycar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Binds the views of MyCarActivity and wires chb_all, btn_setings, btn_on, btn_off and btn_release_vehicle to
 * their handlers.
 */
public class MyCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a repeated call.
   */
  public MyCarActivity target;

  /**
   * Saved only to detach the listener in unbind, once the activity's own field is already null.
   */
  public View chbAllView;
  public View btnSetingsView;
  public View btnOnView;
  public View btnOffView;
  public View btnReleaseVehicleView;

  @UiThread public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, using the quoted description, if the id is missing or the
    // view has another type, so the layout must contain each of these views.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'",
        LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'",
        TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout =
        Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.srlRefresh =
        Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Views with handlers are found first and cast afterwards, so an error names both the field
    // and the method.
    view =
        Utils.findRequiredView(source, R.id.chb_all, "field 'chbAll' and method 'onCheckedChanged'");
    target.chbAll = Utils.castView(view, R.id.chb_all, "field 'chbAll'", CheckBox.class);
    chbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    view =
        Utils.findRequiredView(source, R.id.btn_setings, "field 'btnSetings' and method 'onClickSetings'");
    target.btnSetings = Utils.castView(view, R.id.btn_setings, "field 'btnSetings'", Button.class);
    btnSetingsView = view;
    // The debouncing listener drops a second click that arrives before the main thread enables
    // clicks again, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickSetings();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.btn_on, "field 'btnOn' and method 'onClickOn'");
    target.btnOn = Utils.castView(view, R.id.btn_on, "field 'btnOn'", Button.class);
    btnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickOn();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.btn_off, "field 'btnOff' and method 'onClickOff'");
    target.btnOff = Utils.castView(view, R.id.btn_off, "field 'btnOff'", Button.class);
    btnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickOff();
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view =
        Utils.findRequiredView(source, R.id.btn_release_vehicle, "field 'btnReleaseVehicle' and method 'onClickReleaseVehicle'");
    target.btnReleaseVehicle = Utils.castView(view, R.id.btn_release_vehicle, "field 'btnReleaseVehicle'", Button.class);
    btnReleaseVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickReleaseVehicle();
      }
    });
  }

  /**
   * Must be called at most once; a second call finds target null and throws.
   */
  @Override @CallSuper public void unbind() {
    MyCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.srlRefresh = null;
    target.rv = null;
    target.chbAll = null;
    target.btnSetings = null;
    target.btnOn = null;
    target.btnOff = null;
    target.llAll = null;
    target.btnReleaseVehicle = null;

    ((CompoundButton) chbAllView).setOnCheckedChangeListener(null);
    chbAllView = null;
    btnSetingsView.setOnClickListener(null);
    btnSetingsView = null;
    btnOnView.setOnClickListener(null);
    btnOnView = null;
    btnOffView.setOnClickListener(null);
    btnOffView = null;
    btnReleaseVehicleView.setOnClickListener(null);
    btnReleaseVehicleView = null;
  }
}
