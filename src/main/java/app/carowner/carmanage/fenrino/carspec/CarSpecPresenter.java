/*
 * Fetches the car year list and the car spec list for a car series from ApiService and pushes
 * non-null results to a CarSpecView. The constructor casts the view and reads the stored user
 * once. Both loaders skip the request entirely when that user was null. Otherwise they add its
 * token to the parameters, run the call on the io scheduler and deliver the result on the Android
 * main thread through a ResultObserver bound to the view. Each call subscribes its own request, so
 * loadCarSpecs does not wait for loadCarYears.
 */
package app.carowner.carmanage.fenrino.carspec;

import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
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

public class CarSpecPresenter extends BasePresenter {

    public CarSpecView view;
    public ApiService service;
    public UserInfo userInfo;

    public CarSpecPresenter(BaseView view, ApiService service, GreenDaoUtils utils) {
        // The cast throws ClassCastException if the injected view does not implement CarSpecView.
        this.view = (CarSpecView) view;
        this.service = service;
        // Captured once here; nothing in this class refreshes it.
        userInfo = utils.query();
    }

    public void loadCarYears(String seriesId) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("serie_id", seriesId);
            params.put("token", userInfo.getToken());
            service.getCarYearList(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<CarYearBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<CarYearBean>> result) {
                            // An empty list still reaches showCarYears; only a null data payload
                            // is dropped.
                            List<CarYearBean> data = result.getData();
                            if (data != null) {
                                CarSpecPresenter.this.view.showCarYears(data);
                            }
                        }
                    });
        }
    }

    public void loadCarSpecs(String seriesId, String carYearId) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("serie_id", seriesId);
            // For example, seriesId "12" and carYearId "7" are sent as serie_id=12 and year_id=7
            // alongside the token.
            params.put("year_id", carYearId);
            params.put("token", userInfo.getToken());
            service.getCarSpecList(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<CarSpecBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<CarSpecBean>> result) {
                            List<CarSpecBean> data = result.getData();
                            if (data != null) {
                                CarSpecPresenter.this.view.showCarSpecs(data);
                            }
                        }
                    });
        }
    }
}
