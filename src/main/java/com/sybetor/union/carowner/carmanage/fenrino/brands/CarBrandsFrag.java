/*
 * Fragment that shows the brand list with a letter side bar and reports the tapped brand to a
 * listener set through setOnClickListener. initView only asks the presenter to load. The adapter,
 * layout manager, decorations and both listeners are created in showBrands, the CarBrandsView
 * callback that receives the list. Touching a letter finds the first brand with that initial and
 * scrolls it to the top. The fragment, the adapter and the title decoration share one list
 * instance, so click positions match the rows on screen.
 */
package com.sybetor.union.carowner.carmanage.fenrino.brands;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cc.solart.wave.WaveSideBarView;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.common.base.BaseFragment;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.fenrino.brands.di.CarBrandsPresenter;
import app.fenrino.brands.di.CarBrandsView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarBrandsFrag extends BaseFragment<CarBrandsPresenter> implements CarBrandsView, CarBrandsAdapter.OnItemClickListener, WaveSideBarView.OnTouchLetterChangeListener {

    @BindView(R.id.rv) public RecyclerView rv;
    @BindView(R.id.side_view) public WaveSideBarView sideView;

    public CarBrandsAdapter brandsAdapter;
    /**
     * Starts empty and is replaced by the list passed to showBrands; onItemClick reads positions
     * from it.
     */
    public List<CarBrandFirstBean.BrandsBean> brands = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public TitleItemDecoration titleDecoration;
    public OnBrandClickListener clickListener;

    public static CarBrandsFrag newInstance() {
        return new CarBrandsFrag();
    }

    @Override
    public void initView() {
        presenter.loadBrands();
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        // Injects the presenter that initView uses to start loading.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_brands;
    }

    @Override
    public void onLetterChange(String index) {
        // The letter's char widens to the int key; for "C" the adapter returns the first brand
        // with initial C.
        int i = brandsAdapter.getPositionForLetter(index.charAt(0));
        if (i != -1) {
            // Offset 0 puts the matched brand at the top of the list rather than only bringing it
            // on screen.
            layoutManager.scrollToPositionWithOffset(i, 0);
        }
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    public interface OnBrandClickListener {
        void onBrandClick(CarBrandFirstBean.BrandsBean brand, View v);
    }

    public void setOnClickListener(OnBrandClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showBrands(List<CarBrandFirstBean.BrandsBean> brands) {
        // Keeps the same list that the adapter and decoration receive below, so positions in
        // onItemClick match the rows.
        this.brands = brands;
        //  Set adapter...
        //  Set layout manager...
        //  Set decoration...
        //  Set listener...
        brandsAdapter = new CarBrandsAdapter(getActivity(), brands);
        rv.setAdapter(brandsAdapter);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);

        titleDecoration = new TitleItemDecoration(getActivity(), brands);
        rv.addItemDecoration(titleDecoration);
        rv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // Listeners are registered last, after the adapter and layout manager exist, because
        // onLetterChange uses both.
        brandsAdapter.setOnItemClickListener(this);
        sideView.setOnTouchLetterChangeListener(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        CarBrandFirstBean.BrandsBean brand = brands.get(position);
        // A null entry in the list is ignored instead of being passed to the listener.
        if (brand == null) {
            return;
        }
        clickListener.onBrandClick(brand, v);
    }

}
