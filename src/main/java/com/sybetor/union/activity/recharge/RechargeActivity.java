/*
 * Loads recharge amounts through the presenter into a grid, then on the recharge button sends
 * UserID, Token, amount and payment type to create an order. The presenter answers each step
 * through RechargeView callbacks. The recharge result requests a WeChat or Alipay order, whose
 * result starts the matching payment helper. Both helpers report to payCallback, which closes the
 * screen on success. A copy of paymentType taken at submit decides which payment path runs.
 */
package com.sybetor.union.activity.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.sybetor.union.R;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechangeMountBean;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.views.CustomAboveView;
import com.sybetor.union.views.CustomGroup;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.ActivityStack;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.recharge.presenter.RechargePresenter;
import app.recharge.presenter.RechargeView;
import app.util.ToastUtil;

/**
 * Balance recharge (from the wallet): pick an amount from the server's list (an item with
 * ActivityNum "0" takes a typed amount), pay by WeChat or Alipay; the wallet reloads the balance
 * when it shows again.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView, View.OnClickListener {
    public CustomAboveView amountView;
    /**
     * Null until a grid item is tapped, and while null the recharge button only toasts.
     */
    public RechangeMountBean selectedAmount;
    /**
     * Set on every keystroke in the custom-amount box and cleared when a grid item is tapped, so
     * text typed before switching items is not reused.
     */
    public String inputAmount;
    public CheckBox cbWx, cbAlipay;
    /** 1 WeChat, 2 Alipay: the PaymentType sent with the recharge. */
    public String paymentType = "1";
    /**
     * Copied at submit so that switching method while the recharge request is pending does not
     * change which payment onRechargeResult starts.
     */
    private String pendingPaymentType = "1";
    public UserInfo userInfo;
    public WeChatPayHelper wxPayer;

    /**
     * Shared by both pay helpers: success closes the screen, failure keeps it open for another
     * attempt.
     */
    public PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySucceeded() {
            ToastUtil.showToast("充值成功");
            finish();
        }

        @Override
        public void onPayFailed() {
            ToastUtil.showToast("充值失败");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        // Fills in presenter, which initView already uses, so injection must have run by then.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // The stored default user supplies UserID and Token for the recharge and the token for
        // Alipay.
        userInfo = new GreenDaoUtils(this).queryOfDefult();
        wxPayer = new WeChatPayHelper(this);
        cbWx = findViewById(R.id.cb_wx);
        cbAlipay = findViewById(R.id.cb_zfb);
        findViewById(R.id.tv_title1).setOnClickListener(this);
        findViewById(R.id.rl_pay_wx).setOnClickListener(this);
        findViewById(R.id.rl_pay_zfb).setOnClickListener(this);
        findViewById(R.id.btn_recharge).setOnClickListener(this);
        // The amount grid is built in code and added to its container; its two listeners feed
        // selectedAmount and inputAmount.
        amountView = new CustomAboveView(this, new CustomGroup(this));
        ((ViewGroup) findViewById(R.id.ll_recharge_amounts)).addView(amountView);
        amountView.setGridViewClickListener(new CustomAboveView.GridItemClickListener() {
            @Override
            public void onItemClick(View view, RechangeMountBean item, int currentPosition) {
                selectedAmount = item;
                inputAmount = null;
            }
        });
        amountView.setOnTextChangeListeners(new CustomAboveView.TextChangeListener() {
            @Override
            public void onTextChanged2(String text) {
                inputAmount = text;
            }
        });
        // Amounts arrive later in onRechargeMounts; until then the grid is empty.
        presenter.loadRechargeMounts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.rl_pay_wx:
                // Only paymentType is sent; the two checkboxes are set by hand to mirror it.
                paymentType = "1";
                cbWx.setChecked(true);
                cbAlipay.setChecked(false);
                break;
            case R.id.rl_pay_zfb:
                paymentType = "2";
                cbWx.setChecked(false);
                cbAlipay.setChecked(true);
                break;
            case R.id.btn_recharge:
                // Item with ActivityNum "0" and typed "50" sends "50"; item with another
                // ActivityNum and RechargeAmount "100" sends "100" whatever was typed; no item
                // gives null.
                String money = selectedAmount == null ? null
                        : "0".equals(selectedAmount.getActivityNum()) ? inputAmount : selectedAmount.getRechargeAmount();
                // Catches both no selection and an empty custom-amount box.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("请选择充值金额");
                    return;
                }
                // WeChat is checked before submitting, so no recharge order is created without it;
                // Alipay has no such check.
                if ("1".equals(paymentType) && !wxPayer.isWeChatInstalled()) {
                    ToastUtil.showToast("请安装微信");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("UserID", userInfo.getUserId());
                params.put("Token", userInfo.getToken());
                params.put("Money", money);
                params.put("PaymentType", paymentType);
                params.put("paySource", "2");
                pendingPaymentType = paymentType;
                presenter.submitRecharge(params);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRechargeMounts(ArrayList<RechangeMountBean> list) {
        // A null list leaves the grid as it was.
        if (list != null) {
            amountView.setData(list);
        }
    }

    @Override
    public void onRechargeResult(BaseResult<RechargeResultBean> result) {
        // The recharge call only creates the order; its OrderNumber and Money are then used to
        // request payment parameters.
        if (result.isSuccess()) {
            RechargeResultBean data = result.getData();
            // A success without data stops silently: no payment starts and no message is shown.
            if (data == null) return;
            // One title, the app name plus "_充值", is used for both payment requests; Alipay gets
            // it twice.
            String name = getResources().getString(R.string.app_name_release) + "_充值";
            if ("1".equals(pendingPaymentType)) {
                presenter.createWxPayOrder(data.getOrderNumber(), data.getMoney(), name, "充值");
            } else {
                presenter.createAlipayOrder(userInfo.getToken(), data.getOrderNumber(), name, name, data.getMoney());
            }
        } else {
            // On TOKEN_ERROR the stored user is deleted, every activity but MainActivity is
            // finished and login opens; the server message is toasted in every failure case.
            if ("TOKEN_ERROR".equals(result.getErrcode())) {
                new GreenDaoUtils().delete();
                ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                startActivity(new Intent(this, LoginAndRegistActivity.class));
            }
            ToastUtil.showToast(result.getMsg());
        }
    }

    @Override
    public void onAlipayResult(AlipayResult result) {
        // The Alipay request parameters go to a fresh helper, which reports its outcome to
        // payCallback.
        new AliPayHelper(this, payCallback).pay(result.getRequestParams());
    }

    @Override
    public void onWxPayResult(WxPayResult wxPayResult) {
        // The same WeChat helper that did the install check sends the request and reports to
        // payCallback.
        wxPayer.sendPayRequest(wxPayResult, payCallback);
    }

    @Override
    public void showLoading() {
        // Loading calls map onto the base class's own loading methods.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }
}
