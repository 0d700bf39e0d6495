/*
 * Thin chainable wrapper over Glide. with() holds a RequestManager, load() wraps the request
 * builder in an ImageRequest, and each option swaps the stored builder for the one Glide returns
 * and returns the same ImageRequest. Nothing loads until into() is called.
 */
package app.image.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Short form of Glide: ImageLoader2.with(ctx).load(url).into(imageView).
 */
public class ImageLoader2 {

    public RequestManager manager;

    public ImageLoader2(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader2 with(Context context) {
        // Glide.with ties the requests to the given context's lifecycle, so an activity context
        // stops loads when that activity is destroyed.
        return new ImageLoader2(Glide.with(context));
    }

    public ImageRequest load(String url) {
        return new ImageRequest(manager.load(url));
    }

    public static class ImageRequest {
        public DrawableRequestBuilder<String> builder;

        public ImageRequest(DrawableRequestBuilder<String> builder) {
            this.builder = builder;
        }

        /**
         * Keeps both the original and the resized picture on disk.
         */
        public ImageRequest applyDefaults() {
            // The builder Glide returns is stored back, so later options and into() act on the
            // configured request.
            builder = builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            return this;
        }

        public ImageRequest placeholder(int resId) {
            builder = builder.placeholder(resId);
            return this;
        }

        public void into(ImageView view) {
            // Starts the load; the ImageRequest can be discarded afterwards.
            builder.into(view);
        }
    }
}
