/*
 * Callbacks OrderDetailPresenter uses to show order detail, config, payment creation results and
 * the outcomes of order actions.
 */
package app.reservation.order;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.ReservationOrderDetailBean;

import app.mvp.BaseView;

public interface OrderDetailView extends BaseView {
   void showOrderDetail(ReservationOrderDetailBean detail);

   /**
    * Receives the full BaseResult from onNext, so it is called for every emitted result.
    */
   void showPayResult(BaseResult<PayResultBean> result);

   void showWxPayResult(WxPayResult result);

   /**
    * The two strings are the ones the caller passed to loadConfig, returned unchanged.
    */
   void showConfig(ConfigInfo config, String firstExtra, String secondExtra);

   void showAlipayResult(AlipayResult result);

   /**
    * Called with no arguments after cancelOrder's request succeeds.
    */
   void onPayComplete();

   void showRefundResult(BaseResult result);

   void showCancelResult(BaseResult result);
}
