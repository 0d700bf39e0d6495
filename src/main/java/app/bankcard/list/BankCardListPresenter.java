/*
 * Loads one page of the user's bank cards from the API off the main thread and hands the result to
 * the view on the main thread.
 */
package app.bankcard.list;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.common.bean.BaseResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BankCardListPresenter extends BasePresenter {
    public ApiService apiService;
    public BankCardListView view;

    public BankCardListPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // The view must be a BankCardListView; any other BaseView makes this cast throw
        // ClassCastException.
        this.view = (BankCardListView) view;
    }

    public void loadBankCards(String userID, String access_token, int page_size, int page_index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("token", access_token);
        // Paging values go over as decimal strings, e.g. page_size 10 and page_index 1 become "10"
        // and "1".
        map.put("page_size", page_size + "");
        map.put("page_index", page_index + "");
        apiService.getBankList(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<BankCardBean>>(view,true) {
            @Override
            public void handleSuccess(BaseResult<BankCardBean> baseResult) {
                // Only the data payload, one BankCardBean, is passed on; the result's other fields
                // stay here.
                view.showBankCards(baseResult.getData());
            }
        });
    }

}
