/*
 * Presenter for the agreement screen, whose two server calls follow one pattern. A parameter map
 * goes through ParamUtils.buildParams, the request runs on the io scheduler, and the result
 * arrives on the main thread in a ResultObserver bound to the view. loadLegalDetail fetches the
 * text for a layer code and shows it only when data is present, and submitAgreement posts the
 * user's acceptance and reports true or false to the view. The presenter stores no user, so the
 * caller must pass the user id and token for each submission.
 */
package app.redpack.agreement;

import com.sybetor.union.bean.jalmerel.LegalDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class JalmeRelAgreementPresenter extends BasePresenter {
    public JalmeRelAgreementView view;
    public ApiService apiService;

    public JalmeRelAgreementPresenter(BaseView view, ApiService service) {
        // The cast throws ClassCastException if the injected view does not implement
        // JalmeRelAgreementView.
        this.view = (JalmeRelAgreementView) view;
        this.apiService = service;
    }

    public void loadLegalDetail(String layerCode) {
        Map<String, String> params = new HashMap<>();
        params.put("LayerCode", layerCode);
        apiService.getLegalDetail(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<LegalDetailBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<LegalDetailBean> result) {
                        LegalDetailBean bean= result.getData();
                        // A response without data leaves the screen unchanged.
                        if (bean!=null){
                            view.showLegalDetail(bean);
                        }
                    }
                });
    }

    public void submitAgreement(String layerCode, String userId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("UserID", userId);
        params.put("Token", token);
        params.put("LayerCode", layerCode);
        apiService.agreeLegals(ParamUtils.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult>(view, true) {
                    @Override
                    public void handleFailure(BaseResult rs) {
                        // ResultObserver's default failure handling runs first, and only then is
                        // the view told that the agreement failed.
                        super.handleFailure(rs);
                        view.showAgreementResult(false);
                    }

                    @Override
                    public void handleSuccess(BaseResult result) {
                        // Success is reported without reading the response body.
                        view.showAgreementResult(true);
                    }
                });

    }
}
