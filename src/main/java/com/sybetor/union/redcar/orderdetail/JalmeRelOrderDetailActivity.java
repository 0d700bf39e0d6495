/*
 * Shows one order, taken by the "OrderId" extra, with its car, branches, charges and a driving
 * route, and lets the user pick coupons and pay. initView sets up the map and route search, then
 * loads the detail. showOrderDetail fills the views and toggles sections by status. Coupon taps
 * open H5Activity after setting static JsBridge fields, and their callbacks send updateOrder,
 * whose result comes back through showOrderUpdate. Payment runs onPay → payOrder →
 * showOrderPayResult, which branches on payType into the Alipay or WeChat callbacks. Success ends
 * in payResultListener or the direct type-0 path, which shows a dialog and reloads.
 */
package com.sybetor.union.redcar.orderdetail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.GetGiftCouponsBean;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.jalmerel.JalmeRelOrderDetailBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.views.PayPopupWindow;

import app.core.JsBridge;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.pay.AliPayHelper;
import app.pay.PayCallback;
import app.pay.WeChatPayHelper;
import app.callback.GiftCouponsCallback;
import app.callback.StringCallback;
import app.jalmerel.orderdetail.OrderDetailPresenter;
import app.jalmerel.orderdetail.OrderDetailView;
import app.jalmerel.receivetask.RoutePlanResultListener;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class JalmeRelOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.mMapView)
    public MapView mMapView;
    @BindView(R.id.ll_route_map)
    public LinearLayout llRouteMap;
    @BindView(R.id.tv_pick_car)
    public TextView tvPickCar;
    @BindView(R.id.tv_return_car)
    public TextView tvReturnCar;
    @BindView(R.id.tv_traveling_mileage)
    public TextView tvTravelingMileage;
    @BindView(R.id.tv_traveling_time)
    public TextView tvTravelingTime;
    @BindView(R.id.tv_brands)
    public TextView tvBrands;
    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;
    @BindView(R.id.tv_reward_coupon)
    public TextView tvRewardCoupon;
    @BindView(R.id.tv_reward_amount)
    public TextView tvRewardAmount;
    @BindView(R.id.tv_overtime_amount)
    public TextView tvOverTimeAmount;
    @BindView(R.id.tv_overmile_amount)
    public TextView tvOverMileAmount;
    @BindView(R.id.tv_miniumn_punish)
    public TextView tvMinPunish;
    @BindView(R.id.tv_outtime_minute)
    public TextView tvOutMinBranchPunish;
    @BindView(R.id.ll_travelling_info)
    public LinearLayout llTravelingInfo;
    @BindView(R.id.tv_iop)
    public TextView tvIop;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.tv_gift_coupon)
    public TextView tvGiftCoupon;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.mScroolView)
    public ScrollView mScroolView;
    @BindView(R.id.ll_hint)
    public LinearLayout llHint;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.ll_charge_details)
    public LinearLayout llChargeDetails;
    @BindView(R.id.tv_cost_calculation)
    public TextView tvCostCalculation;
    @BindView(R.id.ll_waiting_review)
    public LinearLayout llWaitingReview;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.tv_tatal_hint)
    public TextView tvTotalHint;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;
    @BindView(R.id.ll_task_rules)
    public LinearLayout llTaskRules;
    @BindView(R.id.ll_lpq)
    public LinearLayout ll_lpq;
    @BindView(R.id.ll_yhq)
    public LinearLayout ll_yhq;
    @BindView(R.id.tv_mileage)
    public TextView tvMileage;
    @BindView(R.id.tv_mileageText)
    public TextView tvMileageText;
    @BindView(R.id.tv_timeLong)
    public TextView tvTimeLong;

    @BindDrawable(R.drawable.drawable_payment_success)
    public Drawable success;
    @BindDrawable(R.drawable.drawable_payment_failure)
    public Drawable failure;

    public String discountMode = "0";
    /**
     * Both id strings go into every updateOrder call, so choosing one kind of coupon keeps the
     * other kind's current choice.
     */
    public String couponIds = "";
    public String giftCouponIds = "";//可用礼包券ID(用逗号分隔)

    /**
     * Read from the intent in initView and used for every load, update and payment request.
     */
    public String orderId;
    /**
     * dismissPopupAndRefresh only refreshes when this is non-null, so the reload after payment
     * depends on onClickPay having created it.
     */
    public PayPopupWindow payPopup;
    /**
     * Null until the first showOrderDetail; the coupon handlers check it before use.
     */
    public JalmeRelOrderDetailBean orderDetail;
    public AlertDialog successDialog;
    /**
     * Stays -1 until onPay runs; with -1, showOrderPayResult matches no branch and does nothing.
     */
    public int payType = -1;
    /**
     * Both helpers are created inside showOrderPayResult, and showAlipayResult and showWxPayResult
     * use them, so those callbacks rely on the matching branch having run first.
     */
    public AliPayHelper alipayHelper;
    public WeChatPayHelper wxPayHelper;

    public BaiduMap baiduMap;
    public RoutePlanSearch routeSearch;

    /**
     * Both steps sit inside the null check, so without a popup no reload happens.
     */
    public final void dismissPopupAndRefresh() {
        if (payPopup != null) {
            payPopup.dismiss();
            refreshOrderDetail();
        }
    }

    public void refreshOrderDetail() {
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @OnClick(R.id.tv_coupon)
    public void onClickCoupon() {
        if (null != orderDetail) {
            // The couponsXxx fields are static, shared by every JsBridge, and are set before the
            // H5 screen starts; the gift-coupon handler sets the same three values.
            JsBridge acsetUp = new JsBridge(this);
            JsBridge.couponsDiscountMode = "1";
            JsBridge.couponsOrderId = orderDetail.getOrderID();
            JsBridge.couponsPirce = orderDetail.getAmountForCoupon(); //金额
            acsetUp.setOnGetCouponsListener(new StringCallback() {
                @Override
                public void onResult(String result) {
                    couponIds = result;
                    // An empty result clears couponIds and updates the order with the empty coupon
                    // list.
                    if (result != null) {
                        presenter.updateOrder(orderId, couponIds, giftCouponIds);
                    }
                }
            });
            Intent intent = new Intent(this, H5Activity.class);
            // The gift-coupon path differs from this one only by this extra's value and by the
            // callback type it registers.
            intent.putExtra("H5ACTIVITY", 12);
            startActivity(intent);
        }
    }

    /**
     * Like onClickCoupon this does nothing when tapped before the detail has loaded.
     */
    @OnClick(R.id.tv_gift_coupon)
    public void onClickGiftCoupon() {
        if (null == orderDetail) {
            return;
        }
        JsBridge acsetUp = new JsBridge(this);
        JsBridge.couponsDiscountMode = "1";
        JsBridge.couponsOrderId = orderDetail.getOrderID();
        JsBridge.couponsPirce = orderDetail.getAmountForCoupon(); // 金额
        acsetUp.setOnGetGiftCoupons(new GiftCouponsCallback() {
            @Override
            public void onCouponsLoaded(List<GetGiftCouponsBean.DataBean> result) {
                if (result != null) {
                    // Joins the ids with commas and then cuts the final comma: ids "a" and "b"
                    // build "a,b," and then "a,b". An empty list leaves "", which clears the
                    // gift-coupon choice on update.
                    String ids = "";
                    if (result != null) {
                        for (int i = 0; i < result.size(); i++) {
                            ids = ids + result.get(i).getCouponsId() + ",";
                        }
                        if (result.size() > 0) {
                            ids = ids.substring(0, ids.lastIndexOf(","));
                        }
                    }
                    JalmeRelOrderDetailActivity.this.giftCouponIds = ids;
                    presenter.updateOrder(orderId, couponIds, giftCouponIds);
                }
            }
        });

        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("H5ACTIVITY", 13);
        startActivity(intent);
    }

    @OnClick(R.id.btn_pay)
    public void onClickPay() {

        // The popup shows the amount due from the loaded detail.
        payPopup = new PayPopupWindow(this, orderDetail.getAmountPay());
        payPopup.setPayListener(new PayPopupWindow.PayListener() {
            @Override
            public void onPay(String password, int type) {
                // The chosen type is kept so showOrderPayResult can tell which payment path to
                // continue.
                payType = type;
                HashMap<String, String> map = new HashMap<>();
                map.put("OrderID", orderId);
                map.put("ViolationID", "0");
                map.put("PaymentType", type + "");//0阳光币1微信2支付宝
                map.put("PaySource", "2");
                // A null password is sent as an empty string.
                map.put("PassWord", password == null ? "" : password);
                presenter.payOrder(map);
            }
        });
    }

    /**
     * Passed to AliPayHelper when it is built and to WeChat's sendPayRequest, so both third-party
     * paths end here.
     */
    public PayCallback payResultListener = new PayCallback() {
        @Override
        public void onPaySucceeded() {
            showPayResultDialog(success, "支付成功");
            dismissPopupAndRefresh();
        }

        @Override
        public void onPayFailed() {
            showMessage("支付失败！");
        }
    };

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("OrderId");

        //地图
        mMapView.showZoomControls(false);
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        //判断mapview是否消费滑动事件
        mMapView.getChildAt(0).setOnTouchListener((v, event) -> {
            // Any action other than ACTION_UP stops the ScrollView from intercepting, so a drag
            // pans the map instead of scrolling the page; ACTION_UP gives scrolling back.
            // Returning false lets the map still handle each event.
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP) {
                //允许ScrollView截断点击事件，ScrollView可滑动
                mScroolView.requestDisallowInterceptTouchEvent(false);
            } else {
                //不允许ScrollView截断点击事件，点击事件由子View处理
                mScroolView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        routeSearch = RoutePlanSearch.newInstance();
        // Route results are drawn by the listener bound to this baiduMap.
        routeSearch.setOnGetRoutePlanResultListener(new RoutePlanResultListener(baiduMap));

        // This runs last, because showOrderDetail calls routeSearch.drivingSearch and needs
        // routeSearch set.
        refreshOrderDetail();
    }

    @Override
    public void showOrderUpdate(JalmeRelOrderDetailBean orderDetail2) {
        // An updated order after a coupon change is rendered exactly like a full load.
        showOrderDetail(orderDetail2);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }


    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showOrderDetail(JalmeRelOrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;

        tvBrands.setText(orderDetail.getTypeName());
        tvCarNumber.setText(orderDetail.getLicencePlate());
        tvPickCar.setText(orderDetail.getGetBranchName());
        tvReturnCar.setText(orderDetail.getBackBranchName());
        // An empty value leaves the field blank; "30" shows as "30分钟".
        tvTimeLong.setText("".equals(orderDetail.getRuleMinutes()) ? "" : orderDetail.getRuleMinutes() + "分钟");

        tvMileage.setText("".equals(orderDetail.getRuleMileage()) ? "" : orderDetail.getRuleMileage() + "km");
        tvMileageText.setText("".equals(orderDetail.getRuleMileage()) ? "" : "预估里程：" + orderDetail.getRuleMileage() + "km");

        tvRewardAmount.setText("".equals(orderDetail.getRealRedPack()) ? "" : "¥" + orderDetail.getRealRedPack());
        tvRewardCoupon.setText("".equals(orderDetail.getRealCoupon()) ? "" : "¥" + orderDetail.getRealCoupon());
        // The view's current text serves as the format pattern, so the layout's placeholder text
        // decides how the two values are placed.
        tvMinPunish.setText(String.format(tvMinPunish.getText().toString(), orderDetail.getOutMinRulePunish(), orderDetail.getOutMileRulePunish()));
        tvOutMinBranchPunish.setText(String.format(tvOutMinBranchPunish.getText().toString(), orderDetail.getOutMinBranchPunish()));
        tvTravelingTime.setText(orderDetail.getTotalTime());
        tvTravelingMileage.setText(orderDetail.getDriveMileage() + "km");

        // Unlike the reward fields, an empty penalty shows "¥0.00" instead of a blank.
        tvOverTimeAmount.setText("".equals(orderDetail.getPunishTimeCost()) ? "¥0.00" : "¥" + orderDetail.getPunishTimeCost());
        tvOverMileAmount.setText("".equals(orderDetail.getPunishMileCost()) ? "¥0.00" : "¥" + orderDetail.getPunishMileCost());
        tvCostCalculation.setText(orderDetail.getPunishRemark() == null ? "" : orderDetail.getPunishRemark());
        tvIop.setText("".equals(orderDetail.getIOP()) ? "¥0.00" : "¥" + orderDetail.getIOP());
        // Amount12 must parse as a number. For example "5.5" shows "-¥5.5", while "0" or a
        // negative value leaves the field blank.
        tvCoupon.setText(Double.parseDouble(orderDetail.Amount12) > 0 ? "-¥" + orderDetail.Amount12 : "");
        tvGiftCoupon.setText(Double.parseDouble(orderDetail.Amount13) > 0 ? "-¥" + orderDetail.Amount13 : "");

        // The amount is printed from the parsed double, so "12.50" shows as "¥12.5".
        double amountPay = Double.parseDouble(orderDetail.getAmountPay());
        tvTotal.setText("¥" + amountPay);

        boolean isShowlpq = orderDetail.getIsShowlpq();
        boolean isShowyhq = orderDetail.getIsShowyhq();
        ll_lpq.setVisibility(isShowlpq ? View.VISIBLE : View.GONE);
        ll_yhq.setVisibility(isShowyhq ? View.VISIBLE : View.GONE);

        // A null status counts as 0. Statuses 0, 5, 6 and 7 lock both coupon fields and hide the
        // pay button. Status 4 depends on delayStatus. Any other value leaves the visibility of
        // these views as it was.
        int status = Integer.parseInt(orderDetail.getStatus() == null ? "0" : orderDetail.getStatus());
        switch (status) {
            case 0:
            case 5:
            case 6:
            case 7:
                llWaitingReview.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
                tvCoupon.setEnabled(false);
                tvGiftCoupon.setEnabled(false);
                tvTotalHint.setText("实际支付");
                break;
            case 4:
                int delayStatus = Integer.parseInt(orderDetail.getDelayStatus() == null ? "0" : orderDetail.getDelayStatus());
                if (delayStatus == 1) { // 分钟延期申请: 0无1有
                    llWaitingReview.setVisibility(View.VISIBLE);
                    tvCoupon.setEnabled(false);
                    tvGiftCoupon.setEnabled(false);
                    llBtn.setVisibility(View.GONE);
                } else {
                    llWaitingReview.setVisibility(View.GONE);
                    tvCoupon.setEnabled(true);
                    tvGiftCoupon.setEnabled(true);
                    llBtn.setVisibility(View.VISIBLE);
                }
                break;
        }

        // The GPS strings are read as "latitude,longitude". A value with fewer than two parts,
        // such as "" or "30.5", leaves the point null, and no route is searched.
        String[] beginning = orderDetail.getGetBranchGPS().split(",");//网点经纬度集合
        LatLng start = null;
        if (beginning.length >= 2) {
            start = new LatLng(Double.parseDouble(beginning[0]), Double.parseDouble(beginning[1]));
        }
        String[] destination = orderDetail.getBackBranchGPS().split(",");//网点经纬度集合
        LatLng end = null;
        if (destination.length >= 2) {
            end = new LatLng(Double.parseDouble(destination[0]), Double.parseDouble(destination[1]));
        }

        if (start != null && end != null) {
            /**
             * 起终点的地图展示策略
             * ECAR_TIME_FIRST:时间较短
             */
            DrivingRoutePlanOption mOption = new DrivingRoutePlanOption();
            // The route is planned with the time-first driving policy.
            mOption.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
            mOption.from(PlanNode.withLocation(start));//从起点
            mOption.to(PlanNode.withLocation(end));//到终点
            routeSearch.drivingSearch(mOption);
        }
    }

    @Override
    public void showOrderPayResult(OrderPayResultBean payResult) {
        // The release app name prefixes the subject strings sent to both payment providers.
        String appName = getResources().getString(R.string.app_name_release);
        // Type 0 has no third-party step, so the payOrder response itself counts as success.
        if (payType == 0) {
            showPayResultDialog(success, "支付成功");
            dismissPopupAndRefresh();
        } else if (payType == 1) {
            wxPayHelper = new WeChatPayHelper(this);
            // The method stops before any WeChat request when WeChat is missing, so
            // showWxPayResult never runs in that case.
            if (!wxPayHelper.isWeChatInstalled()) {
                ToastUtil.showToast("请安装微信");
                return;
            }
            presenter.payByWechat(payResult.getOrderID(), payResult.getAmount(), appName + "_订单支付", "订单支付");
        } else if (payType == 2) {
            // The helper is created before the presenter request, so it exists when
            // showAlipayResult arrives.
            alipayHelper = new AliPayHelper(this, payResultListener);
            presenter.payByAlipay(payResult.getOrderID(), appName + "_订单支付", appName + "_订单支付", payResult.getAmount());
        }
    }

    @Override
    public void showAlipayResult(AlipayResult alipayResult) {
        alipayHelper.pay(alipayResult.getRequestParams());
    }

    @Override
    public void showWxPayResult(WxPayResult wxPayResult) {
        if (wxPayResult == null) return;
        wxPayHelper.sendPayRequest(wxPayResult, payResultListener);
    }

    /**
     * Each call inflates a new dialog and replaces successDialog; the confirm button dismisses
     * whichever dialog is current.
     */
    public final void showPayResultDialog(Drawable icon, String explain2) {
        final View dialogView = View.inflate(this, R.layout.item_pay_success_dialog, null);
        ImageView ivIcon = (ImageView) dialogView.findViewById(R.id.iv_icon);
        TextView tvExplain = (TextView) dialogView.findViewById(R.id.tv_explain);
        TextView tvSure = (TextView) dialogView.findViewById(R.id.tv_sure);

        ivIcon.setImageDrawable(icon);
        tvExplain.setText(explain2);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (successDialog != null && successDialog.isShowing()) {
                    successDialog.dismiss();
                }
            }
        });

        successDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        successDialog.setCancelable(true);
        successDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_pack_car_order_detail;
    }

    @Override
    public void onDestroy() {
        // Route search and the map view are released before the base class finishes destroying.
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
