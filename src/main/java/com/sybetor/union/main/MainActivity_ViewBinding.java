/*
 * Connects MainActivity to its views. The constructor finds each required view under source by id,
 * casts it to the field's widget type and stores it in the matching activity field; unbind later
 * clears all of these. Three views (the service-disabled panel, the use-car image and the certify
 * image) also get debounced click listeners. All three forward to target.onClickMain with the
 * clicked view, so that one handler receives whichever view was tapped. The constructor has to run
 * on the UI thread once the view tree exists, and unbind can succeed only once per binding.
 */
package com.sybetor.union.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.HomeBottomView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it; unbind then uses that
   * null to reject a second call.
   */
  public MainActivity target;

  /**
   * Kept here only so unbind can remove this view's click listener, because the activity's
   * llServiceDisabled field is nulled before that happens.
   */
  public View viewServiceDisabled;

  public View viewMainUseCar;

  public View viewMainCertify;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarCity = Utils.findRequiredViewAsType(source, R.id.toolbar_city, "field 'toolbarCity'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvOrderWarning = Utils.findRequiredViewAsType(source, R.id.tv_order_warning, "field 'tvOrderWarning'", TextView.class);
    target.imageDatouzhen = Utils.findRequiredViewAsType(source, R.id.image_datouzhen, "field 'imageDatouzhen'", ImageView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.main, "field 'rootview'", CoordinatorLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    target.ivMainKeFu = Utils.findRequiredViewAsType(source, R.id.iv_main_kefu, "field 'ivMainKeFu'", ImageView.class);
    target.ivBranchView = Utils.findRequiredViewAsType(source, R.id.iv_branch_view, "field 'ivBranchView'", ImageView.class);
    target.btnStation = Utils.findRequiredViewAsType(source, R.id.btn_station, "field 'btnStation'", Button.class);
    target.ivMylocation = Utils.findRequiredViewAsType(source, R.id.iv_mylocation, "field 'ivMylocation'", ImageView.class);
    target.naviUser = Utils.findRequiredViewAsType(source, R.id.nav_view_user, "field 'naviUser'", NavigationView.class);
    target.naviCarOwer = Utils.findRequiredViewAsType(source, R.id.nav_view_carower, "field 'naviCarOwer'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.b2pView = Utils.findRequiredViewAsType(source, R.id.b2p_view, "field 'b2pView'", FrameLayout.class);
    target.llGoRedCar = Utils.findRequiredViewAsType(source, R.id.ll_go_red_car, "field 'llGoRedCar'", LinearLayout.class);
    target.tvRedCarText = Utils.findRequiredViewAsType(source, R.id.tv_to_red_car_text, "field 'tvRedCarText'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // field and also given the listener. The description names both the field and onClickMain, so
    // a missing view reports both.
    view = Utils.findRequiredView(source, R.id.ll_service_disabled, "field 'llServiceDisabled' and method 'onClickMain'");
    target.llServiceDisabled = Utils.castView(view, R.id.ll_service_disabled, "field 'llServiceDisabled'", LinearLayout.class);
    viewServiceDisabled = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
    // main thread, has run. A fast double tap therefore reaches onClickMain only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMain(v);
      }
    });
    target.tvDisabledTitle = Utils.findRequiredViewAsType(source, R.id.tv_disabled_title, "field 'tvDisabledTitle'", TextView.class);
    target.tvDisabledHint = Utils.findRequiredViewAsType(source, R.id.tv_disabled_hint, "field 'tvDisabledHint'", TextView.class);
    target.tvRecoveryTime = Utils.findRequiredViewAsType(source, R.id.tv_recovery_time, "field 'tvRecoveryTime'", TextView.class);
    // Same pattern as the service-disabled panel: onClickMain gets this ImageView as its argument,
    // so the shared handler can tell the sources apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_main_use_car, "field 'ivMainUseCar' and method 'onClickMain'");
    target.ivMainUseCar = Utils.castView(view, R.id.iv_main_use_car, "field 'ivMainUseCar'", ImageView.class);
    viewMainUseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMain(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_certify, "field 'ivMainCertify' and method 'onClickMain'");
    target.ivMainCertify = Utils.castView(view, R.id.iv_main_certify, "field 'ivMainCertify'", ImageView.class);
    viewMainCertify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMain(v);
      }
    });
    target.mHomeBottomView = Utils.findRequiredViewAsType(source, R.id.home_bottom, "field 'mHomeBottomView'", HomeBottomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Reading target and nulling it before anything else makes a repeated unbind throw here,
    // before it can dereference listener views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any MainActivity code that touches these fields sees null rather
    // than the old views.
    target.toolbarCity = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.tvOrderWarning = null;
    target.imageDatouzhen = null;
    target.rootview = null;
    target.ivRefresh = null;
    target.ivMainKeFu = null;
    target.ivBranchView = null;
    target.btnStation = null;
    target.ivMylocation = null;
    target.naviUser = null;
    target.naviCarOwer = null;
    target.drawerLayout = null;
    target.b2pView = null;
    target.llGoRedCar = null;
    target.tvRedCarText = null;
    target.llServiceDisabled = null;
    target.tvDisabledTitle = null;
    target.tvDisabledHint = null;
    target.tvRecoveryTime = null;
    target.ivMainUseCar = null;
    target.ivMainCertify = null;
    target.mHomeBottomView = null;

    // Each anonymous listener captures target, so detaching them stops these views from keeping
    // the activity reachable. Only the three views that got listeners need this step.
    viewServiceDisabled.setOnClickListener(null);
    viewServiceDisabled = null;
    viewMainUseCar.setOnClickListener(null);
    viewMainUseCar = null;
    viewMainCertify.setOnClickListener(null);
    viewMainCertify = null;
  }
}
