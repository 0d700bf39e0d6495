/*
 * Presenter for the car detail screen that fetches tips for a chosen car and places a rental order
 * for it, reporting back through CurrentBranchCarDetailView. loadCarDetail sends a fixed tips
 * request and hands the reply to the view together with the car it was given. createOrder builds
 * the order form from the car, the stored user, device data and the last known location. Both run
 * on the io scheduler and deliver on the main thread.
 */
package app.syneren.cardetail;

import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ApiClient;

import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CurrentBranchCarDetailPresenter extends BasePresenter {
    public CurrentBranchCarDetailView view;
    public ApiService apiService;
    public UserInfo userInfo;

    public CurrentBranchCarDetailPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        this.view = (CurrentBranchCarDetailView) view;
        this.apiService = apiService;
        userInfo = greenDaoUtils.queryOfDefult();
    }

    /**
     * carModel is not sent with the request; it only travels through to showDetailResult alongside
     * the reply, so the view can pair the tips with the car.
     */
    public void loadCarDetail(final CarOverlayDetail carModel) {

        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", "co201001");
        params.put("Type", "1");

        apiService.getTips(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {

                    @Override
                    public void handleSuccess(BaseResult result) {
                        view.showDetailResult(result, carModel);
                    }
                });
    }


    /**
     * Returns silently for a null car or when no user is stored; in both cases no request is made
     * and the view is not told.
     */
    public void createOrder(CarOverlayDetail carModel) {

        if (carModel == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();

        // Re-reads the stored user on every order through a new GreenDaoUtils and overwrites the
        // field, so a user saved after construction is picked up here.
        userInfo = new GreenDaoUtils().queryOfDefult();


        if (userInfo != null) {

            params.put("UserID", userInfo.getUserId());
            params.put("CompID", "co201001");

            String iop = carModel.getIOP();

            // IOP starts as "0.00" and is replaced by the car's getIOP value only when isCheckIOP
            // is true; with the box unchecked the order always carries "0.00".
            params.put("IOP", "0.00");
            if (carModel.isCheckIOP()) {
                params.put("IOP", iop );
            }
            params.put("OrderType", "1");
            params.put("CarID", carModel.getCarID());
            params.put("Source", "3");
            params.put("Token", userInfo.getToken());
            params.put("UDID", ApiClient.getUdid());
            params.put("Ver", ApiClient.getVersion());
            params.put("DevName", ApiClient.getDeviceName());
            // GPSCoords is left out entirely when no location is known; otherwise it is latitude
            // and longitude joined by a comma.
            if (MainActivity.currentLocation != null) {
                params.put("GPSCoords", MainActivity.currentLocation.getLatitude() + "," + MainActivity.currentLocation.getLongitude());
            }
            apiService.createOrder(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<CreateOrderReturnBean>>(view, true) {

                        @Override
                        public void handleSuccess(BaseResult<CreateOrderReturnBean> result) {

                            final CreateOrderReturnBean data = result.getData();

                            // A success that carries no data produces no view call at all.
                            if (data != null) {
                                view.showCreateOrder(data);
                            }

                        }

                        @Override
                        public void handleFailure(BaseResult<CreateOrderReturnBean> baseResultBaseResult) {
                            super.handleFailure(baseResultBaseResult);
                            view.onOrderCreated(baseResultBaseResult);
                        }
                    });
        }
    }
}
