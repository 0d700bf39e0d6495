/*
 * Loads the first-level brand list for the stored user and hands the view one flat brand list.
 * loadBrands sends the user's token on an IO thread and, on the Android main thread, unpacks the
 * grouped brands before calling showBrands.
 */
package app.fenrino.brands.di;

import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarBrandsPresenter extends BasePresenter {
    public CarBrandsView view;
    public ApiService apiService;
    public UserInfo userInfo;

    public CarBrandsPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // Throws ClassCastException if the supplied view does not implement CarBrandsView.
        this.view = (CarBrandsView) view;
        this.apiService = apiService;
        // Read once here, so a user stored later is not seen; if it is null, loadBrands sends
        // nothing and never calls the view.
        this.userInfo = greenDaoUtils.query();
    }

    public void loadBrands() {
        if (userInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", userInfo.getToken());
            apiService.getCarBrandFirst(ParamUtils.buildParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<BaseResult<List<CarBrandFirstBean>>>(view, true) {
                        @Override
                        public void handleSuccess(BaseResult<List<CarBrandFirstBean>> listBaseResult) {
                            List<CarBrandFirstBean> list = listBaseResult.getData();
                            // Null data skips showBrands; an empty list still calls it with an
                            // empty list, and a group with null brands adds none.
                            if (list != null) {
                                List<CarBrandFirstBean.BrandsBean> realList = new ArrayList<>();
                                for (CarBrandFirstBean bean : list) {
                                    List<CarBrandFirstBean.BrandsBean> childList = bean.getBrands();
                                    if (childList != null) {
                                        for (CarBrandFirstBean.BrandsBean secBean : childList) {
                                            // Copies the group's letter onto each brand: groups A
                                            // with two brands and B with one yield three brands,
                                            // the first two tagged A, in their original order.
                                            secBean.setFirst_letter(bean.getFirst_letter());
                                            realList.add(secBean);
                                        }
                                    }
                                }
                                CarBrandsPresenter.this.view.showBrands(realList);
                            }
                        }
                    });
        }
    }
}
