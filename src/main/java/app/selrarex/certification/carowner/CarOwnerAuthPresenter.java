/*
 * Fetches the logged-in user's car-owner authentication info and hands it to a CarOwnerAuthView.
 * The stored user is read once in the constructor through greenDaoUtils.query().
 * loadCarOwnerAuthInfo posts that user's id and token through ApiService on an io thread, and the
 * result is observed on the Android main thread. The result then goes to
 * view.showCarOwnerAuthInfo.
 */
package app.selrarex.certification.carowner;

import com.sybetor.union.bean.CarOwnerAuthInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CarOwnerAuthPresenter extends BasePresenter {
    public final ApiService apiService;
    public final CarOwnerAuthView view;
    /**
     * Null when no stored user was found; in that case loadCarOwnerAuthInfo never issues a
     * request.
     */
    public final UserInfo userInfo;

    public CarOwnerAuthPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // A view that does not implement CarOwnerAuthView makes construction throw
        // ClassCastException.
        this.view = (CarOwnerAuthView) view;
        this.apiService = apiService;
        this.userInfo = greenDaoUtils.query();
    }

    public void loadCarOwnerAuthInfo() {
        if (userInfo == null)
            return;

        final Map<String, Object> param = new HashMap<>();
        param.put("user_id", userInfo.getUserId());
        param.put("token", userInfo.getToken());

        apiService.getCarOwnerAuthInfo(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<CarOwnerAuthInfoBean>>(view, false) {
                    @Override
                    public void handleSuccess(BaseResult<CarOwnerAuthInfoBean> br) {
                        // Passes the full BaseResult through; any check of its data is up to the
                        // view.
                        view.showCarOwnerAuthInfo(br);
                    }
                });
    }
}
