/*
 * Fetches one page of violation refunds and hands the payload to a RefundListView. loadRefundList
 * puts its four string arguments into a map under fixed keys and turns that map into request
 * parameters with ParamUtils.buildParams. The call runs on the io scheduler, and its result is
 * delivered on the Android main thread.
 */
package d.f.a.s.refund;

import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.RefundListBean;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundListPresenter extends BasePresenter {
    public ApiService netService;
    public RefundListView view;

    public RefundListPresenter(ApiService apiService, BaseView baseView) {
        this.netService = apiService;
        this.view = (RefundListView) baseView;
    }


    public void loadRefundList(String userId, String token, String currentPage, String pageSize) {
        HashMap hashMap = new HashMap();
        hashMap.put("UserID", userId);
        hashMap.put("Token", token);
        hashMap.put("CurrentPage", currentPage);
        hashMap.put("PageSize", pageSize);
        this.netService.getViolationRefundList(ParamUtils.buildParams(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<BaseResult<RefundListBean>>(this.view, true) {
            @Override
            public void handleSuccess(BaseResult<RefundListBean> baseResult) {
                // Passes only getData() to the view, not the whole result wrapper.
                RefundListPresenter.this.view.showRefundList(baseResult.getData());
            }
        });
    }
}
