/*
 * Connects AddBankActivity to its layout. It assigns the three edit texts, the two clear icons and
 * the Next text view. Clicks on both icons, Next and the toolbar title all go to the single
 * onViewClicked(View) method. It also loads the bound drawable and strings from resources. unbind
 * clears the view fields and click listeners but leaves the resource fields set, and may be called
 * only once.
 */
package com.sybetor.union.carowner.finanncemanager.addbank;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  public AddBankActivity target;

  public View viewCardNum;

  public View viewNext;

  public View viewPersenNum;

  public View viewToolbarTitle;

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_cardName, "field 'etCardName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // Each clickable view is kept in its own field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_card_num, "field 'ivCardNum' and method 'onViewClicked'");
    target.ivCardNum = Utils.castView(view, R.id.iv_card_num, "field 'ivCardNum'", ImageView.class);
    viewCardNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPersenNum = Utils.findRequiredViewAsType(source, R.id.et_persenNum, "field 'etPersenNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_persenNum, "field 'ivPersenNum' and method 'onViewClicked'");
    target.ivPersenNum = Utils.castView(view, R.id.iv_persenNum, "field 'ivPersenNum'", ImageView.class);
    viewPersenNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title is clickable but has no activity field, so only its listener is kept.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClicked'");
    viewToolbarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resources are resolved through the source view's context; ContextCompat.getDrawable loads
    // the drawable across API levels.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.ivExplain = ContextCompat.getDrawable(context, R.mipmap.iv_explain);
    target.phoneNum = res.getString(R.string.com_phone_num);
    target.cardExplain1 = res.getString(R.string.card_explain1);
    target.cardExplain2 = res.getString(R.string.card_explain2);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // The first unbind nulls target, so a second call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardName = null;
    target.etCardNum = null;
    target.ivCardNum = null;
    target.tvNext = null;
    target.etPersenNum = null;
    target.ivPersenNum = null;

    // Listeners are removed from all four click views, so no later tap reaches the activity once
    // bindings are cleared.
    viewCardNum.setOnClickListener(null);
    viewCardNum = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPersenNum.setOnClickListener(null);
    viewPersenNum = null;
    viewToolbarTitle.setOnClickListener(null);
    viewToolbarTitle = null;
  }
}
