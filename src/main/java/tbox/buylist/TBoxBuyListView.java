/*
 * Single callback through which the buy-list presenter delivers the purchase response data.
 */
package tbox.buylist;

import com.sybetor.union.bean.selrarex.BuyTboxBean;

import app.mvp.BaseView;

public interface TBoxBuyListView extends BaseView {
    void showBuyResult(BuyTboxBean result);
}
