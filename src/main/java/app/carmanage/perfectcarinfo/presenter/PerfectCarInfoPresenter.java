/*
 * Loads two things for one car, its detail record and its data-completeness status, and sends each
 * to PerfectCarInfoView. Both methods build a parameter map, pass it through
 * ParamUtils.buildParams, run the request on the io scheduler and hand non-null data to the view
 * on the main thread. The UserInfo is read once in the constructor; unlike the other car
 * presenters, both requests tolerate a null user.
 */
package app.carmanage.perfectcarinfo.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import com.sybetor.union.bean.carmanage.CarDataIntegralityStatusBean;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：车务状态及车辆信息完善Presenter
 */
public class PerfectCarInfoPresenter extends BasePresenter {
    public PerfectCarInfoView view;
    public ApiService apiService;
    public UserInfo userInfo;


    @Inject
    public PerfectCarInfoPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // A bound view that does not implement PerfectCarInfoView fails here with
        // ClassCastException.
        this.view = (PerfectCarInfoView) view;
        this.apiService = apiService;
        this.userInfo = greenDaoUtils.query();
    }

    /**
     * 获取预约车辆信息
     */
    public void loadReservationDetail(String carID) {
        Map<String, String> map = new HashMap<>();
        // With no stored user the map stays empty, so even car_id is dropped and the request still
        // goes out with no parameters instead of throwing.
        if (userInfo != null) {
            map.put("user_id", userInfo.getUserId());
            map.put("car_id", carID);
        }
        // Unlike loadDataIntegrality, this request carries no token.
        apiService.getCarDetail(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<SelraRexDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<SelraRexDetailBean> result) {
                        SelraRexDetailBean car = result.getData();
                        if (car != null) {
                            view.showReservationDetail(car);
                        }
                    }
                });
    }

    /**
     * 获取车辆数据完善度
     */
    public void loadDataIntegrality(String carID) {
        Map<String, String> map = new HashMap<>();
        // Same null-user rule as loadReservationDetail: user_id, token and car_id are either all
        // set or none are.
        if (userInfo != null) {
            map.put("user_id", userInfo.getUserId());
            map.put("token", userInfo.getToken());
            map.put("car_id", carID);
        }
        apiService.getDataIntegralityStatus(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CarDataIntegralityStatusBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<CarDataIntegralityStatusBean> resetSmsModel) {
                        CarDataIntegralityStatusBean bean = resetSmsModel.getData();
                        if (bean != null) {
                            view.showDataIntegrality(bean);
                        }
                    }
                });
    }
}
