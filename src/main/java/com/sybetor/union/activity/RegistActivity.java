/*
 * Reuses the login form layout with the submit button relabelled, and routes both buttons through
 * one click handler that tells them apart by view id. Request id 1 marks the SMS send and id 2 the
 * registration, and onSuccess uses the id to decide whether to close.
 */
package com.sybetor.union.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;

import org.json.JSONObject;

import java.util.HashMap;

import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.ToastUtil;

/**
 * Registration (from LoginActivity): phone, SMS code and a password (sent encrypted four times);
 * on success it closes and the user logs in.
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener, ApiClient.ResponseCallback {
    public EditText phoneInput, codeInput, pwdInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_form;
    }

    @Override
    public void initViews() {
        phoneInput = findViewById(R.id.et_login_phone);
        codeInput = findViewById(R.id.et_login_code);
        pwdInput = findViewById(R.id.et_login_pwd);
        ((Button) findViewById(R.id.btn_login_submit)).setText("注册");
        findViewById(R.id.btn_login_send).setOnClickListener(this);
        findViewById(R.id.btn_login_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone = phoneInput.getText().toString();
        // The phone check runs first for both buttons, so no SMS or registration request goes out
        // for an invalid number.
        if (!ApiClient.isMobileNumber(phone)) {
            ToastUtil.showToast("请输入有效的手机号码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("Mobile", phone);
        // Request id 1: onSuccess only toasts its message and keeps the screen open.
        if (v.getId() == R.id.btn_login_send) {
            params.put("SmsType", "Reg");
            new ApiClient(this).request(params, Constants.SENDSMS, this, 1);
            return;
        }
        String code = codeInput.getText().toString();
        String pwd = pwdInput.getText().toString();
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入验证码和密码");
            return;
        }
        params.put("SecurityCode", code);
        // Each of the four rounds hashes the previous round's 32-character hex string, not the raw
        // password bytes.
        params.put("PassWord", EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(pwd)))));
        params.put("Source", "3");
        params.put("UDID", ApiClient.getUdid());
        new ApiClient(this).request(params, Constants.REGISTER, this, 2, true);
    }

    @Override
    public void onSuccess(String body, int requestId) {
        try {
            JSONObject json = new JSONObject(body);
            ToastUtil.showToast(json.optString("msg"));
            // optString yields "true" for both a JSON boolean and a string; a missing key gives
            // "", so the screen stays open.
            if (requestId == 2 && "true".equals(json.optString("success"))) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Both request ids get the same toast; the id isn't passed to this callback.
        ToastUtil.showToast("网络异常");
    }
}
