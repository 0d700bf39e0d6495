package com.sybetor.union.activity.userinformation.perinfomation;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a_2;
import b.a.b_2;

import butterknife.Unbinder;

import com.sybetor.union.R;

/**
 * Binds the activity's views, string resources and click handlers. Every clickable id sends its
 * clicks to onViewClicked, which tells them apart by view id.
 */
public class PerinfomationAct_ViewBinding implements Unbinder {
  public PerinfomationAct target;

  public View ivCardZView;
  public View ivCardBView;
  public View btnNextView;
  public View ivCardHeadView;
  public View toolbarBackView;

  @UiThread
  public PerinfomationAct_ViewBinding(final PerinfomationAct target, View source) {
    this.target = target;

    View view;

    view = b_2.a(source, R.id.iv_card_z, "field 'ivCardZ' and method 'onViewClicked'");
    target.ivCardZ = b_2.a(view, R.id.iv_card_z, "field 'ivCardZ'", ImageView.class);
    this.ivCardZView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    view = b_2.a(source, R.id.iv_card_b, "field 'ivCardB' and method 'onViewClicked'");
    target.ivCardB = b_2.a(view, R.id.iv_card_b, "field 'ivCardB'", ImageView.class);
    this.ivCardBView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    target.etCardName = b_2.b(source, R.id.et_cardName, "field 'etCardName'", EditText.class);
    target.etCardNum = b_2.b(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);

    view = b_2.a(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = b_2.a(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    this.btnNextView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    view = b_2.a(source, R.id.iv_card_head, "field 'ivCardHead' and method 'onViewClicked'");
    target.ivCardHead = b_2.a(view, R.id.iv_card_head, "field 'ivCardHead'", ImageView.class);
    this.ivCardHeadView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    target.etCardDate = b_2.b(source, R.id.et_cardDate, "field 'etCardDate'", EditText.class);

    // toolbar_back is not stored on the activity; only its click handler is bound here. initView
    // later replaces this listener with one that opens the exit dialog.
    view = b_2.a(source, R.id.toolbar_back, "method 'onViewClicked'");
    this.toolbarBackView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clickViews) {
        target.onViewClicked(clickViews);
      }
    });

    // The strings are resolved from the source view's context, so they follow that context's
    // locale and configuration.
    final Resources res = source.getContext().getResources();
    target.commitMsg = res.getString(R.string.commit_msg);
    target.dialogTitle = res.getString(R.string.message_title);
  }

  @CallSuper
  @Override
  public void a() {
    PerinfomationAct target = this.target;
    // Unbinding twice is an error, not a no-op. Clearing target first means a second call fails
    // here.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCardZ = null;
    target.ivCardB = null;
    target.etCardName = null;
    target.etCardNum = null;
    target.btnNext = null;
    target.ivCardHead = null;
    target.etCardDate = null;

    // The listeners are removed so these views, which may outlive the unbind, no longer hold
    // references back to the activity.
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
