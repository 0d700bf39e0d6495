// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto.app). Camera and gallery are the device's: the
// picture is asked for with ACTION_IMAGE_CAPTURE / ACTION_PICK, and what comes back (optionally compressed)
// goes to the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

public class TakePhotoImpl implements TakePhoto {
    static final int REQUEST_CAPTURE = 0x3101;
    static final int REQUEST_PICK = 0x3102;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri captureUri;
    private CompressConfig compressConfig;
    private TakePhotoOptions options;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(TContextWrap.of(activity), listener);
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this(TContextWrap.of(fragment), listener);
    }

    private TakePhotoImpl(TContextWrap contextWrap, TakeResultListener listener) {
        this.contextWrap = contextWrap;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        captureUri = outPutUri;
        // As the library: a file Uri goes to the camera through the app's FileProvider ("<package>.fileprovider").
        Activity activity = contextWrap.getActivity();
        Uri shared = "file".equals(outPutUri.getScheme()) ? FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".fileprovider", new java.io.File(outPutUri.getPath())) : outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, shared)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        contextWrap.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        contextWrap.startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // Only the config is kept: showCompressDialog is ignored, so no progress dialog appears,
        // whereas the library shows one while compressing when it is true.
        compressConfig = config;
    }

    /** Kept; the gallery is always the system's picker here. */
    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) captureUri = savedInstanceState.getParcelable("takePhoto.captureUri");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takePhoto.captureUri", captureUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = requestCode == REQUEST_CAPTURE ? captureUri : data == null ? null : data.getData();
        TImage image = new TImage(pathOf(uri));
        TResult result = TResult.of(image);
        if (image.getOriginalPath() == null) {
            listener.takeFail(result, "No picture was returned");
        } else if (compressConfig != null && !compress(image)) {
            listener.takeFail(result, "The picture could not be compressed");
        } else {
            listener.takeSuccess(result);
        }
    }

    private String pathOf(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor c = contextWrap.getActivity().getContentResolver().query(uri, column, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Scales the picture down by powers of two until its longer side fits maxPixel, then lowers the JPEG quality
     * until it fits maxSize bytes. With reserveRaw the result goes beside the original, else over it.
     */
    private boolean compress(TImage image) {
        String path = image.getOriginalPath();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int longer = Math.max(opts.outWidth, opts.outHeight);
        if (longer <= 0) return false;
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 1;
        while (longer / opts.inSampleSize > compressConfig.getMaxPixel()) opts.inSampleSize *= 2;
        Bitmap bmp = BitmapFactory.decodeFile(path, opts);
        if (bmp == null) return false;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        do {
            bytes.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        String out = compressConfig.isEnableReserveRaw() ? path.replaceFirst("(\\.[^./]*)?$", "_compressed.jpg") : path;
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        } catch (java.io.IOException e) {
            return false;
        }
        image.setCompressPath(out);
        return true;
    }
}
