/*
 * Callback contract that PayPresenter calls on the main thread with each request's result. Because
 * it extends BaseView, the same object can serve as a ResultObserver target.
 */
package app.pay.presenter;

import com.sybetor.union.bean.AlipayResult;
import com.sybetor.union.bean.RechargeResultBean;
import com.sybetor.union.bean.UserTypeBean;
import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface PayListener extends BaseView {

    void onWxPayResult(WxPayResult result);

    void onAlipayResult(AlipayResult result);

    void onRechargeResult(BaseResult<RechargeResultBean> result);

    void onUserTypesLoaded(List<UserTypeBean> userTypes);

}
