/*
 * Connects the TakePhoto library to a fragment. getTakePhoto lazily builds a TakePhotoImpl wrapped
 * by TakePhotoInvocationHandler, so permission-checked calls pass through invoke. Lifecycle events
 * (onCreate, onSaveInstanceState, onActivityResult) are forwarded to that instance. A permission
 * check that returns WAIT saves its InvokeParam, and onRequestPermissionsResult hands it back to
 * PermissionManager. takePhotoFromCamera applies the compression and own-gallery settings, then
 * starts a capture into a timestamped file. Only the fail and cancel result callbacks are handled
 * here.
 */
package com.sybetor.union.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import app.util.ApiClient;
import app.util.ToastUtil;

import java.io.File;

/**
 * 拍照
 * <p>
 * 1、类A中要使用TakePhoto，需要持有该类对象 TakePhoto mTakePhoto;
 * 2、取得TakePhoto实例，mTakePhoto = getTakePhoto()
 * <p>
 * 3、在类A中进行具体类别的操作，如拍照、读取文件等
 */
public abstract class PhotoBaseFragment extends Fragment implements TakePhoto.TakeResultListener, InvokeListener, View.OnClickListener {
    public FragmentActivity activity;
    public TakePhoto takePhotoHelper;
    public static final String takePhotoFragmentName = TakePhotoFragment.class.getName();
    public InvokeParam invokeParam;

    /**
     * Reads takePhotoHelper directly, so it must run after onCreate has created the helper through
     * getTakePhoto.
     */
    public void takePhotoFromCamera() {
        // A time of 1234 ms gives <external storage>/temp/1234.jpg, so each capture gets a new
        // file.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        //如果路径不存在
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //压缩配置
        configureCompress(takePhotoHelper);
        //设置配置，是否使用自带图库
        configureOptions(takePhotoHelper);
        takePhotoHelper.onPickFromCapture(imageUri);
    }

    public ViewGroup.LayoutParams adjustLayoutSize(View containerLayout) {
        ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
        // Width is the screen width and height is half of it, so a 1080 px screen gives 1080 by
        // 540. The view's own params object is changed in place and must already exist, otherwise
        // this throws.
        params.width = ApiClient.getScreenWidth();
        params.height = ApiClient.getScreenWidth() / 2;
        return params;
    }

    /**
     * 配置options，使用自带图库
     *
     * @param takePhoto helper
     */
    public final void configureOptions(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 初始化TakePhoto，拍照、读取文件
     *
     * @return 实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhotoHelper == null) {
            // Created once and reused, so lifecycle forwarding and capture all share one instance
            // with its saved state.
            takePhotoHelper = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhotoHelper;
    }

    /**
     * 压缩图片，设置大小，像素，保存原图
     *
     * @param takePhoto photo
     */
    public final void configureCompress(TakePhoto takePhoto) {
        CompressConfig compressConfig;
        // 2048 * 1024 = 2097152, the size limit handed to the compressor.
        int maxSize = 2048 * 1024;
        int width = 1080;
        int height = 1080;
        // The pixel limit is the larger of width and height, here 1080. enableReserveRaw keeps the
        // uncompressed original.
        compressConfig = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width >= height ? width : height).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(compressConfig, false);
    }

    /**
     * 处理多个权限的方法
     *
     * @param invokeParam param
     * @return permission type
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is kept, so onRequestPermissionsResult can resume that pending call
        // once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result goes to TakePhoto first; it resolves the photo from requestCode and
        // data.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity().getSupportFragmentManager();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super and before any capture, so the helper can restore state saved in
        // onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        new ApiClient(activity);
        return getContentView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam so a call that was waiting on permission can continue or
        // fail.
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failures are only shown as a toast with the library's message.
        ToastUtil.showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    public abstract View getContentView();

}
