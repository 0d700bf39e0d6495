/*
 * Callbacks the receive-task presenter uses to show a red-pack detail and to report the outcome of
 * creating an order.
 */
package app.jalmerel.receivetask;

import app.mvp.BaseView;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.bean.jalmerel.JalmeRelDetailBean;
import com.sybetor.union.common.bean.BaseResult;

public interface ReceiveTaskView extends BaseView {
    void showRedPackDetail(JalmeRelDetailBean bean);

    void showOrderCreated(CreateOrderReturnBean bean, BaseResult<CreateOrderReturnBean> result);
}
