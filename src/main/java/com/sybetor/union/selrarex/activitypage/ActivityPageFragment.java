/*
 * Shows one promotion image in a fragment. newInstance stores the image URL in the arguments
 * bundle, and initView later reads it back and has Glide load it into the layout's ImageView. The
 * presenter is injected through the shared component. The view callbacks map to the base
 * fragment's third loading style and to a toast.
 */
package com.sybetor.union.selrarex.activitypage;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseFragment;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.selrarex.activitypage.ActivityPagePresenter;
import app.selrarex.activitypage.ActivityPageView;
import app.util.ToastUtil;

/**
 * The promotion picture shown in the reservation tab while an activity is open.
 */
public class ActivityPageFragment extends BaseFragment<ActivityPagePresenter> implements ActivityPageView {

    /**
     * The URL travels in the arguments bundle so it is still there when the system recreates the
     * fragment; initView expects this key to be present.
     */
    public static ActivityPageFragment newInstance(String activityImageUrl) {
        ActivityPageFragment fragment = new ActivityPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activityImageUrl", activityImageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_page;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        ImageView ivActivity = rootView.findViewById(R.id.iv_activity);
        // Reads the same "activityImageUrl" key that newInstance writes; a fragment created
        // without newInstance has no arguments here.
        Glide.with(this).load(getArguments().getString("activityImageUrl")).into(ivActivity);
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
