/*
 * Runs the withdrawal flow: sendWithdrawSms requests an SMS code, verifyCode checks it,
 * loadBankCards fetches one page of the user's bank cards, and withdraw submits the request
 * through submitWithdraw. Every call builds a string map, passes it through
 * ParamUtils.buildParams, runs the API call on the IO scheduler and delivers to the WithdrawView
 * on the main thread. Nothing here enforces an order between the calls; the code is sent again
 * with the withdrawal itself.
 */
package app.withdraw;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WithdrawPresenter extends BasePresenter {
    public ApiService apiService;
    public WithdrawView view;

    public WithdrawPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // The view must implement WithdrawView or this cast throws ClassCastException.
        this.view = (WithdrawView) view;
    }

    public void sendWithdrawSms(String mobile, String userID) {
        HashMap<String, String> map = new HashMap<>();
        // The SmsType value marks the code as being for withdrawal; bind card uses the same call
        // with another type.
        map.put("SmsType", "WithDrawAlipay");
        map.put("Mobile", mobile);
        map.put("UserID", userID);
        apiService.sendSms(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<VerNumbean>>(view,true) {
            @Override
            public void handleSuccess(BaseResult<VerNumbean> baseResult) {
                view.showVerifyCode(baseResult.getData());
            }
        });
    }

    public void loadBankCards(String userID, String access_token, int page_size, int page_index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("token", access_token);
        // Same request as the bank card list screen; ints become strings, e.g. 20 becomes "20".
        map.put("page_size", page_size + "");
        map.put("page_index", page_index + "");
        apiService.getBankList(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<BankCardBean>>(view,true) {
            @Override
            public void handleSuccess(BaseResult<BankCardBean> baseResult) {
                view.showBankCards(baseResult.getData());
            }
        });
    }

    /**
     * Takes an already built map, so callers can send fields beyond the ones withdraw sets; only
     * results that reach handleSuccess are passed to onWithdrawResult, unlike the verify call
     * below.
     */
    public final void submitWithdraw(HashMap<String, String> param) {
        apiService.applyWithdraw(ParamUtils.buildParams(param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult>(view,true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.onWithdrawResult(baseResult);
            }
        });

    }

    /**
     * present_money is passed through as text with no parsing or range check here; phoneNumber and
     * smsCods go as "mobile" and "code".
     */
    public void withdraw(String userID, String access_token, String present_type, String bank_id, String present_money, String real_name, String receive_account, String phoneNumber, String smsCods) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", userID);
        param.put("present_type", present_type);
        param.put("bank_id", bank_id);
        param.put("present_money", present_money);
        param.put("real_name", real_name);
        param.put("receive_account", receive_account);
        param.put("token", access_token);
        param.put("mobile", phoneNumber);
        param.put("code", smsCods);
        submitWithdraw(param);
    }

    public void verifyCode(String s, String mobile) {
        HashMap<String, String> param = new HashMap<>();
        param.put("Mobile", mobile);
        param.put("Code", s);
        apiService.validateCode(ParamUtils.buildParams(param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult>(view,false) {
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
}
