/*
 * Fetches one page of the user's transaction records and hands it to a TransRecordView.
 * loadTransRecords builds a request map and sends it through ApiService on an IO thread. The
 * response is delivered on the Android main thread, where the ResultObserver passes a successful
 * result's data to showTransRecord.
 */
package app.transrecord;

import com.sybetor.union.bean.selrarex.TransRecordBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TransRecordPresenter extends BasePresenter {
    public ApiService apiService;
    public TransRecordView view ;

    public TransRecordPresenter(ApiService apiService, BaseView view) {
        this.apiService = apiService;
        // The cast throws ClassCastException unless the injected view implements TransRecordView.
        this.view = (TransRecordView) view;
    }

    //返回交易记录
    public void loadTransRecords(String userID,String currentPage,String pageSize,String token){
        // The map keys are the request's parameter names, and ParamUtils.buildParams turns the map
        // into the ApiService argument; paging values arrive already as strings.
        HashMap<String,String> param = new HashMap<>();
        param.put("UserID",userID);
        param.put("CurrentPage",currentPage);
        param.put("PageSize",pageSize);
        param.put("Token",token);
        apiService.getUserRecords(ParamUtils.buildParams(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<TransRecordBean>>(view,true) {
                    @Override
                    public void handleSuccess(BaseResult<TransRecordBean> transRecordBeanBaseResult) {
                        TransRecordBean data = transRecordBeanBaseResult.getData();
                        // No null check is made here, unlike the deposit presenter, so
                        // showTransRecord may receive null data.
                        view.showTransRecord(data);
                    }
                });
    }


}
