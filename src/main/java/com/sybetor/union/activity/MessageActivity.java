/*
 * Message-centre screen whose layout, activity_message, BaseActivity inflates. Its title views,
 * RecyclerView and SwipeRefreshLayout are bound by ButterKnife into the public fields below. The
 * class also registers as the load-more, refresh and item-child-click listener.
 */
package com.sybetor.union.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;

//消息中心
public class  MessageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener{

    /**
     * The bound fields cannot be private, because MessageActivity_ViewBinding assigns them
     * directly from the same package.
     */
    @BindView(R.id.tv_title1)
    public ImageView tvTitle1;
    @BindView(R.id.tv_title2)
    public TextView tvTitle2;
    @BindView(R.id.reference_title)
    public LinearLayout referenceTitle;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity.onCreate, which has already inflated the layout and bound once;
        // this second bind looks up the same views again.
        ButterKnife.bind(this);
    }


    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }
}
