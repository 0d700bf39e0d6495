/*
 * Callbacks for the login presenter: the full login result, and the SMS code data, which can be
 * null.
 */
package ui.login;

import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.UserInfo;

import app.mvp.BaseView;

public interface LoginView extends BaseView {

    public void onLoginResult(BaseResult<UserInfo> result);

    public void onVerCodeResult(VerNumbean verNumbean);
}
