/*
 * Callbacks TBoxPresenter uses to deliver the T-box list, the pay-order result and the two payment
 * signature responses to the screen.
 */
package tbox.pay;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.PayResultBean;
import com.sybetor.union.bean.TBoxBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface TBoxView extends BaseView {
    void showPayResult(BaseResult<PayResultBean> t);
    void showAlipayResult(AlipayResult result);
    void showWxPayResult(WxPayResult result);
    /**
     * Receives the data payload from the list request, not the wrapping result.
     */
    void showTBoxList(List<TBoxBean> result);
}
