/*
 * Runs a three-step car pick inside one container: the brands list, then the series of the chosen
 * brand, then the years and specs of the chosen series. Each step's click listener builds and
 * shows the next step. The chosen brand and series therefore live in the nested lambdas rather
 * than in fields. The final spec click returns result 100 with brand, series, year and spec under
 * their bean keys and closes the screen.
 */
package com.sybetor.union.carowner.carmanage.fenrino;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.fenrino.brands.CarBrandsFrag;
import com.sybetor.union.carowner.carmanage.fenrino.carseries.CarSeriesFrag;
import com.sybetor.union.carowner.carmanage.fenrino.carspec.CarSpecFrag;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.fenrino.di.FenriNoPresenter;
import app.fenrino.di.FenriNoView;
import app.util.ToastUtil;

/**
 * Brand picker: brand, then series, then year and spec, each step a fragment in fl_container.
 * A finished pick returns result 100 with the four chosen beans; back without a pick returns none.
 */
public class FenriNoActivity extends BaseActivity<FenriNoPresenter> implements FenriNoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fenrino;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        CarBrandsFrag brandsFrag = CarBrandsFrag.newInstance();
        brandsFrag.setOnClickListener((brand, v) -> {
            CarSeriesFrag seriesFrag = CarSeriesFrag.newInstance(brand.getId());
            seriesFrag.setOnClickListener((series, v2) -> {
                CarSpecFrag specFrag = CarSpecFrag.newInstance(series);
                specFrag.setOnClickListener((year, spec, v3) -> {
                    Intent data = new Intent();
                    data.putExtra("CarBrandBean", brand);
                    data.putExtra("CarSerieBean", series);
                    data.putExtra("CarYearBean", year);
                    data.putExtra("CarSpecBean", spec);
                    setResult(100, data);
                    finish();
                });
                showStep(specFrag, true);
            });
            showStep(seriesFrag, true);
        });
        // The first step is not put on the back stack, so back from the brands list leaves the
        // activity with no result, while back from a later step returns to the one before.
        showStep(brandsFrag, false);
    }

    /**
     * Replaces whatever fills fl_container; later steps are pushed on the back stack so back
     * undoes only the last replace.
     */
    public void showStep(Fragment fragment, boolean addToBackStack) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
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
}
