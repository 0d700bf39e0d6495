/*
 * Screen contract from which OrderPresenter reads the order id, order type and status filter, and
 * to which it sends back list pages, config, cancel and refund results, or notice that an order
 * was operated on.
 */
package d.f.a.s.k.order;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface OrderListView extends BaseView {
    String getOrderId();

    void showNextPage(BaseResult<OrderBean.OrderListBean> baseResult);

    void showFirstPage(BaseResult<OrderBean.OrderListBean> baseResult);

    void onOrderOperated();

    int getStatusType();

    void showCancelResult(BaseResult baseResult);

    void showConfig(ConfigInfo configInfo, String first, String second, String third);

    String getOrderType();

    void showRefundResult(BaseResult baseResult);
}
