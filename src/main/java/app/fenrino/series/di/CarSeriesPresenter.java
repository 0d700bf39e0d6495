/*
 * Fetches the second-level brands under a parent and the series of one brand for the stored user,
 * reporting each list to a CarSeriesView. The view cast and the user lookup happen once in the
 * constructor; each load method adds the user's token to its own parameter, sends the request on
 * an IO thread and delivers the result on the Android main thread.
 */
package app.fenrino.series.di;

import com.sybetor.union.bean.carmanage.CarBrandSecondBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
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
import java.util.List;

public class CarSeriesPresenter extends BasePresenter {
    public CarSeriesView view;
    public ApiService apiService;
    public UserInfo userInfo;

    public CarSeriesPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        this.view = (CarSeriesView) view;
        this.apiService = apiService;
        // Queried once; if it is null, both load methods return without sending a request or
        // calling the view.
        this.userInfo = greenDaoUtils.query();
    }

    public void loadBrands(String parentId) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            // Each call starts an independent request; nothing here cancels or orders earlier
            // ones, so a slower, older response can reach the view after a newer one.
            params.put("parent_id", parentId);
            params.put("token", userInfo.getToken());
            apiService.getCarBrandSecond(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<CarBrandSecondBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<CarBrandSecondBean>> listBaseResult) {
                            List<CarBrandSecondBean> list = listBaseResult.getData();
                            // Only non-null data reaches showBrands, passed on unchanged; an empty
                            // list is still shown.
                            if (list != null) {
                                CarSeriesPresenter.this.view.showBrands(list);
                            }
                        }
                    });
        }
    }

    public void loadSeries(String brand_id) {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("brand_id", brand_id);
            params.put("token", userInfo.getToken());
            apiService.getCarSeriesList(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<CarSeriesBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<CarSeriesBean>> listBaseResult) {
                            List<CarSeriesBean> list = listBaseResult.getData();
                            // Same rule as loadBrands: null data is dropped, and anything else
                            // goes to showSeries.
                            if (list != null) {
                                CarSeriesPresenter.this.view.showSeries(list);
                            }
                        }
                    });
        }
    }
}
