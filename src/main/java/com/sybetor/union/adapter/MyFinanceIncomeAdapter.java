/*
 * Fills item_finance_income for one income record: order id, amount, time and status name, shown
 * just as the server sends them.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.IncomeBean;

/**
 * Binds one income record of the owner: order, amount, time and status text.
 */
public class MyFinanceIncomeAdapter extends BaseQuickAdapter<IncomeBean.OwnerIncomeListBean, BaseViewHolder> {

    public MyFinanceIncomeAdapter() {
        super(R.layout.item_finance_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.OwnerIncomeListBean item) {
        helper.setText(R.id.tv_order_id, item.getOrder_id());
        // The amount is shown with no currency sign.
        helper.setText(R.id.tv_amount, item.getAmount());
        helper.setText(R.id.tv_flow_time, item.getFlow_time());
        helper.setText(R.id.tv_flow_status, item.getFlow_statusname());
    }
}
