/*
 * Connects EvnoTorAct's @BindView fields and @OnClick methods to the views under source. The
 * constructor assigns every field by id. It also attaches debounced listeners to the invite
 * button, the rules text and the close icon, each calling the activity's matching no-argument
 * handler. unbind clears the fields first and then detaches those listeners. The three clickable
 * views are also held in this object's own fields, because the activity's copies are nulled before
 * the listeners are removed.
 */
package com.sybetor.union.main.evnotor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;

public class EvnoTorAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and a second unbind detects that null and fails.
   */
  public EvnoTorAct target;

  public View viewInvite;

  public View viewActivityRules;

  public View viewClose;

  /**
   * Lookups run in field order and throw IllegalStateException on the first missing or wrongly
   * typed view, naming it by the description string. Fields bound before that point stay assigned.
   */
  @UiThread
  public EvnoTorAct_ViewBinding(final EvnoTorAct target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.QRCode = Utils.findRequiredViewAsType(source, R.id.QR_code, "field 'QRCode'", ImageView.class);
    target.tvUserShareNum = Utils.findRequiredViewAsType(source, R.id.tv_user_share_num, "field 'tvUserShareNum'", TextView.class);
    target.tvShareSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_share_sum_price, "field 'tvShareSumPrice'", TextView.class);
    // The invite button is fetched untyped so the same View is both cast into btnInvite and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClickInvite'");
    target.btnInvite = Utils.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    viewInvite = view;
    // The handler takes no View argument, so the tapped view is not passed on. The debounce keeps
    // a double tap within one frame from calling onClickInvite, and so presenter.shareInvite,
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_rules, "field 'tvActivityRules' and method 'onClickActivityRules'");
    target.tvActivityRules = Utils.castView(view, R.id.tv_activity_rules, "field 'tvActivityRules'", TextView.class);
    viewActivityRules = view;
    // Each tap opens a new ImageDialog through onClickActivityRules, so the debounce also limits
    // duplicate dialogs from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickActivityRules();
      }
    });
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    // onClickClose finishes the activity; a second debounced tap in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
    target.evnoTorSmallTitle = Utils.findRequiredViewAsType(source, R.id.share_reg_small_title, "field 'evnoTorSmallTitle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvnoTorAct target = this.target;
    // Clearing this.target first means a repeated unbind throws here, before it can reach the
    // listener views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llShare = null;
    target.QRCode = null;
    target.tvUserShareNum = null;
    target.tvShareSumPrice = null;
    target.btnInvite = null;
    target.tvActivityRules = null;
    target.llInvite = null;
    target.ivClose = null;
    target.evnoTorSmallTitle = null;

    // Each listener captures target, so removing them stops these views from keeping the activity
    // reachable after unbinding.
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewActivityRules.setOnClickListener(null);
    viewActivityRules = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
