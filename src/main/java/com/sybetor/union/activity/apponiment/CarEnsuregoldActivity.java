/*
 * Shows a vehicle deposit screen with the deposit amount, the order number and a vertical list of
 * deduction entries. The title bar's left image closes the activity. All data comes from an
 * OrderDetailBeanCount passed as the serializable extra "DebitInfo". When the intent, its extras
 * or that object are missing, the amount and order views keep their layout text and the list stays
 * empty.
 */
package com.sybetor.union.activity.apponiment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.adapter.DeductionsAdapter;
import com.sybetor.union.bean.OrderDetailBeanCount;

import app.util.FontUtils;

import java.util.List;

public class CarEnsuregoldActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_EnsureGold)
    public TextView tvEnsureGold;
    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @Override
    public void initViews() {
        View view = findViewById(R.id.personl_info_title);
        ImageView tvTitle1 = (ImageView) view.findViewById(R.id.tv_title1);
        tvTitle1.setOnClickListener(this);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        FontUtils.applyFont(tvTitle2);
        TextView tvTitle3 = view.findViewById(R.id.tv_title3);
        tvTitle3.setVisibility(View.INVISIBLE);
        tvTitle2.setText("车辆押金");
        Intent intentData = getIntent();
        // The adapter is attached before the extras are read, so the list is wired up even when
        // the early return below leaves it without data.
        DeductionsAdapter adapter=new DeductionsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        if (intentData != null) {
            Bundle extras = intentData.getExtras();
            if (extras == null) {
                return;
            }
            OrderDetailBeanCount debitInfo= (OrderDetailBeanCount) extras.getSerializable("DebitInfo");
            if (debitInfo!=null){
                // The amount is prefixed with the yuan sign: for example, a getAmount14() of 200
                // is shown as "¥200".
                tvEnsureGold.setText("¥"+debitInfo.getAmount14());
                // getDebitInfo() is read without a null check, so a DebitInfo extra must carry its
                // nested debit object or this line throws.
                tvOrderId.setText(debitInfo.getDebitInfo().getOrderNo());
                List<OrderDetailBeanCount.DebitInfoListBean> debitInfoList = debitInfo.getDebitInfoList();
                adapter.setNewData(debitInfoList);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_ensuregold;
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back image is handled here; clicks on any other view fall through
        // and are ignored.
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
        }
    }
}
