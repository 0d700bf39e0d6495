/*
 * Shows the bill of a car order and lets the user pay it or change the coupons applied to it. Each
 * onResume calls loadOrderDetail, which sends either a plain detail request or an order update
 * request, depending on whether a coupon id or gift coupon list has been stored. Both responses go
 * to orderCallback, which fills the views, shows or hides fee rows and uses the order status to
 * decide whether paying and coupon picking are enabled. The coupon rows open an H5 page through a
 * new JsBridge; its callbacks only store the choice in userCoupId or giftCoupons, so the next
 * resume resends the order with that choice. initView must run before loadOrderDetail, because
 * loading and the response handler both use the views that initViews finds.
 */
package com.sybetor.union.fragment.carusefragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.GetGiftCouponsBean;
import com.sybetor.union.bean.OrderDetailBeanCount;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.views.RedPackageCouponsDialog;

import app.core.JsBridge;
import app.callback.GiftCouponsCallback;
import app.callback.StringCallback;
import app.util.ApiClient;
import app.util.FontUtils;
import app.util.UiUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BackCarLastStepFragment extends CommenBaseFragment {
    public View rootView;
    public String carId;
    public TextView plateText;
    public TextView seatsText;
    public TextView carDetailText;
    public ImageView carImage;
    public TextView shouldPayTopText;
    public TextView totalTimeText;
    public TextView beginTimeText;
    public TextView endTimeText;
    public TextView driveMileageText;
    public TextView getBranchText;
    public TextView backBranchText;
    public TextView isBranchText;
    public TextView timeAmountText;
    public TextView timeAmountDetailText;
    public TextView mileageAmountText;
    public TextView iopText;
    public TextView feeAmountText;
    public TextView feeNameText;
    public TextView allowanceAmountText;
    public TextView shouldPayBottomText;
    /**
     * Static, so every instance shares it. Each successful response overwrites it, and the pay
     * click reads it as the price handed to the payment screen.
     */
    public static String payAmount;
    /**
     * Static order id from the most recent successful response of any instance. It goes to the
     * payment screen and to each coupon bridge.
     */
    public static String payOrderId;
    /**
     * Static amount handed to the coupon bridges as couponsPirce. Each successful response
     * overwrites it.
     */
    public static String couponAmount;
    /**
     * Re-read from the fragment arguments under KEY_COUPONSAMOUNT on every load. A positive number
     * is what lets the red package dialog appear.
     */
    public String couponsAmount;
    public TextView gotoPayButton;
    public TextView titleText;
    public TextView shouldPayBottomLabel;
    public TextView raisePriceText;
    public TextView amount12Text;
    public TextView amount13Text;
    public ImageView outOfPlaceImage;
    public ImageView bjmpImage;
    /**
     * Order status string from the last response. "1" and "4" allow paying and coupon changes,
     * while "5", "6" and "7" switch the bottom label to the paid wording.
     */
    public String status;

    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout activityLayout;
    public RelativeLayout couponLayout;
    public RelativeLayout giftCouponLayout;
    public RelativeLayout iopLayout;

    public RelativeLayout refundLayout;
    public TextView refundText;

    /**
     * Stays null until the gift coupon page reports a list. Once it is non-null, later loads take
     * the update request branch, even if the list is empty.
     */
    public List<GetGiftCouponsBean.DataBean> giftCoupons;
    public View giftCouponLine;
    public View couponLine;
    /**
     * An empty string means no coupon has been chosen. The coupon page callback or setUserCoupId
     * fills it.
     */
    public String userCoupId = "";
    /**
     * Cleared after the dialog is shown, so the dialog appears at most once per fragment instance.
     */
    public boolean showRedPackage = true;
    public RelativeLayout mscfLayout;
    public TextView mscfRightText;
    /**
     * Replaced by a new bridge on each coupon or gift row click.
     */
    public JsBridge couponManager;

    /**
     * Handles clicks from every view that initViews or the response handler registers on this
     * fragment.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gotopay:
                //跳支付界面
                Intent intent = new Intent(activity, PaymentForApp.class);
                // Order id and price come from the static fields that the latest successful
                // response set.
                intent.putExtra("OrderId", payOrderId);
                intent.putExtra("Price", payAmount);
                intent.putExtra("payType", "订单支付");
                startActivity(intent);
                // The host is finished right after the payment screen starts, so backing out of
                // payment does not return to this screen.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case R.id.rl_yhq:
                // Each click builds a new bridge, preloaded with discount mode "1", the order id
                // and the coupon amount, before the H5 page is opened.
                couponManager = new JsBridge(activity);
                couponManager.couponsDiscountMode = "1";
                couponManager.couponsOrderId = payOrderId;
                couponManager.couponsPirce = couponAmount;

                //设置优惠券
                couponManager.setOnGetCouponsListener(new StringCallback() {
                    @Override
                    public void onResult(String coupid) {
                        userCoupId = coupid;
                    }
                });
                Intent youhuiIntent = new Intent(activity, H5Activity.class);
                youhuiIntent.putExtra("H5ACTIVITY", 12);
                startActivity(youhuiIntent);
                break;
            case R.id.rl_lpq:
                // Same setup as the coupon row, but this bridge reports a gift coupon list instead
                // of a single id.
                couponManager = new JsBridge(activity);
                couponManager.couponsDiscountMode = "1";
                couponManager.couponsOrderId = payOrderId;
                couponManager.couponsPirce = couponAmount;

                //设置礼品券
                couponManager.setOnGetGiftCoupons(new GiftCouponsCallback() {
                    @Override
                    public void onCouponsLoaded(List<GetGiftCouponsBean.DataBean> coupons) {

                        giftCoupons = coupons;
                    }
                });
                Intent libaoIntent = new Intent(activity, H5Activity.class);
                libaoIntent.putExtra("H5ACTIVITY", 13);
                startActivity(libaoIntent);
                break;
            case R.id.tv_outOfPlace:
                Intent intent1 = new Intent(getActivity(), H5Activity.class);
                intent1.putExtra("H5ACTIVITY", 19);
                // Only this page gets the car id, which comes from the last response and is null
                // before one arrives.
                intent1.putExtra("carid", carId);
                startActivity(intent1);
                break;
            case R.id.tv_bjmp:
                Intent bjmpIntent = new Intent(getActivity(), H5Activity.class);
                bjmpIntent.putExtra("H5ACTIVITY", 17);
                startActivity(bjmpIntent);
                break;
            case R.id.tv_title1:
                // Back arrow. For status "1" or "4" it opens MainActivity without finishing the
                // host, unless the host is OrderDetailActivity. In every other case the host is
                // simply finished.
                if (activity == null) {
                    return;
                }
                if ("1".equals(status) || "4".equals(status)) {
                    if (!(activity instanceof OrderDetailActivity)) {
                        startActivity(new Intent(activity, MainActivity.class));
                    }else{
                        activity.finish();
                    }
                } else {
                    activity.finish();
                }
                break;
        }

    }

    @Override
    public void onResume() {
        // Reloading on every resume is what applies a coupon or gift choice made on an H5 page,
        // since those callbacks only store it.
        super.onResume();
        loadOrderDetail();
    }

    /**
     * Handles both the detail response and the update response. The body must be JSON with a
     * "success" value of "true" and a "data" object; otherwise the views keep their previous
     * content.
     */
    public ApiClient.ResponseCallback orderCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String result, int requestId) {
            try {
                // The spinner stops before parsing begins, so it stops even when the body is not
                // valid JSON.
                refreshLayout.setRefreshing(false);
                JSONObject jsonObject = new JSONObject(result);
                // optString returns an empty string for a missing key, so a response without the
                // flag counts as failed.
                String success = jsonObject.optString("success");
                if ("true".equals(success)) {
                    String data = jsonObject.optString("data");
                    // Gson maps the "data" string into the bean whose getters supply every value
                    // below.
                    OrderDetailBeanCount orderDetailBean = BaseApp.gson.fromJson(data, OrderDetailBeanCount.class);
                    carId = orderDetailBean.getCarID();
                    status = orderDetailBean.getStatus();
                    // Status "4" gets the payment title; any other status gets the detail title.
                    if ("4".equals(status)) {
                        titleText.setText("订单支付");
                    } else {
                        titleText.setText("订单详情");
                    }
                    String licencePlate = orderDetailBean.getLicencePlate();
                    String typeName = orderDetailBean.getTypeName();
                    String gearBox = orderDetailBean.getGearBox();
                    String powerType = orderDetailBean.getPowerType();
                    String seats = orderDetailBean.getSeats();
                    String structure = orderDetailBean.getStructure();
                    String totaltime = orderDetailBean.getTotalTime();
                    String begintime = orderDetailBean.getBeginTime();
                    String endtime = orderDetailBean.getEndTime();
                    String drivemileage = orderDetailBean.getDriveMileage();
                    String getbranch = orderDetailBean.getGetBranch();
                    String backbranch = orderDetailBean.getBackBranch();
                    String isbranch = orderDetailBean.getIsBranch();
                    String picURL = orderDetailBean.getPicURL();
                    String timeamount = orderDetailBean.getTimeAmount();

                    String mileageamount = orderDetailBean.getMileageAmount();

                    // These three static fields are what onClick reads later. payAmount also fills
                    // the top total, the bottom total and the pay button.
                    payAmount = orderDetailBean.getAmountPay();
                    couponAmount = orderDetailBean.getAmountForCoupon();
                    payOrderId = orderDetailBean.getOrderID();
                    shouldPayTopText.setText(payAmount + "元");
                    totalTimeText.setText(totaltime);
                    beginTimeText.setText(begintime);
                    endTimeText.setText(endtime);
                    driveMileageText.setText(drivemileage + "公里");
                    getBranchText.setText(getbranch);
                    backBranchText.setText(backbranch);
                    isBranchText.setText(isbranch);

                    // Html.fromHtml colours only the number, and the 元 suffix keeps the default
                    // colour. For example, timeamount "12" becomes a coloured "12" followed by 元.
                    timeAmountText.setText(Html.fromHtml("<font color=\"#FD9025\">" + timeamount + "</font>" + "元"));
                    mileageAmountText.setText(Html.fromHtml("<font color=\"#FD9025\">"+mileageamount+"</font>"+"元"));
                    // An empty detail leaves the text unchanged, so a value from an earlier
                    // response stays visible.
                    if (!TextUtils.isEmpty(orderDetailBean.getTimeAmountDetail())) {
                        timeAmountDetailText.setText("(" + orderDetailBean.getTimeAmountDetail() + ")");
                    }
                    com.bumptech.glide.Glide.with(getActivity()).load(picURL).into(carImage);
                    plateText.setText(licencePlate);
                    carDetailText.setText(typeName + " " + gearBox + " " + powerType);
                    // For example, seats "5" and structure "sedan" give "5座/sedan".
                    seatsText.setText(String.format("%s座/%s", seats, structure));

                    String isYhq = orderDetailBean.getIsShowyhq();
                    String isShowlpq = orderDetailBean.getIsShowlpq();

                    // IOP is parsed only to decide whether its row is visible; the raw string is
                    // what gets displayed.
                    Double iop = Double.valueOf(orderDetailBean.getIOP());

                    // When a row is hidden, its divider line is hidden as well. Showing the row
                    // again does not touch the line.
                    if ("true".equals(isYhq)) {
                        couponLayout.setVisibility(View.VISIBLE);
                    } else {
                        couponLayout.setVisibility(View.GONE);
                        couponLine.setVisibility(View.GONE);
                    }
                    if ("true".equals(isShowlpq)) {
                        giftCouponLayout.setVisibility(View.VISIBLE);
                    } else {
                        giftCouponLayout.setVisibility(View.GONE);
                        giftCouponLine.setVisibility(View.GONE);
                    }
                    if (iop <= 0) {
                        iopLayout.setVisibility(View.GONE);
                    } else {
                        iopLayout.setVisibility(View.VISIBLE);
                        iopText.setText(Html.fromHtml("<font color=\"#FD9025\">" + orderDetailBean.getIOP() + "</font>" + "元"));
                    }
                    String feeName = orderDetailBean.getFeeName();
                    // With no fee name the activity row is hidden, and this handler never shows it
                    // again.
                    if (TextUtils.isEmpty(feeName)) {
                        activityLayout.setVisibility(View.GONE);
                    } else {
                        feeNameText.setText("（" + feeName + "）");
                    }
                    allowanceAmountText.setText(Html.fromHtml("<font color=\"#FD9025\">" + orderDetailBean.getAllowanceAmount() + "</font>" + "元"));
                    shouldPayBottomText.setText(Html.fromHtml("<font color=\"#FD9025\">" + payAmount + "</font>" + "元"));
                    String raisePrice = orderDetailBean.getRaisePrice();

                    raisePriceText.setText(Html.fromHtml("<font color=\"#FD9025\">" + raisePrice + "</font>" + "元"));
                    feeAmountText.setText(Html.fromHtml("<font color=\"#FD9025\">" + orderDetailBean.getAmount11() + "</font>" + "元"));
                    // These locals shadow the static couponAmount for the rest of this block, so
                    // the static field keeps the value assigned above.
                    Double couponAmount = Double.valueOf(orderDetailBean.getAmount12());
                    Double couponAmount1 = Double.valueOf(orderDetailBean.getAmount13());

                    Double mscfAmount = Double.valueOf(orderDetailBean.getAmount21());
                    // The row is shown only for a positive amount21, displayed as its raw string.
                    if (mscfAmount > 0) {
                        mscfLayout.setVisibility(View.VISIBLE);
                        mscfRightText.setText(Html.fromHtml("<font color=\"#FD9025\">" + orderDetailBean.getAmount21() + "</font>" + "元"));

                    } else {
                        mscfLayout.setVisibility(View.GONE);
                    }

                    // A positive amount is shown with a minus sign through Double.toString, so
                    // "10" is displayed as "-10.0元". Zero or less shows the unused text in colour
                    // C_69.
                    if (couponAmount > 0) {
                        amount12Text.setText(Html.fromHtml("<font color=\"#FD9025\">" + "-" + couponAmount.toString() + "</font>" + "元"));

                    } else {
                        amount12Text.setText("未使用");
                        amount12Text.setTextColor(getResources().getColor(R.color.C_69));
                    }

                    // Same rule as amount12, applied to amount13.
                    if (couponAmount1 > 0) {
                        amount13Text.setText(Html.fromHtml("<font color=\"#FD9025\">" + "-" + couponAmount1.toString() + "</font>" + "元"));
                    } else {
                        amount13Text.setText("未使用");
                        amount13Text.setTextColor(getResources().getColor(R.color.C_69));
                    }

                    // While payable, the button is hidden only for a negative amount, so "0" still
                    // shows "支付(0元)". The coupon rows get this fragment as their listener only
                    // here and lose it in every other state, so coupons can be changed only while
                    // the order is payable.
                    if (status.equals("1") || status.equals("4")) {
                        // 待支付

                        if (Double.valueOf(payAmount) < 0) {
                            gotoPayButton.setVisibility(View.GONE);
                        } else {
                            gotoPayButton.setVisibility(View.VISIBLE);
                            gotoPayButton.setText("支付" + "(" + payAmount + "元" + ")");
                        }

                        giftCouponLayout.setOnClickListener(BackCarLastStepFragment.this);
                        couponLayout.setOnClickListener(BackCarLastStepFragment.this);
                    } else {
                        gotoPayButton.setVisibility(View.GONE);
                        giftCouponLayout.setOnClickListener(null);
                        couponLayout.setOnClickListener(null);
                    }

                    // Statuses "5", "6" and "7" show the actually-paid label; every other status,
                    // including payable ones, shows the payable label.
                    if ("5".equals(status) || "6".equals(status) || "7".equals(status)) {
                        shouldPayBottomLabel.setText(UiUtil.getString2(R.string.actually_paid));
                    } else {
                        shouldPayBottomLabel.setText(UiUtil.getString2(R.string.payable));
                    }
                    // 退款
                    Double refundMoney = 0d;
                    // A missing refund counts as 0 and hides the row. The text is cleared as well,
                    // so an old amount does not linger.
                    if (!TextUtils.isEmpty(orderDetailBean.getRefundMoney())) {
                        refundMoney = Double.valueOf(orderDetailBean.getRefundMoney());
                    }
                    if (refundMoney > 0) {
                        refundLayout.setVisibility(View.VISIBLE);
                        refundText.setText(Html.fromHtml("<font color=\"#FD9025\">" + orderDetailBean.getRefundMoney() + "</font>" + "元"));
                    }else{
                        refundLayout.setVisibility(View.GONE);
                        refundText.setText("");
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs after every call to onSuccess, including responses whose success flag is not
            // "true".
            showRedPackageDialog();
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // On error only the spinner stops, and the views keep whatever the last response put
            // there.
            refreshLayout.setRefreshing(false);
        }
    };

    /**
     * Shows the dialog only when couponsAmount is non-empty and above zero and the flag is still
     * set. For example, "5" shows the dialog once, and the cleared flag blocks it on later loads.
     */
    public final void showRedPackageDialog() {
        if (!TextUtils.isEmpty(couponsAmount)
                && Double.valueOf(couponsAmount) > 0
                && showRedPackage) {
            RedPackageCouponsDialog dialog = new RedPackageCouponsDialog();
            dialog.setCouponAmount(couponsAmount);
            dialog.setSecondaryText("请往钱包中查看");
            // The dialog is shown through the host activity's platform fragment manager with an
            // empty tag.
            dialog.show(getActivity().getFragmentManager(), "");
            showRedPackage = false;
        }
    }

    @Override
    public View getContentView() {
        // Returns the view inflated in initView, which is null until initView has run.
        return rootView;
    }

    @Override
    public void initView() {
        // Inflated without a parent. initViews then looks up every child view from this root.
        rootView = View.inflate(activity, R.layout.fragment_branch_confirm_laststep, null);
        initViews(rootView);
    }

    public final void loadOrderDetail() {
        // The spinner is turned on first. With no user record in the local store, the method
        // returns without sending any request.
        refreshLayout.setRefreshing(true);

        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(getActivity());
        UserInfo info = greenDaoUtils.query();
        if (info == null) {
            return;
        }
        HashMap<Object, Object> map = new HashMap<>();
        // The arguments bundle supplies the order id and the red package amount, and both are
        // re-read on every load.
        Bundle bundle = getArguments();
        String orderId = (String) bundle.get("OrderID");
        couponsAmount = bundle.getString("KEY_COUPONSAMOUNT");
        // The plain detail request is used when no coupon id is set and no gift list has been
        // stored; any stored choice switches to the update request.
        if (TextUtils.isEmpty(userCoupId) && (giftCoupons == null || giftCoupons.size() < 0)) {
            //未选择优惠券，走原来逻辑
            map.put("OrderID", orderId);
            map.put("UserID", info.getUserId());
            map.put("Token", info.getToken());
            // Both requests use request id 0 and the same callback, and the callback handles them
            // identically.
            new ApiClient(getActivity()).request(map, Constants.ORDERDETAIL, orderCallback, 0,false);
        } else {
            //选择优惠券，调更换优惠券接口
            String giftId = "";
            if (giftCoupons != null) {
                for (int i = 0; i < giftCoupons.size(); i++) {
                    giftId = giftId + giftCoupons.get(i).getCouponsId() + ",";
                }
                if (giftCoupons.size() > 0) {
                    // Cuts off the trailing comma. An empty list leaves giftId as an empty string.
                    giftId = giftId.substring(0, giftId.lastIndexOf(","));
                }
            }
            // The update request sends the order id, the coupon id and the joined gift ids, but no
            // user id or token.
            map.put("OrderID", orderId);
            map.put("UserCoupId", userCoupId);
            map.put("UserGiftIds", giftId);
            new ApiClient(getActivity()).request(map, Constants.UPDATEORDER, orderCallback,0,false);
        }
    }

    public BackCarLastStepFragment() {
        // Required empty public constructor
    }

    /**
     * Looks up every view once. It has to run before any load, because the response handler writes
     * into these fields directly.
     */
    public final void initViews(View rootView) {
        View titleView = rootView.findViewById(R.id.personl_info_title);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sp_layout);
        // The pull gesture is disabled, so only loadOrderDetail and the callbacks drive the
        // spinner.
        refreshLayout.setProgressViewEndTarget(true, 500);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.C1));
        refreshLayout.setEnabled(false);

        ImageView titleLeft = (ImageView) titleView.findViewById(R.id.tv_title1);

        titleLeft.setOnClickListener(this);
        titleLeft.setOnClickListener(this);

        titleText = (TextView) titleView.findViewById(R.id.tv_title2);
        FontUtils.applyFont(titleText);

        TextView titleRight = (TextView) titleView.findViewById(R.id.tv_title3);
        // INVISIBLE keeps the right title's space in the layout while hiding it.
        titleRight.setVisibility(View.INVISIBLE);
        gotoPayButton = (TextView) rootView.findViewById(R.id.btn_gotopay);

        RelativeLayout gotoPayLayout = (RelativeLayout) rootView.findViewById(R.id.rl_dispatchpay);

        // The pay button is wired here. The coupon rows are wired only by the response handler,
        // and only while the order is payable.
        gotoPayButton.setOnClickListener(this);

        TextView shouldPayTopTextTitle = (TextView) rootView.findViewById(R.id.tv_ShouldPay_top_text);
        shouldPayTopText = (TextView) rootView.findViewById(R.id.tv_ShouldPay_top);

        plateText = (TextView) rootView.findViewById(R.id.tv_chepaihao);
        seatsText = (TextView) rootView.findViewById(R.id.tv_seats);
        carDetailText = (TextView) rootView.findViewById(R.id.tv_carDetail);
        carImage = (ImageView) rootView.findViewById(R.id.iv_car);

        totalTimeText = (TextView) rootView.findViewById(R.id.tv_TotalTime);
        beginTimeText = (TextView) rootView.findViewById(R.id.tv_BeginTime);
        endTimeText = (TextView) rootView.findViewById(R.id.tv_EndTime);
        driveMileageText = (TextView) rootView.findViewById(R.id.tv_DriveMileage);
        getBranchText = (TextView) rootView.findViewById(R.id.tv_GetBranch);
        backBranchText = (TextView) rootView.findViewById(R.id.tv_BackBranch);
        isBranchText = (TextView) rootView.findViewById(R.id.tv_IsBranch);

        timeAmountText = (TextView) rootView.findViewById(R.id.tv_TimeAmount);
        timeAmountDetailText = (TextView) rootView.findViewById(R.id.tv_timeAmountDetail);
        mileageAmountText = (TextView) rootView.findViewById(R.id.tv_MileageAmount);
        iopText = (TextView) rootView.findViewById(R.id.tv_IOP);
        feeAmountText = (TextView) rootView.findViewById(R.id.tv_FeeAmount);
        feeNameText = (TextView) rootView.findViewById(R.id.tv_FeeName);
        allowanceAmountText = (TextView) rootView.findViewById(R.id.tv_AllowanceAmount);
        shouldPayBottomText = (TextView) rootView.findViewById(R.id.tv_Should_Bottom);
        shouldPayBottomLabel= (TextView) rootView.findViewById(R.id.tv_Should_Bottom_text);
        raisePriceText = (TextView) rootView.findViewById(R.id.tv_raisePrice);

        iopLayout = (RelativeLayout) rootView.findViewById(R.id.rl_IPO);
        RelativeLayout raisePriceLayout = (RelativeLayout) rootView.findViewById(R.id.rl_raisePrice);
        amount12Text = (TextView) rootView.findViewById(R.id.tv_amount12);
        amount13Text = (TextView) rootView.findViewById(R.id.tv_amount13);

        activityLayout = (RelativeLayout) rootView.findViewById(R.id.rl_activity);
        couponLayout = (RelativeLayout) rootView.findViewById(R.id.rl_yhq);
        giftCouponLayout = (RelativeLayout) rootView.findViewById(R.id.rl_lpq);
        giftCouponLine = rootView.findViewById(R.id.line_lpq);
        couponLine = rootView.findViewById(R.id.line_yhq);
        refundLayout=(RelativeLayout) rootView.findViewById(R.id.refund_rl);
        refundText=(TextView)rootView.findViewById(R.id.tv_refund);

        mscfLayout = (RelativeLayout) rootView.findViewById(R.id.rl_mscf);
        mscfRightText = (TextView) rootView.findViewById(R.id.tv_mscf_right);
        TextView mscfLeftText = (TextView) rootView.findViewById(R.id.tv_mscf_left);

        outOfPlaceImage = (ImageView) rootView.findViewById(R.id.tv_outOfPlace);
        bjmpImage = (ImageView) rootView.findViewById(R.id.tv_bjmp);

        // These two icons open H5 pages regardless of order status.
        outOfPlaceImage.setOnClickListener(this);
        bjmpImage.setOnClickListener(this);
    }

    /**
     * The static helpers below read or write a field of the given instance. Each setter returns
     * the value it stored.
     */
    public static List setGiftCoupons(BackCarLastStepFragment fragment, List list) {
        fragment.giftCoupons = list;
        return list;
    }

    public static String setUserCoupId(BackCarLastStepFragment fragment, String value) {
        fragment.userCoupId = value;
        return value;
    }

    /**
     * Each getter returns the field as it is, which is null before initViews has run.
     */
    public static TextView getTitleText(BackCarLastStepFragment fragment) {
        return fragment.titleText;
    }

    public static TextView getGotoPayButton(BackCarLastStepFragment fragment) {
        return fragment.gotoPayButton;
    }

    public static TextView getPlateText(BackCarLastStepFragment fragment) {
        return fragment.plateText;
    }

    public static ImageView getCarImage(BackCarLastStepFragment fragment) {
        return fragment.carImage;
    }

    public static TextView getCarDetailText(BackCarLastStepFragment fragment) {
        return fragment.carDetailText;
    }

    public static TextView getSeatsText(BackCarLastStepFragment fragment) {
        return fragment.seatsText;
    }

    /**
     * Stores the car id without touching any view; the next response overwrites it.
     */
    public static String setCarId(BackCarLastStepFragment fragment, String value) {
        fragment.carId = value;
        return value;
    }

    /**
     * Changing status here does not update any view or listener. The next response overwrites it,
     * and the back arrow reads it.
     */
    public static String setStatus(BackCarLastStepFragment fragment, String value) {
        fragment.status = value;
        return value;
    }

    public static TextView getShouldPayTopText(BackCarLastStepFragment fragment) {
        return fragment.shouldPayTopText;
    }

    public static TextView getTotalTimeText(BackCarLastStepFragment fragment) {
        return fragment.totalTimeText;
    }

    public static TextView getBeginTimeText(BackCarLastStepFragment fragment) {
        return fragment.beginTimeText;
    }

    public static TextView getEndTimeText(BackCarLastStepFragment fragment) {
        return fragment.endTimeText;
    }

    public static TextView getDriveMileageText(BackCarLastStepFragment fragment) {
        return fragment.driveMileageText;
    }

    public static TextView getGetBranchText(BackCarLastStepFragment fragment) {
        return fragment.getBranchText;
    }

    public static TextView getBackBranchText(BackCarLastStepFragment fragment) {
        return fragment.backBranchText;
    }

    public static TextView getIsBranchText(BackCarLastStepFragment fragment) {
        return fragment.isBranchText;
    }

    public static TextView getTimeAmountText(BackCarLastStepFragment fragment) {
        return fragment.timeAmountText;
    }

    public static TextView getMileageAmountText(BackCarLastStepFragment fragment) {
        return fragment.mileageAmountText;
    }

    /**
     * Gives access to the spinner that loadOrderDetail and the callbacks toggle.
     */
    public static SwipeRefreshLayout getRefreshLayout(BackCarLastStepFragment fragment) {
        return fragment.refreshLayout;
    }

    public static TextView getTimeAmountDetailText(BackCarLastStepFragment fragment) {
        return fragment.timeAmountDetailText;
    }

    public static RelativeLayout getCouponLayout(BackCarLastStepFragment fragment) {
        return fragment.couponLayout;
    }

    public static View getCouponLine(BackCarLastStepFragment fragment) {
        return fragment.couponLine;
    }

    public static RelativeLayout getGiftCouponLayout(BackCarLastStepFragment fragment) {
        return fragment.giftCouponLayout;
    }

    public static View getGiftCouponLine(BackCarLastStepFragment fragment) {
        return fragment.giftCouponLine;
    }

    public static RelativeLayout getIopLayout(BackCarLastStepFragment fragment) {
        return fragment.iopLayout;
    }

    public static TextView getIopText(BackCarLastStepFragment fragment) {
        return fragment.iopText;
    }

    public static RelativeLayout getActivityLayout(BackCarLastStepFragment fragment) {
        return fragment.activityLayout;
    }

    public static TextView getFeeNameText(BackCarLastStepFragment fragment) {
        return fragment.feeNameText;
    }

    public static TextView getAllowanceAmountText(BackCarLastStepFragment fragment) {
        return fragment.allowanceAmountText;
    }

    public static TextView getShouldPayBottomText(BackCarLastStepFragment fragment) {
        return fragment.shouldPayBottomText;
    }

    public static TextView getRaisePriceText(BackCarLastStepFragment fragment) {
        return fragment.raisePriceText;
    }

    public static TextView getFeeAmountText(BackCarLastStepFragment fragment) {
        return fragment.feeAmountText;
    }

    public static RelativeLayout getMscfLayout(BackCarLastStepFragment fragment) {
        return fragment.mscfLayout;
    }

    public static TextView getMscfRightText(BackCarLastStepFragment fragment) {
        return fragment.mscfRightText;
    }

    public static TextView getAmount12Text(BackCarLastStepFragment fragment) {
        return fragment.amount12Text;
    }

    public static TextView getAmount13Text(BackCarLastStepFragment fragment) {
        return fragment.amount13Text;
    }

    public static TextView getShouldPayBottomLabel(BackCarLastStepFragment fragment) {
        return fragment.shouldPayBottomLabel;
    }

    public static RelativeLayout getRefundLayout(BackCarLastStepFragment fragment) {
        return fragment.refundLayout;
    }

    /**
     * Null until a response or setStatus sets it.
     */
    public static String getStatus(BackCarLastStepFragment fragment) {
        return fragment.status;
    }

    public static TextView getRefundText(BackCarLastStepFragment fragment) {
        return fragment.refundText;
    }

    /**
     * Delegates to the instance method, so the same once-per-instance rule applies.
     */
    public static void showRedPackageDialog(BackCarLastStepFragment fragment){
        fragment.showRedPackageDialog();
    }
}
