/*
 * Screen callbacks for SetCarRentPresenter, each delivered on the main thread; the three show
 * methods receive only non-null data, while onSubmitSuccess carries no payload.
 */
package app.carowner.carmanage.setcarrent;

import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.CarRentRangeBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;

import app.mvp.BaseView;

import java.util.List;

public interface SetCarRentView extends BaseView {

    void showScales(List<CarConfigBean.ScalesFeastNormalBean> scaleList);

    void showRentRange(CarRentRangeBean rentRangeBean);

    void onSubmitSuccess();

    void showLiteralData(LiteralDataBean literalData);

}
