/*
 * Binds the views of a car order detail layout to fields of a CarOrderDetailAct and sends clicks
 * on eight of those views to its single onViewClicked method, then copies two drawables and six
 * strings from resources into the same object. The constructor does all of this against one source
 * view, and unbind later reverses it by nulling every view field and detaching each listener. The
 * target reference and the eight stored click views are the state the two methods share. Bind once
 * and unbind at most once: a second unbind throws.
 */
package com.sybetor.union.selrarex.selraRexOrderDetail;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sybetor.union.R;
import com.sybetor.union.views.LoweImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should no longer be held.
 */
public class CarOrderDetailAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * cleared, and unbind checks it to refuse a second call.
   */
  public CarOrderDetailAct target;

  /**
   * Holds the same view as target.tvGetCarPlace so unbind can remove its click listener after the
   * activity's field has been nulled.
   */
  public View getCarPlaceButton;

  public View phoneByOwnerButton;

  public View invoiceExplainButton;

  public View payButtonButton;

  public View cancleOrderButton;

  public View photographGetCarButton;

  /**
   * This view and accountingButton have no field in the activity and are kept only here, so these
   * references are the only way to detach their listeners.
   */
  public View toolbarTitleButton;

  public View accountingButton;

  @UiThread
  public CarOrderDetailAct_ViewBinding(final CarOrderDetailAct target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a field cast and a listener, so the view is
    // found once and then cast.
    View view;
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderStutas = Utils.findRequiredViewAsType(source, R.id.tv_orderStutas, "field 'tvOrderStutas'", TextView.class);
    target.tvNotity = Utils.findRequiredViewAsType(source, R.id.tv_notity, "field 'tvNotity'", TextView.class);
    target.tvOrderWord = Utils.findRequiredViewAsType(source, R.id.tv_orderWord, "field 'tvOrderWord'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", LoweImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPiceExplain = Utils.findRequiredViewAsType(source, R.id.tv_piceExplain, "field 'tvPiceExplain'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
    target.tvUserCarTime = Utils.findRequiredViewAsType(source, R.id.tv_userCarTime, "field 'tvUserCarTime'", TextView.class);
    // The description names both the field and the method, so an error message for a missing view
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_getCarPlace, "field 'tvGetCarPlace' and method 'onViewClicked'");
    target.tvGetCarPlace = Utils.castView(view, R.id.tv_getCarPlace, "field 'tvGetCarPlace'", TextView.class);
    getCarPlaceButton = view;
    // ButterKnife's debouncing listener drops a rapid second tap instead of calling the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by the view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvCreatOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_creatOrderTime, "field 'tvCreatOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phoneByOwner, "field 'tvPhoneByOwner' and method 'onViewClicked'");
    target.tvPhoneByOwner = Utils.castView(view, R.id.tv_phoneByOwner, "field 'tvPhoneByOwner'", TextView.class);
    phoneByOwnerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDepostExplain = Utils.findRequiredViewAsType(source, R.id.tv_depostExplain, "field 'tvDepostExplain'", TextView.class);
    target.tvDepost = Utils.findRequiredViewAsType(source, R.id.tv_depost, "field 'tvDepost'", TextView.class);
    target.tvSendCar = Utils.findRequiredViewAsType(source, R.id.tv_sendCar, "field 'tvSendCar'", TextView.class);
    target.tvRefuel = Utils.findRequiredViewAsType(source, R.id.tv_refuel, "field 'tvRefuel'", TextView.class);
    target.tvDayLeaseExplain = Utils.findRequiredViewAsType(source, R.id.tv_dayLease_explain, "field 'tvDayLeaseExplain'", TextView.class);
    target.tvDayLease = Utils.findRequiredViewAsType(source, R.id.tv_dayLease, "field 'tvDayLease'", TextView.class);
    target.tvBujimianpei = Utils.findRequiredViewAsType(source, R.id.tv_bujimianpei, "field 'tvBujimianpei'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvConpon = Utils.findRequiredViewAsType(source, R.id.tv_conpon, "field 'tvConpon'", TextView.class);
    target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice_explain, "field 'tvInvoiceExplain' and method 'onViewClicked'");
    target.tvInvoiceExplain = Utils.castView(view, R.id.tv_invoice_explain, "field 'tvInvoiceExplain'", TextView.class);
    invoiceExplainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_payButton, "field 'tvPayButton' and method 'onViewClicked'");
    target.tvPayButton = Utils.castView(view, R.id.tv_payButton, "field 'tvPayButton'", TextView.class);
    payButtonButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPayButtom = Utils.findRequiredViewAsType(source, R.id.layout_payButtom, "field 'layoutPayButtom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancleOrder, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tv_cancleOrder, "field 'tvCancleOrder'", TextView.class);
    cancleOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photograph_getCar, "field 'tvPhotographGetCar' and method 'onViewClicked'");
    target.tvPhotographGetCar = Utils.castView(view, R.id.tv_photograph_getCar, "field 'tvPhotographGetCar'", TextView.class);
    photographGetCarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottomAppointment = Utils.findRequiredViewAsType(source, R.id.layout_bottom_appointment, "field 'layoutBottomAppointment'", ConstraintLayout.class);
    target.tvBottomExplain = Utils.findRequiredViewAsType(source, R.id.tv_bottom_explain, "field 'tvBottomExplain'", TextView.class);
    target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layout_orderDetail, "field 'layoutOrderDetail'", LinearLayout.class);
    target.layoutSendCar = Utils.findRequiredViewAsType(source, R.id.layout_sendCar, "field 'layoutSendCar'", RelativeLayout.class);
    target.layoutOil = Utils.findRequiredViewAsType(source, R.id.layout_oil, "field 'layoutOil'", RelativeLayout.class);
    target.tvBeforeUserCar = Utils.findRequiredViewAsType(source, R.id.tv_beforeUserCar, "field 'tvBeforeUserCar'", TextView.class);
    target.layoutBeforeUserCar = Utils.findRequiredViewAsType(source, R.id.layout_beforeUser_Car, "field 'layoutBeforeUserCar'", RelativeLayout.class);
    target.tvUserCarTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_userCarTimeOut, "field 'tvUserCarTimeOut'", TextView.class);
    target.layoutUserCarTimeOut = Utils.findRequiredViewAsType(source, R.id.layout_userCarTimeOut, "field 'layoutUserCarTimeOut'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutRealUserCarTime = Utils.findRequiredViewAsType(source, R.id.layout_realUserCarTime, "field 'layoutRealUserCarTime'", LinearLayout.class);
    target.layoutBjmp = Utils.findRequiredViewAsType(source, R.id.layout_bjmp, "field 'layoutBjmp'", RelativeLayout.class);
    // Found as a plain View with no cast, so any view type with this id is accepted.
    target.lineIop = Utils.findRequiredView(source, R.id.line_iop, "field 'lineIop'");
    target.layoutInsurance = Utils.findRequiredViewAsType(source, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
    // Bound only for its click handling; the activity gets no field for the toolbar title.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClicked'");
    toolbarTitleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accounting, "method 'onViewClicked'");
    accountingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Resources come from the source view's context, so the drawables and strings follow that
    // context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Loads the two status icons through ContextCompat, which works across platform versions.
    target.success = ContextCompat.getDrawable(context, R.mipmap.icon_success);
    target.failure = ContextCompat.getDrawable(context, R.mipmap.icon_failure);
    // The strings are read once here and stored as plain fields, so later changes to resources do
    // not reach the activity until it is bound again.
    target.no = res.getString(R.string.no);
    target.yes = res.getString(R.string.yes);
    target.orderCancelMsg = res.getString(R.string.order_cancel_msg);
    target.orderCancelHiht1 = res.getString(R.string.order_cancel_hiht1);
    target.orderCancelHiht2 = res.getString(R.string.order_cancel_hiht2);
    target.orderCancelHiht3 = res.getString(R.string.order_cancel_hiht3);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the instance field can be cleared first, and the method
    // still has a reference to null the activity's fields.
    CarOrderDetailAct target = this.target;
    // A second call, or a call after clearing, fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding views after unbind. Any later use of
    // these fields in the activity will hit a null reference.
    target.tvOrderId = null;
    target.tvOrderStutas = null;
    target.tvNotity = null;
    target.tvOrderWord = null;
    target.ivCar = null;
    target.tvCarName = null;
    target.tvCarInfo = null;
    target.tvPrice = null;
    target.tvPiceExplain = null;
    target.tvOrderTime = null;
    target.tvUserCarTime = null;
    target.tvGetCarPlace = null;
    target.tvCreatOrderTime = null;
    target.tvPhoneByOwner = null;
    target.tvDepostExplain = null;
    target.tvDepost = null;
    target.tvSendCar = null;
    target.tvRefuel = null;
    target.tvDayLeaseExplain = null;
    target.tvDayLease = null;
    target.tvBujimianpei = null;
    target.tvInsurance = null;
    target.tvConpon = null;
    target.tvShouldPay = null;
    target.tvAlreadyPay = null;
    target.tvInvoiceExplain = null;
    target.tvInvoice = null;
    target.tvPayButton = null;
    target.layoutPayButtom = null;
    target.tvCancleOrder = null;
    target.tvPhotographGetCar = null;
    target.layoutBottomAppointment = null;
    target.tvBottomExplain = null;
    target.layoutOrderDetail = null;
    target.layoutSendCar = null;
    target.layoutOil = null;
    target.tvBeforeUserCar = null;
    target.layoutBeforeUserCar = null;
    target.tvUserCarTimeOut = null;
    target.layoutUserCarTimeOut = null;
    target.swipeRefreshLayout = null;
    target.layoutRealUserCarTime = null;
    target.layoutBjmp = null;
    target.lineIop = null;
    target.layoutInsurance = null;

    // Each anonymous listener captures the target, so removing it breaks the link from the view
    // back to the activity. Then the stored view is dropped.
    getCarPlaceButton.setOnClickListener(null);
    getCarPlaceButton = null;
    phoneByOwnerButton.setOnClickListener(null);
    phoneByOwnerButton = null;
    invoiceExplainButton.setOnClickListener(null);
    invoiceExplainButton = null;
    payButtonButton.setOnClickListener(null);
    payButtonButton = null;
    cancleOrderButton.setOnClickListener(null);
    cancleOrderButton = null;
    photographGetCarButton.setOnClickListener(null);
    photographGetCarButton = null;
    // The toolbar title and accounting views have no activity field, so this is the only cleanup
    // they get.
    toolbarTitleButton.setOnClickListener(null);
    toolbarTitleButton = null;
    accountingButton.setOnClickListener(null);
    accountingButton = null;
  }
}
