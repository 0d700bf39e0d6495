/*
 * Loads recharge amounts, submits recharge requests and asks the server for Alipay and WeChat Pay
 * signatures, reporting each answer to a RechargeView. Every method builds its parameters through
 * ParamUtils.buildParams, subscribes on an io thread and delivers on the Android main thread.
 * submitRecharge forwards the whole result object, while the other methods forward only its data
 * part. Unlike the driver and car presenters, this one takes no GreenDaoUtils and keeps no user
 * record.
 */
package app.recharge.presenter;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechangeMountBean;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargePresenter extends BasePresenter {

    public RechargeView view;

    public ApiService apiService;

    /**
     * The view must implement RechargeView or the cast throws ClassCastException.
     */
    public RechargePresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        this.view = (RechargeView) view;
    }

    /**
     * 加载充值金额
     */
    public void loadRechargeMounts() {
        // loadRechargeMounts has no inputs, so ParamUtils.buildParams is given null instead of a
        // map.
        apiService.getRechargeAmounts(ParamUtils.buildParams(
                null)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<ArrayList<RechangeMountBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<ArrayList<RechangeMountBean>> result) {
                        view.onRechargeMounts(result.getData());
                    }
                });
    }

    /**
     * 提交充值请求
     */
    public void submitRecharge(HashMap map) {
        // The caller's map is sent as given, and no keys are added here.
        apiService.recharge(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<RechargeResultBean>>(view, true) {
                    @Override
                    public void onNext(BaseResult<RechargeResultBean> bean) {
                        view.onRechargeResult(bean);
                    }

                    @Override
                    public void handleSuccess(BaseResult<RechargeResultBean> rechargeResultBeanBaseResult) {

                    }
                });
    }

    /**
     * 创建阿里支付宝订单
     *
     * @param token        用户登录Token
     * @param totalNo      订单号
     * @param productName  商品名称
     * @param productDesc  商品描述
     * @param productPrice 商品价格
     */
    public void createAlipayOrder(String token, String totalNo, String productName, String productDesc, String productPrice) {
        // The map carries five entries, including the login token, and ProductPrice is passed on
        // as the string received.
        HashMap<String, String> map = new HashMap<>();
        map.put("ProductName", productName);
        map.put("ProductDesc", productDesc);
        map.put("ProductPrice", productPrice);
        map.put("OrderNo", totalNo);
        map.put("Token", token);

        apiService.getAliPaySign(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<AlipayResult>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<AlipayResult> t) {
                        // Only the data part reaches onAlipayResult.
                        view.onAlipayResult(t.getData());
                    }
                });
    }

    /**
     * 创建微信支付订单
     */
    public void createWxPayOrder(String orderNo, String cost, String type, String token) {
        // Keys are filled as follows: billno from orderNo, name from type, price from cost, type
        // from token, plus a fixed source of "1".
        HashMap<String, String> map = new HashMap<>();

        map.put("billno", orderNo);
        map.put("name", type);
        map.put("price", cost);
        map.put("type", token);
        map.put("source", "1");

        apiService.getWePaySign(ParamUtils.buildParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<WxPayResult>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<WxPayResult> t) {
                        // Only the data part reaches onWxPayResult.
                        view.onWxPayResult(t.getData());
                    }
                });
    }
}
