/*
 * Runs the phone-verification step of a password reset: the user requests an SMS code, waits out a
 * countdown on the send button, and types the code, which is checked with the server. Both server
 * requests share `verifyCallback`, which tells them apart by flag: 0 for sending the code and 1
 * for validating it. `phone` is set only when a code is requested and is compared again on "next".
 * `countdown` is shared between the callback and a background thread. A successful validation
 * enables "next", which hands the code and phone to step 2 of `ForgetPwdActivity`.
 */
package com.sybetor.union.fragment.personalFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import app.util.ApiClient;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPswdOfVer extends CommenBaseFragment implements TextWatcher {
    public View rootView;
    public EditText phoneEdit, codeEdit;
    public Button sendCodeButton, nextButton;
    public String phone;
    public HashMap<Object, Object> requestParams;
    public int countdown;
    public String verCode;
    public Animation shakeAnimation;
    public Context attachedContext;
    public TextView cancelText;
    /**
     * Fields missing from the response stay empty strings, so a reply without "success" takes the
     * failure branch and shows `msg`, which may itself be empty.
     */
    public ApiClient.ResponseCallback verifyCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String result, int flag) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                String success = "";
                String msg = "";
                String data = "";
                if (jsonObject.has("success")) {
                    success = jsonObject.getString("success");
                }
                if (jsonObject.has("msg")) {
                    msg = jsonObject.getString("msg");
                }
                if (jsonObject.has("data")) {
                    data = jsonObject.getString("data");
                }
                switch (flag) {
                    case 0://验证码
                        if ("true".equals(success)) {
                            // "data" is re-read as an object because the SMS reply carries a
                            // "Timer" value; for example, a Timer of "60" sets `countdown` to 60
                            // and is also passed on so the countdown can later reset to it.
                            JSONObject object = jsonObject.getJSONObject("data");
                            String receiveCode = object.optString("Timer");
                            countdown = Integer.valueOf(receiveCode);
                            startCountdown(receiveCode);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        break;

                    case 1://验证
                        if ("true".equals(success)) {
                            // The next button becomes usable only after the server accepts the
                            // code.
                            nextButton.setBackgroundResource(R.drawable.shape_btn_normal);
                            nextButton.setTextColor(getResources().getColor(R.color.C_ff));
                            nextButton.setClickable(true);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Network errors have no handling here, so the buttons keep their current state.
        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }
    };


    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        // The countdown loop keeps checking this context for null before it touches the UI.
        attachedContext = getActivity();
        rootView = View.inflate(attachedContext, R.layout.layout_forget_pswd_ver, null);
        phoneEdit = rootView.findViewById(R.id.et_num);
        codeEdit = rootView.findViewById(R.id.et_verNum);
        sendCodeButton = rootView.findViewById(R.id.btn_sendVer);
        nextButton = rootView.findViewById(R.id.btn_next_setp);

        nextButton.setOnClickListener(this);
        cancelText = rootView.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        codeEdit.addTextChangedListener(this);
        // Starts disabled; only a successful flag-1 validation response enables it.
        nextButton.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_setp:
                String editPhone = phoneEdit.getText().toString().trim();

                if (TextUtils.isEmpty(editPhone)) {
                    ToastUtil.showToast("手机号不能为空");
                    return;
                }
                // `phone` is assigned only in `onSendCodeClicked`, so this check depends on a code
                // having been requested first, and the number typed now must match the one the
                // code was sent to.
                if (!phone.equals(editPhone)) {
                    ToastUtil.showToast("输入的手机号有误，请重新输入");
                    return;
                }

                // `verCode` holds whatever is currently in the code field, as set by
                // `afterTextChanged`.
                if (TextUtils.isEmpty(verCode)) {
                    ToastUtil.showToast("验证码不能为空");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("verCode", verCode);
                bundle.putString("phone", editPhone);
                ForgetPwdActivity.switchFragment(2, bundle);
                break;
            case R.id.btn_sendVer:
                onSendCodeClicked();
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /*验证码*/
    public final void onSendCodeClicked() {
        phone = phoneEdit.getText().toString().trim();
        // The shake animation is loaded on every tap but played only when the phone field is
        // empty.
        shakeAnimation = AnimationUtils.loadAnimation(attachedContext, R.anim.shake);
        if (phone.isEmpty()) {
            phoneEdit.startAnimation(shakeAnimation);
            return;
        }
        if (!ApiClient.isMobileNumber(phone)) {
            ToastUtil.showToast("请输入有效的手机号码");
            return;
        }
        sendSmsCode(phone);
    }

    /*验证*/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after each edit: it records the latest text and sends a validation request only
        // when the text is exactly six characters long, so typing "123456" triggers one request
        // and "12345" triggers none.
        verCode = s.toString();
        if (!TextUtils.isEmpty(verCode) && verCode.length() == 6) {
            verifyCode(verCode);
        }
    }

    public final void verifyCode(String vercode) {
        String phone1 = phoneEdit.getText().toString().trim();
        requestParams = new HashMap<>();
        requestParams.put("Mobile", phone1);
        requestParams.put("Code", vercode);
        // Flag 1 routes the response to the validation branch of `verifyCallback`.
        loadingDialog.request(requestParams, Constants.VALIDATECODE, verifyCallback, 1, false);
    }

    /**
     * This flag is true when the loop may run; it is cleared after the loop finishes and set back
     * to true once the countdown has been restored.
     */
    public boolean countingDown = true;
    public void startCountdown(final String receiveCode) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (countingDown) {
                    // Each pass decrements the shared `countdown`, posts a button update and
                    // sleeps one second, so a Timer of 60 runs about 60 seconds and ends showing
                    // "(0)s". The posted runnable reads `countdown` when it runs, not when it was
                    // posted.
                    while (countdown > 0 && attachedContext != null) {
                        countdown--;
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                sendCodeButton.setText("(" + countdown + ")s");
                                sendCodeButton.setClickable(false);
                                sendCodeButton.setBackgroundResource(R.drawable.btn_bg_pressed);
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupt is rethrown unchecked on the background thread.
                            throw new RuntimeException(e);
                        }
                    }
                    countingDown = false;
                }

                // `countdown` is restored from the original Timer string so the next request
                // starts from the full value.
                countdown = Integer.valueOf(receiveCode);
                countingDown = true;
                // The button is reset to its clickable "resend" state only while a context is
                // still attached.
                if (attachedContext != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendCodeButton.setText("重新发送");
                            sendCodeButton.setClickable(true);
                            sendCodeButton.setBackgroundResource(R.drawable.shape_btn_normal);
                        }
                    });
                }
            }
        });
    }

    public final void sendSmsCode(String phone) {
        requestParams = new HashMap<>();
        requestParams.put("SmsType", "FindLogPWD");
        requestParams.put("Mobile", phone);
        // Flag 0 sends the reply to the SMS branch, which starts the countdown from the returned
        // Timer.
        loadingDialog.request(requestParams, Constants.SENDSMS, verifyCallback, 0);
    }
}
