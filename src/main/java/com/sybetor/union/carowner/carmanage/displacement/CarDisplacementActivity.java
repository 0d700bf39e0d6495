/*
 * Shows displacement entries in a vertical list and hands the tapped entry back to the calling
 * screen. initView builds the adapter and empty view, then asks the presenter to load, and results
 * arrive through the showDisplacements callback. That callback tells the first page from a later
 * page by whether the adapter is mid load-more. A tap on an entry's name returns the bean under
 * "Displacement" with result code 101 and closes the screen.
 */
package com.sybetor.union.carowner.carmanage.displacement;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;
import com.sybetor.union.common.base.BaseActivity;

import carmanage.displacement.CarDisplacementPresenter;
import carmanage.displacement.CarDisplacementView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.Collection;
import java.util.List;

public class CarDisplacementActivity
        extends BaseActivity<CarDisplacementPresenter>
        implements CarDisplacementView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv)
    public RecyclerView rv;

    public CarDisplacementAdapter adapter;

    /**
     * Inflated once in initView but only attached to the adapter on the first showDisplacements
     * call, so the empty layout cannot appear before any data has come back.
     */
    public View emptyView = null;

    /**
     * Page-size threshold: a delivered list shorter than this marks the end of the data.
     */
    public int pageSize = 10;
    /**
     * Starts at 1 and grows by one for each page appended through load-more; this class never
     * reads it.
     */
    public int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_displacement;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The null check means a position with no bean does nothing, and the screen stays open.
        CarDisplacementBean displacementsBean = (CarDisplacementBean) baseQuickAdapter.getItem(i);
        if (displacementsBean != null) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("Displacement", displacementsBean);
            // The caller tells this result apart by code 101 and reads the bean from the
            // "Displacement" extra.
            setResult(101, resultIntent);
            finish();
        }
    }

    @Override
    public void initView() {

        // Inflated against the RecyclerView's parent with attach set to false, so it gets that
        // parent's layout params but is added only when the adapter shows it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_data, (ViewGroup) rv.getParent(), false);

        adapter = new CarDisplacementAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation();
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);

        // The load is requested after the adapter is attached, so showDisplacements always has an
        // adapter to fill.
        presenter.loadDisplacements();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showDisplacements(List<CarDisplacementBean> displacementsList) {
        // Sets the empty view once, on the first result, and keeps it on later calls.
        if (adapter.getEmptyView() == null) {
            adapter.setEmptyView(emptyView);
        }

        if (!adapter.isLoading()) {
            // An empty first page passes null instead of the list, so the adapter falls back to
            // the empty view.
            adapter.setNewData(displacementsList.size() > 0 ? displacementsList : null);
            adapter.setEnableLoadMore(true);
        } else {
            // the Collection overload is used for the following pages
            adapter.addData((Collection) displacementsList);
            ++pageNumber;
        }

        // For example, a first page of 10 items calls loadMoreComplete so more can load. A later
        // page of 3 is appended, raises pageNumber to 2, and calls loadMoreEnd.
        if (displacementsList.size() < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
