/*
 * View callback that receives the AddBankBean from a bank card request.
 */
package app.addbank.presenter;

import com.sybetor.union.bean.AddBankBean;

import app.mvp.BaseView;

public interface AddBankView extends BaseView {

  void showAddBankResult(AddBankBean addBankBean);
}
