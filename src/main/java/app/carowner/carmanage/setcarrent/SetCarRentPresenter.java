/*
 * Loads rent-setting data for a car and submits the owner's choices through ApiService, reporting
 * each outcome to a SetCarRentView. The constructor casts the view and captures the stored user
 * once. Every call except loadScales needs that user, does nothing without it, and adds its token
 * when it runs. Each request is subscribed on the io scheduler and observed on the Android main
 * thread via a ResultObserver tied to the view. View callbacks therefore arrive on the main
 * thread, in whatever order the responses complete.
 */
package app.carowner.carmanage.setcarrent;

import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.CarRentRangeBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;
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

public class SetCarRentPresenter extends BasePresenter {

    public final SetCarRentView view;
    public final ApiService service;
    /**
     * Final, so a null lookup at construction disables loadRentRange, submitRentSettings and
     * loadLiteralData for this presenter's lifetime.
     */
    public final UserInfo userInfo;

    public SetCarRentPresenter(BaseView view, ApiService service, GreenDaoUtils utils) {
        this.view = (SetCarRentView) view;
        this.service = service;
        userInfo = utils.query();
    }

    public void loadScales() {
        // Passes null to buildParams and adds no token, so this list is requested even when no
        // user is stored.
        service.getFeastPriceScaleItems(ParamUtils.buildParams(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<CarConfigBean.ScalesFeastNormalBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<List<CarConfigBean.ScalesFeastNormalBean>> result) {
                        List<CarConfigBean.ScalesFeastNormalBean> data = result.getData();
                        if (data != null) {
                            SetCarRentPresenter.this.view.showScales(data);
                        }
                    }
                });
    }

    /**
     * All three arguments are sent as given; none is checked for null or empty here.
     */
    public void loadRentRange(String carId, String carSpec, String carRegYear) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("car_id", carId);
            params.put("car_spec", carSpec);
            params.put("car_reg_year", carRegYear);
            params.put("token", userInfo.getToken());
            service.getCarDayPrice(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<CarRentRangeBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<CarRentRangeBean> result) {
                            CarRentRangeBean data = result.getData();
                            if (data != null) {
                                // A null payload is ignored, so showRentRange is never called with
                                // null.
                                SetCarRentPresenter.this.view.showRentRange(data);
                            }
                        }
                    });
        }
    }

    public void submitRentSettings(HashMap<String, String> params) {
        if (userInfo != null) {
            // Writes into the caller's map, so after this call it contains user_id and token; any
            // values the caller had put under those keys are replaced.
            params.put("user_id", userInfo.getUserId());
            params.put("token", userInfo.getToken());
            service.setCarTransactionRole(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            // Called on any success regardless of the returned string, which is
                            // not read.
                            SetCarRentPresenter.this.view.onSubmitSuccess();
                        }
                    });
        }
    }

    public void loadLiteralData(String carId) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("car_id", carId);
            params.put("token", userInfo.getToken());
            service.getLiteralData(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<LiteralDataBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<LiteralDataBean> result) {
                            LiteralDataBean data = result.getData();
                            // Same null guard as the other loaders: showLiteralData never receives
                            // null.
                            if (data != null) {
                                SetCarRentPresenter.this.view.showLiteralData(data);
                            }
                        }
                    });
        }
    }
}
