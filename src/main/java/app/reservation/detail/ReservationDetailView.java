/*
 * Callbacks for showing a reservation's detail and a confirmation result.
 */
package app.reservation.detail;

import com.sybetor.union.bean.selrarex.ReservationDetailBean;

import app.mvp.BaseView;

public interface ReservationDetailView extends BaseView {
   void showDetail(ReservationDetailBean detail);

   void showResult(Object result);
}
