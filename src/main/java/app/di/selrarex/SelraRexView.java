/*
 * Receives the car page that SelraRexPresenter loads, only ever with non-null data.
 */
package app.di.selrarex;

import com.sybetor.union.bean.selrarex.SelraRexBean;

import app.mvp.BaseView;

public interface SelraRexView extends BaseView {

  void showReservationCars(SelraRexBean reservationCars);
}
