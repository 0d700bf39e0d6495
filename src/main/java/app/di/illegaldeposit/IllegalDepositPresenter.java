/*
 * Sends a violation-refund request for an order and reports the server reply to an
 * IllegalDepositView. submitIllegalDeposit puts the user id, order id and token into a map. It
 * runs the call on the io scheduler and delivers the result on the Android main thread.
 */
package app.di.illegaldeposit;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class IllegalDepositPresenter extends BasePresenter {

  public IllegalDepositView view;
  public ApiService model;

  public IllegalDepositPresenter(ApiService model, BaseView view) {
    this.model = model;
    // The cast means the injected BaseView must implement IllegalDepositView, or construction
    // throws ClassCastException.
    this.view = (IllegalDepositView) view;
  }

  public void submitIllegalDeposit(
      String userId, String token, String orderId) {
    HashMap hashMap = new HashMap();
    hashMap.put("user_id", userId);
    hashMap.put("order_id", orderId);
    hashMap.put("token", token);
    model.applyViolationRefund(ParamUtils.buildParams(hashMap))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultObserver<BaseResult>(view, true) {

              // Overridden without calling super, so each emitted result goes straight to
              // onOrderSubmitted whatever its status, and the base observer's own onNext handling
              // does not run.
              @Override
              public void onNext(BaseResult result) {
                view.onOrderSubmitted(result);
              }

              @Override
              public void handleSuccess(BaseResult result) {

              }
            });
  }
}
