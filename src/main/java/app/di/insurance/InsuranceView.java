/*
 * Receives the insurance list that InsurancePresenter loads, still wrapped in its BaseResult.
 */
package app.di.insurance;

import com.sybetor.union.bean.InsuranceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.ArrayList;

public interface InsuranceView extends BaseView {

  void showInsurance(BaseResult<ArrayList<InsuranceBean>> data);
}
