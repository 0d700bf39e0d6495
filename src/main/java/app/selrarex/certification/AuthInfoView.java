package app.selrarex.certification;

import com.sybetor.union.bean.AuthInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * Receives the raw personal-auth-info result from AuthInfoPresenter on the main thread.
 */
public interface AuthInfoView extends BaseView {
    void showAuthInfo(BaseResult<AuthInfoBean> br);
}
