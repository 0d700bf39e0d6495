/*
 * Runs the lease-renewal network calls. Each method builds a parameter HashMap, passes it through
 * ParamUtils.buildParams to one ApiService endpoint, and subscribes a ResultObserver that forwards
 * the reply to the LeaseView. Requests run on the RxJava io scheduler and replies arrive on the
 * Android main thread. The methods share only the service and the view, so they can be called in
 * any order.
 */
package app.lease;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.ReletinfoDay;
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

public class LeasePresenter extends BasePresenter {

    public ApiService apiService;
    private LeaseView view;

    public LeasePresenter(ApiService apiService, BaseView baseView) {
        this.apiService = apiService;
        // The BaseView must implement LeaseView, or this cast throws ClassCastException. A null
        // view passes the cast.
        this.view = (LeaseView) baseView;
    }

    //获取续租费用信息
    public void queryReletinfo(String OrderID) {
        HashMap map = new HashMap<>();
        map.put("OrderID", OrderID);
        // Only the reply's data list reaches showReletinfo, not the BaseResult wrapper.
        apiService.getReletinfoList(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<List<ReletinfoDay>>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<List<ReletinfoDay>> result) {
                view.showReletinfo(result.getData());
            }
        });
    }

    //阿里支付
    public void payAlipay(String Token, String OrderID, String ProductName, String ProductDesc, String ProductPrice) {
        HashMap map = new HashMap<>();
        map.put("ProductName", ProductName);
        map.put("ProductDesc", ProductDesc);
        map.put("ProductPrice", ProductPrice);
        // The OrderID argument is sent under the key OrderNo.
        map.put("OrderNo", OrderID);
        map.put("Token", Token);
        apiService.getAliPaySign(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<AlipayResult>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<AlipayResult> result) {
                view.showAlipayResult(result.getData());
            }
        });
    }

    //续租支付
    public void queryOrderPayResult(HashMap map) {
        // The caller supplies the whole parameter map, and this method adds no keys of its own.
        apiService.payOrderRelet(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<OrderPayResultBean>>(view, true) {

            @Override
            public void handleSuccess(BaseResult<OrderPayResultBean> result) {

            }

            // onNext is overridden without calling super. Each emitted reply therefore goes
            // straight to showOrderPayResult with its wrapper, and the base class's onNext
            // handling never runs.
            @Override
            public void onNext(BaseResult<OrderPayResultBean> result) {
                view.showOrderPayResult(result);
            }
        });
    }

    //微信支付
    public void payWeChat(String billIds, String total_price, String order_num, String type) {
        HashMap map = new HashMap<>();
        // Arguments do not map in order: billIds goes to billno, order_num to name and total_price
        // to price. source is always the string 1.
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
