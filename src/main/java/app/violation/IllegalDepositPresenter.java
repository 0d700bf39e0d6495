/*
 * Queries the user's violation deposit and shows it on an IllegalDepositView. loadIllegalDeposit
 * sends the user id and token through ApiService on an IO thread and switches to the main thread
 * for the result. Only non-null data is forwarded to showIllegalDeposit.
 */
package app.violation;

import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.IllegalDepositBean;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;
import app.di.illegaldeposit.IllegalDepositView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class IllegalDepositPresenter extends BasePresenter {
    public IllegalDepositView view;
    public ApiService apiService ;

    public IllegalDepositPresenter(BaseView view,ApiService apiService) {
        // The view comes first and the ApiService second, the reverse of TransRecordPresenter; the
        // cast throws ClassCastException if the view is not an IllegalDepositView.
        this.view = (IllegalDepositView) view;
        this.apiService = apiService;
    }

    //查询违章押金
    public void loadIllegalDeposit(String userID,String token){
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("user_id",userID);
        paramMap.put("token",token);
        apiService.getViolationCash(ParamUtils.buildParams(paramMap))
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new ResultObserver<BaseResult<IllegalDepositBean>>(view,true) {
                          @Override
                          public void handleSuccess(BaseResult<IllegalDepositBean> illegalDepositBeanBaseResult) {
                              IllegalDepositBean data = illegalDepositBeanBaseResult.getData();
                              // A success with no data leaves the view untouched, so the screen
                              // keeps whatever it showed before.
                              if (data != null){
                                  view.showIllegalDeposit(data);
                              }
                          }
                      });
    }
}
