/*
 * Connects PerinfomationAct to its layout. The constructor finds each required view under the
 * given root, stores it in the activity's fields, routes clicks on five views to onViewClicked and
 * fills the two string fields from resources. It also keeps its own references to the clickable
 * views, which unbind later uses to detach the listeners and clear the activity's fields. Bindings
 * can be cleared only once.
 */
package com.sybetor.union.activity.userinformation.perinfomation;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class PerinfomationAct_ViewBinding implements Unbinder {
  public PerinfomationAct target;

  /**
   * Held only so unbind can remove their click listeners. toolbarBackView has no matching field on
   * the activity.
   */
  public View ivCardZView;
  public View ivCardBView;
  public View btnNextView;
  public View ivCardHeadView;
  public View toolbarBackView;

  @UiThread
  public PerinfomationAct_ViewBinding(final PerinfomationAct target, View source) {
    this.target = target;

    View view;

    // The description string goes into the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_card_z, "field 'ivCardZ' and method 'onViewClicked'");
    target.ivCardZ = Utils.castView(view, R.id.iv_card_z, "field 'ivCardZ'", ImageView.class);
    this.ivCardZView = view;
    // Every clickable view gets the same kind of debouncing listener, which drops rapid repeat
    // clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_card_b, "field 'ivCardB' and method 'onViewClicked'");
    target.ivCardB = Utils.castView(view, R.id.iv_card_b, "field 'ivCardB'", ImageView.class);
    this.ivCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    // The three edit texts are bound only as fields and get no click handling.
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_cardName, "field 'etCardName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);

    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    this.btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_card_head, "field 'ivCardHead' and method 'onViewClicked'");
    target.ivCardHead = Utils.castView(view, R.id.iv_card_head, "field 'ivCardHead'", ImageView.class);
    this.ivCardHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    target.etCardDate = Utils.findRequiredViewAsType(source, R.id.et_cardDate, "field 'etCardDate'", EditText.class);

    // toolbar_back is bound for its click only, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    this.toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    // Fills the activity's two @BindString fields from the resources of the root view's context at
    // bind time.
    final Resources res = source.getContext().getResources();
    target.commitMsg = res.getString(R.string.commit_msg);
    target.dialogTitle = res.getString(R.string.message_title);
  }

  @CallSuper
  @Override
  public void unbind() {
    PerinfomationAct target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer holds on to these views.
    target.ivCardZ = null;
    target.ivCardB = null;
    target.etCardName = null;
    target.etCardNum = null;
    target.btnNext = null;
    target.ivCardHead = null;
    target.etCardDate = null;

    // Removes each listener before dropping the view, so the views stop referencing the activity
    // through onViewClicked.
    this.ivCardZView.setOnClickListener(null);
    this.ivCardZView = null;
    this.ivCardBView.setOnClickListener(null);
    this.ivCardBView = null;
    this.btnNextView.setOnClickListener(null);
    this.btnNextView = null;
    this.ivCardHeadView.setOnClickListener(null);
    this.ivCardHeadView = null;
    this.toolbarBackView.setOnClickListener(null);
    this.toolbarBackView = null;
  }
}
