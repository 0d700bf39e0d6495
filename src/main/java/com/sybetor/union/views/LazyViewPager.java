/*
 * Shows one adapter page at a time inside a FrameLayout, with currentItem and currentPage as the
 * state every method shares. setAdapter clears that state and asks for a layout, and onMeasure
 * then builds the first page. After that, setCurrentItem and flings call showPage, which destroys
 * the old page before it instantiates the new one, all inside one startUpdate/finishUpdate pair.
 * The listener hears about a page only after the page is built.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A pager that builds only the page on show: the page left is destroyed before the next is
 * made, so pages that share state (the violation tabs share one list and one page counter) never
 * load at the same time. A horizontal fling turns the page.
 */
public class LazyViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int currentItem;
    /**
     * The object instantiateItem returned for currentItem. Null means no page is built yet, and
     * the methods check it to choose between building now and waiting for layout.
     */
    public Object currentPage;
    public OnPageChangeListener pageChangeListener;

    public final GestureDetector swipeDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Only flings that are more horizontal than vertical turn the page. A leftward fling
            // has negative velocity and goes to the next page. A target outside the adapter's
            // range is dropped by setCurrentItem, so flinging past either end does nothing.
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                return false;
            }
            setCurrentItem(velocityX < 0 ? currentItem + 1 : currentItem - 1);
            return true;
        }
    });

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The first page is built at the next layout, so an adapter replaced before then builds
     * nothing.
     */
    public void setAdapter(PagerAdapter adapter) {
        // The old adapter removes its own page, bracketed by startUpdate and finishUpdate as
        // PagerAdapter expects.
        if (this.adapter != null && currentPage != null) {
            this.adapter.startUpdate(this);
            this.adapter.destroyItem(this, currentItem, currentPage);
            this.adapter.finishUpdate(this);
        }
        this.adapter = adapter;
        currentPage = null;
        currentItem = 0;
        requestLayout();
    }

    public void setCurrentItem(int item) {
        // The same-item check applies only once a page exists. Before the first build, any valid
        // index is accepted and just recorded.
        if (adapter == null || item < 0 || item >= adapter.getCount() || (currentPage != null && item == currentItem)) {
            return;
        }
        // Without a page, only the index is stored and onMeasure builds it. So setAdapter followed
        // by setCurrentItem(2) before layout builds page 2 alone, never page 0.
        if (currentPage == null) {
            currentItem = item;
            requestLayout();
        } else {
            showPage(item);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public final void showPage(int item) {
        adapter.startUpdate(this);
        if (currentPage != null) {
            // Destroying first means two pages never exist at the same time.
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        adapter.setPrimaryItem(this, item, currentPage);
        adapter.finishUpdate(this);
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(item, 0f, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero-page adapter leaves currentPage null, so every measure checks again. The page is
        // built before super.onMeasure so the new child is measured in the same pass.
        if (adapter != null && currentPage == null && adapter.getCount() > 0) {
            showPage(currentItem);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, so a fling counts even over a page
        // that consumes touches. Its return value is ignored, so the children still get every
        // event.
        swipeDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Told where the shown page is; a page turn lands at once, so the offset is always 0.
     */
    public static class OnPageChangeListener {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    }
}
