/*
 * Runs the order-payment network calls. Each method passes a parameter HashMap through
 * ParamUtils.buildParams to an ApiService endpoint and forwards the reply to the PaymentView. Work
 * runs on the RxJava io scheduler and replies arrive on the Android main thread. Only the service
 * and the view are shared.
 */
package app.payment;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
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

public class PaymentPresenter extends BasePresenter {

    public ApiService apiService;
    private PaymentView view;

    public PaymentPresenter(ApiService apiService, BaseView baseView) {
        this.apiService = apiService;
        // The BaseView must implement PaymentView, or this cast throws ClassCastException.
        this.view = (PaymentView) baseView;
    }

    //阿里支付
    public void payAlipay(String Token, String OrderNo, String ProductName, String ProductDesc, String ProductPrice) {
        HashMap map = new HashMap<>();
        map.put("ProductName", ProductName);
        map.put("ProductDesc", ProductDesc);
        map.put("ProductPrice", ProductPrice);
        // The OrderNo argument is sent unchanged under the same key.
        map.put("OrderNo", OrderNo);
        map.put("Token", Token);
        apiService.getAliPaySign(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<AlipayResult>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<AlipayResult> result) {

                view.showAlipayResult(result.getData());
            }
        });
    }

    public void queryOrderPayResult(HashMap map) {
        // The caller's map goes to payOrderForm with no keys added here.
        apiService.payOrderForm(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<OrderPayResultBean>>(view, true) {


            @Override
            public void handleSuccess(BaseResult<OrderPayResultBean> result) {

            }

            // onNext does not call super. Each reply, wrapper included, goes directly to
            // showOrderPayResult, and the base onNext logic is skipped.
            @Override
            public void onNext(BaseResult<OrderPayResultBean> result) {
                view.showOrderPayResult(result);
            }
        });
    }

    //微信支付
    public void payWeChat(String billIds, String total_price, String order_num, String type) {
        HashMap map = new HashMap<>();
        // billIds goes to billno, order_num to name and total_price to price. source is fixed at
        // the string 1.
        map.put("billno", billIds);
        map.put("name", order_num);
        map.put("price", total_price);
        map.put("type", type);
        map.put("source", "1");
        apiService.getWePaySign(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<WxPayResult>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<WxPayResult> result) {
                view.showWxPayResult(result.getData());
            }
        });
    }
}
