/*
 * Final step of the car pick: a list of years for one series and a list of specs for the selected
 * year. The series is set as a field and also stored in the arguments, and initView takes it from
 * the arguments before asking the presenter for the years. Tapping a year highlights it, clears
 * the spec list and requests that year's specs. Tapping a spec passes the selected year and the
 * spec to clickListener, which must be set before specs can be tapped.
 */
package com.sybetor.union.carowner.carmanage.fenrino.carspec;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
import com.sybetor.union.common.base.BaseFragment;

import app.carowner.carmanage.fenrino.carspec.CarSpecPresenter;
import app.carowner.carmanage.fenrino.carspec.CarSpecView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.List;

/**
 * Last step of the brand picker: the years of one series on one side, the specs of the chosen year
 * on the other. A spec tap goes to the listener with the year and the spec.
 */
public class CarSpecFrag extends BaseFragment<CarSpecPresenter> implements CarSpecView {

    public RecyclerView rvCarYear;
    public RecyclerView rvCarSpec;

    public CarSeriesBean series;
    public CarYearBean selectedYear;
    /**
     * Adapter position of the highlighted year; -1 means none is highlighted.
     */
    public int selectedYearPosition = -1;
    public BaseQuickAdapter<CarYearBean, BaseViewHolder> yearAdapter;
    public BaseQuickAdapter<CarSpecBean, BaseViewHolder> specAdapter;
    public OnSpecClickListener clickListener;

    public interface OnSpecClickListener {
        void onSpecClick(CarYearBean year, CarSpecBean spec, View v);
    }

    public static CarSpecFrag newInstance(CarSeriesBean series) {
        CarSpecFrag carSpecFrag = new CarSpecFrag();
        // Also put in the arguments, because a fragment the system recreates from its arguments
        // starts with this field empty.
        carSpecFrag.series = series;
        Bundle args = new Bundle();
        args.putSerializable("series", series);
        carSpecFrag.setArguments(args);
        return carSpecFrag;
    }

    public void setOnClickListener(OnSpecClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_spec;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        rvCarYear = rootView.findViewById(R.id.rv_car_year);
        rvCarSpec = rootView.findViewById(R.id.rv_car_spec);
        // Starts with no year chosen each time the views are built, matching the empty year list
        // that is about to load.
        selectedYear = null;
        selectedYearPosition = -1;

        yearAdapter = new BaseQuickAdapter<CarYearBean, BaseViewHolder>(R.layout.item_brands_w) {
            @Override
            protected void convert(BaseViewHolder helper, CarYearBean item) {
                helper.setText(R.id.tv_name, item.getCar_year_name());
                // Only the row at selectedYearPosition gets the C_e8 shade; every other row is
                // white.
                helper.setBackgroundColor(R.id.tv_name, getResources().getColor(
                        helper.getAdapterPosition() == selectedYearPosition ? R.color.C_e8 : R.color.C_white));
                // Taps are taken from rl_item as child clicks, which is why an item-child listener
                // handles them below.
                helper.addOnClickListener(R.id.rl_item);
            }
        };
        yearAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedYear = yearAdapter.getItem(position);
            selectedYearPosition = position;
            // A full rebind turns the previously highlighted row white and shades the new one.
            yearAdapter.notifyDataSetChanged();
            // Empties the old year's specs at once, so none of them can be tapped while the new
            // year's specs load.
            specAdapter.setNewData(null);
            presenter.loadCarSpecs(String.valueOf(series.getCar_serie_id()), selectedYear.getCar_year_id());
        });
        rvCarYear.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCarYear.setAdapter(yearAdapter);

        specAdapter = new BaseQuickAdapter<CarSpecBean, BaseViewHolder>(R.layout.item_brands_second) {
            @Override
            protected void convert(BaseViewHolder helper, CarSpecBean item) {
                helper.setText(R.id.tv_name, item.getCar_spec_name());
                helper.addOnClickListener(R.id.rl_item);
            }
        };
        specAdapter.setOnItemChildClickListener((adapter, view, position) ->
                clickListener.onSpecClick(selectedYear, specAdapter.getItem(position), view));
        rvCarSpec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvCarSpec.setAdapter(specAdapter);

        // The argument wins over the field, so a fragment rebuilt from its arguments still has its
        // series.
        if (getArguments() != null && getArguments().containsKey("series")) {
            series = (CarSeriesBean) getArguments().getSerializable("series");
        }
        // Years load once per view build; specs wait for a year tap.
        presenter.loadCarYears(String.valueOf(series.getCar_serie_id()));
    }

    @Override
    public void showCarYears(List<CarYearBean> carYearList) {
        yearAdapter.setNewData(carYearList);
    }

    @Override
    public void showCarSpecs(List<CarSpecBean> carSpecList) {
        specAdapter.setNewData(carSpecList);
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
