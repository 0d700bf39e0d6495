/*
 * Bottom popup that lets the user pick one of three payment channels and reports the choice
 * through PayListener. The constructor inflates and binds the layout, shows the window at once and
 * dims the host activity until the window is dismissed. Row clicks in onViewClicked tick one
 * checkbox and clear the other two. Confirming with balance first checks for a stored pay
 * password, then opens a password dialog whose buttons are routed to onClick, which passes the
 * transformed password to the listener with type 0. The other two channels call the listener
 * straight away with a null password.
 */
package com.sybetor.union.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.common.ActivityStack;
import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.ToastUtil;
import app.util.UiUtil;

/**
 * 选择支付方式
 */
public class PayPopupWindow extends PopupWindow implements View.OnClickListener
{
    //view
    @BindView(R.id.tv_payMoney)
    public TextView tvPayMoney;
    @BindView(R.id.layout_payMoney)
    public LinearLayout layoutPayMoney;
    @BindView(R.id.line_pay)
    public View linePay;
    @BindView(R.id.tv_myBalance)
    public TextView tvMyBalance;//我的余额
    @BindView(R.id.ckb_balance_pay)
    public CheckBox ckbBalancePay;//余额支付
    @BindView(R.id.ll_balance)
    public LinearLayout llBalance;
    @BindView(R.id.ckb_wechat_pay)
    public CheckBox ckbWechatPay;//微信支付
    @BindView(R.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R.id.ckb_ailpay_pay)
    public CheckBox ckbAilpayPay;//支付宝支付
    @BindView(R.id.ll_ailpay)
    public LinearLayout llAilpay;
    @BindView(R.id.confirm_pay)
    public Button confirmPay;//确定支付
    /**
     * Local user record; onClick reads it again before the password check, so a password set in
     * the meantime is picked up.
     */
    public UserInfo userInfo;
    /**
     * The password dialog and its input view are replaced each time showPasswordDialog runs and
     * stay null until then, which is why onClick checks them first.
     */
    public AlertDialog passwordDialog;
    public PwdInputView pwdInputView;
    /**
     * Must be an Activity: setWindowAlpha casts it, and the constructor calls setWindowAlpha.
     */
    public Context context;

    public PayPopupWindow(Context context, String payMoney)
    {
        super(context);
        this.context = context;
        // The balance text below comes from this record, so query must return a user here.
        userInfo = new GreenDaoUtils(context).query();
        View view = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.popup_reservation_car_pay, null);
        // Binding must happen before any annotated field is used; initPayChannels and showPayMoney
        // below depend on it.
        ButterKnife.bind(this, view);
        setContentView(view);
        initPayChannels(view);
        showPayMoney(payMoney);
        tvMyBalance.setText("¥ " + userInfo.getBalance());
        setWidth(ApiClient.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popupwindow_animation);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Showing happens inside the constructor, so creating the window is enough to display it.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the host activity window to 0.6; the dismiss listener below restores 1.0 whichever
        // way the window closes.
        setWindowAlpha(0.6F);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1.0F);
            }
        });
    }

    /**
     * 显示支付款项金额
     */
    public void showPayMoney(String money) {
        // A null or empty amount hides both the amount row and its divider; for example "" hides
        // them, while "12.00" shows them with that text.
        if (TextUtils.isEmpty(money)) {
            layoutPayMoney.setVisibility(View.GONE);
            linePay.setVisibility(View.GONE);
        } else {
            layoutPayMoney.setVisibility(View.VISIBLE);
            linePay.setVisibility(View.VISIBLE);
            tvPayMoney.setText(money);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Acts only while the dialog is showing; the keyboard is hidden through the input
                // view's window token before the dialog is dismissed.
                if (passwordDialog != null && passwordDialog.isShowing()) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pwdInputView.getWindowToken(), 0);
                    passwordDialog.dismiss();
                }
                break;
            case R.id.tv_sure:
                userInfo = new GreenDaoUtils(context).query();
                // Without a stored pay password the user is sent to set one, and nothing is paid.
                if (TextUtils.isEmpty(userInfo.getPayPassWord())) {
                    Intent intent = new Intent(context, SettingPswdActivity.class);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                    return;
                }
                if (pwdInputView != null) {
                    String money = pwdInputView.getText().toString();
                    // An empty entry only shows a toast and leaves the dialog open for another
                    // try.
                    if (money == null || "".equals(money)) {
                        ToastUtil.showToast("输入内容不能为空！");
                        return;
                    } else {
                        if (payListener != null) {
                            // The entered text goes through EncryptUtil.encrypt four times,
                            // nested, and reaches the listener as pay type 0; with no listener
                            // nothing happens and both windows stay open.
                            payListener.onPay(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(money)))), 0);
                            // The password dialog and then this popup are closed only after the
                            // listener returns.
                            passwordDialog.dismiss();
                            dismiss();
                        }
                    }
                }
                break;
        }
    }

    @OnClick({R.id.confirm_pay, R.id.ll_balance, R.id.ll_wechat, R.id.ll_ailpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row click ticks its own checkbox and clears the other two, because
            // initPayChannels makes the checkboxes themselves ignore clicks.
            case R.id.ll_balance:
                ckbBalancePay.setChecked(true);
                ckbWechatPay.setChecked(false);
                ckbAilpayPay.setChecked(false);
                break;
            case R.id.ll_wechat:
                ckbBalancePay.setChecked(false);
                ckbWechatPay.setChecked(true);
                ckbAilpayPay.setChecked(false);
                break;
            case R.id.ll_ailpay:
                ckbBalancePay.setChecked(false);
                ckbWechatPay.setChecked(false);
                ckbAilpayPay.setChecked(true);
                break;
            case R.id.confirm_pay:
                // With no listener set, confirm does nothing at all.
                if (payListener != null) {
                    if (ckbBalancePay.isChecked()) {
                        // Balance path: the record is read through the no-argument GreenDaoUtils,
                        // and when it has no password the current activity from ActivityStack
                        // opens the settings screen instead of this context.
                        UserInfo info = new GreenDaoUtils().query();
                        if (TextUtils.isEmpty(info.getPayPassWord())) {
                            //没有支付密码
                            Activity ac = ActivityStack.getInstance().currentActivity();
                            Intent intent = new Intent(ac, SettingPswdActivity.class);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            ac.startActivity(intent);
                            return;
                        } else {
                            //设置密码弹出框
                            showPasswordDialog();
                        }
                    } else if (ckbWechatPay.isChecked()) {
                        // Types 1 and 2 need no password, so the listener gets null and the popup
                        // closes at once; if no box is ticked, nothing happens.
                        payListener.onPay(null, 1);
                        dismiss();
                    } else if (ckbAilpayPay.isChecked()) {
                        payListener.onPay(null, 2);
                        dismiss();
                    }
                }
                break;
        }
    }


    /**
     * 设置可以支付的通道
     */
    public final void initPayChannels(View view) {
        // Balance starts ticked, and all three checkboxes are made unclickable so the selection
        // changes only through the row handlers; the view argument is not used.
        ckbBalancePay.setChecked(true);
        ckbWechatPay.setClickable(false);
        ckbAilpayPay.setClickable(false);
        ckbBalancePay.setClickable(false);
    }

    /**
     * 初始化输入支付密码弹出框
     */
    public final void showPasswordDialog() {
        //填充布局
        View v = LayoutInflater.from(context).inflate(R.layout.pop, null);

        //获取对应控件
        pwdInputView = v.findViewById(R.id.pwd_input_view1);
        // 创建弹窗,并指定布局
        passwordDialog = new AlertDialog.Builder(context)
                .setMessage("请输入支付密码")
                .setView(v)
                .create();
        //设置按钮监听
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // Both dialog buttons share this object's onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        TextView tvSure = v.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        //在对话框显示的时候,弹出键盘
        passwordDialog.setOnShowListener(dialog -> {
            //弹出框获取焦点,然后弹出软键盘
            pwdInputView.requestFocus();
            //设置输入类型
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            //设置输入框弹出
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // This runs in the show listener, so the input already has focus when the keyboard is
            // toggled.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        //显示弹出框
        passwordDialog.show();
    }

    /**
     * 设置支付回调
     */
    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    /**
     * 支付选项监听
     */
    public interface PayListener {
        /**
         * 支付
         *
         * @param pwd     支付密码
         * @param payType 支付类型（0：余额支付； 1：微信支付； 2:支付宝支付）
         */
        void onPay(String pwd, int payType);
    }

    /**
     * Null until setPayListener is called; every payment path checks it for null before calling
     * it.
     */
    public PayListener payListener;


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // Sets the alpha of the host activity's window attributes: 0.6 when the popup shows and
        // 1.0 when it is dismissed.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }


}
