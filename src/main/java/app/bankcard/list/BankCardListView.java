/*
 * Screen contract for the bank card list, receiving loaded card data.
 */
package app.bankcard.list;

import app.mvp.BaseView;
import com.sybetor.union.bean.BankCardBean;

public interface BankCardListView extends BaseView{
    void showBankCards(BankCardBean data);
}
