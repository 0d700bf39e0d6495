/*
 * Shows each photo path as a grid cell with an image and a delete control, and reports taps on
 * either one to the adapter's child-click listener.
 */
package com.sybetor.union.redcar.delayedtask;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybetor.union.BaseApp;
import com.sybetor.union.R;

public class DelayedTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DelayedTaskAdapter() {
        super(R.layout.item_delayed_task);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        // Both child views are registered so taps reach onItemChildClick with the cell's position.
        holder.addOnClickListener(R.id.iv_image);
        holder.addOnClickListener(R.id.iv_delete);
        ImageView imageView = holder.getView(R.id.iv_image);
        // Glide loads the path using the application context, not the activity context.
        com.bumptech.glide.Glide.with(BaseApp.getAppContext()).load(item).into(imageView);
    }



}
