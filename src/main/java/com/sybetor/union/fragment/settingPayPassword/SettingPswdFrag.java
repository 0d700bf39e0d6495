/*
 * Final step of setting or changing the pay password. initView reads type and ver from the
 * arguments. The next button encrypts the typed password with four EncryptUtil rounds and posts it
 * to SETPAYPWD, attaching either the stored old password or the verification code. On a "true"
 * reply the encrypted value is written into the local GreenDao user record, and a non-cancellable
 * dialog counts down five seconds through a Timer and a Handler before finishing the activity. The
 * dialog's buttons are routed back through the same onClick.
 */
package com.sybetor.union.fragment.settingPayPassword;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.ApiClient;
import app.util.EncryptUtil;
import app.util.FontUtils;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPswdFrag extends CommenBaseFragment {

    public View rootView;
    public Button nextButton;
    public PwdInputView pwdInput;
    /**
     * Once a submit has started, password holds the encrypted form rather than the typed digits;
     * the success callback stores that value.
     */
    public String type,verCode,password;
    public GreenDaoUtils dbUtils;
    public Dialog dialog;
    public Handler handler;
    /**
     * Created for each dialog in showPasswordDialog; the cancel and ok cases call timer.cancel,
     * and their views exist only once the dialog is shown.
     */
    public Timer timer;

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        rootView = View.inflate(getActivity(), R.layout.setting_pswd_layout, null);
        dbUtils = new GreenDaoUtils(getActivity());

        // Requires arguments; both shown callers supply "type" and "ver".
        type = getArguments().getString("type");
        verCode = getArguments().getString("ver");
        userInfo = new GreenDaoUtils(this.getActivity()).query();
        pwdInput = (PwdInputView) rootView.findViewById(R.id.pwd_input_view1);
        nextButton = (Button) rootView.findViewById(R.id.btn_next_setp);

        View titleView = rootView.findViewById(R.id.personl_info_title);
        ImageView backView = (ImageView) titleView.findViewById(R.id.tv_title1);
        backView.setOnClickListener(this);
        TextView titleNameView = (TextView) titleView.findViewById(R.id.tv_title2);
        titleNameView.setText("设置支付密码");
        FontUtils.applyFont(titleNameView);
        TextView rightNameView = (TextView) titleView.findViewById(R.id.tv_title3);
        rightNameView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title1://上一级界面
                // Back shows fragment 1 of the host activity instead of closing it.
                SettingPswdActivity.switchFragment(1,null);
                break;
            case R.id.tv_title3://关闭当前界面
                getActivity().finish();
                break;
            case R.id.btn_next_setp://完成密码设置
                String password1 = pwdInput.getText().toString();
                if (TextUtils.isEmpty(password1)) {
                    ToastUtil.showToast("请输入支付密码");
                    return;
                }
                // Together with the empty check, this rejects anything shorter than six characters
                // before any request is sent; longer input is not rejected here.
                if (password1.length() < 6) {
                    ToastUtil.showToast("请输入6位密码");
                    return;
                }
                HashMap<Object,Object> requestParams = new HashMap<>();
                // 密码经四次加密后提交
                password = EncryptUtil.encrypt(password1);
                password = EncryptUtil.encrypt(password);
                password = EncryptUtil.encrypt(password);
                password = EncryptUtil.encrypt(password);
                requestParams.put("UserID",userInfo.getUserId());
                requestParams.put("Token",userInfo.getToken());
                requestParams.put("PassWord",password);
                requestParams.put("Type",type);
                // A verCode of "" (the change-password path) sends OldPassWord, the stored
                // encrypted value. A code such as "123456" from the SMS path sends VerifyCode
                // instead. A null verCode fails the first test and passes the second, so
                // VerifyCode is sent with null.
                if("".equals(verCode)){
                    requestParams.put("OldPassWord",userInfo.getPayPassWord());
                }
                if(!"".equals(verCode)){
                    requestParams.put("VerifyCode",verCode);
                }

                ApiClient client = new ApiClient(getActivity());
                ApiClient.ResponseCallback callback = new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response, int tag) {
                        try {
                            JSONObject json = new JSONObject(response);
                            String msg = json.has("msg") ? json.getString("msg") : "";
                            String success = json.has("success") ? json.optString("success") : "";
                            String data = json.has("data") ? json.getString("data") : "";
                            if("true".equals(success)){
                                // Re-reads the record so the update starts from the currently
                                // stored user. It then stores the encrypted password that
                                // UpDatePswdFrag later compares against.
                                userInfo = dbUtils.query();
                                userInfo.setPayPassWord(password);
                                dbUtils.update(userInfo);
                                showPasswordDialog();
                            }else{
                                ToastUtil.showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }
                };
                client.request(requestParams,Constants.SETPAYPWD,callback,1);
                break;
            case R.id.tv_cancel:// 取消
                // Cancelling the timer as well stops the pending ticks, so the activity stays open
                // after the dialog closes.
                dialog.cancel();
                timer.cancel();
                break;
            case R.id.tv_ok:// 立即跳转到上一界面
                // Stopping the timer first keeps a later tick from running finishActivity a second
                // time.
                timer.cancel();// 停掉定时器
                finishActivity();
                break;
        }
    }

    /**
     * 关闭当前Activity
     */
    public final void finishActivity(){
        getActivity().finish();
    }

    /********************* 自定义dialog *******************************/
    public void showPasswordDialog(){

        View itemView = View.inflate(this.getActivity(), R.layout.setting_pswd_item, null);
        final TextView messageView = (TextView) itemView.findViewById(R.id.tv_messg);
        TextView cancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        TextView ok = (TextView) itemView.findViewById(R.id.tv_ok);

        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        // Back and outside touches cannot dismiss it, so only the two buttons or the countdown
        // close it.
        dialog = new AlertDialog.Builder(this.getActivity()).setCancelable(false)
                .setView(itemView).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Must be assigned before the timer is scheduled, because every tick posts to it.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Ticks with what 4 down to 1 update the text. A what of 0 dismisses the dialog,
                // finishes the activity and stops the timer.
                if(msg.what >0){
                    messageView.setText(msg.what+"s后为您跳转至上一级");
                }else {
                    if(dialog !=null){
                        dialog.dismiss();
                    }
                    finishActivity();
                    timer.cancel();// 停掉定时器
                }
                super.handleMessage(msg);
            }
        };

        // Passing true makes the timer thread a daemon, so it does not keep the process alive.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            private int s = 5;
            @Override
            public void run() {
                // The first tick takes s from 5 to 4, so messages carry 4, 3, 2, 1, 0 at
                // one-second intervals. The activity therefore closes about five seconds after the
                // dialog appears; once s reaches 0 it stays 0.
                if(s>0){
                    --s;
                }
                Message message = new Message();
                message.what = s;
                handler.sendMessage(message);
            }
        };
        timer.schedule(task,1000,1000);// 1s后开始，每秒执行一次task

    }

}
