/*
 * Connects OwnerOrderListAct to its layout. The constructor looks up the indicator, the pager and
 * the tv_title1 view, fails if any of them is missing, and routes title clicks to onViewClicked.
 * unbind releases all of them again.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OwnerOrderListAct_ViewBinding implements Unbinder {
  public OwnerOrderListAct target;

  public View titleView;

  @UiThread
  public OwnerOrderListAct_ViewBinding(final OwnerOrderListAct target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    titleView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so finish is
    // not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderListAct target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
