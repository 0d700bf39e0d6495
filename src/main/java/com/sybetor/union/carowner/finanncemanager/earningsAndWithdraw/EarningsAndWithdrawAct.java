/*
 * Hosts the earnings-withdrawal screen. initViews labels the title bar and attaches a TabLayout to
 * a ViewPager. It then builds a one-element fragment list from an EarningFrag made with the
 * balance string taken from the launching intent. The inner adapter reads that list and gives
 * fixed page titles by position, so the list must exist before the adapter is set. Title-bar
 * clicks either close the screen or open H5Activity with an integer extra.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.activity.H5Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益与提现
 */
public class EarningsAndWithdrawAct extends BaseActivity {
    
    @BindView(R.id.reference_title)
    public View referenceTitle;
    
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Intent extra key carrying the balance as a string; WithdrawFrag reads an argument under the
     * same string.
     */
    public final String extraKey = "WithdrawBalance";

    @Override
    public void initViews() {
        View titleLayout = findViewById(R.id.reference_title);
        TextView tv_title3 = (TextView) titleLayout.findViewById(R.id.tv_title3);
        TextView tv_title2 = (TextView) titleLayout.findViewById(R.id.tv_title2);
        
        tv_title2.setText("收益提现");
        tv_title3.setText("提现说明");
        
        tabLayout.addTab(tabLayout.newTab().setText("提现到银行卡"));
        // Tabs are linked to the pager before it has an adapter; the adapter set at the end of
        // this method is what later feeds page titles to the tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText("提现到银行卡");
        
        // Without an intent the method returns here, leaving fragments null and the pager with no
        // adapter.
        if (getIntent() == null)
            return;
        // getStringExtra yields null when the extra is absent, and that null is passed on to
        // EarningFrag unchanged.
        String balance = getIntent().getStringExtra(extraKey);
        
        fragments = new ArrayList<>();

        EarningFrag earningFrag1 = EarningFrag.newInstance(balance);
        
        fragments.add(earningFrag1);
        viewPager.setAdapter(new EarningsPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Non-static inner class so it can read the activity's fragments list; getCount follows that
     * list's size, which is one as initViews fills it.
     */
    public class EarningsPagerAdapter extends FragmentPagerAdapter {
        public EarningsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are fixed by position: positions 0 and 1 have labels, and any other position
            // gets an empty string.
            if (position == 0)
                return "提现到银行卡";
            if (position == 1)
                return "提现到支付宝";
            return "";
        }
    }

    /**
     * Created and filled in initViews, then read by EarningsPagerAdapter on every getCount and
     * getItem call.
     */
    public List<Fragment> fragments;
    
    /**
     * tv_title1 closes the activity; tv_title3 opens H5Activity with the H5ACTIVITY extra set to
     * 24. Any other id falls to default and does nothing.
     */
    @OnClick({R.id.tv_title3, R.id.tv_title1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_title3:

                // 提现说明
                Intent intent = new Intent(EarningsAndWithdrawAct.this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 24);
                startActivity(intent);
                
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_earning_and_withdraw;
    }
}
