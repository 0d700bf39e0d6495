/*
 * Shows one violation deposit passed in the intent and lets the user ask for it to be refunded.
 * initView binds the five text views, wires the refund button, then reads the item from the extra
 * and draws it. The button sends the stored user's id and token with the item's order id to the
 * presenter. onOrderSubmitted toasts the reply and closes the screen only on success.
 * showIllegalDeposit swaps in the matching entry from a fresh list and redraws it.
 */
package com.sybetor.union.selrarex.illegalDeposit;

import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.IllegalDepositBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.illegaldeposit.IllegalDepositPresenter;
import app.di.illegaldeposit.IllegalDepositView;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

/**
 * One violation deposit (extra "IllegaBean"); its button asks for the deposit to be refunded.
 */
public class IllegalDepositAct extends BaseActivity<IllegalDepositPresenter> implements IllegalDepositView {
    /**
     * Null until initView reads the extra; while it is null, the refund button and
     * showIllegalDeposit both do nothing.
     */
    public IllegalDepositBean.ViolationCashListBean item;

    public TextView tvOrderId;
    public TextView tvViolationDay;
    public TextView tvViolationMoney;
    public TextView tvViolationStatus;
    public TextView tvPayMode;

    @Override
    public int getLayoutId() {
        return R.layout.act_illegal_deposit;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        tvOrderId = findViewById(R.id.tv_order_id);
        tvViolationDay = findViewById(R.id.tv_violation_day);
        tvViolationMoney = findViewById(R.id.tv_violation_money);
        tvViolationStatus = findViewById(R.id.tv_violation_status);
        tvPayMode = findViewById(R.id.tv_pay_mode);
        // The listener is set before item is read, but it reads item only when tapped, so it sees
        // the value loaded below.
        findViewById(R.id.btn_refund).setOnClickListener(v -> {
            // The stored user is queried on every tap; with no stored user nothing is sent.
            UserInfo userInfo = new GreenDaoUtils(this).query();
            if (userInfo == null || item == null)
                return;
            presenter.submitIllegalDeposit(userInfo.getUserId(), userInfo.getToken(), item.getOrder_id());
        });
        // Must come after the findViewById calls above, because showItem writes into those views.
        item = (IllegalDepositBean.ViolationCashListBean) getIntent().getSerializableExtra("IllegaBean");
        showItem();
    }

    public final void showItem() {
        if (item == null)
            return;
        tvOrderId.setText(item.getOrder_id());
        tvViolationDay.setText(item.getViolation_day());
        tvViolationMoney.setText(item.getViolation_money());
        tvViolationStatus.setText(item.getViolation_statusname());
        tvPayMode.setText(item.getViolation_paymode());
    }

    /**
     * Shows this screen's order from a whole deposit list.
     */
    @Override
    public void showIllegalDeposit(IllegalDepositBean illegalDeposit) {
        if (illegalDeposit.getViolationCashList() == null || item == null)
            return;
        // Every entry whose order id equals item's replaces it, so with duplicate ids the last
        // match stays shown.
        for (IllegalDepositBean.ViolationCashListBean bean : illegalDeposit.getViolationCashList()) {
            // A null order id on the current item matches nothing, and the screen keeps what it
            // shows.
            if (item.getOrder_id() != null && item.getOrder_id().equals(bean.getOrder_id())) {
                item = bean;
                showItem();
            }
        }
    }

    @Override
    public void onOrderSubmitted(BaseResult result) {
        showMessage(result.getMsg());
        // ViolationListActivity reloads in onStart, so it shows the new state on return.
        if (result.isSuccess())
            finish();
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
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
