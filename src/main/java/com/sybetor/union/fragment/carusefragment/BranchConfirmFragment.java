/*
 * Reuses the return-car flow of BackCarFragment with its own layout, which also names the return
 * branch taken from branchName.
 */
package com.sybetor.union.fragment.carusefragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sybetor.union.R;

/**
 * 还车网点确认：显示要还车的网点（参数 BranchName），确认后与 BackCarFragment 一样申请还车
 */
public class BranchConfirmFragment extends BackCarFragment {

   @Override
   public void initView() {
      transaction = fragmentManager.beginTransaction();
      contentView = View.inflate(getActivity(), R.layout.fragment_branch_confirm, null);
      // The layout's btn_backcar button goes into the inherited confirmButton before bindViews
      // runs.
      confirmButton = (Button) contentView.findViewById(R.id.btn_backcar);
      bindViews(contentView);
      ((TextView) contentView.findViewById(R.id.tv_branch_name)).setText("还车网点：" + branchName);
   }
}
