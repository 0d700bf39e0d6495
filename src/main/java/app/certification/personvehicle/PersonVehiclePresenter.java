/*
 * Sends photos of the two sides of a personal driving licence to recognition endpoints for the
 * stored user. Each upload method encodes the image with ImageEncoder inside an RxJava chain, so
 * encoding and the request both run on the io scheduler. The parsed result is delivered to the
 * PersonVehicleView on the main thread. The encoded strings are kept in faceFileUrl and
 * backFileUrl.
 */
package app.certification.personvehicle;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ImageEncoder;
import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PersonVehiclePresenter extends BasePresenter {
    public final PersonVehicleView view;
    public final UserInfo userInfo;
    public final ApiService apiService;

    /**
     * These are assigned on the io thread inside flatMap, before the request is made. They
     * therefore hold the latest encoded image even if that request later fails, and they stay null
     * until the first upload.
     */
    public String faceFileUrl;
    public String backFileUrl;

    public PersonVehiclePresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The cast throws ClassCastException if the view does not implement PersonVehicleView.
        this.view = (PersonVehicleView) view;
        this.apiService = apiService;
        // The user is read once at construction, so later uploads reuse the same id and token.
        userInfo = greenDaoUtils.query();
    }

    public void uploadFacePhoto(final String picPath) {
        // With no stored user, the method returns without encoding or sending anything.
        if (userInfo == null) {
            return;
        }
        // Wrapping the path in just and flatMap defers the encoding into the chain. Because of
        // subscribeOn, the encoding then runs on the io scheduler instead of the calling thread.
        Observable.just(picPath)
                .flatMap(new Function<String, Observable<BaseResult<VehicleFaceBean>>>() {
                    @Override
                    public Observable<BaseResult<VehicleFaceBean>> apply(String s) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_id", userInfo.getUserId());
                        map.put("token", userInfo.getToken());
                        // The encoded image is stored in the field and also sent as the file
                        // parameter.
                        faceFileUrl = ImageEncoder.encodeFile(s);
                        map.put("file", faceFileUrl);
                        // The returned Observable's result is what the observer below receives.
                        return apiService.recognizeDrivingLicenseFace(ParamUtils.buildParams(map));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<VehicleFaceBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<VehicleFaceBean> vehicleFaceBeanBaseResult) {
                        // Only success is forwarded, as onFaceUploaded. Failures go through
                        // ResultObserver's own handling.
                        view.onFaceUploaded(vehicleFaceBeanBaseResult);
                    }
                });
    }

    /**
     * This mirrors uploadFacePhoto but calls a different endpoint and stores the encoding in
     * backFileUrl.
     */
    public void uploadBackPhoto(final String picPath) {
        if (userInfo == null) {
            return;
        }
        Observable.just(picPath)
                .flatMap(new Function<String, Observable<BaseResult<VehicleBackBean>>>() {
                    @Override
                    public Observable<BaseResult<VehicleBackBean>> apply(String s) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("user_id", userInfo.getUserId());
                        map.put("token", userInfo.getToken());
                        // This overwrites backFileUrl on every call, even when the request that
                        // follows fails.
                        backFileUrl = ImageEncoder.encodeFile(s);
                        map.put("file", backFileUrl);
                        return apiService.getDrivingLicenseBackInfo(ParamUtils.buildParams(map));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<VehicleBackBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<VehicleBackBean> vehicleBackBeanBaseResult) {
                        // Success is forwarded to onBackUploaded.
                        view.onBackUploaded(vehicleBackBeanBaseResult);
                    }
                });
    }
}
