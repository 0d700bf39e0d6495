/*
 * Butter Knife binding for EarningsAndWithdrawAct. The constructor finds the title view, tab
 * layout and pager in the source view and stores them on the activity. It also gives tv_title1 and
 * tv_title3 debouncing click listeners that forward to onViewClicked. unbind clears those fields,
 * detaches both listeners, and may run only once.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class EarningsAndWithdrawAct_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  public EarningsAndWithdrawAct target;

  public View viewTitle1;

  public View viewTitle3;

  @UiThread
  public EarningsAndWithdrawAct_ViewBinding(final EarningsAndWithdrawAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the quoted description in its message.
    target.referenceTitle = Utils.findRequiredView(source, R.id.reference_title, "field 'referenceTitle'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // tv_title1 is looked up only to attach a listener; the activity has no field for it, so the
    // binding keeps it in viewTitle1 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    viewTitle1 = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    viewTitle3 = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsAndWithdrawAct target = this.target;
    // A second unbind throws, since the first one nulled target before clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referenceTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((View) viewTitle1).setOnClickListener(null);
    viewTitle1 = null;
    ((View) viewTitle3).setOnClickListener(null);
    viewTitle3 = null;
  }
}
