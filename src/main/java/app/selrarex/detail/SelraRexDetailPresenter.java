/*
 * Loads one car's detail by id and shows it in a SelraRexDetailView. loadDetail sends the car id
 * through ApiService on an io thread and unwraps the result on the Android main thread. It
 * forwards only a non-null data bean to view.showSelraRexDetail.
 */
package app.selrarex.detail;

import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;

import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SelraRexDetailPresenter extends BasePresenter {

    /**
     * Unlike the other presenters here, these fields are not final and can be reassigned after
     * construction.
     */
    public ApiService apiService;
    public SelraRexDetailView view;

    public SelraRexDetailPresenter(BaseView view, ApiService apiService) {
        // The cast fails with ClassCastException unless the supplied view implements
        // SelraRexDetailView.
        this.view = (SelraRexDetailView) view;
        this.apiService = apiService;
        new DetailPlaceholder();
    }

    /**
     * carId is put into the map as given; a null carId becomes a null value under car_id, since
     * HashMap accepts nulls.
     */
    public void loadDetail(String carId){
        Map<String, Object> map = new HashMap<>();
        map.put("car_id", carId);
        apiService.getCarDetail(ParamUtils.buildParams(map))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<SelraRexDetailBean>>(view,true) {
                    @Override
                    public void handleSuccess(BaseResult<SelraRexDetailBean> rb) {
                        SelraRexDetailBean b = rb.getData();
                        // A result whose data is null is dropped with no callback, so
                        // showSelraRexDetail only ever receives a non-null bean.
                        if(b != null){
                            view.showSelraRexDetail(b);
                        }
                    }
                });
    }
}
