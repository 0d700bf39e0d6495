/*
 * Loads a car's location records from the server and passes them to the view. The constructor
 * casts the BaseView to CarLocationView and reads the stored user once. loadCarLocations then
 * sends that user's id and token with the car id, runs the call on the IO scheduler and delivers
 * results on the Android main thread.
 */
package app.carmanage.carlocation;

import com.sybetor.union.bean.carmanage.CarLocationBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CarLocationPresenter extends BasePresenter {

    public CarLocationView view;
    public ApiService apiService;
    public UserInfo userInfo;


    public CarLocationPresenter(BaseView baseView, ApiService apiService, GreenDaoUtils utils) {
        this.view = (CarLocationView) baseView;
        this.apiService = apiService;
        userInfo = utils.query();
    }

    public void loadCarLocations(String carId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        // The three fields are wrapped by ParamUtils.buildParams before the call. Subscribing here
        // starts the request, and nothing is returned to the caller.
        apiService.getCarLocationInfo(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<CarLocationBean>>>(view,true) {

                    @Override
                    public void handleSuccess(BaseResult<List<CarLocationBean>> result) {
                        List<CarLocationBean> data = result.getData();
                        // A success with no data leaves the view untouched, so showCarLocations is
                        // never called with null.
                        if (data != null) {
                            view.showCarLocations(data);
                        }
                    }
                });


    }
}
