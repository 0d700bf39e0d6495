/*
 * Shows one car-reservation order, lets the user act on it according to its status, and runs a
 * second payment for any amount still owed. Each presenter load lands in showOrderDetail, which
 * stores the bean and calls updateOrderStatus to choose the bottom buttons. Button clicks go to
 * presenter calls or to the photo screens. Results come back through the OrderDetailView callbacks
 * or onActivityResult, and most of them reload the order. Payment runs from the pay popup to
 * loadPayResult, then to showPayResult, then to the WeChat or Alipay helper, and ends in
 * payCallback's result dialog.
 */
package com.sybetor.union.selrarex.selraRexOrderDetail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.ReservationOrderDetailBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;
import com.sybetor.union.views.LoweImageView;
import com.sybetor.union.views.PayPopupWindow;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.pay.AliPayHelper;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.reservation.order.OrderDetailView;
import app.reservation.order.OrderDetailPresenter;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.DateUtils;
import app.map.MapNavigator;
import app.carservice.MessageDialog;

import java.util.HashMap;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Acts as the presenter's view, so every network result arrives through one of the overridden
 * OrderDetailView methods, and acts as the pull-to-refresh listener, so a swipe reloads the order.
 */
public class CarOrderDetailAct extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "key_yueche_order_id" intent extra in initView and passed to every
     * loadOrderDetail call.
     */
    public String orderId;

    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    @BindView(R.id.tv_orderStutas)
    public TextView tvOrderStutas;
    @BindView(R.id.tv_orderWord)
    public TextView tvOrderWord;
    @BindView(R.id.iv_car)
    public LoweImageView ivCar;
    @BindView(R.id.tv_carName)
    public TextView tvCarName;
    @BindView(R.id.tv_carInfo)
    public TextView tvCarInfo;
    @BindView(R.id.tv_orderTime)
    public TextView tvOrderTime;
    @BindView(R.id.layout_realUserCarTime)
    public LinearLayout layoutRealUserCarTime;
    @BindView(R.id.tv_userCarTime)
    public TextView tvUserCarTime;
    @BindView(R.id.layout_sendCar)
    public RelativeLayout layoutSendCar;
    @BindView(R.id.tv_sendCar)
    public TextView tvSendCar;
    @BindView(R.id.layout_oil)
    public RelativeLayout layoutOil;
    @BindView(R.id.tv_refuel)
    public TextView tvRefuel;
    @BindView(R.id.layout_beforeUserCar)
    public RelativeLayout layoutBeforeUserCar;
    @BindView(R.id.tv_beforeUserCar)
    public TextView tvBeforeUserCar;
    @BindView(R.id.layout_userCarTimeOut)
    public RelativeLayout layoutUserCarTimeOut;
    @BindView(R.id.tv_userCarTimeOut)
    public TextView tvUserCarTimeOut;
    @BindView(R.id.tv_getCarPlace)
    public TextView tvGetCarPlace;
    @BindView(R.id.tv_creatOrderTime)
    public TextView tvCreatOrderTime;
    @BindView(R.id.tv_phoneByOwner)
    public TextView tvPhoneByOwner;
    @BindView(R.id.tv_depost)
    public TextView tvDepost;
    @BindView(R.id.tv_depostExplain)
    public TextView tvDepostExplain;
    @BindView(R.id.tv_dayLease)
    public TextView tvDayLease;
    @BindView(R.id.tv_shouldPay)
    public TextView tvShouldPay;
    @BindView(R.id.tv_already_pay)
    public TextView tvAlreadyPay;
    @BindView(R.id.tv_invoice)
    public TextView tvInvoice;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;
    @BindView(R.id.tv_conpon)
    public TextView tvConpon;
    @BindView(R.id.tv_dayLeaseExplain)
    public TextView tvDayLeaseExplain;
    @BindView(R.id.tv_invoice_explain)
    public TextView tvInvoiceExplain;
    @BindView(R.id.tv_bujimianpei)
    public TextView tvBujimianpei;
    @BindView(R.id.tv_bottomExplain)
    public TextView tvBottomExplain;

    @BindDrawable(R.mipmap.yuyuecar_pay_failure)
    public Drawable failure;
    @BindDrawable(R.mipmap.yuyuecar_pay_success)
    public Drawable success;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_piceExplain)
    public TextView tvPiceExplain;
    @BindView(R.id.tv_payButton)
    public TextView tvPayButton;
    @BindView(R.id.layout_pay_buttom)
    public LinearLayout layoutPayButtom;
    @BindView(R.id.layout_order_detail)
    public LinearLayout layoutOrderDetail;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_cancleOrder)
    public TextView tvCancleOrder;
    @BindView(R.id.tv_photograph_getCar)
    public TextView tvPhotographGetCar;
    @BindView(R.id.layout_bottom_appointment)
    public ConstraintLayout layoutBottomAppointment;
    @BindView(R.id.tv_notity)
    public TextView tvNotity;
    @BindString(R.string.message_yes)
    public String yes;
    @BindString(R.string.message_cancel_trip)
    public String no;
    @BindString(R.string.order_cancel_hiht1)
    public String orderCancelHiht1;
    @BindString(R.string.order_cancel_hiht2)
    public String orderCancelHiht2;
    @BindString(R.string.order_cancel_hiht3)
    public String orderCancelHiht3;
    @BindString(R.string.order_cancel_msg)
    public String orderCancelMsg;
    /**
     * Set by the pay popup's listener before loadPayResult is sent; showPayResult reads it when
     * the reply arrives to pick the next payment step: 0 is balance, 1 is WeChat, 2 is Alipay.
     */
    public int payType;
    /**
     * Holds the latest pay-result dialog so its confirm button can check isShowing and dismiss it;
     * each showPayResult call replaces it.
     */
    public AlertDialog dialog;
    /**
     * Null until the first showOrderDetail call, then always the latest non-null bean; the click
     * handlers, showConfig and the status-1/2/3 branches of updateOrderStatus read it.
     */
    public ReservationOrderDetailBean orderDetail;
    /**
     * Indexed by the numeric tstatus string, so "0" to "9" pick these labels in order, for example
     * "3" gives the in-rent label.
     */
    public String[] statusNames = new String[]{"已取消", "未付款", "已预定", "在租", "已还车", "待支付", "发票申请中", "发票已开", "已完成", "待验证口令"};
    public MapNavigator mapNavigator;
    @BindView(R.id.layout_oil_bjmp)
    public RelativeLayout layoutBjmp;
    @BindView(R.id.layout_insurance)
    public RelativeLayout layoutInsurance;
    @BindView(R.id.line_oip)
    public View lineIop;
    /**
     * Created only when the user picks WeChat, before the pay request is sent, so showWxPayResult
     * has a helper to use.
     */
    public WeChatPayHelper wxPayHelper;// 微信支付工具类
    public AliPayHelper alipayHelper;

    /**
     * Called when the presenter reports a finished payment; status "0" falls into the final else
     * branch of updateOrderStatus, so it never reads orderDetail and shows the bottom explanation
     * with both button bars hidden.
     */
    @Override
    public void onPayComplete() {
        updateOrderStatus("0");
    }

    /**
     * A finished cancellation reloads the order so the status and buttons follow the server.
     */
    @Override
    public void showCancelResult(BaseResult message) {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Shared by the Alipay helper, which gets it in its constructor, and the WeChat helper, which
     * gets it in sendPayRequest, so both channels end in the same success or failure dialog.
     */
    public PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySucceeded() {
            showPayResult(success, "支付成功", true);
        }

        @Override
        public void onPayFailed() {
            showPayResult(failure, "支付失败", false);
        }
    };

    /**
     * Sets the status label and switches between three bottom areas: the explanation text, the pay
     * bar and the appointment bar with its cancel and photo buttons.
     */
    public final void updateOrderStatus(String tstatus) {
        String statustext = "";
        // A non-numeric code throws NumberFormatException and a number outside 0 to 9 throws an
        // index error; both are caught, leaving the label empty while the branches below still
        // run.
        try {
            statustext = statusNames[Integer.parseInt(tstatus)];
        } catch (Exception e) {
        }
        tvOrderStutas.setText(statustext);
        // Statuses 1 and 2 show cancel and the pickup button; the button stays visible only when
        // the order requires a pickup photo.
        if ("1".equals(tstatus) || "2".equals(tstatus)) {
            tvBottomExplain.setVisibility(GONE);
            layoutPayButtom.setVisibility(GONE);
            tvCancleOrder.setVisibility(VISIBLE);
            tvPhotographGetCar.setText("拍照取车");
            tvPhotographGetCar.setVisibility(VISIBLE);
            layoutBottomAppointment.setVisibility(VISIBLE);
            // Only the exact string "true" counts, so null or any other value hides the button.
            if ("true".equals(orderDetail.getIf_get_take_picture())) {
                tvPhotographGetCar.setVisibility(VISIBLE);
            } else {
                tvPhotographGetCar.setVisibility(GONE);
            }

        } else if ("3".equals(tstatus)) {// 在租
            // Status 3 has no cancel button; the return button's text depends on whether a return
            // photo is required, and its click handler follows the same flag.
            tvBottomExplain.setVisibility(GONE);
            layoutPayButtom.setVisibility(GONE);
            tvCancleOrder.setVisibility(GONE);
            tvPhotographGetCar.setVisibility(VISIBLE);
            if ("true".equals(orderDetail.getIf_back_take_picture())) {
                tvPhotographGetCar.setText("拍照还车");
            } else {
                tvPhotographGetCar.setText("确认还车");
            }
            tvPhotographGetCar.setVisibility(VISIBLE);
            layoutBottomAppointment.setVisibility(VISIBLE);
        } else if ("5".equals(tstatus)) {// 待支付
            tvBottomExplain.setVisibility(GONE);
            layoutPayButtom.setVisibility(VISIBLE);
            layoutBottomAppointment.setVisibility(GONE);
        } else if ("9".equals(tstatus)) {// 待验证口令
            // Status 9 keeps cancel but hides the pickup button, so on this screen the order can
            // only be cancelled.
            tvBottomExplain.setVisibility(GONE);
            layoutPayButtom.setVisibility(GONE);
            tvCancleOrder.setVisibility(VISIBLE);
            tvPhotographGetCar.setText("确认取车");
            tvPhotographGetCar.setVisibility(GONE);
            layoutBottomAppointment.setVisibility(VISIBLE);
        } else {
            // Every other code, including 0, 4, 6, 7, 8 and unparseable values, hides both action
            // bars and shows the bottom explanation.
            tvBottomExplain.setVisibility(VISIBLE);
            layoutPayButtom.setVisibility(GONE);
            layoutBottomAppointment.setVisibility(GONE);
        }
    }

    /**
     * Turns a price string into a number for the greater-than-zero checks in showOrderDetail;
     * null, empty or non-numeric input yields 0.0, so the row stays hidden, while "12.5" yields
     * 12.5.
     */
    public final Double parsePrice(String price) {
        Double hasPrice = 0.00;
        try {
            hasPrice = Double.parseDouble(price);
        } catch (Exception e) {
        }
        return hasPrice;
    }

    /**
     * Runs before onStart, so orderId and the refresh listener are in place before onStart's first
     * load.
     */
    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("key_yueche_order_id");
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.C1));
        swipeRefreshLayout.setOnRefreshListener(this);
        GreenDaoUtils h = new GreenDaoUtils(this);
        h.query();
    }

    /**
     * Only stops the spinner when it is currently spinning; the null check covers calls made
     * before the views are bound.
     */
    @Override
    public void showLoading() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showRefundResult(BaseResult message) {
        // 刷新界面
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Turns the refresh spinner on whenever a layout is bound.
     */
    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Handles the server's reply to loadPayResult; a successful reply with no data returns without
     * a dialog.
     */
    @Override
    public void showPayResult(BaseResult<PayResultBean> baseResultBean) {
        if (baseResultBean.isSuccess()) {
            if (baseResultBean.getData() == null) {
                return;
            }
            String appName = getResources().getString(R.string.app_name_release);
            // Balance payment is finished once the server accepts it, so the success dialog shows
            // at once; WeChat and Alipay first need signed parameters, which come back through
            // showWxPayResult or showAlipayResult.
            switch (payType) {
                case 0:// 余额支付
                    showPayResult(success, "支付成功", true);
                    break;
                case 1:
                    presenter.payWxPay(baseResultBean.getData().getOrder_id(), baseResultBean.getData().getPay_amount(), appName + "_约车订单二次支付", "约车订单二次支付");
                    break;
                case 2:
                    presenter.payAlipay(baseResultBean.getData().getOrder_id(), appName + "_约车订单二次支付", appName + "_约车订单二次支付", baseResultBean.getData().getPay_amount());
                    break;
                default:
                    break;

            }
        } else {
            showPayResult(failure, "支付失败", false);
        }
    }

    /**
     * Builds a fresh dialog from item_pay_success_dialog on each call, with the given icon and
     * message.
     */
    public final void showPayResult(Drawable drawable, String txetMsg, boolean isPaySuccess) {
        View view = View.inflate(this, R.layout.item_pay_success_dialog, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        iv.setImageDrawable(drawable);
        tvExplain.setText(txetMsg);
        // Only a successful payment reloads the order when confirmed; a failure just closes, so
        // the pay bar stays for another try.
        tvSure.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                if (isPaySuccess) {
                    presenter.loadOrderDetail(orderId);
                }
                dialog.dismiss();
            }
        });
        // Cancelable, so back or an outside tap closes it without the reload done by the confirm
        // button.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is shared by the pickup-photo and return-photo screens. Result 123
        // confirms the order and 124 refunds it.
        if (requestCode == 0) {
            if (resultCode == 123) {
                presenter.confirmOrder(orderId);
            } else if (resultCode == 124) {
                presenter.refundOrder(orderDetail.getOrder_id());
            }
        }
    }

    /**
     * Pull-to-refresh and onStart both go through here, so every refresh is a full reload of the
     * order.
     */
    @Override
    public void onRefresh() {
        presenter.loadOrderDetail(orderId);
    }

    /**
     * Reloads each time the screen becomes visible again, including the return from the photo
     * screens, the dialer and the payment apps.
     */
    @Override
    public void onStart() {
        super.onStart();
        onRefresh();
    }

    /**
     * One handler for the toolbar title, the bottom buttons, the address, the owner phone and the
     * two info links; apart from the title and the two links, each branch reads orderDetail.
     */
    @OnClick({R.id.toolbar_title, R.id.tv_cancleOrder, R.id.tv_photograph_getCar, R.id.tv_payButton,
            R.id.tv_getCarPlace, R.id.tv_phoneByOwner, R.id.tv_invoice_explain, R.id.tv_accounting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_title: {
                finish();
                break;
            }
            // Cancelling begins by loading the cancellation config; the presenter's reply goes to
            // showConfig, which picks the warning text.
            case R.id.tv_cancleOrder:
                presenter.loadConfig(orderDetail.getTstatus(), orderDetail.getOrder_id());
                break;
            // For delivery orders the map uses the delivery GPS and address, otherwise the
            // pickup-place GPS and name, and it is anchored on the detail layout.
            case R.id.tv_getCarPlace:
                mapNavigator.showMapFromView(orderDetail.getIf_give_car() ? orderDetail.getGive_car_gps() : orderDetail.getGet_place_gps(), orderDetail.getIf_give_car() ? orderDetail.getGive_car_address() : orderDetail.getGet_place(), layoutOrderDetail);
                break;
            case R.id.tv_payButton:
                // The popup gets the outstanding amount and calls back with an optional password
                // and the chosen channel; WeChat stops here with a toast when the app is not
                // installed.
                new PayPopupWindow(CarOrderDetailAct.this, orderDetail.getTwo_pay_price()).setPayListener((pwd, payType) -> {
                    CarOrderDetailAct.this.payType = payType;
                    if (payType == 1) {
                        wxPayHelper = new WeChatPayHelper(this);
                        if (!wxPayHelper.isWeChatInstalled()) {
                            ToastUtil.showToast("请安装微信");
                            return;
                        }
                    } else if (payType == 2) {
                        alipayHelper = new AliPayHelper(this, payCallback);
                    }
                    // Always sends order_source "2" and pay_times "2"; these, with pay_type, form
                    // the request body whose reply arrives in showPayResult.
                    HashMap map = new HashMap();
                    map.put("order_id", orderDetail.getOrder_id());
                    map.put("order_source", "2");
                    map.put("pay_type", payType + "");
                    map.put("pay_times", "2");
                    // pass_word is added only when the popup returned a non-empty password, so a
                    // null or empty one leaves the key out.
                    if (!TextUtils.isEmpty(pwd)) {
                        map.put("pass_word", pwd);
                    }
                    presenter.loadPayResult(map);
                });
                break;
            case R.id.tv_phoneByOwner:
                dialPhone(orderDetail.getUser_phone());
                break;
            // The click depends on the current tstatus, not on the button text; statuses other
            // than 2 and 3, such as 1 or 9, do nothing here.
            case R.id.tv_photograph_getCar:
                // When a pickup photo is required, the photo screen is started with request code 0
                // and passed the id under "ORDERID"; its result comes back in onActivityResult.
                if ("2".equals(orderDetail.getTstatus())) {
                    if ("true".equals(orderDetail.getIf_get_take_picture())) {
                        Intent intent = new Intent(this, YueCheGetCarPhotoAct.class);
                        intent.putExtra("ORDERID", orderDetail.getOrder_id());
                        intent.putExtra("SOURCE", "B2p");
                        startActivityForResult(intent, 0);
                    } else {
                        // With no pickup photo required, status 2 goes straight to
                        // presenter.confirmOrder.
                        presenter.confirmOrder(orderDetail.getOrder_id());
                    }
                } else if ("3".equals(orderDetail.getTstatus())) {
                    // A required return photo opens BackCarViewPhoto with the id under "OrderID";
                    // otherwise the return goes straight to refundOrder, whose reply arrives in
                    // showRefundResult.
                    if ("true".equals(orderDetail.getIf_back_take_picture())) {
                        Intent intent = new Intent(this, BackCarViewPhoto.class);
                        intent.putExtra("OrderID", orderDetail.getOrder_id());
                        intent.putExtra("SOURCE", "B2p");
                        startActivityForResult(intent, 0);
                    } else {
                        presenter.refundOrder(orderDetail.getOrder_id());
                    }
                }
                break;
            // Both info links open H5Activity, and the integer "H5ACTIVITY" extra chooses the page
            // it shows.
            case R.id.tv_invoice_explain: {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 23);
                startActivity(intent);
            }
            break;
            case R.id.tv_accounting: {
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 25);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_car_order_detail_act;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Fills every field from one bean; a null bean returns at once and leaves the screen and the
     * stored orderDetail as they were.
     */
    @Override
    public void showOrderDetail(ReservationOrderDetailBean orderDetail) {
        if (orderDetail == null) {
            return;
        }
        // Stored before updateOrderStatus runs, because that method reads the photo flags from
        // this field.
        this.orderDetail = orderDetail;
        tvOrderId.setText(orderDetail.getOrder_id());
        tvOrderWord.setText(orderDetail.getGet_cart_code());
        updateOrderStatus(orderDetail.getTstatus());
        // A car image loads only when a URL exists; Glide shows no_pic while loading, and an empty
        // URL leaves the current image.
        if (!TextUtils.isEmpty(orderDetail.getVersion_pic())) {
            DrawableRequestBuilder imageRequest = Glide.with(this).load(orderDetail.getVersion_pic());
            imageRequest.placeholder(R.mipmap.no_pic);
            imageRequest.into(ivCar);
        }
        tvCarName.setText(orderDetail.getBrand_name() + orderDetail.getVersion_name());
        // Gear box "1" shows the automatic label and any other value the manual one; the three
        // parts are joined with " | ".
        tvCarInfo.setText(String.format("%s  |  %s  |  %s", orderDetail.getOut_put_name(), "1".equals(orderDetail.getGear_box()) ? "自动挡" : "手动挡", orderDetail.getSeat_count()));
        tvOrderTime.setText(orderDetail.getMake_get_date() + "至" + orderDetail.getMake_back_date());
        // The actual-use row appears only when a real return date exists, for example after the
        // car has been returned.
        if (TextUtils.isEmpty(orderDetail.getReal_back_date())) {
            layoutRealUserCarTime.setVisibility(GONE);
        } else {
            layoutRealUserCarTime.setVisibility(VISIBLE);
            tvUserCarTime.setText(orderDetail.getReal_get_date() + "至" + orderDetail.getReal_back_date());
        }
        if (orderDetail.getIf_give_car()) {//送车上门
            layoutSendCar.setVisibility(VISIBLE);
            tvSendCar.setText("¥" + orderDetail.getGive_price());
        } else {
            layoutSendCar.setVisibility(GONE);
        }
        if ("true".equals(orderDetail.getIf_full_oil())) {//加油费用
            layoutOil.setVisibility(VISIBLE);
            tvRefuel.setText("¥" + orderDetail.getFull_oil_price());
        } else {
            layoutOil.setVisibility(GONE);
        }
        // Early-use and overtime fee rows appear only when parsePrice gives more than zero, so
        // "0", "0.00", empty or null hide them.
        if (parsePrice(orderDetail.getAhead_price()) > 0) {//提前用车
            layoutBeforeUserCar.setVisibility(VISIBLE);
            tvBeforeUserCar.setText("¥" + orderDetail.getAhead_price());
        } else {
            layoutBeforeUserCar.setVisibility(GONE);
        }
        if (parsePrice(orderDetail.getTime_out_price()) > 0) {//超时用车
            layoutUserCarTimeOut.setVisibility(VISIBLE);
            tvUserCarTimeOut.setText("¥" + orderDetail.getTime_out_price());
        } else {
            layoutUserCarTimeOut.setVisibility(GONE);
        }
        // Delivery orders show the delivery address here; others show traffic_place.
        if (orderDetail.getIf_give_car()) {
            tvGetCarPlace.setText(this.orderDetail.getGive_car_address());
        } else {
            tvGetCarPlace.setText(this.orderDetail.getTraffic_place());
        }
        tvCreatOrderTime.setText(orderDetail.getAdd_date());
        tvPhoneByOwner.setText(orderDetail.getUser_phone());
        tvDepost.setText("¥" + orderDetail.getDeposit_price());
        tvDepostExplain.setText(orderDetail.getDeposit_price_remark());
        tvDayLease.setText("¥" + orderDetail.getDay_price());
        tvShouldPay.setText("¥" + orderDetail.getAll_price());
        tvAlreadyPay.setText("¥" + orderDetail.getAlready_pay_price());
        tvInvoice.setText("¥" + orderDetail.getDraw_bill_price());
        tvConpon.setText("¥" + orderDetail.getCoupon_price());
        tvInsurance.setText("¥" + orderDetail.getInsurance_all_price());
        tvDayLeaseExplain.setText(orderDetail.getDay_price_remark());
        // The per-day price shown is the holiday price when if_holiday is exactly "true",
        // otherwise the normal price, each with a matching suffix.
        if ("true".equals(orderDetail.getIf_holiday())) {
            tvPrice.setText(orderDetail.getFeast_price());
            tvPiceExplain.setText("/天  节日价");
        } else {
            tvPrice.setText(orderDetail.getNormal_price());
            tvPiceExplain.setText("/天  平日价");
        }
        // The pay button's text is replaced only when an outstanding amount exists; otherwise it
        // keeps its current text.
        if (!TextUtils.isEmpty(orderDetail.getTwo_pay_price())) {
            tvPayButton.setText("去支付(待支付费用:￥" + orderDetail.getTwo_pay_price() + ")");
        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public final void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Called with the cancel config for the order chosen in onViewClicked; picks the plain confirm
     * text or the penalty warning.
     */
    @Override
    public void showConfig(ConfigInfo configInfo, String tstatus, String orderId) {
        String message = "嗒友，订单开始前" + configInfo.getCancle_order_times() + "小时"
                + "内取消订单将按平台规则收取违约金" + "?";
        String cancleOrderTimes = configInfo.getCancle_order_times();
        // 当前距离订单时间距离多少时
        double timeCha = DateUtils.hoursUntil(orderDetail.getMake_get_date());
        // 规定时间
        Double compareTime;
        // A missing or non-numeric hour setting becomes 0, so any pickup still in the future gets
        // the plain cancel text.
        try {
            compareTime = Double.parseDouble(cancleOrderTimes);
        } catch (Exception e) {
            compareTime = 0.00;
        }
        // With a 2-hour setting and pickup 5 hours away, 5 > 2 shows the plain text; at 1.5 hours
        // the warning with the penalty notice is shown.
        if (timeCha > compareTime) {

            showCancelOrderDialog(orderCancelMsg, yes, no, orderDetail.getTstatus(), orderDetail.getOrder_id());
        } else {
            showCancelOrderDialog(message, yes, no, tstatus, orderId);
        }

    }


    /**
     * Relies on alipayHelper created in the pay popup when channel 2 was chosen; the result
     * reaches payCallback.
     */
    @Override
    public void showAlipayResult(AlipayResult alipayResult) {
        alipayHelper.pay(alipayResult.getRequestParams());
    }

    /**
     * A null reply is ignored; otherwise the request goes to the WeChat helper created when
     * channel 1 was chosen, and the outcome reaches payCallback.
     */
    @Override
    public void showWxPayResult(WxPayResult result) {
        if (result == null) {
            return;
        }
        wxPayHelper.sendPayRequest(result, payCallback);
    }

    /**
     * Builds this screen's presenter through the component, with a ConfigModule that gets this
     * activity.
     */
    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }


    /**
     * Shows a two-button confirm dialog; the cancel button only closes it.
     */
    public final void showCancelOrderDialog(String message, String sure, String cancel, final String tstatus, final String orderId) {
        final MessageDialog dialog = new MessageDialog(CarOrderDetailAct.this);
        // Cancel is passed before sure here, so each label reaches the button that matches it in
        // the click handler below.
        dialog.showConfirm(2, UiUtil.getString2(R.string.message_title), message, cancel, sure);

        dialog.setOnMiddlePopClickListener(id -> {
            switch (id) {
                case R.id.tv_cancel:
                    dialog.dismissDialog();
                    break;
                case R.id.tv_sure://取消订单
                    // The confirm button here calls presenter.cancelOrder with the order id.
                    presenter.cancelOrder(orderId);
                    dialog.dismissDialog();
                    break;
            }
        });
    }


}
