/*
 * Shows the owner's work list of rental orders in a pull-to-refresh list and turns taps on each
 * row and its buttons into presenter calls or confirmation dialogs. Loads run through the injected
 * WorkBenchPresenter, and the WorkBenchView callbacks fill the adapter or show the empty layout.
 * Each action result (status, action, operation, trips) and each 102/102 return from a detail
 * screen calls onRefresh, so the list is reloaded after any change. A row-button tap stores the
 * tapped order and its status in selectedOrder and currentStatus. showConfig and the renter dialog
 * later read these values.
 */
package com.sybetor.union.selrarex.workbench;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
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
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.bean.WorkBenchBean;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.slidefragment.PwdInputView;
import com.sybetor.union.selrarex.workbench.detail.WorkBenchDetailAct;
import com.sybetor.union.views.CommenDialogFragment;

import app.image.loader.ImageLoader2;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.workbench.WorkBenchAdapter;
import app.workbench.WorkBenchPresenter;
import app.workbench.WorkBenchView;
import app.util.DateUtils;
import app.util.PhoneMaskUtils;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.carservice.MessageDialog;

import java.util.List;

/**
 * 工作台
 */
public class MyWorkBenchAct extends BaseActivity<WorkBenchPresenter> implements WorkBenchView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipe;

    public WorkBenchAdapter workAdapter;
    /**
     * One-based page index. onRefresh resets it to 1 and each successful load adds one. The view
     * hands it out through getPageIndex.
     */
    public int page = 1;
    public AlertDialog pwdDialog;//验证密码弹框

    @BindDrawable(R.mipmap.percard)
    public Drawable perCard;//个人认证信息完整时的图标
    @BindDrawable(R.mipmap.black_rent_driver)
    public Drawable blackRentDriver;//承租人-驾驶证认证
    @BindDrawable(R.mipmap.black_percard)
    public Drawable blackPerCard;
    @BindDrawable(R.mipmap.rent_driver)
    public Drawable rentDriver;//承租人-驾驶证认证
    @BindDrawable(R.mipmap.black_iv_zm)
    public Drawable blackIvZm;//芝麻信用
    @BindDrawable(R.mipmap.iv_zm)
    public Drawable ivZm;//芝麻信用
    public Dialog cardDialog;//承租人信息弹框

    public MapNavigator mapNavigator;
    /**
     * Set on each row-button tap, before the null check. showConfig reads it later, after the
     * config request returns.
     */
    public WorkBenchBean.OrderWorkListBean selectedOrder; //当前选中的订单
    /**
     * Status of the last row whose button was tapped. The renter dialog reads it to decide whether
     * to mask the phone number.
     */
    public String currentStatus;

    @Override
    public int getLayoutId() {
        return R.layout.act_work_bench;
    }

    @Override
    public String getPageSize() {
        // Page size handed to the presenter as a string, so a page holds ten rows.
        return "10";
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        this.initViews();
    }

    /**
     * First load only. It marks the presenter as refreshing before loading, which pull-to-refresh
     * through onRefresh does not do.
     */
    public final void requestData() {
        presenter.setRefreshing(true);
        presenter.loadWorkBench();
    }

    public final void initViews() {
        mSwipe.setColorSchemeColors(UiUtil.getColor2(R.color.C1));
        mSwipe.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        workAdapter = new WorkBenchAdapter();
        workAdapter.bindToRecyclerView(mRecyclerView);
        // Until the first response arrives, the empty slot shows the loading layout. The result
        // callbacks swap it for the empty layout.
        workAdapter.setEmptyView(R.layout.loading);
        workAdapter.setOnItemClickListener(this);
        workAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(workAdapter);

        requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only reloads when the child screen both was started with 102 and returned 102. Any other
        // result leaves the list untouched.
        if (requestCode == 102 && resultCode == 102) {
            this.onRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the adapter's countdown so it stops ticking once the screen is destroyed.
        workAdapter.cancelCountDown();
    }

    //#########################  刷新 #########////////////////

    @Override
    public void onRefresh() {
        // Resets paging so the reload starts from the first page and replaces the current rows.
        page = 1;
        presenter.loadWorkBench();
    }

    @Override
    public int getPageIndex() {
        return page;
    }

//##############  WorkBenchView ################
    @Override
    public void showWorkBench(BaseResult<WorkBenchBean> result) {
        // Counts up on every successful response, even one with no rows.
        page++;

        WorkBenchBean workBench = result.getData();
        if (workBench != null) {
            List<WorkBenchBean.OrderWorkListBean> data = workBench.getOrderWorkList();
            // A null body, a null list and an empty list all end the same way: the empty layout
            // and cleared data.
            if (data != null && data.size() > 0) {
                workAdapter.setNewData(data);
            } else {
                workAdapter.setEmptyView(R.layout.empty);
                workAdapter.setNewData(null);
            }
        } else {
            workAdapter.setEmptyView(R.layout.empty);
            workAdapter.setNewData(null);
        }
    }

    @Override
    public void showWorkBenchError(BaseResult<WorkBenchBean> result) {
        // On failure, existing rows are dropped and the empty layout is shown.
        workAdapter.setEmptyView(R.layout.empty);
        workAdapter.setNewData(null);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // Stops the swipe spinner before showing the activity's own indicator, so the two never
        // show at once.
        if (mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }

        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showCurrentTrips(BaseResult<List<CurrentTrip>> result) {
        // A reply to the reject request only triggers a reload; the returned trips are not used.
        this.onRefresh();
    }

    @Override
    public void showRenterInfo(BaseResult<RenterInfoBean> result) {
        RenterInfoBean data=result.getData();
        // A reply without data shows no dialog.
        if (data==null){
            return;
        }

        showRenterInfoDialog(data);
    }

    @Override
    public void showConfig(ConfigInfo configInfo, String tstatus, String order_id) {
        String limitStr=configInfo.getCancle_order_times();

        // Hours left until the order's pickup time. They are compared with the configured cancel
        // window, in hours.
        double hours= DateUtils.hoursUntil(selectedOrder.getMake_getdate());
        Double limit;
        // An unparsable or null window counts as 0, so any positive time left takes the plain
        // prompt.
        try{limit=Double.parseDouble(limitStr);}catch (Exception e){limit=0d;}
        // Example: window "2". At 5 hours left, 5 > 2 gives the short confirm prompt. At 1 hour
        // left, the second prompt is shown instead, and it embeds the configured window text.
        if ( hours> limit ){
            showCancelDialog("\u786e\u5b9a\u8981\u53d6\u6d88\u8ba2\u5355\u5417\uff1f","\u662f","\u5426",selectedOrder.getTstatus(),selectedOrder.getOrder_id());
        }else {
            showCancelDialog("\u5c0a\u656c\u7684\u8f66\u4e3b\uff0c\u8ba2\u5355\u5f00\u59cb\u524d"+configInfo.getCancle_order_times()
                            +"\u5c0f\u65f6\u5185\u53d6\u6d88\u8ba2\u5355\u5c06\u6309\u5e73\u53f0\u89c4\u5219\u6536\u53d6\u60a8\u7684\u8fdd\u7ea6\u91d1\uff0c\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\u5417\uff1f","\u662f","\u5426",tstatus,order_id);
        }

    }

    public final void showCancelDialog(String contentTv,String sure,String left,String tstatus,String order_id) {
        MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.showConfirm(2, UiUtil.getString2(R.string.message_title), contentTv, left, sure);
        // Only the confirm button sends the request. Both buttons close the dialog.
        messageDialog.setOnMiddlePopClickListener(id -> {
            switch (id) {
                case R.id.tv_cancel:
                    messageDialog.dismissDialog();
                    break;
                case R.id.tv_sure:
                    // Sends the order id with status "2" to the trip-status request. The reply
                    // arrives in showStatusResult, which reloads the list.
                    presenter.loadTripStatus(order_id,"2");
                    messageDialog.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public void showStatusResult(BaseResult baseResult) {
        this.onRefresh();
    }

    @Override
    public void showActionResult(BaseResult baseResult) {
        this.onRefresh();
    }

    @Override
    public void showOperationResult(BaseResult baseResult) {
        this.onRefresh();
    }


//####################### 列表事件或订单事件 #############
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Statuses "0" and "1" open the work-bench detail screen, which receives the whole row.
        // Any other status opens the owner order detail screen, which receives only the order id.
        WorkBenchBean.OrderWorkListBean item = (WorkBenchBean.OrderWorkListBean) adapter.getItem(position);
        Intent intent = new Intent();
        switch (item.getTstatus()) {
            case "0":
            case "1":
                intent.setClass(this, WorkBenchDetailAct.class);
                intent.putExtra("key_order_detail", item);
                break;
            default:
                intent.setClass(this, OwnerOrderDetailAct.class);
                intent.putExtra("order_detail", item.getOrder_id());
        }
        // Request code 102 pairs with onActivityResult, which reloads when the child screen
        // returns 102.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorkBenchBean.OrderWorkListBean item = (WorkBenchBean.OrderWorkListBean) adapter.getItem(position);
        // Stored before the null check, so a null item still overwrites the previous selection.
        this.selectedOrder=item;
        if (item == null) {
            return;
        }
        this.currentStatus=item.getTstatus();
        FragmentManager manager = getSupportFragmentManager();
        switch (view.getId()) {

            // The right button's action depends on status. "0" accepts the reservation, "4"
            // settles and "9" asks for the order password. Other statuses do nothing.
            case R.id.tv_btn_right:
                switch (currentStatus) {
                    case "0":
                        this.showAcceptDialog(view, item.getReserve_id(), manager);
                        break;
                    case "4":
                        this.showSettleDialog(view, item.getOrder_id(), manager);
                        break;
                    case "9":
                        this.showPasswordDialog(item.getOrder_id());
                        break;
                }
                break;
            case R.id.tv_btn_left:
                switch (currentStatus) {
                    case "0"://拒绝
                        this.showRejectDialog(item.getReserve_id(), manager);
                        break;
                    case "2"://取消订单
                    case "9"://取消订单
                        // Cancelling an order with status "2" or "9" first fetches config.
                        // showConfig takes the same status and order id and chooses which cancel
                        // prompt to show.
                        presenter.loadConfig(item.getTstatus(),item.getOrder_id());
                        break;
                    case "4":
                        Intent intent = new Intent(this, CarLocationActivity.class);
                        // A null car id is sent as an empty string so the location screen always
                        // gets the extra.
                        intent.putExtra("carid", item.getCar_id() == null ? "" : item.getCar_id());
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.tv_phone_num://查看承租人信息

                presenter.loadRenterInfo(item.getUser_id());
                break;
            case R.id.tv_open_map:
                // Orders with car delivery navigate to the delivery point and address. Others
                // navigate to the pickup point and place.
                mapNavigator.showMapFromView(
                        item.isIf_give_car()? item.getGive_car_gps(): item.getGet_gps(),
                        item.isIf_give_car()? item.getGive_car(): item.getGet_place(), mSwipe);
                break;
        }

    }

    //输入订单口令
    public final void showPasswordDialog(String orderId) {
        View viewSys = LayoutInflater.from(this).inflate(R.layout.pop, null);
        PwdInputView pwdInputView = (PwdInputView) viewSys.findViewById(R.id.pwd_input_view1);
        pwdDialog = new AlertDialog.Builder(this).setMessage("\u9a8c\u8bc1\u8ba2\u5355\u53e3\u4ee4").setView(viewSys).create();
        viewSys.findViewById(R.id.tv_cancel).setOnClickListener(v -> pwdDialog.dismiss());
        viewSys.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // A blank trimmed code only shows a toast and leaves the dialog open for another try.
            String code = pwdInputView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u53e3\u4ee4");
                return;
            }
            // Closes the dialog first, then sends the order id and code to submitCarAction. The
            // reply lands in showActionResult, which reloads the list.
            pwdDialog.dismiss();
            presenter.submitCarAction(orderId, code);
        });
        // Once the dialog is visible, this focuses the input, switches it to phone-pad entry and
        // toggles the soft keyboard open. Without an InputMethodManager it skips the keyboard.
        pwdDialog.setOnShowListener(dialogInterface -> {
            pwdInputView.requestFocus();
            pwdInputView.setInputType(InputType.TYPE_CLASS_PHONE);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) return;
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        pwdDialog.show();
    }



    //显示承租人信息弹框
    public final void showRenterInfoDialog(RenterInfoBean renterInfoBean) {
        View viewSys = LayoutInflater.from(this).inflate(R.layout.item_card_dialog, null);
        TextView nameView = (TextView) viewSys.findViewById(R.id.tv_name);
        TextView driverOldView = (TextView) viewSys.findViewById(R.id.tv_driverOld);
        TextView phoneView = (TextView) viewSys.findViewById(R.id.tv_phone);
        ImageView headsView = (ImageView) viewSys.findViewById(R.id.iv_heads);
        ImageView perCardView = (ImageView) viewSys.findViewById(R.id.iv_percard);
        ImageView driverCardView = (ImageView) viewSys.findViewById(R.id.iv_driverCard);
        ImageView zmView = (ImageView) viewSys.findViewById(R.id.iv_zm);

        phoneView.setOnClickListener(v -> {
            cardDialog.dismiss();
            // Dials whatever text the phone view shows, trimmed, after closing the card dialog.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneView.getText().toString().trim()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
        nameView.setText(renterInfoBean.getUser_name());
        driverOldView.setText(renterInfoBean.getDriveyears());
        //状态小于2时号码打码显示
        String phone=renterInfoBean.getMobile();
        // Example: status "0" or "1" gives a masked number, while "2" and above show it in full.
        // An empty status also shows it in full.
        boolean masked=!TextUtils.isEmpty(currentStatus) && Integer.valueOf(currentStatus)<2;
        phoneView.setText(masked? PhoneMaskUtils.maskPhone(phone): phone);
        if (!TextUtils.isEmpty(renterInfoBean.getHead_img()))
            ImageLoader2.with(this).load(renterInfoBean.getHead_img()).into(headsView);
        // The full ID-card icon needs both the front and the back status to equal "2". Otherwise
        // the black variant is used.
        if ("2".equals(renterInfoBean.getIdcard_status()) && "2".equals(renterInfoBean.getIdcardback_status()))
            perCardView.setImageDrawable(perCard);
        else
            perCardView.setImageDrawable(blackPerCard);

        // Chooses between the two driver-licence icons. A status of "2" picks the
        // black_rent_driver drawable.
        if ("2".equals(renterInfoBean.getDrivelicense_status()))
            driverCardView.setImageDrawable(blackRentDriver);
        else
            driverCardView.setImageDrawable(rentDriver);

        Double score;
        // A score that cannot be parsed counts as 0. Only a score above 0 picks the black_iv_zm
        // drawable.
        try{score=Double.parseDouble(renterInfoBean.getZmscore());}catch (Exception e){score=0d;}
        if (score > 0)
            zmView.setImageDrawable(blackIvZm);
        else
            zmView.setImageDrawable(ivZm);

        // Kept in a field so the phone-number click can dismiss it.
        cardDialog = new AlertDialog.Builder(this).setView(viewSys).create();
        cardDialog.show();
    }


    //拒绝承租人的预约
    public final void showRejectDialog(String reserve_id, FragmentManager manager) {
        CommenDialogFragment fragment = new CommenDialogFragment(2, UiUtil.getString2(R.string.message_title), "\u786e\u8ba4\u62d2\u7edd\u8be5\u79df\u5ba2\u7684\u9884\u7ea6\u5417\uff1f", "\u5426", "\u662f");
        fragment.setOnMiddlePopClickListener(id -> {
            // Only the confirm button sends the reject, with status "2". The reply reaches
            // showCurrentTrips, which reloads the list. Either button closes the dialog.
            if (id == R.id.tv_sure) {
                presenter.loadCurrentTrips(reserve_id, "2");
            }
            fragment.dismiss();
        });
        fragment.show(manager, "");
    }

    //接受预约
    public final void showAcceptDialog(View v, String item, FragmentManager manager) {
        CommenDialogFragment fragment = new CommenDialogFragment(2, UiUtil.getString2(R.string.message_title), "\u786e\u8ba4\u63a5\u53d7\u8be5\u9884\u7ea6\u5417\uff1f", "\u5426", "\u662f");
        fragment.setOnMiddlePopClickListener(id -> {
            if (id == R.id.tv_sure) {
                // Sends only the reservation id. The reply is handled by a result callback that
                // reloads the list.
                presenter.loadUpdateState(item);
            }
            fragment.dismiss();
        });
        fragment.show(manager, "");
    }

    //结算订单
    public final void showSettleDialog(View v, String item, FragmentManager manager) {
        CommenDialogFragment fragment = new CommenDialogFragment(2,
                UiUtil.getString2(R.string.message_title), UiUtil.getString2(R.string.settleCar_messg), UiUtil.getString2(R.string.sure_settleCar), UiUtil.getString2(R.string.no_settleCar));
        fragment.setOnMiddlePopClickListener(id -> {
            // checkOrderState runs only when the dialog reports the tv_cancel id. Any click closes
            // the dialog.
            if (id == R.id.tv_cancel) {
                presenter.checkOrderState(item);
            }
            fragment.dismiss();
        });
        fragment.show(manager, "");
    }

}
