/*
 * Loads and submits vehicle transaction settings (rental prices, business hours and pickup place)
 * for the user read from the local GreenDao store at construction. Each public method builds a
 * parameter map and sends it through ApiService on the RxJava io scheduler. The result is handled
 * on the Android main thread through a ResultObserver tied to the view. The stored userInfo gates
 * every request: when it is null, the methods return without calling the API or the view.
 * saveJalneRel and updateJalneRel send the same keys to different endpoints, reporting through
 * showMessage on failure and showMessage3 on success.
 */
package app.jalnerel.presenter;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.bean.carmanage.BusinessHoursBean;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.bean.carmanage.SaveAuthInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import java.util.HashMap;
import java.util.List;

public class JalneRelPresenter extends BasePresenter {

  public JalneRelView view;

  public ApiService apiService;

  /**
   * Snapshot taken once in the constructor. It may be null, which turns every request method into
   * a no-op.
   */
  public UserInfo userInfo;

  /**
   * The view is cast at once, so a view not implementing JalneRelView fails here instead of at
   * the first callback. The user is read once, and later requests use this snapshot.
   */
  public JalneRelPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
    this.view = (JalneRelView) view;
    this.apiService = apiService;
    userInfo = greenDaoUtils.query();
  }

  /**
   * Requests stored authorization info for one car, using the snapshot token. Only a non-null data
   * payload reaches showAuthInfo, so a success with null data produces no view call.
   */
  public void loadAuthInfo(String carId) {
    if (userInfo != null) {
      HashMap<String, Object> paramMap = new HashMap<>();
      paramMap.put("car_id", carId);
      paramMap.put("token", userInfo.getToken());
      apiService
          .saveAuthInfo(ParamUtils.buildParams(paramMap))
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(
              new ResultObserver<BaseResult<SaveAuthInfoBean>>(view, true) {
                @Override
                public void handleSuccess(BaseResult<SaveAuthInfoBean> saveAuthInfoBeanResult) {
                  if (saveAuthInfoBeanResult.getData() != null) {
                    view.showAuthInfo(saveAuthInfoBeanResult.getData());
                  }
                }
              });
    }
  }

  /**
   * Precondition: when a user is present, carIds, rentalPriceBean, businessHoursBean, poiInfo,
   * poiInfo.address and poiInfo.location must be non-null, since each is dereferenced while
   * building the map.
   */
  public void saveJalneRel(
      List<String> carIds,
      RentalPriceBean rentalPriceBean,
      BusinessHoursBean businessHoursBean,
      PoiInfo poiInfo) {
    if (userInfo != null) {
      HashMap<String, Object> paramMap = new HashMap<>();

      paramMap.put("user_id", userInfo.getUserId());
      // Lists are sent as arrays via toArray, here and for operation_cycle below; an empty list
      // gives an empty array.
      paramMap.put("car_ids", carIds.toArray());
      paramMap.put("normal_price", rentalPriceBean.getNormal_price());
      paramMap.put("feast_price", rentalPriceBean.getFeast_price());
      paramMap.put("week_price", rentalPriceBean.getWeek_price());
      paramMap.put("month_price", rentalPriceBean.getMonth_price());
      paramMap.put("passed_price", rentalPriceBean.getPassed_price());
      // A blank address falls back to the place name. For example, address "  " with name "Gate 2"
      // trims to an empty string, so traffic_place is "Gate 2". Any non-blank address is sent
      // untrimmed.
      if ("".equals(poiInfo.address.trim())) {
        paramMap.put("traffic_place", poiInfo.name);
      } else {
        paramMap.put("traffic_place", poiInfo.address);
      }
      // Coordinates become strings by concatenation, so a longitude of 116.4 is sent as "116.4".
      paramMap.put("traffic_place_longitude", poiInfo.location.longitude + "");
      paramMap.put("traffic_place_latitude", poiInfo.location.latitude + "");

      paramMap.put("operation_cycle", businessHoursBean.getOperation_cycle().toArray());
      paramMap.put("operation_begin_time", businessHoursBean.getOperation_begin_time());
      paramMap.put("operation_end_time", businessHoursBean.getOperation_end_time());
      paramMap.put("token", userInfo.getToken());

      apiService
          .setCarsTransactionRole(ParamUtils.buildParams(paramMap))
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(
              new ResultObserver<BaseResult<String>>(view, true) {
                @Override
                public void handleFailure(BaseResult<String> baseResult) {
                  // The base failure handling runs first, then the server message is shown in the
                  // view.
                  super.handleFailure(baseResult);
                  view.showMessage(baseResult.getMsg());
                }

                @Override
                public void handleSuccess(BaseResult<String> baseResult) {
                  // On success the response data string, not the message, goes to showMessage3.
                  view.showMessage3(baseResult.getData());
                }
              });
    }
  }

  /**
   * Same payload as saveJalneRel but sent to the audit endpoint. The pickup address is sent as
   * given, with no fallback to the name.
   */
  public void updateJalneRel(
      List<String> carIds,
      RentalPriceBean rentalPriceBean,
      BusinessHoursBean businessHoursBean,
      PoiInfo poiInfo) {
    if (userInfo != null) {
      HashMap<String, Object> paramMap = new HashMap<>();
      paramMap.put("user_id", userInfo.getUserId());
      paramMap.put("car_ids", carIds.toArray());
      paramMap.put("normal_price", rentalPriceBean.getNormal_price());
      paramMap.put("feast_price", rentalPriceBean.getFeast_price());
      paramMap.put("week_price", rentalPriceBean.getWeek_price());
      paramMap.put("month_price", rentalPriceBean.getMonth_price());
      paramMap.put("passed_price", rentalPriceBean.getPassed_price());

      paramMap.put("traffic_place", poiInfo.address);
      paramMap.put("traffic_place_longitude", poiInfo.location.longitude + "");
      paramMap.put("traffic_place_latitude", poiInfo.location.latitude + "");

      paramMap.put("operation_cycle", businessHoursBean.getOperation_cycle().toArray());
      paramMap.put("operation_begin_time", businessHoursBean.getOperation_begin_time());
      paramMap.put("operation_end_time", businessHoursBean.getOperation_end_time());
      paramMap.put("token", userInfo.getToken());

      // Only the endpoint differs from saveJalneRel; response handling is identical.
      apiService
          .submitTransactionRoleAudit(ParamUtils.buildParams(paramMap))
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(
              new ResultObserver<BaseResult<String>>(view, true) {
                @Override
                public void handleFailure(BaseResult<String> baseResult) {
                  // Failure handling mirrors saveJalneRel: base handling first, then the server
                  // message.
                  super.handleFailure(baseResult);
                  view.showMessage(baseResult.getMsg());
                }

                @Override
                public void handleSuccess(BaseResult<String> baseResult) {
                  view.showMessage3(baseResult.getData());
                }
              });
    }
  }
}
