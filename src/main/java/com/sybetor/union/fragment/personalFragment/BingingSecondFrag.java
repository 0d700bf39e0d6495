/*
 * Second step of binding a new mobile number: the user enters a phone number, requests an SMS
 * code, types the code and submits the binding. Both network requests go through ApiClient with
 * the same responseCallback, which tells them apart by flag 1 (send SMS) and flag 2 (bind). A
 * successful flag 1 reply starts a background thread that counts the send button down once per
 * second. Editing the phone number interrupts that thread. A successful flag 2 reply stores the
 * new mobile in the local user record and shows a dialog that closes the activity.
 */
package com.sybetor.union.fragment.personalFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.BingingPhoneNumActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.ApiClient;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：绑定手机号码第二步
 */
public class BingingSecondFrag extends CommenBaseFragment {
    private View rootView;
    private EditText et_phonenum;
    private EditText et_verCode;
    private Button btn_sendVer;
    /**
     * Request parameters. Each request replaces this with a new map rather than adding to the
     * previous entries.
     */
    private HashMap<Object, Object> hmap;
    private Button btn_bind;
    /**
     * Seconds left on the resend button. It is set from the server's Timer before the countdown
     * thread starts, decremented by that thread, and restored to the Timer value when the thread
     * ends.
     */
    private int countdown;
    /**
     * Countdown thread for the current SMS request, or null when none was created or the phone
     * watcher cleared it. The phone-number watcher interrupts it only when this is non-null.
     */
    private Thread timingThread;
    /**
     * Guards the countdown loop. The thread clears it after the loop and sets it back to true
     * before exiting, so each new thread starts with it true.
     */
    private boolean isTiming = true;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        // Loads the user record whose user ID is sent with both requests and whose token is sent
        // with the bind request.
        userInfo = new GreenDaoUtils(getActivity()).query();
        rootView = View.inflate(getActivity(), R.layout.binging_second_setp, null);
        // The root view must be focusable in touch mode to receive key events; without this,
        // keyListener never sees the back key.
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener(keyListener);
        et_phonenum = (EditText) rootView.findViewById(R.id.et_num);
        et_verCode = (EditText) rootView.findViewById(R.id.et_verNum);
        btn_sendVer = (Button) rootView.findViewById(R.id.btn_sendVer);
        btn_bind = (Button) rootView.findViewById(R.id.btn_binging_num);
        btn_sendVer.setOnClickListener(this);
        btn_bind.setOnClickListener(this);
        // The bind button starts disabled and is only enabled by the verification-code watcher
        // below.
        btn_bind.setClickable(false);//使按钮不可点击
        et_verCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Enables binding when the code reaches exactly six characters, for example on
                // typing the sixth digit. Shorter input leaves the button as it was.
                if (s.length() == 6) {
                    btn_bind.setClickable(true);
                    btn_bind.setBackgroundResource(R.drawable.shape_btn_normal);
                    btn_bind.setTextColor(getResources().getColor(R.color.C_ff));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_phonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Changing the number stops a running countdown. Interrupting the thread wakes it
                // from sleep so it leaves its loop, and the button is made usable at once so a
                // code can be sent to the new number.
                if (timingThread != null) {
                    timingThread.interrupt();
                    timingThread = null;
                    btn_sendVer.setText("重新发送");
                    btn_sendVer.setClickable(true);
                    btn_sendVer.setBackgroundResource(R.drawable.shape_btn_normal);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the key-down of back is consumed, returning to step 1 instead of leaving the
            // activity. The matching key-up and all other keys pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                BingingPhoneNumActivity.switchStep(1);
                return true;
            }
            return false;
        }
    };

    @Override
    public void onClick(View v) {
        // Both fields are read up front because each button validates the phone number before
        // acting.
        String num = et_phonenum.getText().toString();
        String verCode = et_verCode.getText().toString();
        switch (v.getId()) {
            case R.id.btn_sendVer:
                if (TextUtils.isEmpty(num)) {
                    Animation shake = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.shake);
                    et_phonenum.startAnimation(shake);
                    return;
                }
                if (!ApiClient.isMobileNumber(num)) {
                    ToastUtil.showToast("请输入有效的手机号码");
                    return;
                }
                // Sending the SMS waits for confirmation in a dialog; only its positive button
                // calls sendBindSms.
                showConfirmDialog("确认手机号码", "我们将发送验证码短信到这个号码:" + num + ",请注意查收。如没有收到，60秒后，请重新获取", num);
                break;
            case R.id.btn_binging_num:
                if (TextUtils.isEmpty(num)) {
                    Animation shake1 = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.shake);
                    et_phonenum.startAnimation(shake1);
                    return;
                }
                if (!ApiClient.isMobileNumber(num)) {
                    ToastUtil.showToast("请输入有效的手机号码");
                    return;
                }
                // Here only emptiness of the code is checked; its content is left to the server.
                if (TextUtils.isEmpty(verCode)) {
                    Animation shake2 = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.shake);
                    et_verCode.startAnimation(shake2);
                    return;
                }
                bindPhone(num, verCode);
                break;
        }
    }

    private void bindPhone(String num, String verCode) {
        hmap = new HashMap<>();
        hmap.put("UserID", userInfo.getUserId());
        hmap.put("Mobile", num);
        hmap.put("VerifyCode", verCode);
        hmap.put("Token", userInfo.getToken());
        ApiClient apiClient = new ApiClient(getActivity());
        // The reply arrives in responseCallback with flag 2.
        apiClient.request(hmap, Constants.BINDPHONE, responseCallback, 2);
    }

    /**
     * 用于绑定完成后的dialog控制
     */
    private void showBindSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("绑定成功！");
        builder.setMessage("请下次使用新手机号登录");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Closes the whole hosting activity, ending the binding flow.
                getActivity().finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showConfirmDialog(String title, String hintText, final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(hintText);
        builder.setPositiveButton("好", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Dismisses first, then sends; the reply arrives with flag 1.
                sendBindSms(phone);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 发送短信接口
     */
    private void sendBindSms(String phone) {
        hmap = new HashMap<>();
        hmap.put("SmsType", "BindPhone");
        hmap.put("Mobile", phone);
        hmap.put("UserID", userInfo.getUserId());
        ApiClient apiClient2 = new ApiClient(getActivity());
        // Flag 1 routes the reply to the countdown branch of responseCallback.
        apiClient2.request(hmap, Constants.SENDSMS, responseCallback, 1);
    }

    /**
     * 启动倒计时 并设置view
     */
    public void startCountdown(final String timer) {
        // This only creates the thread; the caller must start it. countdown must already hold the
        // starting value, because the loop reads the field rather than timer.
        timingThread = new Thread() {
            @Override
            public void run() {
                if (isTiming) {
                    // The switch always enters case 1. When the loop ends, control falls through
                    // to default, which clears isTiming.
                    switch (1) {
                        case 1:
                            // Each pass decrements before posting. A Timer of 60 therefore shows
                            // (59)s down to (0)s over about 60 seconds, while 0 or -1 skips the
                            // loop.
                            while (countdown > 0) {
                                countdown--;
                                // Stops counting once the fragment is detached from its activity,
                                // so no further button updates are posted.
                                if (getActivity() == null) {
                                    break;
                                }
                                ThreadUtils.runOnUiThread(
                                        new Runnable() {

                                            @Override
                                            public void run() {
                                                // The runnable reads the shared field when it runs
                                                // on the UI thread, so the label shows the value at
                                                // that moment.
                                                btn_sendVer.setText("(" + countdown + ")s");
                                                btn_sendVer.setClickable(false);
                                                btn_sendVer.setBackgroundResource(R.drawable.btn_bg_pressed);
                                            }
                                        }
                                );
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    // An interrupt from the phone-number watcher ends the
                                    // countdown early and goes straight to the reset below.
                                    break;
                                }
                            }
                        default:
                            isTiming = false;
                    }
                }
                // Restores the starting value so the next countdown begins from it.
                countdown = Integer.valueOf(timer);
                isTiming = true;
                // The final reset of the button is skipped when the fragment is detached.
                if (getActivity() != null) {
                    ThreadUtils.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    btn_sendVer.setText("重新发送");
                                    btn_sendVer.setClickable(true);
                                    btn_sendVer.setBackgroundResource(R.drawable.shape_btn_normal);
                                }
                            }
                    );
                }
            }
        };
    }

    /**
     * 接口请求回调结果
     */
    ApiClient.ResponseCallback responseCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String json, int flag) {
            // flag is the value passed to request: 1 for the SMS send, 2 for the bind.
            switch (flag) {
                case 1:
                    if (json != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                            // optString turns a JSON boolean true into the text "true", so either
                            // form passes the check below.
                            String suc = jsonObject.has("success") ? jsonObject.optString("success") : "";
                            // data holds a nested object. getString returns its JSON text, which
                            // is parsed again below.
                            String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                            if ("true".equals(suc)) {
                                JSONObject jobj = new JSONObject(data);
                                // A missing Timer becomes -1. The resulting thread's loop never
                                // runs, and it only restores the send button.
                                String time = jobj.has("Timer") ? jobj.getString("Timer") : "-1";
                                // countdown is set before the thread is built because the loop
                                // reads this field.
                                countdown = Integer.valueOf(time);
                                startCountdown(time);
                                if (timingThread != null) {
                                    timingThread.start();
                                }
                            } else {
                                // On failure the server's msg is shown; with no msg key this is an
                                // empty string.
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
                            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                            String suc = jsonObject.has("success") ? jsonObject.optString("success") : "";
                            String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                            if ("true".equals(suc)) {
                                JSONObject jobj = new JSONObject(data);
                                String phone = jobj.has("Mobile") ? jobj.getString("Mobile") : "";
                                // Uses the Mobile returned by the server, or an empty string if
                                // absent, and persists it before showing the success dialog.
                                userInfo.setMobile(phone);
                                GreenDaoUtils dbUtils = new GreenDaoUtils(getActivity());
                                dbUtils.update(userInfo);
                                showBindSuccessDialog();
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
        public void onError(Throwable e, boolean isOnCallback) {

        }
    };
}
