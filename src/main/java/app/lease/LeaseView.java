/*
 * Callbacks LeasePresenter uses to deliver replies on the main thread. Only showOrderPayResult
 * receives the full BaseResult instead of its data.
 */
package app.lease;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.OrderPayResultBean;
import com.sybetor.union.bean.ReletinfoDay;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface LeaseView extends BaseView {

    void showOrderPayResult(BaseResult<OrderPayResultBean> result);

    void showWxPayResult(WxPayResult result);

    void showAlipayResult(AlipayResult result);

    void showReletinfo(List<ReletinfoDay> result);

}
