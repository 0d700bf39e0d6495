/*
 * Template activity that fills every BaseActivity and OrderView hook with an empty body and
 * returns 0 as its layout id, giving a pattern to copy for new screens.
 */
package com.sybetor.union.a_example.act;

import app.mvp.BasePresenter;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.view.order.OrderView;

/**
 * <br/>Description: 例子
 */
public class ExampleActivity extends BaseActivity<BasePresenter> implements OrderView {
    @Override
    public int getLayoutId() {
        // 0 is not a layout resource, so a copy must return a real id before BaseActivity inflates
        // it.
        return 0;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {

    }

    @Override
    public void initView() {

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
