/*
 * A WebView that reports each scroll change to one optional ScrollListener, after WebView's own
 * handling. setOnCustomScroolChangeListener replaces any earlier listener, and passing null turns
 * reporting off.
 */
package com.sybetor.union.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgreeWebView extends WebView
{

    public AgreeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AgreeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AgreeWebView(Context context) {
        super(context);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The new and previous horizontal and vertical scroll offsets are passed through
        // unchanged.
        if(scrollListener != null){
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnCustomScroolChangeListener(ScrollListener scrollListener){
        this.scrollListener = scrollListener;
    }

    public ScrollListener scrollListener;
    public interface ScrollListener{
        void onScroll(int l, int t, int oldl, int oldt);
    }

}
