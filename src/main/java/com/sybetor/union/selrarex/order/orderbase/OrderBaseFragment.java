/*
 * Shows one tab's orders in a pull-to-refresh RecyclerView and sends taps on rows and their
 * buttons to detail screens, map navigation, photo-check screens or presenter calls. The
 * presenter's loading flag separates a fresh load from a load-more. Callers set the flag and call
 * loadOrderList. The presenter takes the page from getStatusType and the tab code from
 * getOrderType, and the answer comes back through showFirstPage or showNextPage, which replace or
 * append the adapter's rows and advance pageNumber. Cancel, confirm and return operations end in
 * callbacks that reload from page 1, and an "updateOrder" broadcast does the same through onStart.
 */
package com.sybetor.union.selrarex.order.orderbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.lease.GoToLeaseActivity;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.adapter.OrderBaseAdapter;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.redcar.orderdetail.JalmeRelOrderDetailActivity;
import com.sybetor.union.redcar.starttask.StartTaskActivity;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;
import com.sybetor.union.selrarex.yuechegetcartakephone.YueCheGetCarPhotoAct;

import app.pay.PayCallback;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import d.f.a.s.k.order.OrderListView;
import d.f.a.s.k.order.OrderPresenter;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.util.DateUtils;
import app.map.MapNavigator;
import app.carservice.MessageDialog;

import java.util.Collection;
import java.util.List;

/**
 * 描述  订单列表主界面
 */

public class OrderBaseFragment extends BaseFragment<OrderPresenter> implements OrderListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled by OrderBaseFragment_ViewBinding from the inflated layout and set back to null by its
     * unbind, as is mSwipLayout.
     */
    @BindView(R.id.order_list)
    public RecyclerView                mRecyclerView;
    @BindView(R.id.sp_layout)
    public SwipeRefreshLayout          mSwipLayout;
    /**
     * Host activity, captured in initView and used as the context for intents and dialogs.
     */
    public FragmentActivity    activity;
    /**
     * Created once per view in initRecyclerView; every list change (new data, append, empty view,
     * load-more state) goes through it.
     */
    public OrderBaseAdapter    orderAdapter;
    // 当前页码
    public int                 pageNumber = 1;
    /**
     * Selected tab of the host OrderActivity when the view is built: 0 and 1 send row buttons to
     * onOrderChildClick, 2 and above use the other branch, and it also picks getOrderType's code.
     */
    public int                 tabPosition;
    @BindDrawable(R.mipmap.icon_success)
    public Drawable success;
    @BindDrawable(R.mipmap.icon_failure)
    public Drawable failure;
    /**
     * Last payment-result dialog, replaced on each showResultDialog call.
     */
    public AlertDialog resultDialog;
    /**
     * Set on each row or row-button click in tabs 0 and 1.
     */
    public String        orderId;                    //当前订单id
    @BindString(R.string.order_cancel_hiht1)
    public String                orderCancelHiht1;
    @BindString(R.string.order_cancel_hiht2)
    public String                orderCancelHiht2;
    @BindString(R.string.order_cancel_hiht3)
    public String                orderCancelHiht3;
    @BindString(R.string.no)
    public String                no;
    @BindString(R.string.yes)
    public String                yes;
    @BindString(R.string.order_cancel_msg)
    public String                orderCancelMsg;
    public MapNavigator              mapNavigator; //地图导航
    /**
     * Read from the "order_status" argument in initArguments and returned by getOrderId.
     */
    public String orderStatus;     //给列表传的状态
    /**
     * Row last tapped in tab 2 or above; showConfig reads it again when the config answer arrives,
     * after the tap itself has returned.
     */
    public OrderBean.OrderListBean.OrderDetail selectedDetail;
    /**
     * Reloads from page 1 by calling onStart, which also runs super.onStart. It is registered on
     * the host activity in initRecyclerView and unregistered in onDestroyView, so it lives exactly
     * as long as the view.
     */
    public BroadcastReceiver         updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("updateOrder".equals(intent.getAction())) {
                onStart();
            }

        }
    };

    @Override
    public int getLayoutId() {
        // Must contain order_list and sp_layout, which the binding requires.
        return R.layout.order_item_page;
    }

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
        // Injects into this fragment through a ConfigModule built on it.
        mPresenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {

        // Runs first because it reads the host's selected tab and registers the receiver; the
        // activity and the arguments are captured after it.
        initRecyclerView();
        initActivity();
        initArguments();
    }

    public final void initActivity() {
        activity = getActivity();
    }

    public final void initRecyclerView() {
        mSwipLayout.setColorSchemeColors(this.getResources().getColor(R.color.C1));
        mSwipLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Casts the host to OrderActivity, so the fragment can only sit in that activity; the tab
        // chosen at this moment stays this list's tab.
        tabPosition = ((OrderActivity) getActivity()).tabLayout.getSelectedTabPosition();
        orderAdapter = new OrderBaseAdapter(tabPosition);
        mRecyclerView.setAdapter(orderAdapter);
        // The loading layout shows until the first answer brings rows or swaps in the empty
        // layout.
        orderAdapter.setEmptyView(R.layout.loading, mRecyclerView);
        // Ties the adapter's load-more trigger at the list end to onLoadMoreRequested.
        orderAdapter.setOnLoadMoreListener(this, mRecyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);
        registerMyReceiver();
    }

    /**
     * 注册接收器
     */
    private void registerMyReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("updateOrder");
        // Must pair with the unregister in onDestroyView, or the activity would keep a receiver
        // that points to a dead view.
        getActivity().registerReceiver(updateReceiver, filter);
    }

    @Override
    public void showFirstPage(BaseResult<OrderBean.OrderListBean> result) {
        // pageNumber is what getStatusType hands to the presenter, so it must advance on every
        // response, empty ones included; a fresh load was page 1, so the next one is 2.
        pageNumber = presenter.isLoading() ? 2 : pageNumber + 1;
        mSwipLayout.setRefreshing(false);

        // This handler reads rows from yueCheOrderList; showNextPage reads getOrderList instead.
        OrderBean.OrderListBean data = result.getData();
        List<OrderBean.OrderListBean.OrderDetail> yueCheOrderList = null;
        if (null != data) {
            yueCheOrderList = data.getYueCheOrderList();
        }
        // isLoading true means a fresh load (refresh, start or reload after an action): the list
        // is replaced. False means a load-more from onLoadMoreRequested(): items are appended.
        if (presenter.isLoading()) {
            // A fresh load with no rows clears the list and shows the empty layout in place of the
            // loading one.
            if (null == yueCheOrderList || yueCheOrderList.size() < 1) {
                //暂无数据
                orderAdapter.setNewData((List) null);
                orderAdapter.setEmptyView(R.layout.empty);
            } else {
                orderAdapter.setNewData(yueCheOrderList);
            }
        } else {
            if (null == yueCheOrderList || yueCheOrderList.size() < 1) {
                //加载到底了
                orderAdapter.loadMoreEnd();
            } else {
                orderAdapter.loadMoreComplete();
                // Appends the same list checked just above, after marking the load-more as done.
                orderAdapter.addData((Collection) data.getYueCheOrderList());
            }
        }
    }

    @Override
    public void showNextPage(BaseResult<OrderBean.OrderListBean> result) {
        // An answer that lands after its tab has gone (view destroyed, presenter cleared) is dropped.
        if (presenter == null) return;
        // Worked example: a fresh load answers and pageNumber becomes 2; the next load-more asks
        // for 2 and its answer makes it 3; a pull-to-refresh sets it back to 2.
        pageNumber = presenter.isLoading() ? 2 : pageNumber + 1;
        mSwipLayout.setRefreshing(false);
        OrderBean.OrderListBean data = result.getData();
        // Same replace-or-append rule as showFirstPage, keyed on the presenter's loading flag.
        if (null != presenter && presenter.isLoading()) {
            //暂无数据
            if (data == null) {
                orderAdapter.setNewData((List) null);
                orderAdapter.setEmptyView(R.layout.empty);
            } else {
                // A non-null data with a null order list is passed on to setNewData unchanged.
                orderAdapter.setNewData(data.getOrderList());
            }
        } else {
            // On load-more, a null data or a null or empty order list ends the load-more.
            if (null == data || null == data.getOrderList() || data.getOrderList().size() < 1) {
                orderAdapter.loadMoreEnd();
            } else {
                orderAdapter.addData((Collection) data.getOrderList());
                orderAdapter.loadMoreComplete();
            }

        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tabs 0 and 1 read the OrderID/Status fields; tab 2 and above read Order_id/Tstatus and
        // the pickup fields.
        if (tabPosition < 2) {
            onOrderChildClick(adapter, view, position);
        } else {
            // Kept in the field because the cancel flow finishes later in showConfig.
            selectedDetail = (OrderBean.OrderListBean.OrderDetail) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_cancel: // 取消订单
                    // Cancel first fetches the config; the confirm dialog appears in showConfig
                    // with this order's status, id and pickup date.
                    presenter.loadConfig(selectedDetail.getTstatus(), selectedDetail.getOrder_id(), selectedDetail.getReal_getdate());
                    break;
                case R.id.open_map: // 去地图
                    // 用户实际取车网点经纬度
                    String loation = selectedDetail.getIf_give_car() ? selectedDetail.getGive_car_gps() : selectedDetail.getGet_place_gps();
                    // 用户需要去取车的位置
                    String loationAddress = selectedDetail.getIf_give_car() ? selectedDetail.getGive_car_address() : selectedDetail.getGet_place();
                    // When the car is delivered, the delivery GPS and address are used; otherwise
                    // the pickup place's.
                    mapNavigator.showMapFromView(loation, loationAddress, mSwipLayout);
                    break;
                case R.id.tv_take_car: // 去取车
                    // Status "1" or "2" is a pickup, "3" a return and "5" opens the order detail;
                    // any other status does nothing.
                    if ("2".equals(selectedDetail.getTstatus()) || "1".equals(selectedDetail.getTstatus())) {
                    /*
                    * 取车：是否经过电子取车验车
                    * */
                        if ("true".equals(selectedDetail.getIf_get_take_picture())) {
                            Intent mIntent = new Intent(activity, YueCheGetCarPhotoAct.class);
                            mIntent.putExtra("ORDERID", selectedDetail.getOrder_id());
                            mIntent.putExtra("SOURCE", "B2p");
                            // With request code 0, onActivityResult confirms the order when the
                            // result code is 123.
                            startActivityForResult(mIntent, 0);
                        } else {
                            // Without the photo step the pickup is confirmed at once;
                            // onOrderOperated or another callback then reloads.
                            presenter.confirmOrder(selectedDetail.getOrder_id());
                        }
                    } else if ("3".equals(selectedDetail.getTstatus())) {
                    /*
                     *   归还：是否经过电子验车组件拍照
                     * */
                        if ("true".equals(selectedDetail.getIf_back_take_picture())) {
                            Intent mIntent = new Intent(activity, BackCarViewPhoto.class);
                            mIntent.putExtra("OrderID", selectedDetail.getOrder_id());
                            mIntent.putExtra("SOURCE", "B2p");
                            // With request code 0, onActivityResult runs the return when the
                            // result code is 124.
                            startActivityForResult(mIntent, 0);
                        } else {
                            // Without photos the return goes straight to the presenter;
                            // showRefundResult reloads the list.
                            presenter.refundOrder(selectedDetail.getOrder_id());
                        }
                    } else if ("5".equals(selectedDetail.getTstatus())) {
                        Intent mIntent = new Intent(getActivity(), CarOrderDetailAct.class);
                        mIntent.putExtra("key_yueche_order_id", selectedDetail.getOrder_id());
                        startActivity(mIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from adapter.getData(), so position must index the adapter's data list.
        OrderBean.OrderListBean.OrderDetail orderDetail = (OrderBean.OrderListBean.OrderDetail) adapter.getData().get(position);
        orderId = orderDetail.getOrderID();
        String orderstatus = orderDetail.getStatus();
        Intent i = new Intent();
        switch (view.getId()) {
            // Right button: status "1" or "3" opens the long-order detail with the pickup branch
            // GPS; "2" starts map navigation to that GPS, labelled with the return branch name.
            case R.id.tv_order_right:
                if ("3".equals(orderstatus)) {
                    Intent intent = new Intent(getActivity(), LongOrderDetailActivity.class);
                    intent.putExtra("orderstatus", orderstatus);
                    intent.putExtra("BranchGPS", orderDetail.getTakeBranchGPS());
                    intent.putExtra("OrderID", orderId);
                    startActivity(intent);
                } else if ("1".equals(orderstatus)) {
                    Intent intent = new Intent(getActivity(), LongOrderDetailActivity.class);
                    intent.putExtra("orderstatus", orderstatus);
                    intent.putExtra("BranchGPS", orderDetail.getTakeBranchGPS());
                    intent.putExtra("OrderID", orderId);
                    startActivity(intent);
                } else if ("2".equals(orderDetail.getStatus())) {
                    mapNavigator.showMapFromView(orderDetail.getTakeBranchGPS(), orderDetail.getReturnBranchName(), mSwipLayout);
                }
                break;
            case R.id.tv_order_left:
                // Maps status to an action: "2" gives 0, "3" gives 1 and "1" gives 2; any other
                // status keeps -1 and nothing happens. A null status makes the string switch throw
                // a NullPointerException.
                int type = -1;
                switch (orderstatus) {
                    case "2":
                        type = 0;
                        break;
                    case "3":
                        type = 1;
                        break;
                    case "1":
                        type = 2;
                        break;
                }
                switch (type) {
                    case 1: //去还车
                        i.setClass(activity, GoToLeaseActivity.class);
                        i.putExtra("OrderId", orderDetail.getOrderID());
                        startActivity(i);
                        break;

                    // Statuses "1" and "2" both ask for a cancel confirmation.
                    case 2:
                    case 0: //取消订单
                        showCancelDialog(orderDetail.getOrderID());
                        break;


                }

                break;

        }

    }


    @Override
    public void onOrderOperated() {
        // Any completed operation reloads the list from page 1.
        presenter.setLoading(true);
        presenter.loadOrderList();
    }

    /**
     * 取消订单回调
     */
    @Override
    public void showCancelResult(BaseResult result) {
        // On failure the list is kept and the server message is shown.
        if (result.isSuccess()) {
            presenter.setLoading(true);
            presenter.loadOrderList();
        } else {
            ToastUtil.showToast(result.getMsg());
        }
    }

    /**
     * 取消订单确认框
     */
    public final void showCancelDialog(String orderID) {
        // The positive button cancels through the presenter, and showCancelResult handles the
        // answer; the negative button only closes the dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(UiUtil.getString2(R.string.message_title))
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    presenter.cancelOrder(orderID);
                })
                .setMessage("确定要取消吗？")
                .setNegativeButton("取消", null)
                .create();
        builder.show();
    }


    @Override
    public void showLoading() {
        // Uses BaseFragment's loading indicator.
        showLoading3();
    }

    @Override
    public void showRefundResult(BaseResult result) {
        // Reloads whatever the result, with no success check.
        presenter.setLoading(true);
        presenter.loadOrderList();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    public OrderBaseFragment() {
        // 支付结果回调
        new PayCallback() {
            @Override
            public void onPaySucceeded() {
                // Success passes needUpdate true, so closing with the button reloads the list; the
                // failure dialog below only closes.
                showResultDialog(success, "支付成功", true);
            }

            @Override
            public void onPayFailed() {
                showResultDialog(failure, "支付失败", false);
            }

        };
    }

    public final void showResultDialog(Drawable icDrawable, String explain, boolean needUpdate) {
        View inflate = View.inflate(activity, R.layout.item_pay_success_dialog, null);
        ImageView icon = inflate.findViewById(R.id.iv_icon);
        TextView result = inflate.findViewById(R.id.tv_explain);
        TextView certain = inflate.findViewById(R.id.tv_sure);
        icon.setImageDrawable(icDrawable);
        result.setText(explain);
        certain.setOnClickListener(v -> {
            // Only acts while the dialog is showing, so a second tap cannot reload twice.
            if (resultDialog != null && resultDialog.isShowing()) {
                resultDialog.dismiss();
                if (needUpdate) {
                    presenter.setLoading(true);
                    presenter.loadOrderList();
                }
            }
        });
        resultDialog = new AlertDialog.Builder(activity).setView(inflate).create();
        // Closing by back or an outside tap skips the reload, which only the button triggers.
        resultDialog.setCancelable(true);
        resultDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled; other results are ignored.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 123: // 电子组件验车回调后去确认订单
                        // The photo screen hands the order id back, so this also works when the
                        // fragment was recreated in between and selectedDetail is null.
                        presenter.confirmOrder(data.getStringExtra("ORDERID"));
                        break;
                    case 124: // 归还组件拍照后去执行归还操作
                        // Takes the id from the return photo screen's "OrderID" extra, not from
                        // selectedDetail.
                        presenter.refundOrder(data.getStringExtra("OrderID"));
                        break;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (updateReceiver != null) {
            // getActivity() must still be non-null here, because the receiver was registered on
            // that activity.
            getActivity().unregisterReceiver(updateReceiver);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh: a fresh load from page 1; whichever show method receives the answer
        // stops the spinner.
        presenter.setLoading(true);
        presenter.loadOrderList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads the first page, including the start triggered by the broadcast
        // receiver.
        presenter.setLoading(true);
        presenter.loadOrderList();
    }


    /**
     * The bundle is expected to carry "order_status", which initArguments reads.
     */
    public static OrderBaseFragment newInstance(Bundle screenSlideFragment) {
        OrderBaseFragment orderListFragment = new OrderBaseFragment();
        orderListFragment.setArguments(screenSlideFragment);
        return orderListFragment;
    }

    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getString("order_status");
        }
    }

    @Override
    public String getOrderId() {
        // Returns the status argument, not an order id.
        return orderStatus;
    }

    /**
     * Worked example: after a fresh load sets pageNumber to 2, a load-more call gets 2 here, while
     * a refresh gets 1.
     */
    @Override
    public int getStatusType() {
        // Hands the page to load to the presenter; a fresh load always asks for page 1.
        return presenter.isLoading() ? 1 : pageNumber;
    }

    @Override
    public void onLoadMoreRequested() {
        // Clearing the flag marks a load-more: getStatusType then returns pageNumber and the
        // answer is appended.
        presenter.setLoading(false);
        presenter.loadOrderList();
    }


    @Override
    public String getOrderType() {
        // Tab 0 gives "1", tab 1 "2" and tab 2 "5"; any other tab falls back to "1".
        String orderType = "1";
        switch (tabPosition) {
            case 0:
                orderType = "1";
                break;
            case 1:
                orderType = "2";
                break;
            case 2:
                orderType = "5";
                break;
        }
        return orderType;
    }

    @Override
    public void showConfig(ConfigInfo configInfo, String tstatus, String order_id, String real_getdate) {
        // Fee warning that includes the configured hour limit exactly as the config string gives
        // it.
        String msg2 = "嗒友，订单开始前" + configInfo.getCancle_order_times() + "小时内取消订单将按平台规则收取违约金?";
        // A 获取cancle_order_times 表示 不收违约金 时限
        // ① 若总计到当前时间、距离订单开始时间>不收违约金时限， 则取消订单时不收违约金
        // ② 若总计到当前时间、距离订单开始时间<=不收违约金时限， 则取消订单时收取违约金
        String cancle_order_times = configInfo.getCancle_order_times();
        double orderPendingTime = DateUtils.hoursUntil(real_getdate);
        Double limitHour;
        try {
            limitHour = Double.parseDouble(cancle_order_times);
        } catch (Exception e) {
            // A limit that cannot be parsed becomes 0, so any positive pending time gets the
            // no-fee message. Example: limit "2" with 5 hours pending shows orderCancelMsg, and
            // 1.5 hours shows msg2.
            limitHour = (double) 0;
        }
        if (orderPendingTime > limitHour) {
            showOperationPopup(orderCancelMsg, yes, no, selectedDetail.getTstatus(), selectedDetail.getOrder_id());
        } else {
            showOperationPopup(msg2, yes, no, tstatus, order_id);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same index rule as onOrderChildClick: position indexes adapter.getData().
        OrderBean.OrderListBean.OrderDetail item = (OrderBean.OrderListBean.OrderDetail) adapter.getData().get(position);
        String orderStatus = item.getStatus();
        orderId = item.getOrderID();
        // Tab 1 opens the long-order detail and tab 0 the order detail. Tab 2 opens
        // StartTaskActivity for statuses "2"/"3" and JalmeRelOrderDetailActivity for "0" and "4"
        // to "7"; any other status does nothing.
        if (tabPosition == 1) {
            Intent i = new Intent(getActivity(), LongOrderDetailActivity.class);
            i.putExtra("orderstatus", orderStatus);
            i.putExtra("BranchGPS", item.getTakeBranchGPS());
            i.putExtra("OrderID", orderId);
            startActivity(i);
        } else if (tabPosition == 0) {
            Intent i = new Intent(getActivity(), OrderDetailActivity.class);
            i.putExtra("orderstatus", orderStatus);
            i.putExtra("OrderID", orderId);
            startActivity(i);
        } else if (tabPosition == 2) {
            if (orderStatus.equals("2") || orderStatus.equals("3")) {
                Intent i = new Intent(getActivity(), StartTaskActivity.class);
                i.putExtra("OrderId", orderId);
                startActivity(i);
            } else if (orderStatus.equals("0") || orderStatus.equals("4") || orderStatus.equals("5") || orderStatus.equals("6") || orderStatus.equals("7")) {
                Intent i = new Intent(getActivity(), JalmeRelOrderDetailActivity.class);
                i.putExtra("OrderId", orderId);
                startActivity(i);
            }
        }
    }

    public final void showOperationPopup(String msg, String yes, String hiht2, final String tstatus, final String uuid) {
        final MessageDialog cancelPop = new MessageDialog(getActivity());
        // Passes hiht2 before yes to showConfirm.
        cancelPop.showConfirm(2, UiUtil.getString2(R.string.message_title), msg, hiht2, yes);
        cancelPop.setOnMiddlePopClickListener(id -> {
            switch (id) {
                case R.id.tv_cancel:
                    cancelPop.dismissDialog();
                    break;
                case R.id.tv_sure:
                    // Confirm with status "3" runs a return and with "1", "2" or "9" a typed
                    // cancel; any other status only closes the dialog.
                    if ("3".equals(tstatus)) {
                        presenter.refundOrder(uuid);
                    } else if ("2".equals(tstatus) || "1".equals(tstatus) || "9".equals(tstatus)) {
                        presenter.cancelOrderWithType(uuid);
                    }
                    cancelPop.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public void showMessage(String msg) {
        // Shows presenter messages as a toast.
        ToastUtil.showToast(msg);
    }
}
