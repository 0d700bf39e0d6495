/*
 * Shows violation records in four swipeable tabs and slides an underline under the active tab.
 * initView wires the tab labels and then calls setupViewPager. setupViewPager fills the fragments
 * list, sizes the underline to one tab width, installs an adapter backed by that list and attaches
 * the page-change listener. While a page scrolls, the listener reads tabWidth and fragments to
 * place the underline, so both must be set before paging starts, and setupViewPager sets them
 * before it attaches the listener. Tapping a tab label jumps the pager to the matching page.
 */
package com.sybetor.union.activity.weizhang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.fragment.violationFragment.VilatioSolviedFragment;
import com.sybetor.union.fragment.violationFragment.VilationAllFragment;
import com.sybetor.union.fragment.violationFragment.VilationNoSolveFragment;
import com.sybetor.union.fragment.violationFragment.ViolationSolvingFragment;
import com.sybetor.union.views.LazyViewPager;
import com.nineoldandroids.view.ViewPropertyAnimator;

import app.di.component.PresenterComponent;
import app.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章信息管理
 */
public class ViolationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * setupViewPager overwrites its width with tabWidth, and the page listener moves it sideways
     * as the pager scrolls.
     */
    public View indicatorLine;
    /**
     * Display width divided by the number of tab fragments, in pixels; a 1080-pixel display with
     * four fragments gives 270.
     */
    public int tabWidth;
    /**
     * Raw list of the tab fragments in page order, read by both FragmentListAdapter and the scroll
     * listener; it stays null until setupViewPager runs.
     */
    public List fragments;

    public LazyViewPager viewPager;

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
    }

    ;

    @Override
    public void initView() {
        indicatorLine = findViewById(R.id.line);
        indicatorLine.setOnClickListener(this);
        viewPager = (LazyViewPager) findViewById(R.id.viewPager);
        viewPager.setOnClickListener(this);
        // The ids do not match the statuses they show: tv_using shows 待处理 and selects page 1,
        // tv_payment shows 处理中 and selects page 2, and tv_finish shows 已处理 and selects page 3, as
        // onClick maps them.
        TextView mAll, mPayment, mFinish,mUsing;
        mAll = (TextView) findViewById(R.id.tv_all);
        mAll.setOnClickListener(this);
        mPayment = (TextView) findViewById(R.id.tv_payment);
        mPayment.setText("处理中");
        mPayment.setOnClickListener(this);
        mFinish = (TextView) findViewById(R.id.tv_finish);
        mFinish.setText("已处理");
        mFinish.setOnClickListener(this);
        mUsing = (TextView) findViewById(R.id.tv_using);
        mUsing.setText("待处理");
        mUsing.setOnClickListener(this);
        // Must run after indicatorLine and viewPager are looked up, since setupViewPager resizes
        // the one and sets adapters and a listener on the other.
        setupViewPager();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_violation;
    }

    /**
     * Pager adapter with four pages that asks FragmentFactory for each page by position;
     * setupViewPager installs it first and then replaces it with FragmentListAdapter.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        public TabFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = FragmentFactory.getOrderFragment(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * 滑动时移动指示线
     */
    public final LazyViewPager.OnPageChangeListener pageChangeListener = new LazyViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
            super.onPageScrolled(position, positionOffset, positionOffsetPx);
            // Page index times tabWidth, plus the swiped pixels divided by the tab count in
            // integer division. With tabWidth 270 and a swipe of 540 pixels from page 1, that is
            // 270 + 135 = 405.
            float nextTranslationX = tabWidth * position + positionOffsetPx / fragments.size();
            // A duration of 0 makes the line jump with the finger instead of animating behind it.
            ViewPropertyAnimator
                    .animate(indicatorLine)
                    .translationX(nextTranslationX)
                    .setDuration(0);
        }

    };

    public final void setupViewPager() {
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        fragments = new ArrayList();
        fragments.add(new VilationAllFragment());
        fragments.add(new VilationNoSolveFragment());
        fragments.add(new ViolationSolvingFragment());
        fragments.add(new VilatioSolviedFragment());
        //获取手机宽度
        Display display = getWindowManager().getDefaultDisplay();
        int aWidth = display.getWidth();
        // Integer division, so leftover pixels stay uncovered; a 1082-pixel display gives 270 with
        // 2 pixels over.
        tabWidth = aWidth / fragments.size();
        indicatorLine.getLayoutParams().width = tabWidth;
        indicatorLine.setBackgroundColor(getResources().getColor(R.color.C1));
        // Changing the LayoutParams width alone does not re-measure the view, so a layout pass is
        // requested.
        indicatorLine.requestLayout();
        // This adapter replaces the one set above, so the pager shows the fragment instances added
        // to the list, in the order they were added.
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentListAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onClick(View v) {
        // Maps each tab label to its page index; tv_title1 closes the activity instead.
        switch (v.getId()) {
            case R.id.tv_all:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_payment:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_finish:
                viewPager.setCurrentItem(3);
                break;
            case R.id.tv_using:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_title1:
                finish();
                break;
        }

    }


    /**
     * Because it serves the very instances stored in fragments, the pager shows exactly those
     * objects, and the page count follows the list's size.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {
        public FragmentListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }
}
