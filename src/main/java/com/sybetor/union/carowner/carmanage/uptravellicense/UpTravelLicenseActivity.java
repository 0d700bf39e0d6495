/*
 * Shows an upload image; tapping it opens CarTraveLicenseActivity and closes this screen.
 * injectComponent is empty, so no presenter is injected.
 */
package com.sybetor.union.carowner.carmanage.uptravellicense;

import app.mvp.BasePresenter;
import android.content.Intent;

import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.cartravelicense.CarTraveLicenseActivity;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;

public class UpTravelLicenseActivity extends BaseActivity<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_travel_license;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {

    }

    @OnClick(R.id.iv_upload)
    public void onClick() {
        Intent intent = new Intent(this, CarTraveLicenseActivity.class);
        startActivity(intent);
        // Finishing right after startActivity takes this screen off the back stack, so pressing
        // back on the next screen skips it.
        finish();
    }
}
