/*
 * Payment presenter: each method builds a string map of request fields, passes it through
 * ParamUtils.buildParams, calls the matching ApiService endpoint on the io scheduler and delivers
 * the result to the PayListener on the main thread. All results reach the view only through
 * ResultObserver subclasses created here. The view is fixed at construction and shared by all
 * requests.
 */
package app.pay.presenter;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.UserTypeBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class PayPresenter extends BasePresenter {

    public ApiService apiService;
    public PayListener view;

    /**
     * The view must also implement PayListener, otherwise this cast throws ClassCastException at
     * construction.
     */
    public PayPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        this.view = (PayListener) view;
    }

    public void createWxOrder(String orderNo, String price, String productName, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billno", orderNo);
        params.put("name", productName);
        params.put("price", price);
        params.put("type", type);
        // The source field is always sent as "1"; callers cannot change it.
        params.put("source", "1");
        apiService.getWePaySign(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<WxPayResult>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<WxPayResult> result) {
                         // Only the data part of the response is handed on; the envelope's other
                         // fields are dropped.
                         view.onWxPayResult(result.getData());
                    }
                });
    }


    public void createAlipayOrder(String token, String orderNo, String productName, String desc, String price) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ProductName", productName);
        params.put("ProductDesc", desc);
        params.put("ProductPrice", price);
        params.put("OrderNo", orderNo);
        params.put("Token", token);
        apiService.getAliPaySign(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<AlipayResult>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<AlipayResult> result) {
                        view.onAlipayResult(result.getData());
                    }
                });
    }


    /**
     * The value passed in is sent under the key UserID.
     */
    public void loadUserTypes(String oppneId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserID", oppneId);
        apiService.getUserTypes(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<UserTypeBean>>>(view, false) {
                    @Override
                    public void handleSuccess(BaseResult<List<UserTypeBean>> result) {
                        view.onUserTypesLoaded(result.getData());
                    }
                });
    }


    /**
     * Takes a raw map that is built into request parameters as-is, so the caller must supply every
     * field the endpoint needs.
     */
    public void recharge(HashMap obj) {
        apiService.rechargeEnsureGold(ParamUtils.buildParams(obj))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<RechargeResultBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<RechargeResultBean> result) {

                    }

                    // Overriding onNext replaces ResultObserver's own onNext, so the full
                    // BaseResult reaches the view on every emission, whatever its contents;
                    // handleSuccess is therefore left empty.
                    @Override
                    public  void onNext(BaseResult<RechargeResultBean> result) {
                        view.onRechargeResult(result);
                    }
                });
    }

}
