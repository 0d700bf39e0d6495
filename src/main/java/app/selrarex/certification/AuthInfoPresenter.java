/*
 * Fetches the logged-in user's personal authentication info and hands it to an AuthInfoView. The
 * constructor reads the stored user once through greenDaoUtils.query(). loadAuthInfo sends that
 * user's id and token through ApiService on an io thread and delivers the result on the Android
 * main thread to view.showAuthInfo.
 */
package app.selrarex.certification;

import com.sybetor.union.bean.AuthInfoBean;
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

public class AuthInfoPresenter extends BasePresenter {
    public final ApiService apiService;
    public final AuthInfoView view;
    /**
     * Captured once at construction and never refreshed; if query() returned null, every later
     * loadAuthInfo call returns without a request.
     */
    public final UserInfo userInfo;

    public AuthInfoPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // Throws ClassCastException unless the injected view implements AuthInfoView.
        this.view = (AuthInfoView) view;
        this.apiService = apiService;
        this.userInfo = greenDaoUtils.query();
    }

    public void loadAuthInfo() {
        if (userInfo == null)
            return;

        final Map<String, Object> param = new HashMap<>();
        param.put("user_id", userInfo.getUserId());
        param.put("token", userInfo.getToken());

        apiService.getPersonalAuthInfo(ParamUtils.buildParams(param))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<AuthInfoBean>>(view, false) {
                    @Override
                    public void handleSuccess(BaseResult<AuthInfoBean> br) {
                        // The whole BaseResult goes to the view with no unwrapping or null check
                        // of its data.
                        view.showAuthInfo(br);
                    }
                });
    }
}
