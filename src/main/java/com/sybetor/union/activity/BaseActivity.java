/*
 * Base activity for these screens: onCreate locks portrait, pushes the activity onto the app-wide
 * stack, inflates getLayoutId(), binds ButterKnife fields, then calls initViews, initData and
 * initListeners in that order. onDestroy removes the activity from the stack and unbinds, and
 * onPause and onResume report to Tencent statistics.
 */
package com.sybetor.union.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybetor.union.BaseApp;
import com.tencent.stat.StatService;

public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        BaseApp.getActivityStack().pushActivity(this);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        // initViews runs before initData so that subclasses can use views found in initViews;
        // LoginActivity.initData, for example, sizes indicatorLine.
        initViews();
        initData();
        initListeners();
    }

    public void initListeners() {

    }

    public void initData() {

    }

    public abstract void initViews();

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApp.getActivityStack().removeActivity(this);
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);//腾讯统计
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);//腾讯统计
    }
}
