/*
 * Callbacks CarPayPresenter uses to report the payment flow, each called from its matching request
 * there; onPayResult is shared by two requests and receives both their successes.
 */
package app.syneren.payment;

import com.sybetor.union.bean.CouponsAmount;
import com.sybetor.union.bean.OrderDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * 租车支付
 */
public interface CarPayView extends BaseView {

    void onCouponsLoaded(BaseResult<CouponsAmount> result);

    void onPayResult(BaseResult result);

    void onCancelResult(BaseResult<String> result);

    void onCheckResult(BaseResult result);

    void showOrderDetail(OrderDetailBean orderDetailBean);

    void onFinishResult(BaseResult result);
}
