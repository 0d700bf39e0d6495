/*
 * Drives the task screen: each public method builds a request map from the caller's arguments plus
 * the stored user's ID and token, sends it through the ApiService, and reports the outcome to the
 * StartTaskView. The user is read only once, in the constructor, so every request method silently
 * does nothing if no user was stored at that moment. Requests are subscribed on the io scheduler
 * and observed on the Android main thread, so every view callback runs on the UI thread. The
 * unlock, lock, honk and return calls switch to a test endpoint when the build channel is "test".
 */
package app.redcar.starttask;

import app.config.AppConfig;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ApiClient;
import com.sybetor.union.bean.jalmerel.OrderDetailBean;
import com.sybetor.union.bean.jalmerel.ReturnCarBean;
import com.sybetor.union.bean.jalmerel.StartTaskResultBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class StartTaskPresenter extends BasePresenter {
    private ApiService repository;
    private StartTaskView view;
    /**
     * A snapshot taken at construction and never refreshed, so this presenter never sees a later
     * login or logout.
     */
    private UserInfo userInfo;


    public StartTaskPresenter(BaseView view, ApiService repository, GreenDaoUtils greenDaoUtils) {
        // The injected BaseView must also implement StartTaskView; otherwise this cast throws
        // ClassCastException and no presenter is built.
        this.view = (StartTaskView) view;
        this.repository = repository;
        // If the query yields null, every request method below becomes a no-op, because each one
        // checks userInfo first.
        userInfo = greenDaoUtils.query();
    }

    /**
     * 启动订单任务 红包车
     */
    public void fetchStartTask(String orderId) {
        // With no stored user, nothing is sent and the view gets no callback at all, not even an
        // error.
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            body.put("OrderID", orderId);
            // ParamUtils.buildParams turns the key map into the request parameters. Subscribing on
            // io and observing on the main thread lets handleSuccess touch the view directly.
            repository.startJalmeRelTask(ParamUtils.buildParams(body))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<StartTaskResultBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<StartTaskResultBean> result) {
                            StartTaskResultBean data = result.getData();
                            // A successful reply with no data body is dropped without notifying
                            // the view.
                            if (data != null) {
                                view.showStartTaskResult(data);
                            }
                        }
                    });
        }
    }


    /**
     * 启动订单任务 红包车 获取订单详情
     */
    public void fetchOrderDetail(String orderId) {
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("OrderID", orderId);
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            // This sends the same three keys as fetchStartTask to a different endpoint. A null
            // payload again produces no view callback.
            repository.getRedPackOrderDetail(ParamUtils.buildParams(body))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<OrderDetailBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<OrderDetailBean> result) {
                            OrderDetailBean data = result.getData();
                            if (data != null) {
                                view.showOrderDetail(data);
                            }
                        }
                    });
        }
    }

    /**
     * 启动订单任务 解锁汽车
     */
    public void sendUnlock(String carID, String orderID, String ParkingCode, String coords) {
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("CarID", carID);
            body.put("OrderID", orderID);
            body.put("ParkingCode", ParkingCode);
            body.put("GPSCoords", coords);
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            // The device identifier from ApiClient is added for the car commands and finishOrder,
            // but not for the start or detail requests. The channel check that follows picks the
            // endpoint: channel "test" sends to openDoorTest, and any other value sends to
            // openDoor, both with the same parameters.
            body.put("UDID", ApiClient.getUdid());
            (AppConfig.channel.equals("test")
                    ? repository.openDoorTest(ParamUtils.buildParams(body))
                    : repository.openDoor(ParamUtils.buildParams(body)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {

                        @Override
                        public void handleFailure(BaseResult<String> result) {
                            // The base failure handling runs first, and the fixed unlock-failed
                            // message is shown after it.
                            super.handleFailure(result);
                            view.showMessage("开门失败！");
                        }

                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            // The reply's string body is ignored; a success only shows a fixed
                            // message.
                            view.showMessage("开门成功！");
                        }
                    });
        }
    }

    /**
     * 启动订单任务 关闭车门
     */
    public void sendLock(String carID, String orderID, String ParkingCode, String coords) {
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("CarID", carID);
            body.put("OrderID", orderID);
            body.put("ParkingCode", ParkingCode);
            body.put("GPSCoords", coords);
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            // This uses the same seven parameters as sendUnlock, with lockDoorTest chosen over
            // lockDoor when the channel is "test".
            body.put("UDID", ApiClient.getUdid());
            (AppConfig.channel.equals("test")
                    ? repository.lockDoorTest(ParamUtils.buildParams(body))
                    : repository.lockDoor(ParamUtils.buildParams(body)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {

                        @Override
                        public void handleFailure(BaseResult<String> result) {
                            super.handleFailure(result);
                            // As with unlock, this message is shown after the default failure
                            // handling has already run.
                            view.showMessage("锁门失败！");
                        }

                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            view.showMessage("锁门成功！");
                        }
                    });
        }
    }

    /**
     * 启动订单任务 鸣笛
     */
    public void sendHonk(String carID, String orderID, String ParkingCode, String coords) {
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("CarID", carID);
            body.put("OrderID", orderID);
            body.put("ParkingCode", ParkingCode);
            body.put("GPSCoords", coords);
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            // This mirrors sendLock, using the honk endpoints; the outcome reaches the user only
            // as a fixed message.
            body.put("UDID", ApiClient.getUdid());
            (AppConfig.channel.equals("test")
                    ? repository.honkCarTest(ParamUtils.buildParams(body))
                    : repository.honkCar(ParamUtils.buildParams(body)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {

                        @Override
                        public void handleFailure(BaseResult<String> result) {
                            super.handleFailure(result);
                            view.showMessage("鸣笛失败！");
                        }

                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            view.showMessage("鸣笛成功！");
                        }
                    });
        }
    }

    /**
     * 启动订单任务 红包车 还车
     */
    public void returnCar(String carID, String orderID, String ParkingCode, String coords) {
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("CarID", carID);
            body.put("OrderID", orderID);
            body.put("ParkingCode", ParkingCode);
            body.put("GPSCoords", coords);
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            // Same parameters as the door commands, but the reply carries a ReturnCarBean, which
            // goes to showReturnResult when present. Failures get only the default ResultObserver
            // handling.
            body.put("UDID", ApiClient.getUdid());
            (AppConfig.channel.equals("test")
                    ? repository.returnCarTest(ParamUtils.buildParams(body))
                    : repository.returnCar(ParamUtils.buildParams(body)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<ReturnCarBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<ReturnCarBean> result) {
                            ReturnCarBean data = result.getData();
                            if (data != null) {
                                view.showReturnResult(data);
                            }
                        }
                    });
        }
    }

    /**
     * 启动订单任务 取消/完成
     */
    public void finishOrder(String orderID, String gpsCoords) {
        // Unlike the car commands, this sends no CarID or ParkingCode, only the order, device and
        // GPS position.
        if (userInfo != null) {
            Map<String, Object> body = new HashMap();
            body.put("UserID", userInfo.getUserId());
            body.put("Token", userInfo.getToken());
            body.put("OrderID", orderID);
            body.put("UDID", ApiClient.getUdid());
            body.put("GPSCoords", gpsCoords);
            repository.cancelJalmeRelOrder(ParamUtils.buildParams(body))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult result) {
                            view.onOrderFinished();
                        }
                    });
        }
    }
}
