/*
 * Callbacks for the withdrawal screens: SMS code data, verify and withdraw results, and one page
 * of bank card data.
 */
package app.withdraw;

import app.mvp.BaseView;
import com.sybetor.union.bean.BankCardBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;

public interface WithdrawView extends BaseView {
    void showVerifyCode(VerNumbean data);
    void onVerifyResult(BaseResult baseResult);
    void onWithdrawResult(BaseResult baseResult);
    void showBankCards(BankCardBean data);
}
