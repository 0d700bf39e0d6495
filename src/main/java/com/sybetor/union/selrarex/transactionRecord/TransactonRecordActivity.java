/*
 * Shows a paged, pull-to-refresh list of the stored user's transaction records. initView sets up
 * the list, adapter and refresh callbacks, then starts the first load. onRefresh and
 * onLoadMoreRequested both ask the presenter for page `page` of size `pageSize`; they differ only
 * in that onRefresh resets page and each sets isRefresh differently. The presenter answers through
 * showTransRecord, which reads isRefresh to replace or append rows, advances page, and tells the
 * adapter whether more pages remain. The user id and token come from the UserInfo read once in
 * initView.
 */
package com.sybetor.union.selrarex.transactionRecord;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.TransactonRecordAdapter;
import com.sybetor.union.bean.selrarex.TransRecordBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.transrecord.TransRecordPresenter;
import app.transrecord.TransRecordView;
import app.util.ToastUtil;

import java.util.Collection;
import java.util.List;

public class TransactonRecordActivity extends BaseActivity<TransRecordPresenter> implements
        TransRecordView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Static, so one value is shared by every instance of this screen. It tells showTransRecord
     * whether the pending response replaces the list (true, set by onRefresh) or is appended to it
     * (false, set by load-more).
     */
    public static boolean isRefresh = true;

    /**
     * Every load request goes through this presenter, so it must be non-null by the end of
     * initView, which calls onRefresh.
     */
    public TransRecordPresenter transRecordPresenter;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tran_title)
    public View titleView;
    public TextView titleTextView;

    /**
     * The next page to request, counted from 1. It is reset to 1 on refresh and advanced by one
     * after each non-null response, including empty ones.
     */
    public int page = 1;

    public int pageSize = 10;

    public GreenDaoUtils greenDaoUtils;
    public UserInfo userInfo;
    public TransactonRecordAdapter adapter;

    @Override
    public void initView() {
        final LinearLayout backView = (LinearLayout) titleView.findViewById(R.id.toolbar_back);
        titleTextView = (TextView) titleView.findViewById(R.id.toolbar_title);
        titleTextView.setText("交易记录");
        greenDaoUtils = new GreenDaoUtils(this);
        // userInfo is read once here and dereferenced by every load request, so a null result
        // makes the onRefresh call at the end of initView throw a NullPointerException.
        userInfo = greenDaoUtils.queryOfDefult();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new TransactonRecordAdapter();
        adapter.openLoadAnimation();
        adapter.isFirstOnly(false);
        recyclerView.setAdapter(adapter);
        //加载进度动画颜色
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        // Both listeners are registered before the automatic first load, so later pulls and
        // scrolls reach this activity.
        swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        //自动刷新
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_record_layout;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoading() {
        // The null check covers calls made after the binding's unbind has cleared swipeRefresh.
        if (swipeRefresh != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        // page and pageSize are sent as decimal strings, and the presenter's answer arrives in
        // showTransRecord.
        transRecordPresenter.loadTransRecords(userInfo.getUserId(), page + "", pageSize + "", userInfo.getToken());
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // page is not changed here, because showTransRecord already advanced it after the previous
        // response, so this requests the following page.
        isRefresh = false;
        transRecordPresenter.loadTransRecords(userInfo.getUserId(), page + "", pageSize + "", userInfo.getToken());
    }

    @Override
    public void showTransRecord(TransRecordBean transRecordBean) {
        // The empty view is inflated only on the first response and kept afterwards.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(getEmptyView());
        }
        // A null response clears the list and leaves page and the load-more footer state
        // untouched.
        if (transRecordBean == null) {
            adapter.setNewData((List) null);
        } else {
            List<TransRecordBean.URecordListBean> list = transRecordBean.getURecordList();
            int listSize;
            listSize = list == null ? 0 : list.size();
            // page advances even when the returned list is empty.
            page++;
            if (isRefresh) {
                if (listSize < 1) {
                    adapter.setNewData((List) null);
                } else {
                    adapter.setNewData(list);
                }
            } else {
                if (listSize > 0) {
                    adapter.addData((Collection) list);
                }
            }
            // A page shorter than pageSize means no more data. With pageSize 10, a refresh
            // returning 10 rows sets page to 2 and calls loadMoreComplete. A following load-more
            // returning 4 rows appends them, sets page to 3 and calls loadMoreEnd(false). The
            // argument is true only when the short page came from a refresh.
            if (listSize < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    public final View getEmptyView() {
        // recyclerView's parent is passed only to give the view layout parameters. attachToRoot is
        // false, so the adapter places the view itself.
        View emptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) recyclerView.getParent(), false);
        return emptyView;
    }
}
