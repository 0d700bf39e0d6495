/*
 * Callbacks that TelraLiaPresenter calls on the main thread with the getServerAuthStatus result
 * and the fetched token data.
 */
package app.telralia.presenter;

import com.sybetor.union.bean.GetTokenBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface TelraLiaView extends BaseView {
    //服务器认证
    void showFaceResult(BaseResult baseResult);
    //获取token
    void showToken(GetTokenBean getTokenBean);
}
