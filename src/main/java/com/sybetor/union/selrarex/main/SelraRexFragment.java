/*
 * Shows cars available for reservation near a pick-up location for a chosen pick-up and return
 * time, with pull-to-refresh and page-by-page loading. Every reload goes through onRefresh, which
 * resets to page 1 and calls requestCarList. Load-more instead advances currentPage, and both
 * paths reach the presenter, whose answer comes back in showReservationCars. That method tells a
 * refresh from a load-more by the adapter's loading state, then replaces or appends rows and ends
 * paging on a short page. The location comes from the main activity's last fix or from the address
 * picker, and the time pickers keep the return after the pick-up.
 */
package com.sybetor.union.selrarex.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.SelraRexBean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.selrarex.cardetail.SelraRexDetailActivity;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.selrarex.reservation.CarReservationActivity;
import com.sybetor.union.views.RecycleViewDivider;

import com.bumptech.glide.Glide;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.di.selrarex.SelraRexView;
import app.di.selrarex.SelraRexPresenter;
import app.util.UiUtil;
import app.carservice.TimeSelectorDialog;
import app.util.DateUtils;
import app.identity.IdentityChecker;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;

public class SelraRexFragment extends BaseFragment<SelraRexPresenter> implements SelraRexView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_pick_car_address)
    public TextView pickCarAddress;
    @BindView(R.id.tv_pick_car_time)
    public TextView tvPickCarTime;
    @BindView(R.id.tv_return_car_time)
    public TextView tvReturnCarTime;
    @BindView(R.id.select_car)
    public TextView selectCar;
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout srlRefresh;
    @BindView(R.id.fab_backtop)
    public FloatingActionButton fabBackTop;

    @BindView(R.id.ll_list)
    public LinearLayout llList;

    @BindView(R.id.ll_not_open)
    public LinearLayout llNotOpen;
    @BindView(R.id.iv_not_open_image)
    public ImageView ivNotOpenImage;


    /**
     * Holds the most recent time dialog; each picker call replaces it.
     */
    public TimeSelector timePicker;
    public SelraRexAdapter adapter;
    /**
     * Inflated once in initView and handed to the adapter on the first list response.
     */
    public View emptyView = null;

    /**
     * Sent with each car-list request. It may be null when the main activity has no fix and no
     * address has been picked.
     */
    public BDLocation currentLocation;

    public PoiInfo pickCarPoi;

    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMoreRequested advances it before
     * requesting.
     */
    public int currentPage = 1;
    /**
     * Sent with each request and also used to spot the last page: a page shorter than this ends
     * load-more.
     */
    public int pageSize = 10;

    public static SelraRexFragment newInstance() {
        Bundle args = new Bundle();
        SelraRexFragment fragment = new SelraRexFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_reservation_car;
    }

    @Override
    public void initView() {
        // 当前位置信息
        currentLocation = MainActivity.currentLocation;
        // Without a location, the address reads "未获取到地址" and pickCarPoi stays null.
        if (currentLocation != null) {
            pickCarAddress.setText(currentLocation.getAddrStr());

            pickCarPoi = new PoiInfo();
            pickCarPoi.address = currentLocation.getAddrStr();
            pickCarPoi.location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            pickCarAddress.setText("未获取到地址");
        }

        srlRefresh.setOnRefreshListener(this);
        srlRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        // 空布局
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_car, (ViewGroup) rv.getParent(), false);

        // The empty view was inflated against rv's parent only for layout params and is not
        // attached yet; showReservationCars attaches it.
        adapter = new SelraRexAdapter();
        adapter.setOnItemChildClickListener(this);
        // Load-more is tied to rv, so reaching the list's end calls onLoadMoreRequested whenever
        // load-more is enabled.
        adapter.setOnLoadMoreListener(this, rv);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL,
                30, getResources().getColor(R.color.C_e8)));
        rv.setAdapter(adapter);

        // The empty message ends with an orange prompt. Tapping it selects tab index 1 of the main
        // tab layout when that layout exists.
        TextView noCarView = (TextView) emptyView.findViewById(R.id.tv_no_car_msg);
        noCarView.setText(Html.fromHtml(getResources().getText(R.string.empty_car_msg) + "<font color=\"#ff881f\">其他车辆</font>呢？"));
        noCarView.setOnClickListener(v -> {
            TabLayout tabLayout = MainActivity.mainTabLayout;
            if (tabLayout != null) {
                tabLayout.getTabAt(1).select();
            }
        });

        // The back-to-top button appears only when scrolling stops away from the first row and
        // hides as soon as dragging starts. The settling state leaves it as it is.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItemPosition == 0)
                        fabBackTop.setVisibility(View.GONE);
                    else
                        fabBackTop.setVisibility(View.VISIBLE);

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    fabBackTop.setVisibility(View.GONE);
                }
            }
        });

        // Loads the first page as soon as the view is set up.
        onRefresh();
    }


    /**
     * 获取预定车辆列表
     */
    public final void requestCarList() {
        // The times go out as the displayed text, which is empty if none was picked.
        String pickCarTime = tvPickCarTime.getText().toString();
        String returnCarTime = tvReturnCarTime.getText().toString();
        // 获取租赁车辆列表
        presenter.loadReservationCars(currentLocation, pickCarTime, returnCarTime, currentPage, pageSize);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_reservation:
                // A missing stored user gets a login prompt. The identity check stops the flow
                // whenever it returns true.
                UserInfo userInfo = new GreenDaoUtils(getActivity()).query();
                //判断是否登录
                if (userInfo == null) {
                    showMessage("请先登录");
                    return;
                }
                //用户是否已经认证成功
                if (IdentityChecker.checkAndShowIdentityPop(userInfo, getActivity(), rv, false))
                    return;

                // The car id and both displayed times are passed to the reservation screen.
                SelraRexBean.CarsBean item = (SelraRexBean.CarsBean) ad.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(getActivity(), CarReservationActivity.class);
                    intent.putExtra("car_id", item.getCar_id());
                    intent.putExtra("pick_time", tvPickCarTime.getText().toString());
                    intent.putExtra("return_time", tvReturnCarTime.getText().toString());

                    getActivity().startActivity(intent);
                }
                break;
        }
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
    public void showMessage(String message) {
        Toast.makeText(UiUtil.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches pickCarAddress. Only result code 103 with data carries a
        // PoiInfo under key_address.
        if (requestCode == 100) {
            if (resultCode == 103) {
                if (data != null) {
                    pickCarPoi = data.getParcelableExtra("key_address");
                    pickCarAddress.setText(pickCarPoi.address);

                    // The new location holds only the chosen latitude and longitude, and the list
                    // reloads for it from page 1.
                    currentLocation = new BDLocation();
                    currentLocation.setLatitude(pickCarPoi.location.latitude);
                    currentLocation.setLongitude(pickCarPoi.location.longitude);
                    onRefresh();
                }
            }
        }
    }


    @OnClick(R.id.fab_backtop)
    public void onClickBackTop() {
        rv.scrollToPosition(0);
        fabBackTop.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again.
        if (!hidden)
            onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until a page-1 result arrives, and showReservationCars turns it back
        // on.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        requestCarList();
    }

    @OnClick(R.id.tv_pick_car_address)
    public void pickCarAddress() {
        Intent intent = new Intent(getActivity(), GetCarAddressAct.class);
        startActivityForResult(intent, 100);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request, so the presenter is asked for the next page.
        currentPage++;
        requestCarList();
    }

    @OnClick(R.id.select_car)
    public void selectCar() {
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 跳转至车辆详情
        SelraRexBean.CarsBean item = (SelraRexBean.CarsBean) adapter.getItem(position);
        // A row tap opens the detail screen with the same car id and time extras, without the
        // login or identity checks.
        if (item != null) {
            Intent intent = new Intent(getActivity(), SelraRexDetailActivity.class);
            intent.putExtra("car_id", item.getCar_id());
            intent.putExtra("pick_time", tvPickCarTime.getText().toString());
            intent.putExtra("return_time", tvReturnCarTime.getText().toString());

            getActivity().startActivity(intent);
        }
    }

    /**
     * 显示可预定车 列表
     *
     * @param selraRexBean SelraRexBean
     */
    @Override
    public void showReservationCars(SelraRexBean selraRexBean) {
        // A false opened flag swaps the list for the not-opened panel.
        if (selraRexBean.getOpened()) {
            llList.setVisibility(View.VISIBLE);
            llNotOpen.setVisibility(View.GONE);
            List<SelraRexBean.CarsBean> cars = selraRexBean.getCars();

            // A null car list leaves the rows and paging state as they were.
            if (null == cars) {
                return;
            }

            // The empty view is attached only on the first response.
            if (adapter.getEmptyView() == null) {
                adapter.setEmptyView(emptyView);
            }
            // When the adapter is not mid load-more, this is a page-1 result: it replaces the rows
            // and re-enables load-more. An empty page becomes null so the empty view shows.
            // Otherwise the page is appended.
            if (!adapter.isLoading()) {
                adapter.setNewData(cars.size() > 0 ? cars : null);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.addData((Collection) cars);
            }

            // With pageSize 10, a page of 7 cars ends paging. A full page of 10 calls
            // loadMoreComplete, and the next scroll to the bottom requests page 2.
            if (cars.size() < pageSize) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {

            llList.setVisibility(View.GONE);
            llNotOpen.setVisibility(View.VISIBLE);

            // Glide is bound to this fragment, so the load follows its lifecycle. The server's
            // message, if any, is shown as a toast.
            Glide.with(this).load(selraRexBean.getNot_opened_image()).into(ivNotOpenImage);


            if(selraRexBean.getNot_opened_message()!=null){
                showMessage(selraRexBean.getNot_opened_message());
            }

        }
    }

    @OnClick(R.id.set_tv_pick_car_time)
    public void setTvPickCarTime() {

        // The picker offers times from now to two years ahead in yyyy-MM-dd HH:mm, the same
        // pattern used to parse the chosen text.
        Date now = new Date(System.currentTimeMillis());

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 2);
        timePicker = new TimeSelectorDialog(getActivity(), new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                Date selectedDate = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm");
                // A pick-up time earlier than now clears the field and disables the search button.
                if (selectedDate != null && selectedDate.getTime() < System.currentTimeMillis()) {
                    showMessage("取车时间不能小于当前时间，请调整！");
                    tvPickCarTime.setText("");
                    selectCar.setEnabled(false);
                } else {
                    // When a return time is set, the pick-up must be strictly before it. For
                    // example, a 12:00 pick-up with an 11:00 return is cleared and the search is
                    // disabled. With no return time, the text is set and the button state is left
                    // unchanged.
                    if (!TextUtils.isEmpty(tvReturnCarTime.getText())) {
                        Date returnDate = DateUtils.parseDate(tvReturnCarTime.getText().toString(), "yyyy-MM-dd HH:mm");
                        if (returnDate != null && returnDate.getTime() > (selectedDate != null ? selectedDate.getTime() : 0)) {
                            tvPickCarTime.setText(time);
                            selectCar.setEnabled(true);
                        } else {
                            showMessage("取车时间不能大于还车时间，请调整！");
                            tvPickCarTime.setText("");
                            selectCar.setEnabled(false);
                        }
                    } else {
                        tvPickCarTime.setText(time);
                    }
                }
            }


        }, DateUtils.formatDate(now, "yyyy-MM-dd HH:mm"), DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm"));
        timePicker.setTitle("取车时间");
        timePicker.setIsLoop(false);
        timePicker.show();
    }

    @OnClick(R.id.set_tv_return_car_time)
    public void setTvReturnCarTime() {
        // A return time needs a pick-up time to compare against.
        if (tvPickCarTime.getText().toString().equals("")) {
            showMessage("请先选择取车时间！");
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 2);
        timePicker = new TimeSelectorDialog(getActivity(), new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                Date pickDate = DateUtils.parseDate(tvPickCarTime.getText().toString(), "yyyy-MM-dd HH:mm");
                Date selectDate = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm");
                // The return must be strictly after the pick-up, so equal times such as 10:00 and
                // 10:00 are rejected, and a rejection also disables the search. The picker's range
                // starts at now, not at the pick-up time, so this check enforces the order.
                if (selectDate != null && selectDate.getTime() > (pickDate != null ? pickDate.getTime() : 0)) {
                    tvReturnCarTime.setText(time);
                    selectCar.setEnabled(true);
                } else {
                    tvReturnCarTime.setText("");
                    selectCar.setEnabled(false);
                    showMessage("还车时间必须大于取车时间，请调整！");
                }
            }
        }, DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"), DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm"));
        timePicker.setTitle("还车时间");
        timePicker.setIsLoop(false);
        timePicker.show();
    }
}
