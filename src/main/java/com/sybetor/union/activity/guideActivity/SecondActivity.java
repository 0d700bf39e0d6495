/*
 * Shows a swipeable guide of four full-size background images in a ViewPager; tapping the last
 * page sends the intent that started this screen on to MainActivity and closes the guide. initData
 * builds one ImageView per drawable id and hands the list to ImagePagerAdapter, so it relies on
 * viewPager having been set by initViews. If viewPager is still null, setAdapter throws and the
 * catch block only prints the stack trace, leaving an empty screen.
 */
package com.sybetor.union.activity.guideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 引导界面
 */

public class SecondActivity extends BaseActivity {
    //图片
    public int[] imageIds = new int[]{R.drawable.yindao1,
            R.drawable.yindao2,
            R.drawable.yindao3,
            R.drawable.yindao4};
    /**
     * One ImageView per entry of imageIds, in the same order, so page i shows imageIds[i]; the
     * adapter keeps a reference to this same list rather than its own.
     */
    public List<ImageView> imageViews = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.secondlayout;
    }

    @Override
    public void initData() {
        for (int i = 0; i < imageIds.length; i++) {
            ImageView iv = new ImageView(this);
            // The image is set as the view background, so it stretches to fill the page instead of
            // being scaled like a source image.
            iv.setBackgroundResource(imageIds[i]);
            imageViews.add(iv);
        }
        try {
            ImagePagerAdapter adapter = new ImagePagerAdapter(imageViews);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Every callback is empty, so page changes trigger nothing; only the click listener
            // set in instantiateItem reacts to the user.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int arg0) {

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageSelected(int arg0) {
                }
            });

            // Opens the guide on the first image.
            viewPager.setCurrentItem(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        viewPager = (ViewPager) findViewById(R.id.second_vp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //ViewPager适配器
    public class ImagePagerAdapter extends PagerAdapter {
        public List<ImageView> images;

        public ImagePagerAdapter(List<ImageView> images) {
            this.images = images;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes images.get(position) rather than the passed object; both are the same view
            // because instantiateItem returns exactly that ImageView.
            container.removeView(images.get(position));
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The listener is reattached each time a page is created and captures that page's
            // position; only the last index navigates. With four images, only position 3 does
            // anything when tapped.
            images.get(position).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击最后一页跳转到主界面
                    if (position == images.size() - 1) {
                        // Reuses the launching intent, so its extras, such as the key_location put
                        // there by the splash screen, reach MainActivity unchanged.
                        Intent intent = getIntent();
                        intent.setClass(SecondActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
            container.addView(images.get(position));
            return images.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity comparison is enough because each page object returned by instantiateItem
            // is the ImageView itself.
            boolean is = (arg1 == arg0);
            return is;
        }
    }

}
