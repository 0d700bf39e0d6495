/*
 * Sends driving-licence photos and driver details to the server and reports each answer to a
 * DriverInfoView. Each upload reads the stored user's id, Base64-encodes the image file on an io
 * thread, and builds the request through ParamUtils. The response is delivered on the Android main
 * thread to the matching view callback. The user record is read once in the constructor and shared
 * by both uploads, which do nothing when it is null; submitDriverInfo does not consult it.
 */
package app.driverinfo.presenter;

import com.sybetor.union.bean.DriverInfobean;
import com.sybetor.union.bean.selrarex.DriverBackInfoBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.util.ImageEncoder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DriverInfoPresenter extends BasePresenter {

    public DriverInfoView view;
    public UserInfo userInfo;
    public ApiService apiService;

    /**
     * The view must implement DriverInfoView or the cast throws ClassCastException. The
     * queryOfDefult result is kept for the life of this presenter.
     */
    public DriverInfoPresenter(ApiService apiService, BaseView view, GreenDaoUtils greenDaoUtils) {
        this.apiService = apiService;
        this.view = (DriverInfoView) view;
        userInfo = greenDaoUtils.queryOfDefult();
    }

    /**
     * 上传驾驶证反面信息
     *
     * @param fileName 图片文件
     */
    public void uploadDrivingLicenseBack(String fileName) {
        // Without a stored user there is no UserID to send, so the call returns with no request
        // and no view callback.
        if (userInfo == null)
            return;

        // subscribeOn(Schedulers.io()) makes just emit on an io thread, so the flatMap body,
        // including the file encoding, runs off the caller's thread.
        Observable.just(fileName)
                .flatMap(new Function<String, ObservableSource<BaseResult<DriverBackInfoBean>>>() {
                    @Override
                    public ObservableSource<BaseResult<DriverBackInfoBean>> apply(String fileName) throws Exception {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("UserID", userInfo.getUserId());

                        map.put("DrivingLicenseBackFileToBase64String", ImageEncoder.encodeFile(fileName));

                        // The service's observable becomes the chain's source, and its items cross
                        // to the main thread through observeOn.
                        Observable<BaseResult<DriverBackInfoBean>> drivingLicenseFaceInfo = apiService.getDriverBackFaceInfo(ParamUtils.buildParams(map));
                        return drivingLicenseFaceInfo;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<DriverBackInfoBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<DriverBackInfoBean> bean) {
                        // Only the data part of the result reaches the view.
                        view.onDriverBackInfo(bean.getData());
                    }
                });

    }


    /**
     * 上传驾驶证正面信息识别
     */
    public void uploadDrivingLicense(String fileName) {
        if (userInfo == null)
            return;

        Observable
                .just(fileName)
                .flatMap(fileName1 -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("UserID", userInfo.getUserId());

                    // The front image is sent under the same DrivingLicenseBackFileToBase64String
                    // key that the back upload uses.
                    map.put("DrivingLicenseBackFileToBase64String", ImageEncoder.encodeFile(fileName1));

                    return apiService.getDriverInfoFace(ParamUtils.buildParams(map));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<DriverInfobean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<DriverInfobean> bean) {
                        view.onDriverInfo(bean.getData());
                    }
                });
    }

    /**
     * 提交信息
     */
    public void submitDriverInfo(HashMap map) {
        // The caller's map goes to ParamUtils.buildParams as given; no UserID is added here and no
        // user check is made.
        apiService.validateDrivingCard(ParamUtils.buildParams(
                map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void onNext(BaseResult bean) {
                        view.onUploadResult(bean);
                    }

                    @Override
                    public void handleSuccess(BaseResult baseResult) {

                    }
                });
    }
}
