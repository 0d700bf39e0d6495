/*
 * Confirms a bank card before binding it. The card arrives as a serialized AddBankBean extra, the
 * user enters a phone number and ticks a checkbox, and the button sends the card, the phone number
 * and the stored user data to the presenter's bindBankCard. The presenter answers through
 * showBindResult. On success that method adds the phone number to the card bean and passes the
 * bean to MobilYZ under the same extra key; on failure it shows the server's message in a dialog.
 * The checkbox listener switches the button's background and clickable state.
 */
package com.sybetor.union.carowner.finanncemanager.yzbankcarinfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.AddBankBean;
import com.sybetor.union.carowner.finanncemanager.mobilyz.MobilYZ;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import d.f.a.g.b.bankcard.BankCardInfoPresenter;
import d.f.a.g.b.bankcard.BankCardInfoView;
import app.carservice.MessageDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ApiClient;
import app.util.ToastUtil;

public class YzBankCardInfoAct extends BaseActivity<BankCardInfoPresenter> implements BankCardInfoView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_card_classfy)
    public TextView tvCardClassfy;
    @BindView(R.id.tv_cardNum)
    public TextView tvCardNum;
    @BindView(R.id.et_phoneNum)
    public EditText etPhoneNum;
    @BindView(R.id.iv_phone_explain)
    public ImageView ivPhoneExplain;
    @BindView(R.id.check_box_chose)
    public CheckBox checkBoxChose;
    @BindView(R.id.tv_user_deal)
    public TextView tvUserDeal;
    @BindView(R.id.tv_btn_yz)
    public TextView tvBtnYz;
    /**
     * Set from the input only when the button is pressed, and read again in showBindResult, so the
     * number stored on the bean is the one that was sent.
     */
    public String phoneNum;
    /**
     * Loaded once in initView with query(). Its user id and token go into every bind request.
     */
    public UserInfo userInfo;
    public AddBankBean bankBean;
    /**
     * Used both to read the incoming card and to pass the updated card to MobilYZ, so both screens
     * must use this same key.
     */
    public final String cardInfoKey = "PersenCardInfo";
    @BindColor(R.color.c_6)
    public int c6;
    @BindDrawable(R.drawable.selector_login2)
    public Drawable selectorLogin;
    //确认
    @BindString(R.string.sure)
    public String sure;
    //手机号说明
    @BindString(R.string.cardInfo_msg)
    public String cardInfo;

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yz_bank_card_info;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.query();
        Intent intent = getIntent();
        bankBean = (AddBankBean) intent.getSerializableExtra(cardInfoKey);
        // On a missing card the checkbox listener is never set, so the button's look never
        // changes. Pressing it stops with a toast before bindBankCard.
        if (bankBean == null) { //卡信息为空
            ToastUtil.showToast("数据出错，请返回重试");
            return;
        }
        tvCardClassfy.setText(bankBean.getBank_name());
        tvCardNum.setText(bankBean.getCarNumber());
        // The activity itself is the listener, through onCheckedChanged.
        checkBoxChose.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked restores the selector background and makes the button clickable. Unchecked
        // paints the flat c6 color and makes it unclickable. The click handler also checks
        // isChecked again.
        if (isChecked) {
            tvBtnYz.setBackground(selectorLogin);
            tvBtnYz.setClickable(true);
        } else {
            tvBtnYz.setBackgroundColor(c6);
            tvBtnYz.setClickable(false);
        }
    }

    public final void showErrorPopup(String text) {
        MessageDialog dialog = new MessageDialog(this);
        // Only the middle-button listener is set. Its handler dismisses the dialog whatever
        // position it reports.
        dialog.showConfirm(1, "", text, "取消", "确定");
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int pos) {
                dialog.dismissDialog();
            }
        });
    }
    @Override
    public void showBindResult(BaseResult result) {
        // On success the phone field stops accepting clicks and the card bean, now carrying the
        // phone number, is forwarded. This activity stays open.
        if (result.isSuccess()) {
            etPhoneNum.setClickable(false);
            bankBean.setMobileNum(phoneNum);
            Intent intent = new Intent(this, MobilYZ.class);
            intent.putExtra(cardInfoKey, bankBean);
            startActivity(intent);
        } else {
            showErrorPopup(result.getMsg());
        }
    }

    public final void showPhoneExplainPopup() {
        MessageDialog dialog = new MessageDialog(this);
        dialog.showConfirm(1, "手机号", cardInfo, "", sure);
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int pos) {
                dialog.dismissDialog();
            }
        });
        dialog.setMessageGravity(Gravity.CENTER);
    }

    @OnClick({R.id.iv_phone_explain, R.id.tv_user_deal, R.id.tv_btn_yz,R.id.toolbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_deal:
                Intent intentH5 = new Intent(this,H5Activity.class);
                intentH5.putExtra("H5ACTIVITY", 23);
                startActivity(intentH5);
                break;
            case R.id.toolbar_title:
                finish();
                break;

            case R.id.iv_phone_explain:
                showPhoneExplainPopup();
                break;
            case R.id.tv_btn_yz:
                //未输入手机号
                phoneNum = etPhoneNum.getText().toString().trim();
                // The checks run in order: phone format, then the checkbox, then the card. For
                // example, a valid number with the box unticked returns without any toast.
                if (TextUtils.isEmpty(phoneNum)||!ApiClient.isMobileNumber(phoneNum)) {
                    ToastUtil.showToast("请输入正确手机号");
                  return;
                } else {//已输入手机号
                    if (!(checkBoxChose.isChecked())) {
                        return;
                    }
                }
                // Guards the bankBean dereferences in the bind call below.
                if (bankBean == null) { //卡信息为空
                    ToastUtil.showToast("数据出错，请返回重试");
                    return;
                }
                //绑卡
                presenter.bindBankCard(userInfo.getUserId(), bankBean.getCarNumber(), phoneNum, bankBean.getPersenCardNum(),bankBean.getPersenName(),userInfo.getToken());
                break;
        }
    }
}
