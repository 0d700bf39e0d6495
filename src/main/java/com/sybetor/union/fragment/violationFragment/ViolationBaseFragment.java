/*
 * Abstract base for the violation fragments. onCreateView stores the host activity, builds an
 * ApiClient with it, calls the subclass's initViews and then returns getContentView. Because of
 * that order, initViews must create the view before getContentView reads it.
 */
package com.sybetor.union.fragment.violationFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sybetor.union.bean.ViolationDealitBean;
import com.sybetor.union.greendao.UserInfo;

import app.util.ApiClient;

public abstract class ViolationBaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Static, so every subclass instance shares one record. The detail fragment writes it after
     * each successful load and reads it when its buttons are tapped.
     */
    public static ViolationDealitBean.DataEntity violationData;
    public FragmentActivity activity;

    /**
     * Filled by subclasses; the detail fragment reads it from the database in initViews.
     */
    public UserInfo userInfo;

    @Override
    public void onAttach( Context context ) {
        super.onAttach( context );
        getActivity().getSupportFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState ) {
        activity = getActivity();
        new ApiClient( activity );

        initViews();

        return getContentView();
    }

    /**
     * Runs before getContentView on every onCreateView.
     */
    public abstract void initViews();

    public abstract View getContentView();
}
