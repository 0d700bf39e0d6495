/*
 * Shows one long-term rental order and the actions allowed on it. Each onStart and each swipe
 * refresh calls loadOrderDetail, which sends a request with tag 0; orderCallback then stops the
 * spinner and passes the JSON data to bindOrderDetail, which fills the views and decides from the
 * status what the bottom button does. Status 1 opens payment, status 2 opens a map chooser popup
 * whose MapChooserListener calls back into openBaiduMap or openGaodeMap, and cancelling posts with
 * tag 6, which finishes the host activity on success. The order id is a static field, so it is
 * shared by every instance and rewritten by readArguments and bindOrderDetail.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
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
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.GetGiftCouponsBean;
import com.sybetor.union.bean.OrderDetailBeanCount;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;

import app.core.JsBridge;
import app.callback.GiftCouponsCallback;
import app.util.ApiClient;
import app.util.FontUtils;
import app.util.LocationHelper;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.carservice.CarServicePopup;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc for long term rentlicy detail.
 */

public class LongOrderDetailFragment extends CommenBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Built in initView and returned by getContentView.
     */
    public View rootView;//缓存Fragment view
    /**
     * Looked up by hand in initView, so it is usable before ButterKnife binding; the callbacks and
     * the popup anchor use this one rather than swipeRefresh.
     */
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_orderId)
    public TextView tvOrderId;
    @BindView(R.id.tv_orderName)
    public TextView tvOrderName;
    @BindView(R.id.tv_totalStatus)
    public TextView tvTotalStatus;
    @BindView(R.id.tv_userCarTime)
    public TextView tvUserCarTime;
    @BindView(R.id.tv_getBranch)
    public TextView tvGetBranch;
    @BindView(R.id.tv_getCarTime)
    public TextView tvGetCarTime;
    @BindView(R.id.tv_backCarBranch)
    public TextView tvBackCarBranch;
    @BindView(R.id.tv_backCarTime)
    public TextView tvBackCarTime;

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
    @BindView(R.id.tv_milepay)
    public TextView tvMilepay;

    @BindView(R.id.tv_sumPice)
    public TextView tvSumPice;
    @BindView(R.id.btn_left)
    public Button btnLeft;
    @BindView(R.id.btn_gotoPay)
    public Button btnGotoPay;
    @BindView(R.id.tv_mscf_left)
    public TextView tvSlcfLeft;
    @BindView(R.id.refund_rl)
    public RelativeLayout refundRl;
    @BindView(R.id.tv_yhjName)
    public TextView tvYhjName;
    @BindView(R.id.text_view3)
    public TextView textView3;
    public String amountPay;
    public String amountForCoupon;
    /**
     * Static: set from the arguments or the intent in readArguments, then replaced by the server's
     * OrderID each time bindOrderDetail runs.
     */
    public static String orderId;
    @BindView(R.id.tv_refund)
    public TextView tvRefund;
    @BindView(R.id.tv_isOwe)
    public TextView tvIsOwe;
    @BindView(R.id.tv_amount32)
    public TextView tvAmount12;
    @BindView(R.id.tv_amount33)
    public TextView tvAmount13;
    @BindView(R.id.tv_lpj_name)
    public TextView tvLpjName;
    @BindView(R.id.rl_mscf)
    public RelativeLayout rlMscf;

    @BindView(R.id.tv_outTimeDetail)
    public TextView tvOutTimeDetail;

    @BindView(R.id.rl_out_time)
    public RelativeLayout rlOutTime;
    @BindView(R.id.tv_cart)
    public TextView tvCart;
    @BindView(R.id.rl_cart)
    public RelativeLayout rlCart;
    @BindView(R.id.btn_bottom)
    public LinearLayout llButtomBtn;
    @BindView(R.id.line)
    public LinearLayout line;
    @BindView(R.id.tv_feeName)
    public TextView tvFeeName;
    @BindView(R.id.tv_feeAmount)
    public TextView tvFeeAmount;
    @BindView(R.id.rl_activity)
    public RelativeLayout rlActivity;
    @BindView(R.id.tag_activity)
    public TextView tagActivity;
    @BindView(R.id.rl_slcf)
    public RelativeLayout rlSlcf;
    @BindView(R.id.text_view8)
    public TextView textView8;
    @BindView(R.id.dian)
    public TextView dian;
    @BindView(R.id.dian2)
    public TextView dian2;
    @BindView(R.id.rl_ipo)
    public RelativeLayout rlIPO;
    @BindView(R.id.rl_reduce)
    public RelativeLayout rlReduce;

    @BindView(R.id.rl_yhq)
    public RelativeLayout rlYhq;

    @BindView(R.id.rl_lpq)
    public RelativeLayout rlLpq;

    @BindView(R.id.RaisePrice)
    public RelativeLayout RaisePrice;

    @BindView(R.id.reduce_left)
    public TextView reduceLeft;

    /**
     * Stays empty in this class; while it is empty and giftCoupons is null, loadOrderDetail asks
     * for plain order detail rather than an order update.
     */
    public String userCouponId = "";

    @BindView(R.id.rl_out_time_price)
    public TextView tvOutTimePrice;
    /**
     * Recreated on every cancelOrder call.
     */
    public HashMap<Object, Object> requestParams;
    public String orderStatus;
    public String latitude;
    public String longitude;
    public LocationHelper locator;
    /**
     * Filled by the coupon bridge callback set up in onClick; once non-null, the next load sends
     * these ids with an order update.
     */
    public List<GetGiftCouponsBean.DataBean> giftCoupons;
    public OrderDetailBeanCount orderDetail;

    public JsBridge couponDialog;//优惠券弹窗


    /**
     * Shared by every request here; url_tag tells them apart (0 loads the detail, 6 cancels).
     */
    public ApiClient.ResponseCallback orderCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String response, int url_tag) {
            // Turned off first in both onSuccess and onError, so the spinner stops whatever the
            // outcome.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString turns a JSON boolean true into "true", so the check below works
                // whether the server sends a boolean or a string.
                String status = jsonObject.optString("success");
                String msg = jsonObject.optString("msg");
                String data = jsonObject.optString("data");
                if ("true".equals(status)) {
                    switch (url_tag) {
                        // Tag 6 comes from cancelOrder; a successful cancel closes the host
                        // activity.
                        case 6:
                            getCloseActivity().finish();
                            break;
                        case 1:
                            getCancelActivity().finish();
                            break;
                        // Tag 0 comes from loadOrderDetail, whether it hit the detail or the
                        // update endpoint.
                        case 0:
                            bindOrderDetail(data);
                            break;
                    }
                } else {
                    // On failure the server's msg is shown and the views keep their old values.
                    ToastUtil.showToast(msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    };
    public String branchGps;

    /**
     * 显示取消订单弹窗
     */
    public final void showCancelConfirm(final String orderNo) {

        // The positive button runs cancelOrder with the given order number; the negative button
        // has no listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(UiUtil.getString2(R.string.message_title))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder(orderNo);
                    }
                })
                .setMessage("确定要取消吗？")
                .setNegativeButton("取消", null)
                .create();
        builder.show();
    }

    /**
     * 取消订单
     */
    public final void cancelOrder(String orderNo) {
        // Quietly does nothing without a location helper or a stored user. Coordinates are sent as
        // "latitude,longitude", for example "31.2,121.5".
        if (locator == null) {
            return;
        }
        latitude = locator.getLatitude();
        longitude = locator.getLongitude();
        if (userInfo == null) {
            return;
        }
        requestParams = new HashMap<>();
        requestParams.put("UserID", userInfo.getUserId());
        requestParams.put("OrderID", orderNo);
        requestParams.put("GPSCoords", latitude + "," + longitude);
        requestParams.put("UDID", ApiClient.getUdid());
        requestParams.put("UserID", userInfo.getUserId());
        requestParams.put("Token", userInfo.getToken());
        // Tag 6 makes orderCallback finish the host activity when the server reports success.
        new ApiClient(getActivity()).request(requestParams, Constants.CANCELLONGORDER, orderCallback, 6, false);
    }

    /**
     * 加载订单数据
     */
    public final void bindOrderDetail(String data) {
        // Status, payable amount and order id are kept in fields because onViewClicked reads them
        // later to choose and build the button action.
        orderDetail = BaseApp.gson.fromJson(data, OrderDetailBeanCount.class);
        orderStatus = orderDetail.getStatus();
        amountPay = orderDetail.getAmountPay();
        amountForCoupon = orderDetail.getAmountForCoupon();
        orderId = orderDetail.getOrderID();
        tvOrderId.setText(orderId);
        tvTotalStatus.setText(orderDetail.getStatusName());
        // Color.parseColor throws on a null, empty or malformed string; the catch leaves the
        // previous text color in place.
        try {
            int stautusColor = Color.parseColor(orderDetail.getStatusColor());
            tvTotalStatus.setTextColor(stautusColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvUserCarTime.setText(orderDetail.getTotalTime());
        tvGetBranch.setText(orderDetail.getGetBranch());
        tvGetCarTime.setText(orderDetail.getBeginTime());
        tvBackCarBranch.setText(orderDetail.getBackBranch());
        tvBackCarTime.setText(orderDetail.getEndTime());
        tvCarType.setText(orderDetail.getTypeName());
        String carNumber = orderDetail.getLicencePlate();
        if (TextUtils.isEmpty(carNumber)) {
            tvCarNumber.setText("无");
            tvCarNumber.setTextColor(UiUtil.getColor2(R.color.black_9));
        } else {
            tvCarNumber.setText(carNumber);
            tvCarNumber.setTextColor(UiUtil.getColor2(R.color.C_62));
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the arrow gets bounds of
        // its minimum size here.
        Drawable drawable = getResources().getDrawable(R.mipmap.rightarrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The deposit row only reacts to taps when the server says "true"; onClick also checks
        // that DebitInfo is present.
        if ("true".equals(orderDetail.getHaveDebit())) {
            rlMscf.setOnClickListener(this);//true
        } else {
            rlMscf.setOnClickListener(null);//false
        }
        String orderNo = orderDetail.getGrantWorkNo();
        if (TextUtils.isEmpty(orderNo)) {
            tvAuthorizationOrder.setText("无");
            tvAuthorizationOrder.setTextColor(UiUtil.getColor2(R.color.black_9));
        } else {
            tvAuthorizationOrder.setText(orderNo);
            tvAuthorizationOrder.setTextColor(UiUtil.getColor2(R.color.C_62));
        }

        tvEnsureGold.setText(orderDetail.getAmount14());
        tvTimenLengh.setText(orderDetail.getTimeAmount());
        if (!TextUtils.isEmpty(orderDetail.getTimeAmountDetail())) {
            tvPrice.setText("(" + orderDetail.getTimeAmountDetail() + ")");
        }
        tvSumPice.setText("¥" + orderDetail.getAmountPay());


        // Status 2 makes the bottom button navigate and status 1 makes it pay, with the
        // gift-voucher row tappable and showing the arrow; any other status hides the bottom bar
        // and turns off that row.
        if (orderStatus.equals("2")) {
            llButtomBtn.setVisibility(View.VISIBLE);
            btnGotoPay.setText("导航去取车网点");
        } else if (orderStatus.equals("1")) {
            llButtomBtn.setFocusable(true);
            llButtomBtn.setFocusableInTouchMode(true);
            llButtomBtn.requestFocus();
            llButtomBtn.setVisibility(View.VISIBLE);
            btnGotoPay.setText("去支付");
            rlLpq.setOnClickListener(this);
            tvAmount13.setCompoundDrawables(null, null, drawable, null);
        } else {
            llButtomBtn.setVisibility(View.GONE);
            rlLpq.setOnClickListener(null);
        }

        String isShowlpq = orderDetail.getIsShowlpq();//立陪券
        orderDetail.getIsShowyhq();
        String feeAmount = orderDetail.getAmount21();
        String amount13 = orderDetail.getAmount13();
        String amount9 = orderDetail.getAmount9();
        String amount10 = orderDetail.getAmount10();
        String overTimeAmount = orderDetail.getOverTimeAmount();
        Double amountYHQ = 0.00;
        Double amountLpq = 0.00;
        Double activityFee = 0.00;
        Double cartFee = 0.00;
        Double refundMoney = 0.00;
        Double overTime = 0.00;
        // Each of the six amounts is parsed on its own, so a missing or bad value leaves only
        // that amount at 0.
        try {
            // parseAmount returns 0.0 for null or non-numeric text, so, for example, an absent
            // Amount13 only turns off the gift-voucher deduction.
            amountYHQ = parseAmount(feeAmount);
            amountLpq = parseAmount(amount13);
            activityFee = parseAmount(amount9);
            cartFee = parseAmount(amount10);
            overTime = parseAmount(overTimeAmount);
            refundMoney = parseAmount(orderDetail.getBalanceAmount());

        } catch (Exception ex) {
            if (!TextUtils.isEmpty(feeAmount)) {//解决报错
                amountYHQ = 0.0;
            }
            if (!TextUtils.isEmpty(amount13)) {//解决报错
                amountLpq = 0.0;
            }
            if (!TextUtils.isEmpty(orderDetail.getRefundMoney())) {//解决报错
                refundMoney = 0.0;
            }
            if (!TextUtils.isEmpty(amount9)) {//解决报错
                activityFee = 0.0;
            }
            if (!TextUtils.isEmpty(amount10)) {//解决报错
                cartFee = 0.0;
            }
            if (!TextUtils.isEmpty(overTimeAmount)) {
                overTime = 0.0;
            }
        }

        // The cart row shows the raw server string, not the parsed number.
        if (cartFee > 0) {
            rlCart.setVisibility(View.VISIBLE);
            tvCart.setText(amount10);
        } else {
            rlCart.setVisibility(View.GONE);
        }
        // The value is shown through Double.toString, so "5" from the server appears as "-¥5.0".
        if (amountYHQ > 0) {
            tvAmount12.setText("-¥" + amountYHQ.toString());
            tvAmount12.setTextColor(getResources().getColor(R.color.C2));
        } else {
            tvAmount12.setText("无");
            tvAmount12.setTextColor(getResources().getColor(R.color.black_9));
            tvYhjName.setTextColor(UiUtil.getColor2(R.color.black_9));
        }


        // A deduction shows only when the server allows the voucher and its amount is above zero;
        // otherwise the row reads "unused", or "none" and untappable when the voucher is not
        // offered.
        if ("true".equals(isShowlpq)) {
            if (amountLpq > 0) {//大于 0 是已选
                tvAmount13.setText("-¥" + amountLpq.toString());
                tvAmount13.setTextColor(getResources().getColor(R.color.C2));
            } else {
                tvAmount13.setText("未使用");
                tvAmount13.setTextColor(getResources().getColor(R.color.C_62));
                tvLpjName.setTextColor(UiUtil.getColor2(R.color.C_62));
            }
        } else {
            tvAmount13.setTextColor(UiUtil.getColor2(R.color.black_9));
            tvLpjName.setTextColor(UiUtil.getColor2(R.color.black_9));
            tvAmount13.setText("无");
            rlLpq.setOnClickListener(null);
        }
        if (activityFee > 0) {
            rlActivity.setVisibility(View.VISIBLE);
            tvFeeAmount.setText("¥" + orderDetail.getAmount9());
            String amount9Detail = orderDetail.getAmount9Detail();
            if (!TextUtils.isEmpty(amount9Detail)) {
                tvFeeName.setText("(" + amount9Detail + ")");
            }
        } else {
            rlActivity.setVisibility(View.GONE);
        }
        //订单退款
        if (refundMoney > 0) {//订单退款
            tvIsOwe.setText("退款");
            refundRl.setVisibility(View.VISIBLE);
            tvRefund.setText("¥" + orderDetail.getBalanceAmount());
        } else if (refundMoney < 0) {//订单欠费
            tvIsOwe.setText("订单欠费");
            refundRl.setVisibility(View.VISIBLE);
            tvRefund.setText("¥" + orderDetail.getBalanceAmount());
        } else if (refundMoney == 0) {//订单没有退款 没有欠费
            refundRl.setVisibility(View.GONE);
        }
        //超时费用
        if (overTime > 0) {
            rlOutTime.setVisibility(View.VISIBLE);
            tvOutTimePrice.setText(overTimeAmount);
            if (!TextUtils.isEmpty(orderDetail.getOverTimeAmountDetail())) {
                tvOutTimeDetail.setText("(" + orderDetail.getOverTimeAmountDetail() + ")");
            }
        } else {
            rlOutTime.setVisibility(View.GONE);
        }
    }

    /**
     * Catches any exception, so null, "" or "¥5" all give 0.0, while "12.50" gives 12.5.
     */
    private static Double parseAmount(String value) {
        try {
            return Double.valueOf(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * 加载订单信息
     */
    @Override
    public void onStart() {
        // Starts the spinner and reloads, so coming back from the payment or coupon page shows
        // fresh order data.
        super.onStart();
        refreshLayout.setRefreshing(true);
        onRefresh();
    }


    @Override
    public View getContentView() {
        return rootView;
    }

    /**
     * Must run before onStart, which uses refreshLayout. It also loads the stored user, creates
     * the location helper used by cancelOrder and reads the order id.
     */
    @Override
    public void initView() {
        rootView = View.inflate(getActivity(), R.layout.fragment_long_order_detail, null);
        View view = rootView.findViewById(R.id.personl_info_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.tv_title1);
        imageView.setOnClickListener(this);
        TextView tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
        tv_title2.setText("订单详情");
        FontUtils.applyFont(tv_title2);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        rootView.findViewById(R.id.line_yhq);
        refreshLayout.setProgressViewEndTarget(true, 500);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.C1));
        refreshLayout.setOnRefreshListener(this);
        userInfo = new GreenDaoUtils(getActivity()).query();
        locator = new LocationHelper();
        readArguments();
    }

    /**
     * 读取传进来的参数
     */
    public final void readArguments() {
        // Without arguments the order id comes from the host intent's "OrderID" extra and
        // branchGps stays null, which later makes the navigate button do nothing.
        Bundle bundle = getArguments();
        if (bundle == null) {
            orderId = activity.getIntent().getExtras().getString("OrderID");
        } else {
            orderId = (String) bundle.get("OrderID");
            branchGps = (String) bundle.get("BranchGPS");
        }
    }

    /**
     * Handles the title back button and the rows whose listeners bindOrderDetail turns on or off.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                getActivity().finish();
                break;
            case R.id.rl_yhq:
                break;
            case R.id.rl_mscf:
                if (orderDetail == null || orderDetail.getDebitInfo() == null) {
                    break;
                }
                Intent enSureGold = new Intent(activity, CarEnsuregoldActivity.class);
                Bundle bundle = new Bundle();
                // The whole order detail object is put under the "DebitInfo" key, not only its
                // debit info.
                bundle.putSerializable("DebitInfo", orderDetail);
                enSureGold.putExtras(bundle);
                startActivity(enSureGold);
                break;
            case R.id.rl_lpq://立陪券
                if (orderDetail == null) {
                    break;
                }
                // The discount mode, order id and coupon price go into static fields of JsBridge
                // before H5Activity starts, and the callback keeps whatever coupon list it
                // reports.
                couponDialog = new JsBridge(activity);
                JsBridge.couponsDiscountMode = "2";//立陪券
                JsBridge.couponsOrderId = orderDetail.getOrderID();
                JsBridge.couponsPirce = orderDetail.getAmountForCoupon();
                couponDialog.setOnGetGiftCoupons(new GiftCouponsCallback() {
                    @Override
                    public void onCouponsLoaded(List<GetGiftCouponsBean.DataBean> methodGiftCoupons) {
                        giftCoupons = methodGiftCoupons;
                    }
                });
                Intent intent = new Intent(activity, H5Activity.class);
                // The "H5ACTIVITY" value 13 is passed through as the page selector.
                intent.putExtra("H5ACTIVITY", 13);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View createView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to the view made by the superclass;
        // unbinder is inherited.
        unbinder = ButterKnife.bind(this, createView);
        return createView;
    }

    /**
     * Both buttons need data from bindOrderDetail: the order id for cancelling, and the status,
     * amount and branch for paying or navigating.
     */
    @OnClick({R.id.btn_left, R.id.btn_gotoPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left://取消订单
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                showCancelConfirm(orderId);
                break;
            case R.id.btn_gotoPay://去支付 / 导航取车网点
                if (TextUtils.isEmpty(orderStatus)) {
                    return;
                }
                if ("2".equals(orderStatus)) {
                    if (TextUtils.isEmpty(branchGps)) {
                        return;
                    }
                    // Only reached when arguments supplied BranchGPS; the branch name becomes the
                    // map marker title.
                    showMapChooser(branchGps, orderDetail.getGetBranch());
                } else if (orderStatus.equals("1")) {
                    // The host activity is finished right after the payment screen starts, so this
                    // detail screen is not returned to.
                    Intent intent = new Intent(activity, PaymentForApp.class);
                    intent.putExtra("OrderId", orderId);
                    intent.putExtra("ORDERTYPE", "2");
                    intent.putExtra("Price", amountPay);
                    intent.putExtra("payType", "订单支付");
                    startActivity(intent);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
        }
    }

    /**
     * 刷新加载订单数据
     */
    @Override
    public void onRefresh() {
        // Also called from onStart, so a swipe and a restart follow the same load path.
        loadOrderDetail();
    }

    /**
     * 加载订单数据
     */
    public final void loadOrderDetail() {
        // Returns without sending anything when no user is stored.
        refreshLayout.setRefreshing(true);
        userInfo = new GreenDaoUtils(getActivity()).query();
        if (userInfo == null) {
            return;
        }
        HashMap<Object, Object> params = new HashMap<>();
        // without arguments the order id was read from the activity's intent
        Bundle arguments = getArguments();
        // Arguments win; without them the static id read from the intent by readArguments is used.
        String orderId = arguments != null ? (String) arguments.get("OrderID") : LongOrderDetailFragment.orderId;
        // While userCouponId is empty and no gift coupon list has arrived, plain detail is fetched
        // with user id and token; any list, even an empty one, switches to the order update
        // request.
        if (TextUtils.isEmpty(userCouponId) && (giftCoupons == null || giftCoupons.size() < 0)) {
            params.put("OrderID", orderId);
            params.put("UserID", userInfo.getUserId());
            params.put("Token", userInfo.getToken());
            new ApiClient(getActivity()).request(params, Constants.ORDERDETAILLONG, orderCallback, 0, false);
        } else {
            String couponIds = "";
            if (giftCoupons != null) {
                // Ids are joined with commas and the last comma is cut, so ids 12 and 34 become
                // "12,34"; an empty list leaves "".
                for (int i = 0; i < giftCoupons.size(); i++) {
                    couponIds += giftCoupons.get(i).getCouponsId() + ",";
                }
                if (giftCoupons.size() > 0) {
                    couponIds = couponIds.substring(0, couponIds.lastIndexOf(","));
                }
            }
            params.put("OrderID", orderId);
            params.put("UserCoupId", userCouponId);
            params.put("UserGiftIds", couponIds);
            new ApiClient(getActivity()).request(params, Constants.UPDATEORDER, orderCallback, 0, false);
        }

    }

    private FragmentActivity getCloseActivity() {
        return activity;
    }

    private FragmentActivity getCancelActivity() {
        return activity;
    }

    /**
     * Gives MapChooserListener the host activity it needs to build its download dialog.
     */
    public static FragmentActivity getHostActivity(LongOrderDetailFragment fragment) {
        return fragment.activity;
    }

    /**
     * Takes longitude before latitude, unlike openBaiduMap. Intent.getIntent turns a plain URI
     * like this one into an ACTION_VIEW intent for the androidamap scheme.
     */
    public final void openGaodeMap(String longitude, String latitude, String title) {
        StringBuilder builder = new StringBuilder();
        builder.append("androidamap://viewMap?");
        builder.append("sourceApplication=");
        builder.append("&poiname=" + title);
        builder.append("&lat=" + latitude);
        builder.append("&lon=" + longitude);
        builder.append("&dev=" + 0);
        Intent intent = null;
        try {
            intent = Intent.getIntent(
                    builder.toString()
            );
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * Takes latitude before longitude; the #Intent;...;end suffix makes Intent.getIntent build an
     * intent with the bdapp scheme aimed at the Baidu Map package.
     */
    public final void openBaiduMap(String latitude, String longitude, String title) {
        try {
            Intent intent = Intent.getIntent("intent://map/marker?location=" +
                    latitude + "," + longitude + "&title=" +
                    title + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示地图选择器
     */
    public final void showMapChooser(String branchGps, String title) {
        // Empty coordinates mean no popup, which also keeps MapChooserListener from getting an
        // empty coordinate string.
        if (TextUtils.isEmpty(branchGps)) {
            return;
        }
        CarServicePopup popup = new CarServicePopup(activity, 6);
        popup.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
        popup.setOnBottomPopupWindowClickListener(new MapChooserListener(this, branchGps, title));
        // Called once after showing, to dim the window, and again from the dismiss listener;
        // because it reads isShowing, the second call restores full opacity.
        setWindowAlpha(popup);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(popup);
            }
        });
    }

    /**
     * Alpha 0.6 while the popup shows and 1.0 otherwise; setAttributes has to be called again for
     * the changed alpha to take effect.
     */
    public final void setWindowAlpha(CarServicePopup popup) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        Window window = activity.getWindow();
        if (popup.isShowing()) {
            lp.alpha = 0.6f;
            window.setAttributes(lp);
        } else {
            lp.alpha = 1.0f;
            window.setAttributes(lp);
        }
    }
}
