/*
 * Drives an owner's order detail screen through OrderRepository. Each method passes its arguments
 * and a ResultObserver to one repository call, and the observer's handleSuccess forwards the
 * response to a matching OwnerOrderDetailView method. Unlike the ApiService presenters, this class
 * builds no request map and sets no schedulers itself. The methods share only the repository and
 * view fields.
 */
package d.f.a.g.c.orderdetail;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OwnerOrderDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.di.provider.OrderRepository;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ResultObserver;

/**
 * 车主订单详情相关接口
 */
public class OwnerOrderDetailPresenter extends BasePresenter {

    public OrderRepository orderRepository;
    public OwnerOrderDetailView view;

    public OwnerOrderDetailPresenter(OrderRepository orderRepository, BaseView view) {
        this.orderRepository = orderRepository;
        // Throws ClassCastException if the injected view is not an OwnerOrderDetailView.
        this.view = (OwnerOrderDetailView) view;
    }

    /**
     * 加载订单信息
     */
    public void loadOrderDetail(String orderId) {
        orderRepository.getOwnerOrderDetail(orderId, new ResultObserver<BaseResult<OwnerOrderDetailBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<OwnerOrderDetailBean> result) {
                view.showOrderDetail(result.getData());
            }
        });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        // cancelOrder and deleteOrder both pass "2", but to different repository calls, and both
        // report through showActionResult, so the view cannot tell from the callback alone which
        // action finished.
        orderRepository.operateReserve(orderId, "2", new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showActionResult(result);
            }
        });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String orderId) {
        orderRepository.operateOrder(orderId, "2", new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showActionResult(result);
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String orderId) {
        orderRepository.confirmOrder(orderId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showReceiptResult(result);
            }
        });
    }

    /**
     * 提交评价
     */
    public void submitReview(String orderId, String value) {
        orderRepository.updateOrderCartCode(orderId, value, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showReviewResult(result);
            }
        });
    }

    /**
     * 加载配置信息
     */
    public void loadConfig(String lat, String lng) {
        // lat and lng are not sent in the request. The anonymous observer captures them, which
        // Java allows because they are effectively final, and hands them back to showConfig beside
        // the loaded config.
        orderRepository.getConfigInfo(new ResultObserver<BaseResult<ConfigInfo>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<ConfigInfo> result) {
                view.showConfig(result.getData(), lat, lng);
            }
        });
    }
}
