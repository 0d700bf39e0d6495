/*
 * Ties the TakePhoto library into the activity for the screens that photograph a car, and gives
 * those screens helpers for the photos. getTakePhoto builds the library object once, inside a
 * proxy that asks invoke about permissions before each library call. The lifecycle callbacks all
 * pass through it, so the library's state and results are not lost. A capture started by
 * choosePhoto ends in the TakeResultListener callbacks, which subclasses supply. The other methods
 * are for subclasses to correct rotation, build the upload request and show the outcome.
 * invokeParam carries a call that waits for a permission answer, from invoke until
 * onRequestPermissionsResult.
 */
package com.sybetor.union.activity.toViewAndUploadPic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.bean.UploadCarPic;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.carservice.MessageDialog;
import app.getcar.inject.GetCarPresenter;
import app.getcar.inject.GetCarView;
import app.util.ApiClient;
import app.util.UiUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照上传验车照片的基类（提车、还车）：用 TakePhoto 拍照，上传到订单相册，结果回到 onAlbumUploaded。
 */
public abstract class PhotoBaseActivity extends BaseActivity<GetCarPresenter>
        implements GetCarView, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Starts null and is created on first use, so read it through getTakePhoto and not directly.
     */
    public TakePhoto takePhoto;
    /**
     * Set by invoke when the answer is WAIT, and used again once the system reports the permission
     * result.
     */
    public InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lets the library restore its saved state, such as a pending capture, so a result that
        // arrives after the activity was recreated can still be handled.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Counterpart of the restore in onCreate: the library's pending state is saved along with
        // the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The library picks out its own requests and reports the capture through the
        // TakeResultListener methods; super still gets every result, so subclasses can handle
        // their own requests.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system answer into a permission type; handlePermissionsResult then runs the
        // call kept in invokeParam again when it was granted.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * The proxy calls this before each library method, and the returned type tells it whether the
     * method may run now.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a system permission request is pending, so the call is kept for
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Wraps a TakePhotoImpl that reports to this activity; the same instance is reused, so the
     * state it holds lasts from the capture to its result.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * 拍一张照片（压缩到 2M / 1080 像素，保留原图），结果回到 takeSuccess
     */
    public void choosePhoto() {
        // A new file for each shot, named by the current time in milliseconds, under temp on
        // external storage; the camera writes the photo there.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp folder on first use; the result of mkdirs is not checked.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        TakePhoto helper = getTakePhoto();
        // Limits are 2048 * 1024 = 2,097,152 bytes and 1080 pixels, the raw capture is kept as
        // well, and false turns off the compression progress dialog.
        helper.onEnableCompress(new CompressConfig.Builder().setMaxSize(2048 * 1024).setMaxPixel(1080).enableReserveRaw(true).create(), false);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        helper.setTakePhotoOptions(builder.create());
        // Opens the camera with the file's uri as output; the result comes back through
        // onActivityResult.
        helper.onPickFromCapture(Uri.fromFile(file));
    }

    /**
     * 订单相册上传参数：type "1" 提车、"2" 还车，index 为第几张（服务器在 TypeStatus 里原样返回）
     */
    public UploadCarPic buildUploadParams(String type, int index, String base64, String orderId, String source) {
        // Needs a default user stored on the device, because its id and token go into the request.
        UserInfo user = new GreenDaoUtils(this).queryOfDefult();
        ImageUploadBean pic = new ImageUploadBean();
        pic.setType(type);
        pic.setTypeStatus(String.valueOf(index));
        pic.setByteArr(base64);
        // The request holds a list of pictures, but this always puts in exactly one.
        List<ImageUploadBean> pics = new ArrayList<>();
        pics.add(pic);
        UploadCarPic uploadCarPic = new UploadCarPic();
        uploadCarPic.setAppId(Constants.APPID);
        uploadCarPic.setUserID(user.getUserId());
        uploadCarPic.setToken(user.getToken());
        uploadCarPic.setSource(source);
        uploadCarPic.setOrderID(orderId);
        // Nonce and timestamp are taken when the request is built, so each call gives a new pair.
        uploadCarPic.setNonce(ApiClient.generateNonce());
        uploadCarPic.setTimestamp(ApiClient.currentTimestamp());
        uploadCarPic.setOrderAlbumsPicDetail(pics);
        return uploadCarPic;
    }

    /**
     * 读取照片的旋转角度（EXIF），读不到时为 0
     */
    public int readPictureDegree(String path) {
        try {
            // A missing tag reads as ORIENTATION_NORMAL, and that value and the flipped or
            // transposed ones all fall through to 0; for example, ORIENTATION_ROTATE_90 returns
            // 90.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            // A file that cannot be read is logged and treated as not rotated.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 按角度旋转图片；没有图片（解码失败）时原样返回
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // For degree 0 the same object comes back, so callers must not assume they get a new
        // bitmap.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // postRotate turns clockwise; at 90 a 4000x3000 bitmap comes back as 3000x4000.
        matrix.postRotate(degree);
        // true turns on filtering to smooth the resampled pixels; the source bitmap is left
        // unchanged.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 上传成功后让照片铺满格子
     */
    public void prepareImageView(ImageView imageView) {
        // The view must already have layout params, which it gets from its parent layout, or this
        // throws on null.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(params);
        // CENTER_CROP fills the cell and cuts off the overflow, so the bitmap no longer decides
        // the size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 上传失败提示（单按钮）
     */
    public void showConfirm(String sure) {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title), "照片上传失败，请重新拍摄", null, sure);
        // The single middle button does nothing but close the dialog.
        dialog.setOnMiddlePopClickListener(id -> dialog.dismissDialog());
    }

    @Override
    public void showLoading() {
        // Uses the base activity's own loading indicator.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
    }

    // Hooks some subclasses override; nothing in this class calls them.
    public void initData() {
    }

    public void loadData() {
    }

    public void onStatusText(String status) {
    }

    public void onDestroyCleanup() {
    }

    public void onLoadFinished() {
    }
}
