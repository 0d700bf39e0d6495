/*
 * Presenter for the branch car list screen. It sends one request, applyCarRemind, built from a
 * branch location and the stored user, and shows the server's message as a long toast. The user is
 * read once in the constructor and kept in userInfo, and uploadLocation does nothing while it is
 * null. The request runs on the io scheduler and its result arrives on the Android main thread.
 */
package app.syneren.branch;

import android.widget.Toast;

import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ToastUtil;

import com.baidu.mapapi.model.LatLng;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CurrentBranchCarListPresenter extends BasePresenter {
    public CurrentBranchCarListView view;
    public ApiService apiService;
    public UserInfo userInfo;

    public CurrentBranchCarListPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The cast throws ClassCastException unless the supplied view implements
        // CurrentBranchCarListView.
        this.view = (CurrentBranchCarListView) view;
        this.apiService = apiService;
        userInfo = greenDaoUtils.queryOfDefult();
    }

    public void uploadLocation(String branchName, LatLng latLng, int branchId, String branchDis) {

        if (userInfo == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("UserID", userInfo.getUserId());
        params.put("Lat", String.valueOf(latLng.latitude));
        params.put("Lng", String.valueOf(latLng.longitude));
        params.put("Address", branchName);
        // Time carries branchId turned into text, so 12 becomes "12", while BranchID below is
        // filled from branchDis.
        params.put("Time", branchId + "");
        params.put("Radius", "3");
        params.put("BranchID", branchDis);

        apiService.applyCarRemind(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult result) {
                        ToastUtil.showToast(result.getMsg(), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void handleFailure(BaseResult baseResultBaseResult) {
                        // The base failure handling runs first, then the server's message is
                        // toasted in the same way as on success.
                        super.handleFailure(baseResultBaseResult);
                        ToastUtil.showToast(baseResultBaseResult.getMsg(), Toast.LENGTH_LONG);
                    }
                });
    }
}
