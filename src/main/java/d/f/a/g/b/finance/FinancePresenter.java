/*
 * Loads three kinds of owner finance data and hands each to a FinanceView. Each load method builds
 * a string map of request fields, converts it with ParamUtils.buildParams and calls its own
 * ApiService endpoint. On success it passes only result.getData(), not the BaseResult wrapper, to
 * the matching show method. The methods share only the apiService and view fields, and each call
 * starts its own subscription, so they can be called in any order.
 */
package d.f.a.g.b.finance;

import com.sybetor.union.bean.FinanceBean;
import com.sybetor.union.bean.IncomeBean;
import com.sybetor.union.bean.WithDrawBean;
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
 * 财务相关接口
 */
public class FinancePresenter extends BasePresenter {

    public ApiService apiService;
    public FinanceView view;

    public FinancePresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // The cast throws ClassCastException when the injected view is not a FinanceView.
        this.view = (FinanceView) view;
    }

    /**
     * 加载提现列表
     */
    public void loadWithdrawList(String userId, String token, int pageSize, int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("token", token);
        // The signature takes pageSize before pageIndex, so loadWithdrawList(id, tok, 20, 3) sends
        // page_index "3" and page_size "20"; concatenation with "" turns each int into a decimal
        // string.
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        params.put("keyword", "");
        // The request runs on the scheduler from Schedulers.io() and the result is delivered on the
        // main thread, so the view is only touched from the UI thread.
        apiService.getOwnerWithdrawList(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<WithDrawBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<WithDrawBean> result) {
                        view.showWithdraw(result.getData());
                    }
                });
    }

    /**
     * 加载财务统计信息
     */
    public void loadFinance(String userId, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("token", token);
        apiService.getOwnerFinanceInfo(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<FinanceBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<FinanceBean> result) {
                        // Whatever getData returns, including null, is passed to showFinance
                        // unchanged; observeOn above puts this call on the main thread.
                        view.showFinance(result.getData());
                    }
                });
    }

    /**
     * 加载收入列表
     */
    public void loadIncomes(String userId, String token, int pageSize, int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("token", token);
        // Same paging rule as the withdraw list: pageSize comes before pageIndex in the signature,
        // and both become strings by concatenation.
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        params.put("keyword", "");
        apiService.getOwnerIncomeList(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<IncomeBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<IncomeBean> result) {
                        view.showIncome(result.getData());
                    }
                });
    }
}
