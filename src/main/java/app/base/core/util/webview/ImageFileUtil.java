/*
 * Builds the gallery-and-camera chooser for a web page's file input and turns its result into a
 * file path. createCameraIntent makes a timestamped file under getImageDir, records its path in
 * the static capturePath, and gives the camera a FileProvider URI for it. When the chooser
 * returns, getPathFromResult uses the picked URI if there is one and otherwise falls back to
 * capturePath. Because capturePath is one shared static field, building a second chooser before
 * the first result arrives replaces the path the first result will report.
 */
package app.base.core.util.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import app.util.UiUtil;

/**
 * Picture files for the web page's file input: where they go, the picker intent and the chosen
 * file's path.
 */
public class ImageFileUtil {

    /**
     * File the camera writes to when the user takes a picture from the chooser.
     */
    public static String capturePath;

    /**
     * Under the external cache folder, which the app's FileProvider shares.
     */
    public static String getImageDir() {
        // The trailing separator lets callers append a file name directly, e.g. ".../images/" +
        // "123.jpg".
        return new File(UiUtil.getAppContext().getExternalCacheDir(), "images").getAbsolutePath() + File.separator;
    }

    public static Uri fileUri(File file) {
        Context ctx = UiUtil.getAppContext();
        // The authority is the package name plus ".fileprovider", so it must match the provider
        // declared for the app; getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", file);
    }

    /**
     * A chooser that picks a picture from the gallery and also offers the camera.
     */
    public static Intent createCameraIntent() {
        File file = new File(getImageDir(), System.currentTimeMillis() + ".jpg");
        // The camera writes into this file, so its folder has to exist before the intent is sent.
        file.getParentFile().mkdirs();
        // Recorded before launching because the camera result may carry no URI, and then this path
        // is the only record of where the picture went.
        capturePath = file.getAbsolutePath();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(file));
        // Without this grant the camera app cannot write through the content URI.
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        // The camera intent is added as an extra entry next to the gallery apps, so the user gets
        // one chooser with both.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        return chooser;
    }

    /**
     * The picked picture's path, or the camera's file when nothing was picked.
     */
    public static String getPathFromResult(Activity activity, Intent cameraIntent, Intent data) {
        // A null result intent and a result without a URI are both treated as "the camera was
        // used".
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return capturePath;
        }
        return uriToPath(activity, uri);
    }

    public static String uriToPath(Context context, Uri uri) {
        // A file URI already holds the path; any other scheme is looked up through the MediaStore
        // DATA column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Returns null when the query finds no row; the finally block closes the cursor on
            // every path, including a thrown exception.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
