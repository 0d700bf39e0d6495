/*
 * Lets the user supply a photo of one side of a vehicle licence and returns its file path to the
 * caller. The photo can come from SelfCameract or from an image picked from storage. The camera
 * path uses request 101 for the front and 102 for the back. The picker path first asks for both
 * storage permissions under request 100 and opens the picker, request 11101, only once both are
 * granted. Each success case sets result code 1 with the path in the imgpath extra and finishes.
 */
package com.sybetor.union.carowner.carmanage.verify;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.lordevik.presenter.VerifyTraveLicensePresenter;
import app.lordevik.presenter.VerifyTraveLicenseView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.FilePathUtils;

public class VerifyTraveLicenseActivity extends BaseActivity<VerifyTraveLicensePresenter> implements VerifyTraveLicenseView {


    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btn_verify_upload)
    public Button btnVerifyUpload;
    @BindView(R.id.btn_local_upload)
    public Button btnLocalUpload;
    /**
     * True means the front side. It is set once in initView from the launching intent's boolean
     * extra and defaults to false.
     */
    public boolean isFrontSide = false;

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void injectComponent(PresenterComponent mPresenterComponent) {
        mPresenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {

        isFrontSide = getIntent().getBooleanExtra("key_camera_bottom", false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_travel_license;
    }

    @Override
    public void showLoading() {
        showLoading2();
    }



    @Override
    public void hideLoading() {
        hideLoading2();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Codes 101 and 102 come from onClickVerifyUpload, and the camera screen must answer with
        // result code 1. Any other result leaves this screen open with no result set.
        if (requestCode == 101 && resultCode == 1) {
            String path = resultIntent.getStringExtra("imgpath");
            // An empty or missing path also leaves the screen open, so the user can try again.
            if (!TextUtils.isEmpty(path)) {
                Intent sendIntent = new Intent();
                sendIntent.putExtra("imgpath", path);
                //  传递intent对象
                setResult(1, sendIntent);
                finish();
            }
        } else if (requestCode == 102 && resultCode == 1) {
            String path = resultIntent.getStringExtra("imgpath");
            if (!TextUtils.isEmpty(path)) {
                Intent sendIntent = new Intent();
                sendIntent.putExtra("imgpath", path);
                //  传递intent对象
                setResult(1, sendIntent);
                finish();
            }
        } else if (requestCode == 11101 && resultCode == RESULT_OK) {
            // A null data intent means no image came back, so the user is asked to choose again
            // and the screen stays open.
            if (resultIntent != null) {
                //通过Uri以及Context对象获取到文件的绝对路径
                String path = FilePathUtils.getPath(this, resultIntent.getData());
                Intent sendIntent = new Intent();
                sendIntent.putExtra("imgpath", path);
                if (isFrontSide) {
                    setResult(1, sendIntent);
                } else {
                    setResult(1, sendIntent);
                }
                finish();
            } else {
                Toast.makeText(this, "图片损坏，请重新选择", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void openImagePicker() {
        Intent i;
        //判断当前版本能否打开文件管理器
        if (Build.VERSION.SDK_INT < 19) {
            i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType("image/*");
            startActivityForResult(i, 11101);
        } else {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE is available from API 19; older devices
            // fall back to ACTION_GET_CONTENT. Both use request 11101, so onActivityResult handles
            // them alike.
            i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(i, 11101);
        }
    }

    @OnClick(R.id.btn_local_upload)
    public void onClickLocalUpload() {
        // The picker does not open here. onRequestPermissionsResult opens it under code 100, once
        // the grants come back.
        ActivityCompat.requestPermissions(this, storagePermissions, 100);
    }

    @OnClick(R.id.btn_verify_upload)
    public void onClickVerifyUpload() {
        Intent intent = new Intent(VerifyTraveLicenseActivity.this, SelfCameract.class);
        // These extras are prompt text for the camera screen; the bottom one names the side. The
        // request code (101 front, 102 back) is what onActivityResult checks.
        intent.putExtra("key_camera_top", "请将行驶证放置在框内");
        if (isFrontSide) {
            intent.putExtra("key_camera_bottom", "正面");
            startActivityForResult(intent, 101);
        } else {
            intent.putExtra("key_camera_bottom", "背面");
            startActivityForResult(intent, 102);
        }
    }

    /**
     * Order matters: onRequestPermissionsResult reads index 0 as the write grant and index 1 as
     * the read grant.
     */
    public String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // An empty grantResults array makes both flags false. Example: results {GRANTED,
                // DENIED} give writeGranted true and readGranted false, so the toast is shown
                // instead of the picker.
                boolean writeGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean readGranted = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (grantResults.length > 0 && writeGranted && readGranted) { //存储权限
                    openImagePicker();
                } else {
                    Toast.makeText(this, "请设置必要权限", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
