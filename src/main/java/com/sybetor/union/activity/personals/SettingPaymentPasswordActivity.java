/*
 * Changes the login password from a form holding the old password, the new password twice and an
 * SMS code. The send-code button validates the form and requests an SMS. On success, the shared
 * callback starts a background countdown that relabels and disables the button every second
 * through the UI thread, then re-enables it. The save button validates the form again, runs both
 * passwords through EncryptUtil four times, and posts them with the code. On success it broadcasts
 * a login change, deletes the locally stored user and opens the login screen. The countdown and
 * sendable fields are shared between the background thread and the UI runnables.
 */
package com.sybetor.union.activity.personals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.FontUtils;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPaymentPasswordActivity extends BaseActivity implements View.OnClickListener {
    public Context context;
    /**
     * 发送验证码的倒计时
     */
    public int countdown;
    /**
     * 控制验证码发送
     */
    public boolean sendable = true;
    //输入新密码
    public EditText newPwdInput;
    //再次输入新密码
    public EditText confirmPwdInput;
    //保存密码
    public Button saveButton;
    //输入旧密码
    public EditText oldPwdInput;
    //发送验证码
    public Button sendCodeButton;
    //输入验证码
    public EditText verifyCodeInput;
    //用户信息
    public UserInfo userInfo;

    /**
     * Rebuilt as a new map for every request, so values from the SMS request never leak into the
     * password request.
     */
    public HashMap<Object, Object> params;
    public ApiClient httpRequest;

    /**
     * Used only for the SMS request; the flag passed with the request (1) selects the branch in
     * onSuccess.
     */
    public ApiClient.ResponseCallback callback = new ApiClient.ResponseCallback() {
        public JSONObject resultJson;
        public JSONObject data;


        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onSuccess(String result, int flag) {
            try {
                resultJson = new JSONObject(result);
                // optString returns an empty string when the key is missing, so a response without
                // success falls through to the toast branch.
                String success = resultJson.optString("success");
                if ("true".equals(success)) {
                    switch (flag) {

                        case 1:
                            String string = resultJson.optString("data");
                            // getJSONObject throws JSONException when data is missing or not an
                            // object; the catch below only logs it, so no countdown starts.
                            data = resultJson.getJSONObject("data");
                            String timer = data.optString("Timer");
                            // Timer must be a decimal integer string, for example "60" gives a
                            // 60-second countdown. Otherwise Integer.valueOf throws
                            // NumberFormatException, which the JSONException catch does not
                            // handle.
                            countdown = Integer.valueOf(timer);
                            //开始倒计时
                            startCountdown(timer);
                            break;

                    }
                } else {
                    ToastUtil.showToast(resultJson.optString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The original timer string is kept so that countdown can be restored to the server's
        // value once the loop ends.
        public void startCountdown(String timer) {
            Runnable runnable = new Runnable() {
                public void run() {
                    if (sendable) {
                        // With countdown at 60, the first pass decrements to 59 before posting, so
                        // the label runs (59)s down to (0)s over 60 one-second sleeps. Each UI
                        // runnable reads countdown when it runs, not when it is posted, so the
                        // shown value may already be one lower.
                        while (countdown > 0) {
                            countdown--;
                            if (SettingPaymentPasswordActivity.this == null) break;

                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendCodeButton.setText("(" + countdown + ")s");
                                    // Disabling the button on every tick keeps it unclickable for
                                    // the whole countdown.
                                    sendCodeButton.setClickable(false);
                                    sendCodeButton.setBackgroundResource(R.drawable.btn_bg_pressed);
                                }
                            });
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interrupt ends the thread with a RuntimeException, skipping
                                // the reset and the button restore below.
                                throw new RuntimeException(e);
                            }
                        }
                        // Set false and then immediately back to true below, so after a completed
                        // countdown sendable is always true.
                        sendable = false;
                    }
                    //倒计时休眠结束后设置剩余时间为默认值
                    countdown = Integer.valueOf(timer);
                    //设置是否可重发
                    sendable = true;

                    if (SettingPaymentPasswordActivity.this == null) return;
                    //在主线程中刷新UI
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Views may only be touched on the main thread, so the final relabel
                            // and re-enable are posted there.
                            sendCodeButton.setText("重新发送");
                            //设置按钮可点击
                            sendCodeButton.setClickable(true);
                            //设置按钮为普通状态
                            sendCodeButton.setBackgroundResource(R.drawable.shape_btn_normal);
                        }
                    });
                }
            };
            // Runs on a background thread because the loop sleeps one second per tick.
            ThreadUtils.runInBackground(runnable);//在子线程中执行
        }


    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pay_passsword;
    }


    /**
     * Checks run in order and stop at the first failure: old password non-empty, new password
     * non-empty, trimmed length from 8 to 15 inclusive, confirmation non-empty, confirmation equal
     * to the new password. For example, "abc12345" (8 characters) passes and a 16-character entry
     * is rejected. Only the mobile number and user id are sent.
     */
    public final void requestSmsCode() {
        String newPwd = newPwdInput.getText().toString().trim();
        String confirmNewPwd = confirmPwdInput.getText().toString().trim();

        if (ApiClient.isEmpty(oldPwdInput)) return;
        if (ApiClient.isEmpty(newPwdInput)) return;
        if (newPwd.length() < 8) {
            ToastUtil.showToast("密码长度不能小于8位");
            return;
        }
        if (newPwd.length() > 15) {
            ToastUtil.showToast("密码长度不能大于15位");
            return;
        }
        if (ApiClient.isEmpty(confirmPwdInput)) return;
        if (!confirmNewPwd.equals(newPwd)) {
            ToastUtil.showToast("两次新密码输入不一致");
            return;
        }

        params = new HashMap<>();
        params.put("SmsType", "EditLogPWD");
        params.put("Mobile", userInfo.getMobile());
        params.put("UserID", userInfo.getUserId());
        // Flag 1 routes the response to the countdown branch of the shared callback.
        httpRequest.request(params, Constants.SENDSMS, callback, 1);
    }

    /**
     * Sends an implicit broadcast with action com.sybetor.union and extra Login set to "1", using
     * the context set in initViews.
     */
    public final void sendLoginBroadcast() {
        Intent loggedIntent = new Intent();
        loggedIntent.setAction("com.sybetor.union");
        loggedIntent.putExtra("Login", "1");
        context.sendBroadcast(loggedIntent);
    }

    /**
     * 提交信息
     */
    public final void submitPasswordChange() {
        // Applies the verification-code check first, then the same new-password rules as
        // requestSmsCode, before anything is encrypted.
        if (ApiClient.isEmpty(verifyCodeInput)) return;
        String newPwd = newPwdInput.getText().toString().trim();
        if (ApiClient.isEmpty(newPwdInput)) return;
        if (newPwd.length() < 8) {
            ToastUtil.showToast("密码长度不能小于8位");
            return;
        }
        if (newPwd.length() > 15) {
            ToastUtil.showToast("密码长度不能大于15位");
            return;
        }
        if (ApiClient.isEmpty(confirmPwdInput)) return;
        if (!confirmPwdInput.getText().toString().trim().equals(newPwd)) {
            ToastUtil.showToast("两次新密码输入不一致");
            return;
        }

        params = new HashMap<>();
        params.put("UserID", userInfo.getUserId());
        // Each call's output is fed into the next, so the password passes through
        // EncryptUtil.encrypt four times; the old password below uses the same four-pass chain, as
        // does the pay-password check in YZpsswdActivity.
        String encrypt6 = EncryptUtil.encrypt(newPwdInput.getText().toString().trim());
        String encrypt5 = EncryptUtil.encrypt(encrypt6);
        String encrypt4 = EncryptUtil.encrypt(encrypt5);
        String encrypt3 = EncryptUtil.encrypt(encrypt4);
        params.put("PassWord", encrypt3);

        params.put("VerifyCode", verifyCodeInput.getText().toString().trim());
        params.put("Mobile", userInfo.getMobile());
        params.put("Type", "2");
        //当前用户的token
        params.put("Token", userInfo.getToken());
        String encryptPwd6 = EncryptUtil.encrypt(oldPwdInput.getText().toString().trim());
        String encryptPwd5 = EncryptUtil.encrypt(encryptPwd6);
        String encryptPwd4 = EncryptUtil.encrypt(encryptPwd5);
        String encryptPwd3 = EncryptUtil.encrypt(encryptPwd4);
        params.put("OldPassWord", encryptPwd3);

        // The inline callback is tagged with flag 2; it handles only the password-change response
        // and is separate from the shared SMS callback.
        httpRequest.request(params, Constants.SETLOGINPWD, new ApiClient.ResponseCallback() {
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onSuccess(String result, int flag) {
                String success = "";
                String data = "";
                String msg = "";
                // "".equals(null) is false, so a null result reaches result != null and is skipped
                // along with an empty one.
                if (!"".equals(result) && result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The has checks leave absent keys as empty strings, so a response without
                        // success is treated as a failure and shows msg.
                        if (jsonObject.has("success")) {
                            success = jsonObject.getString("success");
                        }
                        if (jsonObject.has("msg")) {
                            msg = jsonObject.getString("msg");
                        }
                        if (jsonObject.has("data")) {
                            data = jsonObject.getString("data");
                        }
                        //请求成功
                        if ("true".equals(success)) {
                            // The order is broadcast, toast, delete the stored user, open login,
                            // then finish, so the old session record is gone before the login
                            // screen appears.
                            sendLoginBroadcast();
                            ToastUtil.showToast(msg);
                            GreenDaoUtils greenDaoUtils = new GreenDaoUtils(context);
                            greenDaoUtils.delete();
                            Intent intent = new Intent(SettingPaymentPasswordActivity.this, LoginAndRegistActivity.class);
                            // NEW_TASK starts login as a new task and EXCLUDE_FROM_RECENTS keeps
                            // that task out of the recent-apps list.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(intent);
                            finish();

                        } else {
                            ToastUtil.showToast(msg);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, 2);
    }

    @Override
    public void initViews() {
        // The callbacks use context for the broadcast and the store, so initViews must run before
        // any request is made.
        context = this;
        View title = findViewById(R.id.personl_info_title);
        ImageView tvTitle1 = (ImageView) title.findViewById(R.id.tv_title1);
        tvTitle1.setOnClickListener(this);
        TextView tvTitle2 = (TextView) title.findViewById(R.id.tv_title2);
        tvTitle2.setText("修改登录密码");
        FontUtils.applyFont(tvTitle2);
        //输入新密码
        newPwdInput = (EditText) findViewById(R.id.et_new_psd);
        //再次输入新密码
        confirmPwdInput = (EditText) findViewById(R.id.et_new_psd_sure);
        //保存密码
        saveButton = (Button) findViewById(R.id.btn_save);

        oldPwdInput = (EditText) findViewById(R.id.tv_old_psd);
        sendCodeButton = (Button) findViewById(R.id.btn_sendVer);
        verifyCodeInput = (EditText) findViewById(R.id.et_verNum);
        //点击发送验证码
        sendCodeButton.setOnClickListener(this);
        //保存密码
        saveButton.setOnClickListener(this);
        //保存httpRequest
        httpRequest = new ApiClient(this);
        // Both requests read the mobile number, user id and token from this stored record.
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.query();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {
        // This listener is registered on the send-code button, the save button and the title's
        // back arrow.
        switch (v.getId()) {
            case R.id.btn_sendVer:
                requestSmsCode();
                break;
            case R.id.tv_title1:
                finish();
                break;
            case R.id.btn_save:
                submitPasswordChange();

                break;
        }
    }
}
