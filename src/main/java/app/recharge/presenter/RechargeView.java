/*
 * Callbacks through which RechargePresenter reports the amount list, the recharge submission and
 * the Alipay and WeChat Pay signature results. Each one is invoked on the Android main thread.
 */
package app.recharge.presenter;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechangeMountBean;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.ArrayList;

/**
 * onRechargeResult receives the whole BaseResult, while the other three callbacks receive only its
 * data part.
 */
public interface RechargeView extends BaseView {
    /**
     * 充值结果回调
     */
    void onRechargeResult(BaseResult<RechargeResultBean> bean);

    /**
     * 阿里支付宝下单结果回调
     */
    void onAlipayResult(AlipayResult result);

    /**
     * 微信支付下单结果回调
     */
    void onWxPayResult(WxPayResult wxPayResult);

    /**
     * 充值金额的回调
     */
    void onRechargeMounts(ArrayList<RechangeMountBean> bean);
}
