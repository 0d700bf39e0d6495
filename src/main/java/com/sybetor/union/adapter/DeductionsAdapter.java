/*
 * Fills item_deductions for one deposit deduction: the reason text, and the amount after a ¥ sign,
 * both just as the server sends them.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.OrderDetailBeanCount;

/**
 * Binds one deduction taken from the car deposit: what it was for and the amount.
 */
public class DeductionsAdapter extends BaseQuickAdapter<OrderDetailBeanCount.DebitInfoListBean, BaseViewHolder> {

    public DeductionsAdapter() {
        super(R.layout.item_deductions);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBeanCount.DebitInfoListBean item) {
        helper.setText(R.id.tv_intro, item.getChargeBackIntro());
        helper.setText(R.id.tv_amount, "¥" + item.getChargeBackAmount());
    }
}
