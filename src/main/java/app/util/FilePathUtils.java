/*
 * Turns a content or file Uri into a filesystem path string, mostly by reading the "_data" column
 * through a ContentResolver query. getPath branches on API level. From KITKAT on, getDocumentPath
 * handles documents-provider URIs from the media and downloads providers, plain content URIs and
 * file URIs. Earlier releases query the Uri directly. Each path lookup funnels into getDataColumn.
 * The result is null when nothing matches, the query throws, or the authority or scheme is not
 * recognised.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * @Description: 获取文件的实际绝对路径
 */
public class FilePathUtils {

    public static String getPath(final Context context, final Uri uri) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? getDocumentPath(context, uri) : getLegacyPath(context, uri);
    }

    /**
     * 高于返回KITKAT(API 19) 的统一获取
     **/
    @SuppressLint("NewApi")
    public static String getDocumentPath(final Context context, final Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // The document id is expected as type:id. For example "image:42" gives type
                // "image" and row id "42", which becomes the selection argument.
                final String[] split = docId.split(":");
                final String id = split[1];
                // The images _ID constant serves all three tables because it is the shared
                // BaseColumns "_id" column name.
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = new String[]{id};
                // The document type selects the table; any type other than video or audio is
                // looked up in the images table.
                Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                path = getDataColumn(context, mediaUri, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // Long.valueOf throws NumberFormatException for a non-numeric download id; the path
                // then stays null.
                try {
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // path stays null for a non-numeric id
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Content URIs that are not documents are queried as they are.
            path = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // File URIs need no query; their path component is returned directly.
            path = uri.getPath();
        }
        return path;
    }

    /**
     * 低于KITKAT(API 19) 的返回
     **/
    public static String getLegacyPath(final Context context, final Uri uri) {
        return getDataColumn(context, uri, null, null);
    }


    /**
     * Asks only for "_data" and reads it from the first row. A null cursor, an empty cursor, or a
     * missing column all leave the result null, because getColumnIndexOrThrow's exception is
     * caught.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};
        String path = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(column_index);
            }
        } catch (Exception e) {
            // path stays null when the query fails
        } finally {
            // Runs on every path, including a thrown query, so the cursor is never left open.
            if (cursor != null)
                cursor.close();
        }
        return path;
    }


    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
