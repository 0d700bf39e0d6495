/*
 * Hosts one of three order-detail fragments in a single container, choosing it from the
 * "orderstatus" extra. initViews reads the extras, builds the argument bundle with the branch GPS
 * text and the order id, and replaces the container's content with the chosen fragment. That
 * fragment is kept in a field, which onKeyDown checks so that a back press is passed to the
 * registered OnBackListener while LongCanPayDetailFag is shown.
 */
package com.sybetor.union.activity.apponiment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.fragment.carusefragment.BackCarFragment;
import com.sybetor.union.fragment.longtenancyfragment.LongCanPayDetailFag;
import com.sybetor.union.fragment.longtenancyfragment.LongOrderDetailFragment;

public class LongOrderDetailActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.fragment_contains)
    public FrameLayout fragmentContains;
    public FragmentManager fragmentManager;
    public Fragment fragment;
    @Override
    public void initViews() {
        Intent intent=getIntent();
        String orderStatus=null;
        String BranchGPS=null;
        String orderID=null;
        fragmentManager=getSupportFragmentManager();
        if (intent != null) {
            orderStatus = intent.getStringExtra("orderstatus");
            BranchGPS=intent.getStringExtra("BranchGPS");
            // The incoming "bundle" extra is reused as the fragment's arguments, so any other keys
            // it holds reach the fragment as well.
            bundle=intent.getBundleExtra("bundle");
            orderID = intent.getStringExtra("OrderID");
            // An order id in the top-level extra wins, and the bundle's "OrderID" is used only
            // when that extra is missing or empty.
            if(TextUtils.isEmpty(orderID) && bundle!=null)
                orderID=bundle.getString("OrderID");
        }else {
            // Without an intent, the status falls to "0", which the chain below maps to
            // LongOrderDetailFragment.
            orderStatus="0";
        }
        // Status "100" selects BackCarFragment and "3" selects LongCanPayDetailFag; any other
        // value, null included, gets LongOrderDetailFragment.
        if("100".equals(orderStatus)){
            fragment=new BackCarFragment();
        }else if("3".equals(orderStatus)){
            fragment= new LongCanPayDetailFag();
        }else {
            fragment=new LongOrderDetailFragment();
        }
        if (bundle==null)
            bundle=new Bundle();
        // These puts overwrite same-named keys from the incoming bundle, and BranchGPS is null
        // when that extra was absent.
        bundle.putString("BranchGPS",BranchGPS);
        bundle.putString("OrderID",orderID);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.fragment_contains,fragment).commit();
    }
    public interface OnBackListener{
        void onBack();
    }
    public OnBackListener backListener;

    public void setBackListener(OnBackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_long_order_detail;
    }

    public Bundle bundle;

    @Override
    public void onClick(View v) {
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener is only told about the press; super.onKeyDown still runs afterwards, so the
        // default back handling goes ahead as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(fragment instanceof LongCanPayDetailFag){
                {
                    if (backListener!=null)
                        backListener.onBack();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
