/*
 * Supplies the SMS-code variant of the login form and hides only the password field.
 */
package com.sybetor.union.fragment.loginfragment;

import android.text.TextUtils;
import android.view.View;


import java.util.HashMap;

import app.util.ToastUtil;

/**
 * Login with an SMS code.
 */
public class VerLogin extends LoginBaseFragment {

    @Override
    public void setupForm(View view) {
        pwdInput.setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> buildLoginParams(String phone) {
        String code = codeInput.getText().toString();
        // An empty code gets a toast and null, so the base class sends no login. A non-empty code
        // is sent unchanged as SecurityCode.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("SecurityCode", code);
        return params;
    }
}
