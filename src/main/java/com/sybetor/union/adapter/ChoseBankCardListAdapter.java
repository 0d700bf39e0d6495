/*
 * Lists the cards for the withdrawal picker and marks at most one; setSelectedPosition stores the
 * choice and redraws every row so the old mark goes away.
 */
package com.sybetor.union.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.BankCardBean;

/**
 * Bank cards to withdraw to; the card at the selected position is marked, -1 marks none.
 */
public class ChoseBankCardListAdapter extends BaseQuickAdapter<BankCardBean.BankCardListBean, BaseViewHolder> {
    /**
     * Layout position of the marked card; -1, or any position outside the list, marks nothing.
     */
    public int selectedPosition = -1;

    public ChoseBankCardListAdapter() {
        super(R.layout.item_chose_bank_card);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because the row that was marked before must be bound again too.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean.BankCardListBean item) {
        Glide.with(helper.itemView.getContext()).load(item.getBank_img()).into((ImageView) helper.getView(R.id.iv_bank_img));
        helper.setText(R.id.tv_bank_name, item.getBank_name());
        helper.setText(R.id.tv_card_number, item.getCard_number());
        // Compares against the layout position, which counts any header rows the adapter has.
        helper.setGone(R.id.iv_selected, helper.getLayoutPosition() == selectedPosition);
    }
}
