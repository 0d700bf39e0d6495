/*
 * Callbacks PaymentPresenter invokes on the main thread. showOrderPayResult alone receives the
 * BaseResult wrapper.
 */
package app.payment;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface PaymentView extends BaseView {

    void showWxPayResult(WxPayResult result);

    void showAlipayResult(AlipayResult result);

    void showOrderPayResult(BaseResult<OrderPayResultBean> result);

}
