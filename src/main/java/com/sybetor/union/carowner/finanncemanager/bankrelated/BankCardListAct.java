/*
 * Loads the user's bank cards page by page from BankCardListPresenter into a RecyclerView with
 * pull-to-refresh and load-more. initView reads the stored UserInfo, sets up the list and calls
 * onRefresh. onRefresh resets to page 1, and onLoadMoreRequested asks for the current page, both
 * sending the user id and token. The presenter answers through showBankCards, which replaces or
 * appends rows depending on isRefresh and then advances page.
 */
package com.sybetor.union.carowner.finanncemanager.bankrelated;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.activity.personals.YZpsswdActivity;
import com.sybetor.union.adapter.BankCardAdapter;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.bankcard.list.BankCardListPresenter;
import app.bankcard.list.BankCardListView;
import app.util.ToastUtil;

import java.util.List;

/**
 * @Describe 列表
 */
public class BankCardListAct extends BaseActivity<BankCardListPresenter> implements BankCardListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static, so all instances share it. It is set before each request and read when the response
     * arrives to choose between replacing and appending.
     */
    public static boolean isRefresh = true;
    public final String extraKey = "SAFE_YZ";
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public BankCardAdapter adapter;
    /**
     * Next page to request, starting at 1; showBankCards increments it after each response.
     */
    public int page = 1;
    public int pageSize = 10;
    public UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.layout_bank_card_list_act;
    }

    //子类增加依赖注入具体实现
    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
        // Fills presenter through the component, using a ConfigModule built on this view.
        mPresenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    public final View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void initView() {
        // The stored user supplies the id and token sent with every load.
        userInfo = new GreenDaoUtils(this).query();
        adapter = new BankCardAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The first load runs as a refresh, so it replaces the list.
        onRefresh();
    }

    @Override
    public void showLoading() {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        presenter.loadBankCards(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
    }

    @OnClick({R.id.tv_title1, R.id.tv_title3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:
                Intent intent = new Intent(this, YZpsswdActivity.class);
                intent.putExtra("SAFE_YZ", 2);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // page was already advanced by the previous response. After the first refresh returns,
        // page is 2, so this asks for page 2.
        presenter.loadBankCards(userInfo.getUserId(), userInfo.getToken(), pageSize, page);
    }

    @Override
    public void showBankCards(BankCardBean data) {
        List<BankCardBean.BankCardListBean> pageData=data.getBankCardList();
        int size = pageData == null ? 0 : pageData.size();
        // Incremented on every response, including an empty one.
        page++;
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(createEmptyView());
        }
        // A refresh replaces the rows, and an empty refresh clears them so the empty view shows.
        // Load-more appends only a non-empty page.
        if (isRefresh) {
            if (size < 1) adapter.setNewData((List<BankCardBean.BankCardListBean>) null);
            else adapter.setNewData(pageData);
        } else if (size > 0) adapter.addData(pageData);
        //相等为正常的pageSize,
        if (size < pageSize) {
            // A short page means there is no more data. With pageSize 10, a page of 7 rows ends
            // loading here. loadMoreEnd(true) during a refresh hides the end-of-list footer.
            adapter.loadMoreEnd(isRefresh);
        } else {
            // A full page of 10 keeps load-more armed, so scrolling to the bottom calls
            // onLoadMoreRequested again.
            adapter.loadMoreComplete();
        }
    }
}
