/*
 * Loads a page of reservation cars for a pick-up and return time near the user's location, and
 * shows them on a SelraRexView. loadReservationCars turns its arguments into string parameters. It
 * runs getCarList on the io scheduler and delivers the result on the Android main thread, where a
 * non-null payload goes to showReservationCars.
 */
package app.di.selrarex;

import com.baidu.location.BDLocation;
import com.sybetor.union.bean.selrarex.SelraRexBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;
import app.mvp.BasePresenter;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SelraRexPresenter extends BasePresenter {

  public SelraRexView view;
  public ApiService model;

  /**
   * The view must implement SelraRexView, or the cast throws ClassCastException.
   */
  public SelraRexPresenter(BaseView view, ApiService model) {
    this.view = (SelraRexView) view;
    this.model = model;
    new SelraRexModule();
  }

  public void loadReservationCars(
      BDLocation location,String getCarDatetime,String returnCarDatetime,int currentPage,int pageSize) {

    // Every value is stored as a string, so doubles and ints are converted by concatenation.
    HashMap map=new HashMap();
    // Without a location fix the coordinates are sent as empty strings.
    if(location != null) {
      // For a fix at longitude 116.4 the parameter becomes "116.4", the default double-to-string
      // form.
      map.put("longitude", location.getLongitude() + "");
      map.put("latitude", location.getLatitude() + "");
    }else {
      map.put("longitude","");
      map.put("latitude","");
    }
    map.put("getcar_datetime",getCarDatetime);
    map.put("returncar_datetime",returnCarDatetime);
    // For currentPage 2 and pageSize 10 the request carries "2" and "10"; neither value is
    // range-checked here.
    map.put("current_page",currentPage+"");
    map.put("page_size",pageSize+"");
    model
        .getCarList(ParamUtils.buildParams(map))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultObserver<BaseResult<SelraRexBean>>(
                view, true) {
              @Override
              public void handleSuccess(BaseResult<SelraRexBean> data) {
                SelraRexBean carBeans = data.getData();

                // A success whose data payload is null is dropped without calling
                // showReservationCars.
                if (carBeans != null) {
                  view.showReservationCars(carBeans);
                }
              }

            });
  }

}
