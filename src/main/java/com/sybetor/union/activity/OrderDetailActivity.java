/*
 * Hosts one fragment in a frame layout. It picks the fragment from the status extra and passes the
 * activity's own extras plus the status under a second key.
 */
package com.sybetor.union.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.sybetor.union.R;
import com.sybetor.union.fragment.carusefragment.BackCarLastStepFragment;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;

/**
 * Short-rent order detail (extras "OrderID" and, when known, "orderstatus"): a reserved, running
 * or paused order (2/3/-3) shows the in-use screen; any other order shows its settlement, with
 * payment while it is unpaid (1/4).
 */
public class OrderDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initViews() {
        // The bundle is written to below, so the intent must carry extras, such as the order id.
        Bundle bundle = getIntent().getExtras();
        String status = getIntent().getStringExtra("orderstatus");
        // A missing status is null, which matches none of the three, so it falls to the settlement
        // fragment.
        Fragment fragment = "2".equals(status) || "3".equals(status) || "-3".equals(status)
                ? new CarPayCaculateFragment() : new BackCarLastStepFragment();
        // CarPayCaculateFragment reads the status as "ORDERSTATUS".
        bundle.putString("ORDERSTATUS", status);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
