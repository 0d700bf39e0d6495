/*
 * Maps BaseView's generic message and loading hooks onto this screen's own toast and progress
 * methods through default methods, so an implementing screen writes only the six abstract ones.
 */
package app.client.core.features.workbench.presenter;

import com.sybetor.union.bean.OrderReserveOwnerDetail;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * Screen contract for one reservation request on the owner's workbench.
 */
public interface WorkBenchDetailView extends BaseView {
    /**
     * Receives the whole BaseResult, so checking its status and unwrapping the detail is up to the
     * screen.
     */
    void showOrderDetail(BaseResult<OrderReserveOwnerDetail> result);

    void onAgreeDone(BaseResult result);

    void onRejectDone(BaseResult result);

    void showToast(String msg);

    void showProgress();

    void hideProgress();

    /**
     * Messages from shared code, such as the presenter's observers, end up in showToast.
     */
    @Override
    default void showMessage(String message) {
        showToast(message);
    }

    @Override
    default void showLoading() {
        showProgress();
    }

    @Override
    default void hideLoading() {
        hideProgress();
    }
}
