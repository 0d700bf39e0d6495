/*
 * Runs a phone-number and SMS-code login or registration screen. Two text watchers keep the login
 * button clickable only while the phone number passes ApiClient.isMobileNumber and the code has at
 * least six characters. The send-code button asks the presenter for an SMS code, and
 * onVerCodeResult then starts a background countdown that relabels that button once a second. The
 * login button calls submitLoginRequest. onLoginResult then either stores the user and opens
 * MainActivity, or first shows an agreement dialog whose agreement screen, on result code 123,
 * makes the activity submit the login again. The phone and verCode fields are written by the
 * watchers and the click handler, and submitLoginRequest reads them.
 */
package com.sybetor.union.redcar.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.agreement.JalmeRelAgreementActivity;

import app.carservice.MessageDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ApiClient;
import app.util.LocationHelper;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import ui.login.LoginPresenter;
import ui.login.LoginView;

import java.util.HashMap;

/**
 * 登录/注册页面
 */
public class LoginAndRegistActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_num)
    public EditText etNum;//手机号
    @BindView(R.id.et_verNum)
    public EditText etVerNum;//验证码
    @BindView(R.id.btn_sendVer)
    public Button btnSendVer;//获取验证码
    @BindView(R.id.btn_login)
    public Button btnLogin;
    @BindView(R.id.iv_inputphone)
    public ImageView ivInputphone;
    @BindView(R.id.iv_inputpswd)
    public ImageView ivInputpswd;
    /**
     * Both colors are set by the generated binding; black_4 is the button text color while the
     * countdown runs and resendTextColor is the color after it ends.
     */
    @BindColor(R.color.C_6a)
    public int resendTextColor;
    @BindColor(R.color.black_4)
    public int black_4;
    /**
     * The watchers swap these icon pairs so that each field's icon shows whether that field is
     * empty.
     */
    @BindDrawable(R.mipmap.no_input_phone)
    public Drawable noInputPhone;
    @BindDrawable(R.mipmap.no_input_pswd)
    public Drawable noInputpswd;
    @BindDrawable(R.mipmap.input_phone)
    public Drawable InputPhone;
    @BindDrawable(R.mipmap.input_pswd)
    public Drawable Inputpswd;
    /**
     * Used as the message body of the agreement dialog in showAgreementPopup.
     */
    @BindString(R.string.msg_legal)
    public String msg_legal;


    //倒计时
    public Integer countdown;

    /**
     * Holds 0 and serves two uses: it is the request code for the agreement screen and the value
     * of the key_from_login_page extra sent to MainActivity.
     */
    public final static Integer fromLoginPage = 0;

    public String verCode;//输入的验证码
    public String phone;//输入的手机号
    public LocationHelper locationHelper;
    public UserInfo userInfo;
    /**
     * Starts true and is read by the countdown thread, which runs its ticking loop only while this
     * is true.
     */
    public boolean canSendCode = true;

    @Override
    public void injectComponent(PresenterComponent component) {
        // Builds the presenter module with this activity as its view and injects into this
        // activity before the presenter calls below are used.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_and_regist;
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
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void initView() {
        // Login stays disabled until a watcher finds both a valid phone number and a long enough
        // code.
        btnLogin.setClickable(false);
        //输入框的监听
        etVerNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this field's icon depends on its own text; the button state below also
                // needs the phone field.
                if (s.length() > 0) {
                    ivInputpswd.setImageDrawable(Inputpswd);
                } else {
                    ivInputpswd.setImageDrawable(noInputpswd);
                }

                // Re-reads the phone field because a change to the code can enable login only if
                // the number is already valid; this also refreshes the phone value used by
                // submitLoginRequest.
                phone = etNum.getText().toString();
                if (!ApiClient.isMobileNumber(phone)) {
                    btnLogin.setBackgroundResource(R.drawable.shape_login_normal);
                    btnLogin.setClickable(false);
                    return;
                }

                // For example, "12345" with a valid number leaves the button disabled, while
                // "123456" enables it; any invalid number returns early above, whatever the code.
                if (s.length() >= 6) {
                    btnLogin.setBackgroundResource(R.drawable.shape_btn_pressed);
                    btnLogin.setClickable(true);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_login_normal);
                    btnLogin.setClickable(false);
                }
            }
        });

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivInputphone.setImageDrawable(InputPhone);
                } else {
                    ivInputphone.setImageDrawable(noInputPhone);
                }
                // Mirrors the code watcher: this stores the other field's text in verCode, but the
                // phone check below reads s directly and leaves the phone field unchanged.
                verCode = etVerNum.getText().toString();
                if (!ApiClient.isMobileNumber(s.toString())) {
                    btnLogin.setBackgroundResource(R.drawable.shape_login_normal);
                    btnLogin.setClickable(false);
                    return;
                }
                if (verCode.length() >= 6) {
                    btnLogin.setBackgroundResource(R.drawable.shape_btn_pressed);
                    btnLogin.setClickable(true);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_login_normal);
                    btnLogin.setClickable(false);
                }
            }
        });

    }

    /**
     * 打开服务协议/隐私协议页面
     */
    public final void openAgreement(String serviceCode, String mUserID, String mToken, String privacyCode) {
        // The agreement screen's result comes back to onActivityResult under request code
        // fromLoginPage, where result code 123 triggers a new login.
        Intent intent = new Intent(this, JalmeRelAgreementActivity.class);
        intent.putExtra("LegalCode", serviceCode);
        intent.putExtra("SERVERLEGALCODE", privacyCode);
        intent.putExtra("UserID", mUserID);
        intent.putExtra("Token", mToken);
        startActivityForResult(intent, fromLoginPage);
    }

    /**
     * 请求验证码返回
     */
    @Override
    public void onVerCodeResult(VerNumbean verNumbean) {
        // The timer string is parsed into the shared counter; Integer.valueOf throws
        // NumberFormatException for null or non-numeric text. The raw string is also passed on so
        // the countdown can reset the counter to it afterwards.
        countdown = Integer.valueOf(verNumbean.getTimer());
        startCountdown(verNumbean.getTimer());
    }

    @Override
    public void onLoginResult(BaseResult<UserInfo> result) {
        if (result.isSuccess()) {
            userInfo = result.getData();
            // Comparing with the literal on the left means a null flag falls through to saving the
            // user. Only the exact lowercase "true" on either flag shows the dialog, so "TRUE"
            // does not.
            if ("true".equals(userInfo.getIsAgreePrivacyPolicy()) || "true".equals(userInfo.getIsAgreeServerProtocol())) {
                showAgreementPopup(userInfo.getServerProtocolLayerCode(),
                        userInfo.getUserId(),
                        userInfo.getToken(),
                        userInfo.getPrivacyPolicyLayerCode());
            } else {
                saveUserAndGoMain(userInfo);
            }
        } else {
            // On failure nothing is stored, and the user stays on this screen with the server
            // message.
            ToastUtil.showToast(result.getMsg());
        }
    }

    /**
     * 保存用户信息，跳转页面
     */
    public void saveUserAndGoMain(UserInfo userInfo) {
        //保存用户信息
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        greenDaoUtils.insert(userInfo);

        Intent intent = new Intent(LoginAndRegistActivity.this, MainActivity.class);
        intent.putExtra("key_from_login_page", fromLoginPage);
        startActivity(intent);
        // Finishing removes the login screen, so pressing back from MainActivity does not return
        // here.
        finish();
    }

    /**
     * 展示服务协议/隐私协议弹窗
     */
    public final void showAgreementPopup(String serviceCode, String mUserID, String mToken, String privacyCode) {

        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.showConfirm(1, "", msg_legal, "", "查看详情");
        messageDialog.setMessageGravity(Gravity.CENTER);
        // The clicked position is ignored; any middle-button click closes the dialog and opens the
        // agreement screen with the same codes and credentials.
        messageDialog.setOnMiddlePopClickListener(position -> {
            messageDialog.dismissDialog();
            openAgreement(serviceCode, mUserID, mToken, privacyCode);
        });

    }

    /**
     * 设置获取验证码倒计时
     */
    public void startCountdown(final String countdown) {
        // The loop sleeps one second per tick, so it runs off the UI thread and posts every change
        // to the button back to the UI thread.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {

                if (canSendCode) {
                    // With a timer of "60", each pass decrements first and then posts the label,
                    // so the button shows (59)s down to (0)s over about sixty seconds.
                    while (LoginAndRegistActivity.this.countdown > 0) {
                        LoginAndRegistActivity.this.countdown--;
                        ThreadUtils.runOnUiThread(() -> {
                            btnSendVer.setText("(" + LoginAndRegistActivity.this.countdown + ")s");
                            btnSendVer.setClickable(false);
                            btnSendVer.setTextColor(black_4);
                        });

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            // An interrupt ends the thread here, so the reset and the re-enabling
                            // of the button below do not run.
                            throw new RuntimeException(ie);
                        }
                    }
                    canSendCode = false;
                }
                // The parameter shadows the field, which is why the field is written through the
                // qualified name; it is reset to the original timer value for the next request.
                LoginAndRegistActivity.this.countdown = Integer.valueOf(countdown);
                canSendCode = true;

                ThreadUtils.runOnUiThread(() -> {
                    btnSendVer.setText("重新发送");
                    btnSendVer.setClickable(true);
                    btnSendVer.setTextColor(resendTextColor);                });
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resubmits with the phone and verCode values still held from the last login click,
        // without reading the fields again.
        if (requestCode == fromLoginPage && resultCode == 123) {
            submitLoginRequest();
        }
    }

    @OnClick({R.id.btn_sendVer, R.id.btn_login})
    public void onViewClicked(View view) {
        phone = etNum.getText().toString();
        switch (view.getId()) {
            case R.id.btn_sendVer://获取验证码
                // An empty number shakes the field, and a non-empty but invalid number shows a
                // toast, so only a valid number reaches the presenter.
                if (TextUtils.isEmpty(phone)) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    etNum.startAnimation(shake);
                    return;
                }

                // 验证手机号
                if (!ApiClient.isMobileNumber(phone)) {
                    ToastUtil.showToast("请输入有效的手机号码");
                    return;
                }
                presenter.requestSmsCode(phone);
                break;

            case R.id.btn_login://登录注册
                verCode = etVerNum.getText().toString();
                // Here only emptiness is checked; the code length and the phone format are
                // enforced by the watchers through the button's clickable state.
                if (TextUtils.isEmpty(verCode)) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    etVerNum.startAnimation(shake);
                    return;
                }

                submitLoginRequest();

                break;
        }
    }

    public final void submitLoginRequest() {
        // A new helper is created on each submit, and its coordinates are joined as "lat,lng". If
        // either getter returns null, string concatenation writes "null" in its place.
        locationHelper = new LocationHelper();
        String lat = locationHelper.getLatitude();
        String lng = locationHelper.getLongitude();
        HashMap<String, String> paramMap = new HashMap<>();

        paramMap.put("Mobile", phone);
        paramMap.put("SecurityCode", verCode);
        paramMap.put("Source", "3");
        paramMap.put("UDID", ApiClient.getUdid());
        paramMap.put("Ver", ApiClient.getVersion());
        paramMap.put("DevName", ApiClient.getDeviceName());
        paramMap.put("GPSCoords", lat + "," + lng);
        paramMap.put("RegistrationID", JPushInterface.getRegistrationID(LoginAndRegistActivity.this));
        // The presenter reports the outcome through onLoginResult.
        presenter.login(paramMap);//登录接口
    }
}
