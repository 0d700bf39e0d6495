/*
 * Sends the app's order, reservation, trip, config and payment requests: each method fills a
 * HashMap of request fields, passes it through ParamUtils.buildParams and subscribes the caller's
 * ResultObserver to the matching ApiService call. The stored user is read once in the constructor
 * and stamped into most requests as id and token. Methods that guard on currentUser return
 * silently when it is null, so the observer gets no callback at all; the rest read it without a
 * check and need a stored user.
 */
package app.di.provider;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.bean.OrderReserveOwnerDetail;
import com.sybetor.union.bean.OwnerOrderDetailBean;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.ReservationOrderDetailBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ApiClient;

import io.reactivex.Observable;

/**
 * Builds the request maps for order, reservation and payment calls. Every call subscribes on
 * io.reactivex.schedulers.Schedulers.io() and is observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
 */
public class OrderRepository {
    /**
     * Retrofit proxy behind every request; each call here hands it the output of
     * ParamUtils.buildParams rather than the raw map.
     */
    public final ApiService apiService;
    /**
     * Snapshot taken at construction and final, so a later login or logout is not seen until a new
     * repository is created; the guards below treat null as no user.
     */
    public final UserInfo currentUser;
    /**
     * Pagination override shared by getOrderList and getOrderListByType: when true the page sent
     * is "1" whatever currentPage says. It starts false, and nothing in this class sets it, so
     * callers decide when it applies.
     */
    public boolean isFirstPage;

    public OrderRepository(ApiService apiService, GreenDaoUtils greenDaoUtils) {
        this.apiService = apiService;
        // The database lookup runs here, once, on whichever thread constructs the repository.
        currentUser = greenDaoUtils.query();
    }

    /**
     * Fetches one page of orders with snake_case keys and a fixed page size of ten, all sent as
     * strings.
     */
    public void getOrderList(String status, String listType, int currentPage, ResultObserver<BaseResult<OrderBean.OrderListBean>> observer) {
        if (currentUser == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("list_type", listType);
        param.put("status", status);
        param.put("page_size", "10");

        // Example: isFirstPage false and currentPage 3 sends page_index "3"; set isFirstPage true
        // and the same call sends "1".
        if (isFirstPage) {
            param.put("page_index", "1");
        } else {
            param.put("page_index", String.valueOf(currentPage));
        }

        apiService.getOrderList(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the order id, the device UDID from ApiClient and the user's id and token, in
     * PascalCase keys, to apiService.cancelLongOrder. It reads currentUser without a guard, so a
     * stored user is required.
     */
    public void submitOrderWithDevice(String orderId, ResultObserver<BaseResult> observer) {
        Map<String, Object> param = new HashMap<>();
        param.put("OrderID", orderId);
        param.put("GPSCoords", "");
        param.put("UDID", ApiClient.getUdid());
        param.put("UserID", currentUser.getUserId());
        param.put("Token", currentUser.getToken());
        apiService.cancelLongOrder(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Same paging rule as getOrderList but with PascalCase keys, the fixed CompID value and the
     * endpoint picked by orderType.
     */
    public void getOrderListByType(String orderType, String status, int currentPage, ResultObserver<BaseResult<OrderBean.OrderListBean>> observer) {
        if (currentUser == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("UserID", currentUser.getUserId());
        param.put("OrderType", orderType);
        param.put("Status", status);
        param.put("CompID", "co201001");

        if (isFirstPage) {
            param.put("CurrentPage", "1");
        } else {
            param.put("CurrentPage", String.valueOf(currentPage));
        }
        param.put("PageSize", "10");
        param.put("Token", currentUser.getToken());

        Observable<BaseResult<OrderBean.OrderListBean>> observable = null;

        // 其它订单类型不发请求
        switch (orderType) {
            // A null orderType makes this String switch throw NullPointerException; "1" and "5"
            // hit the same getOrderListForm endpoint with identical fields.
            case "1":
                observable = apiService.getOrderListForm(ParamUtils.buildParams(param));
                break;
            case "2":
                observable = apiService.getLongOrderList(ParamUtils.buildParams(param));
                break;
            case "5":
                observable = apiService.getOrderListForm(ParamUtils.buildParams(param));
                break;
        }

        // Reached for every type other than "1", "2" or "5": nothing is subscribed, so none of the
        // observer's callbacks fire and a caller waiting on one keeps waiting.
        if (observable == null) {
            return;
        }

        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends user id, token and the order id to apiService.updateOrderWaitCode; with no stored user
     * it returns without sending.
     */
    public void finishOrder(String userOrderId, ResultObserver<BaseResult> observer) {
        if (currentUser == null) {
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("order_id", userOrderId);
        apiService.updateOrderWaitCode(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 确认归还
     */
    public void confirmOrder(String orderId, ResultObserver observer) {
        // Sends user_id, order_id and token to settleOrder. The observer is a raw ResultObserver,
        // so its result type is not checked at compile time, and currentUser is read without a
        // guard.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("order_id", orderId);
        param.put("token", currentUser.getToken());
        apiService.settleOrder(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Writes user_id and token into the caller's own map, so the passed HashMap is changed and any
     * user_id or token the caller put there is overwritten before the request goes out.
     */
    public void payOrder(HashMap<String, String> param, ResultObserver<BaseResult<PayResultBean>> observer) {
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        apiService.payOrder(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消订单
     */
    public void operateOrder(String orderId, String operationType, ResultObserver<BaseResult> observer) {
        if (currentUser == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("order_id", orderId);
        param.put("operation_type", operationType);
        // operationType goes out unchanged as operation_type; the endpoint is cancelOrderV2
        // whatever its value.
        apiService.cancelOrderV2(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 红包任务提醒: the tips of the given type (/user/gettips) for this user.
     */
    public void getAlertInfo(String userId, String token, String type, ResultObserver<BaseResult<String>> observer) {
        // Takes the user id and token as arguments instead of reading currentUser, so it works
        // with no stored user; keys are PascalCase with the same fixed CompID as
        // getOrderListByType.
        Map<String, Object> param = new HashMap<>();
        param.put("UserID", userId);
        param.put("Token", token);
        param.put("CompID", "co201001");
        param.put("Type", type);
        // Held as a raw Observable, so subscribing the typed observer compiles with an unchecked
        // warning instead of a type check.
        Observable tips = apiService.getTips(ParamUtils.buildParams(param));
        tips.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getConfigInfo(ResultObserver<BaseResult<ConfigInfo>> observer) {
        // Sends no user fields and passes null rather than a map, so it does not depend on
        // currentUser.
        apiService.getConfigInfo(ParamUtils.buildParams(null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getCurrentTrips(ResultObserver<BaseResult<List<CurrentTrip>>> observer) {
        if (currentUser == null) {
            return;
        }

        // Only user id and token are sent; the trips arrive as a List of CurrentTrip.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        apiService.getMyTrips(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 预定订单取消
     */
    public void operateReserve(String reserveId, String operationType, ResultObserver<BaseResult> observer) {
        if (currentUser == null) {
            return;
        }
        // Sends reserve_id and operation_type to cancelReserveOrder; as in operateOrder, the
        // operation type does not change which endpoint is called.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("reserve_id", reserveId);
        param.put("operation_type", operationType);
        apiService.cancelReserveOrder(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 取消预约
     */
    public void cancelReserve(String reserveOrderId, ResultObserver<BaseResult> observer) {
        if (currentUser == null) {
            return;
        }
        // Same keys as operateReserve minus operation_type, sent to agreeReserveOrder.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("reserve_id", reserveOrderId);
        apiService.agreeReserveOrder(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取预约订单明细
     */
    public void getOrderReserveOwnerDetail(String orderId, ResultObserver<BaseResult<OrderReserveOwnerDetail>> observer) {
        if (currentUser == null) {
            return;
        }
        // Sends the order id with the snake_case user fields to getReserveOwnerOrderDetail.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("order_id", orderId);
        apiService.getReserveOwnerOrderDetail(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 修改归还网点
     */
    public void submitReturnOrder(String orderId, String branchId, String backType, ResultObserver<BaseResult<String>> observer) {
        if (currentUser == null) {
            return;
        }
        // PascalCase keys plus AppId from Constants.APPID; backType goes out unchanged as BackType
        // to changeBackBranch.
        Map<String, Object> param = new HashMap<>();
        param.put("OrderID", orderId);
        param.put("BranchID", branchId);
        param.put("UserID", currentUser.getUserId());
        param.put("BackType", backType);
        param.put("Token", currentUser.getToken());
        param.put("AppId", Constants.APPID);
        apiService.changeBackBranch(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getOwnerOrderDetail(String orderId, ResultObserver<BaseResult<OwnerOrderDetailBean>> observer) {
        // Same three keys as confirmOrder, sent to getOwnerOrderDetail; currentUser is read
        // without a guard.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("order_id", orderId);
        param.put("token", currentUser.getToken());
        apiService.getOwnerOrderDetail(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createWxPayOrder(String orderNo, String productPrice, String productName, String payType, ResultObserver<BaseResult<WxPayResult>> observer) {
        // Built from the arguments only: no user id or token is sent and source is fixed at "1".
        // The argument order differs from createAlipayOrder, with the price before the name here,
        // so swapped strings are not caught by the compiler.
        Map<String, Object> param = new HashMap<>();
        param.put("billno", orderNo);
        param.put("name", productName);
        param.put("price", productPrice);
        param.put("type", payType);
        param.put("source", "1");
        apiService.getWePaySign(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void createAlipayOrder(String orderNo, String productName, String productDesc, String productPrice, ResultObserver<BaseResult<AlipayResult>> observer) {
        if (currentUser == null) {
            return;
        }
        // Guarded on currentUser, yet only its token is sent, not the user id; name, description
        // and price pass through as given.
        Map<String, Object> param = new HashMap<>();
        param.put("ProductName", productName);
        param.put("ProductDesc", productDesc);
        param.put("ProductPrice", productPrice);
        param.put("OrderNo", orderNo);
        param.put("Token", currentUser.getToken());
        apiService.getAliPaySign(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 归还订单
     */
    public void queryOrderStatus(String orderId, ResultObserver<BaseResult> observer) {
        // Same user_id, order_id and token keys as confirmOrder, with no currentUser guard, so a
        // stored user is required.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("order_id", orderId);
        param.put("token", currentUser.getToken());
        // The status query is sent to orderBack.
        apiService.orderBack(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 更新授权码
     */
    public void updateOrderCartCode(String orderId, String getCode, ResultObserver<BaseResult> observer) {
        if (currentUser == null) {
            return;
        }
        // getCode goes out as get_cart_code to getOrderAuthCode alongside the usual snake_case
        // user fields.
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", currentUser.getUserId());
        param.put("token", currentUser.getToken());
        param.put("order_id", orderId);
        param.put("get_cart_code", getCode);
        apiService.getOrderAuthCode(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * 获取租客信息
     */
    public void getRenterInfo(String renterUserId, ResultObserver<BaseResult<RenterInfoBean>> observer) {
        Map<String, Object> param = new HashMap<>();
        // user_id here is the renter's id from the argument, not the stored user's, while the
        // token still comes from currentUser, so a stored user is required.
        param.put("user_id", renterUserId);
        param.put("token", currentUser.getToken());
        apiService.getRenterInfo(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取预约订单明细
     */
    public void getReservationOrderDetail(String orderId, ResultObserver<BaseResult<ReservationOrderDetailBean>> observer) {
        Map<String, Object> param = new HashMap<>();
        // Same keys as getOwnerOrderDetail, sent to getReservationOrderDetail; currentUser must be
        // set.
        param.put("user_id", currentUser.getUserId());
        param.put("order_id", orderId);
        param.put("token", currentUser.getToken());
        apiService.getReservationOrderDetail(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
