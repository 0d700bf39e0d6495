/*
 * Binds the car-owner content views and sends taps on the person and company rows to
 * target.onViewClicked. The two tappable views are kept in fields so unbind can remove their
 * listeners as well as null the target's fields. A second unbind throws because target is cleared
 * first.
 */
package com.sybetor.union.selrarex.certification.carownercertify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class CarOwnerCertifyAct$MyContentView_ViewBinding implements Unbinder {
  public CarOwnerCertifyAct.MyContentView target;

  public View personCertifyView;

  public View companyCertifyView;

  @UiThread
  public CarOwnerCertifyAct$MyContentView_ViewBinding(final CarOwnerCertifyAct.MyContentView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_person_certify, "field 'mRl_Person' and method 'onViewClicked'");
    target.mRl_Person = Utils.castView(view, R.id.rl_person_certify, "field 'mRl_Person'", RelativeLayout.class);
    personCertifyView = view;
    // ButterKnife's debouncing listener drops further taps until the main thread has re-enabled it
    // after a handled tap, so a quick double tap cannot open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_cetify, "field 'mRl_Company' and method 'onViewClicked'");
    target.mRl_Company = Utils.castView(view, R.id.rl_company_cetify, "field 'mRl_Company'", RelativeLayout.class);
    companyCertifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    target.mTvCorp = Utils.findRequiredViewAsType(source, R.id.tv_corp, "field 'mTvCorp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOwnerCertifyAct.MyContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_Person = null;
    target.mRl_Company = null;
    target.mTvPerson = null;
    target.mTvCorp = null;

    // Removing the listeners breaks the link from these views back to target, which the listeners
    // would otherwise keep holding.
    personCertifyView.setOnClickListener(null);
    personCertifyView = null;
    companyCertifyView.setOnClickListener(null);
    companyCertifyView = null;
  }
}
