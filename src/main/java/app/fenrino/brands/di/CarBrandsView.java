/*
 * Receives the flattened brand list that CarBrandsPresenter delivers on the main thread.
 */
package app.fenrino.brands.di;

import com.sybetor.union.bean.carmanage.CarBrandFirstBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarBrandsView extends BaseView {
    void showBrands(List<CarBrandFirstBean.BrandsBean> list);
}
