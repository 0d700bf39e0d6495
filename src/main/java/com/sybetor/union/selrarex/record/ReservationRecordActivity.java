/*
 * Shows a paged list of reservations with swipe-to-refresh and load-more. onStart calls onRefresh,
 * which resets page, turns load-more off and asks the presenter for page 1; the presenter answers
 * through showReservationList, which replaces the list or appends a page, advances page and ends
 * load-more on a short page. Row clicks open the reservation detail, and the row buttons cancel
 * (after a confirm dialog), pay or open the linked order. A confirmed cancel arrives in
 * onReservationCancelled, which refreshes the list, and onDestroy cancels the adapter's countdown
 * timers.
 */
package com.sybetor.union.selrarex.record;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.ReservationOrderBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;
import com.sybetor.union.selrarex.reservationdetail.ReservationDetailActivity;
import com.sybetor.union.views.RecycleViewDivider;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import d.f.a.s.reservation.ReservationRecordPresenter;
import d.f.a.s.reservation.ReservationRecordView;
import app.util.ToastUtil;
import app.carservice.MessageDialog;

import java.util.Collection;
import java.util.List;

public class ReservationRecordActivity extends BaseActivity<ReservationRecordPresenter>
        implements ReservationRecordView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Inflated in initView but handed to the adapter only when the first result arrives, so the
     * empty state never shows before any data has loaded.
     */
    public View emptyView = null;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * pageSize is both the request size and the threshold for spotting the last page; page holds
     * the next page number that load-more will request.
     */
    public int pageSize = 10;
    public int page = 1;

    public ReservationRecordAdapter adapter;

    @Override
    public void initView() {
        srlRefresh.setOnRefreshListener(this);
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        // The RecyclerView's parent only supplies layout params; attachToRoot is false because the
        // adapter places the view itself.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) rv.getParent(), false);

        adapter = new ReservationRecordAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Passing rv lets the adapter watch scrolling and call onLoadMoreRequested when the list
        // nears its end.
        adapter.setOnLoadMoreListener(this, rv);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 30, getResources().getColor(R.color.C_e8)));
        rv.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        if (srlRefresh != null && srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (srlRefresh == null) {
            return;
        }
        srlRefresh.setRefreshing(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_record;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Without this the row timers keep ticking and writing into rows after the screen is
            // gone.
            adapter.releaseTimers();
        }
    }

    /**
     * Runs the flag that showReservationList reads back first, so the next result replaces the
     * list instead of appending to it.
     */
    @Override
    public void onRefresh() {
        // Turning load-more off keeps a load-more request from firing against the list that this
        // refresh is about to replace.
        adapter.setEnableLoadMore(false);
        // The request below passes 1 directly; once its result arrives, page becomes 2.
        page = 1;
        presenter.loadReservationList(1, pageSize, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to this screen, for example after the detail or payment screens, so
        // status changes made there appear.
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as already advanced by the last showReservationList, e.g. 2 after a fresh
        // refresh.
        presenter.loadReservationList(page, pageSize, "");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent
                .presenterModule(new ConfigModule(this))
                .inject(this);
    }

    @Override
    public void showReservationList(List<ReservationOrderBean.OrderReserveListBean> list, int totalPage) {
        // Set once, on the first result, and kept for every later empty list.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(emptyView);
        }

        if (!adapter.isLoading()) {
            // An empty result passes null so the adapter has no items and shows the empty view.
            adapter.setNewData(list.size() > 0 ? list : null);
            // Turns load-more back on, since onRefresh switched it off before requesting.
            adapter.setEnableLoadMore(true);
        } else {
            // the Collection overload appends the page to the loaded items
            adapter.addData((Collection) list);
        }
        // Raised after every page, so the first load-more after a refresh asks for page 2.
        page++;

        // With pageSize 10, a page of 7 items ends load-more for good; exactly 10 allows another
        // request, and an empty page after that also ends it.
        if (list.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter adapter shadows the field; both refer to the same list here.
        ReservationOrderBean.OrderReserveListBean item = (ReservationOrderBean.OrderReserveListBean) adapter.getItem(position);
        Intent intent = new Intent(this, ReservationDetailActivity.class);
        intent.putExtra("reserve_id", item.getReserve_id());
        intent.putExtra("order_status", item.getTstatus());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
        ReservationOrderBean.OrderReserveListBean order = (ReservationOrderBean.OrderReserveListBean) a.getItem(position);
        switch (view.getId()) {
            case R.id.btn_cancel://取消预定
                // Declared final so the click lambda below can dismiss it.
                final MessageDialog dialog = new MessageDialog(this);
                dialog.showConfirm(
                        2, getResources().getString(R.string.message_title), "确认取消预约该车辆吗？", "否",  "是");
                dialog.setOnMiddlePopClickListener(id -> {
                    dialog.dismissDialog();
                    // Only the confirm button sends the cancel request; any other button just
                    // closes the dialog.
                    if (id == R.id.tv_sure) {
                        presenter.cancelReservation(order.getReserve_id());
                    }
                });
                break;
            case R.id.btn_pay://立即支付
                Intent intent = new Intent(this, ReservationConfirmActivity.class);
                intent.putExtra("reserve_id", order.getReserve_id());
                startActivity(intent);
                break;
            case R.id.btn_view_orders://查看订单
                Intent intent1 = new Intent(this, CarOrderDetailAct.class);
                // This button passes the order id, while cancel and pay pass the reservation id.
                intent1.putExtra("key_yueche_order_id", order.getOrder_id());
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onReservationCancelled(Object result) {
        showMessage("预约已取消！");
        // Reloads from page 1 so the cancelled reservation shows its new status.
        onRefresh();
    }
}
