/*
 * Fetches the car output list from ApiService on Schedulers.io() and delivers it on the Android
 * main thread to CarDisplacementView. Unlike the other presenters here, it reads no stored user,
 * so loadDisplacements has no user precondition.
 */
package carmanage.displacement;

import com.sybetor.union.bean.carmanage.CarDisplacementBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CarDisplacementPresenter extends BasePresenter {

    public CarDisplacementView view;

    public ApiService apiService;

    public CarDisplacementPresenter(BaseView view, ApiService apiService) {
        // The cast fails with ClassCastException unless the view implements CarDisplacementView.
        this.view = (CarDisplacementView) view;
        this.apiService = apiService;
    }

    public void loadDisplacements() {
        apiService.getCarOutputList(ParamUtils.buildParams(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<CarDisplacementBean>>>(view,true) {
                    @Override
                    public void handleSuccess(BaseResult<List<CarDisplacementBean>> result) {
                        List<CarDisplacementBean> carDisplacementBeans = result.getData();
                        // A null list leaves the view untouched, but an empty list is still passed
                        // to showDisplacements.
                        if (carDisplacementBeans != null) {
                            view.showDisplacements(carDisplacementBeans);
                        }
                    }
                });
    }

}
