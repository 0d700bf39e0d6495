/*
 * Callbacks that StartTaskPresenter uses to hand results to the screen. Each runs on the main
 * thread, and the three that take a bean receive it only when it is non-null.
 */
package app.redcar.starttask;

import app.mvp.BaseView;
import com.sybetor.union.bean.jalmerel.OrderDetailBean;
import com.sybetor.union.bean.jalmerel.ReturnCarBean;
import com.sybetor.union.bean.jalmerel.StartTaskResultBean;

public interface StartTaskView extends BaseView {


    /**
     * 启动订单任务 红包车
     */
    void showStartTaskResult(StartTaskResultBean bean);

    /**
     * 获取订单详情
     */
    void showOrderDetail(OrderDetailBean bean);

    /**
     * 红包车 还车
     */
    void showReturnResult(ReturnCarBean bean);

    /**
     * 订单结束
     */
    void onOrderFinished();
}
