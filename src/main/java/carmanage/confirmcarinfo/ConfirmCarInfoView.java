/*
 * Callbacks the presenter uses for submit, config and record results. The config and record calls
 * are skipped on null data, while submit data is passed on unchecked.
 */
package carmanage.confirmcarinfo;

import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;

import app.mvp.BaseView;

public interface ConfirmCarInfoView extends BaseView {

    void showSubmitResult(String result);

    void showCarConfig(CarConfigBean carConfigBean);

    void showLiteralData(LiteralDataBean literalDataBean);
}
