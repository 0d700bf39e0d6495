/*
 * Runs the confirm-car-info screen's three network calls through ApiService and pushes the results
 * into ConfirmCarInfoView. The constructor casts the supplied BaseView to ConfirmCarInfoView and
 * reads the stored UserInfo once through GreenDaoUtils. submitCarInfo and loadLiteralData need
 * that user for its token and do nothing when it is null, while loadCarConfig runs without it.
 * Every call wraps its params with ParamUtils.buildParams and hands the result to a ResultObserver
 * built with the view.
 */
package carmanage.confirmcarinfo;

import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

/**
 * Loads car config and record data and submits car info, all on Schedulers.io() with results
 * delivered on the Android main thread.
 */
public class ConfirmCarInfoPresenter extends BasePresenter {

    public ConfirmCarInfoView view;

    public ApiService apiService;

    /**
     * Read once in the constructor. When it is null, submitCarInfo and loadLiteralData return
     * without sending a request or calling the view.
     */
    public UserInfo userInfo;

    public ConfirmCarInfoPresenter(BaseView view, ApiService apiService, ConfirmCarInfoModel model, GreenDaoUtils utils) {
        // The cast throws ClassCastException if the injected view does not implement
        // ConfirmCarInfoView.
        this.view = (ConfirmCarInfoView) view;
        this.apiService = apiService;
        userInfo = utils.query();
    }

    public void loadCarConfig() {

        // Passes null to buildParams, so no user fields are sent. A result whose data is null
        // shows nothing.
        apiService.getCarConfig(ParamUtils.buildParams(null)).subscribeOn(Schedulers.io())  .observeOn(AndroidSchedulers.mainThread())  .subscribe(new ResultObserver<BaseResult<CarConfigBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<CarConfigBean> result) {
                CarConfigBean carConfigBean = result.getData();
                if (carConfigBean != null) {
                    view.showCarConfig(carConfigBean);
                }
            }
        });

    }

    public void submitCarInfo(HashMap<String, Object> params) {

        if (userInfo != null) {
            // Writes into the caller's map, so user_id and token replace any values already held
            // under those keys and stay in the map after the call.
            params.put("user_id", userInfo.getUserId());
            params.put("token", userInfo.getToken());
            apiService.updateLiteralInfo(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            // Forwards the data as it is, including null.
                            view.showSubmitResult(result.getData());
                        }
                    });
        }

    }

    public void loadLiteralData(String carId) {

        if (userInfo != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("car_id", carId);
            params.put("token", userInfo.getToken());

            apiService.getLiteralData(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<LiteralDataBean>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<LiteralDataBean> result) {
                            LiteralDataBean literalDataBean = result.getData();
                            if (literalDataBean != null) {
                                view.showLiteralData(result.getData());
                            }
                        }
                    });
        }

    }
}
