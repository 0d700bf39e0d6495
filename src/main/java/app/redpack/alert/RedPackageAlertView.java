/*
 * Receives the whole BaseResult, so the screen reads both the data and the message.
 */
package app.redpack.alert;

import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface RedPackageAlertView extends BaseView{
    void showAlert(BaseResult<String> s);
}
