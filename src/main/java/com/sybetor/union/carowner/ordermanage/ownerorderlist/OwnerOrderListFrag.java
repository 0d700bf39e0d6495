/*
 * Shows one status-filtered list of the owner's orders with pull-to-refresh and incremental load
 * more, and acts on the buttons in each row. Both refresh and load more call
 * presenter.loadOrderList with pageNo and orderStatus. The presenter's loading flag then tells
 * showOrderList whether to replace the rows or append to them. Row buttons open dialogs or start
 * presenter calls, and each commit, delete or operation result reloads page one. selectedOrder and
 * tStatus keep the last tapped row for the showConfig and showRenterInfo callbacks, which run
 * after the presenter answers.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.OwnerOrderListAdapter;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.slidefragment.PwdInputView;

import com.bumptech.glide.Glide;

import owner.order.OwnerOrderListView;
import owner.order.OwnerOrderListPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.util.DateUtils;
import app.util.PhoneMaskUtils;
import app.carservice.MessageDialog;

import java.util.Collection;
import java.util.List;

public class OwnerOrderListFrag extends BaseFragment<OwnerOrderListPresenter> implements OwnerOrderListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * 页码
     */
    public int pageNo = 1;
    public OwnerOrderListAdapter orderAdapter;
    public MapNavigator helper;
    /**
     * Row whose button was tapped last. onItemChildClick sets it even when the row is null, and
     * showConfig reads it once the presenter has loaded the config.
     */
    public OrderBean.OrderListBean.OrderDetail selectedOrder;
    public AlertDialog pwdDialog;
    public AlertDialog renterDialog;
    public PwdInputView pwdInputView;
    /**
     * Status filter taken from the order_status argument. It stays null when there are no
     * arguments and is passed unchanged to every loadOrderList call.
     */
    public String orderStatus;
    @BindDrawable(R.mipmap.black_percard)
    public Drawable blackPerCard;
    @BindDrawable(R.mipmap.percard)
    public Drawable perCard;
    @BindDrawable(R.mipmap.black_iv_zm)
    public Drawable blackIvZm;
    @BindDrawable(R.mipmap.iv_zm)
    public Drawable ivZm;
    @BindDrawable(R.mipmap.black_rent_driver)
    public Drawable blackRentDriver;
    @BindDrawable(R.mipmap.rent_driver)
    public Drawable rentDriver;
    @BindString(R.string.cancel)
    public String cancel;
    @BindString(R.string.noCancle)
    public String noCancel;
    @BindString(R.string.sure_settleCar)
    public String sureSettleCar;
    @BindString(R.string.no_settleCar)
    public String noSettlerCar;
    @BindString(R.string.canle_messg)
    public String canleMessg;
    @BindString(R.string.settleCar_messg)
    public String settleCarMessg;
    /**
     * Status of the last tapped row. It is kept so that showRenterInfoDialog, which runs after
     * loadRenterInfo returns, can decide whether to mask the phone number.
     */
    public String tStatus;

    /**
     * The bundle carries the order_status string that initView reads.
     */
    public static OwnerOrderListFrag newInstance(Bundle args) {

        OwnerOrderListFrag fragment = new OwnerOrderListFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_order_list;
    }

    @Override
    public void injectComponent(PresenterComponent component) {

        component.presenterModule(new ConfigModule(this)).inject(this);

    }

    @Override
    public void initView() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            orderStatus = arguments.getString("order_status");
        }

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.C1));
        swipeRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OwnerOrderListAdapter();
        recyclerView.setAdapter(orderAdapter);
        // The loading layout shows until the first refresh returns; an empty refresh swaps it for
        // empty_data.
        orderAdapter.setEmptyView(R.layout.loading, recyclerView);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        orderAdapter.setOnItemChildClickListener(this);
        orderAdapter.setOnItemClickListener(this);

    }

    @Override
    public void showOrderList(BaseResult<OrderBean.OrderListBean> result) {

        // This counts every response, even one with no data. For example, a refresh requests page
        // 1 and its response moves pageNo to 2; the next load more then requests page 2, and its
        // response moves pageNo to 3.
        ++pageNo;

        OrderBean.OrderListBean orderListBean = result.getData();
        if (orderListBean == null) {
            return;
        }

        List<OrderBean.OrderListBean.OrderDetail> orderBeanData = orderListBean.getYueCheOrderList();

        // isLoading is true after onRefresh or a result reload and false after
        // onLoadMoreRequested, so it decides between replacing and appending the rows.
        if (presenter.isLoading()) { //刷新
            if (orderBeanData == null || orderBeanData.size() < 1) {
                orderAdapter.setEmptyView(R.layout.empty_data);
                // Clearing the rows lets the empty_data view appear.
                orderAdapter.setNewData((List) null);
            } else { //加载成功
                orderAdapter.setNewData(orderBeanData);
            }
        } else {//加载更多
            // A null or empty list ends load more.
            if (orderBeanData == null || orderBeanData.size() < 1) {
                orderAdapter.loadMoreEnd();
            } else {
                orderAdapter.addData((Collection) orderListBean.getYueCheOrderList());
                // Ends this load-more round so that the adapter can request the next page.
                orderAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * After a passphrase commit, the list reloads from page 1 in refresh mode.
     */
    @Override
    public void showCommitResult(BaseResult data) {
        presenter.setLoading(true);
        pageNo = 1;
        presenter.loadOrderList(pageNo, orderStatus);
    }

    @Override
    public void showDeleteResult(BaseResult result) {
        presenter.setLoading(true);
        pageNo = 1;
        presenter.loadOrderList(pageNo, orderStatus);
    }

    /**
     * Each call builds a new dialog, so pwdInputView and pwdDialog refer to the latest one.
     */
    public final void showPwdDialog(String order_Id) {

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop, null);
        pwdInputView = inflate.findViewById(R.id.pwd_input_view1);
        pwdDialog = new AlertDialog.Builder(getActivity())
                .setMessage("验证订单口令")
                .setView(inflate)
                .create();

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> pwdDialog.dismiss());
        inflate.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String trim = pwdInputView.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and leaves the dialog open. Otherwise
            // the trimmed text is sent with the order id and the dialog closes.
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.showToast("请输入验证口令");
                return;
            }
            presenter.commitOrder(order_Id, trim);
            pwdDialog.dismiss();
        });
        // Focus, the phone keypad and the soft keyboard toggle are applied only once the dialog is
        // showing, because the input view is not on screen before that.
        pwdDialog.setOnShowListener(dialog -> {
            pwdInputView.requestFocus();
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        pwdDialog.show();
    }

    @Override
    public void hideLoading() {

        // The null checks cover calls that arrive after unbind has cleared the views.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }

    }

    @Override
    public void showLoading() {

        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }

    }

    @Override
    public void onRefresh() {
        presenter.setLoading(true);
        pageNo = 1;
        presenter.loadOrderList(pageNo, orderStatus);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The list reloads from page one every time the fragment starts, including when the user
        // comes back from the detail or location screens.
        onRefresh();

    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh mode is turned off so that showOrderList appends; pageNo keeps its current
        // value.
        presenter.setLoading(false);
        presenter.loadOrderList(pageNo, orderStatus);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showOperateResult(BaseResult operateResult) {
        //重新调用接口
        presenter.setLoading(true);
        pageNo = 1;
        presenter.loadOrderList(pageNo, orderStatus);
    }

    @Override
    public void showRenterInfo(RenterInfoBean bean) {
        if (bean == null) {
            return;
        }
        showRenterInfoDialog(bean);
    }

    public final void showRenterInfoDialog(RenterInfoBean bean) {

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_card_dialog, null);

        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_driverOld = inflate.findViewById(R.id.tv_driverOld);
        TextView tv_phone = inflate.findViewById(R.id.tv_phone);
        ImageView iv_head = inflate.findViewById(R.id.iv_heads);
        ImageView iv_card = inflate.findViewById(R.id.iv_percard);
        ImageView iv_driverCard = inflate.findViewById(R.id.iv_driverCard);
        ImageView iv_zm = inflate.findViewById(R.id.iv_zm);

        tv_name.setText(bean.getUser_name());
        tv_driverOld.setText(bean.getDriveyears());
        String phone = bean.getMobile();

        // The number is masked when the last tapped row's status is a number below 2, for example
        // "1". With "2" or higher, or with no status, the full number is shown.
        if (!TextUtils.isEmpty(tStatus) && Integer.valueOf(tStatus) < 2) {
            phone = PhoneMaskUtils.maskPhone(phone);

        }
        tv_phone.setText(phone);

        // Closes the dialog first, then dials the text shown on screen, which is the masked form
        // when masking applied.
        tv_phone.setOnClickListener(v -> {
            renterDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString().trim()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        if (!TextUtils.isEmpty(bean.getHead_img())) {
            Glide.with(this).load(bean.getHead_img()).into(iv_head);
        }


        // perCard is used only when both the front and back ID card statuses equal "2"; any other
        // value, including null, gives blackPerCard.
        if ("2".equals(bean.getIdcard_status()) && "2".equals(bean.getIdcardback_status())) {
            iv_card.setImageDrawable(perCard);
        } else {
            iv_card.setImageDrawable(blackPerCard);
        }

        // A driving licence status of "2" selects blackRentDriver; any other value selects
        // rentDriver.
        if ("2".equals(bean.getDrivelicense_status())) {
            iv_driverCard.setImageDrawable(blackRentDriver);
        } else {
            iv_driverCard.setImageDrawable(rentDriver);
        }

        Double zmscore = 0.00;

        // A null or non-numeric score throws and leaves the value at 0, which selects ivZm. A
        // score such as "650" selects blackIvZm.
        try {
            zmscore = Double.parseDouble(bean.getZmscore());
        } catch (Exception e) {
            // unparsable score counts as zero
        }

        if (zmscore > 0) {
            iv_zm.setImageDrawable(blackIvZm);
        } else {
            iv_zm.setImageDrawable(ivZm);
        }

        renterDialog = new AlertDialog.Builder(getActivity())
                .setView(inflate)
                .create();

        renterDialog.show();
    }

    @Override
    public void showConfig(ConfigInfo data, String status, String orderId) {

        // Nothing is shown if the config arrives when no row is selected.
        if (selectedOrder == null) {
            return;
        }

        String cancle_order_times = data.getCancle_order_times();

        // DateUtils.hoursUntil is applied to the selected order's real_getdate and compared with
        // the config limit. With a limit of "24", a value of 30 gives the plain confirmation and a
        // value of 10 gives the penalty warning.
        double hoursUntil = DateUtils.hoursUntil(selectedOrder.getReal_getdate());

        Double hours = 0.00;

        try {
            hours = Double.parseDouble(cancle_order_times);
        } catch (Exception e) {
            // unparsable limit counts as zero
        }

        // A missing or non-numeric limit leaves hours at 0, so any positive hoursUntil takes the
        // plain branch.
        if (hoursUntil > hours) {

            // This branch takes the status and id from selectedOrder; the other branch uses the
            // callback arguments.
            showConfirmDialog("确定要取消订单吗？", cancel, noCancel, selectedOrder.getTstatus(), selectedOrder.getOrder_id());

        } else {

            //弹窗显示
            showConfirmDialog("尊敬的车主，订单开始前" + data.getCancle_order_times() + "小时内取消订单将按平台规则收取您的违约金，确认取消订单吗？", cancel, noCancel, status, orderId);

        }

    }

    /**
     * Builds a new two-button MessageDialog on each call; status and orderId decide which
     * presenter action runs.
     */
    public final void showConfirmDialog(String message, String sure, String cancel, String status, String orderId) {

        MessageDialog messageDialog = new MessageDialog(getActivity());

        messageDialog.showConfirm(2, UiUtil.getString2(R.string.message_title), message, sure, cancel);

        messageDialog.setOnMiddlePopClickListener(id -> {
            // The tv_cancel id runs the action picked by status: "9" or "2" finishes the order,
            // "4" deletes it and "1" cancels it. Any other status only closes the dialog. tv_sure
            // just dismisses.
            switch (id) {
                case R.id.tv_cancel:
                    switch (status) {
                        case "9":
                        case "2":
                            presenter.finishOrder(orderId);
                            break;
                        case "4":
                            presenter.deleteOrder(orderId);
                            break;
                        case "1":
                            presenter.cancelOrder(orderId);
                            break;
                    }
                    messageDialog.dismissDialog();
                    break;
                case R.id.tv_sure:
                    messageDialog.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen and passes only the order id, under the key order_detail.
        OrderBean.OrderListBean.OrderDetail data = (OrderBean.OrderListBean.OrderDetail) adapter.getData().get(position);
        if (data == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), OwnerOrderDetailAct.class);
        intent.putExtra("order_detail", data.getOrder_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        OrderBean.OrderListBean.OrderDetail data = (OrderBean.OrderListBean.OrderDetail) adapter.getData().get(position);
        // The row is stored before the null check, so a null row also clears the previous
        // selection.
        selectedOrder = data;
        if (data == null) {
            return;
        }
        tStatus = data.getTstatus();
        switch (view.getId()) {
            case R.id.tv_sureGetCar:
                // Uses the row's own status, so statuses "9" or "2" lead to finishOrder, "4" to
                // deleteOrder and "1" to cancelOrder.
                showConfirmDialog(settleCarMessg, sureSettleCar,noSettlerCar,data.getTstatus(),data.getOrder_id());

                break;
            case R.id.tv_take_car:
                showPwdDialog(data.getOrder_id());
                break;
            case R.id.tv_lookLocation:
                //查看定位
                Intent intent = new Intent(getActivity(), CarLocationActivity.class);
                // Sends an empty string when the car id is null.
                intent.putExtra("carid", data.getCar_id() == null ? "" : data.getCar_id());
                startActivity(intent);
                break;
            // Cancelling first fetches the config; showConfig then chooses the dialog text and
            // uses the selectedOrder set above.
            case R.id.tv_cancel:
                //取消订单
                presenter.loadConfig(data.getTstatus(), data.getOrder_id());
                break;
            case R.id.tv_icon:
                presenter.loadRenterInfo(data.getUser_id());
                break;
            case R.id.tv_leasePhone:
                callPhone(data.getUser_phone());
                break;
            case R.id.tv_goMap:
                //调用导航
                boolean if_give_car = data.getIf_give_car();
                // Navigates to the give-car GPS and address when if_give_car is true, and
                // otherwise to the get-place GPS and name.
                helper.showMapFromView(if_give_car ? data.getGive_car_gps() : data.getGet_place_gps(), if_give_car ? data.getGive_car_address() : data.getGet_place(), recyclerView);
                break;
            default:
                break;
        }
    }

    public final void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
