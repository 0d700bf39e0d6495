/*
 * Login screen with two pages in a ViewPager: verification-code login at index 0 and normal login
 * at index 1. The tab labels and a sliding indicator line follow the pager, and tapping a tab
 * changes the page. A dynamically registered receiver closes the screen when a broadcast carries
 * data "1". initViews finds the views first, then initData, which BaseActivity calls next, builds
 * the fragments, sizes the line and attaches the adapter.
 */
package com.sybetor.union.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.fragment.loginfragment.NormalLogin;
import com.sybetor.union.fragment.loginfragment.VerLogin;
import com.nineoldandroids.view.ViewPropertyAnimator;

import app.common.ActivityStack;
import app.util.FontUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public TextView verLoginTab, normalLoginTab;//验证码登录和普通登录

    public View indicatorLine;//划过横线

    public ViewPager viewPager;
    /**
     * Raw list whose order fixes the page index: 0 is VerLogin and 1 is NormalLogin, which matches
     * the tab clicks and updateTabStyle.
     */
    public List fragments;



    /**
     * Static, so it outlives the activity; it is overwritten only when the Intent has extras, so a
     * launch without extras keeps the previous value.
     */
    public static String loginData;

    /**
     * Screen width divided by the page count, e.g. 1080 px / 2 = 540 px.
     */
    public int indicatorWidth;

    public static String getLoginData() {
        return loginData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            loginData = intent.getStringExtra("LoginData");
        }

        normalLoginTab = (TextView) findViewById(R.id.tv_normalLogin);
        FontUtils.applyFont((TextView) findViewById(R.id.tv_login));
        normalLoginTab.setOnClickListener(this);

        verLoginTab = (TextView) findViewById(R.id.tv_verLogin);
        verLoginTab.setOnClickListener(this);

        //底层那一根线
        indicatorLine = findViewById(R.id.line);
        //动画初始化第一个tab大一点
        ViewPropertyAnimator.animate(verLoginTab).scaleX(1.2f).setDuration(0);
        // A duration of 0 makes the verification tab start enlarged at once, matching page 0.
        ViewPropertyAnimator.animate(verLoginTab).scaleY(1.2f).setDuration(0);
        verLoginTab.setTextColor(getResources().getColor(R.color.C1));
        indicatorLine.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setOnClickListener(this);
        TextView regist = (TextView) findViewById(R.id.tv_regist);
        regist.setOnClickListener(this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerLoginReceiver();//注册登录广播接收器
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this);
    }


    public void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sybetor.union");
        intentFilter.addAction("android.intent.action.BOOT_COMPLETED");//接收android的广播
        registerReceiver(loginReceiver, intentFilter);
    }

    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Calling equals on the constant keeps a missing "data" extra from throwing; any other
            // value is ignored.
            if ("1".equals(intent.getStringExtra("data"))) {//登录完成
                finish();
                return;
            }
        }
    };

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_normalLogin:
                viewPager.setCurrentItem(1);
                break;

            case R.id.tv_verLogin:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_regist:
                intent = new Intent(this, RegistActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_cancel:
                ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginReceiver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void initData() {
        fragments = new ArrayList();
        fragments.add(new VerLogin());
        fragments.add(new NormalLogin());
        // Integer division, so a 1081 px screen also gives 540 px per tab.
        indicatorWidth = getWindowManager().getDefaultDisplay().getWidth() / fragments.size();
        //设置横线宽度
        indicatorLine.getLayoutParams().width = indicatorWidth;
        indicatorLine.setBackgroundColor(getResources().getColor(R.color.C1));
        indicatorLine.requestLayout();

        LoginAdapter adapter = new LoginAdapter(getSupportFragmentManager());//设置fragment
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    // viewPager切换监听事件
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The line moves by whole tabs plus the drag scaled down by the page count. Example:
            // tab width 540 on a 1080 px pager, position 0, dragged 540 px: 0 + 540 / 2 = 270,
            // halfway to tab 1. The division is on ints.
            float skipX = position * indicatorWidth + positionOffsetPixels / fragments.size();
            //滑动水平线，持续时间0
            ViewPropertyAnimator.animate(indicatorLine).translationX(skipX).setDuration(0);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Only a settled page change restyles the tabs; scrolling moves just the line.
            updateTabStyle(position);
        }
    };

    /**
     * 设置字体颜色和大小
     *
     * @param position
     */
    public final void updateTabStyle(int position) {
        // Scales the selected tab to 1.2 and the other to 1.0 over 200 ms; both labels keep color
        // C1.
        if (position == 0) {
            verLoginTab.setTextColor(getResources().getColor(R.color.C1));
            normalLoginTab.setTextColor(getResources().getColor(R.color.C1));
            ViewPropertyAnimator.animate(verLoginTab).scaleX(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(verLoginTab).scaleY(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(normalLoginTab).scaleX(1.0f).setDuration(200);
            ViewPropertyAnimator.animate(normalLoginTab).scaleY(1.0f).setDuration(200);
        } else {
            normalLoginTab.setTextColor(getResources().getColor(R.color.C1));
            verLoginTab.setTextColor(getResources().getColor(R.color.C1));
            ViewPropertyAnimator.animate(verLoginTab).scaleX(1f).setDuration(200);
            ViewPropertyAnimator.animate(verLoginTab).scaleY(1f).setDuration(200);
            ViewPropertyAnimator.animate(normalLoginTab).scaleX(1.2f).setDuration(200);
            ViewPropertyAnimator.animate(normalLoginTab).scaleY(1.2f).setDuration(200);

        }
    }

    /**
     * 嵌套fragment
     */
    public class LoginAdapter extends FragmentPagerAdapter {


        /**
         * FragmentPagerAdapter keeps created fragments in the manager; getItem returns the
         * prebuilt instances from the fragments list.
         */
        public LoginAdapter(FragmentManager fm) {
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
