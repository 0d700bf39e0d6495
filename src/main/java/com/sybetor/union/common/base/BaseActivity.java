/*
 * Base for the app's screens: onCreate fixes the orientation, inflates the subclass layout, binds
 * views with ButterKnife, lets the subclass inject from the application component, pushes the
 * activity onto the app-wide activity stack, sets up the toolbar and then calls initView.
 * onDestroy detaches the presenter and removes the activity from the stack. Subclasses supply
 * getLayoutId, injectComponent and initView, which are called in that order.
 */
package com.sybetor.union.common.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.mvp.BasePresenter;
import app.di.component.PresenterComponent;
import app.common.LoadingDialog;

/**
 * 类说明：Activity 基类
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Set by subclasses; onDestroy detaches it when it is non-null.
     */
    public P presenter;
    public Toolbar toolbar;
    /**
     * Optional; while it is null the loading methods below do nothing.
     */
    public LoadingDialog loadingDialog;

    public void hideLoading2() {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
    }

    public void showLoading2() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    public void stopLoading(boolean success) {
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    public abstract int getLayoutId();

    public abstract void injectComponent(PresenterComponent appComponent);

    public abstract void initView();

    /**
     * MainActivity skips all of this. Otherwise setup stops early if the layout has no
     * R.id.toolbar view or no support action bar results. The built-in title and up arrow are
     * turned off so that toolbar_title shows the activity title and tapping toolbar_back finishes
     * the activity.
     */
    public final void initToolbar() {
        boolean flag = this instanceof MainActivity;
        if (!flag) {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar == null)
                return;
            setSupportActionBar(toolbar);
            ActionBar mActionBar = getSupportActionBar();
            if (mActionBar == null)
                return;
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayHomeAsUpEnabled(false);
            LinearLayout mTitleBack = toolbar.findViewById(R.id.toolbar_back);

            if (flag) {
                mTitleBack.setVisibility(View.GONE);
            }
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            if (toolbarTitle != null) {
                toolbarTitle.setText(getTitle());
            }
            mTitleBack.setOnClickListener(view -> {
                finish();
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SelfCameract alone is locked to landscape; every other subclass is locked to portrait.
        if ((Object) this instanceof SelfCameract) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Content must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Injection comes before initToolbar and initView so both can use what the subclass
        // injected.
        injectComponent(BaseApp.getInstance().getAppComponent());
        BaseApp.getInstance();
        // Paired with removeActivity in onDestroy.
        BaseApp.getActivityStack().pushActivity(this);
        initToolbar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detach();
        else presenter = null;
        BaseApp.getInstance();
        BaseApp.getActivityStack().removeActivity(this);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }
}
