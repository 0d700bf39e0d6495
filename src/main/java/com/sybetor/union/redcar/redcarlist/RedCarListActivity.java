/*
 * Pages the red-pack tasks near a fixed position into a list with pull-to-refresh and load-more.
 * onRefresh and onLoadMoreRequested both set currentPage and then ask the presenter.
 * showRedPackCars uses currentPage to decide whether to replace or append the rows, and then tells
 * the adapter whether more pages remain.
 */
package com.sybetor.union.redcar.redcarlist;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.redcar.list.RedCarListPresenter;
import app.redcar.list.RedCarListView;
import app.util.ToastUtil;

import java.util.List;

/**
 * The red-pack tasks around a position (extra "GPSCoords", "lat,lng") as a paged list; a row opens
 * the task (ReceiveTaskActivity with RedPackId).
 */
public class RedCarListActivity extends BaseActivity<RedCarListPresenter> implements RedCarListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Rows per page; the load-more page number is derived from the row count using this value.
     */
    public static final int PAGE_SIZE = 10;

    public GreenDaoUtils greenDaoUtils;

    public SwipeRefreshLayout srlRefresh;
    public BaseQuickAdapter<JalmeRelBean.JalmeRelListBean, BaseViewHolder> adapter;
    /**
     * Sent unchanged with every page request.
     */
    public String gps;
    /** The page asked for last; page 1 replaces the rows, later pages are appended. */
    public int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_car_list;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("红包车任务");
        gps = getIntent().getStringExtra("GPSCoords");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<JalmeRelBean.JalmeRelListBean, BaseViewHolder>(R.layout.item_red_car_list) {
            @Override
            protected void convert(BaseViewHolder helper, JalmeRelBean.JalmeRelListBean item) {
                // Empty fields stay blank and the others get a unit: a reward of "5" shows ¥5, and
                // a RuleMinutes of "30" shows 30分钟.
                helper.setText(R.id.tv_pick_car, item.getGetBranchName())
                        .setText(R.id.tv_return_car, item.getBackBranchName())
                        .setText(R.id.tv_reward_amount, "".equals(item.getRedPackReward()) ? "" : ("¥" + item.getRedPackReward()))
                        .setText(R.id.tv_reward_coupon, "".equals(item.getCouponReward()) ? "" : ("¥" + item.getCouponReward()))
                        .setText(R.id.tv_time_long, "".equals(item.getRuleMinutes()) ? "" : (item.getRuleMinutes() + "分钟"))
                        .setText(R.id.tv_mileage, "".equals(item.getRuleMileage()) ? "" : (item.getRuleMileage() + "km"));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ReceiveTaskActivity.class);
            intent.putExtra("RedPackId", adapter.getItem(position).getRedPackId());
            startActivity(intent);
        });
        rv.setAdapter(adapter);
        // Binds load-more to rv, with this activity's onLoadMoreRequested as the callback.
        adapter.setOnLoadMoreListener(this, rv);
        srlRefresh.setOnRefreshListener(this);
        // The first page is fetched through the same path as a pull to refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes showRedPackCars replace the rows instead of appending them.
        currentPage = 1;
        presenter.loadRedPackCars(currentPage, PAGE_SIZE, gps);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses integer division of the rows held: 20 rows give page 20/10+1 = 3, and 0 rows give
        // page 1.
        currentPage = adapter.getData().size() / PAGE_SIZE + 1;
        presenter.loadRedPackCars(currentPage, PAGE_SIZE, gps);
    }

    @Override
    public void showRedPackCars(List<JalmeRelBean.JalmeRelListBean> redPackCars, int totalCount) {
        // currentPage is set just before each request, so it still holds the page of this reply.
        if (currentPage > 1) {
            adapter.addData(redPackCars);
        } else {
            adapter.setNewData(redPackCars);
        }
        // Loading stops when the rows reach totalCount or a page comes back empty. With totalCount
        // 23, a third page of 3 rows brings the size to 23 and ends it.
        if (adapter.getData().size() >= totalCount || redPackCars.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
        // Any pull-to-refresh spinner is turned off as soon as loading starts, leaving only
        // showLoading2's indicator.
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
