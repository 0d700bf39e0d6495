/*
 * Checks the six-digit pay password typed into a PwdInputView before letting the user continue.
 * Every edit hides the error text. When the input reaches six characters, it is run through
 * EncryptUtil four times and compared with the pay password of the locally stored user. On a
 * match, the SAFE_YZ extra decides the next screen: 1 forwards this intent to the withdrawal
 * screen and 2 opens the add-bank screen. Any match then finishes this screen, while a mismatch
 * shows an error. Views and title clicks are wired by YZpsswdActivity_ViewBinding, and the right
 * title text opens SettingPswdActivity with flag 1.
 */
package com.sybetor.union.activity.personals;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.carowner.finanncemanager.addbank.AddBankActivity;
import com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw.EarningsAndWithdrawAct;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.util.EncryptUtil;
import app.util.FontUtils;

public class YZpsswdActivity extends BaseActivity implements TextWatcher {

    /**
     * Intent extra key for the caller type; when it is absent fromType is -1, and a correct
     * password just closes the screen.
     */
    public final String SAFE_YZ = "SAFE_YZ";

    @BindView(R.id.pwd_input_view1)
    public PwdInputView pwdInputView1;

    /**
     * 记录用户当前身份操作信息
     */
    public int fromType;
    public UserInfo userInfo;
    @BindView(R.id.tv_hihtError)
    public TextView tvHihtError;
    @BindView(R.id.tv_title1)
    public ImageView tvTitle1;
    @BindView(R.id.tv_title3)
    public TextView tvTitle3;
    @BindView(R.id.personl_info_title)
    public View referenceTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yzpsswd;
    }


    /**
     * toggleSoftInput flips the keyboard's current state, so it shows the keyboard only if it is
     * hidden at that moment.
     */
    public void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void initViews() {
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.query();
        // This local TextView comes from tv_title2 and is not the ImageView field tvTitle1 bound
        // to tv_title1.
        TextView tvTitle1 = (TextView) referenceTitle.findViewById(R.id.tv_title2);
        tvTitle1.setText("身份验证");
        FontUtils.applyFont(tvTitle1);
        TextView tvTitle = (TextView) referenceTitle.findViewById(R.id.tv_title3);
        tvTitle.setText("忘记密码");
        pwdInputView1.addTextChangedListener(this);
        pwdInputView1.setFocusable(true);
        // Read before the keyboard opens; the -1 default means no follow-up screen.
        fromType = getIntent().getIntExtra(SAFE_YZ, -1);
        //弹出键盘
        focusAndShowKeyboard(pwdInputView1);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides an error left by a previous wrong attempt.
        tvHihtError.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check fires each time the length becomes exactly 6; deleting to 5 characters and
        // typing again checks once more.
        if (s.length() == 6) {
            String filedTradePass = s.toString();
            String encrypt6 = EncryptUtil.encrypt(filedTradePass);
            String encrypt5 = EncryptUtil.encrypt(encrypt6);
            String encrypt4 = EncryptUtil.encrypt(encrypt5);
            String encrypt3 = EncryptUtil.encrypt(encrypt4);
            // The stored value is compared in its four-pass form, so both sides of equals are
            // encrypted strings.
            String realPass = userInfo.getPayPassWord();
            if (realPass.equals(encrypt3)) {
                // Only 1 and 2 lead to another screen; other positive values finish without a
                // follow-up.
                if (fromType > 0) {
                    switch (fromType) {

                        case 1:
                            // Reusing this intent passes its extras, including SAFE_YZ, on to the
                            // withdrawal screen.
                            Intent intent = getIntent();
                            intent.setClass(this, EarningsAndWithdrawAct.class);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(this, AddBankActivity.class);
                            startActivity(intent1);
                            break;
                    }
                }
                // Runs after every successful match, whether or not another screen was started.
                YZpsswdActivity.this.finish();
            } else {
                tvHihtError.setVisibility(View.VISIBLE);
                // The input is not cleared, so the user has to delete characters before the length
                // reaches 6 again.
                tvHihtError.setText("密码输入错误");
            }
        }
    }

    @OnClick({R.id.tv_title1, R.id.tv_title3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                Intent intent = new Intent(this, SettingPswdActivity.class);
                // On a fresh intent this makes the flags exactly 1, which SettingPswdActivity maps
                // to its safety-verification fragment.
                intent.addFlags(1);
                startActivity(intent);
                break;
        }
    }
}
