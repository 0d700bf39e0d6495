/*
 * Sets up the Universal Image Loader singleton and shows images in ImageView widgets with display
 * options picked by a type code. The constructor both configures the library and stores its
 * instance in a static field, so a helper must be constructed before displayImage is called.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sybetor.union.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderHelper {
    /**
     * Static, so it is set by the most recent constructor call and shared by all helpers.
     */
    public static ImageLoader imageLoader;

    public ImageLoaderHelper(Context context) {

        // Keeps one decoded size per image URI in memory, names disk cache files by the MD5 of the
        // URI, runs loader threads below normal priority, and serves the most recent request
        // first.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration
                .Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();

        ImageLoader.getInstance().init(configuration);
        imageLoader = ImageLoader.getInstance();
    }

    public void displayImage(String uri, ImageView imageView,String type) {
        imageLoader.displayImage(uri, imageView, buildDisplayOptions(type));
    }

    /**
     * Type "1" uses the heading drawable and "2" the no-picture image for empty or failed URIs;
     * any other type sets neither, so only the loading image is shown.
     */
    public static DisplayImageOptions buildDisplayOptions(String type) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        if("1".equals(type)){
            builder.showImageForEmptyUri(R.drawable.cela_heading);
            builder.showImageOnFail(R.drawable.cela_heading);
        }else
        if("2".equals(type)){
            builder.showImageForEmptyUri(R.mipmap.no_pic);
            builder.showImageOnFail(R.mipmap.no_pic);
        }
        builder.showImageOnLoading(R.mipmap.loading);
        builder.resetViewBeforeLoading(true);
        builder.cacheOnDisk(true);
        builder.cacheInMemory(true);
        builder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
        // RGB_565 uses two bytes per pixel instead of four, halving memory per bitmap at the cost
        // of transparency.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        return builder.build();
    }

}
