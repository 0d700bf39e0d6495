/*
 * Callbacks the bind card presenter uses: the sent SMS code data, and the raw bind and verify
 * results.
 */
package app.bindcard;

import app.mvp.BaseView;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.common.bean.BaseResult;

public interface BindCardView extends BaseView {
    void showVerifyCode(VerNumbean data);

    void onBindResult(BaseResult baseResult);

    void onVerifyResult(BaseResult baseResult);
}
