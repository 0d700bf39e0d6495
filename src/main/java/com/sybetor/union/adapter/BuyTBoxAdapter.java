/*
 * Fills item_buy_tbox for one T-Box purchase record, turning the buy_method code into a label and
 * showing the term for leases only.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.BuyTboxBean;

/**
 * Binds one T-Box purchase record. buy_method "0" is a purchase and "1" a lease, which also shows
 * its term in months (the codes T_BoxActivity sends).
 */
public class BuyTBoxAdapter extends BaseQuickAdapter<BuyTboxBean.TboxBuyRecordListBean, BaseViewHolder> {

    public BuyTBoxAdapter() {
        super(R.layout.item_buy_tbox);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyTboxBean.TboxBuyRecordListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getTbox_pic()).into((ImageView) helper.getView(R.id.iv_tbox));
        // Only "1" counts as a lease; any other value, null included, is labelled as a purchase.
        boolean lease = "1".equals(item.getBuy_method());
        helper.setText(R.id.tv_order_id, item.getOrder_id());
        helper.setText(R.id.tv_buy_method, lease ? "租用" : "购买");
        helper.setText(R.id.tv_buy_num, item.getBuy_num());
        helper.setText(R.id.tv_buy_term, item.getBuy_term() + "个月");
        // setGone shows the view when the flag is true, so buy_method "1" with term 12 shows
        // "12个月" and a purchase shows no term.
        helper.setGone(R.id.tv_buy_term, lease);
        // The amount is shown after the ¥ sign just as the server sends it, with no reformatting.
        helper.setText(R.id.tv_pay_money, "¥" + item.getPay_money());
        helper.setText(R.id.tv_pay_method, item.getPay_methodname());
        helper.setText(R.id.tv_pay_date, item.getPay_date());
        helper.setText(R.id.tv_order_status, item.getOrder_statusname());
    }
}
