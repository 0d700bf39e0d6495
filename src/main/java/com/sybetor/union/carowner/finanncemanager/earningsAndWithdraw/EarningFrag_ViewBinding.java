/*
 * Connects EarningFrag to its inflated layout. The constructor fills the fragment's eleven view
 * fields and sends clicks on layout_addCard, tv_all_money and tv_btn_tx to onViewClicked through
 * debouncing listeners. unbind nulls those fields and detaches the three listeners. The three
 * clickable views are also kept in this object's own fields so their listeners can be removed
 * after the fragment's fields are cleared.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

public class EarningFrag_ViewBinding implements Unbinder {
  public EarningFrag target;

  /**
   * Keeps the clickable views independent of the fragment's fields, which unbind nulls first.
   */
  public View layoutAddCardView;

  public View tvBtnTxView;

  public View tvAllMoneyView;

  @UiThread
  public EarningFrag_ViewBinding(final EarningFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    // A view that is both a field and a click source is fetched once as a plain View for the
    // listener. It is then cast for the typed field, and a failed cast throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.layout_addCard, "field 'layoutAddCard' and method 'onViewClicked'");
    target.layoutAddCard = Utils.castView(view, R.id.layout_addCard, "field 'layoutAddCard'", RelativeLayout.class);
    layoutAddCardView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap on the card row
    // opens the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvUserableMoney = Utils.findRequiredViewAsType(source, R.id.tv_userable_money, "field 'tvUserableMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onViewClicked'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    // Tapping tv_all_money fills the amount field with the whole balance text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_tx, "field 'tvBtnTx' and method 'onViewClicked'");
    target.tvBtnTx = Utils.castView(view, R.id.tv_btn_tx, "field 'tvBtnTx'", TextView.class);
    tvBtnTxView = view;
    // A quick double tap on tv_btn_tx reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutHaveCard = Utils.findRequiredViewAsType(source, R.id.layout_haveCard, "field 'layoutHaveCard'", LinearLayout.class);
    target.tvAddCard = Utils.findRequiredViewAsType(source, R.id.tv_addCard, "field 'tvAddCard'", TextView.class);
    target.layoutNoCard = Utils.findRequiredViewAsType(source, R.id.layout_noCard, "field 'layoutNoCard'", RelativeLayout.class);
    target.tvNoCardHiht = Utils.findRequiredViewAsType(source, R.id.tv_noCardHiht, "field 'tvNoCardHiht'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningFrag target = this.target;
    // target is cleared before anything else, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvCarNum = null;
    target.layoutAddCard = null;
    target.etMoney = null;
    target.tvUserableMoney = null;
    target.tvAllMoney = null;
    target.tvBtnTx = null;
    target.layoutHaveCard = null;
    target.tvAddCard = null;
    target.layoutNoCard = null;
    target.tvNoCardHiht = null;

    // Detaches the listeners so the views no longer reach the fragment once it is unbound.
    layoutAddCardView.setOnClickListener(null);
    layoutAddCardView = null;
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvBtnTxView.setOnClickListener(null);
    tvBtnTxView = null;
  }
}
