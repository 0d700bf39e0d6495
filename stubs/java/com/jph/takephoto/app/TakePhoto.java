// Stand-in for TakePhoto's TakePhoto interface (com.jph.takephoto.app): takes a picture with the camera or picks
// one from the gallery and hands it to a TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

/**
 * Only single-picture capture and gallery pick are declared here; the library's interface also has
 * multiple-pick and crop calls.
 */
public interface TakePhoto {
    /** Takes a picture with the camera into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Picks a picture from the gallery. */
    void onPickFromGallery();

    /** Compresses each picture taken from now on (the progress dialog flag is not used here). */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** To be called from the host's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
