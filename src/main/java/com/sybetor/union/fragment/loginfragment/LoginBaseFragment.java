/*
 * Drives a login form shared by its subclasses. onCreateView inflates the form, sends both button
 * clicks to onClick and then lets setupForm trim the inputs. onClick checks the phone number
 * first. It then either asks for an SMS code (request 1) or merges the subclass's parameters with
 * the device and push fields and logs in (request 2). onSuccess tells the two replies apart by
 * request id, and only a successful login stores the user and opens the home screen.
 */
package com.sybetor.union.fragment.loginfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.json.JSONObject;

import java.util.HashMap;

import app.util.ApiClient;
import app.util.ToastUtil;
import cn.jpush.android.api.JPushInterface;

/**
 * Base of LoginActivity's two pages (form fragment_login_form): sends the SMS code, logs in,
 * stores the user, tells LoginActivity to close (broadcast "com.sybetor.union", data "1") and
 * opens the home screen.
 */
public abstract class LoginBaseFragment extends Fragment implements ApiClient.ResponseCallback, View.OnClickListener {
    /**
     * Assigned in onCreateView before setupForm runs, so subclasses can read them in setupForm and
     * buildLoginParams.
     */
    public EditText phoneInput, codeInput, pwdInput;

    /** Hides the inputs this page does not use. */
    public abstract void setupForm(View view);

    /** Builds the login parameters from the inputs, or null when one is missing. */
    public abstract HashMap<String, String> buildLoginParams(String phone);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_form, container, false);
        phoneInput = view.findViewById(R.id.et_login_phone);
        codeInput = view.findViewById(R.id.et_login_code);
        pwdInput = view.findViewById(R.id.et_login_pwd);
        view.findViewById(R.id.btn_login_send).setOnClickListener(this);
        view.findViewById(R.id.btn_login_submit).setOnClickListener(this);
        // Must come after the three findViewById calls, because VerLogin hides pwdInput here and
        // would otherwise hit a null field.
        setupForm(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        String phone = phoneInput.getText().toString();
        // The check guards both buttons, so neither request is sent with an invalid number.
        if (!ApiClient.isMobileNumber(phone)) {
            ToastUtil.showToast("请输入有效的手机号码");
            return;
        }
        HashMap<String, String> params;
        if (v.getId() == R.id.btn_login_send) {
            params = new HashMap<>();
            params.put("SmsType", "Reg");
            params.put("Mobile", phone);
            new ApiClient(getActivity()).request(params, Constants.SENDSMS, this, 1);
            return;
        }
        params = buildLoginParams(phone);
        // A null map means the subclass has already shown its own toast, so nothing is sent.
        if (params == null) return;
        // The shared keys are put after the subclass's entries, so they replace any key of the
        // same name.
        params.put("Mobile", phone);
        params.put("Source", "3");
        params.put("UDID", ApiClient.getUdid());
        params.put("Ver", ApiClient.getVersion());
        params.put("DevName", ApiClient.getDeviceName());
        params.put("RegistrationID", JPushInterface.getRegistrationID(getActivity()));
        new ApiClient(getActivity()).request(params, Constants.LOGIN, this, 2, true);
    }

    @Override
    public void onSuccess(String body, int requestId) {
        try {
            JSONObject json = new JSONObject(body);
            // optString turns a JSON boolean true into "true", so both a boolean and a string flag
            // pass. An SMS reply (request 1) always takes the else branch and only toasts its msg.
            if (requestId == 2 && "true".equals(json.optString("success"))) {
                UserInfo userInfo = BaseApp.gson.fromJson(json.optString("data"), UserInfo.class);
                new GreenDaoUtils(getActivity()).insert(userInfo);
                getActivity().sendBroadcast(new Intent("com.sybetor.union").putExtra("data", "1"));
                startActivity(new Intent(getActivity(), MainActivity.class)
                        .putExtra("key_from_login_page", LoginAndRegistActivity.fromLoginPage));
            } else {
                ToastUtil.showToast(json.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        ToastUtil.showToast("网络异常");
    }
}
