/*
 * Connects a MyFinanceAct instance to its inflated layout. The constructor looks up each required
 * view by id and casts it into the activity's fields. It attaches a debouncing click listener to
 * six views, all of which call target.onViewClicked, where the view id tells them apart. It also
 * reads five colors and two drawables from the source view's context into activity fields. unbind
 * may run only once, after the constructor, and clears the view fields and listeners so the
 * activity no longer holds the views.
 */
package com.sybetor.union.carowner.finanncemanager.myFinance;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybetor.union.R;

/**
 * Implements Unbinder so the owner can release the bindings later. The View fields below keep the
 * views that got listeners, so unbind can detach them.
 */
public class MyFinanceAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null. That null is how a second unbind call is detected.
   */
  public MyFinanceAct target;

  /**
   * Kept only so unbind can remove this view's click listener. The other five View fields serve
   * the same purpose.
   */
  public View llShourumingxiView;

  public View layoutWithdrawView;

  public View layoutCardView;

  public View layoutBalanceView;

  public View tvTitle1View;

  public View tvTitle3View;

  @UiThread
  public MyFinanceAct_ViewBinding(final MyFinanceAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. A layout change that drops any of these ids therefore fails at bind time
    // rather than leaving a null field.
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_cardNum, "field 'tvCardNum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    // Fetched once as a plain View, then cast for the field and reused for the listener, because
    // the same view both fills llShourumingxi and handles clicks.
    view = Utils.findRequiredView(source, R.id.ll_shourumingxi, "field 'llShourumingxi' and method 'onViewClicked'");
    target.llShourumingxi = Utils.castView(view, R.id.ll_shourumingxi, "field 'llShourumingxi'", LinearLayout.class);
    llShourumingxiView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_withdraw, "field 'layoutWithdraw' and method 'onViewClicked'");
    target.layoutWithdraw = Utils.castView(view, R.id.layout_withdraw, "field 'layoutWithdraw'", LinearLayout.class);
    layoutWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivIncome = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivIncome'", ImageView.class);
    target.ivWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_withdraw, "field 'ivWithdraw'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_card, "field 'layoutCard' and method 'onViewClicked'");
    target.layoutCard = Utils.castView(view, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    layoutCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance' and method 'onViewClicked'");
    target.layoutBalance = Utils.castView(view, R.id.layout_balance, "field 'layoutBalance'", LinearLayout.class);
    layoutBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title1 and tv_title3 have no field in the activity, only the click handler, so their
    // references live in this class alone.
    view = Utils.findRequiredView(source, R.id.tv_title1, "method 'onViewClicked'");
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "method 'onViewClicked'");
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Colors are resolved once into ARGB ints. A later theme or configuration change is not
    // reflected in these fields.
    Context context = source.getContext();
    target.yellow = ContextCompat.getColor(context, R.color.C2);
    target.black = ContextCompat.getColor(context, R.color.C_62);
    target.white = ContextCompat.getColor(context, R.color.C_ff);
    target.grey = ContextCompat.getColor(context, R.color.c_12);
    target.e5 = ContextCompat.getColor(context, R.color.grey_line);
    // Both icon drawables are stored on the activity for its own use. They are not view fields,
    // and unbind leaves them set.
    target.incomBlack = ContextCompat.getDrawable(context, R.mipmap.income_black);
    target.incomYellow = ContextCompat.getDrawable(context, R.mipmap.income_yellow);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    MyFinanceAct target = this.target;
    // A second call throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The color ints and drawables set in the constructor stay on
    // the activity.
    target.tvCardNum = null;
    target.tvBalance = null;
    target.tvIncome = null;
    target.llShourumingxi = null;
    target.tvWithdraw = null;
    target.layoutWithdraw = null;
    target.recyclerView = null;
    target.ivIncome = null;
    target.ivWithdraw = null;
    target.swipeRefresh = null;
    target.layoutCard = null;
    target.layoutBalance = null;

    // Each anonymous listener captures target, so the listeners are removed as well as the
    // references dropped. A listener left on a view that outlives unbind would keep the activity
    // reachable.
    llShourumingxiView.setOnClickListener(null);
    llShourumingxiView = null;
    layoutWithdrawView.setOnClickListener(null);
    layoutWithdrawView = null;
    layoutCardView.setOnClickListener(null);
    layoutCardView = null;
    layoutBalanceView.setOnClickListener(null);
    layoutBalanceView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
  }
}
