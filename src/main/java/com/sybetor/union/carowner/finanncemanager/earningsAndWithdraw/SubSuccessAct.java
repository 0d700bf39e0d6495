/*
 * Final screen after a withdrawal. One click target opens MyFinanceAct and the other opens
 * MainActivity; neither finishes this activity, so it stays beneath the screen it opens.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.main.MainActivity;

public class SubSuccessAct extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_success;
    }

    @OnClick({R.id.tv_title1, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                startActivity(new Intent(SubSuccessAct.this, MyFinanceAct.class));
                break;
            
            case R.id.tv_back:
                startActivity(new Intent(SubSuccessAct.this, MainActivity.class));
                break;
            default:
                break;
        }
    }



    /**
     * No setup is needed here; the layout and the click bindings supply everything.
     */
    @Override
    public void initViews() {

    }
}
