/*
 * Hosts the long-reservation screen by placing a LongReservationFragment inside the
 * fragment_contains container. initViews reads the BranchID string and the Serializable Branch
 * extras and builds the fragment with them. It commits a replace transaction so a single fragment
 * occupies the container. Activity results with request code 1 are forwarded to that fragment, and
 * the bound back image closes the screen.
 */
package com.sybetor.union.activity.longtenancy;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.fragment.longtenancyfragment.LongReservationFragment;

public class LongTenancyActivity extends BaseActivity {

    @BindView(R.id.tv_title1)
    public ImageView iv_back;
    @BindView(R.id.tv_title2)
    public TextView tv_title;
    @BindView(R.id.fragment_contains)
    public FrameLayout fragmentContains;
    public Fragment fragment;

    public FragmentManager fragmentManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_long_tenancy;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        String BranchID = intent.getStringExtra("BranchID");
        LongBranchBean branch = (LongBranchBean) intent.getSerializableExtra("Branch");
        tv_title.setText(getResources().getString(R.string.long_reservation));
        fragmentManager = getSupportFragmentManager();
        // The fragment is created here, so any result arriving before this line would find
        // fragment still null.
        fragment = LongReservationFragment.newInstance(BranchID, branch);
        fragmentManager.beginTransaction().replace(R.id.fragment_contains, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 reaches the fragment; results for other codes are not passed on.
        if (requestCode == 1) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_title1)
    public void onViewClicked(View view) {
        finish();
    }


}
