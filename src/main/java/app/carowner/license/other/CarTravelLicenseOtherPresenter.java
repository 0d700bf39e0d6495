/*
 * Presenter for the other driving-license screen: each public method builds a string parameter map
 * carrying the stored token (plus the user id where needed), runs it through
 * ParamUtils.buildParams into one ApiService call, and reports success to the
 * CarTravelLicenseOtherView. Each request is subscribed on the RxJava io scheduler and observed on
 * the Android main thread, so view callbacks run on the UI thread. The UserInfo read once in the
 * constructor is shared by all methods; when it is null, each method returns without sending
 * anything or calling the view.
 */
package app.carowner.license.other;

import com.sybetor.union.bean.InsurancePoliciesBean;
import com.sybetor.union.bean.carmanage.DrivingLicenseInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

public class CarTravelLicenseOtherPresenter extends BasePresenter {

    public final CarTravelLicenseOtherView view;
    public final ApiService apiService;
    public final UserInfo userInfo;

  /**
   * The BaseView argument is cast to CarTravelLicenseOtherView, so a view that does not implement
   * it fails here with ClassCastException; user info is queried only once, so later changes to the
   * stored user are not seen by this presenter.
   */
  public CarTravelLicenseOtherPresenter(BaseView view, ApiService apiService, GreenDaoUtils utils) {
      this.view = (CarTravelLicenseOtherView) view;
      this.apiService = apiService;
      userInfo = utils.query();
  }

    public void loadDrivingLicense(String carId) {
        if (userInfo == null) {
            return;
        }
        // carId goes into the map as given; a null carId is stored as a null value, which HashMap
        // accepts.
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("token", userInfo.getToken());
        apiService.getDrivingLicenseInfo(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<DrivingLicenseInfoBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<DrivingLicenseInfoBean> result) {
                        DrivingLicenseInfoBean beans = result.getData();
                        // A success whose data is null is ignored, so showDrivingLicense only ever
                        // receives a non-null bean.
                        if (beans != null) {
                            view.showDrivingLicense(beans);
                        }
                    }
                });
    }

    public void uploadPicture(String carId, String url, int type) {
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("picture_url", url);
        // The int type is sent as its decimal string, for example 2 becomes "2", and the same int
        // is handed back to the view with the url on success.
        params.put("picture_type", type + "");
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        apiService.updateInsurancePolicy(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        // The view gets back the caller's own url and type; nothing is read from
                        // the response body.
                        view.onPictureUploaded(url, type);
                    }
                });
    }

    public void updateInfo(HashMap<String, String> strHashMap) {
        if (userInfo == null) {
            return;
        }
        // The caller's map is changed in place: the token is added or replaces any token already
        // there, and the map stays changed after the call returns.
        strHashMap.put("token", userInfo.getToken());
        apiService.updateDrivingLicense(ParamUtils.buildParams(strHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        view.onInfoUpdated();
                    }
                });
    }

    /**
     * 上传文件
     */
    public void uploadFile(String fileUrl, final int fileType) {
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userInfo.getUserId());
        params.put("token", userInfo.getToken());
        params.put("file_type", "1");
        params.put("file", fileUrl);
        apiService.uploadFile(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        // The returned data string is forwarded together with the caller's
                        // fileType, which is not itself part of the request.
                        view.onFileUploaded(result.getData(), fileType);
                    }
                });
    }

    public void deleteCar(String carId) {
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("token", userInfo.getToken());
        apiService.completeInsurancePolicy(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<String> result) {
                        // On success the view is told the car was deleted; the response data is
                        // not read.
                        view.onCarDeleted();
                    }
                });
    }

    /**
     * 获取保单
     */
    public void loadInsurancePolicies(String carId) {
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("token", userInfo.getToken());
        apiService.getInsurancePolicies(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<InsurancePoliciesBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<List<InsurancePoliciesBean>> result) {
                        List<InsurancePoliciesBean> beans = result.getData();
                        // A null list is dropped, but an empty list still reaches
                        // showInsurancePolicies.
                        if (beans != null) {
                            view.showInsurancePolicies(beans);
                        }
                    }
                });
    }

}
