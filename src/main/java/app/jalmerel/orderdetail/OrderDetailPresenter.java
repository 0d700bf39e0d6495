/*
 * Sends order-detail, order-update and payment requests for one order screen and reports
 * successful responses to the OrderDetailView. Three methods build a string map and turn it into
 * parameters with ParamUtils.buildParams. They pass it to an ApiService call that runs on the io
 * scheduler and delivers on the Android main thread. The two third-party payment methods go
 * through the orderModel repository instead. The logged-in user is read once in the constructor,
 * and every later call reuses that snapshot. orderModel is set only after construction, by
 * OrderDetailPresenter_MembersInjector.
 */
package app.jalmerel.orderdetail;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.jalmerel.JalmeRelOrderDetailBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter {

    /**
     * Typed as OrderDetailView because the constructor casts the given BaseView. A BaseView that
     * does not implement OrderDetailView makes construction throw ClassCastException.
     */
    public OrderDetailView view;
    public ApiService apiClient;
    /**
     * Snapshot of the stored user, taken in the constructor. When it is null, the methods that
     * check it send nothing and make no view callback.
     */
    public UserInfo userInfo;
    /**
     * The constructor leaves this null and the members injector fills it. payByAlipay and
     * payByWechat throw NullPointerException if they are called before that injection.
     */
    public OrderRepository orderModel;

    public OrderDetailPresenter(BaseView activity, ApiService apiService, GreenDaoUtils userUtils) {
        this.view = (OrderDetailView) activity;
        this.apiClient = apiService;
        this.userInfo = userUtils.query();
    }

    public void loadOrderDetail(String orderId) {
        // With no user there is no request and no view callback, and the caller gets no sign that
        // nothing was sent.
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", orderId);
        map.put("UserID", userInfo.getUserId());
        map.put("Token", userInfo.getToken());
        apiClient.getJalmeRelOrderDetail(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<JalmeRelOrderDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<JalmeRelOrderDetailBean> result) {
                        JalmeRelOrderDetailBean bean = result.getData();
                        // A successful response with no data is dropped silently, so
                        // showOrderDetail only ever receives a non-null bean.
                        if (bean != null) {
                            view.showOrderDetail(bean);
                        }
                    }
                });
    }

    public void updateOrder(String orderId, String coupIds, String giftIds) {
        // This request carries no UserID or Token, yet it is still skipped when no user is stored.
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", orderId);
        // Both amount fields are always sent as "0" whatever the arguments; only the order id,
        // coupon ids and gift ids vary.
        map.put("Amount12", "0");
        map.put("Amount13", "0");
        map.put("UserCoupId", coupIds);
        map.put("UserGiftIds", giftIds);
        apiClient.updateJalmeRelOrder(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<JalmeRelOrderDetailBean>>(view, false) {
                    @Override
                    public void handleSuccess(BaseResult<JalmeRelOrderDetailBean> result) {
                        JalmeRelOrderDetailBean bean = result.getData();
                        if (bean != null) {
                            view.showOrderUpdate(bean);
                        }
                    }
                });
    }

    public void payOrder(HashMap<String, String> map) {
        if (userInfo != null) {
            // The caller's map is changed in place: UserID and Token are added, or overwrite
            // existing entries, before the map is built into parameters.
            map.put("UserID", userInfo.getUserId());
            map.put("Token", userInfo.getToken());
            apiClient.payOrderForm(ParamUtils.buildParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<OrderPayResultBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<OrderPayResultBean> result) {
                            OrderPayResultBean bean = result.getData();
                            if (bean != null) {
                                view.showOrderPayResult(bean);
                            }
                        }
                    });
        }
    }

    public void payByAlipay(String orderId, String amount, String path, String name) {
        orderModel.createAlipayOrder(orderId, amount, path, name, new ResultObserver<BaseResult<AlipayResult>>(view, false) {
            @Override
            public void handleSuccess(BaseResult<AlipayResult> result) {
                // Unlike the request callbacks above, the data goes to the view without a null
                // check, so the view may receive null.
                view.showAlipayResult(result.getData());
            }
        });
    }

    public void payByWechat(String orderId, String amount, String path, String name) {
        orderModel.createWxPayOrder(orderId, amount, path, name, new ResultObserver<BaseResult<WxPayResult>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<WxPayResult> result) {
                // As with Alipay, the WxPayResult is passed on even when it is null.
                view.showWxPayResult(result.getData());
            }
        });
    }
}
