/*
 * Fills the item_bank_card row for one card: Glide loads the bank logo from its url, and the bank
 * name and card number are set as they are, with no masking.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.BankCardBean;

/**
 * Binds one bank card of the owner: bank logo, bank name and card number.
 */
public class BankCardAdapter extends BaseQuickAdapter<BankCardBean.BankCardListBean, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.BankCardListBean item) {
        // Glide is tied to the row's context, so the load follows that context's lifecycle.
        Glide.with(helper.itemView.getContext()).load(item.getBank_img()).into((ImageView) helper.getView(R.id.iv_bank_img));
        helper.setText(R.id.tv_bank_name, item.getBank_name());
        helper.setText(R.id.tv_card_number, item.getCard_number());
    }
}
