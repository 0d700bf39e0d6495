/*
 * Shows the user's order records. A TabLayout picks one of three order categories, and a ViewPager
 * holds four status pages with a MagicIndicator title bar. initViews reads the order type from the
 * launching intent, selects the matching category tab and then registers the tab listener, so that
 * first selection does not trigger a rebuild. initData uses the selected tab position to create
 * the four OrderBaseFragment pages, each given an order_status filter string. Each later tab
 * change clears and refills the shared fragments list and notifies the adapter, which recreates
 * every page with the new filters.
 */
package com.sybetor.union.selrarex.order.orderbase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;

import app.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @desc: 订单记录
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    public OrderPagerAdapter pagerAdapter;
    /**
     * These four titles go with the four pages that populateFragments always adds. Both the
     * indicator count and getPageTitle index this array, so the page count must stay at four.
     */
    public final String[] tabTitles = {"全部", "使用中", "待付款", "已完成"};
    public List<OrderBaseFragment> fragments;
    public TabLayout tabLayout;

    /**
     * The order type arrives as a serializable extra. order_self has no matching category tab.
     */
    public enum OrderType {
        order_short, order_long, order_self, order_red;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initViews() {
        ImageView imgBack = findViewById(R.id.tv_title1);
        viewPager = findViewById(R.id.viewPager);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        imgBack.setOnClickListener(this);
        tabLayout = findViewById(R.id.tab_layout_title);
        Intent intent = getIntent();
        OrderType type;
        try {
            // A missing extras Bundle throws NullPointerException, which is caught here. An absent
            // key returns null, which is handled just below. Both cases fall back to order_short.
            type = (OrderType) intent.getExtras().get("order_type");
        } catch (NullPointerException ex) {
            type = OrderType.order_short;
        }
        if (type == null) {
            type = OrderType.order_short;
        }

        TabLayout.Tab one = tabLayout.newTab().setText("分时");
        TabLayout.Tab two = tabLayout.newTab().setText("长租");
        TabLayout.Tab three = tabLayout.newTab().setText("红包车");

        tabLayout.addTab(one);
        tabLayout.addTab(two);
        tabLayout.addTab(three);

        // There is no case for order_self. TabLayout already selects the first tab added, so that
        // type ends up on position 0, the same as order_short.
        switch (type) {
            case order_short:
                one.select();
                break;
            case order_long:
                two.select();
                break;
            case order_red:
                three.select();
                break;
        }
        viewPager.setCurrentItem(0);
        initMagicIndicator();
        // This listener is registered after the initial select call, so it fires only on later
        // user changes. It relies on fragments and pagerAdapter, which initData creates.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                fragments.clear();
                populateFragments(tab.getPosition());

                // Notifying only after the list is refilled keeps the adapter from seeing the
                // empty list left by clear.
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
        }


    }


    /**
     * 初始化头部tab
     */
    public final void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The indicator's count and titles come from tabTitles, not from the fragments list.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(UiUtil.getColor2(R.color.C1));
                simplePagerTitleView.setText(tabTitles[pos]);
                // The lambda captures pos, so a tap on a title moves the pager straight to that
                // page.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(pos));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator1 = new LinePagerIndicator(context);
                indicator1.setMode(1);
                indicator1.setColors(UiUtil.getColor2(R.color.C1));
                return indicator1;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the two widgets so that pager scrolls and page changes drive the indicator's
        // highlight and line.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public void initData() {
        fragments = new ArrayList<>();
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());

        // Uses the category tab selected in initViews, so the first pages match the intent's order
        // type.
        populateFragments(tabLayout.getSelectedTabPosition());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 不同的tab对应不同的订单状态（参数）
     *
     * @param i tab  pos
     */
    public final void populateFragments(int i) {
        Bundle bundleFirst = new Bundle();
        Bundle bundleSecond = new Bundle();
        Bundle bundleThird = new Bundle();
        Bundle bundleFourth = new Bundle();
        // Positions 0 and 2 use identical filters. Position 1 differs: it drops -3 from the first
        // page, adds 4 to the second and limits the third to 1. Any other position leaves all four
        // bundles without an order_status entry.
        switch (i) {
            case 0:
                bundleFirst.putString("order_status", "-3,0,1,2,3,4,5,6,7");
                bundleSecond.putString("order_status", "-3,2,3");
                bundleThird.putString("order_status", "1,4");
                bundleFourth.putString("order_status", "0,5,6,7");
                break;
            case 1:
                bundleFirst.putString("order_status", "0,1,2,3,4,5,6,7");
                bundleSecond.putString("order_status", "-3,2,3,4");
                bundleThird.putString("order_status", "1");
                bundleFourth.putString("order_status", "0,5,6,7");
                break;
            case 2:
                bundleFirst.putString("order_status", "-3,0,1,2,3,4,5,6,7");
                bundleSecond.putString("order_status", "-3,2,3");
                bundleThird.putString("order_status", "1,4");
                bundleFourth.putString("order_status", "0,5,6,7");
                break;
        }
        fragments.add(OrderBaseFragment.newInstance(bundleFirst));
        fragments.add(OrderBaseFragment.newInstance(bundleSecond));
        fragments.add(OrderBaseFragment.newInstance(bundleThird));
        fragments.add(OrderBaseFragment.newInstance(bundleFourth));
    }

    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the shared fragments list, which onTabSelected empties and
            // refills before notifying.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        // Recreate all pages whenever the fragment list is replaced
        @Override
        public int getItemPosition(@NonNull Object object) {
            // FragmentStatePagerAdapter then destroys each current page and calls getItem again,
            // which returns the new instances just added to fragments.
            return POSITION_NONE;
        }
    }
}
