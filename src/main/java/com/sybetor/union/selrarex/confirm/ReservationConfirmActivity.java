/*
 * Drives the reservation confirmation screen: it loads the order named by the "reserve_id" extra,
 * shows car and price detail, and lets the user change options and pay. Each option switch, the
 * coupon picker and the insurance picker send presenter.operateOrder with its own code ("1" iop,
 * "2" basic insurance, "3" coupon, "4" invoicing, "5" insurance). Payment runs in steps: btn_pay
 * asks for pay info, showReservationPay sets up the PayPopupWindow, its onPay stores payType and
 * posts the payment, and showPayResult branches on payType. Balance finishes at once, while WeChat
 * and Alipay fetch signed parameters first and hand them to a helper. payCallback handles the
 * outcome of those helper payments.
 */
package com.sybetor.union.selrarex.confirm;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import app.core.JsBridge;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.callback.StringCallback;
import app.reservation.confirm.ReservationConfirmPresenter;
import app.reservation.confirm.ReservationConfirmView;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.util.ToastUtil;
import app.map.MapNavigator;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.ReservationPayBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.selrarex.ReservationConfirmDetailBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.insurance.InsuranceAct;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;
import com.sybetor.union.views.PayPopupWindow;

import com.bumptech.glide.Glide;

import java.util.HashMap;

public class ReservationConfirmActivity extends BaseActivity<ReservationConfirmPresenter> implements ReservationConfirmView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_car_info)
    public TextView tvCarInfo;
    @BindView(R.id.tv_give_car_address)
    public TextView tvGiveCarAddress;
    @BindView(R.id.tv_schedule_fee)
    public TextView tvScheduleFee;
    @BindView(R.id.switch_iop)
    public Switch switchIop;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;
    @BindView(R.id.switch_basic_insurance)
    public Switch switchBasicInsurance;
    @BindView(R.id.tv_invoicing_instructions)
    public TextView tvInvoicingInstructions;
    @BindView(R.id.switch_invoicing)
    public Switch switchInvoicing;
    @BindView(R.id.tv_paid_amount)
    public TextView tvPaidAmount;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.ll_give_car_price)
    public LinearLayout llGiveCarPrice;
    @BindView(R.id.ll_full_oil_price)
    public LinearLayout llFullOilPrice;
    @BindView(R.id.ll_iop)
    public LinearLayout llIop;
    @BindView(R.id.tv_iop_price)
    public TextView tvIopPrice;
    @BindView(R.id.tv_useTime)
    public TextView tvUseTime;
    @BindView(R.id.tv_car_deposit_text)
    public TextView tvCarDepositText;
    @BindView(R.id.tv_car_deposit)
    public TextView tvCarDeposit;
    @BindView(R.id.tv_give_car_price)
    public TextView tvGiveCarPrice;
    @BindView(R.id.tv_full_oil_price)
    public TextView tvFullOilPrice;
    @BindView(R.id.tv_payable_amount)
    public TextView tvPayableAmount;
    @BindView(R.id.tv_schedule_fee_hint)
    public TextView tvScheduleFeeHint;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.iv_car_image)
    public ImageView ivCarImage;
    @BindView(R.id.mSwipeRefresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_traffic_restriction)
    public TextView tvTrafficRestriction;
    @BindView(R.id.tv_fee_description)
    public TextView tvFeeDescription;
    @BindView(R.id.mroot)
    public LinearLayout mroot;
    @BindDrawable(R.mipmap.zhifuchenggong_n)
    public Drawable success;
    @BindDrawable(R.mipmap.zhifushibai_n)
    public Drawable failure;
    @BindView(R.id.line_iop)
    public View line_iop;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;

    /**
     * Used only by the address tap to show the map.
     */
    public MapNavigator mapNavigator;

    /**
     * Both set by showReservationDetail and null until the first detail arrives; the tap handlers
     * below read them.
     */
    public ReservationConfirmDetailBean.CarDetailBean carDetail;
    public ReservationConfirmDetailBean.OrderDetailBean orderDetail;

    /**
     * Stays "" when the extra is missing; every presenter call for this order passes it.
     */
    public String reserveId = "";
    /**
     * -1 until onPay stores the chosen method; showPayResult tests only 0, 1 and 2, so -1 takes no
     * branch there.
     */
    public int payType = -1; // 支付类型
    /**
     * Stored by showPayResult so that openOrderDetail can pass its order id on.
     */
    public PayResultBean payResult;

    /**
     * Created inside showPayResult for each attempt and used later by showWxPayResult and
     * showAlipayResult, which need them set.
     */
    public WeChatPayHelper wxPayHelper;
    public AliPayHelper alipayHelper;
    /**
     * "0" until the coupon page reports a choice; couponApplied becomes true on any report, even a
     * null one.
     */
    public String couponId = "0";
    public boolean couponApplied;

    @BindView(R.id.tv_insurance_remark)
    public TextView tv_insurance_remark;
    public PayPopupWindow payPopupWindow; //支付弹窗
    public AlertDialog resultDialog;     // 显示支付结果
    /**
     * Shared by the WeChat and Alipay helpers; on success the dialog is shown and then
     * openOrderDetail closes this screen.
     */
    public PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySucceeded() {
            showResultDialog(success, "支付成功");
            openOrderDetail();
        }

        @Override
        public void onPayFailed() {
            showMessage("支付失败！");
        }
    };

    @Override
    public void initView() {
        // The pull gesture is turned off; the layout serves only as a progress indicator toggled
        // by the two loading callbacks.
        mSwipeRefresh.setEnabled(false);
        // Scales the spinner in and moves it to a 500 px offset from the top.
        mSwipeRefresh.setProgressViewEndTarget(true, 500);
        mSwipeRefresh.setColorSchemeResources(R.color.C1);
        Intent intent = getIntent();
        // A missing extra becomes "", so the detail request is still sent, with an empty id.
        reserveId = intent.getStringExtra("reserve_id") == null ? "" : intent.getStringExtra("reserve_id");
        // The result arrives in showReservationDetail.
        presenter.loadOrderDetail(reserveId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_confirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void hideLoading() {
        // ResultObserver calls hideLoading when a request starts and showLoading when it ends.
        if (mSwipeRefresh != null) {
            if (!mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(true);
            }
        }
    }

    @Override
    public void showLoading() {
        //隐藏loading
        if (mSwipeRefresh != null) {
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showReservationDetail(ReservationConfirmDetailBean reservationDetail) {
        // Either part may be null; each one is applied in its own guarded block.
        carDetail = reservationDetail.getCar_detail();
        orderDetail = reservationDetail.getOrder_detail();
        if (carDetail != null) {
            tvBrandName.setText(carDetail.getBrand_name() == null ? "" : carDetail.getBrand_name());
            String gearBox = "0";
            // Only "1" counts as automatic; any other value, null included, is shown as manual, so
            // the "0" above is always overwritten.
            if ("1".equals(carDetail.getGear_box())) {
                gearBox = "自动挡";
            } else {
                gearBox = "手动挡";
            }
            // The price is wrapped in a red font tag for Html.fromHtml; a price of 199 reads
            // "¥199/天  日均价" with 199 in red.
            String str = "¥" + "<font color=\"#ff0000\">" + carDetail.getPrice() + "</font>" + "/天  日均价";
            // Joins displacement, gearbox and seat count, for example "1.6L  |  自动挡  |  5座".
            tvCarInfo.setText(String.format("%s  |  %s  |  %s座", carDetail.getOutput_name(), gearBox, carDetail.getSeat_count()));
            tvPrice.setText(Html.fromHtml(str));
            // A null or empty picture URL loads no image.
            if (carDetail.getVersion_pic() != null && !carDetail.getVersion_pic().equals("")) {
                Glide.with(this).load(carDetail.getVersion_pic()).into(ivCarImage);
            }
            // The car's pick-up address is shown first; the order block below replaces it when
            // delivery is chosen.
            tvGiveCarAddress.setText(carDetail.getGet_car_address() == null ? "" : carDetail.getGet_car_address());
        }
        if (orderDetail != null) {
            tvUseTime.setText(orderDetail.getMake_getdate() + "至" + orderDetail.getMake_backdate());
            //送车上门 地址
            if (orderDetail.getIf_givecar()) {
                tvGiveCarAddress.setText(orderDetail.getGive_car_address() == null ? "" : orderDetail.getGive_car_address());
            }
            tvCarDepositText.setText(orderDetail.getDeposit_price_remark());
            // A null deposit shows "¥0.00"; otherwise the server string is shown as is after "¥",
            // with no formatting.
            tvCarDeposit.setText(orderDetail.getDeposit_price() == null ? "¥0.00" : "¥" + orderDetail.getDeposit_price());
            // && only parses give_price when delivery is on, so it must then hold a number; a fee
            // of "0.00" hides the row. Inside this branch the ternary always takes its "¥" side.
            if (orderDetail.getIf_givecar() && Double.parseDouble(orderDetail.getGive_price()) > 0) {
                tvGiveCarPrice.setText(orderDetail.getIf_givecar() ? "¥" + orderDetail.getGive_price() : "");
            } else {
                llGiveCarPrice.setVisibility(View.GONE);
            }
            // Same rule as delivery: the row shows only when full oil is on and its price parses
            // above zero.
            if (orderDetail.getIf_fulloil() && Double.parseDouble(orderDetail.getFull_oilprice()) > 0) {
                tvFullOilPrice.setText(orderDetail.getIf_fulloil() ? "¥" + orderDetail.getFull_oilprice() : "");
            } else {
                llFullOilPrice.setVisibility(View.GONE);
            }
            tvScheduleFeeHint.setText(orderDetail.getDay_price_remark());
            tvScheduleFee.setText(orderDetail.getDay_price() == null ? "¥0.00" : "¥" + orderDetail.getDay_price());
            tvIopPrice.setText(orderDetail.getNo_deductibles_price() == null ? "¥0.00" : "¥" + orderDetail.getNo_deductibles_price());
            tv_insurance_remark.setText(orderDetail.getInsurance_price_remark());
            // setChecked calls the bound onCheckedChanged whenever it changes the state, so a
            // loaded value that differs from the current switch also sends operateOrder with that
            // same value.
            switchIop.setChecked(orderDetail.getIf_no_deductibles());
            switchBasicInsurance.setChecked(orderDetail.getIf_basic_insurance());
            tvPayableAmount.setText(orderDetail.getPre_pay_price() == null ? "¥0.00" : "¥" + orderDetail.getPre_pay_price());
            tvPaidAmount.setText(orderDetail.getHave_pay_price() == null ? "¥0.00" : "¥" + orderDetail.getHave_pay_price());
            switchInvoicing.setChecked(orderDetail.getIf_draw_bill());
            String iopPrice = orderDetail.getNo_deductibles_price();
            // A null or empty coupon price leaves the text blank; "20" shows "¥20".
            tvCoupon.setText(TextUtils.isEmpty((orderDetail.getCoupon_price())) ? "" : String.format("¥%s", orderDetail.getCoupon_price()));
            tvInsurance.setText(!TextUtils.isEmpty(orderDetail.getInsurance_price()) ? String.format("¥%s", orderDetail.getInsurance_price()) : "");
        }
    }

    @Override
    public void showReservationPay(ReservationPayBean reservationPay) {
        // The listener below runs once the user confirms in this popup.
        payPopupWindow = new PayPopupWindow(this, reservationPay.getPay_amount());
        payPopupWindow.setPayListener(new PayPopupWindow.PayListener() {
            @Override
            public void onPay(String pwd, int payType) {
                // Saved on the activity because showPayResult runs only after the server answers
                // and needs the chosen method then.
                ReservationConfirmActivity.this.payType = payType;
                HashMap<String, String> params = new HashMap<>();
                params.put("order_id", reservationPay.getOrder_id());
                params.put("order_source", "2");
                params.put("pay_type", payType + "");
                params.put("pay_times", "1");
                // A null password is sent as an empty string.
                params.put("pass_word", pwd == null ? "" : pwd);
                presenter.payWithParams(params);
            }
        });
    }

    @Override
    public void showPayResult(PayResultBean payResult) {
        ReservationConfirmActivity.this.payResult = payResult;
        String appName = getResources().getString(R.string.app_name_release);
        if (payType == 0) {   //余额
            showResultDialog(success, "支付成功");  // 余额支付成功就不用请求服务器了
            openOrderDetail();
        } else if (payType == 1) {  //微信
            wxPayHelper = new WeChatPayHelper(this);
            // Without WeChat installed the user only gets a toast and no payment request is made.
            if (!wxPayHelper.isWeChatInstalled()) {
                ToastUtil.showToast("请安装微信");
                return;
            }
            // The signed parameters come back through showWxPayResult.
            presenter.payByWechat(payResult.getOrder_id(), payResult.getPay_amount(), appName + "_约车订单支付", "约车订单支付");
        } else if (payType == 2) { //支付宝
            // Created before the request so that showAlipayResult can use it when the parameters
            // return.
            alipayHelper = new AliPayHelper(this, payCallback);
            presenter.payByAlipay(payResult.getOrder_id(), appName + "_约车订单支付", appName + "_约车订单支付", payResult.getPay_amount());
        }
    }


    @Override
    public void showAlipayResult(AlipayResult aliPayResultBean) {
        // Relies on alipayHelper having been created in showPayResult.
        alipayHelper.pay(aliPayResultBean.getRequestParams());
    }

    @Override
    public void showWxPayResult(WxPayResult wxPayResult) {
        // A null result starts no payment.
        if (wxPayResult == null) return;
        wxPayHelper.sendPayRequest(wxPayResult, payCallback);
    }

    @OnClick({R.id.tv_invoicing_instructions, R.id.btn_pay, R.id.tv_coupon, R.id.tv_fee_description})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The reply reaches showReservationPay.
                presenter.loadPayInfo(reserveId);
                break;
            case R.id.tv_fee_description:
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 25);
                startActivity(intent);
                break;
            case R.id.tv_coupon:
                if (orderDetail != null) {
                    // The coupon context is written to static fields, so it is shared process-wide
                    // and each tap overwrites the last values.
                    JsBridge jsBridge = new JsBridge(this);
                    JsBridge.couponsDiscountMode = "3";
                    JsBridge.couponsOrderId = orderDetail.getOrder_id();
                    JsBridge.couponsPirce = orderDetail.getDay_price();
                    jsBridge.setOnGetCouponsListener(new StringCallback() {
                        @Override
                        public void onResult(String s) {
                            // The id and flag are recorded before the null check; only a non-null
                            // id sends operateOrder with code "3".
                            couponId = s;
                            couponApplied = true;
                            if (s != null)
                                runOnUiThread(() -> presenter.operateOrder(reserveId, "3", s));
                        }
                    });
                    Intent intentH5Activity = new Intent(this, H5Activity.class);
                    intentH5Activity.putExtra("H5ACTIVITY", 12);
                    startActivity(intentH5Activity);
                }
                break;
            case R.id.tv_invoicing_instructions:
                Intent intent2 = new Intent(this, H5Activity.class);
                intent2.putExtra("H5ACTIVITY", 23);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Builds a new dialog on each call and replaces the resultDialog reference with it.
     */
    public final void showResultDialog(Drawable icon, String result) {
        View view = View.inflate(this, R.layout.item_pay_success_dialog, null);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_explain = view.findViewById(R.id.tv_explain);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        iv_icon.setImageDrawable(icon);
        tv_explain.setText(result);
        // "确定"按钮
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultDialog != null && resultDialog.isShowing()) {
                    resultDialog.dismiss();
                }
            }
        });

        // 设置AlertDialog
        resultDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        // Cancelable, so the back key also closes it, not only the confirm button.
        resultDialog.setCancelable(true);
        resultDialog.show();
    }

    // 关闭支付弹窗并跳转订单详情
    public final void openOrderDetail() {
        // Nothing happens when no popup was made. With a popup but no payResult, the screen just
        // closes without opening the order.
        if (payPopupWindow != null) {
            payPopupWindow.dismiss();
            if (payResult != null) {
                Intent navi2Order = new Intent(this, CarOrderDetailAct.class);
                navi2Order.putExtra("key_yueche_order_id", payResult.getOrder_id());
                startActivity(navi2Order);
            }
            // Runs after startActivity so the order detail opens as this screen closes.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Answers only the insurance picker started with request code 1 that returns result 100;
        // an empty id is sent as "0" with code "5".
        if (requestCode == 1 && resultCode == 100 && data != null) {
            String insuranceID = data.getStringExtra("key_insuranceid");
            presenter.operateOrder(reserveId, "5", TextUtils.isEmpty(insuranceID) ? "0" : insuranceID);
        }
    }

    @OnClick({R.id.tv_insurance, R.id.tv_give_car_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_insurance:
                Intent intent = new Intent(this, InsuranceAct.class);
                intent.putExtra("key_selected_insuranceid", orderDetail.getInsurance_id());
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_give_car_address:
                // Skips when there is neither delivery nor car detail. With delivery the order's
                // GPS string is used; otherwise the car's "lat,lng" is built, such as
                // "39.9,116.4".
                if (!orderDetail.getIf_givecar() && carDetail == null) break;
                String latLng = orderDetail.getIf_givecar() ? orderDetail.getGive_car_gps() : carDetail.getLatitude() + "," + carDetail.getLongitude();
                mapNavigator.showMapFromView(latLng, orderDetail.getIf_givecar() ? orderDetail.getGive_car_address() : carDetail.getGet_car_address(), mroot);
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.switch_invoicing, R.id.switch_basic_insurance, R.id.switch_iop})
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        switch (view.getId()) {
            case R.id.switch_invoicing:
                // Each switch sends its current state as "1" or "0" under its own operation code.
                presenter.operateOrder(reserveId, "4", switchInvoicing.isChecked() ? "1" : "0");
                break;
            case R.id.switch_basic_insurance:
                presenter.operateOrder(reserveId, "2", switchBasicInsurance.isChecked() ? "1" : "0");
                break;
            case R.id.switch_iop:
                presenter.operateOrder(reserveId, "1", switchIop.isChecked() ? "1" : "0");
                break;
            default:
                break;
        }
    }
}
