/*
 * Singleton that takes a photo, picks one from the gallery or crops one, and reports a file path
 * to a PhotoResultListener. Between launching an intent and handleActivityResult, the only state
 * is cameraPath and cropPath on the shared instance. Camera and crop write to new timestamped
 * files under ImageFileUtil.getImageDir, and a gallery pick is turned into a path with uriToPath.
 * Starting a second camera or crop before the first result arrives overwrites the stored path.
 */
package app.photo;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

import app.base.core.util.webview.ImageFileUtil;

/**
 * Takes a photo, picks one from the gallery or crops one, and hands the result's file path to a
 * listener from onActivityResult.
 */
public class PhotoPicker {

    /**
     * handleActivityResult claims all three codes, so no other request in the same activity or
     * fragment may use them.
     */
    public static final int REQUEST_CAMERA = 2001;
    public static final int REQUEST_GALLERY = 2002;
    public static final int REQUEST_CROP = 2003;

    public static PhotoPicker instance;

    /**
     * Written when the camera intent is built and read when REQUEST_CAMERA returns; the camera
     * result's intent is not consulted.
     */
    public String cameraPath;
    /**
     * Either the crop output file or, when cropping could not start, the source picture's own
     * path.
     */
    public String cropPath;

    /**
     * Taken, picked and cropped pictures all reach onResultPath unless overridden.
     */
    public interface PhotoResultListener {
        /**
         * Does nothing by default, so a listener that overrides nothing receives no paths.
         */
        default void onResultPath(String path) {
        }

        default void onPhotoTaken(String path) {
            onResultPath(path);
        }

        default void onPhotoPicked(String path) {
            onResultPath(path);
        }

        default void onPhotoCropped(String path) {
            onResultPath(path);
        }

        default void onResultError(String message) {
        }

        default void onResultCancel(String message) {
        }
    }

    /**
     * Created lazily under the class lock, so every caller shares the stored paths.
     */
    public static synchronized PhotoPicker getInstance() {
        if (instance == null) {
            instance = new PhotoPicker();
        }
        return instance;
    }

    public Intent cameraIntent() {
        // The "photo_" prefix plus milliseconds gives a new name each time; the folder is created
        // because the camera will not create it.
        File file = new File(ImageFileUtil.getImageDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        // Recorded before the intent is returned, so it is already set when the result comes back.
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageFileUtil.fileUri(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public Intent galleryIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }

    public void openCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    /**
     * The fragment overload sends the result to the fragment's onActivityResult, not the
     * activity's.
     */
    public void openCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), REQUEST_CAMERA);
    }

    public void openGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    public void openGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), REQUEST_GALLERY);
    }

    /**
     * Square crop through the system cropper; where it can't run the picture is used as it is.
     */
    public void cropImage(Fragment fragment, String path) {
        // The crop output gets its own "crop_" file, so the source picture is kept.
        File out = new File(ImageFileUtil.getImageDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        cropPath = out.getAbsolutePath();
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // fileUri throws for a path outside the provider's shared folders, and the catch below
            // handles that case.
            intent.setDataAndType(ImageFileUtil.fileUri(new File(path)), "image/*");
            intent.putExtra("crop", "true");
            // A 1:1 aspect ratio with a 300 x 300 output gives a square picture 300 pixels wide.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageFileUtil.fileUri(out));
            // The cropper needs read access to the source and write access to the output URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Throws ActivityNotFoundException, a RuntimeException, when no app handles the crop
            // action.
            fragment.startActivityForResult(intent, REQUEST_CROP);
        } catch (RuntimeException e) {
            // No cropper, or a picture outside the shared folder.
            cropPath = path;
            // Sends a fake OK result with null data straight to the fragment's own
            // onActivityResult; if the fragment passes it on to handleActivityResult,
            // onPhotoCropped receives the original picture's path.
            fragment.onActivityResult(REQUEST_CROP, Activity.RESULT_OK, null);
        }
    }

    /**
     * Results of other requests are left alone.
     */
    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, PhotoResultListener listener) {
        // Other request codes return without calling the listener, so the method can be called for
        // every result.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY && requestCode != REQUEST_CROP) {
            return;
        }
        // Any result other than RESULT_OK, including a plain cancel, goes to onResultCancel with
        // the text "cancelled".
        if (resultCode != Activity.RESULT_OK) {
            listener.onResultCancel("cancelled");
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // The camera path is reported even when the result carries no data.
            listener.onPhotoTaken(cameraPath);
        } else if (requestCode == REQUEST_CROP) {
            listener.onPhotoCropped(cropPath);
        } else {
            // A missing intent, a missing URI, or a URI with no matching MediaStore row all end up
            // as null and are reported as "no picture".
            String path = data == null || data.getData() == null ? null : ImageFileUtil.uriToPath(activity, data.getData());
            if (path == null) {
                listener.onResultError("no picture");
            } else {
                listener.onPhotoPicked(path);
            }
        }
    }
}
