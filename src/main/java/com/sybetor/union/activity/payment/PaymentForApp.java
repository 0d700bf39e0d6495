/*
 * Lets the user pay an order or a traffic fine by WeChat, Alipay or account balance. initView
 * reads the price and IDs from the intent, and a price that is zero, negative or unparseable locks
 * the choice to balance with the other options disabled. The pay button calls requestPay, which
 * asks the presenter to register the payment. showOrderPayResult then hands off to the WeChat or
 * Alipay helper, or, for balance, completes right away. Success on any route opens the violation
 * list, the long-order detail or the completion screen, then closes this screen.
 */
package com.sybetor.union.activity.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.payPakg.OrderCompleteActivity;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.payment.PaymentPresenter;
import app.payment.PaymentView;
import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.FontUtils;
import app.util.ToastUtil;

import java.util.HashMap;

public class PaymentForApp extends BaseActivity<PaymentPresenter> implements View.OnClickListener, PaymentView {

    /**
     * Raw price string from the intent; it is shown as-is and passed on to the completion screen.
     */
    public String price;
    public String orderId;
    public Button btnToPay;
    /**
     * Extra key that OrderCompleteActivity reads the paid amount from; the two must match.
     */
    public String completeMoneyKey = "COMPLETEMONEY";
    /**
     * Business kind from the intent, not the payment method. One specific value routes the request
     * and the success screens to the violation flow, and the value is also appended to the app
     * name in the titles sent to both payment providers.
     */
    public String payType;
    /**
     * "2" sends a successful payment to the long-order detail screen; any other value goes to the
     * completion screen.
     */
    public String orderType;
    public RelativeLayout rlPayBalance;
    public TextView tvPayBalance;
    public CheckBox cbWx;
    public CheckBox cbZfb;
    public CheckBox cbBalance;
    public RelativeLayout rlPayWx;
    public RelativeLayout rlPayZfb;
    public ImageView ivWx;
    public ImageView ivZfb;
    public ImageView ivYue;
    public AliPayHelper alipayHelper;
    public WeChatPayHelper wxPayHelper;
    /**
     * 支付类别 是否是微信，支付宝or余额，默认的微信 ，微信：1，支付宝：2，余额：3.
     */
    public int payMode = 1;
    /**
     * Written only in requestPay.
     */
    private int pendingPayMode = 1;
    public UserInfo userInfo;
    public GreenDaoUtils greenDaoUtils;

    public Context context;
    public String violationId = "";
    /**
     * When true, a balance payment is sent without asking for the password.
     */
    public boolean isZeroPrice = false;
    public AlertDialog pwdDialog;
    public PwdInputView pwdInputView;
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.payment_layout;
    }

    @Override
    public void initView() {
        context = this;
        greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.query();
        Intent intent = getIntent();
        price = intent.getStringExtra("Price");
        orderId = intent.getStringExtra("OrderId");
        violationId = intent.getStringExtra("ViolationID");
        orderType = intent.getStringExtra("ORDERTYPE");
        payType = intent.getStringExtra("payType");
        View toolbar = findViewById(R.id.personl_info_title);
        ImageView ivBack = (ImageView) toolbar.findViewById(R.id.tv_title1);
        ivBack.setOnClickListener(this);
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_title2);
        tvTitle.setText("选择支付方式");
        FontUtils.applyFont(tvTitle);
        btnToPay = (Button) findViewById(R.id.btn_to_pay);
        tvPayBalance = (TextView) findViewById(R.id.tv_pay_balance);
        cbWx = (CheckBox) findViewById(R.id.cb_wx);
        cbZfb = (CheckBox) findViewById(R.id.cb_zfb);
        cbBalance = (CheckBox) findViewById(R.id.cb_balance);
        rlPayBalance = (RelativeLayout) findViewById(R.id.rl_pay_balance);
        rlPayWx = (RelativeLayout) findViewById(R.id.rl_pay_wx);
        rlPayZfb = (RelativeLayout) findViewById(R.id.rl_pay_zfb);

        ivWx = (ImageView) findViewById(R.id.iv_wx);
        ivZfb = (ImageView) findViewById(R.id.iv_zfb);
        ivYue = (ImageView) findViewById(R.id.iv_yue);

        rlPayBalance.setOnClickListener(this);
        rlPayWx.setOnClickListener(this);
        rlPayZfb.setOnClickListener(this);
        btnToPay.setOnClickListener(this);


        // The check boxes only show the state; selection happens through the row clicks.
        cbWx.setClickable(false);
        cbZfb.setClickable(false);
        cbBalance.setClickable(false);
        tvPayBalance.setText("¥" + price);

        // Example: "0", "-1", an empty string or a null price all end at 0 or below, since parse
        // failures, null included, are caught and become 0.0, so the zero-price branch runs.
        Double orderPrice;
        try {
            orderPrice = Double.valueOf(price);
        } catch (Exception e) {
            orderPrice = 0.0;
        }
        // This branch clears every check box and makes all rows unclickable, so the user cannot
        // leave payMode 3.
        if (orderPrice <= 0) {
            isZeroPrice = true;
            ivWx.setImageResource(R.mipmap.wx_fous);
            ivZfb.setImageResource(R.mipmap.zfb_fous);
            ivYue.setImageResource(R.mipmap.balace_fous);
            cbBalance.setChecked(false);
            cbZfb.setChecked(false);
            cbWx.setChecked(false);
            rlPayBalance.setClickable(false);
            rlPayWx.setClickable(false);
            rlPayZfb.setClickable(false);
            payMode = 3;
        } else {
            isZeroPrice = false;
            selectPayType(payMode);
        }
    }

    /**
     * Checks exactly one box for 1, 2 or 3; any other value leaves the boxes unchanged. It only
     * updates the view, so callers set payMode themselves.
     */
    public final void selectPayType(int payType) {
        switch (payType) {
            case 1:
                cbBalance.setChecked(false);
                cbZfb.setChecked(false);
                cbWx.setChecked(true);
                break;
            case 2:
                cbBalance.setChecked(false);
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                break;
            case 3:
                cbBalance.setChecked(true);
                cbZfb.setChecked(false);
                cbWx.setChecked(false);
                break;
        }
    }

    //调用接口 获取微信/支付宝或者余额 支付结果
    public final void requestPay(String pwd, String paymentType) {
        HashMap params = new HashMap<>();
        params.put("UserID", userInfo.getUserId());
        if ("违章支付".equals(payType)) {
            params.put("ViolationID", violationId);
        } else {
            params.put("OrderID", orderId);
        }
        params.put("PaymentType", paymentType);
        params.put("PaySource", "2");
        if ("3".equals(paymentType)) {
            params.put("PassWord", EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(pwd)))));
        }
        params.put("Token", userInfo.getToken());
        // Captures the mode selected now, for showOrderPayResult to read when the reply comes.
        pendingPayMode = payMode;
        presenter.queryOrderPayResult(params);
    }

    /**
     * 支付结果回调
     */
    public PayCallback payResultListener = new PayCallback() {
        @Override
        public void onPayFailed() {
            ApiClient.dismissLoading();
        }

        @Override
        public void onPaySucceeded() {
            ApiClient.dismissLoading();
            ToastUtil.showToast("支付成功");
            if ("违章支付".equals(payType)) {
                Intent intent = new Intent(PaymentForApp.this, ViolationActivity.class);
                startActivity(intent);
            } else {
                // Local web storage is cleared only for order payments, not for fines.
                H5Activity.clearLocalStorage();
                if ("2".equals(orderType)) {
                    Intent intent = new Intent(context, LongOrderDetailActivity.class);
                    intent.putExtra("orderstatus", "3");
                    intent.putExtra("OrderID", orderId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, OrderCompleteActivity.class);
                    intent.putExtra(completeMoneyKey, price);
                    intent.putExtra("ORDERID", orderId);
                    startActivity(intent);
                }
            }
            finish();
        }
    };

    /**
     * Supplies the presenter that requestPay and the provider payments use.
     */
    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    /**
     * alipayHelper is created when the Alipay option is paid, before the request is sent, so it
     * exists when this reply arrives.
     */
    @Override
    public void showAlipayResult(AlipayResult result) {
        alipayHelper.pay(result.getRequestParams());
    }

    /**
     * A null result is ignored and no payment screen is opened.
     */
    @Override
    public void showWxPayResult(WxPayResult result) {
        if (null == result) {
            return;
        }
        wxPayHelper.sendPayRequest(result, this.payResultListener);
    }

    /**
     * A failed result shows the server message. A success with no data does nothing. Otherwise
     * WeChat and Alipay start their provider payments with the server's order ID and amount, and
     * the outcome comes back through payResultListener. Balance needs no provider step, so it goes
     * straight to the success screens.
     */
    @Override
    public void showOrderPayResult(BaseResult<OrderPayResultBean> result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return;
            }
            String amount = result.getData().getAmount();
            String appName = getResources().getString(R.string.app_name_release);
            // The mode recorded when the request was sent decides how the response is handled,
            // so changing the selection while a request is pending does not affect it.
            if (pendingPayMode == 1) {
                presenter.payWeChat(result.getData().getOrderID(), amount, appName + "_" + payType, payType);
            } else if (pendingPayMode == 2) {
                presenter.payAlipay(userInfo.getToken(), result.getData().getOrderID(),
                        appName + "_" + payType, appName + "_" + payType, amount);
            } else if (3 == pendingPayMode) {
                ApiClient.dismissLoading();
                ToastUtil.showToast("支付成功");
                // Fine payments leave the stored user untouched.
                if ("违章支付".equals(payType)) {
                    Intent intent = new Intent(PaymentForApp.this, ViolationActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // The user is read again from storage before the returned amount is written as
                    // its balance, so the other stored fields are kept as they are in storage.
                    userInfo = greenDaoUtils.query();
                    userInfo.setBalance(amount);
                    greenDaoUtils.update(userInfo);
                    if ("2".equals(orderType)) {
                        Intent intent = new Intent(context, LongOrderDetailActivity.class);
                        intent.putExtra("orderstatus", "3");
                        intent.putExtra("OrderID", orderId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, OrderCompleteActivity.class);
                        intent.putExtra(completeMoneyKey, price);
                        intent.putExtra("ORDERID", orderId);
                        startActivity(intent);
                    }
                    H5Activity.clearLocalStorage();
                    finish();
                }
            }
        } else {
            ApiClient.dismissLoading();
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Row clicks only change the selection; the pay button acts on payMode. tv_sure and tv_cancel
     * belong to the password dialog, which registers this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pay_balance:
                payMode = 3;
                selectPayType(payMode);
                break;
            case R.id.rl_pay_wx:
                payMode = 1;
                selectPayType(payMode);
                break;
            case R.id.rl_pay_zfb:
                payMode = 2;
                selectPayType(payMode);
                break;
            case R.id.tv_title1:
                finish();
                break;
            case R.id.btn_to_pay:
                userId = userInfo.getUserId();
                switch (payMode) {
                    case 1:
                        wxPayHelper = new WeChatPayHelper(this);
                        // Without WeChat installed, no request is sent and only a message is
                        // shown.
                        if (wxPayHelper.isWeChatInstalled()) {
                            requestPay("", "1");
                        } else {
                            ApiClient.dismissLoading();
                            ToastUtil.showToast("请安装微信");
                        }
                        break;
                    case 2:
                        // A new helper is made on each press, holding payResultListener for the
                        // final result.
                        alipayHelper = new AliPayHelper(this, payResultListener);
                        requestPay("", "2");
                        break;
                    case 3:
                        // A zero price pays by balance with an empty password and no dialog.
                        if (isZeroPrice) {
                            requestPay("", "3");
                        } else {
                            userInfo = new GreenDaoUtils(this).query();
                            // With no payment password stored, the user is sent to set one and no
                            // payment is made, so the pay button has to be pressed again
                            // afterwards.
                            if (TextUtils.isEmpty(userInfo.getPayPassWord())) {
                                Intent intent = new Intent(this, SettingPswdActivity.class);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(intent);
                            } else {
                                showPwdDialog();
                            }
                        }
                        break;
                }
                break;
            case R.id.tv_sure:
                if (pwdInputView != null) {
                    String pwd = pwdInputView.getText().toString();
                    // An empty entry is rejected with a toast before any request is sent.
                    if (pwd == null || "".equals(pwd)) {
                        Toast.makeText(getApplicationContext(), "输入内容不能为空！", Toast.LENGTH_LONG).show();
                        return;
                    }
                    requestPay(pwd, "3");
                }
                break;
            case R.id.tv_cancel:
                dismissPwdDialog();
                break;
        }
    }

    /**
     * Builds a new dialog on every call and replaces pwdInputView and pwdDialog, so tv_sure reads
     * the input of the newest dialog. When shown, it focuses the input, switches it to the phone
     * input type and toggles the soft keyboard.
     */
    public final void showPwdDialog() {
        LayoutInflater factory = LayoutInflater.from(this);
        final View view = factory.inflate(R.layout.pop, null);
        pwdInputView = (PwdInputView) view.findViewById(R.id.pwd_input_view1);
        pwdDialog = new AlertDialog.Builder(this)
                .setMessage("请输入支付密码")
                .setView(view)
                .create();
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        pwdDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                pwdInputView.requestFocus();
                pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        pwdDialog.show();
    }

    /**
     * Does nothing if no password dialog was ever built.
     */
    public final void dismissPwdDialog() {
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
    }
}
