/*
 * Presenter for the reservation confirm screen. It fetches order detail and payment info, asks for
 * a reserve-price recalculation, and starts generic, Alipay or WeChat payments, handing results to
 * ReservationConfirmView. Requests made directly on ApiService read the stored user from
 * GreenDaoUtils, add user_id and token, build the request with ParamUtils, run on the io scheduler
 * and deliver on the Android main thread. Payment calls go through the field-injected
 * OrderRepository, so members injection must have run before they are used.
 */
package app.reservation.confirm;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.ReservationPayBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.selrarex.ReservationConfirmDetailBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.di.provider.OrderRepository;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class ReservationConfirmPresenter extends BasePresenter {

    /**
     * Cast from the injected BaseView in the constructor, so the bound view must implement
     * ReservationConfirmView or construction throws ClassCastException.
     */
    public ReservationConfirmView view;
    public ApiService apiService;
    /**
     * Set after the constructor by ReservationPresenter_MembersInjector, and null until then.
     */
    @Inject
    public OrderRepository paymentModel;

    @Inject
    public ReservationConfirmPresenter(BaseView view,
                                      ApiService apiService) {
        this.view = (ReservationConfirmView) view;
        this.apiService = apiService;
    }

    public void payWithParams(HashMap<String, String> params) {
        // Only non-null data reaches the view; a success with empty data shows nothing.
        paymentModel.payOrder(params, new ResultObserver<BaseResult<PayResultBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<PayResultBean> baseResult) {
                PayResultBean result = baseResult.getData();
                if (result != null) {
                    view.showPayResult(result);
                }
            }
        });
    }

    /**
     * 确认费用。
     */
    public void loadOrderDetail(String orderId) {
        // With no stored user, no request is sent and the view gets no callback.
        UserInfo userInfo = new GreenDaoUtils().queryOfDefult();
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        // subscribeOn keeps the network call off the main thread, and observeOn moves
        // handleSuccess onto the main thread for view updates.
        apiService.getReservationPayDetail(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<ReservationConfirmDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<ReservationConfirmDetailBean> baseResult) {
                        ReservationConfirmDetailBean bean = baseResult.getData();
                        if (bean != null) {
                            view.showReservationDetail(bean);
                        }
                    }
                });
    }

    /**
     * 获取支付信息
     * @param orderId String
     */
    public void loadPayInfo(String orderId) {
        // Same user check and parameters as loadOrderDetail, but sent to payReservation.
        UserInfo userInfo = new GreenDaoUtils().queryOfDefult();
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        apiService.payReservation(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<ReservationPayBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<ReservationPayBean> baseResult) {
                        ReservationPayBean bean = baseResult.getData();
                        if (bean != null) {
                            view.showReservationPay(bean);
                        }
                    }
                });
    }

    public void payByAlipay(String amount, String belong, String couponId, String payChannel) {
        // Passes false as the observer's second argument where the other calls pass true, and
        // hands data to the view without a null check.
        paymentModel.createAlipayOrder(amount, belong, couponId, payChannel, new ResultObserver<BaseResult<AlipayResult>>(view, false) {
            @Override
            public void handleSuccess(BaseResult<AlipayResult> baseResult) {
                view.showAlipayResult(baseResult.getData());
            }
        });
    }

    public void payByWechat(String amount, String belong, String couponId, String payChannel) {
        paymentModel.createWxPayOrder(amount, belong, couponId, payChannel, new ResultObserver<BaseResult<WxPayResult>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<WxPayResult> baseResult) {
                // Unlike payWithParams, null data is passed on to the view unchecked.
                view.showWxPayResult(baseResult.getData());
            }
        });
    }

    /**
     * 操作订单，然后重新获取订单详情。
     * @param orderId String 订单信息
     * @param couponExcludeFlag String
     * @param couponId String
     */
    public void operateOrder(String orderId, String couponExcludeFlag, String couponId) {
        UserInfo userInfo = new GreenDaoUtils().queryOfDefult();
        if (userInfo == null) {
            return;
        }
        // The coupon flag and the coupon id travel as operate_type and operate_value for the
        // recalculation.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("operate_type", couponExcludeFlag);
        params.put("operate_value", couponId);
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        Observable calculateReservePrice = apiService.calcReserveAmount(ParamUtils.buildParams(params));
        // A second map without the operate fields builds the follow-up detail request.
        HashMap<String, String> params2 = new HashMap<>();
        params2.put("order_id", orderId);
        params2.put("user_id", userInfo.getUserId());
        params2.put("token", userInfo.getToken());
        Observable orderDetail =
                apiService.getReservationPayDetail(ParamUtils.buildParams(params2));
        // concat subscribes to the detail request only after the recalculation completes, so the
        // detail is read after the operation. If the recalculation errors, the detail is never
        // fetched. Example: the recalculation emits one result, then the detail emits one, and
        // both reach handleSuccess in that order.
        Observable.concat(calculateReservePrice, orderDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<?>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<?> baseResult) {
                        Object obj = baseResult.getData();
                        // concat feeds both responses into one observer, so results are filtered
                        // by runtime type. Only data that is a ReservationConfirmDetailBean
                        // reaches the view; anything else is dropped.
                        if (obj != null && obj instanceof ReservationConfirmDetailBean) {
                            view.showReservationDetail((ReservationConfirmDetailBean) obj);
                        }
                    }
                });

    }
}
