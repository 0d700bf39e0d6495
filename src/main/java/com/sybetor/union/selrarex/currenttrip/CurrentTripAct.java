/*
 * Lists the user's current reservations and orders, reloading them every time the screen becomes
 * visible and after every action the presenter reports back. Row buttons are routed by row type
 * and then by view id, either to presenter calls or to other screens. Some actions first need
 * photos. The order id is remembered in photoOrderId, a photo screen is opened with request code
 * 0, and the presenter call is made only once that screen returns a matching result code. A
 * swipe-to-refresh gesture reloads the list through the same path.
 */
package com.sybetor.union.selrarex.currenttrip;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;

import app.currenttrip.CurrentTripAdapter;
import app.currenttrip.CurrentTripPresenter;
import app.currenttrip.CurrentTripView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.map.MapNavigator;
import app.util.ToastUtil;

import java.util.List;

/**
 * "My schedule": the user's current reservations and orders, with the actions each status allows.
 */
public class CurrentTripAct extends BaseActivity<CurrentTripPresenter> implements CurrentTripView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Every row action goes through this presenter. Each result callback below ends in onRefresh,
     * so the list always shows the server's state after an action.
     */
    public CurrentTripPresenter presenter2;
    public Context context;
    public MapNavigator mapNavigator;

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public CurrentTripAdapter adapter;
    /**
     * The order whose photo screen is open; its result code says what to send for it.
     */
    public String photoOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.act_current_trip;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        swipeRefresh = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the list stays empty until the first load answers.
        adapter = new CurrentTripAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter2.loadCurrentTrips();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
        // For reservation rows only cancel and pay are handled, and the early return keeps them
        // out of the order switch below.
        CurrentTrip item = (CurrentTrip) ad.getItem(position);
        String orderId = item.getOrder_id();
        if (item.getItemType() == CurrentTrip.LAYOUTTYPE_B2P_RESERVER) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    presenter2.fetchOrderDetail(orderId);
                    break;
                case R.id.tv_pay:
                    Intent intent = new Intent(this, ReservationConfirmActivity.class);
                    intent.putExtra("reserve_id", orderId);
                    startActivity(intent);
                    break;
            }
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                presenter2.payOrder(orderId);
                break;
            case R.id.tv_open_map:
                // The map target is "lat,lng", for example 31.2 and 121.5 give "31.2,121.5". The
                // label is the car type and plate joined by a space, and the list is passed as the
                // view to show the map from.
                mapNavigator.showMapFromView(item.getLat() + "," + item.getLng(), item.getCar_type() + " " + item.getCar_platenum(), recyclerView);
                break;
            case R.id.tv_btn_right:
                // The constant is compared first, so a null status or flag matches nothing instead
                // of throwing. Statuses other than "2" and "3" do nothing.
                if ("2".equals(item.getOrder_status())) {
                    if ("true".equals(item.getIf_get_take_picture())) {
                        // Saved because the photo screen's result carries no order id. A second
                        // launch before a result arrives replaces it.
                        photoOrderId = orderId;
                        Intent intent = new Intent(this, YueCheGetCarPhotoAct.class);
                        intent.putExtra("ORDERID", orderId);
                        intent.putExtra("SOURCE", "B2p");
                        startActivityForResult(intent, 0);
                    } else {
                        // With no pick-up photos required, the request is sent at once instead of
                        // waiting for result code 123.
                        presenter2.cancelOrder(orderId);
                    }
                } else if ("3".equals(item.getOrder_status())) {
                    if ("true".equals(item.getIf_back_take_picture())) {
                        photoOrderId = orderId;
                        Intent intent = new Intent(this, BackCarViewPhoto.class);
                        intent.putExtra("OrderID", orderId);
                        intent.putExtra("SOURCE", "B2p");
                        startActivityForResult(intent, 0);
                    } else {
                        // With no return photos required, the request is sent at once instead of
                        // waiting for result code 124.
                        presenter2.confirmPickup(orderId);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in CarOrderDetailAct: 123 after the pick-up photos, 124 after the return photos.
        if (requestCode == 0) {
            if (resultCode == 123) {
                presenter2.cancelOrder(photoOrderId);
            } else if (resultCode == 124) {
                presenter2.confirmPickup(photoOrderId);
            }
        }
    }

    @Override
    public void showCurrentTrips(BaseResult<List<CurrentTrip>> result) {
        adapter.setNewData(null);
    }

    @Override
    public void showTripList(List<CurrentTrip> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showOrderResult(BaseResult result) {
        onRefresh();
    }

    @Override
    public void showStatusResult(BaseResult result) {
        // The message is shown only on failure, but the list reloads in both cases.
        if (!result.isSuccess()) {
            showMessage(result.getMsg());
        }
        onRefresh();
    }

    @Override
    public void showData(Object data) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // The adapter's countdown is stopped before super.onDestroy, so it does not keep running
        // for a screen that no longer exists.
        adapter.cancelCountdown();
        super.onDestroy();
    }

    /**
     * ResultObserver calls hideLoading when a request starts and showLoading when it ends.
     */
    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
