/*
 * Callbacks that CarSpecPresenter invokes on the main thread, only with non-null lists, after its
 * year and spec requests succeed.
 */
package app.carowner.carmanage.fenrino.carspec;

import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarSpecView extends BaseView {

    void showCarYears(List<CarYearBean> carYearList);

    void showCarSpecs(List<CarSpecBean> carSpecList);

}
