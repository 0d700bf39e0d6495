/*
 * Two-list fragment: for one parent brand id, it shows the second-level brands in one list and the
 * series of the selected brand in the other. initView sets up both lists and asks the presenter
 * for the brands. showBrands fills that list, selects its first entry and requests its series, and
 * showSeries then fills the series list. Tapping a brand requests that brand's series and moves
 * the highlight, while tapping a series passes it to the listener set through setOnClickListener.
 * Both show methods are CarSeriesView callbacks.
 */
package com.sybetor.union.carowner.carmanage.fenrino.carseries;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandSecondBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.common.base.BaseFragment;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.fenrino.series.di.CarSeriesPresenter;
import app.fenrino.series.di.CarSeriesView;
import app.util.ToastUtil;

import java.util.List;

public class CarSeriesFrag extends BaseFragment<CarSeriesPresenter> implements CarSeriesView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_brand_second) public RecyclerView rvBrandSecond;
    @BindView(R.id.rv_car_series) public RecyclerView rvCarSeries;

    public View brandEmptyView = null;
    public View seriesEmptyView = null;

    public CarBrandsSecondAdapter brandSecondAdapter;
    public CarSeriesAdapter carSeriesAdapter;
    public OnSeriesClickListener clickListener;
    /**
     * Stored both here and in the arguments; initView prefers the arguments, which the platform
     * restores when it recreates the fragment, while this field would then keep its default.
     */
    public String brandId = "";

    public static CarSeriesFrag newInstance(String brandId) {
        CarSeriesFrag carSeriesFrag = new CarSeriesFrag();
        carSeriesFrag.brandId = brandId;
        Bundle args = new Bundle();
        args.putString("brandId", brandId);
        carSeriesFrag.setArguments(args);
        return carSeriesFrag;
    }

    public interface OnSeriesClickListener {
        void onSeriesClick(CarSeriesBean car, View v);
    }

    @Override
    public void initView() {
        // Inflated against the list's parent for its layout params but not attached; it is handed
        // to the adapter the first time data arrives.
        brandEmptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) rvBrandSecond.getParent(), false);
        brandSecondAdapter = new CarBrandsSecondAdapter(getActivity());
        brandSecondAdapter.setOnItemChildClickListener(this);
        rvBrandSecond.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvBrandSecond.setAdapter(brandSecondAdapter);

        seriesEmptyView = getLayoutInflater().inflate(R.layout.empty, (ViewGroup) rvCarSeries.getParent(), false);
        carSeriesAdapter = new CarSeriesAdapter(getActivity());
        rvCarSeries.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCarSeries.setAdapter(carSeriesAdapter);
        // Taps on a series row arrive here through the rl_item child registered in
        // CarSeriesAdapter.convert.
        carSeriesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CarSeriesBean brand = (CarSeriesBean) adapter.getItem(position);
            if (brand == null) {
                return;
            }
            clickListener.onSeriesClick(brand, view);
        });

        //  Start request data...
        if (getArguments() != null && getArguments().containsKey("brandId")) {
            brandId = getArguments().getString("brandId");
        }
        // Sent even when no id was given, in which case brandId stays empty.
        presenter.loadBrands(brandId);
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_series;
    }

    @Override
    public void showSeries(List<CarSeriesBean> series) {
        // Set only once, on the first result, since later results reuse the same adapter and view.
        if (carSeriesAdapter.getEmptyView() == null) {
            carSeriesAdapter.setEmptyView(seriesEmptyView);
        }
        // An empty result is passed as null, so the adapter holds no rows and can show its empty
        // view.
        carSeriesAdapter.setNewData(series.size() > 0 ? series : null);
        carSeriesAdapter.setEnableLoadMore(true);
        carSeriesAdapter.loadMoreComplete();
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    public void setOnClickListener(OnSeriesClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showBrands(List<CarBrandSecondBean> brands) {
        if (brandSecondAdapter.getEmptyView() == null) {
            brandSecondAdapter.setEmptyView(brandEmptyView);
        }
        brandSecondAdapter.setNewData(brands.size() > 0 ? brands : null);
        brandSecondAdapter.setEnableLoadMore(true);
        brandSecondAdapter.loadMoreComplete();

        // With a non-empty result, the first brand is selected automatically and its series are
        // loaded, so the series list fills without a tap; the adapter binds rows only after a
        // selection exists.
        if (brands.size() > 0) {
            CarBrandSecondBean brand = brands.get(0);
            // A null first entry stops here, leaving no selection and no series request.
            if (brand == null) {
                return;
            }
            presenter.loadSeries(brand.getId());

            brandSecondAdapter.setSelectedPosition(0);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reached for taps on rl_item registered in CarBrandsSecondAdapter.convert; position is
        // the tapped brand row.
        CarBrandSecondBean brand = (CarBrandSecondBean) adapter.getItem(position);
        if (brand == null) {
            return;
        }
        presenter.loadSeries(brand.getId());

        // The highlight moves after the request is sent; the series list updates when showSeries
        // is called.
        brandSecondAdapter.setSelectedPosition(position);
    }

}
