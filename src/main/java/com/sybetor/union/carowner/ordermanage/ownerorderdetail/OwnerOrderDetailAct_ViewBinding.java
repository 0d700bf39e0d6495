/*
 * Wires an order-detail screen's views, click handlers, drawables and strings into an
 * OwnerOrderDetailAct instance, then tears that wiring down again. The constructor runs once per
 * layout: it looks up each required view in the given root, casts it and stores it on the target.
 * It attaches one debouncing listener to each of eight clickable views, and each listener forwards
 * to the target's single onViewClicked method. It then loads six drawables and six strings from
 * the root's context. unbind reverses the view and listener part and may be called only once,
 * after which the target no longer holds references to any of the bound views.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderdetail;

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
 * Implements Unbinder so the owner can release every bound view through one unbind call, typically
 * when its view hierarchy goes away.
 */
public class OwnerOrderDetailAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the marker that bindings
     * were already cleared.
     */
    public OwnerOrderDetailAct target;

    /**
     * Eight such fields hold the clickable views, kept only so unbind can remove their listeners
     * later. Each listener captures the target, so the views would otherwise keep the target
     * reachable.
     */
    public View viewGetCarPlace;

    public View viewInvoiceExplain;

    public View viewCancleOrder;

    public View viewLookCode;

    public View viewLookLocation;

    public View viewSureBackCar;

    public View viewToolbarBack;

    public View viewAccounting;

    /**
     * Must run on the UI thread because it touches views and sets listeners. source is the root
     * view searched for every id, and its context also supplies the drawables and strings.
     */
    @UiThread
    public OwnerOrderDetailAct_ViewBinding(final OwnerOrderDetailAct target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view: it holds the untyped lookup long enough
        // to cast it, store it and attach its listener.
        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the
        // id is absent, and fails on a type mismatch, so a layout missing any of these ids aborts
        // binding part-way.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tvOrderId'", TextView.class);
        target.tvOrderStutas = Utils.findRequiredViewAsType(source, R.id.tv_orderStutas, "field 'tvOrderStutas'", TextView.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", LoweImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_carName, "field 'tvCarName'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_carInfo, "field 'tvCarInfo'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPiceExplain = Utils.findRequiredViewAsType(source, R.id.tv_piceExplain, "field 'tvPiceExplain'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tvOrderTime'", TextView.class);
        target.tvUserCarTime = Utils.findRequiredViewAsType(source, R.id.tv_userCarTime, "field 'tvUserCarTime'", TextView.class);
        target.layoutUserbleTime = Utils.findRequiredViewAsType(source, R.id.layout_userbleTime, "field 'layoutUserbleTime'", LinearLayout.class);
        // The description names both the field and the handler method so a missing id reports both
        // uses. The view is fetched untyped first because it is needed as a plain View for the
        // listener as well as cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_getCarPlace, "field 'tvGetCarPlace' and method 'onViewClicked'");
        target.tvGetCarPlace = Utils.castView(view, R.id.tv_getCarPlace, "field 'tvGetCarPlace'", TextView.class);
        // Keeps the untyped reference here in addition to the target field, because unbind clears
        // the target's fields before it detaches listeners.
        viewGetCarPlace = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable has been posted and
        // run on the main thread, so a quick double tap on this or any other debounced view calls
        // doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding forwards to the same handler with the
                // clicked view, so onViewClicked must tell them apart by v, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.tvCreatOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_creatOrderTime, "field 'tvCreatOrderTime'", TextView.class);
        target.tvPhoneByOwner = Utils.findRequiredViewAsType(source, R.id.tv_phoneByOwner, "field 'tvPhoneByOwner'", TextView.class);
        target.tvIsSendCar = Utils.findRequiredViewAsType(source, R.id.tv_isSendCar, "field 'tvIsSendCar'", TextView.class);
        target.tvIsFulliol = Utils.findRequiredViewAsType(source, R.id.tv_isFulliol, "field 'tvIsFulliol'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.tvDepostExplain = Utils.findRequiredViewAsType(source, R.id.tv_depostExplain, "field 'tvDepostExplain'", TextView.class);
        target.tvDepost = Utils.findRequiredViewAsType(source, R.id.tv_depost, "field 'tvDepost'", TextView.class);
        target.tvSendCar = Utils.findRequiredViewAsType(source, R.id.tv_sendCar, "field 'tvSendCar'", TextView.class);
        target.layoutSendCar = Utils.findRequiredViewAsType(source, R.id.layout_sendCar, "field 'layoutSendCar'", RelativeLayout.class);
        target.tvRefuel = Utils.findRequiredViewAsType(source, R.id.tv_refuel, "field 'tvRefuel'", TextView.class);
        target.layoutOil = Utils.findRequiredViewAsType(source, R.id.layout_oil, "field 'layoutOil'", RelativeLayout.class);
        target.tvDayLeaseExplain = Utils.findRequiredViewAsType(source, R.id.tv_dayLease_explain, "field 'tvDayLeaseExplain'", TextView.class);
        target.tvDayLease = Utils.findRequiredViewAsType(source, R.id.tv_dayLease, "field 'tvDayLease'", TextView.class);
        target.tvBeforeUserCar = Utils.findRequiredViewAsType(source, R.id.tv_beforeUserCar, "field 'tvBeforeUserCar'", TextView.class);
        target.layoutBeforeUserCar = Utils.findRequiredViewAsType(source, R.id.layout_beforeUser_Car, "field 'layoutBeforeUserCar'", RelativeLayout.class);
        target.tvUserCarTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_userCarTimeOut, "field 'tvUserCarTimeOut'", TextView.class);
        target.layoutUserCarTimeOut = Utils.findRequiredViewAsType(source, R.id.layout_userCarTimeOut, "field 'layoutUserCarTimeOut'", RelativeLayout.class);
        target.tvBujimianpei = Utils.findRequiredViewAsType(source, R.id.tv_bujimianpei, "field 'tvBujimianpei'", TextView.class);
        target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
        target.tvConpon = Utils.findRequiredViewAsType(source, R.id.tv_conpon, "field 'tvConpon'", TextView.class);
        target.tvShouldPay = Utils.findRequiredViewAsType(source, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
        target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invoice_explain, "field 'tvInvoiceExplain' and method 'onViewClicked'");
        target.tvInvoiceExplain = Utils.castView(view, R.id.tv_invoice_explain, "field 'tvInvoiceExplain'", TextView.class);
        viewInvoiceExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancleOrder, "field 'tvCancleOrder' and method 'onViewClicked'");
        target.tvCancleOrder = Utils.castView(view, R.id.tv_cancleOrder, "field 'tvCancleOrder'", TextView.class);
        viewCancleOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lookCode, "field 'tvLookCode' and method 'onViewClicked'");
        target.tvLookCode = Utils.castView(view, R.id.tv_lookCode, "field 'tvLookCode'", TextView.class);
        viewLookCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A ConstraintLayout is expected here, so a different layout type under this id fails the
        // cast.
        target.layoutBottomBackCar = Utils.findRequiredViewAsType(source, R.id.layout_bottom_backCar, "field 'layoutBottomBackCar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_lookLocation, "field 'tvLookLocation' and method 'onViewClicked'");
        target.tvLookLocation = Utils.castView(view, R.id.tv_lookLocation, "field 'tvLookLocation'", TextView.class);
        viewLookLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sureBackCar, "field 'tvSureBackCar' and method 'onViewClicked'");
        target.tvSureBackCar = Utils.castView(view, R.id.tv_sureBackCar, "field 'tvSureBackCar'", TextView.class);
        viewSureBackCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBottomAppointment = Utils.findRequiredViewAsType(source, R.id.layout_bottom_appointment, "field 'layoutBottomAppointment'", ConstraintLayout.class);
        target.tvBottomExplain = Utils.findRequiredViewAsType(source, R.id.tv_bottom_explain, "field 'tvBottomExplain'", TextView.class);
        target.layoutOrderDetail = Utils.findRequiredViewAsType(source, R.id.layout_orderDetail, "field 'layoutOrderDetail'", LinearLayout.class);
        // These four are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.lineSendCar = Utils.findRequiredView(source, R.id.line_sendCar, "field 'lineSendCar'");
        target.lineIol = Utils.findRequiredView(source, R.id.line_iol, "field 'lineIol'");
        target.lineBjmp = Utils.findRequiredView(source, R.id.line_bjmp, "field 'lineBjmp'");
        target.lineJbbx = Utils.findRequiredView(source, R.id.line_jbbx, "field 'lineJbbx'");
        // The activity's SwipeRefreshLayout; it is bound here like the other views and also
        // cleared in unbind.
        target.mSwip = Utils.findRequiredViewAsType(source, R.id.mSwip, "field 'mSwip'", SwipeRefreshLayout.class);
        target.layoutBjmp = Utils.findRequiredViewAsType(source, R.id.layout_bjmp, "field 'layoutBjmp'", RelativeLayout.class);
        target.layoutInsurance = Utils.findRequiredViewAsType(source, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
        // Only the handler is bound here, not a target field, so viewToolbarBack is the only
        // reference this binding keeps, and that reference is used solely to detach the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the toolbar back view: tv_accounting has no target field and only routes
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_accounting, "method 'onViewClicked'");
        viewAccounting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Resources are fetched once and reused for the six string lookups below. Drawables go
        // through ContextCompat, which resolves them for the context's theme on every API level.
        Context context = source.getContext();
        Resources res = context.getResources();
        // Loaded in pairs of black and plain variants, presumably so the activity can swap an
        // icon's look by state without touching resources again.
        target.blackPerCard = ContextCompat.getDrawable(context, R.mipmap.black_percard);
        target.perCard = ContextCompat.getDrawable(context, R.mipmap.percard);
        target.blackIvZm = ContextCompat.getDrawable(context, R.mipmap.black_iv_zm);
        target.ivZm = ContextCompat.getDrawable(context, R.mipmap.iv_zm);
        target.blackRentDriver = ContextCompat.getDrawable(context, R.mipmap.black_rent_driver);
        target.rentDriver = ContextCompat.getDrawable(context, R.mipmap.rent_driver);
        // Strings are read once at bind time, so the target keeps these values after unbind, which
        // does not reset them.
        target.cancel = res.getString(R.string.cancel);
        target.noCancel = res.getString(R.string.noCancle);
        target.sureSettleCar = res.getString(R.string.sure_settleCar);
        target.noSettlerCar = res.getString(R.string.no_settleCar);
        target.canleMessg = res.getString(R.string.canle_messg);
        target.settleCarMessg = res.getString(R.string.settleCar_messg);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the field can be cleared before any other work, making a
        // second call fail fast.
        OwnerOrderDetailAct target = this.target;
        // Calling unbind twice throws IllegalStateException because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field that the constructor set, so the activity no longer holds views
        // from the layout after unbind.
        target.tvOrderId = null;
        target.tvOrderStutas = null;
        target.ivCar = null;
        target.tvCarName = null;
        target.tvCarInfo = null;
        target.tvPrice = null;
        target.tvPiceExplain = null;
        target.tvOrderTime = null;
        target.tvUserCarTime = null;
        target.layoutUserbleTime = null;
        target.tvGetCarPlace = null;
        target.tvCreatOrderTime = null;
        target.tvPhoneByOwner = null;
        target.tvIsSendCar = null;
        target.tvIsFulliol = null;
        target.tvNote = null;
        target.tvDepostExplain = null;
        target.tvDepost = null;
        target.tvSendCar = null;
        target.layoutSendCar = null;
        target.tvRefuel = null;
        target.layoutOil = null;
        target.tvDayLeaseExplain = null;
        target.tvDayLease = null;
        target.tvBeforeUserCar = null;
        target.layoutBeforeUserCar = null;
        target.tvUserCarTimeOut = null;
        target.layoutUserCarTimeOut = null;
        target.tvBujimianpei = null;
        target.tvInsurance = null;
        target.tvConpon = null;
        target.tvShouldPay = null;
        target.tvAlreadyPay = null;
        target.tvInvoiceExplain = null;
        target.tvInvoice = null;
        target.tvCancleOrder = null;
        target.tvLookCode = null;
        target.layoutBottomBackCar = null;
        target.tvLookLocation = null;
        target.tvSureBackCar = null;
        target.layoutBottomAppointment = null;
        target.tvBottomExplain = null;
        target.layoutOrderDetail = null;
        target.lineSendCar = null;
        target.lineIol = null;
        target.lineBjmp = null;
        target.lineJbbx = null;
        target.mSwip = null;
        target.layoutBjmp = null;
        target.layoutInsurance = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture the target, so leaving them on the views would keep the activity reachable
        // through the view tree.
        viewGetCarPlace.setOnClickListener(null);
        viewGetCarPlace = null;
        viewInvoiceExplain.setOnClickListener(null);
        viewInvoiceExplain = null;
        viewCancleOrder.setOnClickListener(null);
        viewCancleOrder = null;
        viewLookCode.setOnClickListener(null);
        viewLookCode = null;
        viewLookLocation.setOnClickListener(null);
        viewLookLocation = null;
        viewSureBackCar.setOnClickListener(null);
        viewSureBackCar = null;
        // The toolbar back view had no target field, so this line is its only cleanup.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        // Last of the eight: after this, no view bound here still holds a listener pointing at the
        // target.
        viewAccounting.setOnClickListener(null);
        viewAccounting = null;
    }
}
