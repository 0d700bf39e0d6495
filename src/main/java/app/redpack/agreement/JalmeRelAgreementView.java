/*
 * The presenter passes true to showAgreementResult on success and false after ResultObserver's
 * failure handling.
 */
package app.redpack.agreement;

import com.sybetor.union.bean.jalmerel.LegalDetailBean;

import app.mvp.BaseView;

public interface JalmeRelAgreementView extends BaseView{
    void showLegalDetail(LegalDetailBean data);
    void showAgreementResult(boolean isSuccess);
}
