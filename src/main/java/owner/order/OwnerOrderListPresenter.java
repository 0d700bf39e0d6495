/*
 * Drives the owner's order list screen. Each public method starts one OrderRepository request with
 * a ResultObserver bound to the view, and the success callback hands the response, or just its
 * data, to the matching OwnerOrderListView method. The presenter holds no list state of its own.
 * Paging state lives in the repository's isFirstPage flag, which isLoading and setLoading read and
 * write.
 */
package owner.order;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.bean.RenterInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ResultObserver;

public class OwnerOrderListPresenter extends BasePresenter {
    public OwnerOrderListView view;
    public OrderRepository apiService;

    /**
     * The BaseView is cast to OwnerOrderListView, so passing any other view type throws
     * ClassCastException at construction.
     */
    public OwnerOrderListPresenter(OrderRepository apiService, BaseView view) {
        this.apiService=apiService;
        this.view = (OwnerOrderListView) view;
    }
    /**
     * 获取订单数据
     */
    public void loadOrderList(int index, String orderNoStatus) {
        // index and orderNoStatus are forwarded unchanged beside the fixed "2" argument, and the
        // whole BaseResult, not only its data, reaches showOrderList.
        apiService.getOrderList(orderNoStatus,"2", index, new ResultObserver<BaseResult<OrderBean.OrderListBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<OrderBean.OrderListBean> baseResult) {
                 view.showOrderList(baseResult);
            }
        });
    }

    public void cancelOrder(String orderNo) {
        apiService.operateReserve(orderNo,"2",new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showOperateResult(baseResult);
            }
        });
    }

    public void finishOrder(String orderNo) {
        apiService.operateOrder(orderNo,"2",new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showOperateResult(baseResult);
            }
        });
    }
    /**
     * Sends the order number to confirmOrder and reports through showDeleteResult, kept apart from
     * the cancel and finish paths, which share showOperateResult.
     */
    public void deleteOrder(String orderNo) {
        apiService.confirmOrder(orderNo,new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showDeleteResult(baseResult);
            }
        });
    }
    /**
     * 提交更换车位码
     */
    public void commitOrder(String orderNo, String newParkCode) {
        apiService.updateOrderCartCode(orderNo, newParkCode, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                view.showCommitResult(baseResult);
            }
        });
    }

    /**
     * 获取租客信息
     */
    public void loadRenterInfo(String placeNo) {
        apiService.getRenterInfo(placeNo, new ResultObserver<BaseResult<RenterInfoBean>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<RenterInfoBean> ownerAuthInfo) {
                // Only the payload from getData() is passed on, not the wrapping result.
                view.showRenterInfo(ownerAuthInfo.getData());
            }
        });
    }

    /**
     * 获取基础条件查询
     */
    public void loadConfig(String carcleanShowtime, String carcleanShowtime1) {
        // The two string arguments are not sent with the request; they are captured by the
        // callback and handed back to showConfig alongside the fetched ConfigInfo.
        apiService.getConfigInfo(new ResultObserver<BaseResult<ConfigInfo>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<ConfigInfo> result) {
                view.showConfig(result.getData(), carcleanShowtime, carcleanShowtime1);
            }
        });
    }
    /**
     * 获取分页是否加载
     */
    public boolean isLoading() {
        // Reads the repository's public isFirstPage field directly, so any other holder of the
        // same OrderRepository sees and changes the same flag.
        return apiService.isFirstPage;
    }
    /**
     * 分页是否加载
     */
    public void setLoading(boolean loading) {
        apiService.isFirstPage = loading;
    }
}
