/*
 * Base fragment that hands view building to subclasses. onAttach stores the host's fragment
 * manager. onCreateView sets activity and loadingDialog, calls initView, binds ButterKnife to the
 * view from getContentView, and returns that view. The binding is released in onDestroy. userInfo
 * is left for subclasses to fill.
 */
package com.sybetor.union.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;

import app.util.ApiClient;

/**
 * Fragment基类
 */
public abstract class CommenBaseFragment extends Fragment implements View.OnClickListener {
   public FragmentActivity activity;
   public FragmentManager fragmentManager;
   public Unbinder unbinder;
   public ApiClient loadingDialog;
   public UserInfo userInfo;

   public void handleBackKey(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         // Back opens MainActivity rather than popping this fragment.
         getActivity().startActivity(new Intent(activity, MainActivity.class));
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Set in onAttach, so it is ready before initView runs from onCreateView.
      fragmentManager = getActivity().getSupportFragmentManager();
   }

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      activity = getActivity();
      loadingDialog = new ApiClient(activity);
      // initView must create the view that getContentView returns, because binding and returning
      // that view happen right after this call.
      initView();
      unbinder = ButterKnife.bind(getContentView());
      return getContentView();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // unbinder is only set once onCreateView has run.
      unbinder.unbind();
   }

   /**
    * 初始化控件
    */
   public abstract void initView();

   public abstract View getContentView();
}
