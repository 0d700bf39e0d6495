/*
 * Fills item_finance_withdraw for one withdrawal: amount, time and status name, all text from the
 * server with no formatting or status mapping done here.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.WithDrawBean;

/**
 * Binds one withdrawal record of the owner: amount, time and status text.
 */
public class FinanceWithdrawAdapter extends BaseQuickAdapter<WithDrawBean.OwnerWithDrawListBean, BaseViewHolder> {

    public FinanceWithdrawAdapter() {
        super(R.layout.item_finance_withdraw);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawBean.OwnerWithDrawListBean item) {
        // The amount is shown bare, with no currency sign.
        helper.setText(R.id.tv_amount, item.getAmount());
        helper.setText(R.id.tv_flow_time, item.getFlow_time());
        helper.setText(R.id.tv_flow_status, item.getFlow_statusname());
    }
}
