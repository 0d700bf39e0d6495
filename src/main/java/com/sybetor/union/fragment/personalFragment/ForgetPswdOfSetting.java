/*
 * Final step of password recovery: the user types a new password twice and submits it together
 * with the phone number and verification code passed in as fragment arguments. The input is
 * checked for emptiness, equality and a length of 8 to 15 characters before the password is
 * encrypted and sent. A successful reply closes the recovery activity and opens the login screen.
 * Cancel returns to step 1.
 */
package com.sybetor.union.fragment.personalFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.ForgetPwdActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：通过忘记密码设置密码
 */
public class ForgetPswdOfSetting extends CommenBaseFragment {

    private View rootView;
    private TextView cancelText;
    private Button confirmButton;
    private HashMap params;
    private Animation shakeAnimation;
    private EditText passwordEdit;
    private EditText confirmPasswordEdit;
    private String verifyCode;
    private String phone;
    private Context context;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        context = getActivity();
        rootView = View.inflate(context, R.layout.layout_forget_pswd_setting, null);
        Bundle bundle = getArguments();
        // Requires arguments containing verCode and phone; if getArguments() returns null, this
        // line throws NullPointerException.
        verifyCode = bundle.getString("verCode");
        phone = bundle.getString("phone");
        passwordEdit = (EditText) rootView.findViewById(R.id.et_num);
        confirmPasswordEdit = (EditText) rootView.findViewById(R.id.et_num_again);
        confirmButton = (Button) rootView.findViewById(R.id.btn_sure);
        cancelText = (TextView) rootView.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                // Both entries are trimmed, so surrounding spaces count toward neither the match
                // nor the length.
                String pwd = passwordEdit.getText().toString().trim();
                String newPwd = confirmPasswordEdit.getText().toString().trim();
                shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
                if (TextUtils.isEmpty(pwd)) {
                    passwordEdit.startAnimation(shakeAnimation);
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    confirmPasswordEdit.startAnimation(shakeAnimation);
                    return;
                }
                // Equality is checked before length, so a mismatch is reported even for short
                // input.
                if(!pwd.equals(newPwd)){
                    ToastUtil.showToast("密码不一致，重新输入");
                    return;
                }
                // 密码长度区间为8~15 位
                if (pwd.length() < 8) {
                    ToastUtil.showToast("密码长度不能小于8位");
                    return;
                }
                // Together with the check above, this accepts 8 to 15 characters. For example,
                // "abcd1234" (8) passes, while a 16-character entry is rejected.
                if (pwd.length() > 15) {
                    ToastUtil.showToast("密码长度不能大于15位");
                    return;
                }
                // A missing code or phone ends the click silently, without a message.
                if(TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(phone)){
                    return;
                }
                // EncryptUtil.encrypt is applied four times, each output feeding the next. The
                // confirmed entry is used, which equals pwd at this point.
                String encryptPwd = EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(newPwd))));
                params = new HashMap();
                // UserID and Token are sent empty; the request identifies the account by Mobile
                // and VerifyCode.
                params.put("UserID", "");
                params.put("PassWord", encryptPwd);
                params.put("VerifyCode", verifyCode);
                params.put("Mobile", phone);
                params.put("Type", "3");
                params.put("Token", "");
                // Sends through the base fragment's loadingDialog; the reply comes to
                // responseCallback with flag 0.
                loadingDialog.request(params, Constants.SETLOGINPWD, responseCallback, 0,true);
                break;
            case R.id.tv_cancel:
                ForgetPwdActivity.switchFragment(1, null);
                break;
        }
    }
    private ApiClient.ResponseCallback responseCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String json, int flag) {
            // An empty reply is ignored, leaving the user on this screen.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                String success = jsonObject.has("success") ? jsonObject.getString("success") : "";
                String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                // success is compared as the text "true"; otherwise the server's msg, or an empty
                // string, is shown.
                if ("true".equals(success)) {
                    // Finishes the recovery activity, then opens the login screen from this
                    // fragment's context.
                    getActivity().finish();
                    Intent intent = new Intent(context, LoginAndRegistActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e, boolean isOnCallback) {

        }
    };
}
