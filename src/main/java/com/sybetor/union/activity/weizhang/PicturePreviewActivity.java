/*
 * Shows one image full screen: Glide loads the address from the "bitmap" extra, and a tap on the
 * image finishes the activity.
 */
package com.sybetor.union.activity.weizhang;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;

/**
 * 全屏查看图片：extra "bitmap" 为图片地址，点击图片或返回键关闭
 */
public class PicturePreviewActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    public void initViews() {
        ImageView preview = findViewById(R.id.iv_preView);
        Glide.with(this).load(getIntent().getStringExtra("bitmap")).into(preview);
        // A tap anywhere on the image closes the screen.
        preview.setOnClickListener(v -> finish());
    }
}
