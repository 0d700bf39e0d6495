// Stand-in for MobTools' BitmapProcessor (com.mob.tools.gui): the in-memory cache of images fetched by URL.
package com.mob.tools.gui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

public class BitmapProcessor {
    private static final HashMap<String, Bitmap> cache = new HashMap<>();

    public static synchronized Bitmap getBitmapFromCache(String url) {
        return cache.get(url);
    }

    /** Fetches and decodes the image at url (blocking), keeping it in the cache; null when it can't be had. */
    static Bitmap load(String url) {
        Bitmap bmp = getBitmapFromCache(url);
        if (bmp != null && !bmp.isRecycled()) return bmp;
        try (InputStream in = new URL(url).openStream()) {
            bmp = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bmp != null) {
            synchronized (BitmapProcessor.class) {
                cache.put(url, bmp);
            }
        }
        return bmp;
    }
}
