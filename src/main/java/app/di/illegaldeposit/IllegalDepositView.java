/*
 * Callbacks driven by IllegalDepositPresenter; onOrderSubmitted receives the refund request's
 * result.
 */
package app.di.illegaldeposit;

import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.common.bean.IllegalDepositBean;

import app.mvp.BaseView;

public interface IllegalDepositView extends BaseView {
  void showIllegalDeposit(IllegalDepositBean illegalDeposit);

  void onOrderSubmitted(BaseResult result);
}
