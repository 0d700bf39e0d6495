/*
 * Withdrawal form fragment that shows the balance passed in its arguments, caps the typed amount
 * at that balance, and runs a verify-then-withdraw flow through its presenter. Pressing tv_getVer
 * asks the presenter to send an SMS code; the reply reaches showVerifyCode, which starts a
 * background countdown that relabels tv_getVer. The first tv_btn_yz press sends the typed code to
 * verifyCode. A successful onVerifyResult clears needVerifyCode, so the next press submits
 * withdraw with the amount and account fields, and onWithdrawResult then opens SubSuccessAct. The
 * countdown thread and the UI thread share countdown and canSendCode through the static accessors.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.withdraw.WithdrawPresenter;
import app.withdraw.WithdrawView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.ThreadUtils;

/**
 * 收益管理-收益提现-提现
 */
public class WithdrawFrag extends BaseFragment<WithdrawPresenter> implements WithdrawView {
    //用户名
    @BindView(R.id.tv_userName)
    public TextView tvUserName;
    //支付宝姓名
    @BindView(R.id.et_zfbName)
    public EditText etZfbName;
    //支付宝账号
    @BindView(R.id.et_zfbNum)
    public EditText etZfbNum;
    //手机号
    @BindView(R.id.tv_phoneNum)
    public TextView tvPhoneNum;
    //验证码
    @BindView(R.id.et_verNum)
    public EditText etVerNum;
    //获取验证码
    @BindView(R.id.tv_getVer)
    public TextView tvGetVer;
    //输入金额
    @BindView(R.id.et_input_money)
    public EditText etInputMoney;
    // 可用金额
    @BindView(R.id.tv_userable_money)
    public TextView tvUserableMoney;
    // 全部提现
    @BindView(R.id.tv_all_money)
    public TextView tvAllMoney;
    //验证
    @BindView(R.id.tv_btn_yz)
    public TextView tvBtnYz;
    //验证码倒计时是否重置
    public boolean canSendCode = true;
    //可用余额
    public String balance;
    //当前用户信息
    public UserInfo userInfo;
    /**
     * True until the server accepts the code; while true tv_btn_yz verifies, afterwards it submits
     * the withdrawal.
     */
    public boolean needVerifyCode = true;
    /**
     * Seconds left on the resend timer, seeded from the server timer in showVerifyCode and
     * decremented by the countdown thread while the UI thread reads it for the label.
     */
    public Integer countdown;
    /**
     * Last amount the amount watcher accepted; set whenever the typed value parses to at most
     * balanceAmount.
     */
    public Double withdrawMoney;
    // 验证码输入监听
    private TextWatcher verNumWatcher;

    /**
     * Background of tv_btn_yz while the code field is empty.
     */
    @BindColor(R.color.c_6)
    public int disabledColor;


    /**
     * These static accessors are how the anonymous Runnables and the watcher read and write the
     * shared fields; each setter returns the value it stored.
     */
    public static Double getBalanceAmount(WithdrawFrag withdrawFrag) {
        return withdrawFrag.balanceAmount;
    }

    public static boolean isCanSendCode(WithdrawFrag withdrawFrag) {
        return withdrawFrag.canSendCode;
    }

    public static Integer getCountdown(WithdrawFrag withdrawFrag) {
        return withdrawFrag.countdown;
    }

    public static Double setWithdrawMoney(WithdrawFrag withdrawFrag, Double MyValue) {
        withdrawFrag.withdrawMoney = MyValue;
        return MyValue;
    }

    public static boolean setCanSendCode(WithdrawFrag withdrawFrag, boolean MyValue) {
        withdrawFrag.canSendCode = MyValue;
        return MyValue;
    }

    public static Integer setCountdown(WithdrawFrag withdrawFrag, Integer MyValue) {
        withdrawFrag.countdown = MyValue;
        return MyValue;
    }

    /**
     * Background restored on tv_btn_yz once a code has been typed.
     */
    @BindDrawable(R.drawable.selector_login2)
    public Drawable selectorLogin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw;
    }


    /**
     * Passes this fragment, which implements WithdrawView, into a ConfigModule and injects the
     * resulting component into the fragment.
     */
    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {

        //用户信息
        userInfo = new GreenDaoUtils(getActivity()).query();

        // Without arguments, balance stays null and balanceAmount keeps its 0.0 default, so the
        // amount watcher rejects any positive amount.
        if (getArguments() != null) {
            balance = getArguments().getString("WithdrawBalance");
            tvUserableMoney.setText("可用余额 " + balance + "元");
            try {
                // A missing or unparsable balance, e.g. a null argument making parseDouble throw,
                // falls back to 0.0.
                balanceAmount = Double.parseDouble(balance);
            } catch (Exception e) {
                balanceAmount = 0.0;
            }
        }

        // tv_btn_yz starts unclickable; the code watcher below enables it once the code field has
        // text.
        tvBtnYz.setClickable(false);
        tvPhoneNum.setText(userInfo.getMobile());
        // 输入验证码
        verNumWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tvBtnYz.setClickable(true);
                    tvBtnYz.setBackground(selectorLogin);
                } else {
                    tvBtnYz.setClickable(false);
                    tvBtnYz.setBackgroundColor(disabledColor);
                }
            }
        };
        // Held in a field so onVerifyResult can detach it; after that, clearing the code field no
        // longer disables tv_btn_yz.
        etVerNum.addTextChangedListener(verNumWatcher);
        //输入金额监听
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String valueOf = s.toString();
                // The newest character is removed when the text stops being a decimal, e.g. "1.2."
                // becomes "1.2". The nested watcher call then parses the corrected text.
                if (s.length() > 1 && !UiUtil.isDecimal(valueOf)) {
                    s.delete(s.length() - 1, s.length());
                    return;
                }

                Double temp;
                try {
                    // Text that passed the decimal check may still fail to parse, e.g. an empty
                    // field after deleting everything, and then counts as 0.0.
                    temp = Double.parseDouble(valueOf);
                } catch (Exception e) {
                    temp = 0.0;
                }


                // Example with balanceAmount 100: pasting "500" fails here, the last digit is
                // deleted, and the nested call accepts "50", storing 50.0 in withdrawMoney. An
                // amount equal to the balance is allowed.
                if (temp > balanceAmount) {
                    // 删掉这次数据
                    s.delete(s.length() - 1, s.length());
                    ToastUtil.showToast("可提现余额不足");
                } else {
                    setWithdrawMoney(WithdrawFrag.this, temp);
                }
            }
        });
    }

    //开始倒计时
    public void startCountdown(final String timer) {
        // The loop runs off the UI thread, sleeps one second per step, and posts each label update
        // back to the UI thread. With a timer of "60" the label counts (59) down to (0) over about
        // 60 seconds. Then countdown is reset to 60, and tv_getVer reads 重新发送 and becomes
        // clickable again.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                // When canSendCode is already false the loop is skipped and the method goes
                // straight to the reset below.
                if (isCanSendCode(WithdrawFrag.this)) {

                    while (getCountdown(WithdrawFrag.this) > 0) {
                        setCountdown(WithdrawFrag.this, getCountdown(WithdrawFrag.this) - 1);

                        if (WithdrawFrag.this == null)
                            break;
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvGetVer.setText("(" +
                                        getCountdown(WithdrawFrag.this) +
                                        ")重新获取");
                                tvGetVer.setClickable(false);
                            }
                        });

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    setCanSendCode(WithdrawFrag.this, false);
                }

                setCountdown(WithdrawFrag.this, Integer.valueOf(timer));
                setCanSendCode(WithdrawFrag.this, true);

                if (WithdrawFrag.this != null)
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvGetVer.setText("重新发送");
                            tvGetVer.setClickable(true);
                        }
                    });
            }
        });
    }

    @OnClick({R.id.tv_getVer, R.id.tv_all_money, R.id.tv_btn_yz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requests a code for the stored mobile and user id; the reply comes back through
            // showVerifyCode, which starts the countdown.
            case R.id.tv_getVer:
                // 获取验证码
                presenter.sendWithdrawSms(userInfo.getMobile(), userInfo.getUserId());

                break;
            // Setting the text runs the amount watcher, which parses the balance text and stores
            // it in withdrawMoney because it equals balanceAmount.
            case R.id.tv_all_money:
                //全部提现
                etInputMoney.setText(balance);
                break;
            case R.id.tv_btn_yz://验证
                // 检验数据不为空
                String verNum = etVerNum.getText().toString().trim();
                String withdrawMoneyStr = etInputMoney.getText().toString().trim();
                String zfbName = etZfbName.getText().toString().trim();
                String zfbNum = etZfbNum.getText().toString().trim();
                // All four fields must be non-blank after trimming before either step runs.
                if (TextUtils.isEmpty(verNum) || TextUtils.isEmpty(withdrawMoneyStr)
                        || TextUtils.isEmpty(zfbNum) || TextUtils.isEmpty(zfbName)) {
                    ToastUtil.showToast("请填写完成信息");
                    break;
                }

                if (TextUtils.isEmpty(verNum)) {
                    ToastUtil.showToast("请输入验证码");
                    break;
                }

                // 是否需要调用校验验证码的接口
                if (needVerifyCode) {

                    presenter.verifyCode(verNum, userInfo.getMobile());
                } else {

                    // Catches amounts that parse to zero, e.g. "0" or "0.00".
                    if (withdrawMoney <= 0) {
                        ToastUtil.showToast("请输入正确提现金额");
                        break;
                    }

                    //验证后直接提现
                    presenter.withdraw(userInfo.getUserId(), userInfo.getToken(), "1", "", withdrawMoneyStr, zfbName, zfbNum,
                            userInfo.getMobile(), verNum);

                }


                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Loading indicators are delegated to BaseFragment's showLoading3 and hideLoading3.
     */
    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showVerifyCode(VerNumbean result) {
        // The server's timer string seeds countdown and is passed on so startCountdown can restore
        // it when the countdown ends; a non-integer string makes Integer.valueOf throw.
        countdown = Integer.valueOf(result.getTimer());
        startCountdown(result.getTimer());
    }

    @Override
    public void onVerifyResult(BaseResult result) {
        // On failure needVerifyCode stays true, so the next press of tv_btn_yz verifies again.
        if (result.isSuccess()) {
            needVerifyCode = false;
            tvBtnYz.setText("确认提现");
            etVerNum.removeTextChangedListener(verNumWatcher);
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    /**
     * 获取绑定银行卡信息
     */
    @Override
    public void showBankCards(BankCardBean bankCardBean) {
        
    }

    @Override
    public void onWithdrawResult(BaseResult result) {
        
        
        // Only successful results arrive here (ResultObserver toasts a failure); they go to the
        // success screen and close the host activity.
        Intent intent = new Intent(getActivity(), SubSuccessAct.class);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Upper limit for the amount watcher; stays 0.0 until initView parses the balance argument.
     */
    public Double balanceAmount = 0.0;
}
