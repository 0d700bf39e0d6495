/*
 * Uploads one file for company vehicle certification on behalf of the stored user. It passes the
 * server result and the caller's position back to the CompanyVehicleView.
 */
package app.certification.companyvehicle;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CompanyVehiclePresenter extends BasePresenter {
    public final CompanyVehicleView view;
    public final UserInfo userInfo;
    public final ApiService apiService;

    public CompanyVehiclePresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The cast throws ClassCastException if the injected BaseView is not a CompanyVehicleView.
        this.view = (CompanyVehicleView) view;
        this.apiService = apiService;
        // The user is captured once, so the id and token stay fixed for the presenter's lifetime.
        userInfo = greenDaoUtils.query();
    }

    /**
     * The position is not sent to the server. It is only echoed back in onFileUploaded, so the
     * caller can tell which slot the upload belongs to.
     */
    public void uploadFile(String file, final int position) {
        // Without a stored user nothing is sent, and the view gets no callback.
        if (userInfo != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", userInfo.getUserId());
            map.put("token", userInfo.getToken());
            map.put("file_type", "1");
            // The file string is put into the request unchanged. Any encoding must be done by the
            // caller.
            map.put("file", file);

            // The upload runs on the io scheduler, and the result arrives on the main thread.
            apiService.uploadFile(ParamUtils.buildParams(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<String>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<String> stringBaseResult) {
                            view.onFileUploaded(stringBaseResult, position);
                        }
                    });
        }
    }
}
