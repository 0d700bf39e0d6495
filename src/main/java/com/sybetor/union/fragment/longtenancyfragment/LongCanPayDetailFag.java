/*
 * Shows a long-term rental order in status "3" and drives the actions on it: remote door commands,
 * navigation to branches, renewal, returning the car and calling support. initView inflates the
 * layout and prepares the refresh spinner, the stored user and the ApiClient. onStart then calls
 * loadOrderDetail, whose reply arrives through the shared responseCallback with tag 0 and is
 * rendered by bindOrderDetail. The same callback sends tags 1 to 4 to handleCommandResponse. Tag
 * 5, the in-branch check started by the return button, goes to handleInBranchResponse, which picks
 * a dialog from the branch answer and the hours left before the end time. orderDetail and carId
 * are set only in bindOrderDetail, so most click handlers do nothing until a load succeeds.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.apponiment.CarEnsuregoldActivity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.lease.GoToLeaseActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.OrderDetailBeanCount;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.fragment.carusefragment.BackCarFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.carservice.CarServicePopup;
import app.carservice.MessageDialog;
import app.map.MapNavigator;
import app.util.ApiClient;
import app.util.DateUtils;
import app.util.FontUtils;
import app.util.LocationHelper;
import app.util.ToastUtil;
import app.util.UiUtil;

import java.net.URISyntaxException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长租可支付订单详情
 */
public class LongCanPayDetailFag extends CommenBaseFragment implements SwipeRefreshLayout.OnRefreshListener, LongOrderDetailActivity.OnBackListener {

    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    @BindView(R.id.tv_total_status)
    public TextView tvTotalStatus;
    @BindView(R.id.tv_userCarTime)
    public TextView tvUserCarTime;
    @BindView(R.id.tv_getBranch)
    public TextView tvGetBranch;
    @BindView(R.id.tv_getBranchGps)
    public TextView tvGetBranchGps;
    @BindView(R.id.tv_getCarTime)
    public TextView tvGetCarTime;
    @BindView(R.id.ll_navigation)
    public LinearLayout llNavigation;
    @BindView(R.id.tv_navigation)
    public TextView tvNavigation;
    @BindView(R.id.lockdoor)
    public TextView lockdoor;
    @BindView(R.id.opendoor)
    public TextView opendoor;
    @BindView(R.id.voicedoor)
    public TextView voicedoor;
    @BindView(R.id.tv_carType)
    public TextView tvCarType;
    @BindView(R.id.tv_carNumber)
    public TextView tvCarNumber;
    @BindView(R.id.tv_authorizationOrder)
    public TextView tvAuthorizationOrder;
    @BindView(R.id.tv_ensureGold)
    public TextView tvEnsureGold;
    @BindView(R.id.tv_timenLengh)
    public TextView tvTimenLengh;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_sumPice)
    public TextView tvSumPice;
    @BindView(R.id.btn_backcar)
    public Button btnBackcar;
    @BindView(R.id.myCoordinatorLayout)
    public CoordinatorLayout myCoordinatorLayout;
    @BindView(R.id.line)
    public LinearLayout line;
    @BindView(R.id.mLinearLayout)
    public LinearLayout mLinearLayout;
    @BindView(R.id.tv_backCarBranch)
    public TextView tvBackCarBranch;
    @BindView(R.id.tv_backCarTime)
    public TextView tvBackCarTime;
    @BindView(R.id.tv_amount12)
    public TextView tvAmount12;
    @BindView(R.id.tv_amount13)
    public TextView tvAmount13;
    @BindView(R.id.tv_driverGuide)
    public TextView tvDriverGuide;
    @BindView(R.id.rl_activity)
    public RelativeLayout rlActivity;
    @BindView(R.id.tv_feeName)
    public TextView tvFeeName;
    @BindView(R.id.tv_feeAmount)
    public TextView tvFeeAmount;
    @BindView(R.id.rl_outTime)
    public RelativeLayout rlOutTime;
    @BindView(R.id.tv_outTimeDetail)
    public TextView tvOutTimeDetail;
    @BindView(R.id.tv_outTimePrice)
    public TextView tvOutTimePrice;
    @BindView(R.id.btn_goOn_lease)
    public Button btnGoOnLease;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.rl_lpq)
    public RelativeLayout rlLpq;
    /**
     * Holds the last split of a branch GPS string and is kept across uses of the map chooser; it
     * is written only inside the chooser's item listener.
     */
    public String[] backCoords;
    @BindView(R.id.rl_yhq)
    public RelativeLayout rlYhq;
    @BindView(R.id.tv_slcf_left)
    public TextView tvSlcfLeft;
    @BindView(R.id.rl_slcf)
    public RelativeLayout rlSlcf;
    @BindView(R.id.rl_mscf)
    public RelativeLayout rlMscf;
    @BindView(R.id.tv_keFusevice)
    public TextView tvKeFusevice;
    @BindView(R.id.tv_yhq_name)
    public TextView tvYhqName;
    @BindView(R.id.tv_lpj_name)
    public TextView tvLpjName;
    /**
     * Inflated once in initView and handed to the base class through getContentView.
     */
    public View contentView;
    public String orderId;
    public String carId;
    /**
     * Set by bindOrderDetail, and again by handleInBranchResponse just before a dialog opens, then
     * passed to BackCarFragment as "isBackCar"; both places make it true only when the end time is
     * more than 2 hours away.
     */
    public boolean isBackCar;
    /**
     * Null until the first successful load; onViewClicked returns early while it is null.
     */
    public OrderDetailBeanCount orderDetail;
    public String latitude, longitude;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LocationHelper locationHelper;
    public ApiClient apiClient;
    public UserInfo user;
    public GreenDaoUtils greenDaoUtils;
    /**
     * Each request method builds a fresh map, so keys from one request never carry into another.
     */
    public HashMap<Object, Object> params;
    /**
     * bindOrderDetail checks this before attaching the navigation click listeners.
     */
    public String[] branchCoords;
    /**
     * Tag of the last door command sent: 1 open, 2 lock, 3 honk; -1 before any command.
     */
    public int doorCommandType = -1;
    /**
     * Endpoint constant of the last door command button pressed.
     */
    public String pendingCommand;
    /**
     * While true, responseCallback drops replies for tags 1 to 4 without a toast.
     */
    public boolean isBusy;
    /**
     * These texts are read from resources when the fragment is constructed and are reused by the
     * return-car dialogs; the last one joins the message with the support phone number.
     */
    public String timeoutHint = UiUtil.getString2(R.string.timeout_hiht);
    public String backCarMessage = UiUtil.getString2(R.string.message_backCar);
    public String cancelText = UiUtil.getString2(R.string.cancel);
    public String callPhoneText = UiUtil.getString2(R.string.call_phone);
    public String sureText = UiUtil.getString2(R.string.sure);
    public String backCarMessageFirst = UiUtil.getString2(R.string.backCar_message0);
    public String backCarMessageWithPhone = UiUtil.getString2(R.string.backCar_message1) + UiUtil.getString2(R.string.com_phone_num);

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void initView() {
        //二级页面的标题
        contentView = View.inflate(getActivity(), R.layout.fragment_long_can_pay_detail_fag, null);
        // The title bar is an included layout; its back icon goes to onClick, which finishes the
        // host activity.
        View backCar = contentView.findViewById(R.id.personl_info_title);
        ImageView back = backCar.findViewById(R.id.tv_title1);
        back.setOnClickListener(this);
        TextView title = backCar.findViewById(R.id.tv_title2);
        title.setText("用车计费");
        FontUtils.applyFont(title);
        //刷新控件的设置
        swipeRefreshLayout = contentView.findViewById(R.id.sp_layout);
        swipeRefreshLayout.setProgressViewEndTarget(true, 500);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.C1));
        // A pull-down calls onRefresh, which reloads the order detail.
        swipeRefreshLayout.setOnRefreshListener(this);
        // GreenDao
        greenDaoUtils = new GreenDaoUtils(activity);
        // The stored user is read here and again on every loadOrderDetail, so a changed token is
        // picked up on refresh.
        user = greenDaoUtils.query();
        apiClient = new ApiClient(getActivity());
        MapNavigator mapNavigator = MapNavigator.getInstance();
        locationHelper = new LocationHelper();
        //从上一个页面获取订单ID
        readOrderIdFromArguments();
    }
    /**
     * Dims the current top activity's window to 0.6 alpha while the popup is showing and restores
     * it to 1 otherwise. It must therefore run after showAtLocation and again from the dismiss
     * listener, as showMapChooser does.
     */
    public final void applyPopupAlpha(CarServicePopup popupWindow) {
        WindowManager.LayoutParams lp = BaseApp.getActivityStack().currentActivity().getWindow().getAttributes();
        Window window = BaseApp.getActivityStack().currentActivity().getWindow();
        if (popupWindow.isShowing()) {
            lp.alpha = 0.6f;
            window.setAttributes(lp);
        } else {
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
    }
    /**
     * Fragment arguments take precedence; without them the OrderID extra of the host activity's
     * intent is used, so one of the two must carry the id.
     */
    public final void readOrderIdFromArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            orderId = activity.getIntent().getExtras().getString("OrderID");
        } else {
            orderId = (String) arguments.get("OrderID");
        }
    }

    /**
     * Replaces the content of fragment_contains with BackCarFragment and adds it to the back
     * stack, so Back returns to this detail. It expects user and orderDetail to be loaded, and
     * forwards the current isBackCar decision with OrderType "2".
     */
    public final void openBackCarFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        Fragment fragment = new BackCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CarID", carId);
        bundle.putString("OrderID", orderId);
        bundle.putString("Token", user.getToken());
        bundle.putString("BranchName", orderDetail.getBackBranch());
        bundle.putString("OrderType", "2");
        bundle.putBoolean("isBackCar", isBackCar);
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment_contains, fragment).commit();
    }

    /**
     * 请求订单详细信息
     */
    public final void loadOrderDetail() {
        // The spinner is switched on before the user check; responseCallback turns it off on any
        // reply or error.
        swipeRefreshLayout.setRefreshing(true);
        greenDaoUtils = new GreenDaoUtils(activity);
        user = greenDaoUtils.query();
        // With no stored user, no request is sent.
        if (user == null) {
            return;
        }
        params = new HashMap<>();
        params.put("OrderID", orderId);
        params.put("UserID", user.getUserId());
        params.put("Token", user.getToken());
        // Tag 0 tells responseCallback that the reply is an order detail.
        apiClient.request(params, Constants.ORDERDETAILLONG, responseCallback, 0, false);
    }

    /**
     * Single callback for every request in this fragment: the tag passed to request selects the
     * handler, 0 for the detail, 1 to 4 for door commands and 5 for the in-branch check.
     */
    public ApiClient.ResponseCallback responseCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String response, int tag) {
            // Every reply stops the refresh spinner first, whatever its tag.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            switch (tag) {
                case 0:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optString gives an empty string for a missing key, so a reply without
                        // success counts as a failure and its msg is shown.
                        String sucess = jsonObject.optString("success");
                        String msg = jsonObject.optString("msg");
                        String data = jsonObject.optString("data");
                        if ("true".equals(sucess)) {
                            //展示订单详情
                            bindOrderDetail(data);
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                    // A busy flag drops the door command reply silently.
                    if (isBusy) {
                        return;
                    }
                    handleCommandResponse(response, tag);
                    break;
                case 5:
                    handleInBranchResponse(response);

                    break;
            }
        }

        @Override
        public void onError(Throwable error, boolean isOnResponse) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    };

    /**
     * 请求判断车辆是否在网点内
     */
    public final void checkInBranch(String orderId) {
        // Sends only the order id, under the key OrderId, with tag 5 so the reply reaches
        // handleInBranchResponse.
        params = new HashMap<>();
        params.put("OrderId", orderId);
        apiClient.request(params, Constants.ISINBRANCH, responseCallback, 5, false);
    }

    /**
     * Decides how a return proceeds from the server's IsInBranch flag and the hours left before
     * the order end time. In a branch, more than 2 hours gives popup type 1, 0 to 2 gives type 0,
     * and a negative value gives an overdue notice that leads to type 0. Outside a branch the same
     * ranges give types 3, 4 and 5, whose confirm button dials support. For example, 5.0 hours
     * outside a branch sets isBackCar true and opens type 3.
     */
    public final void handleInBranchResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String sucess = jsonObject.has("success") ? jsonObject.getString("success") : "";
            String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
            String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
            if ("true".equals(sucess)) {
                JSONObject dataJson = new JSONObject(data);
                String isInBranch = dataJson.has("IsInBranch") ? dataJson.getString("IsInBranch") : "";
                String Msg = dataJson.has("Msg") ? dataJson.getString("Msg") : "";
                //比较时间是否到期
                double hoursUntilSlashed = 0;
                if (orderDetail != null) {
                    hoursUntilSlashed = DateUtils.hoursUntilSlashed(orderDetail.getEndTime());
                }
                // Each text embeds the order id, the overtime detail or the return branch from the
                // loaded order; only the one that matches the branch and time case is shown.
                String timeOutContent1 = "订单号:" + orderDetail.getOrderID() + "\n" +
                        "超时时间:" + orderDetail.getOverTimeAmountDetail() + "\n" +
                        "超时费用按分时规则计算后，从用车押金中扣除" + "\n" +
                        "客服电话:" + UiUtil.getString2(R.string.com_phone_num);
                String backBranchContent0 = "一）您的租期未到，提前收费规则如下:" + "\n" +
                        "1）不足1天，按1天计费" + "\n" +
                        "2）收车时如有扣款则从用车押金中扣除" + "\n" +
                        "二）您预约的还车网点为" + orderDetail.getBackBranch() + ",如更改还车网点" + "\n" +
                        "请拨打:" + UiUtil.getString2(R.string.com_phone_num);
                String backBranchContent1 = "您预约的还车网点为" + orderDetail.getBackBranch() + "，如更改还车网点" + "\n" +
                        "请拨打:" + UiUtil.getString2(R.string.com_phone_num);
                String timeOutContent = "一）您的订单超时，收费规则如下:" + "\n" +
                        "1)订单号:" + orderDetail.getOrderID() + "\n" +
                        "2)超时时间:" + orderDetail.getOverTimeAmountDetail() + "\n" +
                        "3)超时费用按分时规则计算后，从用车押金中扣除" + "\n" +
                        "二)您预约的还车网点为" + orderDetail.getBackBranch() + ",如更改还车网点" + "\n" +
                        "请拨打:" + UiUtil.getString2(R.string.com_phone_num);

                // IsInBranch is compared with the string "true"; any other value, including the
                // empty string used when the key is absent, takes the outside-branch path.
                if ("true".equals(isInBranch)) {
                    if (hoursUntilSlashed > 2) {
                        isBackCar = true;//立即还车逻辑
                        showConfirmPopup(backCarMessageWithPhone, backCarMessage, 1, cancelText, sureText);
                    } else if (hoursUntilSlashed >= 0 && hoursUntilSlashed <= 2) {
                        isBackCar = false;
                        showConfirmPopup(backCarMessageFirst, backCarMessage, 0, cancelText, sureText);
                    } else if (hoursUntilSlashed < 0) {
                        isBackCar = false;
                        // Overdue inside a branch shows a one-button notice first; its confirm
                        // then opens the type 0 popup, which leads to BackCarFragment with
                        // isBackCar false.
                        showBackCarConfirm(timeoutHint, timeOutContent1);
                    }
                } else {
                    if (hoursUntilSlashed > 2) {
                        isBackCar = true;
                        showConfirmPopup(backBranchContent0, backCarMessage, 3, cancelText, callPhoneText);
                    } else if (hoursUntilSlashed >= 0 && hoursUntilSlashed <= 2) {
                        isBackCar = false;
                        showConfirmPopup(backBranchContent1, backCarMessage, 4, cancelText, callPhoneText);
                    } else if (hoursUntilSlashed < 0) {
                        isBackCar = false;
                        // Overdue outside a branch uses the timeout title and offers a support
                        // call instead of a return.
                        showConfirmPopup(timeOutContent, timeoutHint, 5, cancelText, callPhoneText);
                    }
                }
            } else {
                ToastUtil.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders a status-3 order. Any other status sends the order to LongOrderDetailActivity with
     * its status and finishes the host, so this fragment only shows orders in that state. Empty
     * data leaves the screen unchanged. This method also records carId, which sendDoorCommand
     * needs, and sets the return button and isBackCar from the hours left.
     */
    public final void bindOrderDetail(String data) {
        if (TextUtils.isEmpty(data)) return;
        // orderDetail is replaced on every successful load, so later clicks use the newest reply.
        orderDetail = BaseApp.gson.fromJson(data, OrderDetailBeanCount.class);
        String orderStatus = orderDetail.getStatus();
        if (!"3".equals(orderStatus)) {
            Intent intent = new Intent(activity, LongOrderDetailActivity.class);
            intent.putExtra("OrderID", orderId);
            intent.putExtra("orderstatus", orderStatus);
            getActivity().startActivity(intent);
            getActivity().finish();
            return;
        }
        tvOrderId.setText(orderDetail.getOrderID());
        carId = orderDetail.getCarID();
        tvTotalStatus.setText(orderDetail.getStatusName());
        try {
            // A missing or malformed colour string makes parseColor throw; the throw is caught, so
            // the status text keeps its previous colour.
            int color = Color.parseColor(orderDetail.getStatusColor());
            tvTotalStatus.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvUserCarTime.setText(orderDetail.getTotalTime());
        tvGetBranch.setText(orderDetail.getGetBranch());
        tvGetCarTime.setText(orderDetail.getBeginTime());
        tvBackCarBranch.setText(orderDetail.getBackBranch());
        tvBackCarTime.setText(orderDetail.getEndTime());
        tvCarType.setText(orderDetail.getTypeName());
        Drawable drawable = getResources().getDrawable(R.mipmap.rightarrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The deposit-deduction row can be tapped only when HaveDebit is "true"; onClick then also
        // requires a non-empty debit list.
        if ("true".equals(orderDetail.getHaveDebit())) {
            rlMscf.setOnClickListener(this);
        } else {
            rlMscf.setOnClickListener(null);
        }
        //车牌
        if (TextUtils.isEmpty(orderDetail.getLicencePlate())) {
            tvCarNumber.setText("无");
            tvCarNumber.setTextColor(UiUtil.getColor2(R.color.black_9));
        } else {
            tvCarNumber.setText(orderDetail.getLicencePlate());
            tvCarNumber.setTextColor(UiUtil.getColor2(R.color.C_62));
        }
        // 授权单号
        if (TextUtils.isEmpty(orderDetail.getGrantWorkNo())) {
            tvAuthorizationOrder.setText("无");
            tvAuthorizationOrder.setTextColor(UiUtil.getColor2(R.color.black_9));
        } else {
            tvAuthorizationOrder.setText(orderDetail.getGrantWorkNo());
            tvAuthorizationOrder.setTextColor(UiUtil.getColor2(R.color.C_62));
        }

        // Amounts are shown as the raw strings from the server behind a ¥ sign, with no number
        // formatting.
        tvEnsureGold.setText("¥" + orderDetail.getAmount14());
        tvTimenLengh.setText("¥" + orderDetail.getTimeAmount());
        String timeAmountDetail = orderDetail.getTimeAmountDetail();
        if (!TextUtils.isEmpty(timeAmountDetail)) {
            tvPrice.setText("(" + timeAmountDetail + ")");
        }
        tvSumPice.setText("¥" + orderDetail.getAmountPay());
        // Navigation listeners are attached here only when branchCoords is set; the same two ids
        // are also bound through @OnClick to onViewClicked.
        if (branchCoords != null) {
            llNavigation.setOnClickListener(this);
            tvGetBranchGps.setOnClickListener(this);
        }

        // 优惠金额解析
        String isShowlpq = orderDetail.getIsShowlpq();
        String isShowyhq = orderDetail.getIsShowyhq();
        String amount21 = orderDetail.getAmount21();
        String amount13 = orderDetail.getAmount13();
        String amount9 = orderDetail.getAmount9();
        String overTimeAmount = orderDetail.getOverTimeAmount();
        Double aDouble = 0.0;
        Double aDouble1 = 0.0;
        Double aDouble2 = 0.0;
        Double aDouble3 = 0.0;
        // Each amount is parsed on its own. One that fails gives 0.0 and the others are
        // unaffected. For example, amount21 "abc" leaves only that value at 0.
        try {
            aDouble = parseAmount(amount21);
            aDouble1 = parseAmount(amount13);
            aDouble2 = parseAmount(amount9);
            aDouble3 = parseAmount(overTimeAmount);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(amount21)) {
                aDouble = 0.0;
            }
            if (!TextUtils.isEmpty(amount13)) {
                aDouble1 = 0.0;

            }
            if (!TextUtils.isEmpty(amount9)) {
                aDouble2 = 0.0;
            }
            if (!TextUtils.isEmpty(overTimeAmount)) {
                aDouble3 = 0.0;
            }
        }

        // amount21 is the coupon deduction: "12.5" shows "-¥12.5", and Double.toString makes "10"
        // show as "-¥10.0". A zero, negative or unparsable value shows "无" and greys the coupon
        // label.
        if (aDouble > 0) {
            tvAmount12.setText("-¥" + aDouble.toString());
            tvAmount12.setTextColor(getResources().getColor(R.color.C2));
        } else {
            tvAmount12.setText("无");
            tvAmount12.setTextColor(getResources().getColor(R.color.black_9));
            tvYhqName.setTextColor(UiUtil.getColor2(R.color.black_9));
        }

        // The voucher row shows an amount only when IsShowlpq is "true": above 0 it is a
        // deduction, otherwise "未使用". When the row is not shown it reads "无" with both texts grey.
        if ("true".equals(isShowlpq)) {
            if (aDouble1 > 0) {
                tvAmount13.setText("-¥" + aDouble1.toString());
                tvAmount13.setTextColor(getResources().getColor(R.color.C2));
            } else {
                tvAmount13.setText("未使用");
                tvAmount13.setTextColor(getResources().getColor(R.color.C_62));
                tvLpjName.setTextColor(UiUtil.getColor2(R.color.black_9));
            }
        } else {
            tvAmount13.setTextColor(UiUtil.getColor2(R.color.black_9));
            tvLpjName.setTextColor(UiUtil.getColor2(R.color.black_9));
            tvAmount13.setText("无");
        }


        //续租按钮显示逻辑
        double hoursUntilSlashed = DateUtils.hoursUntilSlashed(orderDetail.getEndTime());
        // Renewal is styled as available only when the end time is 0 to under 24 hours away and
        // the order has not been renewed. For example, 10 hours with IsRelet "false" gives the
        // yellow style, while 30 hours gives grey. onViewClicked applies the same check before
        // opening GoToLeaseActivity.
        if (hoursUntilSlashed < 24 && hoursUntilSlashed >= 0) {
            if ("true".equals(orderDetail.getIsRelet())) {
                btnGoOnLease.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_pressed));
                btnGoOnLease.setTextColor(UiUtil.getColor2(R.color.black_9));
            } else {
                btnGoOnLease.setBackground(activity.getResources().getDrawable(R.drawable.bg_p_info_yellow_right_press));
                btnGoOnLease.setTextColor(UiUtil.getColor2(R.color.C_ff));
            }
        } else {
            //租期外的续租
            btnGoOnLease.setBackground(activity.getResources().getDrawable(R.drawable.btn_bg_pressed));
            btnGoOnLease.setTextColor(UiUtil.getColor2(R.color.black_9));
        }

        //底部按钮业务逻辑
        if (hoursUntilSlashed > 2) {
            //提前还车逻辑
            isBackCar = true;
            btnBackcar.setText("提前还车");
        } else {
            // Above 0 and up to 2 hours, neither branch runs, so the button keeps its current text
            // and isBackCar keeps its last value; at 0 or below it reads "我要还车".
            if (hoursUntilSlashed <= 0) {
                isBackCar = false;
                btnBackcar.setText("我要还车");
            }
        }


        // 组合优惠
        if (aDouble2 > 0) {
            // The combined-discount row appears only when amount9 parses above 0; it shows the raw
            // amount9 string and its detail in brackets.
            rlActivity.setVisibility(View.VISIBLE);
            tvFeeAmount.setText("¥" + orderDetail.getAmount9());
            String amount9Detail = orderDetail.getAmount9Detail();
            if (!TextUtils.isEmpty(amount9Detail)) {
                tvFeeName.setText("(" + amount9Detail + ")");
            }
        } else {
            rlActivity.setVisibility(View.GONE);
        }

        if (aDouble3 > 0){
            // The overtime row shows overTimeAmount as given, without a ¥ prefix, and is hidden
            // when that value is zero or unparsable.
            rlOutTime.setVisibility(View.VISIBLE);
            //超时收费
            tvOutTimePrice.setText(overTimeAmount);
            if (!TextUtils.isEmpty(orderDetail.getOverTimeAmountDetail())) {
                tvOutTimeDetail.setText("(" + orderDetail.getOverTimeAmountDetail() + ")");
            }
        }else {
            rlOutTime.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 0.0 for null, empty or non-numeric text instead of throwing, so callers only compare
     * the result with 0.
     */
    private Double parseAmount(String value) {
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for back presses only when the host is LongOrderDetailActivity; onBack then
        // finishes the host.
        if (context instanceof LongOrderDetailActivity) {
            ((LongOrderDetailActivity) context).setBackListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the views wired by hand with setOnClickListener(this); buttons bound with
        // @OnClick go to onViewClicked instead.
        switch (v.getId()) {
            case R.id.tv_title1:
                activity.finish();
                break;
            case R.id.rl_mscf:
                // The whole order, not only its debit list, is passed under DebitInfo, so the
                // order class has to remain Serializable.
                if (orderDetail != null && orderDetail.getDebitInfoList() != null && orderDetail.getDebitInfoList().size() > 0) {
                    Intent intent = new Intent(activity, CarEnsuregoldActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DebitInfo", orderDetail);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds to the view the base class returns, and the binding is stored in the
        // inherited unbinder field.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh() {
        loadOrderDetail();
    }

    @Override
    public void onStart() {
        // Reloads on every start, so coming back from renewal, the deposit screen or a map app
        // shows fresh data.
        super.onStart();
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @OnClick({ R.id.btn_goOn_lease, R.id.lockdoor, R.id.opendoor, R.id.voicedoor, R.id.btn_backcar, R.id.tv_getBranchGps, R.id.ll_navigation, R.id.tv_driverGuide, R.id.tv_keFusevice})
    public void onViewClicked(View view) {
        // Every bound button does nothing until an order has loaded.
        if (orderDetail == null) return;
        // The hours are recomputed on each click, so the renewal window follows the current time
        // rather than the time of the last load.
        double hoursUntilSlashed = DateUtils.hoursUntilSlashed(orderDetail.getEndTime());
        switch (view.getId()) {
            case R.id.tv_keFusevice:
                dialPhone();
                break;
            case R.id.btn_goOn_lease:
                // Renewal opens only for an order not yet renewed, inside the window of 0 to under
                // 24 hours, which matches the button style set in bindOrderDetail.
                if (!TextUtils.isEmpty(orderId) && !"true".equals(orderDetail.getIsRelet())) {
                    if (hoursUntilSlashed >= 0 && hoursUntilSlashed < 24) {
                        Intent intent = new Intent(activity, GoToLeaseActivity.class);
                        intent.putExtra("OrderId", orderId);
                        startActivity(intent);
                    }
                }
                break;
            // Each door command stores its endpoint and tag in fields and then sends them; the tag
            // (2 lock, 1 open, 3 honk) routes the reply to handleCommandResponse.
            case R.id.lockdoor:
                if (ApiClient.isNetworkConnected(activity)) {
                    pendingCommand = Constants.LOCKTHEDOOR;
                    doorCommandType = 2;
                    sendDoorCommand(pendingCommand, doorCommandType);
                } else {
                    ApiClient.showNoNetworkTip(activity);
                }
                break;
            case R.id.opendoor:
                if (ApiClient.isNetworkConnected(activity)) {
                    pendingCommand = Constants.OPENTHEDOOR;
                    doorCommandType = 1;
                    sendDoorCommand(pendingCommand, doorCommandType);
                } else {
                    ApiClient.showNoNetworkTip(activity);
                }
                break;
            case R.id.voicedoor:
                // Honking sends without the network check that lock and open perform.
                pendingCommand = Constants.HONKING;
                doorCommandType = 3;
                sendDoorCommand(pendingCommand, doorCommandType);
                break;
            case R.id.btn_backcar:
                if (!ApiClient.isNetworkConnected(activity)) {
                    ApiClient.showNoNetworkTip(activity);
                    return;
                }
                // Returning starts with the server's in-branch check; the dialog is chosen when
                // the tag 5 reply arrives.
                checkInBranch(orderDetail.getOrderID());
                break;
            case R.id.tv_getBranchGps:
                if (orderDetail == null) return;
                // The popup is queued with post on mLinearLayout instead of being shown inside the
                // click handler, and it anchors to that layout at the bottom.
                mLinearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        showMapChooser(orderDetail.getGetBranchGPS(), orderDetail.getGetBranch(), mLinearLayout);
                    }
                });
                break;
            case R.id.ll_navigation:
                if (orderDetail == null) return;
                mLinearLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The navigation row targets the return branch, while the GPS text targets
                        // the pick-up branch.
                        showMapChooser(orderDetail.getBackBranchGPS(), orderDetail.getBackBranch(), mLinearLayout);
                    }
                });
                break;
            case R.id.tv_driverGuide:
                Intent intent = new Intent(this.activity, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 9);
                this.activity.startActivity(intent);
                break;
        }
    }
    /*发送车控指令（开门、锁门、鸣笛）*/
    public final void sendDoorCommand(String command, int type) {
        // The current location is read on every command and sent as "lat,lng".
        latitude = locationHelper.getLatitude();
        longitude = locationHelper.getLongitude();
        HashMap map = new HashMap();
        // Without carId, which only a status-3 load sets, or without an order id or command,
        // nothing is sent and no message appears.
        if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(orderId) || TextUtils.isEmpty(command))
            return;
        map.put("CarID", carId);
        map.put("OrderID", orderId);
        map.put("GPSCoords", latitude + "," + longitude);
        map.put("UDID", ApiClient.getUdid());
        map.put("UserID", user.getUserId());
        map.put("Token", user.getToken());
        // This request uses the four-argument overload, unlike the detail and branch requests.
        apiClient.request(map, command, responseCallback, type);
    }

    /**
     * A tag 4 reply whose success is "true" finishes the host activity; every reply that parses,
     * successful or not, shows its msg as a toast.
     */
    public final void handleCommandResponse(String object, int doorCommandType) {
        try {
            JSONObject jsonObject = new JSONObject(object);
            String success = jsonObject.optString("success");
            String msg = jsonObject.optString("msg");
            if ("true".equals(success) && doorCommandType == 4) {
                activity.finish();
            }
            if (doorCommandType != 4) {
                ToastUtil.showToast(msg);
            } else {
                ToastUtil.showToast(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBack() {
        getActivity().finish();
    }

    /**
     * Builds a Baidu Map intent URI that marks lat,lng with the branch name as title, using "未知"
     * when the name is empty; a malformed URI is only logged, and nothing opens.
     */
    public final void openBaiduNavigation(String lat, String lng, String addr) {
        Intent intent = null;
        try {
            intent = Intent.getIntent("intent://map/marker?location=" + lat + "," + lng + "&title=" + ("".equals(addr) ? "未知" : addr) + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            activity.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments come in the order longitude, latitude, name, the reverse of openBaiduNavigation;
     * an empty name becomes "未知" before the Amap viewMap URI is built.
     */
    public final void openAmapNavigation(String lon, String lat, String addr) {
        Intent intent = null;
        if ("".equals(addr)) {
            addr = "未知";
        }
        try {
            intent = Intent.getIntent("androidamap://viewMap?sourceApplication=&poiname=" + addr + "&lat=" + lat + "&lon=" + lon + "&dev=0");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        activity.startActivity(intent);
    }

    /*显示地图选择弹框*/
    public void showMapChooser(String coords, String branchName, View parentView) {
        // The popup is shown before its item listener is set and before applyPopupAlpha runs, so
        // isShowing is already true when the window is dimmed.
        CarServicePopup chooserPop = new CarServicePopup(activity, 6);
        chooserPop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        CarServicePopup.OnPopupItemListener onPopupItemListener = (item -> {
            // Installed apps are checked when an item is tapped, not when the popup opens.
            boolean hasBaiduMap = ApiClient.isAppInstalled("com.baidu.BaiduMap");
            boolean hasAmapApp = ApiClient.isAppInstalled("com.autonavi.minimap");
            // Only a non-empty coords string updates backCoords. An empty one reuses the previous
            // split, or, on the first use, leaves it null and nothing opens. The string
            // must be "a,b": index 0 goes to convertCoords as the first argument and to Baidu as
            // lat.
            if (!TextUtils.isEmpty(coords)) {
                backCoords = coords.split(",");
            }
            if (backCoords == null) {
                return;
            }
            switch (item) {
                // Amap gets converted coordinates, with index 0 of the returned pair used as
                // longitude and index 1 as latitude; Baidu gets the raw split strings.
                case R.id.tv_mapgaode:
                    if (hasAmapApp) {
                        double[] coodowns = ApiClient.convertCoords(Double.valueOf(backCoords[0]), Double.valueOf(backCoords[1]));
                        String longitude = Double.toString(coodowns[0]);
                        String latitude = Double.toString(coodowns[1]);
                        openAmapNavigation(longitude, latitude, branchName);
                    } else {
                        // When the app is missing, a dialog offers the store page for the given
                        // package name.
                        showDownloadDialog("未检测到高德地图", "com.autonavi.minimap");
                    }
                    break;
                case R.id.tv_mapbaidu:
                    if (hasBaiduMap) {
                        openBaiduNavigation(backCoords[0], backCoords[1], branchName);
                    } else {
                        showDownloadDialog("未检测到百度地图", "com.baidu.BaiduMap");
                    }
                    break;
            }
        });
        chooserPop.setOnBottomPopupWindowClickListener(onPopupItemListener);
        applyPopupAlpha(chooserPop);
        // On dismiss isShowing is false, so the same call restores full window alpha.
        chooserPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                applyPopupAlpha(chooserPop);
            }
        });
    }

    /**
     * Any button closes the dialog; only tv_sure opens the store page for pkg.
     */
    public final void showDownloadDialog(String message, String pkg) {
        MessageDialog messageDialog = new MessageDialog(activity);
        messageDialog.showConfirm(2, UiUtil.getString2(R.string.message_title), message, "取消", "去下载");
        messageDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int view) {
                messageDialog.dismissDialog();
                if (view == R.id.tv_sure) {
                    openMarket(pkg);
                }
            }
        });
    }

    public final void openMarket(String packName) {
        // The market scheme lets the device's app store show the package page.
        String str = "market://details?id=" + packName;
        Intent localIntent = new Intent(Intent.ACTION_VIEW);
        localIntent.setData(Uri.parse(str));
        activity.startActivity(localIntent);
    }

    public final void dialPhone() {
        // ACTION_DIAL only puts the support number into the dialer; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UiUtil.getString2(R.string.com_phone_num)));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * type selects what confirm does: 0 and 1 open BackCarFragment, 3, 4 and 5 dial support, and
     * any other value just closes the dialog. Cancel only closes it. For example,
     * handleInBranchResponse passes 4 for a return outside the branch within 2 hours, so confirm
     * dials.
     */
    public final void showConfirmPopup(String message, String title, int type, String tv_cancel, String tv_sure) {
        MessageDialog confirmDialog = new MessageDialog(activity);
        confirmDialog.showConfirm(2, title, message, tv_cancel, tv_sure);
        confirmDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int id) {
                switch (id) {
                    case R.id.tv_cancel:
                        confirmDialog.dismissDialog();
                        break;
                    case R.id.tv_sure:
                        if (type == 0 || type == 1) {//立即还车dialog 确定按钮
                            openBackCarFragment();
                        } else if (type == 3 || type == 4 || type == 5) {//dialog 确定时，拨打电话
                            dialPhone();
                        }
                        confirmDialog.dismissDialog();
                        break;
                }
            }
        });
    }

    /**
     * Shows a notice with only a confirm button. Its confirm closes the notice and opens the type
     * 0 confirm popup, so an overdue return inside a branch reaches BackCarFragment after two
     * confirmations.
     */
    public final void showBackCarConfirm(String title, String message) {
        MessageDialog confirmDialog = new MessageDialog(activity);
        confirmDialog.showConfirm(1, title, message, null, "确定");
        confirmDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int id) {
                switch (id) {
                    case R.id.tv_sure:
                        confirmDialog.dismissDialog();
                        showConfirmPopup(backCarMessageFirst, UiUtil.getString2(R.string.message_backCar), 0, UiUtil.getString2(R.string.cancel), UiUtil.getString2(R.string.sure));
                        break;
                }
            }
        });
    }
}
