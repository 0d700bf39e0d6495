/*
 * Shows one rental order's details and runs the actions offered on it. initView takes the
 * order_detail string from the Intent and passes it to the presenter, whose callback
 * showOrderDetail fills the bound views and keeps the bean in orderDetail. Pull-to-refresh and the
 * review, receipt and action result callbacks all reload with that same string. updateOrderStatus
 * picks the visible bottom bar and status label from the status code. Taps go through
 * onViewClicked: cancelling first fetches config and lands in showConfig, and both cancelling and
 * settling end in showConfirmDialog, which maps the status to confirmReceipt, deleteOrder or
 * cancelOrder.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OwnerOrderDetailBean;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.views.LoweImageView;

import com.bumptech.glide.Glide;
import d.f.a.g.c.orderdetail.OwnerOrderDetailPresenter;
import d.f.a.g.c.orderdetail.OwnerOrderDetailView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.util.DateUtils;
import app.carservice.MessageDialog;

/**
 * Views, strings and drawables are bound by ButterKnife, so every annotated field stays null until
 * ButterKnife.bind runs in onCreate. The presenter field is inherited from BaseActivity with this
 * presenter type. Presenter callbacks arrive through OwnerOrderDetailView and pull gestures
 * through OnRefreshListener.
 */
public class OwnerOrderDetailAct extends BaseActivity<OwnerOrderDetailPresenter> implements OwnerOrderDetailView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_car)
    public LoweImageView ivCar;
    @BindView(R.id.tv_orderStutas)
    public TextView tvOrderStutas;
    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.tv_carInfo)
    public TextView tvCarInfo;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_piceExplain)
    public TextView tvPiceExplain;
    @BindView(R.id.tv_dayLease)
    public TextView tvDayLease;
    @BindView(R.id.tv_dayLeaseExplain)
    public TextView tvDayLeaseExplain;
    @BindView(R.id.tv_beforeUserCar)
    public TextView tvBeforeUserCar;
    @BindView(R.id.tv_userCarTimeOut)
    public TextView tvUserCarTimeOut;
    @BindView(R.id.tv_SendCar)
    public TextView tvSendCar;
    @BindView(R.id.tv_refuel)
    public TextView tvRefuel;
    @BindView(R.id.tv_bujimianpei)
    public TextView tvBujimianpei;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;
    @BindView(R.id.tv_conpon)
    public TextView tvConpon;
    @BindView(R.id.tv_depost)
    public TextView tvDepost;
    @BindView(R.id.tv_depostExplain)
    public TextView tvDepostExplain;
    @BindView(R.id.layout_orderDetail)
    public LinearLayout layoutOrderDetail;
    @BindView(R.id.tv_getCarPlace)
    public TextView tvGetCarPlace;
    @BindView(R.id.tv_orderTime)
    public TextView tvOrderTime;
    @BindView(R.id.tv_creatOrderTime)
    public TextView tvCreatOrderTime;
    @BindView(R.id.tv_phoneByOwner)
    public TextView tvPhoneByOwner;
    @BindView(R.id.tv_isSendCar)
    public TextView tvIsSendCar;
    @BindView(R.id.tv_isFulliol)
    public TextView tvIsFulliol;
    @BindView(R.id.tv_invoice)
    public TextView tvInvoice;
    @BindView(R.id.tv_invoice_explain)
    public TextView tvInvoiceExplain;
    @BindView(R.id.tv_alreadyPay)
    public TextView tvAlreadyPay;
    @BindView(R.id.tv_shouldPay)
    public TextView tvShouldPay;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_sureBackCar)
    public TextView tvSureBackCar;
    @BindView(R.id.tv_cancleOrder)
    public TextView tvCancleOrder;
    @BindView(R.id.layout_bottomBackCar)
    public ConstraintLayout layoutBottomBackCar;
    @BindView(R.id.tv_lookCode)
    public TextView tvLookCode;
    @BindView(R.id.tv_lookLocation)
    public TextView tvLookLocation;
    @BindView(R.id.layout_bottomAppointment)
    public ConstraintLayout layoutBottomAppointment;
    @BindView(R.id.tv_bottomExplain)
    public TextView tvBottomExplain;
    @BindView(R.id.swip)
    public android.support.v4.widget.SwipeRefreshLayout mSwip;
    @BindView(R.id.layout_beforeUserCar)
    public RelativeLayout layoutBeforeUserCar;
    @BindView(R.id.layout_userCarTimeOut)
    public RelativeLayout layoutUserCarTimeOut;
    @BindView(R.id.layout_sendCar)
    public RelativeLayout layoutSendCar;
    @BindString(R.string.canle_messg)
    public String canleMessg;
    @BindString(R.string.settleCarMessg)
    public String settleCarMessg;
    @BindString(R.string.sureSettleCar)
    public String sureSettleCar;
    @BindString(R.string.noSettlerCar)
    public String noSettlerCar;
    @BindString(R.string.cancel)
    public String cancel;
    @BindString(R.string.noCancel)
    public String noCancel;
    @BindView(R.id.line_sendCar)
    public View lineSendCar;
    @BindView(R.id.line_iol)
    public View lineIol;
    @BindView(R.id.line_bjmp)
    public View lineBjmp;
    @BindView(R.id.line_jbbx)
    public View lineJbbx;
    @BindView(R.id.layout_oil)
    public RelativeLayout layoutOil;
    @BindView(R.id.layout_bjmp)
    public RelativeLayout layoutBjmp;
    @BindView(R.id.layout_insurance)
    public RelativeLayout layoutInsurance;
    /**
     * Labels indexed by the numeric status code, from 0 to 9. For example, status "3" shows "在租"
     * and "9" shows the last entry, "待验证口令". A code outside 0..9, or one that is not a whole
     * number, gets no label.
     */
    public String[] orderStatusTexts = {"已取消", "未付款", "待交车", "在租", "已还车", "已收车", "发票申请中",
            "发票已开", "已完成", "待验证口令"};
    /**
     * Holds the last bean given to showOrderDetail, null included. Click handlers and showConfig
     * check it before use, so taps made before the first load do nothing.
     */
    public OwnerOrderDetailBean orderDetail;
    @BindDrawable(R.drawable.ic_ivzm)
    public Drawable ivZm;
    @BindDrawable(R.drawable.ic_blackrentdriver)
    public Drawable blackRentDriver;
    @BindDrawable(R.drawable.ic_blackrentself)
    public Drawable blackIvZm;
    @BindDrawable(R.drawable.ic_blackpercard)
    public Drawable blackPerCard;
    @BindDrawable(R.drawable.ic_card)
    public Drawable perCard;
    @BindDrawable(R.drawable.ic_rentdriver)
    public Drawable rentDriver;
    @BindView(R.id.tv_userCarTime)
    public TextView tvUserCarTime;
    public MapNavigator navigationHelper;
    @BindView(R.id.layout_userbleTime)
    public LinearLayout layoutUserbleTime;
    /**
     * The raw order_detail extra from the launching Intent. The same string goes to
     * presenter.loadOrderDetail on the first load, on refresh and after each result callback.
     */
    public String orderDetailJson;
    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    /**
     * Both fields are replaced each time showPasswordDialog runs. The button listeners read the
     * fields rather than locals, so they act on the most recently built dialog.
     */
    public AlertDialog pwdDialog;
    public PwdInputView pwdInputView;


    /**
     * The bean is stored before the null check. A null result therefore clears orderDetail while
     * the views keep whatever the previous call wrote. Flags are compared by equals with "true" or
     * "1", so null or any other value takes the else branch.
     */
    @Override
    public void showOrderDetail(OwnerOrderDetailBean orderDetailBean) {
        this.orderDetail = orderDetailBean;
        if (orderDetailBean == null) {
            return;
        }
        tvOrderId.setText(orderDetailBean.getOrder_id());
        updateOrderStatus(orderDetailBean.getTstatus());
        if (!TextUtils.isEmpty(orderDetailBean.getVersion_pic())) {
            Glide.with(this).load(orderDetailBean.getVersion_pic()).into(ivCar);
        }
        // Brand and version names are joined with no separator, and a null part prints as "null".
        tvCarName.setText(orderDetailBean.getBrand_name() + orderDetailBean.getVersion_name());
        // Joins three values with two spaces, a bar and two spaces. Gear box "1" gives "自动挡";
        // every other value, null included, gives "手动挡".
        tvCarInfo.setText(String.format("%s  |  %s  |  %s",
                orderDetailBean.getOut_put_name(),
                "1".equals(orderDetailBean.getGear_box()) ? "自动挡" : "手动挡",
                orderDetailBean.getSeat_count()));
        // The holiday flag picks both the price and its suffix, so the amount and its "/天" label
        // always match.
        if ("true".equals(orderDetailBean.getIf_holiday())) {
            tvPrice.setText(orderDetailBean.getFeast_price());
            tvPiceExplain.setText("/天  节日价");
        } else {
            tvPrice.setText(orderDetailBean.getNormal_price());
            tvPiceExplain.setText("/天  平日价");
        }

        tvOrderTime.setText(orderDetailBean.getMake_get_date() + "至" + orderDetailBean.getMake_back_date());
        // The actual usage range appears only once a real return date is present; otherwise the
        // whole row is hidden.
        if (!TextUtils.isEmpty(orderDetailBean.getReal_back_date())) {
            tvUserCarTime.setText(orderDetailBean.getReal_get_date() + "至" + orderDetailBean.getReal_back_date());
            layoutUserbleTime.setVisibility(View.VISIBLE);
        } else {
            layoutUserbleTime.setVisibility(View.GONE);
        }
        // Delivery orders show the delivery address as the place and other orders show the pickup
        // place. The map tap in onViewClicked makes the same choice.
        if (orderDetailBean.getIf_give_car()) {
            tvGetCarPlace.setText(orderDetailBean.getGive_car_address());
        } else {
            tvGetCarPlace.setText(orderDetailBean.getGet_place());
        }

        tvCreatOrderTime.setText(orderDetailBean.getAdd_date());
        tvPhoneByOwner.setText(orderDetailBean.getUser_phone());
        if (orderDetailBean.getIf_give_car()) {
            tvIsSendCar.setText("是");
        } else {
            tvIsSendCar.setText("否");
            layoutSendCar.setVisibility(View.GONE);
        }
        if ("true".equals(orderDetailBean.getIf_full_oil())) {
            tvIsFulliol.setText("是");
        } else {
            layoutOil.setVisibility(View.GONE);
            tvIsFulliol.setText("否");
        }
        tvNote.setText(orderDetailBean.getRemark());
        tvDepostExplain.setText(orderDetailBean.getDeposit_price_remark());
        // Amounts are the bean's strings with a "¥" prefix and no reformatting, so "120.00"
        // displays as "¥120.00".
        tvDepost.setText("¥" + orderDetailBean.getDeposit_price());
        tvDayLease.setText("¥" + orderDetailBean.getDay_price());
        tvDayLeaseExplain.setText(orderDetailBean.getDay_price_remark());
        tvBeforeUserCar.setText("¥" + orderDetailBean.getAhead_price());
        tvUserCarTimeOut.setText("¥" + orderDetailBean.getTime_out_price());
        tvConpon.setText("¥" + orderDetailBean.getCoupon_price());
        tvShouldPay.setText("¥" + orderDetailBean.getAll_price());
        tvAlreadyPay.setText("¥" + orderDetailBean.getAlready_pay_price());
        tvInvoice.setText("¥" + orderDetailBean.getDraw_bill_price());

        // Extra-charge rows appear only when the amount parses to more than zero. "0", "", null
        // and "abc" all hide the row through parsePrice's zero fallback, while "15.5" shows it.
        if (parsePrice(orderDetailBean.getAhead_price()) > 0) {
            layoutBeforeUserCar.setVisibility(View.VISIBLE);
            tvBeforeUserCar.setText("¥" + orderDetailBean.getAhead_price());
        } else {
            layoutBeforeUserCar.setVisibility(View.GONE);
        }
        if (parsePrice(orderDetailBean.getTime_out_price()) > 0) {
            layoutUserCarTimeOut.setVisibility(View.VISIBLE);
            tvUserCarTimeOut.setText("¥" + orderDetailBean.getTime_out_price());
        } else {
            layoutUserCarTimeOut.setVisibility(View.GONE);
        }

        // These blocks set each row and its divider line together from the same flags. Because
        // they run last, they decide the final visibility of the delivery and fuel rows.
        if (orderDetailBean.getIf_give_car()) {
            layoutSendCar.setVisibility(View.VISIBLE);
            lineSendCar.setVisibility(View.VISIBLE);
            tvSendCar.setText("¥" + orderDetailBean.getGive_price());
        } else {
            layoutSendCar.setVisibility(View.GONE);
            lineSendCar.setVisibility(View.GONE);
        }
        if ("true".equals(orderDetailBean.getIf_full_oil())) {
            layoutOil.setVisibility(View.VISIBLE);
            lineIol.setVisibility(View.VISIBLE);
            tvRefuel.setText("¥" + orderDetailBean.getFull_oil_price());
        } else {
            layoutOil.setVisibility(View.GONE);
            lineIol.setVisibility(View.GONE);
        }
        // The no-deductibles row follows the "true" flag, like the fuel row. The insurance amount
        // below is always written, and this method never changes layoutInsurance.
        if ("true".equals(orderDetailBean.getIf_no_deductibles())) {
            tvBujimianpei.setText("¥" + orderDetailBean.getNo_deductibles_price());
            layoutBjmp.setVisibility(View.VISIBLE);
            lineBjmp.setVisibility(View.VISIBLE);
        } else {
            layoutBjmp.setVisibility(View.GONE);
            lineBjmp.setVisibility(View.GONE);
        }
        tvInsurance.setText("¥" + orderDetailBean.getInsurance_all_price());
    }

    /**
     * Ignores what the review result holds and reloads the order, so the status label and bottom
     * bar are rebuilt after submitReview.
     */
    @Override
    public void showReviewResult(BaseResult baseResult) {
        presenter.loadOrderDetail(orderDetailJson);
    }

    /**
     * Without the order_detail extra, this returns before setting the refresh listener or loading.
     * The screen then stays unfilled and pulling does nothing from this class.
     */
    @Override
    public void initView() {
        orderDetailJson = getIntent().getStringExtra("order_detail");
        if (TextUtils.isEmpty(orderDetailJson)) {
            return;
        }
        mSwip.setColorSchemeResources(R.color.C1);
        mSwip.setProgressViewEndTarget(true, 500);
        mSwip.setOnRefreshListener(this);
        presenter.loadOrderDetail(orderDetailJson);
    }

    /**
     * Like showReviewResult and showActionResult, this ignores the result's content and simply
     * reloads with the stored extra.
     */
    @Override
    public void showReceiptResult(BaseResult baseResult) {
        presenter.loadOrderDetail(orderDetailJson);
    }

    /**
     * Statuses "1" and "2" show layoutBottomBackCar; "9" shows it together with tvLookCode. "4"
     * shows layoutBottomAppointment. "3", null and any other value show only tvBottomExplain.
     * Statuses "3", "4" and the fallback leave tvLookCode as it was.
     */
    public final void updateOrderStatus(String status) {
        if ("1".equals(status)) {
            layoutBottomBackCar.setVisibility(View.VISIBLE);
            layoutBottomAppointment.setVisibility(View.GONE);
            tvBottomExplain.setVisibility(View.GONE);
            tvLookCode.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            layoutBottomBackCar.setVisibility(View.VISIBLE);
            layoutBottomAppointment.setVisibility(View.GONE);
            tvBottomExplain.setVisibility(View.GONE);
            tvLookCode.setVisibility(View.GONE);
        } else if ("3".equals(status)) {
            layoutBottomBackCar.setVisibility(View.GONE);
            layoutBottomAppointment.setVisibility(View.GONE);
            tvBottomExplain.setVisibility(View.VISIBLE);
        } else if ("4".equals(status)) {
            layoutBottomBackCar.setVisibility(View.GONE);
            layoutBottomAppointment.setVisibility(View.VISIBLE);
            tvBottomExplain.setVisibility(View.GONE);
        } else if ("9".equals(status)) {
            layoutBottomBackCar.setVisibility(View.VISIBLE);
            layoutBottomAppointment.setVisibility(View.GONE);
            tvLookCode.setVisibility(View.VISIBLE);
            tvBottomExplain.setVisibility(View.GONE);
        } else {
            tvBottomExplain.setVisibility(View.VISIBLE);
            layoutBottomBackCar.setVisibility(View.GONE);
            layoutBottomAppointment.setVisibility(View.GONE);
        }
        // the status code is used as an index into the status texts
        String status1 = "";
        // Integer.valueOf throws on null or non-numeric text, and the array access throws outside
        // 0..9. Both are caught and leave the label empty, so "12" or "" yields "".
        try {
            status1 = orderStatusTexts[Integer.valueOf(status)];
        } catch (Exception ignored) {
        }
        tvOrderStutas.setText(status1);
    }

    /**
     * Returns a boxed Double that falls back to 0 for anything Double.parseDouble rejects,
     * including null (a NullPointerException) and text like "abc". "12.50" returns 12.5. Callers
     * only test whether the result is above zero.
     */
    public final Double parsePrice(String price) {
        double price1;
        try {
            price1 = Double.parseDouble(price);
        } catch (Exception e) {
            price1 = 0;
        }
        return price1;
    }

    @Override
    public void showLoading() {
        if (mSwip.isRefreshing()) {
            mSwip.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (!mSwip.isRefreshing()) {
            mSwip.setRefreshing(true);
        }
    }

    /**
     * super.onCreate runs first, then ButterKnife.bind fills the annotated fields. Any code that
     * touches those fields depends on this binding having happened.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * A pull reloads with the stored extra. The listener is only attached when initView found that
     * extra.
     */
    @Override
    public void onRefresh() {
        presenter.loadOrderDetail(orderDetailJson);
    }


    /**
     * One handler serves eight views. Actions that need the order return early while orderDetail
     * is null; back, invoice explanation and accounting need no order.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_cancleOrder, R.id.tv_sureBackCar, R.id.tv_getCarPlace,
            R.id.tv_invoice_explain, R.id.tv_lookCode, R.id.tv_accounting, R.id.tv_lookLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_cancleOrder:
                if (orderDetail == null) {
                    return;
                }
                //拉取取消配置
                presenter.loadConfig(orderDetail.getTstatus(), orderDetail.getOrder_id());
                break;
            case R.id.tv_sureBackCar:
                if (orderDetail == null) {
                    return;
                }
                // Settling reuses the cancel flow's confirm dialog. What the confirm click does is
                // decided there from the order's current status.
                showConfirmDialog(settleCarMessg, sureSettleCar, noSettlerCar, orderDetail.getTstatus(), orderDetail.getOrder_id());
                break;
            case R.id.tv_lookCode:
                if (orderDetail == null) {
                    return;
                }
                showPasswordDialog(orderDetail.getOrder_id());

                break;
            case R.id.tv_lookLocation:
                if (orderDetail == null) {
                    return;
                }
                Intent intent = new Intent(this, CarLocationActivity.class);
                // A missing car id is passed as an empty string instead of null.
                intent.putExtra("carid", orderDetail.getCar_id() == null ? "" : orderDetail.getCar_id());
                startActivity(intent);
                break;
            case R.id.tv_getCarPlace:
                if (orderDetail == null) {
                    return;
                }
                // Delivery orders navigate to the delivery coordinates and address, and other
                // orders to the pickup ones, matching the place text from showOrderDetail.
                // layoutOrderDetail is passed along as the view argument.
                navigationHelper.showMapFromView(orderDetail.getIf_give_car() ?
                                orderDetail.getGive_car_gps() : orderDetail.getGet_place_gps(),
                        orderDetail.getIf_give_car() ?
                                orderDetail.getGive_car_address() : orderDetail.getGet_place(), layoutOrderDetail);
                break;
            case R.id.tv_invoice_explain:
                Intent intent1 = new Intent(this, H5Activity.class);
                intent1.putExtra("H5ACTIVITY", 23);
                startActivity(intent1);
                break;
            case R.id.tv_accounting:
                Intent intent2 = new Intent(this, H5Activity.class);
                intent2.putExtra("H5ACTIVITY", 25);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Builds a fresh dialog from R.layout.pop on every call; its cancel button only dismisses. The
     * sure button trims the input and rejects empty text with a toast. Otherwise it calls
     * submitReview but does not dismiss the dialog itself.
     */
    public final void showPasswordDialog(final String orderId) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop, null);
        pwdInputView = (PwdInputView) contentView.findViewById(R.id.pwd_input_view1);
        pwdDialog = new AlertDialog.Builder(this)
                .setMessage("验证订单口令")
                .setView(contentView)
                .create();
        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> pwdDialog.dismiss());
        TextView sure = (TextView) contentView.findViewById(R.id.tv_sure);
        sure.setOnClickListener(v -> {
            String reviewCode = pwdInputView.getText().toString().trim();
            if (TextUtils.isEmpty(reviewCode)) {
                ToastUtil.showToast("请输入验证口令");
                return;
            }
            presenter.submitReview(orderId, reviewCode);
        });
        // On show, the field takes focus and switches to phone-style input before the soft
        // keyboard is toggled, so typed keys reach the code field.
        pwdDialog.setOnShowListener(dialog -> {
            pwdInputView.requestFocus();
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        pwdDialog.show();
    }

    @Override
    public void showActionResult(BaseResult baseResult) {
        presenter.loadOrderDetail(orderDetailJson);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Builds the presenter module around a ConfigModule wrapping this activity and injects
        // this activity through the resulting component.
        presenterComponent.presenterModule(new ConfigModule(this))
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Chooses between a plain cancel prompt and one that warns of a penalty. cancle_order_times is
     * parsed as the hour threshold, falling back to 0 on null or bad text. The value
     * DateUtils.hoursUntil gives for the planned pickup date is compared with it. With threshold
     * "24", 30 gives the plain prompt and 10 the warning.
     */
    @Override
    public void showConfig(ConfigInfo configInfo, String orderStatus, String orderId) {
        if (orderDetail == null) {
            return;
        }
        String cancle_order_times = configInfo.getCancle_order_times();
        double v = DateUtils.hoursUntil(orderDetail.getMake_get_date());
        Double aDouble = 0d;
        try {
            aDouble = Double.parseDouble(cancle_order_times);
        } catch (Exception ignored) {
        }
        if (v > aDouble) {
            // The plain branch takes status and id from orderDetail, while the warning branch uses
            // the values loadConfig handed back.
            showConfirmDialog("确定要取消订单吗？", cancel, noCancel, orderDetail.getTstatus(), orderDetail.getOrder_id());
        } else {
            // The warning text embeds the configured string as received, not the parsed number.
            String message = "尊敬的车主，订单开始前" + configInfo.getCancle_order_times() + "小时内取消订单将按平台规则收取您的违约金，确认取消订单吗？";
            showConfirmDialog(message, cancel, noCancel, orderStatus, orderId);
        }
    }

    /**
     * Shows a two-button MessageDialog; sure and no are only the label texts passed to
     * showConfirm. The status and id are captured when the dialog is built, not read at click
     * time.
     */
    public final void showConfirmDialog(String messageS, String sure, String no, String status, String orderId) {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.showConfirm(2, UiUtil.getString2(R.string.message_title),
                messageS, sure, no);
        messageDialog.setOnMiddlePopClickListener(viewId -> {
            switch (viewId) {
                case R.id.tv_cancel:
                    // A click on tv_cancel runs the action for the captured status. "4" confirms
                    // receipt, "2" and "9" delete the order, "1" cancels it, and any other status
                    // does nothing. The dialog is dismissed in every case.
                    if ("4".equals(status)) {
                        presenter.confirmReceipt(orderId);
                    } else if ("2".equals(status) || "9".equals(status)) {
                        presenter.deleteOrder(orderId);
                    } else if ("1".equals(status)) {
                        presenter.cancelOrder(orderId);
                    }
                    messageDialog.dismissDialog();
                    break;

                // tv_sure only closes the dialog, with no presenter call.
                case R.id.tv_sure:
                    messageDialog.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_order_detail;
    }
}
