/*
 * Adapter that shows each picture of a branch album as one full-width row, loading its URL into
 * the row's image view.
 */
package com.sybetor.union.activity.toViewAndUploadPic;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.R;
import com.sybetor.union.bean.ViewBean;

import app.util.ImageLoaderHelper;
import app.util.UiUtil;

public class ToViewAdapter extends BaseQuickAdapter<ViewBean.DataBean, BaseViewHolder> {

    public Activity activity;

    public ToViewAdapter(Activity activity) {
        super(R.layout.item_to_view);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewBean.DataBean item) {

        ImageView iv_showLive = helper.getView(R.id.iv_showLive);
        ViewGroup.LayoutParams layoutParams = iv_showLive.getLayoutParams();
        // Each picture fills the screen width at a 2:1 ratio, so on a 1080-pixel-wide screen it
        // becomes 1080 by 540.
        int screenWidth = UiUtil.getScreenWidth(activity);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth/2;
        iv_showLive.setLayoutParams(layoutParams);
        ImageLoaderHelper imageLoaderHelper = new ImageLoaderHelper(activity);
        imageLoaderHelper.displayImage(item.getPicurl(), iv_showLive, "2");
    }
}
