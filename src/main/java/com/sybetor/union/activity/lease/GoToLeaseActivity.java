/*
 * Lease-renewal checkout for the order whose id arrives in the "OrderId" extra. initView asks the
 * presenter for renewal options, and showReletinfo fills the grid, preselecting the first option
 * and its price. Row taps choose a payment type: 1 WeChat, 2 Alipay, 3 balance. The pay button
 * calls submitPayment, which sends the order, days, user, location and, for balance, an encrypted
 * password. The presenter answers in showOrderPayResult, which either requests WeChat or Alipay
 * parameters and passes them to the matching helper through payCallback, or finishes directly for
 * a balance payment.
 */
package com.sybetor.union.activity.lease;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.ReletinfoDay;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.adapter.ReletinfoDayAdapter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.lease.LeasePresenter;
import app.lease.LeaseView;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.LocationHelper;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @Description 续租
 */

public class GoToLeaseActivity extends BaseActivity<LeasePresenter> implements AdapterView.OnItemClickListener, LeaseView {

    @BindView(R.id.cb_wx)
    public CheckBox cbWx;//微信
    @BindView(R.id.rl_pay_wx)
    public RelativeLayout rlPayWx;
    @BindView(R.id.cb_zfb)
    public CheckBox cbZfb;//支付宝
    @BindView(R.id.rl_pay_zfb)
    public RelativeLayout rlPayZfb;
    @BindView(R.id.cb_balance)
    public CheckBox cbBalance;//余额
    @BindView(R.id.rl_pay_balance)
    public RelativeLayout rlPayBalance;
    @BindView(R.id.tv_sum_pice)
    public TextView tvSumPice;
    @BindView(R.id.btn_gotoPay)
    public Button btnGotoPay;
    @BindView(R.id.recycler_view)
    public GridView mRecyclerView;//GridView控件，用于显示续租的天数
    public ReletinfoDayAdapter leaseAdapter;//适配器，用于续租的天数
    public GreenDaoUtils greenDaoUtils;
    public UserInfo user;

    /**
     * Changed only by taps on the payment rows in onViewClicked; setPaymentChecked keeps the
     * checkboxes matching it.
     */
    public int paymentType = 1;//支付方式ID   1微信支付 2支付宝 3余额支付
    /**
     * Copied from paymentType when a request is sent, so the reply is handled with the method used
     * at that moment even if the user taps another row while waiting.
     */
    private int pendingPaymentType = 1;
    public String orderId;
    public String orderSubject = "订单支付续租";
    public String orderNo;
    public List<ReletinfoDay> reletList;//续租天数集合
    /**
     * Static, so the value is shared by every instance and outlives this screen. It is set to null
     * when the option list comes back empty, and that null is then sent as LastDays.
     */
    public static String leaseDays;//租赁天数

    public LocationHelper locationHelper;//定位工具类
    public String latitude;//当前的纬度
    public String longitude;//当前的经度

    public WeChatPayHelper wxPay;//微信支付工具类
    public AliPayHelper alipayPay;//支付宝支付工具类

    public AlertDialog payDialog; // 密码输入框
    public PwdInputView pwdInputView;

    /**
     * Passed to both the WeChat and Alipay helpers. Success closes the loading view and this
     * screen; failure only closes the loading view.
     */
    public PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySucceeded() {
            ApiClient.dismissLoading();
            ToastUtil.showToast("支付成功");
            finish();
        }

        @Override
        public void onPayFailed() {
            ApiClient.dismissLoading();
        }
    };

    /**
     * Checks for null because the dialog exists only after the balance path has shown it, while
     * submitPayment calls this on every path.
     */
    public final void dismissPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    public final void loadOrder() {
        presenter.queryReletinfo(orderId);
    }

    /**
     * Builds a new dialog and input view on each call, replacing earlier ones, so pwdInputView
     * always refers to the dialog currently on screen.
     */
    public final void showPwdDialog() {
        View payView = LayoutInflater.from(this).inflate(R.layout.pop, null);
        pwdInputView = payView.findViewById(R.id.pwd_input_view1);
        payDialog = new AlertDialog.Builder(this)
                .setMessage("请输入支付密码")
                .setView(payView)
                .create();
        TextView tvCancel = payView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dismissPayDialog();
        });
        TextView tvSure = payView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            if (pwdInputView == null) {
                return;
            }
            String pwd = pwdInputView.getText().toString();
            if (pwd != null && !"".equals(pwd)) {
                // The password passes through EncryptUtil.encrypt four times, each output feeding
                // the next, before it is sent with payment type "3".
                String password = EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(pwd))));
                submitPayment(password, "3");
            } else {
                Toast.makeText(getApplicationContext(), "输入内容不能为空！", Toast.LENGTH_LONG).show();
            }
        });
        // Focus, input type and keyboard are set only once the dialog is on screen, so the
        // password view is ready for typing.
        payDialog.setOnShowListener(d -> {
            pwdInputView.requestFocus();
            //设置电话号码输入类型
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            //开启软键盘
            InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keyboard.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        payDialog.show();
    }

    @Override
    public void showReletinfo(List<ReletinfoDay> lists) {
        // Kept so onItemClick can map a grid index back to its option.
        reletList = lists;
        leaseAdapter = new ReletinfoDayAdapter(this, lists);
        mRecyclerView.setAdapter(leaseAdapter);
        // The first entry is the default selection; an empty list leaves nothing selected.
        if (lists.isEmpty()) {
            leaseDays = null;
            return;
        }
        leaseDays = lists.get(0).getDays();
        // The total starts at the first option's price, matching the default leaseDays.
        tvSumPice.setText("合计:" + lists.get(0).getMoney());
    }

    @Override
    public void showOrderPayResult(BaseResult<OrderPayResultBean> baseResult) {
        if (baseResult.isSuccess()) {//判断请求是否成功
            if (baseResult == null) {
                return;
            }
            // The order number and amount come from the server reply and are what the WeChat and
            // Alipay requests are built from.
            orderNo = baseResult.getData().getOrderID();
            String amount = baseResult.getData().getAmount();
            String appName = getResources().getString(R.string.app_name_release);
            if (pendingPaymentType == 1) {//微信支付
                presenter.payWeChat(orderNo, amount, appName + "_" + orderSubject, orderSubject);
            } else if (pendingPaymentType == 2) {//支付宝支付
                // Alipay also needs the user's token, and the app-name subject is passed twice.
                presenter.payAlipay(user.getToken(), orderNo, appName + "_" + orderSubject, appName + "_" + orderSubject, amount);
            } else if (3 == pendingPaymentType) {//余额支付
                // A balance payment is already settled by the server reply, so there is no SDK
                // step; the screen clears H5 local storage and closes.
                ApiClient.dismissLoading();
                ToastUtil.showToast("支付成功");
                H5Activity.clearLocalStorage();
                finish();
            }

        } else {
            ToastUtil.showToast(baseResult.getMsg());
        }

    }

    @Override
    public void showWxPayResult(WxPayResult wxPayResult) {
        if (wxPayResult == null) {
            return;
        }
        // wxPay is the helper created by the pay-button tap for type 1, which must come before
        // this reply.
        wxPay.sendPayRequest(wxPayResult, payCallback);
    }

    @Override
    public void showAlipayResult(AlipayResult alipayResult) {
        // alipayPay is the helper created by the pay-button tap for type 2; its result reaches
        // payCallback.
        alipayPay.pay(alipayResult.getRequestParams());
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_to_lease;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }



    @Override
    public void initView() {
        View toolbar = findViewById(R.id.personl_info_title);
        ImageView tvT1 = (ImageView) toolbar.findViewById(R.id.tv_title1);
        TextView tvT2 = (TextView) toolbar.findViewById(R.id.tv_title2);
        tvT2.setText("续租");
        // The checkboxes ignore direct taps, so only the row handlers can change the selection,
        // keeping paymentType and the ticks in step.
        cbWx.setClickable(false);
        cbZfb.setClickable(false);
        cbBalance.setClickable(false);
        greenDaoUtils = new GreenDaoUtils(this);
        // The stored user supplies the id and token sent with each payment request.
        user = greenDaoUtils.query();
        tvT1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        orderId = getIntent().getStringExtra("OrderId");

        // Created before any payment can start; submitPayment reads its coordinates and returns
        // early if it is null.
        locationHelper = new LocationHelper();
        loadOrder();//加载续租信息
        mRecyclerView.setOnItemClickListener(this);//GridView条目点击事件监听器
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Ignores taps that arrive before options load or when the list is empty.
        if (reletList != null && reletList.size() > 0) {
            ReletinfoDay reletinfoDay = reletList.get(i);
            leaseAdapter.setSelectedPosition(i);
            tvSumPice.setText("合计:" + reletinfoDay.getMoney());
            leaseDays = reletinfoDay.getDays();
            // Redraws the grid so the highlight set by setSelectedPosition moves to the tapped
            // cell.
            leaseAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.tv_title1, R.id.rl_pay_wx, R.id.rl_pay_zfb, R.id.rl_pay_balance, R.id.btn_gotoPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.rl_pay_wx:
                paymentType = 1;
                setPaymentChecked(1);
                break;
            case R.id.rl_pay_zfb:
                paymentType = 2;
                setPaymentChecked(2);
                break;
            case R.id.rl_pay_balance:
                paymentType = 3;
                setPaymentChecked(3);
                break;
            case R.id.btn_gotoPay:
                switch (paymentType) {
                    case 1:
                        wxPay = new WeChatPayHelper(this);
                        // Without WeChat installed, no order request is sent; the user only sees a
                        // toast.
                        if (wxPay.isWeChatInstalled()) {
                            submitPayment("", "1");
                        } else {
                            ApiClient.dismissLoading();
                            ToastUtil.showToast("请安装微信");
                        }
                        break;
                    case 2:
                        alipayPay = new AliPayHelper(this, payCallback);
                        submitPayment("", "2");
                        break;
                    case 3:
                        // Reads the user again so a pay password just set in SettingPswdActivity
                        // is seen when the user comes back and taps again.
                        user = new GreenDaoUtils(this).query();
                        if (TextUtils.isEmpty(user.getPayPassWord())) {
                            Intent intent = new Intent(this, SettingPswdActivity.class);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(intent);
                        } else {
                            showPwdDialog();
                        }
                        break;

                }
                break;
        }
    }

    /**
     * Leaves exactly one of the three boxes ticked for IDs 1 to 3; any other value changes
     * nothing.
     */
    public final void setPaymentChecked(int paymentID) {
        switch (paymentID) {
            case 1://微信
                cbBalance.setChecked(false);
                cbZfb.setChecked(false);
                cbWx.setChecked(true);
                break;
            case 2://支付宝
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

    public final void submitPayment(String pwd, String type) {
        dismissPayDialog();
        // Returns before building the request when there is no location helper, so nothing is
        // sent.
        if (locationHelper == null) {
            return;
        }
        latitude = locationHelper.getLatitude();
        longitude = locationHelper.getLongitude();
        HashMap map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("LastDays", leaseDays);
        map.put("UserID", user.getUserId());
        map.put("PaymentType", type);
        map.put("PaySource", "2");
        // Joined with a comma; a missing coordinate becomes the text "null" through string
        // concatenation, e.g. "null,null".
        map.put("GPSCoords", latitude + "," + longitude);
        map.put("UDID", ApiClient.getUdid());
        // Only balance payments carry the password; for WeChat and Alipay the empty pwd argument
        // is not sent.
        if ("3".equals(type)) {
            map.put("PassWord", pwd);
        }
        map.put("Token", user.getToken());
        pendingPaymentType = paymentType;
        presenter.queryOrderPayResult(map);
    }

}
