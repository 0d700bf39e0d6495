/*
 * Base for a violation list tab that loads records one page per request and shows them in a
 * pull-to-refresh list. onCreateView builds the list and adapter, lets the subclass run initData,
 * and returns the subclass's createContentView. onStart then reads the user's token and ID from
 * the local database and sends a refresh. The shared isRefresh flag decides both which page
 * requestData asks for and whether the callback replaces violationList or appends to it. Scrolling
 * to the last row asks for the next page, and tapping a row opens the detail screen for that
 * record's ID.
 */
package com.sybetor.union.activity.weizhang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ViolationBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.adapter.ViolationAdapter;
import app.util.ApiClient;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class ViolationBaseFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Filled in onStart from the default stored user; both stay null when no user is stored.
     */
    public String userId, token;

    public String pageSize = String.valueOf(10);
    public View rootView;
    /**
     * Sent as the Status request parameter; no method in this class assigns it.
     */
    public String status;
    /**
     * Per fragment instance, so each list fragment keeps its own page counter, and a refresh
     * resets only that one to 1.
     */
    public int pageIndex = 1;
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public ViolationAdapter adapter;
    public ApiClient requestManager;
    public HashMap<Object, Object> requestParams;
    public FragmentActivity activity;
    /**
     * Per fragment instance; a refresh refills this same list object, which the adapter reads.
     */
    public List<ViolationBean.DataEntity.ViolationListEntity> violationList = new ArrayList<>();
    public GreenDaoUtils dbUtils;

    /**
     * Handles every list request this fragment sends, and it stops the refresh spinner first on
     * both success and error.
     */
    public ApiClient.ResponseCallback responseCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String result, int requestId) {
            refreshLayout.setRefreshing(false);
            ViolationBean orderBean = BaseApp.gson.fromJson(result, ViolationBean.class);
            String success = orderBean.getSuccess();
            String msg = orderBean.getMsg();
            // The server reports success as the string "true"; any other value shows the server's
            // message in a toast instead.
            if ("true".equals(success)) {
                ViolationBean.DataEntity data = orderBean.getData();
                // A refresh replaces the list's contents, or empties it when no data comes back; a
                // load-more appends to it.
                if (isRefresh) {
                    //刷新
                    violationList.clear();
                    if (data != null && data.getViolationList() != null) {
                        violationList.addAll(data.getViolationList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //加载
                    if (data != null) {
                        // The list is created with the fragment, so a page is not dropped here.
                        if (violationList == null) {
                            return;
                        }
                        violationList.addAll(data.getViolationList());
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToastUtil.showToast(msg);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            refreshLayout.setRefreshing(false);
            // A failed load-more undoes the increment made in requestData, so the next scroll to
            // the end asks for the same page again; a failed refresh leaves pageIndex at 1.
            if (!isRefresh) {
                pageIndex--;
            }
        }
    };
    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            isRefresh = true;
            requestData();
        }
    };
    /**
     * True means the next request starts over at page 1. The scroll listener sets it false to load
     * the next page, and onRefresh and onStart set it back to true.
     */
    public boolean isRefresh = true;

    /**
     * Builds the query from the current user, status and page, then sends it, and the answer
     * arrives in responseCallback. A refresh resets pageIndex to 1; otherwise pageIndex is
     * incremented before sending, so the request after the first page asks for page 2.
     */
    public final void requestData() {
        requestParams = new HashMap();
        requestParams.put("UserID", userId);
        requestParams.put("Status", status);
        if (isRefresh) {
            //刷新
            pageIndex = 1;
            requestParams.put("pageIndex", "1");
        } else {
            //加载更多
            pageIndex++;
            requestParams.put("pageIndex", String.valueOf(pageIndex));
        }
        requestParams.put("pageSize", pageSize);
        requestParams.put("Token", token);

        requestManager.request(requestParams, Constants.GETORDERVIOLATION, responseCallback, 0, false);
    }

    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {//表示视图已停止滚动。
                int lastVisiblePosition = view.getLastVisiblePosition();
                // Fires only when the last row is visible: with 10 rows, a last visible position
                // of 9 gives 11 > 10, while 8 gives 10, which is not greater.
                if (lastVisiblePosition + 2 > adapter.getCount()) {
                    // The spinner also shows during load-more, and the callback turns it off on
                    // success or error.
                    refreshLayout.setRefreshing(true);
                    isRefresh = false;
                    requestData();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    public abstract void initData();

    public abstract View createContentView();

    /**
     * Must run before initData and onStart, since it creates the activity reference, the ApiClient
     * and the adapter that requests and responses use.
     */
    public final void initViews() {
        // Clearing the list empties what this tab shows until its next refresh.
        if (violationList != null) {
            violationList.clear();
        }
        activity = getActivity();
        requestManager = new ApiClient(activity);
        rootView = View.inflate(activity, R.layout.violation_layout, null);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sp_layout);
        listView = (ListView) rootView.findViewById(R.id.violation_list);
        listView.setOnScrollListener(scrollListener);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.C1));
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(refreshListener);
        // The adapter takes the list object now; a later refresh refills that same object in
        // place, so the adapter sees the new data.
        adapter = new ViolationAdapter(activity, violationList);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViews();
        //初始化数据
        initData();
        return createContentView();
    }

    /**
     * 跳转到违章详情界面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (violationList != null) {
            Intent intent = new Intent(getActivity(), ViolationDetailActivity.class);
            int size = violationList.size();
            // Positions outside the current list are ignored, such as one that no longer exists
            // after a refresh shrank it.
            if (position < 0 || position >= size) {
                return;
            } else {
                // The ID is sent as a string extra under the key ViolationDetailActivity reads.
                intent.putExtra("ViolationID", String.valueOf(violationList.get(position).getID()));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // activity is set in initViews during onCreateView, which runs before onStart, so the
        // database helper gets the hosting activity.
        if (dbUtils == null) {
            dbUtils = new GreenDaoUtils(activity);
        }
        UserInfo userInfo = dbUtils.queryOfDefult();
        if (userInfo != null) {
            token = userInfo.getToken();
            userId = userInfo.getUserId();
        }
        // Every start reloads page 1, including a return from the detail screen.
        isRefresh = true;
        requestData();
    }
}
