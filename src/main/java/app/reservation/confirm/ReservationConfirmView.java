/*
 * Callbacks the confirm presenter uses to hand back the pay result, order detail, pay info and
 * Alipay or WeChat order data. showAlipayResult and showWxPayResult may receive null, because the
 * presenter does not check their data.
 */
package app.reservation.confirm;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.ReservationPayBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.selrarex.ReservationConfirmDetailBean;

import app.mvp.BaseView;

public interface ReservationConfirmView extends BaseView {


    void showPayResult(PayResultBean payResultBean);

    void showReservationDetail(ReservationConfirmDetailBean bean);

    void showReservationPay(ReservationPayBean bean);
    /**
     * 微信支付下单结果按结果
     * @param bean WxPayResult
     */
    void showWxPayResult(WxPayResult bean);
    /**
     * 支付宝支付下单结果按结果
     * @param bean AlipayResult
     */
    void showAlipayResult(AlipayResult bean);
}
