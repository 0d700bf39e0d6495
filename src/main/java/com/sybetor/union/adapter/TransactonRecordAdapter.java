/*
 * Binds each transaction record to an item_transaction_record row, showing the type, the order
 * number in brackets, the time, and an amount whose sign and color come from intype.
 */
package com.sybetor.union.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.TransRecordBean;

import app.util.UiUtil;

public class TransactonRecordAdapter extends BaseQuickAdapter<TransRecordBean.URecordListBean, BaseViewHolder> {

    public TransactonRecordAdapter() {
        super(R.layout.item_transaction_record);
    }

    @Override
    public void convert(BaseViewHolder helper, TransRecordBean.URecordListBean item) {
        helper.setText(R.id.tv_orderType, item.getOpertype()); //交易类型
        // String concatenation means a null order id prints as the word null inside the brackets.
        helper.setText(R.id.tv_orderId, "[单号:" + item.getOrderid() + "]");
        helper.setText(R.id.tv_opertime, item.getOpertime());

        // intype "0" prefixes + in color C1, and "1" prefixes - in C_62, so money "50" with intype
        // "1" shows "-50". Any other intype sets neither, so a recycled row keeps the previous
        // row's amount and color.
        if ("0".equals(item.getIntype())) {
            helper.setText(R.id.tv_money, "+" + item.getMoney());
            helper.setTextColor(R.id.tv_money, UiUtil.getColor2(R.color.C1));
        } else if ("1".equals(item.getIntype())) {
            helper.setText(R.id.tv_money, "-" + item.getMoney());
            helper.setTextColor(R.id.tv_money, UiUtil.getColor2(R.color.C_62));
        }
    }
}
