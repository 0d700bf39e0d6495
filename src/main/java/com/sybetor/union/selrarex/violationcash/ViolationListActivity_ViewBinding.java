/*
 * Copies ViolationListActivity's list, total label and two state layouts into its public fields.
 * Both title views call the same onViewClicked with the clicked view, and that method then
 * branches on the view's id. Lookups are required, so a missing id fails in the constructor with
 * the named field or method in the message. unbind clears target first, so a second call throws
 * IllegalStateException. It then nulls the bound fields and removes both click listeners.
 */
package com.sybetor.union.selrarex.violationcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class ViolationListActivity_ViewBinding implements Unbinder {
  public ViolationListActivity target;

  /**
   * Both click views are kept in fields only so unbind can detach their listeners.
   */
  public View title1View;

  public View title3View;

  @UiThread
  public ViolationListActivity_ViewBinding(final ViolationListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tvTotalMoney'", TextView.class);
    target.layoutHaveContent = Utils.findRequiredViewAsType(source, R.id.layout_haveContent, "field 'layoutHaveContent'", LinearLayout.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    title1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because the handler switches on its id to choose between
        // closing the screen and opening the refund list.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    title3View = view;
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
    ViolationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTotalMoney = null;
    target.layoutHaveContent = null;
    target.layoutNodata = null;

    title1View.setOnClickListener(null);
    title1View = null;
    title3View.setOnClickListener(null);
    title3View = null;
  }
}
