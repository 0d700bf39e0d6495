/*
 * Loads the province list for a ProvinceView. loadProvinces requests administrative areas through
 * ApiService on an io thread. It needs no stored user or token, and it passes the result to
 * view.showProvinces on the Android main thread.
 */
package app.selrarex.certification.platform;

import com.sybetor.union.bean.ProvinceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ProvincePresenter extends BasePresenter {
    public final ApiService apiService;
    public final ProvinceView view;

    public ProvincePresenter(BaseView view, ApiService apiService) {
        this.view = (ProvinceView) view;
        this.apiService = apiService;
    }

    public void loadProvinces() {
        // buildParams gets null rather than a map, so the request carries only what buildParams
        // produces on its own.
        apiService.getAdministrativeAreas(ParamUtils.buildParams(null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<ProvinceBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<List<ProvinceBean>> br) {
                        view.showProvinces(br);
                    }
                });
    }
}
