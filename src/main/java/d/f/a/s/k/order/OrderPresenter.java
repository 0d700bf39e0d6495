/*
 * Drives an order list screen by turning view actions into OrderRepository calls and sending each
 * result back to an OrderListView callback. Each request takes a ResultObserver bound to the view,
 * and its handleSuccess picks the view method to call. loadOrderList reads the order type from the
 * view to choose a request, and the repository's isFirstPage flag is exposed as loading state.
 */
package d.f.a.s.k.order;

import com.sybetor.union.bean.ConfigInfo;
import com.sybetor.union.bean.OrderBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ResultObserver;

public class OrderPresenter extends BasePresenter {
    public final OrderListView view;
    public final OrderRepository model;

    public OrderPresenter(BaseView baseView, OrderRepository orderRepository) {
        // The view must implement OrderListView, or building the presenter fails here with a
        // ClassCastException.
        this.view = ((OrderListView) baseView);
        this.model = orderRepository;
    }

    public void cancelOrderWithType(String str) {
        // Sends the order id with the fixed operation code "1"; on success the view only gets
        // onOrderOperated, not the result.
        this.model.operateOrder(str, "1", new ResultObserver<BaseResult>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                OrderPresenter.this.view.onOrderOperated();
            }
        });
    }


    public void confirmOrder(String str) {
        this.model.finishOrder(str, new ResultObserver<BaseResult>(this.view, true) {
            // Replaces onNext without calling super, so showCancelResult receives each emitted
            // result as it arrives.
            @Override
            public void onNext(BaseResult baseResult) {
                OrderPresenter.this.view.showCancelResult(baseResult);
            }

            @Override
            public void handleSuccess(BaseResult baseResult) {
            }
        });
    }


    public void cancelOrder(String str) {
        this.model.submitOrderWithDevice(str, new ResultObserver<BaseResult>(this.view, false) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                OrderPresenter.this.view.onOrderOperated();
            }
        });
    }

    public void refundOrder(String str) {
        this.model.queryOrderStatus(str, new ResultObserver<BaseResult>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult baseResult) {
                OrderPresenter.this.view.showRefundResult(baseResult);
            }
        });
    }


    public void loadOrderList() {
        String orderType = this.view.getOrderType();
        // 65535 is the no-match value: it stays for any type other than "1", "2", "3" or "5",
        // neither branch below runs, and nothing is requested. A null type fails at hashCode().
        char c = 65535;
        // Switches on the hash first and confirms with equals; for example "2" hashes to 50,
        // matches, and sets c to 1.
        switch (orderType.hashCode()) {
            case 49:
                if (orderType.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (orderType.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (orderType.equals("3")) {
                    c = 3;
                    break;
                }
                break;
            case 53:
                if (orderType.equals("5")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Types "1", "2" and "5" load by type; type "3" uses the plain order list.
        if (c == 0 || c == 1 || c == 2) {
            // Sends the type itself with the view's order id and status type, and shows the result
            // through showNextPage.
            this.model.getOrderListByType(orderType, this.view.getOrderId(), this.view.getStatusType(), new ResultObserver<BaseResult<OrderBean.OrderListBean>>(this.view, false) {

                @Override
                public void handleSuccess(BaseResult<OrderBean.OrderListBean> baseResult) {
                    OrderPresenter.this.view.showNextPage(baseResult);
                }
            });
        } else if (c == 3) {
            // Type "3" sends "1" in place of the type and shows its result through showFirstPage.
            this.model.getOrderList(this.view.getOrderId(), "1", this.view.getStatusType(), new ResultObserver<BaseResult<OrderBean.OrderListBean>>(this.view, false) {
                @Override
                public void handleSuccess(BaseResult<OrderBean.OrderListBean> baseResult) {
                    OrderPresenter.this.view.showFirstPage(baseResult);
                }
            });
        }
    }


    public boolean isLoading() {
        // Reads the repository's public isFirstPage field, so anything holding the same repository
        // shares this state.
        return this.model.isFirstPage;
    }

    public void setLoading(boolean loading) {
        this.model.isFirstPage = loading;
    }

    public void loadConfig(final String first, final String second, final String third) {
        this.model.getConfigInfo(new ResultObserver<BaseResult<ConfigInfo>>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult<ConfigInfo> baseResult) {
                OrderPresenter.this.view.showConfig(baseResult.getData(), first, second, third);
            }
        });
    }
}
