/*
 * Connects the fragment to the views in its inflated layout. The constructor finds each required
 * view by id, casts it to its widget type and stores it in a fragment field. For five views it
 * also attaches a debounced click listener that calls a fragment method. The clickable views are
 * also kept here so that unbind can detach their listeners before clearing every reference, and
 * unbind works only once.
 */
package com.sybetor.union.selrarex.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class SelraRexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Null here marks the bindings as already
   * released.
   */
  public SelraRexFragment target;
  /**
   * This view and the four after it are kept only so unbind can remove the click listeners
   * attached to them.
   */
  public View pickCarTimeView;
  public View returnCarTimeView;
  public View selectCarView;
  public View fabBackTopView;
  public View searchAddressView;
  @UiThread
  public SelraRexFragment_ViewBinding(SelraRexFragment target, View source) {
    this.target = target;
    View pickCarTime = Utils.findRequiredView(source, R.id.tv_pick_car_time, "field 'tvPickCarTime' and method 'setTvPickCarTime'");
    target.tvPickCarTime = Utils.castView(pickCarTime, R.id.tv_pick_car_time, "field 'tvPickCarTime'", TextView.class);
    pickCarTimeView = pickCarTime;
    // The debouncing listener drops rapid repeat taps before calling doClick. Each anonymous
    // listener captures the constructor's target parameter, not the field.
    pickCarTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvPickCarTime();
      }
    });
    View returnCarTime = Utils.findRequiredView(source, R.id.tv_return_car_time, "field 'tvReturnCarTime' and method 'setTvReturnCarTime'");
    target.tvReturnCarTime = Utils.castView(returnCarTime, R.id.tv_return_car_time, "field 'tvReturnCarTime'", TextView.class);
    returnCarTimeView = returnCarTime;
    returnCarTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvReturnCarTime();
      }
    });
    // Only views that are read need a field. This one is not clickable, so it gets no listener.
    target.pickCarAddress = Utils.findRequiredViewAsType(source, R.id.pick_car_address, "field 'pickCarAddress'", TextView.class);
    View selectCar = Utils.findRequiredView(source, R.id.select_car, "field 'selectCar' and method 'selectCar'");
    target.selectCar = Utils.castView(selectCar, R.id.select_car, "field 'selectCar'", TextView.class);
    selectCarView = selectCar;
    selectCar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCar();
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View fabBackTop = Utils.findRequiredView(source, R.id.fab_back_top, "field 'fabBackTop' and method 'onClickBackTop'");
    target.fabBackTop = Utils.castView(fabBackTop, R.id.fab_back_top, "field 'fabBackTop'", FloatingActionButton.class);
    fabBackTopView = fabBackTop;
    fabBackTop.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackTop();
      }
    });
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.llNotOpen = Utils.findRequiredViewAsType(source, R.id.ll_not_open, "field 'llNotOpen'", LinearLayout.class);
    target.ivNotOpenImage = Utils.findRequiredViewAsType(source, R.id.iv_not_open_image, "field 'ivNotOpenImage'", ImageView.class);
    // This container is bound only for clicks and gets no field. It calls the fragment method
    // pickCarAddress, which is not the TextView field of the same name set above.
    View searchAddress = Utils.findRequiredView(source, R.id.ll_search_address, "method 'pickCarAddress'");
    searchAddressView = searchAddress;
    searchAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickCarAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is nulled before the fragment's view fields are
    // cleared.
    SelraRexFragment target = this.target;
    // A second call to unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickCarTime = null;
    target.tvReturnCarTime = null;
    target.pickCarAddress = null;
    target.selectCar = null;
    target.srlRefresh = null;
    target.rv = null;
    target.fabBackTop = null;
    target.llList = null;
    target.llNotOpen = null;
    target.ivNotOpenImage = null;

    // Removing the listeners drops the anonymous classes that still capture the fragment, so the
    // views no longer reach it after unbind.
    pickCarTimeView.setOnClickListener(null);
    pickCarTimeView = null;
    returnCarTimeView.setOnClickListener(null);
    returnCarTimeView = null;
    selectCarView.setOnClickListener(null);
    selectCarView = null;
    fabBackTopView.setOnClickListener(null);
    fabBackTopView = null;
    searchAddressView.setOnClickListener(null);
    searchAddressView = null;
  }
}
