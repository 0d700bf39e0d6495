/*
 * Binds each cash-flow entry to an item_refund_list row, copying the amount, type, time, payment
 * mode and status name as text, then colors the status text by its status code.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.common.bean.RefundListBean;

import app.util.UiUtil;

public class RefundListAdapter extends BaseQuickAdapter<RefundListBean.UCashFlowResponse, BaseViewHolder> {

    public RefundListAdapter() {
        super(R.layout.item_refund_list);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundListBean.UCashFlowResponse item) {
        helper.setText(R.id.tv_refund_money, item.getMoney());
        helper.setText(R.id.tv_type, item.getAcctype());
        helper.setText(R.id.tv_time, item.getOpertime());
        helper.setText(R.id.tv_payType, item.getPaymodename());
        helper.setText(R.id.tv_stutas, item.getStatusname());

        // Only status "6" gets color C2. Every other value, null included, gets black_9, which
        // also resets a recycled row that last showed status 6.
        if ("6".equals(item.getStatus())) {
            helper.setTextColor(R.id.tv_stutas, UiUtil.getColor2(R.color.C2));
        } else  {
            helper.setTextColor(R.id.tv_stutas, UiUtil.getColor2(R.color.black_9));
        }
    }
}
