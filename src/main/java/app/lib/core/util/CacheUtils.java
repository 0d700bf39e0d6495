/*
 * Adds up and empties the app's internal and external cache folders by walking them recursively. A
 * missing folder counts as size zero and is skipped when clearing, so devices without external
 * storage still work.
 */
package app.lib.core.util;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir may return null; folderSize turns that into 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Thresholds use 1024: 800 bytes gives "800B", 1536 gives "1.50KB", and 3 * 1024 * 1024
        // gives "3.00MB"; String.format follows the default locale, so the decimal mark may be a
        // comma.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format("%.2fKB", size / 1024.0);
        }
        return String.format("%.2fMB", size / (1024.0 * 1024.0));
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static long folderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        // A plain file adds its own length, which is where the recursion stops.
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error or for an unreadable folder, which is counted as
        // empty.
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A folder is emptied before it is deleted, because File.delete fails on a non-empty
            // directory; the top folder passed in is never deleted itself.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }
}
