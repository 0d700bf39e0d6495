package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import d.d.a.g_2;

public class BannerImageLoader extends ImageLoader{
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Loads path into imageView through g_2, scoped to the given context.
        g_2.b(context)
                .a(path)
                .a(imageView);
    }
}
