/*
 * Withdrawal form. It shows the available balance given in the arguments, loads the user's bank
 * cards, lets the user pick a card through ChoseBankCardListAct, and submits an amount through
 * WithdrawPresenter. initView starts the card load and parses the balance, and showBankCards
 * stores the bean and preselects the first card. onActivityResult switches cards by index. A
 * TextWatcher keeps the typed amount at or below the balance and stores it in amount, which the
 * submit click checks before calling withdraw. A withdraw result opens SubSuccessAct and finishes
 * the host activity.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.carowner.finanncemanager.bankcarrerelated.ChoseBankCardListAct;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.withdraw.WithdrawPresenter;
import app.withdraw.WithdrawView;
import app.util.ToastUtil;
import app.util.UiUtil;

import java.util.List;

public class EarningFrag extends BaseFragment<WithdrawPresenter> implements WithdrawView {

    @BindView(R.id.tv_bankName)
    public TextView tvBankName;//银行名称
    @BindView(R.id.tv_carNum)
    public TextView tvCarNum;//银行卡号
    @BindView(R.id.layout_addCard)
    public RelativeLayout layoutAddCard;//选择银行卡
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_userable_money)
    public TextView tvUserableMoney;
    @BindView(R.id.tv_all_money)
    public TextView tvAllMoney;
    @BindView(R.id.tv_btn_tx)
    public TextView tvBtnTx;
    @BindView(R.id.layout_haveCard)
    public LinearLayout layoutHaveCard;
    @BindView(R.id.tv_addCard)
    public TextView tvAddCard;
    @BindView(R.id.layout_noCard)
    public RelativeLayout layoutNoCard;//添加前
    @BindView(R.id.tv_noCardHiht)
    public TextView tvNoCardHiht;//没有银行卡的文字提示

    public String balanceText;//余额
    /**
     * Parsed from balanceText; 0.0 when the text can't be parsed. It is the upper limit for any
     * typed amount.
     */
    public double balance;
    public String cardNumber;//银行卡号
    public UserInfo userInfo;

    /**
     * The balance travels as text under "WithdrawBalance" so it is kept with the fragment's
     * arguments.
     */
    public static EarningFrag newInstance(String balanceText) {
        Bundle args = new Bundle();
        args.putString("WithdrawBalance", balanceText);
        EarningFrag fragment = new EarningFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_earning;
    }

    //子类增加依赖注入具体实现
    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
        mPresenterComponent.presenterModule(new ConfigModule(this))
                .inject(this);
    }

    public BankCardBean bankCardBean;

    @Override
    public void initView() {
        userInfo = new GreenDaoUtils(getActivity()).query();
        // Asks for up to 50 cards as page 1 in a single request; this screen doesn't page.
        presenter.loadBankCards(userInfo.getUserId(), userInfo.getToken(), 50, 1);
        if (getArguments() != null) {
            balanceText = getArguments().getString("WithdrawBalance");
            tvUserableMoney.setText("可用余额 " + balanceText + "元");
            // A null or non-numeric text throws here and leaves balance at 0.0, so every positive
            // amount is then refused.
            try {
                balance = Double.parseDouble(balanceText);
            } catch (Exception e) {
                balance = 0.0;
            }
        }
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sNoSpace = s.toString();
                // Only text longer than one character goes through UiUtil.isDecimal. When that
                // check fails, the last character is dropped and nothing else runs.
                if (s.length() > 1) {
                    if (!UiUtil.isDecimal(sNoSpace)) {
                        s.delete(s.length() - 1, s.length());
                        return;
                    }
                }
                Double inputD;
                // Text that doesn't parse, such as ".", counts as 0, so amount becomes 0 and the
                // submit check refuses it.
                try {
                    inputD = Double.parseDouble(sNoSpace);
                } catch (Exception e) {
                    inputD = 0d;
                }
                // With a balance of 100.5, typing "100.6" drops the last character. The deletion
                // fires the watcher again, and that pass parses "100." as 100.0 and stores it.
                if (inputD > balance) {
                    s.delete(s.length() - 1, s.length());
                    ToastUtil.showToast("可提现余额不足");
                } else {
                    amount = inputD;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * -1 means no card is chosen. showBankCards sets it to 0 when cards exist, and the chooser's
     * result replaces it.
     */
    public int selectedIndex=-1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches startActivityForResult below, and result code 1 is what
        // ChoseBankCardListAct sets.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            selectedIndex = data.getIntExtra("answer_shown", -1);
            String bankNmaeStr = bankCardBean.getBankCardList().get(selectedIndex).getBank_name();
            tvBankName.setText(bankNmaeStr);
            cardNumber=bankCardBean.getBankCardList().get(selectedIndex).getCard_number();
            // Shows the last four digits: "12345678" is shown as "尾号5678".
            tvCarNum.setText("尾号" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        }
    }

    @Override
    public void showVerifyCode(VerNumbean verNumbean) {

    }

    @Override
    public void onVerifyResult(BaseResult baseResult) {

    }

    /**
     * Last accepted value from the amount watcher; null until the watcher first runs.
     */
    public Double amount;//提现金额

    @OnClick({R.id.layout_addCard, R.id.tv_all_money, R.id.tv_btn_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_addCard://选择银行卡
                Intent intent = new Intent(getActivity(), ChoseBankCardListAct.class);
                // The whole card bean and the current index go to the chooser so it can highlight
                // the current card.
                intent.putExtra("Bank_list_bean", bankCardBean);
                intent.putExtra("selector_index", selectedIndex);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_all_money://全部提现
                // Setting the text fires the watcher, which checks it against the balance and
                // fills amount.
                etMoney.setText(balanceText);
                break;
            case R.id.tv_btn_tx://提现
                // Checks run in order: a card is chosen, the text is not blank, and the parsed
                // amount is positive.
                if(selectedIndex==-1){
                    ToastUtil.showToast("请添加银行卡");
                    return;
                }
                String withdrawMoney=etMoney.getText().toString().trim();
                if(TextUtils.isEmpty(withdrawMoney)){
                    ToastUtil.showToast("请填写提现金额");
                    return;
                }
                if(amount<=0){
                    ToastUtil.showToast("请输入正确提现金额");
                    return;
                }
                // The card id is looked up by selectedIndex in the stored bean. The amount is sent
                // as the trimmed field text rather than the parsed amount.
                presenter.withdraw(userInfo.getUserId(), userInfo.getToken(), "0", bankCardBean.getBankCardList().get(selectedIndex).getId(),
                        etMoney.getText().toString().trim(), "", "", "", "");
                break;
        }
    }

    @Override
    public void showBankCards(BankCardBean data) {
        // Kept for the chooser and for id lookups at submit time.
        bankCardBean = data;
        List<BankCardBean.BankCardListBean> list = data.getBankCardList();
        // When cards exist, the no-card hint is hidden and the first card is selected and shown.
        // Otherwise the hint is shown and the bank name is hidden.
        if (list.size() > 0) {
            tvNoCardHiht.setVisibility(View.GONE);
            tvBankName.setVisibility(View.VISIBLE);
            selectedIndex = 0;
            tvBankName.setText(list.get(0).getBank_name());
            cardNumber=list.get(0).getCard_number();
            tvCarNum.setText("尾号" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));//默认选中第一个
        }else {
            tvNoCardHiht.setVisibility(View.VISIBLE);
            tvBankName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWithdrawResult(BaseResult result) {
        // The result's contents are not inspected before moving to the success screen.
        Intent intent = new Intent(getActivity(), SubSuccessAct.class);
        startActivity(intent);
        getActivity().finish();
    }
}
