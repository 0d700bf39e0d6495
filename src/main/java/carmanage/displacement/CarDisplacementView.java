/*
 * Single callback that receives the non-null displacement list loaded by CarDisplacementPresenter.
 */
package carmanage.displacement;

import com.sybetor.union.bean.carmanage.CarDisplacementBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarDisplacementView extends BaseView {

    void showDisplacements(List<CarDisplacementBean> carDisplacementBeans);
}
