/*
 * Each action makes one repository call with a ResultObserver bound to the view. On success the
 * whole BaseResult goes to the matching view callback. Error handling and the loading display are
 * left to ResultObserver, which gets the view and the flag true.
 */
package app.client.core.features.workbench.presenter;

import com.sybetor.union.bean.OrderReserveOwnerDetail;
import com.sybetor.union.common.bean.BaseResult;

import app.di.provider.OrderRepository;
import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ResultObserver;

/**
 * Loads one reservation request for the owner and accepts or rejects it.
 */
public class WorkBenchDetailPresenter extends BasePresenter {
    public final OrderRepository repository;
    public final WorkBenchDetailView view;

    public WorkBenchDetailPresenter(OrderRepository repository, BaseView view) {
        this.repository = repository;
        // The cast means that building this presenter with any BaseView that is not a
        // WorkBenchDetailView throws ClassCastException at construction, not later.
        this.view = (WorkBenchDetailView) view;
    }

    public void loadReserveDetail(String reserveId) {
        repository.getOrderReserveOwnerDetail(reserveId, new ResultObserver<BaseResult<OrderReserveOwnerDetail>>(view, true) {
            @Override
            public void handleSuccess(BaseResult<OrderReserveOwnerDetail> result) {
                // The view gets the full result and does its own unwrapping and status checks.
                view.showOrderDetail(result);
            }
        });
    }

    /**
     * operationType goes to operateReserve unchanged, and whatever it is, the outcome is reported
     * through onRejectDone.
     */
    public void rejectReserve(String reserveId, String operationType) {
        repository.operateReserve(reserveId, operationType, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                view.onRejectDone(result);
            }
        });
    }

    public void agreeReserve(String reserveId) {
        // cancelReserve sends the owner's agreement (agreereserveorder).
        repository.cancelReserve(reserveId, new ResultObserver<BaseResult>(view, true) {
            @Override
            public void handleSuccess(BaseResult result) {
                // Called only from the success path; a failed agreement never reaches onAgreeDone.
                view.onAgreeDone(result);
            }
        });
    }
}
