/*
 * Shows a paged list of purchase records in a pull-to-refresh RecyclerView. A refresh resets the
 * page to 1 and replaces the adapter contents, while a load-more request fetches the current page
 * and appends it. requestData builds the request map from the stored user info and hands it to the
 * presenter. The presenter's answer comes back through showBuyResult, which advances pageIndex and
 * tells the adapter whether more pages remain. initView must run before any request, because it is
 * where userInfo is loaded.
 */
package com.sybetor.union.carowner.tboxmanager.tboxbuylist;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.BuyTBoxAdapter;
import com.sybetor.union.bean.selrarex.BuyTboxBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import tbox.buylist.TBoxBuyListView;
import tbox.buylist.TBoxBuyListPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class TBoxBuyListActivity extends BaseActivity<TBoxBuyListPresenter> implements TBoxBuyListView,
		SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
	
	@BindView(R.id.recycler_view) public RecyclerView recyclerView;
	@BindView(R.id.swipe_refresh) public SwipeRefreshLayout swipeRefresh;
	@BindDrawable(R.drawable.item_decoration_shape)
	public Drawable decorations;
	
	public BuyTBoxAdapter adapter;
	public UserInfo userInfo;
	/**
	 * Sent with each request and compared against the returned row count; a result shorter than
	 * this is treated as the last page.
	 */
	public int pageSize = 10;
	/**
	 * One-based page to fetch next; onRefresh resets it to 1 and every non-null result increments
	 * it.
	 */
	public int pageIndex = 1;
	/**
	 * Static, so all instances share it; true makes the pending result replace the list, false
	 * makes it append.
	 */
	public static boolean isRefreshing = true;
	
	@Override
	public void injectComponent(PresenterComponent presenterComponent) {
		presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
	}
	
	@Override
	public void initView() {
		LinearLayoutManager mLayolayoutManager = new LinearLayoutManager(this);
		mLayolayoutManager.setOrientation(RecyclerView.VERTICAL);
		final DividerItemDecoration dividerItemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
		dividerItemDecor.setDrawable(decorations);
		adapter = new BuyTBoxAdapter();
		adapter.openLoadAnimation();
		adapter.isFirstOnly(false);
		recyclerView.addItemDecoration(dividerItemDecor);
		recyclerView.setLayoutManager(mLayolayoutManager);
		recyclerView.setAdapter(adapter);
		
		// requestData reads the token and user id from this, so it has to be set before the
		// onRefresh call below.
		userInfo = new GreenDaoUtils(this).query();
		
		swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
		swipeRefresh.setOnRefreshListener(this);
		
		adapter.setOnLoadMoreListener(this, recyclerView);
		
		// The first load takes the same path as a pull-to-refresh: page 1, with the list replaced.
		onRefresh();
	}
	
	public final View getEmptyView() {
		View noDataView = getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) recyclerView.getParent(), false);
		return noDataView;
	}
	
	@Override
	public void showLoading() {
		if(swipeRefresh!=null&&swipeRefresh.isRefreshing())swipeRefresh.setRefreshing(false);
	}
	
	@Override
	public void hideLoading() {
		if(swipeRefresh!=null) swipeRefresh.setRefreshing(true);
	}
	
	@Override
	public void showMessage(String message) {
		ToastUtil.showToast(message);
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.layout_buy_tbox_list;
	}
	
	@OnClick({R.id.toolbar_back})
	public void onViewClicked() {
		this.finish();
	}
	
	@Override
	public void onRefresh() {
		isRefreshing = true;
		pageIndex = 1;
		requestData(pageIndex);
	}
	
	@Override
	public void onLoadMoreRequested() {
		isRefreshing = false;
		// No increment here, because showBuyResult already moved pageIndex past the last page it
		// received.
		requestData(pageIndex);
	}
	
	public final void requestData(int pageIndex){
		HashMap<String, String> map = new HashMap<>();
		map.put("token", userInfo.getToken());
		map.put("user_id", userInfo.getUserId());
		// Example: after page 1 has arrived, pageIndex is 2, so the next load-more sends "2".
		map.put("page_index", pageIndex + "");
		map.put("page_size", pageSize + "");
		map.put("keyword", "");
		presenter.buyTbox(map);
	}
	
	@Override
	public void showBuyResult(BuyTboxBean result) {
		// The empty-data view is attached on the first response only, so it does not appear while
		// the first request is still pending.
		if (adapter.getEmptyView() == null) {
			adapter.setEmptyView(getEmptyView());
		}
		
		if (result != null) {
			List<BuyTboxBean.TboxBuyRecordListBean> idList = result.getTboxBuyRecordList();
			int listSize = 0;
			if (idList == null) { // 防空
				listSize = 0;
			} else {
				listSize = idList.size();
			}
			
			// Incremented even when the page came back empty; in that case the loadMoreEnd call
			// below stops further load-more requests.
			pageIndex++;
			
			if(isRefreshing){
				if(listSize<1){
					adapter.setNewData(null);
				}else{
					adapter.setNewData(idList);
				}
			}else{
				if(listSize>0){
					adapter.addData(idList);
				}
			}
			
			// Example: with pageSize 10, seven rows call loadMoreEnd with isRefreshing as its
			// flag, and ten rows call loadMoreComplete so another page can be requested.
			if (listSize < pageSize) {
				adapter.loadMoreEnd(isRefreshing);
			} else {
				adapter.loadMoreComplete();
			}
		}else{
			// A null result clears the list and leaves pageIndex unchanged.
			adapter.setNewData(null);
		}
	}
}
