/*
 * Pages a list of prebuilt views through a ViewPager. instantiateItem attaches the view at a
 * position and returns it as the page key, and destroyItem detaches the same view. The views field
 * must be set before the pager first asks for the count.
 */
package com.sybetor.union.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class viewpageAdapter extends PagerAdapter {

    /**
     * Must be non-null before getCount runs. The same view objects are reattached on every
     * instantiate, so each one can have only one parent at a time.
     */
    public List<View> views;

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object object) {
        viewgroup.removeView(views.get(i));
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i) {
        viewgroup.addView(views.get(i));
        return views.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so
        // edits to views show up.
        return POSITION_NONE;
    }
}
