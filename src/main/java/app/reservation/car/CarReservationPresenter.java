/*
 * Loads one car's detail and submits a reservation through ApiService. Results are passed to a
 * CarReservationView. Each call wraps its map with ParamUtils.buildParams and subscribes a
 * ResultObserver bound to the view. Only the success callback is overridden here.
 */
package app.reservation.car;

import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CarReservationPresenter extends BasePresenter {
   public CarReservationView view;
   public ApiService repository;

   public CarReservationPresenter(BaseView view, ApiService repository) {
      // The cast means construction throws ClassCastException unless the supplied BaseView also
      // implements CarReservationView.
      this.view = (CarReservationView)view;
      this.repository = repository;
      new CarReservationHelper();
   }

   /**
    * Sends a single "car_id" entry; a null carId is put into the map as is.
    */
   public void loadCarDetail(String carId) {
      HashMap params = new HashMap();
      params.put("car_id", carId);
      // Network work runs on Schedulers.io() and results arrive on the main thread, so view calls
      // are made from the UI thread.
      this.repository.getCarDetail(ParamUtils.buildParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<SelraRexDetailBean>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<SelraRexDetailBean> result) {
            SelraRexDetailBean data = result.getData();
            // A successful response whose data is null leaves the view untouched, so the screen
            // keeps whatever it last showed.
            if (data != null) {
               CarReservationPresenter.this.view.showCarDetail(data);
            }

         }
      });
   }

   /**
    * The caller's map is sent unchanged, and the whole BaseResult goes to the view, not just its
    * data, so the view reads the outcome itself.
    */
   public void submitReservation(HashMap<String, String> params) {
      this.repository.reserveOrder(ParamUtils.buildParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<String>>(this.view, true) {
         @Override
         public void handleSuccess(BaseResult<String> result) {
            CarReservationPresenter.this.view.showSubmitResult(result);
         }
      });
   }
}
