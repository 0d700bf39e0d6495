/*
 * Binds each violation deposit entry to an item_violation row, showing its payment mode and its
 * amount after a yen sign.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.common.bean.IllegalDepositBean;

public class violationListAdapter extends BaseQuickAdapter<IllegalDepositBean.ViolationCashListBean, BaseViewHolder> {

    public violationListAdapter() {
        super(R.layout.item_violation);
    }

    @Override
    public void convert(BaseViewHolder helper, IllegalDepositBean.ViolationCashListBean item) {
        helper.setText(R.id.tv_payName,item.getViolation_paymode());
        // An amount of "200" shows as "¥ 200", and a null amount shows as "¥ null".
        helper.setText(R.id.money,"¥ " + item.getViolation_money());
    }
}
