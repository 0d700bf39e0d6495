/*
 * Sends a bank card number for the given user to the API and shows the returned AddBankBean in the
 * view. The request is built as a parameter map and run on the RxJava io scheduler. The result
 * comes back on the Android main thread, where the ResultObserver subclass hands its data to the
 * view.
 */
package app.addbank.presenter;

import com.sybetor.union.bean.AddBankBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.ApiService;
import app.net.ResultObserver;
import app.util.ParamUtils;

import java.util.HashMap;

public class AddBankPresenter extends BasePresenter {

  public ApiService apiService;
  public AddBankView view;

  public AddBankPresenter(ApiService apiService, BaseView view) {
    this.apiService = apiService;
    // The cast fails at construction if the view does not implement AddBankView.
    this.view = (AddBankView) view;
  }

  public void addBank(String userId, String token, String bankCardNumber) {
    HashMap<String, Object> paramMap = new HashMap<>();
    paramMap.put("user_id", userId);
    paramMap.put("token", token);
    paramMap.put("card_number", bankCardNumber);
    apiService
        .getBankCardInfo(ParamUtils.buildParams(paramMap))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            new ResultObserver<BaseResult<AddBankBean>>(view, true) {
              @Override
              public void handleSuccess(BaseResult<AddBankBean> addBankBeanResult) {
                view.showAddBankResult(addBankBeanResult.getData());
              }
            });
  }
}
