/*
 * Callbacks the car detail presenter uses: tips together with the car they belong to, the created
 * order on success, and the raw result when order creation fails.
 */
package app.syneren.cardetail;

import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface CurrentBranchCarDetailView extends BaseView {

    void showDetailResult(BaseResult result, CarOverlayDetail overlayDetail);

    void onOrderCreated(BaseResult<CreateOrderReturnBean> baseResultBaseResult);

    /**
     * 下单完成
     *
     * @param result
     */
    void showCreateOrder(CreateOrderReturnBean result);
}
