/*
 * Shows a car-rental order while it waits for pickup and while the car is in use, and runs the
 * door, pickup, return and cancel actions. Order data reaches showOrderDetail through CarPayView
 * callbacks from the injected presenter. That method sends statuses 0, 1, 4, 5, 6 and 7 to another
 * screen; for any other status it fills the views, switches between the pickup and return button
 * groups, and starts a countdown for reserved orders. Clicks read the current location and call
 * presenter methods. Photo activities report back through onActivityResult with result codes 123
 * and 124, which lead on to the payment check or to coupon loading. Pull-to-refresh, a 60-second
 * repeating runnable and an "updateOrder" broadcast all reload the order, and every path shares
 * orderDetail, carId and orderId.
 */
package com.sybetor.union.syneren.resercardetail;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.toViewAndUploadPic.ToViewActivity;
import com.sybetor.union.activity.toViewAndUploadPic.backcar.BackCarViewPhoto;
import com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhoto;
import com.sybetor.union.bean.CouponsAmount;
import com.sybetor.union.bean.OrderDetailBean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.carusefragment.BackCarLastStepFragment;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.views.CarStatusDialog;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.syneren.payment.CarPayPresenter;
import app.syneren.payment.CarPayView;
import app.util.ApiClient;
import app.util.LocationHelper;
import app.util.RxTimer;
import app.util.TimeFormat;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.carservice.MessageDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 计算费用的fragment
 * <p>
 * 还车
 */
public class CarPayCaculateFragment
        extends BaseFragment<CarPayPresenter>
        implements CarPayView {

    @BindView(R.id.lock_back_branch_name)
    public TextView tv_branchName;

    @BindView(R.id.lock_back_branch_address)
    public TextView tVBranchAddr;

    @BindView(R.id.tv_order_id)
    public TextView tvOrderid;

    @BindView(R.id.iv_car_image)
    public ImageView ivCar;

    @BindView(R.id.tv_car_detail)
    public TextView tvCarDetail;

    // 车牌号
    @BindView(R.id.tv_car_plate)
    public TextView tv_chepaihao;

    @BindView(R.id.tv_timePuse_detail)
    public TextView tv_timepay;

    // 里程费率

    @BindView(R.id.tv_mileage)
    public TextView tv_milepay;

    /**
     * 不计免赔
     */
    @BindView(R.id.tv_bjmp)
    public TextView tv_bujimianpei;

    @BindView(R.id.rl_raisePrice)
    public RelativeLayout rl_raisePrice;

    // 保险rl
    @BindView(R.id.rl_ipo)
    public RelativeLayout rl_ipo;

    //  加价
    @BindView(R.id.tv_raisePrice)
    public TextView tv_raisePrice;

    // 时间小字
    @BindView(R.id.tv_timepuse_message)
    public TextView tvTimeDetail;

    //  里程小字
    @BindView(R.id.tv_mileage_message)
    public TextView tvMileDetail;

    @BindView(R.id.tv_distance2)
    public TextView tvDistance;

    @BindView(R.id.m_swipe)
    public SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.btn_cancleorder)
    public Button btnCancleorder;

    @BindView(R.id.tv_back_branch_btn)
    public TextView btnGetCar;

    /**
     * Disabled in startCountdown when no reservation time is left, so pickup cannot be started
     * then.
     */
    @BindView(R.id.ll_bottom_btns)
    public View llBtnGetCar;

    /**
     * Shown for every status except "2"; see updateBranchVisibility.
     */
    @BindView(R.id.ll_top_buttons)
    public View llTopBtns;


    /**
     * Return-car button group, visible whenever the pickup group (lr2) is hidden.
     */
    @BindView(R.id.lr1)
    public View llBackCarBtn;

    @BindView(R.id.lr2)
    public View llGetCarBtn;

    /**
     * Pickup-branch block, shown only while the order status is "2".
     */
    @BindView(R.id.ll_branch_info)
    public View tvBranchInfo;

    @BindView(R.id.view_line)
    public View lineBranch;

    @BindView(R.id.tv_power)
    public TextView tvPower;

    @BindView(R.id.tv_seats)
    public TextView tvSeats;

    /**
     * Never read from the arguments; showOrderDetail fills it from the first loaded order when it
     * is empty, and it is passed to most presenter calls.
     */
    public String carId;

    public String orderId;

    /**
     * Overwritten from locationHelper on each click and photo result; the retry dialogs in
     * onCouponsLoaded reuse whatever these fields last held.
     */
    public String latitude;

    public String longitude;

    /**
     * Created in initListeners and read on every click, so clicks depend on initView having run.
     */
    public LocationHelper locationHelper;

    public FragmentActivity activity;

    /**
     * Holds the current countdown subscription; startCountdown replaces it and onDestroy disposes
     * it so ticks stop after the fragment is gone.
     */
    public Disposable disposable;

    /**
     * Set once pickup photos are done or the door is opened; while true the cancel button does
     * nothing.
     */
    public boolean isPhotoTaken;

    /**
     * Stays null until the first showOrderDetail call, which is why several click branches return
     * early when it is missing.
     */
    public OrderDetailBean orderDetail;

    @Override
    public void injectComponent(PresenterComponent component) {
        // Registers this fragment with ConfigModule so that the injected presenter reports back to
        // the CarPayView methods here.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carpaycaculate1;
    }

    @Override
    public void initView() {
        // initArguments goes first because it sets activity and orderId, which the listeners and
        // refresh calls rely on.
        initArguments();
        initListeners();
    }


    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoading() {
        // Stops the pull-to-refresh spinner so only the shared loading indicator shows.
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
        showLoading3();
    }

    /**
     * Only the confirm button (tv_sure) does anything: it opens GetCarViewPhoto with request code
     * 0, and a finished pickup returns result 123 to onActivityResult.
     */
    public final void openGetCarPhotoDialog() {
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title),
                UiUtil.getString2(R.string.photo_msg), null, UiUtil.getString2(R.string.sure_photo));
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int which) {
                if (which == R.id.tv_sure) {
                    Intent intent = new Intent(getActivity(),
                            GetCarViewPhoto.class);
                    intent.putExtra("ORDERID", orderDetail.getOrderID());
                    startActivityForResult(intent, 0);
                    dialog.dismissDialog();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pickup and return photo screens both use request code 0; the result code tells them
        // apart (123 pickup, 124 return), and any other code is ignored.
        if (requestCode == 0) {
            switch (resultCode) {
                //取车拍照结束【开门】
                case 123:
                    // Marks the local copy so later door and pickup clicks skip the photo step
                    // without waiting for a reload.
                    orderDetail.setGetOrderAlbums("true");
                    isPhotoTaken = true;
                    longitude = locationHelper.getLatitude();
                    latitude = locationHelper.getLongitude();
                    presenter.checkPayment(carId, orderId, longitude + "," + latitude);
                    break;
                case 124: //还车拍照
                    // onCancelResult checks this flag, so the next return attempt goes straight to
                    // coupon loading instead of asking for photos again.
                    orderDetail.setBackOrderAlbums("true");
                    // 开始计算费用
                    longitude = locationHelper.getLatitude();
                    latitude = locationHelper.getLongitude();
                    presenter.loadCoupons(carId, orderId, longitude + "," + latitude);
                    break;
            }
        }
    }

    @OnClick({R.id.lockdoor, R.id.opendoor, R.id.voicedoor,
            R.id.tv_keFusevice,
            R.id.tv_outOfPlace,
            R.id.btn_cancleorder,
            R.id.ll_btn_get_car,
            R.id.tv_bjmp,
            R.id.tv_navigation,
            R.id.btn_back_car,
            R.id.tv_driverGuide,
            R.id.ll_get_branch_navi,
            R.id.ll_branch_scene,
            R.id.btn_lofo_back_branch

    })
    public void onClick(View v) {
        // The location is read before the switch, so every branch sees the current position,
        // including branches that never send it.
        MapNavigator mapNavigator = MapNavigator.getInstance();
        longitude = locationHelper.getLatitude();
        latitude = locationHelper.getLongitude();
        switch (v.getId()) {
            // 上锁
            case R.id.lockdoor:
                // When ApiClient.checkLocation fails, the user is asked for location and nothing
                // is sent.
                if (ApiClient.checkLocation(activity)) {
                    presenter.requestPay(carId, orderId, longitude + "," + latitude);
                } else {
                    ApiClient.requestLocation((Context) activity);
                }
                break;
            //开门
            case R.id.opendoor:
                if (orderDetail == null) {
                    return;
                }
                // 还没拍取车照片时先提示拍照
                if ("false".equals(orderDetail.getGetOrderAlbums())) {
                    openGetCarPhotoDialog();
                    return;
                }
                isPhotoTaken = true;
                if (ApiClient.checkLocation(activity)) {
                    presenter.checkPayment(carId, orderId, longitude + "," + latitude);
                } else {
                    ApiClient.requestLocation((Context) activity);
                }

                break;
            case R.id.voicedoor:
                presenter.cancelOrderRequest(carId, orderId, longitude + "," + latitude);
                break;
            case R.id.tv_keFusevice: {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UiUtil.getString2(R.string.com_phone_num)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            break;
            case R.id.tv_outOfPlace: {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                // H5Activity chooses its page from the integer H5ACTIVITY extra; this page also
                // receives the car id.
                intent.putExtra("H5ACTIVITY", 19);
                intent.putExtra("carid", carId);
                startActivity(intent);
            }
            break;
            case R.id.tv_navigation:
            case R.id.ll_get_branch_navi: {
                if (orderDetail == null) {
                    return;
                }
                // Always navigates to the pickup branch, whatever the order status, with the swipe
                // layout as the anchor view.
                mapNavigator.showMapFromView(orderDetail.getGetBranchGPS(),
                        orderDetail.getGetBranchName(), mSwipeRefreshLayout);
            }
            break;
            // 取消订单
            case R.id.btn_cancleorder:
                // 当处于拍照状态的时候，取消按钮不可用
                if (isPhotoTaken) {
                    return;
                }
                // Asks for confirmation first; on confirm finishOrder is sent, and onFinishResult
                // closes the activity whatever the reply.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(UiUtil.getString2(R.string.message_title)).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        longitude = locationHelper.getLatitude();
                        latitude = locationHelper.getLongitude();
                        presenter.finishOrder(orderId, longitude + "," + latitude);
                    }
                }).setMessage("确定要取消吗？")
                        .setNegativeButton("取消", null)
                        .create();
                builder.show();
                break;
            // 跳转到首页的还车分支
            case R.id.btn_lofo_back_branch: {
                // Hands control to MainActivity with a marker extra and the car id, so the home
                // screen can open its return-branch view.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("key_for_back_branch", "value_for_back_branch");
                intent.putExtra("key_car_id", carId);
                startActivity(intent);
            }
            break;
            case R.id.ll_btn_get_car:
                // The location check comes before the order check, so missing location prompts the
                // user even when no order has loaded yet.
                if (ApiClient.checkLocation(activity)) {

                    // Like the door-open and branch-scene branches, nothing happens until the
                    // order has loaded.
                    if (orderDetail == null) {
                        return;
                    }
                    // Same photo-first rule as the door branch: until pickup photos exist, the
                    // photo screen opens instead of the payment check.
                    if ("false".equals(orderDetail.getGetOrderAlbums())) {
                        Intent intent1 = new Intent(getActivity(),
                                GetCarViewPhoto.class);
                        intent1.putExtra("ORDERID", orderDetail.getOrderID());
                        startActivityForResult(intent1, 0);
                    } else {
                        presenter.checkPayment(carId, orderId, longitude + "," + latitude);
                    }
                } else {
                    ApiClient.requestLocation((Context) activity);
                }
                break;
            case R.id.tv_driverGuide: {
                Intent intent = new Intent(activity, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 9);
                activity.startActivity(intent);
            }
            break;
            case R.id.tv_bjmp: {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("H5ACTIVITY", 17);
                startActivity(intent);
            }
            break;
            // 还车拍照
            case R.id.btn_back_car:
                // Location is required before anything else; without it the user is prompted and
                // the return stops here.
                if (!ApiClient.checkLocation(activity)) {
                    ApiClient.requestLocation((Context) activity);
                    return;
                }

                if (orderDetail == null) {
                    return;
                }
                // Status "-3" is the paused order; returning is refused with a toast.
                if ("-3".equals(orderDetail.getStatus())) {
                    ToastUtil.showToast("订单暂停状态，无法还车");
                    return;
                }
                presenter.returnCar(carId, orderId, longitude + "," + latitude);

                break;
            // 网点现场
            case R.id.ll_branch_scene:
                if (orderDetail == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ToViewActivity.class);

                // Status "3" (in use) shows the return branch; every other status, including "2"
                // and "-3", shows the pickup branch.
                if ("3".equals(orderDetail.getStatus())) {
                    intent.putExtra("branchID", orderDetail.getBackBranchID());
                } else {
                    intent.putExtra("branchID", orderDetail.getGetBranchID());
                }
                startActivity(intent);
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 防止activity销毁后，倒计时还在运行
        if (disposable != null)
            disposable.dispose();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the 60-second refresh so the presenter is not asked to reload after the view is
        // gone, and unregisters the receiver registered in initListeners.
        handler.removeCallbacks(refreshRunnable);
        // 反注册广播接收者
        if (orderReceiver != null) {
            getActivity().unregisterReceiver(orderReceiver);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Any pending refresh is dropped when the screen stops; nothing here posts it again on
        // restart.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void showOrderDetail(OrderDetailBean data) {
        if (data != null) {
            orderDetail = data;
            String status = data.getStatus();
            // carId is filled only once; later reloads do not overwrite a non-empty value.
            if (TextUtils.isEmpty(carId)) {
                carId = data.getCarID();
            }
            // Statuses 0, 1, 4, 5, 6 and 7 hand over to OrderDetailActivity and close this screen;
            // for example "5" leaves at once. All other values, including "2", "3" and "-3", stay
            // and render.
            if ("0".equals(status) || "1".equals(status) || "4".equals(status) || "5".equals(status)
                    || "6".equals(status) || "7".equals(status)) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("OrderID", orderId);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            // 处理倒计时按钮
            updateCancelButton(data);
            startCountdown(data);
            updateTitleByStatus(status);
            updateBranchVisibility(data.getStatus());

            tv_branchName.setText(data.getGetBranchName());
            tVBranchAddr.setText(data.getGetBranchAddr());
            tvOrderid.setText(data.getOrderID());
            com.bumptech.glide.Glide.with(getActivity()).load(data.getPicURL()).into(ivCar);
            // For mileage "12.5" this shows "12.5 km"; in the power format "%%" is a literal
            // percent sign, so power "80" becomes "80%".
            tvDistance.setText(String.format("%s km", data.getMileage()));
            tv_chepaihao.setText(data.getLicencePlate());
            ApiClient.setPowerIcon(data.getPower(), tvPower);
            tvPower.setText(String.format("%s%%", data.getPower()));
            tvSeats.setText(String.format("%s座/%s", data.getSeats(), data.getStructure()));
            // Each amount is wrapped in an orange font tag and followed by the yuan sign;
            // Html.fromHtml turns the markup into styled text.
            tv_timepay.setText(Html.fromHtml("<font color=\"#FD9025\">" +
                    data.getTimeAmount() + "</font>元"));
            tv_milepay.setText(Html.fromHtml("<font color=\"#FD9025\">"
                    + data.getMileageAmount() + "</font>元"));
            tv_raisePrice.setText(Html.fromHtml("<font color=\"#FD9025\">"
                    + data.getRaisePrice() + "</font>元"));
            tv_bujimianpei.setText(Html.fromHtml("<font color=\"#FD9025\">"
                    + data.getIOP() + "</font>元"));

            tvCarDetail.setText(data.getTypeName() + " "
                    + data.getGearBox() + " "
                    + data.getPowerType());

            tvTimeDetail.setText("(" + data.getTimeAmountDetail() + ")");
            tvMileDetail.setText("(" + data.getMileageAmountDetail() + ")");
        }
    }

    /**
     * Only "2" and "3" change the title; "-3" and any other value leave the current title.
     */
    public final void updateTitleByStatus(String status) {
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "2":// 预定中（未取车)
                    toolbarTitle.setText("已预订");
                    break;
                case "3":
                    toolbarTitle.setText("用车详情");
                    break;
            }
        }
    }

    @Override
    public void onPayResult(BaseResult data) {
        ToastUtil.showToast(data.getMsg());
    }

    @Override
    public void onCheckResult(BaseResult data) {
        // The server message is shown whether the check passed or not.
        ToastUtil.showToast(data.getMsg());
        // 允许取车
        if (data.isSuccess()) {
            // On success a status of "2" becomes "3" locally, so the branch-scene and title logic
            // act as in-use without a reload; the layout switches to the return buttons in every
            // success case.
            if ("2".equals(orderDetail.getStatus())) {
                toolbarTitle.setText("用车详情");
                orderDetail.setStatus("3");
            }
            updateBranchVisibility("3");
        }
    }

    /**
     * 还车前的check结果
     */
    @Override
    public void onCouponsLoaded(BaseResult<CouponsAmount> result) {
        // A null result or a successful result without data does nothing, so the user sees no
        // feedback.
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            CouponsAmount data = result.getData();
            if (data == null) {
                return;
            }
            // check成功
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            Fragment fragment = new BackCarLastStepFragment();
            Bundle args = new Bundle();
            args.putString("orderstatus", "");
            args.putString("OrderID", orderId);
            args.putString("KEY_COUPONSAMOUNT", data.getCouponsAmount());
            fragment.setArguments(args);
            transaction.replace(R.id.fragment_container, fragment).commit();
        } else {

            // Two error codes get retry dialogs: ErrorCarStatus shows the car-status details, and
            // NotInBranch shows the warning text. Any other error is shown only as a toast.
            if ("ErrorCarStatus".equals(result.getErrcode())) {
                CouponsAmount data = result.getData();
                if (data != null) {
                    final CarStatusDialog dialog = new CarStatusDialog(getActivity());
                    dialog.show("还车提醒", result.getMsg(), data, "再次还车");
                    // The retry sends the coordinate fields as they were last stored; it does not
                    // read a new location.
                    dialog.setOnMiddlePopClickListener(v -> {
                        presenter.loadCoupons(carId, orderId, longitude + "," + latitude);
                        dialog.dismiss();
                    });
                } else {
                    showMessage("返回参数错误！");
                }

            } else if ("NotInBranch".equals(result.getErrcode())) {
                // 未到还车点
                String warnInfo = "";
                // warnInfo stays empty when the server sends no data, so the dialog shows only the
                // message.
                CouponsAmount couponsAmount = result.getData();
                if (couponsAmount != null) {
                    warnInfo = couponsAmount.getWarnInfo();
                }
                final MessageDialog dialog = new MessageDialog(getActivity());
                dialog.setIcon(true, 0);
                dialog.showCustom(1, result.getMsg(),
                        warnInfo, Gravity.LEFT, "", "再次还车");
                dialog.setOnMiddlePopClickListener(v -> {
                    presenter.loadCoupons(carId, orderId, longitude + "," + latitude);
                    dialog.dismissDialog();
                });
            } else {
                showMessage(result.getMsg());
            }
        }
    }

    @Override
    public void onCancelResult(BaseResult<String> baseResult) {
        // On success the next step depends on the return-photo flag: if photos exist, coupons load
        // (location permitting); otherwise the return photo screen opens. On failure a dialog
        // shows the message.
        if (baseResult.isSuccess()) {
            // 已拍还车照片则计算费用，否则先去拍照
            if ("true".equals(orderDetail.getBackOrderAlbums())) {
                if (ApiClient.checkLocation(activity)) {
                    presenter.loadCoupons(carId, orderId, longitude + "," + latitude);
                } else {
                    ApiClient.requestLocation((Context) activity);
                }
            } else {
                openBackCarPhoto();
            }

        } else {
            final MessageDialog dialog = new MessageDialog(getActivity());
            dialog.showConfirm(1, getResources().getString(R.string.message_title),
                    baseResult.getMsg(), "", "确定");
            dialog.setOnMiddlePopClickListener(which -> dialog.dismissDialog());
        }

    }

    /**
     * Opens the return photo screen with request code 0, passing CarID and OrderID; a finished
     * return comes back as result 124.
     */
    public final void openBackCarPhoto() {
        // 还车拍照
        Intent intentPicture = new Intent(getActivity(),
                BackCarViewPhoto.class);
        Bundle bundle = new Bundle();
        bundle.putString("CarID", carId);
        bundle.putString("OrderID", orderId);
        intentPicture.putExtras(bundle);
        startActivityForResult(intentPicture, 0);
    }

    @Override
    public void onFinishResult(BaseResult baseResult) {
        // Closes the host activity whatever the result says.
        activity.finish();
    }

    public final void startCountdown(OrderDetailBean data) {
        if ("2".equals(data.getStatus())) {
            Integer time;
            try {
                // Integer.valueOf throws NumberFormatException for null or non-numeric text, so
                // such values count as 0 and lead to the "auto cancelling" state.
                time = Integer.valueOf(data.getLeftTime());
            } catch (NumberFormatException e) {
                time = 0;
            }
            if (time > 0) {
                // Any earlier timer is disposed so that repeated order reloads do not stack
                // several countdowns.
                if (disposable != null) {
                    disposable.dispose();
                }
                final Integer totalSeconds = time;
                // 每秒执行一次
                disposable = RxTimer.startInterval(0, time, 0, 1, TimeUnit.SECONDS, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        // 剩余秒数
                        // 定时1秒，每执行一次+1，所以对总秒数进行减法
                        long leftSeconds = totalSeconds - aLong;
                        String time = TimeFormat.formatDuration((int) leftSeconds);
                        // Keeps the text after the first colon; if the formatted time has no
                        // colon, indexOf gives -1 and the whole string is kept.
                        int mark = time.indexOf(":");
                        String min_sec = time.substring(mark + 1, time.length());
                        btnGetCar.setText(String.format("%s 拍照取车", min_sec));
                        // Reloading sends the order back through showOrderDetail, which may leave
                        // the screen if the server has moved the status. The broadcast lets other
                        // screens close their pickup-photo flow.
                        if (leftSeconds <= 0) {
                            // 当倒计时结束，请求接口获取最新订单状态
                            presenter.loadOrderDetail(orderId);
                            // 倒计时结束，发送广播
                            Intent intent_finish_getCarphoto = new Intent();
                            intent_finish_getCarphoto.setAction("action_finish_getCarphoto");
                            activity.sendBroadcast(intent_finish_getCarphoto);
                        }
                    }
                });
            } else {
                // With no time left the button shows the auto-cancel text and its container is
                // disabled.
                btnGetCar.setText("订单自动取消中...");
                llBtnGetCar.setEnabled(false);
            }
        }
    }

    public final void updateCancelButton(OrderDetailBean data) {
        if ("2".equals(data.getStatus())) {
            Boolean showCancel;
            try {
                // Boolean.valueOf is true only for "true" in any letter case, so "1", an empty
                // string or null hide the cancel button.
                showCancel = Boolean.valueOf(data.getIsShowCancel());
            } catch (Exception e) {
                showCancel = false;
            }
            btnCancleorder.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty or null status leaves the layout unchanged. "2" shows the branch info, divider and
     * pickup buttons; any other status shows the top buttons and the return buttons.
     */
    public final void updateBranchVisibility(String status) {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        boolean getCar = "2".equals(status);
        tvBranchInfo.setVisibility(getCar ? View.VISIBLE : View.GONE);
        lineBranch.setVisibility(getCar ? View.VISIBLE : View.GONE);

        llTopBtns.setVisibility(getCar ? View.GONE : View.VISIBLE);

        llGetCarBtn.setVisibility(getCar ? View.VISIBLE : View.GONE);
        llBackCarBtn.setVisibility(getCar ? View.GONE : View.VISIBLE);
    }


    /**
     * Created on the thread that builds the fragment, so the refresh runnable runs on that
     * thread's looper.
     */
    public final Handler handler = new Handler();
    // 每60秒刷新一次订单详情
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            presenter.loadOrderDetail(orderId);
            // Reposts itself every 60 seconds; only removeCallbacks in onStop and onDestroyView
            // stop the loop.
            handler.postDelayed(this, 1000 * 60);
        }
    };

    public final void initArguments() {
        // activity is cached before the null-argument check, so it is set even when no arguments
        // were passed; in that case orderId stays null.
        activity = getActivity();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String orderStatus = bundle.getString("ORDERSTATUS");
        updateTitleByStatus(orderStatus);
        orderId = bundle.getString("OrderID");
        updateBranchVisibility(orderStatus);
        // Status "2" loads the order once; "3" and "-3" start the repeating refresh at once; any
        // other status loads nothing here.
        if ("2".equals(orderStatus)) {
            // 获取订单详情，显示网点信息
            presenter.loadOrderDetail(orderId);
        } else if ("3".equals(orderStatus) || "-3".equals(orderStatus)) { // 订单暂停也算用车状态
            handler.postDelayed(refreshRunnable, 0);
        }
    }

    public final void initListeners() {
        mSwipeRefreshLayout.setColorSchemeColors(UiUtil.getColor2(R.color.C1));
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 500);
        // Pull-to-refresh reloads the same order; showLoading then hides the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> presenter.loadOrderDetail(orderId));

        locationHelper = new LocationHelper();
        toolbarBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("updateOrder");
        // This registration pairs with unregisterReceiver in onDestroyView, so the receiver lives
        // as long as the view.
        getActivity().registerReceiver(orderReceiver, intentFilter);
    }

    public BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any "updateOrder" broadcast triggers a full reload through the presenter.
            if ("updateOrder".equals(action)) {
                // 刷新
                presenter.loadOrderDetail(orderId);
            }
        }
    };


}
