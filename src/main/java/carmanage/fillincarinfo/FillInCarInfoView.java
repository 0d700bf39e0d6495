/*
 * Callback that receives the non-null submit reply from FillInCarInfoPresenter.
 */
package carmanage.fillincarinfo;

import app.mvp.BaseView;

public interface FillInCarInfoView extends BaseView {

    void showSubmitResult(String result);

}
