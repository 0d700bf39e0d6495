/*
 * Presenter for login and registration: it sends login parameters and SMS code requests through
 * ApiService on the io scheduler and hands the answers to LoginView on the main thread. Unlike the
 * SMS request, login forwards the whole result, not just its data.
 */
package ui.login;

import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.UserInfo;

import app.net.ApiService;
import app.net.ResultObserver;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.util.ParamUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter {

    public ApiService api;
    public LoginView view;
    public LoginPresenter(ApiService api, BaseView baseView){
        this.api=api;
        // The cast fails with ClassCastException unless the view implements LoginView.
        view=(LoginView) baseView;

    }

    public static LoginView getView(LoginPresenter presenter) {
        return presenter.view;
    }

    /**
     * The map is passed to ParamUtils as given; no user ID or token is added here.
     */
    public void login(HashMap hashMap){
        api.login(ParamUtils.buildParams(hashMap)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<UserInfo>>(view,true) {

                    // onNext is overridden so that the view receives the whole BaseResult,
                    // whatever status it carries.
                    @Override
                    public void onNext(BaseResult<UserInfo> value) {
                        getView(LoginPresenter.this).onLoginResult(value);
                    }

                    @Override
                    public void handleSuccess(BaseResult<UserInfo> userInfoBaseResult) {

                    }
                });
    }
    public void requestSmsCode(String mobile){
        HashMap<String, String> hashMap = new HashMap<>();
        // SmsType is fixed to "Reg", so this always requests a registration code.
        hashMap.put("SmsType", "Reg");
        hashMap.put("Mobile", mobile);
        api.sendSms(ParamUtils.buildParams(hashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<VerNumbean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<VerNumbean> response) {
                        // getData() is passed on even when it is null, so the view must accept a
                        // null VerNumbean.
                        getView(LoginPresenter.this).onVerCodeResult(response.getData());
                    }
                });
    }
}
