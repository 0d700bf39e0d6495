/*
 * Callbacks the car reservation presenter uses to show a car's detail and a submission result.
 */
package app.reservation.car;

import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface CarReservationView extends BaseView {
   void showCarDetail(SelraRexDetailBean detail);

   void showSubmitResult(BaseResult<String> result);
}
