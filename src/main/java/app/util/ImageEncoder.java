/*
 * Turns an image into a Base64 string of its JPEG bytes, either synchronously from a Bitmap or
 * file path, or on a background thread from a file path with an optional loading indicator. The
 * background path hands its result to a callback held in one static field: uploadImage stores the
 * callback and then starts encodeAndUpload, which reads that field only once encoding has
 * finished.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageEncoder {

    /**
     * Used only to create the ApiClient that shows the loading indicator.
     */
    public final Activity activity;

    public ImageEncoder(Activity activity) {
        this.activity = activity;
    }

    public interface EncodedCallback {
        void onEncoded(String content);
    }

    /**
     * Shared by every instance; since the background task reads it at the end, it calls whichever
     * callback was stored last.
     */
    public static EncodedCallback callback;

    public static EncodedCallback getCallback() {
        return callback;
    }

    /**
     * Encoding runs on a background thread and the callback is called on that thread. With an
     * empty or null path, or an undecodable file, the callback is not called.
     */
    public final void encodeAndUpload(final String imageUrl, boolean isShowLoading){
        // The indicator is shown on the calling thread; each exit of the background task, success
        // or failure, dismisses it through the static ApiClient.dismissLoading.
        if (isShowLoading) {
            ApiClient apiClient = new ApiClient(activity);
            apiClient.showLoading();
        }
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                ByteArrayOutputStream baos = null;
                try {
                    Bitmap bitmap=null;
                    if (imageUrl != null && imageUrl.length() > 0) {
                        bitmap = BitmapFactory.decodeFile(imageUrl);
                        if (bitmap == null) {
                            ApiClient.dismissLoading();
                            return;
                        }
                    }
                    baos = new ByteArrayOutputStream();
                    // JPEG at quality 70, higher than the 40 used by the synchronous encoders
                    // below.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    baos.flush();
                    baos.close();
                    // NO_WRAP keeps the Base64 text on one line with no line breaks, so it can go
                    // into a request field as it is.
                    String content = Base64.encodeToString(baos.toByteArray(),
                            Base64.NO_WRAP);
                    ApiClient.dismissLoading();
                    if (getCallback() != null) {
                        getCallback().onEncoded(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ApiClient.dismissLoading();
                } finally {
                    if (baos != null) {
                        try {
                            baos.flush();
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * Returns null for a null bitmap or when compression throws; otherwise the Base64 text of the
     * bitmap as JPEG at quality 40.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        String photoUrl = null;
        if (null == bitmap){
            return null;
        }
        ByteArrayOutputStream baos =null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            baos.flush();
            baos.close();
            photoUrl = Base64.encodeToString(baos.toByteArray(),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (baos!=null){
                try {
                    baos.close();
                    baos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return photoUrl;
    }

    /**
     * Decodes the file at the path and encodes it as encodeBitmap does; returns null when the file
     * cannot be decoded or an exception is caught.
     */
    public static String encodeFile(String path) {
        String photoUrl = null;
        Bitmap bitmap=null;
        ByteArrayOutputStream baos =null;
        try {
            if (path != null && path.length() > 0) {
                bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    return null;
                }
            }
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            baos.flush();
            baos.close();
            photoUrl = Base64.encodeToString(baos.toByteArray(),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            if (baos!=null){
                try {
                    baos.close();
                    baos.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return photoUrl;
    }

    /**
     * The callback must be stored before encodeAndUpload starts so the background task finds it
     * when it finishes.
     */
    public void uploadImage(String imageUrl, boolean isShowLoading, EncodedCallback encodedCallback) {
        callback = encodedCallback;
        encodeAndUpload( imageUrl,isShowLoading);
    }
}
