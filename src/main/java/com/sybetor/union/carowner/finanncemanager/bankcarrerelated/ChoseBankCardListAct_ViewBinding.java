/*
 * Connects ChoseBankCardListAct to its layout. The constructor puts recycler_view into the
 * activity's field and attaches debouncing click listeners to tv_title1 and tv_title3, both of
 * which call onViewClicked. The two title views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.sybetor.union.carowner.finanncemanager.bankcarrerelated;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class ChoseBankCardListAct_ViewBinding implements Unbinder {
  public ChoseBankCardListAct target;

  public View tvTitle1View;

  public View tvTitle3View;

  @UiThread
  public ChoseBankCardListAct_ViewBinding(final ChoseBankCardListAct target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    tvTitle3View = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseBankCardListAct target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
