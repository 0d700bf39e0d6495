/*
 * Collects a cardholder name, bank card number and ID card number, and checks them locally. It
 * then sends the card number, with the stored user's id and token, to presenter.addBank. The
 * AddBankView callback showAddBankResult fills the returned AddBankBean with the typed values,
 * keeps it in static pendingBankBean, sets cardInfoSaved and opens YzBankCardInfoAct with it.
 * While no field is edited, a later Next tap reopens that page without a new request. Clear icons
 * beside the two number fields follow their text and focus.
 */
package com.sybetor.union.carowner.finanncemanager.addbank;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.AddBankBean;
import com.sybetor.union.carowner.finanncemanager.yzbankcarinfo.YzBankCardInfoAct;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.addbank.presenter.AddBankView;
import app.addbank.presenter.AddBankPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.FontUtils;

public class AddBankActivity extends BaseActivity<AddBankPresenter> implements AddBankView {

    @BindView(R.id.et_cardName)
    public EditText etCardName;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.iv_card_num)
    public ImageView ivCardNum;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    @BindView(R.id.et_persenNum)
    public EditText etPersenNum;
    @BindView(R.id.iv_persenNum)
    public ImageView ivPersenNum;
    @BindDrawable(R.mipmap.iv_explain)
    public Drawable ivExplain;
    @BindString(R.string.com_phone_num)
    public String phoneNum;
    @BindString(R.string.card_explain1)
    public String cardExplain1;
    @BindString(R.string.card_explain2)
    public String cardExplain2;

    public String holderName, cardNumber, idCardNumber;

    /**
     * Both fields are static, so every instance of this screen shares them and they outlive it
     * within the process. setCardSaved is their shared setter.
     */
    public static AddBankBean pendingBankBean;  // 当前持有的绑卡信息
    public static boolean cardInfoSaved = false; // 是否成功提交绑卡信息
    public final String cardInfoKey = "PersenCardInfo"; // 用户卡信息键
    /**
     * Compared only with the first character of the trimmed card number. For example, "1234..." is
     * rejected, while "6222..." goes on to the length check.
     */
    public String[] invalidCardPrefixes = new String[]{"0", "1", "2", "8", "7"}; // 无效的卡号前缀

    /**
     * When true, the assignment inside the Next-tap condition is skipped by short-circuit, so
     * idCardNumber keeps its earlier value.
     */
    public boolean skipIdCheck = false;    //跳过身份证号码格式校验

    public UserInfo userInfo;

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void initView() {
        etCardNum.addTextChangedListener(cardNumWatcher);
        etPersenNum.addTextChangedListener(idNumWatcher);
        etCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCardSaved(false);
            }
        });
        etCardNum.setOnFocusChangeListener(focusListener);
        etPersenNum.setOnFocusChangeListener(focusListener);

        // Loaded once here; the user id and token sent with addBank come from this object.
        userInfo = new GreenDaoUtils(this).query();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
        mPresenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showAddBankResult(AddBankBean result) {
        // The bean is filled from the values captured at the last Next tap, not reread from the
        // fields.
        result.setPersenName(holderName);
        result.setCarNumber(cardNumber);
        result.setPersenCardNum(idCardNumber);
        pendingBankBean = result;
        cardInfoSaved = true;
        etCardNum.setClickable(false);
        etCardName.setClickable(false);
        etPersenNum.setClickable(false);
        Intent intent = new Intent(AddBankActivity.this, YzBankCardInfoAct.class);
        intent.putExtra(cardInfoKey, pendingBankBean);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_bank_card_activity;
    }

    @OnClick({R.id.iv_card_num, R.id.tv_next, R.id.iv_persenNum, R.id.toolbar_title})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_title:
                finish();
                break;

            case R.id.iv_card_num:
                // Clearing through setText fires the field's watcher, which resets cardInfoSaved
                // and hides this icon.
                if(etCardNum.getText().toString().length()>0){
                    etCardNum.setText("");
                }
                break;

            case R.id.iv_persenNum:
                if(etPersenNum.getText().toString().length()>0){
                    etPersenNum.setText("");
                }
                break;

            case R.id.tv_next:
                holderName = etCardName.getText().toString().trim();
                cardNumber = etCardNum.getText().toString().trim();

                // The ID check runs on every Next tap, whether or not the card is saved, and an
                // invalid number stops here.
                if (!skipIdCheck && !FontUtils.isValidIdCard(idCardNumber = etPersenNum.getText().toString().trim())) {
                    ToastUtil.showToast("请输入正确身份证号");
                    return;
                }

                // Editing the holder name, card number or ID number clears the saved flag through
                // the watchers, so changed details are checked and sent again.
                if (!cardInfoSaved) {
                    // Checks run in order: a non-empty name and card, then a first digit not in
                    // invalidCardPrefixes, then at least 15 characters. The empty check must come
                    // first, since the prefix loop reads the first character. Example: "62220"
                    // passes the prefix check but fails on length; "81234567890123456" fails on
                    // its leading 8.
                    if (TextUtils.isEmpty(holderName) || TextUtils.isEmpty(cardNumber)) {
                        ToastUtil.showToast("请填写完整信息");
                        return;
                    }

                    for (int i = 0; i < invalidCardPrefixes.length; i++) {
                        if (invalidCardPrefixes[i].equals(cardNumber.subSequence(0, 1))) {
                            ToastUtil.showToast("请输入正确卡号");
                            return;
                        }
                    }

                    if (cardNumber.length() < 15) {
                        ToastUtil.showToast("请输入正确卡号");
                        return;
                    }

                    presenter.addBank(userInfo.getUserId(), userInfo.getToken(), cardNumber);
                } else {
                    // 跳转到提交信息下一页
                    if (pendingBankBean == null) return;
                    // Because pendingBankBean is static, this reopens the page with the bean from
                    // the last successful request; a null bean returns just above with no message.
                    Intent intent = new Intent(AddBankActivity.this, YzBankCardInfoAct.class);
                    intent.putExtra(cardInfoKey, pendingBankBean);
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setCardSaved(boolean saved) {
        cardInfoSaved = saved;
        return saved;
    }

    /**
     * Shared by both number fields. Gaining focus shows each clear icon whose field has text, and
     * losing focus hides both icons.
     */
    public View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (etCardNum.getText().length() > 0) {
                    ivCardNum.setVisibility(View.VISIBLE);
                }

                if (etPersenNum.getText().length() > 0) {
                    ivPersenNum.setVisibility(View.VISIBLE);
                }
            } else {
                ivCardNum.setVisibility(View.GONE);
                ivPersenNum.setVisibility(View.GONE);
            }
        }
    };

    public TextWatcher cardNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setCardSaved(false);
            // The icon shows while the field has text and hides when the field is emptied.
            if (s.toString().length() > 0) {
                ivCardNum.setVisibility(View.VISIBLE);
            } else {
                ivCardNum.setVisibility(View.GONE);
            }
        }
    };

    public TextWatcher idNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Works like the card watcher, for the ID field and its icon.
            setCardSaved(false);
            if (s.toString().length() > 0) {
                ivPersenNum.setVisibility(View.VISIBLE);
            } else {
                ivPersenNum.setVisibility(View.GONE);
            }
        }
    };
}
