/*
 * Drives the bind card flow: sendBindCardSms requests an SMS code, verifyCode checks a code, and
 * bindBankCard submits the card together with a code. Each call builds a string map, runs it
 * through ParamUtils.buildParams, calls the API on the IO scheduler and reports back to the
 * BindCardView on the main thread. The calls share only the api service and the view; the
 * presenter itself enforces no order between them.
 */
package app.bindcard;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BindCardPresenter extends BasePresenter {
    public ApiService apiService;
    public BindCardView view;

    public BindCardPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // Throws ClassCastException unless the supplied view implements BindCardView.
        this.view = (BindCardView) view;
    }

    /**
     * s is the code the user typed; it goes under "Code" with the mobile under "Mobile".
     */
    public void verifyCode(String s, String mobile) {
        HashMap<String, String> param = new HashMap<>();
        param.put("Mobile", mobile);
        param.put("Code", s);
        apiService.validateCode(ParamUtils.buildParams(param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult>(view, false) {
            // Left empty because the onNext override receives every result itself.
            @Override
            public void handleSuccess(BaseResult baseResult) {
            }

            // Every result is passed to the view, not only successful ones.
            @Override
            public void onNext(BaseResult value) {
                view.onVerifyResult(value);
            }
        });
    }

    public void sendBindCardSms(String mobile, String userID) {
        HashMap<String, String> map = new HashMap<>();
        // The SmsType value picks the bind card purpose; the same sendSms call is used with
        // another type for withdrawals.
        map.put("SmsType", "ValidateBankCard");
        map.put("Mobile", mobile);
        map.put("UserID", userID);
        apiService.sendSms(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<VerNumbean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<VerNumbean> baseResult) {
                view.showVerifyCode(baseResult.getData());
            }
        });
    }

    /**
     * Keys here are lowercase, unlike the capitalised keys of the SMS calls; the SMS code is sent
     * as "code" with its "mobile" in the same request as the card details.
     */
    public void bindBankCard(String userID, String bank_name, String card_number, String account_name, String branch_name, String access_token, String abbreviation, String mobile, String smscode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("bank_name", bank_name);
        map.put("card_number", card_number);
        map.put("account_name", account_name);
        map.put("branch_name", branch_name);
        map.put("abbreviation", abbreviation);
        map.put("code", smscode);
        map.put("mobile", mobile);
        map.put("token", access_token);
        apiService.addBankCard(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {

            }

            // Every result is passed to the view, not only successful ones.
            @Override
            public void onNext(BaseResult value) {
                view.onBindResult(value);
            }
        });
    }
}
