/*
 * Shows the signed-in user's refund records in a swipe-to-refresh list that grows one page at a
 * time. initView sets up the list and adapter, reads the stored user and starts the first load.
 * onRefresh and onLoadMoreRequested both call the presenter with the current page number and
 * differ only in the isRefreshing flag they set. showRefundList reads that flag to choose between
 * replacing and appending rows. It also advances pageIndex after each non-null reply and tells the
 * adapter whether more pages may follow.
 */
package com.sybetor.union.selrarex.refundlist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.RefundListAdapter;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.RefundListBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import d.f.a.s.refund.RefundListPresenter;
import d.f.a.s.refund.RefundListView;

import java.util.Collection;
import java.util.List;

/**
 * Refund history screen: pulls pages of refund records, restarting at page 1 on pull-to-refresh
 * and appending further pages when the adapter asks for more through onLoadMoreRequested().
 */
public class RefundListActivity extends BaseActivity<RefundListPresenter> implements RefundListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.title_refund)
    public View referenceTitle;  //标题栏

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Used by onRefresh and onLoadMoreRequested, so it must be set before initView calls
     * onRefresh.
     */
    public RefundListPresenter refundListPresenter;
    @BindView(R.id.layout_top)
    public RelativeLayout layoutTop;


    public RefundListAdapter adapter;  //适配器
    /**
     * Set true by onRefresh and false by onLoadMoreRequested; showRefundList reads it to choose
     * between replacing the rows and appending to them, so it must describe the request whose
     * reply comes back next.
     */
    public boolean isRefreshing = true;

    /**
     * Page to request next, counted from 1; reset to 1 on refresh and advanced by one after each
     * non-null reply, even an empty one.
     */
    public int pageIndex = 1;
    /**
     * Sent as text; showRefundList treats any page shorter than 10 rows as the last one, so
     * changing this value alone does not move that cut-off.
     */
    public String pageSize = "10";

    /**
     * Inflated against the list's parent to get its layout params but not attached; the adapter
     * shows it while it holds no rows.
     */
    public final View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_refund_list, (ViewGroup) recyclerView.getParent(), false);
    }
    public UserInfo userInfo;   //存储登录用户信息


    @Override
    public int getLayoutId() {
        return R.layout.layout_refund_list;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        TextView title2 = (TextView) referenceTitle.findViewById(R.id.tv_title2);
        title2.setText("退款记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);  //指定为线性布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //添加划分线条
        DividerItemDecoration divider =  new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);
        adapter = new RefundListAdapter();
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        //适配器
        recyclerView.setAdapter(adapter);
        //swipRefresh
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        swipeRefresh.setOnRefreshListener(this);

        adapter.setOnLoadMoreListener(this, recyclerView);

        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        // Read once here; onRefresh and onLoadMoreRequested() both dereference it, so they need a stored user by
        // now.
        userInfo = greenDaoUtils.queryOfDefult();

        // Loads page 1 right away as a refresh, without the swipe gesture.
        onRefresh();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {
        if(null != swipeRefresh && swipeRefresh.isRefreshing()){  //刷新时
            swipeRefresh.setRefreshing(false);   //取消加载动画
        }
    }

    @Override
    public void hideLoading() {
        if(null != swipeRefresh){
            swipeRefresh.setRefreshing(true); //启动加载动画
        }
    }

    @Override
    public void onRefresh() {
        isRefreshing = true;
        pageIndex = 1;
        // The page number goes out as a string, e.g. "1".
        refundListPresenter.loadRefundList(userInfo.getUserId(), userInfo.getToken(), pageIndex + "", pageSize);
    }

    @OnClick(R.id.tv_title1)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        isRefreshing = false;
        // Requests whatever page the last reply left in pageIndex, e.g. "2" after a full first
        // page.
        refundListPresenter.loadRefundList(userInfo.getUserId(), userInfo.getToken(), pageIndex + "", pageSize);
    }

    @Override
    public void showRefundList(RefundListBean refundListBean) {

        // Set on the first reply only, so later replies reuse the same view.
        if(null == adapter.getEmptyView()){  //没有添加EmptyView
            adapter.setEmptyView(createEmptyView());
        }
        // A null reply clears the list and hides the header row but leaves pageIndex and the
        // load-more state unchanged.
        if(null == refundListBean) {
            adapter.setNewData((List) null);
            layoutTop.setVisibility(View.GONE);
        }else{
            List<RefundListBean.UCashFlowResponse> lists = refundListBean.getUCashFlowList();
            // A null list inside a non-null reply counts as zero rows.
            int size = null == lists ? 0 : lists.size();

            // Advanced before the branches so the next load-more asks for the following page:
            // refresh asks for "1", a reply arrives, and a load-more then asks for "2".
            pageIndex++;

            if (isRefreshing) {
                if(size < 1){
                    adapter.setNewData((List) null);
                    layoutTop.setVisibility(View.GONE);
                }else{
                    adapter.setNewData(lists);
                    layoutTop.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty extra page adds nothing and leaves the existing rows and header
                // untouched.
                if(size > 0) {
                    adapter.addData((Collection) lists);
                    layoutTop.setVisibility(View.VISIBLE);
                }
            }

            // Worked case: a refresh gets 10 rows, so loadMoreComplete runs and pageIndex becomes
            // 2. A load-more then gets 4 rows, which are appended, pageIndex becomes 3 and loading
            // stops. After a refresh, the true argument hides the load-more footer; after a
            // load-more, the footer stays to mark the end.
            if (size < 10) {
                adapter.loadMoreEnd(isRefreshing);  //无更多数据
            }else{
                adapter.loadMoreComplete();
            }
        }

    }
}
