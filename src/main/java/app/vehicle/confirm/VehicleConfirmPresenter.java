/*
 * Presenter that submits a personal vehicle certification. It collects owner, ID number, license
 * photos, plate, holder, register date and brand from VehicleConfirmView, adds user id, mobile and
 * token from a user read once at construction, and posts everything through ApiService. A success
 * only triggers showSuccess, and the response body is not read.
 */
package app.vehicle.confirm;

import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class VehicleConfirmPresenter extends BasePresenter {

    public final VehicleConfirmView view;
    public final ApiService apiService;
    /**
     * Read once in the constructor and never refreshed, so this presenter instance does not see a
     * user saved later.
     */
    public final UserInfo userInfo;

    @Inject
    public VehicleConfirmPresenter(BaseView view,
                            ApiService apiService,
                            GreenDaoUtils greenDaoUtils) {
        this.view = (VehicleConfirmView) view;
        this.apiService = apiService;
        this.userInfo = greenDaoUtils.query();
    }

    public void submitVehicleCertify() {
        // Without a stored user nothing is sent and the view gets no callback.
        if (userInfo == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userInfo.getUserId());
        //车辆所有人
        params.put("owner_name", view.getOwnerName());
        //身份证
        params.put("id_number", view.getIdNumber());
        //行驶证正面照片
        params.put("driving_license_face_picture", view.getDrivingLicenseFrontPicture());
        //行驶证反面照片
        params.put("driving_license_back_picture", view.getDrivingLicenseBackPicture());
        //车牌号
        params.put("plate_number", view.getPlateNumber());
        //持有人名称
        params.put("holder_name", view.getHolderName());
        params.put("register_date", view.getRegisterDate());
        params.put("car_brand", view.getCarBrand());
        params.put("link_phone", userInfo.getMobile());
        params.put("token", userInfo.getToken());
        // The view getters are read at submit time on the calling thread, before the request moves
        // to io.
        apiService.applyPersonalAuth(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult baseResult) {
                        view.showSuccess();
                    }
                });
    }

}
