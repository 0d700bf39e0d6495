/*
 * Callbacks the order-detail presenter uses to report detail loads, order updates, order payment,
 * and Alipay and WeChat payment order results.
 */
package app.jalmerel.orderdetail;

import app.mvp.BaseView;
import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.bean.jalmerel.JalmeRelOrderDetailBean;

public interface OrderDetailView extends BaseView {
    void showOrderDetail(JalmeRelOrderDetailBean bean);

    void showOrderUpdate(JalmeRelOrderDetailBean bean);

    void showAlipayResult(AlipayResult result);

    void showWxPayResult(WxPayResult result);

    void showOrderPayResult(OrderPayResultBean result);
}
