/*
 * Binds MapAreaAct's toolbar and map view. The constructor finds each required view in source and
 * assigns it to the target's public fields. unbind clears those fields and drops the target, so a
 * second unbind call throws IllegalStateException.
 */
package com.sybetor.union.redcar.maparea;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.baidu.mapapi.map.MapView;
import com.sybetor.union.R;

public class MapAreaAct_ViewBinding implements Unbinder {
  public MapAreaAct target;

  @UiThread
  public MapAreaAct_ViewBinding(MapAreaAct target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mmap, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAreaAct target = this.target;
    // A null target means unbind already ran once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mToolbar = null;
    target.mMapView = null;
  }
}
