/*
 * CarSeriesPresenter's callbacks: showBrands after loadBrands, showSeries after loadSeries, both
 * on the main thread.
 */
package app.fenrino.series.di;

import com.sybetor.union.bean.carmanage.CarBrandSecondBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarSeriesView extends BaseView {
    void showBrands(List<CarBrandSecondBean> brans);

    void showSeries(List<CarSeriesBean> brans);
}
