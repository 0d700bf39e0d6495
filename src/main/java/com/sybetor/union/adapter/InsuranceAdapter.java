/*
 * Fills item_insurance for one option. setSelectedInsuranceId only stores the id, so the caller
 * must refresh the list for the ticks to change. Clicks on the check box and on textView30 go to
 * the adapter's child click listener along with the row position.
 */
package com.sybetor.union.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.InsuranceBean;

/**
 * Binds one insurance option. Its check box is ticked when the option's id is the selected one,
 * so at most one row is ticked; the check box and the description link are child clicks.
 */
public class InsuranceAdapter extends BaseQuickAdapter<InsuranceBean, BaseViewHolder> {
    public String selectedInsuranceId;

    public InsuranceAdapter() {
        super(R.layout.item_insurance);
    }

    public void setSelectedInsuranceId(String selectedInsuranceId) {
        this.selectedInsuranceId = selectedInsuranceId;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceBean item) {
        helper.setText(R.id.tv_title, item.getInsurance_title());
        helper.setText(R.id.tv_content, item.getInsurance_subheading());
        // The day price gets a per-day suffix; for example, 30 shows as ¥30/天.
        helper.setText(R.id.tv_price, "¥" + item.getDay_price() + "/天");
        Glide.with(helper.itemView.getContext()).load(item.getAdvertising_picture()).into((ImageView) helper.getView(R.id.iv_image));
        CheckBox checkBox = helper.getView(R.id.switch1);
        // The tick is worked out again on every bind, so a recycled row never keeps another
        // option's state; a null id on either side ticks nothing.
        checkBox.setChecked(item.getAutomobile_insurance_id() != null && item.getAutomobile_insurance_id().equals(selectedInsuranceId));
        helper.addOnClickListener(R.id.switch1);
        helper.addOnClickListener(R.id.textView30);
    }
}
