/*
 * Submits the fill-in-car-info form through ApiService.addBasicAuth and reports the reply to
 * FillInCarInfoView. The stored UserInfo is read once in the constructor. When it is present, its
 * id and token are merged into the caller's params.
 */
package carmanage.fillincarinfo;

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

public class FillInCarInfoPresenter extends BasePresenter {

    public FillInCarInfoView view;

    public ApiService apiService;

    public UserInfo userInfo;

    public FillInCarInfoPresenter(BaseView view, ApiService apiService, GreenDaoUtils utils) {
        this.view = (FillInCarInfoView) view;
        this.apiService = apiService;
        userInfo = utils.query();
    }

    public void submitCarInfo(HashMap<String, Object> params) {
        // Adds into the caller's map, overwriting any existing user_id or token entries.
        if (userInfo != null) {
            params.put("user_id", userInfo.getUserId());
            params.put("token", userInfo.getToken());
        }
        // The request is sent even when no user is stored. In that case the params lack user_id
        // and token.
        apiService.addBasicAuth(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        String data = result.getData();
                        // Null data from the server produces no view callback.
                        if (data != null) {
                            view.showSubmitResult(data);
                        }
                    }
                });
    }
}
