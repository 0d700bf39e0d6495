/*
 * Sends a bank card binding request and reports the server's answer to a BankCardInfoView.
 * bindBankCard packs its six arguments into a string map, converts it with ParamUtils.buildParams
 * and calls ApiService.authBankCard. The call runs on an IO thread and its result is delivered on
 * the Android main thread, where handleSuccess passes the whole BaseResult to showBindResult.
 */
package d.f.a.g.b.bankcard;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 银行卡相关接口
 */
public class BankCardInfoPresenter extends BasePresenter {

    public ApiService apiService;
    public BankCardInfoView view;

    public BankCardInfoPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // The cast throws ClassCastException at construction if the injected view is not a
        // BankCardInfoView.
        this.view = (BankCardInfoView) view;
    }

    /**
     * 绑定银行卡
     */
    public void bindBankCard(String userId, String cardNo, String mobileNo, String idNo, String username, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("card_number", cardNo);
        params.put("mobile_no", mobileNo);
        params.put("identity_no", idNo);
        params.put("name", username);
        params.put("token", token);
        apiService.authBankCard(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        view.showBindResult(result);
                    }
                });
    }

}
