/*
 * Fetches the list of insurance options and shows it on an InsuranceView. loadInsurance runs the
 * API call on the io scheduler and hands the wrapped result to the view on the Android main
 * thread.
 */
package app.di.insurance;

import com.sybetor.union.bean.InsuranceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.util.ParamUtils;
import app.net.ApiService;
import app.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class InsurancePresenter extends BasePresenter {

  public final InsuranceView view;
  public final ApiService model;

  public InsurancePresenter(BaseView view, ApiService model) {
    // The view passed in must implement InsuranceView, or this cast throws ClassCastException.
    this.view = (InsuranceView) view;
    this.model = model;
  }

  public void loadInsurance() {
    // buildParams receives null because this request adds no parameters of its own.
    model.getInsuranceInfos(ParamUtils.buildParams(null))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResultObserver<BaseResult<ArrayList<InsuranceBean>>>(view, false) {
              @Override
              public void handleSuccess(BaseResult<ArrayList<InsuranceBean>> data) {

                // The whole BaseResult wrapper is passed on, not only its list.
                view.showInsurance(data);
              }
            });
  }
}
