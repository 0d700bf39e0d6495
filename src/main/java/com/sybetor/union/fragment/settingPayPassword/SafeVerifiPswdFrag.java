/*
 * Proves control of a phone number by SMS before a pay password is set. Tapping the send button
 * runs sendVerifyCode, which checks the number and posts a SENDSMS request under tag 1. The
 * reply's data.Timer seeds countdown, and startCountdown then ticks the send button down on a
 * background thread. Typing a sixth digit into the code field runs checkVerifyCode under tag 2,
 * and a "true" success enables the next button. Both requests share responseListener, which
 * branches on the tag. The next button hands type and the typed code to
 * SettingPswdActivity.switchFragment(2, ...).
 */
package com.sybetor.union.fragment.settingPayPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SafeVerifiPswdFrag extends CommenBaseFragment{

    public View rootView;
    public Button nextButton,sendCodeButton;
    /**
     * Set to "1" when the fragment has no arguments, otherwise to whatever the caller put under
     * "type"; it is forwarded unchanged on the next step.
     */
    public String type;
    /**
     * Seconds left on the resend timer. The background countdown loop writes it and the UI
     * runnables it posts read it, so each label shows the value at the moment its runnable runs.
     */
    public int countdown;
    public EditText verifyCodeInput,phoneInput;
    public HashMap<Object,Object> requestParams;
    public String phone;

    /**
     * When false, startCountdown skips its loop and goes straight to re-enabling the send button.
     */
    public boolean canStart = true;// 控制倒计时
    public ImageView safePicView;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        userInfo = new GreenDaoUtils(this.getActivity()).query();
        Bundle bundle = getArguments();
        if(bundle == null){
            type = "1";
        }else {
            type = bundle.getString("type");
        }
        userInfo = new GreenDaoUtils(getActivity()).query();
        rootView = View.inflate(getActivity(), R.layout.setting_safe_verifi_layout, null);
        safePicView= (ImageView) rootView.findViewById(R.id.iv_safePic);
        phoneInput = (EditText) rootView.findViewById(R.id.et_num);
        verifyCodeInput = (EditText) rootView.findViewById(R.id.et_verNum);
        // Gives the code field a digits-only keyboard; the listener below fires on length alone.
        verifyCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        nextButton = (Button) rootView.findViewById(R.id.btn_next_setp);
        sendCodeButton = (Button) rootView.findViewById(R.id.btn_sendVer);

        View titleView = rootView.findViewById(R.id.personl_info_title);
        ImageView backView = (ImageView) titleView.findViewById(R.id.tv_title1);
        backView.setOnClickListener(this);
        TextView titleNameView = (TextView) titleView.findViewById(R.id.tv_title2);
        titleNameView.setText("安全验证");
        FontUtils.applyFont(titleNameView);
        TextView rightNameView = (TextView) titleView.findViewById(R.id.tv_title3);

        rightNameView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        sendCodeButton.setOnClickListener(this);

        // This must come after setOnClickListener, because setting a listener makes a view
        // clickable again. The next button stays inert until the server accepts the code in tag 2
        // of responseListener.
        nextButton.setClickable(false);

        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the length becomes exactly 6, so deleting a digit and typing
                // another sends a fresh validation request; longer input never triggers it.
                if (s.length() == 6) {
                    String code = verifyCodeInput.getText().toString();
                    checkVerifyCode(code);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /*************************** 发送验证码 ***********************************/
    public final void sendVerifyCode() {

        phone = phoneInput.getText().toString();


        // An empty number only shakes the field; no request is sent and no toast is shown.
        if (TextUtils.isEmpty(phone)) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            phoneInput.startAnimation(shakeAnimation);
            return;
        }

        if (!ApiClient.isMobileNumber(phone)) {
            ToastUtil.showToast("请输入有效的手机号码");
            return;
        }
        // A new map is built for each request because checkVerifyCode reuses the same field.
        requestParams = new HashMap<>();
        requestParams.put("SmsType", "SetPayPWD");
        requestParams.put("Mobile", phone);
        requestParams.put("UserID", userInfo.getUserId());
        ApiClient client = new ApiClient(getActivity());
        // Tag 1 routes the reply to the countdown branch of responseListener.
        client.request(requestParams, Constants.SENDSMS, responseListener, 1);

    }

    /**************************************** 验证验证码 ***************************************/
    public final void checkVerifyCode(String code){
        requestParams = new HashMap<>();
        // Reads the phone box at call time rather than the phone field saved by sendVerifyCode.
        requestParams.put("Mobile", phoneInput.getText().toString());
        requestParams.put("Code", code);
        ApiClient client = new ApiClient(getActivity());
        // Tag 2 routes the reply to the validation branch of responseListener.
        client.request(requestParams,Constants.VALIDATECODE,responseListener,2);
    }

    public ApiClient.ResponseCallback responseListener = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String response,int tag) {
            switch (tag){
                case 1:
                    try {
                        JSONObject object = new JSONObject(response);
                        String msg = object.optString("msg");
                        String success = object.optString("success");
                        // A reply without a data object throws JSONException here, which is
                        // caught, so no countdown starts and the send button stays usable. For
                        // example, data {"Timer":"60"} gives countdown 60.
                        String time = object.getJSONObject("data").optString("Timer");
                        countdown = Integer.valueOf(time);
                        startCountdown(time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    if(response!=null){
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                            String success = jsonObject.has("success") ? jsonObject.optString("success") : "";
                            String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                            // success is compared as text, so a JSON boolean true and the string
                            // "true" both pass. Missing keys fall back to "", which leads to the
                            // toast branch.
                            if("true".equals(success)){
                                nextButton.setClickable(true);
                                // The image swap is the only visual sign that the code was
                                // accepted.
                                safePicView.setImageResource(R.mipmap.aqyz_a);
                            }else{
                                ToastUtil.showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
            }

        }

        // Failed requests do nothing here: no toast is shown and the send button keeps its current
        // state.
        @Override
        public void onError(Throwable throwable, boolean b) {

        }
    };



    /*******************************   倒计时   ***********************************/
    public void startCountdown(final String time) {

        ThreadUtils.runInBackground(new Runnable() {// 在后台线程执行倒计时
            public void run() {

                if (canStart) {
                    // Tracing countdown 60: each pass decrements first, so the label reads (59)s
                    // after the first pass and (0)s on the last. With one-second sleeps the loop
                    // spans about 60 seconds.
                    while (countdown > 0) {
                        countdown--;

                        if (SafeVerifiPswdFrag.this == null) {
                            break;
                        }

                        ThreadUtils.runOnUiThread(new Runnable() {
                            // 在主线程更新UI
                            @Override
                            public void run() {
                                sendCodeButton.setText("(" + countdown + ")s");
                                sendCodeButton.setClickable(false);
                                sendCodeButton.setBackgroundResource(R.drawable.btn_bg_pressed);
                            }
                        });

                        try {
                            // 每次睡眠1秒钟
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interruption ends the background runnable with an exception,
                            // which skips the reset and button restore below.
                            throw new RuntimeException(e);
                        }
                    }
                    canStart = false;
                }

                // 倒计时执行完毕
                // 把倒计时时常重置
                countdown = Integer.valueOf(time);
                // 把线程锁状态改变
                canStart = true;
                if (SafeVerifiPswdFrag.this == null) {
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    // 在主线程更新UI
                    @Override
                    public void run() {
                        // Once the countdown ends, the send button gets the resend label, becomes
                        // clickable and returns to its normal background.
                        sendCodeButton.setText("重新发送");
                        sendCodeButton.setClickable(true);
                        sendCodeButton.setBackgroundResource(R.drawable.shape_btn_normal);
                    }
                });
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Both the back icon and the right title text close the whole activity rather than
            // stepping back a fragment.
            case R.id.tv_title1:
                getActivity().finish();
                break;
            case R.id.tv_title3:
                getActivity().finish();
                break;
            case R.id.btn_next_setp:// 下一步
                // The code is read again from the box, so it is whatever is shown when next is
                // tapped.
                String verCode = verifyCodeInput.getText().toString();
                // These are the same keys SettingPswdFrag reads from its arguments; a non-empty
                // ver makes it send VerifyCode instead of OldPassWord.
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("ver",verCode);
                SettingPswdActivity.switchFragment(2,bundle);
                break;
            case R.id.btn_sendVer:// 点击发送验证码
                sendVerifyCode();
                break;
        }
    }
}
