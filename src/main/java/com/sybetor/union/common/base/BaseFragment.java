/*
 * Base for the app's fragments: onCreateView inflates the layout once and keeps it in rootView,
 * detaches it from any earlier parent, binds views, runs the subclass's injectComponent, looks up
 * the toolbar views and calls initView. onDestroyView detaches and clears the presenter but keeps
 * rootView, so a later onCreateView reuses that view and repeats binding, injection and initView.
 */
package com.sybetor.union.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;

import app.mvp.BasePresenter;
import app.di.component.PresenterComponent;
import app.common.LoadingDialog;

/**
 * 类说明：Fragment 基类
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;
    /**
     * Survives onDestroyView so the inflated view is reused.
     */
    public View rootView;
    public Toolbar toolbar;
    public TextView toolbarTitle;
    public LinearLayout toolbarBack;
    public LoadingDialog loadingDialog;

    public void showLoading3() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    public abstract int getLayoutId();

    public abstract void injectComponent(PresenterComponent appComponent);

    public abstract void initView();

    /**
     * Needs rootView to be set. If there is no toolbar, toolbarBack and toolbarTitle keep their
     * previous values.
     */
    public final void initToolbar() {
        toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null)
            return;

        toolbarBack = toolbar.findViewById(R.id.toolbar_back);

        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

    }

    public void hideLoading3() {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A reused rootView may still belong to the old container, and Android refuses to add a
        // view that already has a parent, so it is removed first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        ButterKnife.bind(this, rootView);

        injectComponent(BaseApp.getInstance().getAppComponent());
        initToolbar();
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.detach();
        presenter = null;
    }
}
