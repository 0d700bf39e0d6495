/*
 * Drives a reservation order's detail screen. It covers loading the detail and config, finishing,
 * cancelling and querying the order, and starting Alipay or WeChat Pay payments and reading pay
 * results. Each method hands one call to OrderRepository together with a ResultObserver bound to
 * the view. The observer's callback routes the outcome to one OrderDetailView method. Most
 * overrides use handleSuccess. confirmOrder and loadPayResult instead override onNext and leave
 * handleSuccess empty, so the view receives each emitted result directly.
 */
package app.reservation.order;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.ReservationOrderDetailBean;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ResultObserver;

import java.util.HashMap;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter {
   public OrderDetailView view;
   public OrderRepository model;

   /**
    * Dagger calls this constructor; the view must also implement OrderDetailView or the cast
    * throws.
    */
   @Inject
   public OrderDetailPresenter(OrderRepository model, BaseView view) {
      this.model = model;
      this.view = (OrderDetailView)view;
   }

   /**
    * Calls finishOrder and forwards every emitted result to showCancelResult from onNext. Because
    * onNext is overridden, handleSuccess is left empty, and the view must inspect the BaseResult
    * itself.
    */
   public void confirmOrder(String orderId) {
      this.model.finishOrder(orderId, new ResultObserver<BaseResult>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult result) {
         }

         @Override
         public void onNext(BaseResult result) {
            OrderDetailPresenter.this.view.showCancelResult(result);
         }
      });
   }

   public void loadOrderDetail(String orderId) {
      this.model.getReservationOrderDetail(orderId, new ResultObserver<BaseResult<ReservationOrderDetailBean>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<ReservationOrderDetailBean> result) {
            OrderDetailPresenter.this.view.showOrderDetail(result.getData());
         }
      });
   }

   /**
    * Calls queryOrderStatus and passes the whole BaseResult to showRefundResult on success.
    */
   public void refundOrder(String orderId) {
      this.model.queryOrderStatus(orderId, new ResultObserver<BaseResult>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult result) {
            OrderDetailPresenter.this.view.showRefundResult(result);
         }
      });
   }

   /**
    * Calls operateOrder with "1". On success it only signals onPayComplete, passing no data from
    * the result.
    */
   public void cancelOrder(String orderId) {
      this.model.operateOrder(orderId, "1", new ResultObserver<BaseResult>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult result) {
            OrderDetailPresenter.this.view.onPayComplete();
         }
      });
   }

   /**
    * The observer is built with false as its second argument, where every other method in this
    * class passes true.
    */
   public void payAlipay(String orderId, String payType, String amount, String extra) {
      this.model.createAlipayOrder(orderId, payType, amount, extra, new ResultObserver<BaseResult<AlipayResult>>(this.view, false) {
         @Override
         public void handleSuccess(BaseResult<AlipayResult> result) {
            OrderDetailPresenter.this.view.showAlipayResult(result.getData());
         }
      });
   }

   public void loadPayResult(HashMap<String, String> params) {
      this.model.payOrder(params, new ResultObserver<BaseResult<PayResultBean>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<PayResultBean> result) {
         }

         // As with confirmOrder, the result is forwarded from onNext so the view sees it whatever
         // the success check decides.
         @Override
         public void onNext(BaseResult<PayResultBean> result) {
            OrderDetailPresenter.this.view.showPayResult(result);
         }
      });
   }

   /**
    * The two strings are captured by the anonymous observer and handed back unchanged to
    * showConfig with the config data.
    */
   public void loadConfig(final String firstExtra, final String secondExtra) {
      this.model.getConfigInfo(new ResultObserver<BaseResult<ConfigInfo>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<ConfigInfo> result) {
            OrderDetailPresenter.this.view.showConfig(result.getData(), firstExtra, secondExtra);
         }
      });
   }

   /**
    * Same argument shape as payAlipay, but the observer takes true and the view receives a
    * WxPayResult.
    */
   public void payWxPay(String orderId, String payType, String amount, String extra) {
      this.model.createWxPayOrder(orderId, payType, amount, extra, new ResultObserver<BaseResult<WxPayResult>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<WxPayResult> result) {
            OrderDetailPresenter.this.view.showWxPayResult(result.getData());
         }
      });
   }
}
