/*
 * Calls getServerAuthStatus and fetches a person-auth token for the logged-in user, reporting each
 * reply to a TelraLiaView. Both calls send only the UserID, built through ParamUtils.buildParams,
 * subscribe on the IO scheduler and deliver results on the Android main thread. The user comes
 * from GreenDaoUtils in the constructor; if none was found, each method returns without making a
 * request or calling the view.
 */
package app.telralia.presenter;

import com.sybetor.union.bean.GetTokenBean;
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
import java.util.Map;

public class TelraLiaPresenter extends BasePresenter {
    public ApiService apiService;
    /**
     * Typed as TelraLiaView so the observers can call showFaceResult and showToken directly.
     */
    public TelraLiaView view;
    public UserInfo userInfo;

    /**
     * The view is cast to TelraLiaView, so binding any other BaseView fails here with a
     * ClassCastException. The user is read once, so later login changes are not seen.
     */
    public TelraLiaPresenter(ApiService apiService, BaseView view, GreenDaoUtils greenDaoUtils) {
        this.apiService = apiService;
        this.view = (TelraLiaView) view;
        userInfo = greenDaoUtils.query();
    }


    //服务器认证
    public void checkTelraLia() {
        if (userInfo == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UserID", userInfo.getUserId());
        apiService.getServerAuthStatus(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult baseResult) {

                    }

                    // This override does not call super, so every emitted BaseResult reaches
                    // showFaceResult whatever its contents; that is why handleSuccess is left
                    // empty.
                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.showFaceResult(baseResult);
                    }
                });
    }

    //获取token
    public void getToken() {
        if (userInfo == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("UserID", userInfo.getUserId());
        // This is the same token endpoint that IdentityCardPresenter.submitIdentity calls first,
        // but here the token data itself is delivered to the view through showToken.
        apiService.getPersonAuthToken(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<GetTokenBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<GetTokenBean> baseResult) {
                        view.showToken(baseResult.getData());
                    }
                });
    }

}
