/*
 * First step of binding a phone number: shows the stored user's mobile, lets the user request an
 * SMS code, and verifies the code once six characters are typed. Both server calls go through
 * ApiClient with the shared callback and are told apart by tag 1 (send) and tag 2 (verify). A
 * successful send starts a background countdown that locks the send button, and a successful
 * verify unlocks the next button, which moves the hosting activity to step 2. The countdown and
 * sendEnabled fields are shared by the callback, the background thread and the UI-thread updates.
 */
package com.sybetor.union.fragment.personalFragment;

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
import com.sybetor.union.activity.personals.BingingPhoneNumActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.util.ApiClient;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BingingFristFrag extends CommenBaseFragment {

    public View rootView;
    public EditText verCodeEdit;
    /**
     * Seconds left before the send button is re-enabled; set from the server's Timer value and
     * decremented by the background loop.
     */
    public int countdown;
    public Button sendCodeBtn;
    /**
     * Checked by startCountdown before it runs its loop, and set back to true when the loop ends.
     */
    public boolean sendEnabled = true;
    public Button nextBtn;
    public UserInfo userInfo2;
    public TextView phoneNumText;
    /**
     * Request body of the latest call; each send or verify replaces it with a new map.
     */
    public HashMap<Object, Object> params;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        // The stored user read here supplies the UserID sent with the SMS request.
        GreenDaoUtils daoUtils = new GreenDaoUtils(getActivity());
        userInfo2 = daoUtils.query();
        rootView = View.inflate(getActivity(), R.layout.binging_first_setp, null);
        verCodeEdit = rootView.findViewById(R.id.et_verNum);
        sendCodeBtn = rootView.findViewById(R.id.btn_sendVer);
        nextBtn = rootView.findViewById(R.id.btn_next_setp);
        phoneNumText = rootView.findViewById(R.id.phone_num);
        nextBtn.setOnClickListener(this);
        sendCodeBtn.setOnClickListener(this);
        // Must follow setOnClickListener, because registering a listener makes a view clickable;
        // next stays inert until verification succeeds.
        nextBtn.setClickable(false);
        UserInfo userInfo = new GreenDaoUtils(getActivity()).query();
        if (userInfo != null) {
            phoneNumText.setText(userInfo.getMobile());
        }
        verCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit disables next again, so a verified code that is then changed must be
                // verified anew.
                nextBtn.setClickable(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verification fires when the text is exactly six characters long; for example,
                // typing the sixth digit of 123456 sends Code 123456 with the displayed mobile.
                if (s.length() == 6) {
                    String vcode = verCodeEdit.getText().toString();
                    verifyCode(vcode);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    //发送验证码
    public final void sendSmsCode(String phoneNu) {
        // An empty number shakes the number label instead of sending. A non-empty number that
        // fails ApiClient.isMobileNumber shows a toast asking for a valid mobile number.
        if (TextUtils.isEmpty(phoneNu)) {
            Animation shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
            phoneNumText.startAnimation(shake);
            return;
        }//输入为空
        else if (!ApiClient.isMobileNumber(phoneNu)) {
            ToastUtil.showToast("请输入有效的手机号码");
            return;
        } else {
            String smsType = "BindPhone";
            params = new HashMap<>();
            params.put("SmsType", smsType);
            params.put("Mobile", phoneNu);
            params.put("UserID", userInfo2.getUserId());
            new ApiClient(getActivity())
                    .request(params, Constants.SENDSMS, callback, 1);
        }
    }

    //验证验证码
    public final void verifyCode(String vCode) {
        params = new HashMap<>();
        // The number comes from the label, the same source the send button uses, so the code is
        // checked against the number it was sent to.
        params.put("Mobile", phoneNumText.getText().toString());
        params.put("Code", vCode);
        new ApiClient(getActivity())
                .request(params, Constants.VALIDATECODE, callback, 2);
    }

    //发送验证码和验证验证码的回掉
    public ApiClient.ResponseCallback callback = new ApiClient.ResponseCallback() {

        @Override
        public void onSuccess(String json, int tag) {
            switch (tag) {
                case 1:
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String msg = jsonObject.optString("msg");
                            String success = jsonObject.optString("success");

                            // success is compared as text, so both a JSON true and the string
                            // "true" pass. On success, data.Timer is parsed as the countdown
                            // length in seconds; otherwise the server's msg is toasted.
                            if ("true".equals(success)) {
                                JSONObject msgObject = jsonObject.getJSONObject("data");
                                String timer = msgObject.optString("Timer");
                                countdown = Integer.valueOf(timer);
                                startCountdown(timer);
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String msg = "";
                            if (jsonObject.has("msg")) {
                                msg = jsonObject.getString("msg");
                            }
                            String success = "";
                            if (jsonObject.has("success")) {
                                success = jsonObject.optString("success");
                            }
                            if (jsonObject.has("data")) {
                                jsonObject.getString("data");
                            }

                            // A verified code makes next clickable and restyles it as active; any
                            // other reply toasts the server message and leaves next locked.
                            if ("true".equals(success)) {
                                nextBtn.setClickable(true);
                                nextBtn.setBackgroundResource(R.drawable.shape_btn_normal);
                                nextBtn.setTextColor(getResources().getColor(R.color.C_ff));
                            } else {
                                ToastUtil.showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }
    };

    /**
     * Each pass of the background loop decrements countdown, posts a UI update that shows the
     * value read when it runs, then sleeps a second. With Timer "60" the button shows (59)s first
     * and (0)s last, about sixty seconds in all, and then the resend label returns. The loop stops
     * early once the fragment has no activity.
     */
    public void startCountdown(final String timer) {
        //开启子线程，后台运行处理耗时操作
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (sendEnabled) {
                    while (countdown > 0) {
                        countdown--;
                        if(getActivity()==null){
                            break;
                        }
                        // 需要操作UI的代码放到主线程执行
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 更新UI
                                sendCodeBtn.setText("(" + countdown + ")" + "s");
                                sendCodeBtn.setClickable(false);
                                sendCodeBtn.setBackgroundResource(R.drawable.btn_bg_pressed);
                            }
                        });

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    sendEnabled = false;
                }
                // Both fields are reset from timer, so a later send starts again from the full
                // length.
                countdown = Integer.valueOf(timer);
                sendEnabled = true;
                // Skips the final UI update once the fragment is detached, since no activity is
                // left to post to.
                if(getActivity()==null){
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendCodeBtn.setText("重新发送");
                        sendCodeBtn.setClickable(true);
                        sendCodeBtn.setBackgroundResource(R.drawable.shape_btn_normal);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sendVer:
                // The send button uses the displayed number, so if no stored user filled the
                // label, the request is refused with the shake.
                String string = this.phoneNumText.getText().toString();
                sendSmsCode(string);
                break;
            case R.id.btn_next_setp:
                // switchStep is called on the activity class, so this needs no reference to the
                // hosting instance.
                BingingPhoneNumActivity.switchStep(2);
                break;
        }
    }

}
