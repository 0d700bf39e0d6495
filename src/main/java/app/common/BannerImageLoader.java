package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;

public class BannerImageLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Loads path into imageView through Glide, scoped to the given context.
        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
