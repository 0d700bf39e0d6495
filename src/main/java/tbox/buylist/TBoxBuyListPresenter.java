/*
 * Requests T-box purchase records. buyTbox turns the caller's map into request parameters, runs
 * the call on an RxJava io thread, observes on the Android main thread, and passes the response
 * data to TBoxBuyListView.showBuyResult.
 */
package tbox.buylist;

import com.sybetor.union.bean.selrarex.BuyTboxBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TBoxBuyListPresenter extends BasePresenter {
    public ApiService dataRepository;
    public TBoxBuyListView view;

    public TBoxBuyListPresenter(ApiService dataRepository, BaseView view) {
        this.dataRepository = dataRepository;
        // Because of this cast, the injected BaseView must implement TBoxBuyListView.
        this.view = (TBoxBuyListView) view;
    }


    public void buyTbox(HashMap paras){
        // The request goes to getTboxBuyRecords; observing on the main thread lets showBuyResult
        // update views directly.
        dataRepository.getTboxBuyRecords(ParamUtils.buildParams(paras))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseResult<BuyTboxBean>>(view, true) {
                    @Override
                    public void handleSuccess(BaseResult<BuyTboxBean> t) {
                        view.showBuyResult(t.getData());
                    }
                });
    }

}
