/*
 * Checks the current pay password on the device before a change is allowed. The typed password
 * goes through the same four EncryptUtil rounds as SettingPswdFrag and is compared with the
 * encrypted value stored in the GreenDao user record. A match opens fragment 2 with type "2" and
 * an empty ver, so that screen sends OldPassWord rather than a verification code. The
 * forgotten-password link opens fragment 3 with no arguments, and tapping the phone number text
 * opens the dialer.
 */
package com.sybetor.union.fragment.settingPayPassword;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.util.EncryptUtil;
import app.util.FontUtils;
import app.util.ToastUtil;

/**
 * 修改密码
 */

public class UpDatePswdFrag extends CommenBaseFragment {

    public View rootView;
    public Button nextButton;
    public PwdInputView pwdInput;
    public TextView phoneNumView,forgetPwdView;


    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void initView() {
        rootView = View.inflate(getActivity(), R.layout.setting_update_pswd_layout, null);
        userInfo = new GreenDaoUtils(this.getActivity()).query();
        View titleView = rootView.findViewById(R.id.personl_info_title);
        ImageView backView = (ImageView) titleView.findViewById(R.id.tv_title1);
        backView.setOnClickListener(this);
        TextView titleNameView = (TextView) titleView.findViewById(R.id.tv_title2);
        titleNameView.setText("修改支付密码");
        FontUtils.applyFont(titleNameView);
        TextView rightNameView = (TextView) titleView.findViewById(R.id.tv_title3);

        pwdInput = (PwdInputView) rootView.findViewById(R.id.pwd_input_view1);
        nextButton = (Button) rootView.findViewById(R.id.btn_next_setp);
        forgetPwdView = (TextView) rootView.findViewById(R.id.tv_forget_pwd);
        phoneNumView = (TextView) rootView.findViewById(R.id.tv_com_phone_num);
        phoneNumView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        forgetPwdView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title1:
                getActivity().finish();
                break;
            case R.id.tv_title3:
                getActivity().finish();
                break;
            case R.id.btn_next_setp:
                String password = pwdInput.getText().toString();
                // Only emptiness is checked; input of any length goes on to the comparison.
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("请输入原支付密码");
                    return;
                }
                String newPwd = EncryptUtil.encrypt(password);
                newPwd = EncryptUtil.encrypt(newPwd);
                newPwd = EncryptUtil.encrypt(newPwd);
                newPwd = EncryptUtil.encrypt(newPwd);
                // The check is purely local, with no server call. A null stored password makes
                // equals return false, which leads to the error toast.
                if(newPwd.equals(userInfo.getPayPassWord())){
                    // 关闭当前界面，打开设置新密码界面
                    Bundle bundle = new Bundle();
                    // Type "2" is passed through to SettingPswdFrag, which sends it as Type in the
                    // SETPAYPWD request.
                    bundle.putString("type","2");//修改支付密码
                    // The empty ver is what steers SettingPswdFrag to the OldPassWord branch.
                    bundle.putString("ver","");
                    SettingPswdActivity.switchFragment(2,bundle);
                }else{
                    ToastUtil.showToast("密码有误，请重新输入");
                }
                break;
            case R.id.tv_forget_pwd://跳转到找回密码界面
                SettingPswdActivity.switchFragment(3,null);
                break;
            case R.id.tv_com_phone_num:
                String phoneNum = phoneNumView.getText().toString().trim();
                // ACTION_DIAL opens the dialer with the displayed number filled in and leaves
                // placing the call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNum));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }

    }


}
