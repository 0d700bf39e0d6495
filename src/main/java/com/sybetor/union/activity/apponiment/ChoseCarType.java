/*
 * Sets up a car-selection screen with a title reading "预约选车" and a vertically laid out list backed
 * by a new ChoseCarAdapter. The title bar's left image closes the activity. initViews only wires
 * the list to the adapter and hands it no data. The title's third view and the swipe layout are
 * looked up but not configured.
 */
package com.sybetor.union.activity.apponiment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.adapter.ChoseCarAdapter;

public class ChoseCarType extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ChoseCarAdapter adapter;

    @Override
    public void initViews() {
        View view = findViewById(R.id.personl_info_title);
        ImageView tvTitle1 = (ImageView) view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tv_title2);
        TextView tvTitle3 = (TextView) view.findViewById(R.id.tv_title3);
        tvTitle2.setText("预约选车");
        tvTitle1.setOnClickListener(this);
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // The list is looked up directly rather than through a binding, so the layout must contain
        // recycler_view or the setLayoutManager call below throws.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is kept in a public field, so any data it shows has to reach it through that
        // field after initViews.
        adapter = new ChoseCarAdapter();
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_car_type;
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back image is handled; every other id falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
        }
    }
}
