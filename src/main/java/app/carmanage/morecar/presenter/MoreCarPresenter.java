/*
 * Fetches the current user's plate-number list and pushes it to the MoreCarView. The constructor
 * reads the stored UserInfo once. loadMoreCars sends that user's id and token through
 * ParamUtils.buildParams, runs the call on the RxJava io scheduler and delivers the result on the
 * Android main thread, where only a non-null list reaches the view.
 */
package app.carmanage.morecar.presenter;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import com.sybetor.union.bean.carmanage.MoreCarItemBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描述：更多车辆Presenter
 */
public class MoreCarPresenter extends BasePresenter {
    public MoreCarView view;
    public ApiService apiService;
    public UserInfo userInfo;

    @Inject
    public MoreCarPresenter(BaseView view, ApiService apiService, GreenDaoUtils greenDaoUtils) {
        // The injected BaseView is cast here, so a bound view that does not implement MoreCarView
        // fails with ClassCastException at construction.
        this.view = (MoreCarView) view;
        this.apiService = apiService;
        // Queried once and cached; loadMoreCars reads it without a null check, so a missing stored
        // user makes that call throw.
        this.userInfo = greenDaoUtils.query();
    }

    public void loadMoreCars() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userInfo.getUserId());
        map.put("token", userInfo.getToken());
        apiService.getPlateNumberInfos(ParamUtils.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<List<MoreCarItemBean>>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<List<MoreCarItemBean>> result) {
                        List<MoreCarItemBean> cars = result.getData();
                        // Null data skips showCarList, while an empty list is still passed on.
                        if (cars != null) {
                            view.showCarList(cars);
                        }
                    }
                });
    }
}
