/*
 * Drives the owner's car list screen: it loads a page of cars, deletes a car and changes the lease
 * state of several cars. Each method builds a parameter map with the cached user id and token,
 * passes it through ParamUtils.buildParams, subscribes on the io scheduler, observes on the main
 * thread and reports back through the MyCarView cast from the injected BaseView. The UserInfo is
 * read once in the constructor and shared by all three calls.
 */
package app.carmanage.mycar.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：我的车辆Presenter
 */
public class MyCarPresenter extends BasePresenter{
    public MyCarView view;
    public ApiService apiService;
    public UserInfo userInfo;

    @Inject
    public MyCarPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The cast fails at construction if the bound view does not implement MyCarView.
        this.view = (MyCarView)view;
        this.apiService = apiService;
        // Cached for the presenter's lifetime; every request method dereferences it without a null
        // check.
        this.userInfo = greenDaoUtils.query();
    }

    /**
     * 获取车辆列表
     */
    public void loadCarList(int currentPage, int pageSize, String carStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userInfo.getUserId());
        // Numbers go out as strings; for example page 2 of size 10 sends current_page "2" and
        // page_size "10".
        map.put("current_page", "" + currentPage);
        map.put("page_size", "" + pageSize);
        map.put("car_status", carStatus);
        map.put("token", userInfo.getToken());
        apiService.getOwnerCarInfos(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CarInfoBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CarInfoBean> result) {
                        CarInfoBean carInfoBean = result.getData();
                        // Both the data and its owner_car_infos list must be non-null before
                        // showCarList is called; otherwise the view is not called.
                        if (carInfoBean != null) {
                            List<CarInfoBean.OwnerCarInfosBean> ownerCarInfos = carInfoBean.getOwner_car_infos();
                            if (ownerCarInfos != null) {
                                view.showCarList(ownerCarInfos);
                            }
                        }
                    }
                });
    }

    /**
     * 删除车辆
     */
    public void deleteCar(String carID) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userInfo.getUserId());
        map.put("car_id", carID);
        map.put("token", userInfo.getToken());
        apiService.deleteOwnerCar(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleFailure(BaseResult<String> result) {
                        // The base failure handling runs first, then the server message is shown
                        // as is.
                        super.handleFailure(result);
                        view.showMessage(result.getMsg());
                    }

                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        String deleteResult = result.getData();
                        // Success reports the server message through showMessage2, kept apart from
                        // the failure path's showMessage.
                        view.showMessage2(result.getMsg());
                    }
                });
    }

    /**
     * 更新车辆租赁状态
     */
    public void updateCarLeaseState(List<String> carID, String carLeaseState) {
        // Object values are needed here because car_ids is an array, not a string.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userInfo.getUserId());
        // toArray copies the list into a new Object array, so later edits to the caller's list do
        // not change this request.
        map.put("car_ids", carID.toArray());
        map.put("car_lease_state_operation_type", carLeaseState);
        map.put("token", userInfo.getToken());
        apiService.setLeaseState(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleFailure(BaseResult<String> result) {
                        super.handleFailure(result);
                        view.showLeaseStateSuccess(result);
                    }

                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        view.showLeaseStateFailure(result);
                    }
                });
    }
}
