/*
 * Presenter for the rental payment flow: each public method sends one ApiService request for the
 * current order and passes the reply to one CarPayView callback. All of them share the userInfo
 * snapshot taken in the constructor. Every request method returns without sending when that user
 * is null or its key id (car or order) is empty. Requests run on the io scheduler and results come
 * back on the Android main thread.
 */
package app.syneren.payment;

import android.text.TextUtils;

import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ApiClient;

import com.sybetor.union.bean.CouponsAmount;
import com.sybetor.union.bean.OrderDetailBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CarPayPresenter extends BasePresenter {
    public CarPayView view;
    public ApiService apiService;

    /**
     * Read once at construction and never refreshed here, so a login that happens after the
     * presenter is built is not seen by these methods.
     */
    public UserInfo userInfo;

    public CarPayPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        this.view = (CarPayView) view;
        this.apiService = apiService;

        userInfo = greenDaoUtils.queryOfDefult();
    }

    public void loadOrderDetail(String orderId) {

        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the request.
        if (userInfo == null || TextUtils.isEmpty(orderId)) {
            return;
        }

        if (userInfo == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        params.put("OrderID", orderId);
        params.put("UserID", userInfo.getUserId());
        params.put("Token", userInfo.getToken());

        apiService.getOrderDetail(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<OrderDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<OrderDetailBean> result) {
                        // getData() is handed on without a null check, so the view must cope with
                        // a null detail.
                        view.showOrderDetail(result.getData());
                    }
                });
    }


    public void loadCoupons(String carId, String orderId, String gpsCoords) {

        if (userInfo == null || TextUtils.isEmpty(carId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("CarID", carId);
        params.put("UDID", ApiClient.getUdid());
        params.put("UserID", userInfo.getUserId());
        // orderId and gpsCoords are not checked and go into the form as given, even when they are
        // null or empty.
        params.put("GPSCoords", gpsCoords);
        params.put("OrderID", orderId);
        params.put("Token", userInfo.getToken());

        apiService.returnCarNew(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CouponsAmount>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CouponsAmount> result) {

                    }

                    // onNext is overridden without calling super, so the base observer's onNext
                    // handling is skipped and the view receives every emitted result as it is,
                    // deciding for itself how to treat a failed status.
                    @Override
                    public void onNext(BaseResult<CouponsAmount> result) {
                        view.onCouponsLoaded(result);
                    }
                });
    }

    public void requestPay(String carId, String orderId, String gpsCoord) {

        if (userInfo == null || TextUtils.isEmpty(carId)) {
            return;
        }

        // The shared helper yields the same six fields that loadCoupons builds by hand: CarID,
        // GPSCoords, UDID, UserID, OrderID and Token.
        HashMap<String, String> params = buildParams(userInfo, carId, orderId, gpsCoord);

        apiService.lockCarForm(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        // Success is reported through onPayResult, the same callback that
                        // cancelOrderRequest uses, so the view cannot tell the two replies apart
                        // by callback.
                        view.onPayResult(result);
                    }
                });
    }

    public void returnCar(String carId, String orderId, String gpsCoord) {

        if (userInfo == null || TextUtils.isEmpty(carId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("CarID", carId);
        params.put("UDID", ApiClient.getUdid());
        params.put("UserID", userInfo.getUserId());
        params.put("GPSCoords", gpsCoord);
        params.put("OrderID", orderId);
        params.put("Token", userInfo.getToken());

        apiService.checkCanReturnCar(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> stringBaseResult) {

                    }

                    // As in loadCoupons, onNext bypasses the base handling, and the
                    // checkCanReturnCar reply is reported through onCancelResult whatever its
                    // status.
                    @Override
                    public void onNext(BaseResult<String> result) {
                        view.onCancelResult(result);
                    }
                });
    }


    public void cancelOrderRequest(String carId, String orderId, String gpsCoord) {

        if (userInfo == null || TextUtils.isEmpty(carId)) {
            return;
        }

        HashMap<String, String> params = buildParams(userInfo, carId, orderId, gpsCoord);

        apiService.honkCarForm(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        view.onPayResult(result);
                    }
                });
    }

    public void checkPayment(String carId, String orderId, String gpsCoord) {

        if (userInfo == null || TextUtils.isEmpty(carId)) {
            return;
        }

        HashMap<String, String> params = buildParams(userInfo, carId, orderId, gpsCoord);

        apiService.openDoorForm(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        // Only a successful openDoorForm reply reaches onCheckResult; failures are
                        // left to ResultObserver's own handling.
                        view.onCheckResult(result);
                    }
                });
    }

    /**
     * Needs no car id: the form carries user, order, device and location only, and it is sent
     * through cancelOrder.
     */
    public void finishOrder(String orderId, String gpsCoords) {
        if (userInfo == null || TextUtils.isEmpty(orderId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        params.put("UserID", userInfo.getUserId());
        params.put("GPSCoords", gpsCoords);
        params.put("UDID", ApiClient.getUdid());
        params.put("OrderID", orderId);
        params.put("Token", userInfo.getToken());

        apiService.cancelOrder(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        view.onFinishResult(result);
                    }
                });
    }

    /**
     * Callers must check userInfo for null first, because getUserId and getToken are both read
     * from it; carId, orderId and gpsCoord go in unchecked. A new map is built on each call, so
     * callers may add to it freely.
     */
    public final HashMap<String, String> buildParams(UserInfo userInfo, String carId, String orderId, String gpsCoord) {
        HashMap<String, String> params = new HashMap<>();

        params.put("CarID", carId);
        params.put("GPSCoords", gpsCoord);
        params.put("UDID", ApiClient.getUdid());
        params.put("UserID", userInfo.getUserId());
        params.put("OrderID", orderId);
        params.put("Token", userInfo.getToken());

        return params;
    }


}
