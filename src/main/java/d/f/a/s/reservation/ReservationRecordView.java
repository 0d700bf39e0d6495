/*
 * Receives reservation pages and cancellation results from ReservationRecordPresenter.
 */
package d.f.a.s.reservation;

import com.sybetor.union.bean.selrarex.ReservationOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface ReservationRecordView extends BaseView {

    /**
     * pageCount is 0 when the response gave none.
     */
    void showReservationList(List<ReservationOrderBean.OrderReserveListBean> list, int pageCount);

    void onReservationCancelled(Object data);
}
