// Stand-in for MobTools' AsyncImageView (com.mob.tools.gui): an ImageView that shows the image at a URL,
// fetched off the main thread.
package com.mob.tools.gui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    private String url;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows defaultImage (nothing when 0) until the image at url has arrived. */
    public void execute(final String url, int defaultImage) {
        this.url = url;
        if (defaultImage != 0) {
            setImageResource(defaultImage);
        } else {
            setImageDrawable(null);
        }
        if (url == null || url.isEmpty()) return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bmp = BitmapProcessor.load(url);
                if (bmp == null) return;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(AsyncImageView.this.url)) setImageBitmap(bmp);
                    }
                });
            }
        }).start();
    }
}
