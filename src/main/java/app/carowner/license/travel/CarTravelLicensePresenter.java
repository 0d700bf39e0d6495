/*
 * Presenter that sends a photo of each license side for recognition: each upload method encodes
 * the given file with ImageEncoder off the main thread, posts it with the stored user id and
 * token, and hands the result to CarTravelLicenseView on the main thread. The encoded strings are
 * kept in faceFileUrl and backFileUrl. When the UserInfo read in the constructor is null, both
 * methods return without doing any work.
 */
package app.carowner.license.travel;

import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ImageEncoder;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class CarTravelLicensePresenter extends BasePresenter {

  public final CarTravelLicenseView view;
  public final ApiService apiService;
  public final UserInfo userInfo;

  /**
   * Hold the encoded form of the latest face and back uploads; each is written on the io thread
   * when its upload starts, before the result is known, and stays null until then.
   */
  public String faceFileUrl, backFileUrl;

  public CarTravelLicensePresenter(BaseView view, ApiService apiService, GreenDaoUtils utils) {
    this.view = (CarTravelLicenseView) view;
    this.apiService = apiService;
    userInfo = utils.query();
  }

  public void uploadFaceImage(String fileUrl) {
    if (userInfo == null) {
      return;
    }
    // Wrapping the path in Observable.just defers building the parameters and encoding into
    // flatMap, which runs only once subscription happens on the io scheduler.
    Observable.just(fileUrl)
        .flatMap(url -> {
          HashMap<String, String> params = new HashMap<>();
          params.put("user_id", userInfo.getUserId());
          params.put("token", userInfo.getToken());
          // Encoding runs inside flatMap so it happens on the Schedulers.io() thread, not on the
          // caller's thread.
          faceFileUrl = ImageEncoder.encodeFile(url);
          params.put("file", faceFileUrl);
          return apiService.recognizeDrivingLicenseFace(ParamUtils.buildParams(params));
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<BaseResult<VehicleFaceBean>>(view, false) {
          @Override
          public void handleSuccess(BaseResult<VehicleFaceBean> result) {
            // The whole BaseResult is forwarded, so the view, not this presenter, reads its data
            // and status.
            view.onFaceRecognized(result);
          }
        });
  }

    public void uploadBackImage(String fileUrl) {
    if (userInfo == null) {
      return;
    }
    Observable.just(fileUrl)
        .flatMap(url -> {
          HashMap<String, String> params = new HashMap<>();
          params.put("user_id", userInfo.getUserId());
          params.put("token", userInfo.getToken());
          backFileUrl = ImageEncoder.encodeFile(url);
          params.put("file", backFileUrl);
          return apiService.getDrivingLicenseBackInfo(ParamUtils.buildParams(params));
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultObserver<BaseResult<VehicleBackBean>>(view, false) {
          @Override
          public void handleSuccess(BaseResult<VehicleBackBean> result) {
            view.onBackRecognized(result);
          }
        });
    }

}
