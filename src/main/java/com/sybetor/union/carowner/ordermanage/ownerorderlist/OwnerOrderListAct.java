/*
 * Shows the car owner's orders as three swipeable pages under a tab strip. initViews first builds
 * the tab indicator from tabTitles, then fills orderFragments with one OwnerOrderListFrag per
 * page, each with its own order_status argument, and gives them to OrderPagerAdapter. The
 * indicator and the pager are linked both ways: a tab tap moves the pager, and a swipe moves the
 * highlight. Both depend on tabTitles and orderFragments having the same length and order.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;

import app.util.UiUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 车主订单列表
 */
public class OwnerOrderListAct extends BaseActivity {


    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * Tab labels by page index. Entry i must match orderFragments entry i, because the indicator
     * counts these titles while the adapter counts the fragments.
     */
    public final String[] tabTitles = new String[]{"全部", "进行中", "已结束"};
    public ArrayList<OwnerOrderListFrag> orderFragments;
    public OrderPagerAdapter pagerAdapter;

    /**
     * A click on the tv_title1 view closes the screen; the binding delivers these clicks through a
     * debouncing listener.
     */
    @OnClick(R.id.tv_title1)
    public void onViewClicked() {

        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_order_list;
    }

    @Override
    public void initViews() {



        // The indicator reads only tabTitles, so it can be built and bound to the pager before the
        // fragments or the adapter exist.
        initIndicator();

        // The list must exist before initFragments runs, because that method appends to it.
        orderFragments = new ArrayList<>();
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        initFragments();
        viewPager.setAdapter(pagerAdapter);

    }

    /**
     * Builds the pages in tab order and gives each its own Bundle: the 全部 page gets order_status
     * "0", 进行中 gets "1" and 已结束 gets "3". Each fragment reads its value back in initView.
     */
    public final void initFragments() {

        Bundle bundle1 = new Bundle();
        Bundle bundle2 = new Bundle();
        Bundle bundle3 = new Bundle();

        bundle1.putString("order_status", "0");
        bundle2.putString("order_status", "1");
        bundle3.putString("order_status", "3");

        OwnerOrderListFrag fragForAll = OwnerOrderListFrag.newInstance(bundle1);

        OwnerOrderListFrag fragForStart = OwnerOrderListFrag.newInstance(bundle2);

        OwnerOrderListFrag fragForEnd = OwnerOrderListFrag.newInstance(bundle3);

        orderFragments.add(fragForAll);
        orderFragments.add(fragForStart);
        orderFragments.add(fragForEnd);

    }

    public final void initIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true); // 自适应宽度
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                int color1 = UiUtil.getColor2(R.color.C1);
                simplePagerTitleView.setSelectedColor(color1);
                simplePagerTitleView.setText(tabTitles[index]);
                // Tapping a title jumps the pager to that page; the helper bound below then moves
                // the line indicator.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                linePagerIndicator.setColors(UiUtil.getColor2(R.color.C1));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the title colours
        // and the line follow swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Serves the prebuilt fragments by index. FragmentStatePagerAdapter may destroy pages that go
     * off screen and restore them later.
     */
    public class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return orderFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return orderFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Returning POSITION_NONE makes the pager drop and re-create every page whenever
         * notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
