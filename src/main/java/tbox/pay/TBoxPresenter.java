/*
 * Handles the T-box purchase and payment screen: it loads the T-box list, submits a pay order, and
 * requests payment signatures for two payment routes, all through ApiService. Every call builds
 * its parameters with ParamUtils.buildParams, runs on RxJava's io scheduler and delivers on the
 * Android main thread. There, a ResultObserver bound to the view forwards the result to a TBoxView
 * method. The presenter keeps no state besides the repository and the view.
 */
package tbox.pay;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.TBoxBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class TBoxPresenter extends BasePresenter {
    public TBoxView view;
    public ApiService dataRepository;

    public TBoxPresenter(ApiService dataRepository, BaseView view) {
        this.dataRepository = dataRepository;
        this.view = (TBoxView) view;
    }


    public void loadTBoxList() {
        // This request takes no caller parameters, so null is passed to buildParams.
        dataRepository.getTboxList(ParamUtils.buildParams(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<TBoxBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<List<TBoxBean>> t) {
                        view.showTBoxList(t.getData());
                    }
                });
    }


    public void payOrder(HashMap paras) {
        dataRepository.payTboxOrder(ParamUtils.buildParams(paras))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult t) {

                    }

                    // Overriding onNext without calling super bypasses ResultObserver's own
                    // onNext, so each emitted result goes to showPayResult as is, and
                    // handleSuccess is left empty.
                    @Override
                    public void onNext(BaseResult t) {
                        view.showPayResult(t);
                    }
                });
    }


    /**
     * 阿里支付接口,获取签名
     */
    public void aliPay(String Token, String OrderNo, String ProductName, String ProductDesc, String ProductPrice) {
        // The five keys, with their capitalisation, become the request parameter names, and the
        // token travels in the same map as the order fields.
        HashMap paras = new HashMap();
        paras.put("ProductName", ProductName);
        paras.put("ProductDesc", ProductDesc);
        paras.put("ProductPrice", ProductPrice);
        paras.put("OrderNo", OrderNo);
        paras.put("Token", Token);
        dataRepository.getAliPaySign(ParamUtils.buildParams(paras))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<AlipayResult>>(view, false) {
                    @Override
                    public void handleSuccess(BaseResult<AlipayResult> t) {
                        view.showAlipayResult(t.getData());
                    }
                });
    }


    /**
     * 获取微信支付签名
     */
    public void wxPay(String billno, String price, String name, String type) {

        HashMap paras = new HashMap();
        paras.put("billno", billno);
        paras.put("name", name);
        paras.put("price", price);
        paras.put("type", type);
        // source is always sent as the fixed value "1", while the other four values come from the
        // caller.
        paras.put("source", "1");
        dataRepository.getWePaySign(ParamUtils.buildParams(paras))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<WxPayResult>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<WxPayResult> t) {
                        view.showWxPayResult(t.getData());
                    }
                });
    }
}
