/*
 * Template fragment that fills every BaseFragment and PayView hook with an empty body and returns
 * 0 as its layout id, giving a pattern to copy for new fragments.
 */
package com.sybetor.union.a_example.frag;

import app.mvp.BasePresenter;
import com.sybetor.union.common.base.BaseFragment;

import app.di.component.PresenterComponent;
import app.view.pay.PayView;

/**
 * <br/>Description: 例子
 */
public class ExampleFrag extends BaseFragment<BasePresenter> implements PayView {
    @Override
    public int getLayoutId() {
        // 0 is not a layout resource, so a copy must return a real layout id.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {

    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
