// Stand-in for PictureViewer's ImagePagerActivity: a full-screen pager over the given image urls (loaded
// with Glide), opened at the given page, with an "n/total" label when asked. Must be declared in the
// app's manifest.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagePagerActivity extends Activity {

    private static final String EXTRA_URLS = "pictureviewer.urls";
    private static final String EXTRA_POSITION = "pictureviewer.position";
    private static final String EXTRA_SHOW_NUMBER = "pictureviewer.showNumber";
    private static final String EXTRA_PLACEHOLDER = "pictureviewer.placeHolder";

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, config.list);
        intent.putExtra(EXTRA_POSITION, config.position);
        intent.putExtra(EXTRA_SHOW_NUMBER, config.showNumber);
        intent.putExtra(EXTRA_PLACEHOLDER, config.placeHolder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        final int placeHolder = getIntent().getIntExtra(EXTRA_PLACEHOLDER, 0);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager);
        final TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        number.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        number.setPadding(pad, pad, pad, pad);
        number.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_NUMBER, false) ? View.VISIBLE : View.GONE);
        root.addView(number, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                if (placeHolder != 0) {
                    Glide.with(ImagePagerActivity.this).load(urls.get(position)).placeholder(placeHolder).into(image);
                } else {
                    Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(image);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + urls.size());
            }
        });
        int start = getIntent().getIntExtra(EXTRA_POSITION, 0);
        pager.setCurrentItem(start);
        number.setText((start + 1) + "/" + urls.size());
    }
}
