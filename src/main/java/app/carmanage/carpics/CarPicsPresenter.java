/*
 * Drives the car-pictures screen: it uploads an image, loads a car's stored pictures and saves a
 * picture URL against a car, reporting each success back to CarPicsView. All three requests follow
 * the same pattern. Each builds a string map, wraps it with ParamUtils.buildParams, runs the
 * ApiService call on the IO scheduler and handles the result on the Android main thread. The user
 * read once in the constructor supplies the token for every request.
 */
package app.carmanage.carpics;

import com.sybetor.union.bean.carmanage.CarPicsBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CarPicsPresenter extends BasePresenter {
    public final CarPicsView view;
    public final ApiService apiService;
    /**
     * Snapshot of the stored user taken at construction; when it is null, every request method
     * sends nothing and the view gets no callback.
     */
    public final UserInfo userInfo;

    public CarPicsPresenter(BaseView baseView, ApiService apiService, GreenDaoUtils utils) {
        this.view = (CarPicsView) baseView;
        this.apiService = apiService;
        this.userInfo = utils.query();
    }

    public void uploadImage(String token) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", userInfo.getUserId());
            params.put("token", userInfo.getToken());
            params.put("file_type", "7");
            // The token argument is sent as the file field, alongside a fixed file_type of 7.
            params.put("file", token);
            apiService.uploadFile(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {

                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            view.onImageUploaded(result.getData());
                        }
                    });
        }
    }

    public void loadCarPics(String carId) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("car_id", carId);
            // Only the car id and token are sent here, with no user_id as uploadImage sends.
            params.put("token", userInfo.getToken());
            apiService.getCarImages(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<CarPicsBean>>(view, true) {

                        @Override
                        public void handleSuccess(BaseResult<CarPicsBean> result) {
                            CarPicsBean data = result.getData();
                            // A success with no data leaves the view untouched.
                            if (data != null) {
                                view.showCarPics(data);
                            }
                        }
                    });
        }
    }

    public void savePicture(String carId, String picUrl, int currentProcess) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("car_id", carId);
            params.put("picture_url", picUrl);
            // The picture type is sent as text, so currentProcess 3 becomes "3".
            params.put("picture_type", currentProcess + "");
            params.put("token", userInfo.getToken());
            apiService.updateCarImage(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<String> result) {
                            // picUrl and currentProcess are captured from the call, so the view is
                            // told exactly which URL and type were saved, for example
                            // onPictureSaved(url, 3) for the request above.
                            view.onPictureSaved(picUrl, currentProcess);
                        }
                    });
        }
    }
}
