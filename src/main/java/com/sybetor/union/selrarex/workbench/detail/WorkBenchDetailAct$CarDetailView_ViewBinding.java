/*
 * Fills the seven view fields of a WorkBenchDetailAct.CarDetailView from the included car-detail
 * layout and later clears them again. The constructor runs for each ButterKnife.bind(holder, view)
 * call, and unbind undoes it. Keeping the holder reference is what lets unbind tell a first call
 * from a repeat.
 */
package com.sybetor.union.selrarex.workbench.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.LoweImageView;

public class WorkBenchDetailAct$CarDetailView_ViewBinding implements Unbinder {
  public WorkBenchDetailAct.CarDetailView carDetailView;

  @UiThread
  public WorkBenchDetailAct$CarDetailView_ViewBinding(WorkBenchDetailAct.CarDetailView carDetailView,
      View view) {
    this.carDetailView = carDetailView;

    // Each lookup throws if the id is absent from the view tree or the found view has another
    // type, so a layout missing any of these ids fails at binding time rather than at first use.
    carDetailView.ivCar = Utils.findRequiredViewAsType(view, R.id.iv_car, "field 'ivCar'", LoweImageView.class);
    carDetailView.tvCarName = Utils.findRequiredViewAsType(view, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    carDetailView.tvCarInfo = Utils.findRequiredViewAsType(view, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
    carDetailView.tvText1 = Utils.findRequiredViewAsType(view, R.id.tv_text1, "field 'tvText1'", TextView.class);
    carDetailView.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    carDetailView.tvPiceExplain = Utils.findRequiredViewAsType(view, R.id.tv_piceExplain, "field 'tvPiceExplain'", TextView.class);
    carDetailView.tvIsRestriction = Utils.findRequiredViewAsType(view, R.id.tv_isRestriction, "field 'tvIsRestriction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second unbind
    // finds null and throws instead of clearing twice.
    WorkBenchDetailAct.CarDetailView carDetailView = this.carDetailView;
    if (carDetailView == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.carDetailView = null;

    carDetailView.ivCar = null;
    carDetailView.tvCarName = null;
    carDetailView.tvCarInfo = null;
    carDetailView.tvText1 = null;
    carDetailView.tvPrice = null;
    carDetailView.tvPiceExplain = null;
    carDetailView.tvIsRestriction = null;
  }
}
