/*
 * Receives the refund list payload that RefundListPresenter takes from a successful response.
 */
package d.f.a.s.refund;

import com.sybetor.union.common.bean.RefundListBean;

import app.mvp.BaseView;

public interface RefundListView extends BaseView {

    void showRefundList(RefundListBean refundListBean);
}
