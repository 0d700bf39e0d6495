/*
 * Wraps the TakePhoto library: the activity forwards its create, save-state and activity-result
 * events to the helper. The helper runs the camera or gallery flow and reports through
 * takeSuccess, takeFail or takeCancel. A successful photo is Base64-encoded, from its compressed
 * file when there is one. It is then either returned to the caller or wrapped in an upload bean
 * and sent through ImageUploader, and the screen closes after that.
 */
package com.sybetor.union.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.sybetor.union.R;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.fragment.slidefragment.PersonInfoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.ApiClient;
import app.util.ImageEncoder;
import app.util.ImageUploader;
import app.util.ToastUtil;

/**
 * Takes a photo with the camera or picks one from the gallery. Extra "switchComming" 1: the
 * photo is the user's avatar, uploaded here (type "4"); 2 and 3: it goes back to the caller with
 * result code 999 and extras "BASE64IMAGE" (JPEG, Base64) and "Picurl" (its file path).
 */
public class TakePhotoActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener {
    /**
     * Created in onCreate and used by every click and lifecycle forward, so it must exist before
     * initViews runs.
     */
    public TakePhoto takePhoto;
    /**
     * Read once in initViews; 0 when the extra is missing, which takes the return-to-caller path.
     */
    public int switchComming;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is built and given the saved bundle before super.onCreate, so it already
        // exists if the base class calls initViews during onCreate.
        takePhoto = new TakePhotoImpl(this, this);
        takePhoto.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        switchComming = getIntent().getIntExtra("switchComming", 0);
        // Compression is capped at 200 * 1024 = 204800 bytes and a 1024-pixel limit; takeSuccess
        // prefers the compressed file when one was produced.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(1024).create(), false);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take_photo:
                // Each capture goes to a new file named by the current milliseconds under temp on
                // external storage, and the folder is created on first use.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                takePhoto.onPickFromCapture(Uri.fromFile(file));
                break;
            case R.id.btn_pick_photo:
                takePhoto.onPickFromGallery();
                break;
            // The cancel button, or any other clicked view, closes the screen without setting a
            // result.
            default:
                finish();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The helper saves its own state into the same bundle that onCreate later hands back to
        // it.
        takePhoto.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back here and must reach the helper, or takeSuccess is
        // never called.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Falls back to the original file when compression left the path null or empty.
        String path = TextUtils.isEmpty(result.getImage().getCompressPath())
                ? result.getImage().getOriginalPath() : result.getImage().getCompressPath();
        String base64 = ImageEncoder.encodeFile(path);
        // Any value other than 1, such as 2, 3 or the missing-extra 0, returns the photo instead
        // of uploading it.
        if (switchComming != 1) {
            Intent data = new Intent();
            data.putExtra("BASE64IMAGE", base64);
            data.putExtra("Picurl", path);
            // Callers match result code 999 and read the Base64 text and the file path from the
            // intent.
            setResult(999, data);
            finish();
            return;
        }
        List<ImageUploadBean> list = new ArrayList<>();
        ImageUploadBean bean = new ImageUploadBean();
        // Type "4" marks the upload as the avatar image.
        bean.setType("4");
        bean.setByteArr(base64);
        list.add(bean);
        new ImageUploader(this).uploadImages(list, new ImageUploader.UploadCallback() {
            @Override
            public void onUploaded(String response) {
                // A null response skips the avatar update and the cache clear, but the screen
                // still closes.
                if (null != response) {
                    // The handler gets PersonInfoFragment's static headImage view; the cache is
                    // cleared only after a non-null response.
                    ImageUploader.handleUploadResponse(response, PersonInfoFragment.headImage, TakePhotoActivity.this, "");
                    ApiClient.clearCache();
                }
                finish();
            }
        }, true);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Only a toast is shown; the screen stays open for another try.
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeCancel() {
    }
}
