/*
 * Loads a red-pack detail and creates an order from it, reporting both to the ReceiveTaskView.
 * Each request builds a string map and turns it into parameters with ParamUtils.buildParams. It
 * then runs on the io scheduler and delivers on the Android main thread. The user is read once in
 * the constructor. loadRedPackDetail does not use it, but createOrder sends nothing when it is
 * null.
 */
package app.jalmerel.receivetask;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ApiClient;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.bean.jalmerel.JalmeRelDetailBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ReceiveTaskPresenter extends BasePresenter {

    public ReceiveTaskView view;
    public ApiService apiClient;
    public UserInfo userInfo;

    public ReceiveTaskPresenter(BaseView activity, ApiService apiService, GreenDaoUtils userUtils) {
        this.view = (ReceiveTaskView) activity;
        this.apiClient = apiService;
        this.userInfo = userUtils.query();
    }

    public void loadRedPackDetail(String redPackId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("RedPackId", redPackId);
        // There is no user check here, because the request carries only RedPackId.
        apiClient.getJalmeRelDetail(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<JalmeRelDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<JalmeRelDetailBean> result) {
                        JalmeRelDetailBean bean = result.getData();
                        if (bean != null) {
                            view.showRedPackDetail(bean);
                        }
                    }
                });
    }

    public void createOrder(JalmeRelDetailBean bean, String coord) {
        // bean must be non-null, since its car id and red-pack id are read while the map is built.
        // With no stored user, the call does nothing and the view is never told.
        if (userInfo != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("UserID", userInfo.getUserId());
            map.put("CompID", "co201001");
            map.put("OrderType", "5");
            map.put("CarID", bean.getCarId());
            map.put("Source", "3");
            map.put("Token", userInfo.getToken());
            // Device id, app version and device name come from the static ApiClient helper. That
            // is a different type from the apiClient field, which is an ApiService.
            map.put("UDID", ApiClient.getUdid());
            map.put("Ver", ApiClient.getVersion());
            map.put("DevName", ApiClient.getDeviceName());
            map.put("GPSCoords", coord);
            map.put("RedPackId", bean.getRedPackId());
            apiClient.createOrder(ParamUtils.buildParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<CreateOrderReturnBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<CreateOrderReturnBean> result) {
                            CreateOrderReturnBean bean = result.getData();
                            // Success with null data calls no view method at all. This inner bean
                            // shadows the method's bean parameter.
                            if (bean != null) {
                                view.showOrderCreated(bean, result);
                            }
                        }

                        @Override
                        public void handleFailure(BaseResult<CreateOrderReturnBean> result) {
                            // The base failure handling runs first. Then the view gets a null bean
                            // plus the failed result, so it learns of the failure through the same
                            // callback as success.
                            super.handleFailure(result);
                            view.showOrderCreated(null, result);
                        }
                    });
        }
    }
}
