/*
 * View for car locations; showCarLocations receives the non-null list the presenter loaded.
 */
package app.carmanage.carlocation;

import com.sybetor.union.bean.carmanage.CarLocationBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarLocationView extends BaseView {


    void showCarLocations(List<CarLocationBean> data);
}
