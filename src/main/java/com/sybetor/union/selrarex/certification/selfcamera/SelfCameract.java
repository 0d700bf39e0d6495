/*
 * Full-screen capture page that checks camera and storage permissions, shows the camera in a
 * PreviewSurfaceView with a focus overlay, and returns the saved JPEG path to its caller. initView
 * reads the caption extras and then either starts the camera or requests permissions under code
 * 102. A denial either closes the page or shows a dialog that leads to app settings under code
 * 101. Returning from settings with all permissions restarts the camera. onPause releases the
 * camera and onResume reopens it while the field is null. The capture button takes a picture, and
 * pictureCallback writes it to the public Pictures folder before finishing with result code 1.
 */
package com.sybetor.union.selrarex.certification.selfcamera;

import app.mvp.BasePresenter;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;

import app.common.ActivityStack;
import app.camera.CameraView;
import app.di.component.PresenterComponent;
import app.util.UiUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 认证拍照页面
 */
public class SelfCameract extends BaseActivity<BasePresenter> implements CameraView {
    @BindView(R.id.camera_preview)
    public FrameLayout mFrameLayout;
    @BindView(R.id.button_capture)
    public ImageView buttonCapture;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_slide)
    public TextView tvSlide;
    public AlertDialog permissionDialog;
    public Camera camera;
    public String topText;
    public String bottomText;

    /**
     * Returns null when the camera is in use or absent; startCamera checks the result.
     */
    public static Camera openCamera() {
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }

    /**
     * AlertDialog buttons exist only after show(), so they are rewired here. Replacing their
     * listeners keeps the positive button from dismissing the dialog, so the dialog stays until
     * onActivityResult finds the permissions granted.
     */
    public final AlertDialog.OnShowListener onShowListener = new AlertDialog.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            Button positive = getPermissionDialog(SelfCameract.this).getButton(AlertDialog.BUTTON_POSITIVE);
            Button negative = getPermissionDialog(SelfCameract.this).getButton(AlertDialog.BUTTON_NEGATIVE);

            positive.setOnClickListener(v -> {
                Uri packageNameUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageNameUri);
                startActivityForResult(intent, 101);
            });

            negative.setOnClickListener(v -> {
                finish();
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the settings request started from the permission dialog. If the permissions are
        // still missing, nothing happens and the dialog stays open.
        if (101 == requestCode) {
            if (AndPermission.hasPermission(this, permissions)) {
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                }
                startCamera();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so both calls come ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Camera is released on pause and opened again on resume.
        lockCamera();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check avoids opening the camera a second time when startCamera already ran.
        // Without permissions, the grant callbacks start the camera instead.
        if (camera == null && AndPermission.hasPermission(this, permissions)) {
            startCamera();
        }
    }

    public static AlertDialog getPermissionDialog(SelfCameract selfCameract) {
        return selfCameract.permissionDialog;
    }

    /**
     * AndPermission calls this when a rationale is due: agreeing resumes the request, while
     * refusing cancels it and closes the page.
     */
    public final RationaleListener permissionRationale = (requestCode1, rationale) ->
            new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(R.string.message_title)).setMessage("上传照片需要相机和手机存储权限").setPositiveButton(getString(R.string.message_button_agree), (dialog, which) -> {
                dialog.cancel();
                rationale.resume();
            })
                    .setNegativeButton(getString(R.string.message_button_refuse), (dialog, which) -> {
                        dialog.cancel();
                        rationale.cancel();
                        finish();
                    })
                    .show();

    @PermissionNo(102)
    public void onPermissionNo(List<String> deniedPermissions) {
        // When this check is true, the user is sent to app settings through the dialog; otherwise
        // the page closes.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            // Both buttons get null listeners here; onShowListener wires them once the dialog is
            // visible.
            permissionDialog = new AlertDialog.Builder(this).setCancelable(false).setPositiveButton("确定", null).setNegativeButton("取消", null).setTitle(R.string.message_title).setMessage("我们需要的相机或存储权限被拒绝，请到设置中设置").create();
            permissionDialog.setOnShowListener(onShowListener);

            permissionDialog.show();
        } else {
            finish();
        }
    }

    /**
     * 权限允许，拍照
     */
    @PermissionYes(102)
    public void onPermissionYes(List<String> permissions) {
        startCamera();
    }


    /**
     * The same array drives the request under code 102 and every later hasPermission check.
     */
    public final String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Without an intent, both captions stay null.
        if (intent == null) return;

        topText = intent.getStringExtra("key_camera_top");
        bottomText = intent.getStringExtra("key_camera_bottom");
    }

    public final void startCamera() {
        camera = openCamera();
        // A null camera means it could not be opened, so the page closes instead of showing an
        // empty preview.
        if (camera == null) {
            finish();
            return;
        }
        setPictureSize();
        // Clearing first stops a restart from onResume or onActivityResult from stacking a second
        // preview and overlay in the frame.
        mFrameLayout.removeAllViews();
        // Create the preview view and add it to the frame layout.
        final PreviewSurfaceView mPreview = new PreviewSurfaceView(this, camera);
        DrawingView drawingView = new DrawingView(this);
        mPreview.setDrawingView(drawingView);
        mFrameLayout.addView(mPreview);
        // The focus rectangle is drawn in its own view above the preview.
        mFrameLayout.addView(drawingView);

        tvName.setText(topText);
        tvSlide.setText(bottomText);
    }

    public final void setPictureSize() {
        Camera.Parameters parames = camera.getParameters();
        List<Camera.Size> previewSizes = parames.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizes = parames.getSupportedPictureSizes();
        // Starts from element 0 and keeps the widest size among only the first half of the
        // supported list. For widths [4000, 3264, 2592, 1920], it checks indices 0 and 1 and keeps
        // 4000. A one-entry list skips the loop and uses that entry. get(0) needs at least one
        // supported size.
        Camera.Size pictureSize = pictureSizes.get(0);
        for (int i = 0; i < pictureSizes.size() / 2; i++) {
            if (pictureSizes.get(i).width > pictureSize.width) {
                pictureSize = pictureSizes.get(i);
            }
        }


        parames.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parames);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_self_camera;
    }

    @Override
    public void initView() {
        // Extras are read first so that startCamera can set the captions. callback(this) routes
        // results to the @PermissionYes(102) and @PermissionNo(102) methods.
        readIntentExtras();
        if (AndPermission.hasPermission(this, permissions)) {
            startCamera();
        } else {
            Request request = AndPermission.with(this);
            request.requestCode(102);
            request.permission(permissions);
            request.rationale(permissionRationale);
            request.callback(this);
            request.start();
        }
    }

    @Override
    public void injectComponent(PresenterComponent appComponent) {

    }

    /**
     * Nulling the field after release lets onResume know to reopen. Both camera helpers skip work
     * when no camera is held, so repeated pauses do nothing further.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release(); // release the camera for other applications
            camera = null;
        }
    }

    public final void lockCamera() {
        if (camera != null) {
            camera.lock(); // re-lock the camera to prevent other processes from accessing it
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 拍照
     */
    @OnClick(R.id.button_capture)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_capture:
                // With null shutter and raw callbacks, only the JPEG data reaches pictureCallback.
                camera.takePicture(null, null, pictureCallback);
                break;
            default:
                break;
        }
    }

    public final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // A null file, when the folder cannot be created, ends the callback without finishing
            // the page.
            File pictureFile = getOutputFile(MEDIA_TYPE_IMAGE);
            if (pictureFile == null) {
                Log.d("SelfCamera", "Error creating media file, check storage permissions: ");
                return;
            }
            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                fos.write(data);
                fos.close();
            } catch (FileNotFoundException e) {
                Log.d("SelfCamera", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("SelfCamera", "Error accessing file: " + e.getMessage());
            }
            // The caller receives result code 1 with the absolute path under the extra imgpath.
            Intent data1 = new Intent();
            data1.putExtra("imgpath", pictureFile.getAbsolutePath());
            setResult(1, data1);
            // The page is removed from ActivityStack only when it is the current activity there,
            // then it finishes.
            Activity activity = ActivityStack.getInstance().currentActivity();
            if (activity instanceof SelfCameract) {
                ActivityStack.getInstance().removeActivity(activity);
            }
            SelfCameract.this.finish();
        }
    };

    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    public static File getOutputFile(int type) {
        return createMediaFile(type);
    }

    public static File createMediaFile( int type) {
        if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.d("SelfCamera", "failed to create directory");
        }

        // Files go to a subfolder named after the package inside the shared Pictures directory,
        // which is why storage permissions are requested.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                , UiUtil.getAppContext().getPackageName());
        if (! mediaStorageDir.exists()){
            if (! mediaStorageDir.mkdirs()){
                Log.d("SelfCamera", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names have one-second resolution, so two captures in the same second map to the same
        // path.
        File mediaFile = null;
        if (type == MEDIA_TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_"+ timeStamp + ".mp4");
        } else{
            // Any type other than 1 or 2 yields null.
            return null;
        }

        return mediaFile;
    }

    @OnClick(R.id.iv_cancel)
    public void onViewClicked() {
        finish();
    }

}
