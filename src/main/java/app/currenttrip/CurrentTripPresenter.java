/*
 * Turns screen actions for current trips into repository calls, and sends each reply to one
 * CurrentTripView callback. Each method passes an order id or nothing, plus a ResultObserver built
 * on the view. That observer is built with true for every call except the trip-list load. The view
 * is cast to CurrentTripView once in the constructor, so the injected BaseView must implement that
 * interface.
 */
package app.currenttrip;

import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ResultObserver;

import java.util.List;

public class CurrentTripPresenter extends BasePresenter {

    public final CurrentTripView view;
    public final OrderRepository api;

    public CurrentTripPresenter(BaseView view, OrderRepository api) {
        // A view that does not implement CurrentTripView throws ClassCastException here, while the
        // presenter is being built.
        this.view = (CurrentTripView) view;
        this.api = api;
    }

    public void fetchOrderDetail(String orderId) {
        api.operateReserve(orderId, "1", new ResultObserver<BaseResult>
                (view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                // Only the data payload reaches the view; the rest of the result is dropped.
                view.showData(result.getData());
            }
        });
    }

    public void cancelOrder(String orderId) {
        api.finishOrder(orderId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void onNext(BaseResult result) {
                view.showStatusResult(result);
            }

            @Override
            public void handleSuccess(BaseResult result) {

            }
        });
    }


    public void confirmPickup(String orderId) {
        api.queryOrderStatus(orderId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showStatusResult(result);
            }
        });
    }

    public void loadCurrentTrips() {
        api.getCurrentTrips(new ResultObserver<BaseResult<List<CurrentTrip>>>
                (view, false) {
            @Override
            public void handleFailure(BaseResult<List<CurrentTrip>> result) {
                super.handleFailure(result);
                view.showCurrentTrips(result);
            }

            @Override
            public void handleSuccess(BaseResult<List<CurrentTrip>> result) {
                // On success only the trip list is passed on, to showTripList.
                view.showTripList(result.getData());
            }
        });
    }

    public void payOrder(String orderId) {
        api.operateOrder(orderId, "1", new ResultObserver<BaseResult>
                (view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.showOrderResult(result);
            }
        });
    }
}
