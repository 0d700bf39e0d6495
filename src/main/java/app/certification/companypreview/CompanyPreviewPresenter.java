/*
 * Sends a company certification application built from a JoinTheCapPlatBean and the stored user to
 * the server. It then tells the CompanyPreviewView when the server reports success.
 */
package app.certification.companypreview;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;
import com.sybetor.union.bean.JoinTheCapPlatBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CompanyPreviewPresenter extends BasePresenter {
    public final CompanyPreviewView view;
    public final ApiService apiService;
    public final UserInfo userInfo;

    public CompanyPreviewPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The cast throws ClassCastException at construction if the supplied BaseView does not
        // implement CompanyPreviewView.
        this.view = (CompanyPreviewView) view;
        this.apiService = apiService;
        // The user is read once here and kept in a final field, so every submit made by this
        // presenter uses the same user id and token.
        userInfo = greenDaoUtils.query();
    }

    public void submitCompanyInfo(JoinTheCapPlatBean bean) {
        // With no stored user or no bean, the call returns silently, so the view gets no callback
        // and no error.
        if (userInfo == null || bean == null) {
            return;
        }
        // Each bean getter is sent under a fixed server key, and the user's id and token are
        // added. ParamUtils.buildParams turns the map into the request parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userInfo.getUserId());
        map.put("corp_name", bean.getCorpName());
        map.put("business_address", bean.getBusiAddr());
        map.put("house_number", bean.getHouseNum());
        map.put("business_license_picture", bean.getBusiness_license_pic());
        map.put("legal_person_idcard_face_picture", bean.getLegalPersonIdFacePic());
        map.put("legal_person_idcard_back_picture", bean.getLegalPersonIdBackPic());
        map.put("legal_person", bean.getLegalPerson());
        map.put("legal_person_idcard_no", bean.getLegalPerIdCardNum());
        map.put("link_man", bean.getLinkMan());
        map.put("link_phone", bean.getLinPhone());
        map.put("business_license_code", bean.getBusiLicenseCode());
        map.put("token", userInfo.getToken());

        // The request runs on the RxJava io scheduler, and the result is delivered on the Android
        // main thread so the view callback can touch the UI.
        apiService.applyCorpAuth(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult baseResult) {
                        // Only the success path is overridden, so failures are left to
                        // ResultObserver's own handling.
                        view.onSubmitSuccess();
                    }
                });
    }
}
