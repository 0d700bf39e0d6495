/*
 * Supplies the password variant of the login form: it hides the SMS code row and sends PassWord.
 */
package com.sybetor.union.fragment.loginfragment;

import android.text.TextUtils;
import android.view.View;

import com.sybetor.union.R;

import java.util.HashMap;

import app.util.EncryptUtil;
import app.util.ToastUtil;

/**
 * Login with the password (sent encrypted four times, as every password is).
 */
public class NormalLogin extends LoginBaseFragment {

    @Override
    public void setupForm(View view) {
        view.findViewById(R.id.ll_login_code).setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> buildLoginParams(String phone) {
        String pwd = pwdInput.getText().toString();
        // An empty password stops here with a toast, and returning null tells the base class not
        // to send.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入密码");
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        // The innermost call runs first, and each result is fed back into encrypt.
        params.put("PassWord", EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(EncryptUtil.encrypt(pwd)))));
        return params;
    }
}
