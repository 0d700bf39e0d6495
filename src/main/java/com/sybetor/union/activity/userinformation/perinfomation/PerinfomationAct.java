/*
 * Runs an identity-verification screen. The user fills in a name, an ID number and a validity
 * date, and uploads three images: a face photo plus the front and back of an ID card. The card
 * sides are captured in SelfCameract and uploaded through the presenter. The face photo comes from
 * the system camera after a permission check. Presenter callbacks fill the form and store the
 * returned image names or URLs in fields. Next checks those fields, asks for confirmation and
 * calls submitIdentity. showSubmitResult then writes the auth status to the local UserInfo record
 * and hands over to IdentitySuccessAct. Both the toolbar back button and the hardware back key
 * open an exit confirmation instead of closing directly.
 */
package com.sybetor.union.activity.userinformation.perinfomation;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.bean.CardAuthenbean;
import com.sybetor.union.bean.CardBackBean;
import com.sybetor.union.bean.CardFaceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.identitycard.presenter.IdentityCardPresenter;
import app.identitycard.presenter.IdentityCardView;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.carservice.MessageDialog;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.util.List;

public class PerinfomationAct extends BaseActivity<IdentityCardPresenter> implements IdentityCardView {

    @BindView(R.id.iv_card_z)
    public ImageView ivCardZ;
    @BindView(R.id.iv_card_b)
    public ImageView ivCardB;
    @BindView(R.id.et_cardName)
    public EditText etCardName;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.iv_card_head)
    public ImageView ivCardHead;
    @BindString(R.string.commit_msg)
    public String commitMsg;
    @BindView(R.id.et_cardDate)
    public EditText etCardDate;
    @BindString(R.string.message_title)
    public String dialogTitle;
    /**
     * Stays null until an upload callback (showCardBack, showCardFace or showCardAuthen) sets it.
     * Submission is blocked while it is empty.
     */
    public String cardBackFileName;
    public String cardFaceFileName;
    public String headImageUrl;
    /**
     * These three are read from the edit texts only when Next is clicked, so edits made after
     * recognition are what gets submitted.
     */
    public String realName;
    public String idCardNumber;
    public String validDate;
    /**
     * openCamera sets both fields and onActivityResult reads them. photoFile is where the camera
     * app writes the photo.
     */
    public File photoFile;
    public Uri photoUri;

    /**
     * The four request codes let onActivityResult tell its results apart. PERMISSION_CAMERA (105)
     * is kept separate for the permission request.
     */
    private static final int REQUEST_CODE_CARD_FACE = 101;
    private static final int REQUEST_CODE_CARD_BACK = 102;
    private static final int REQUEST_CODE_OPEN_CAMERA = 103;
    private static final int REQUEST_CODE_OPEN_SETTING = 104;

    /**
     * The face upload sends this type, and showCardAuthen only accepts results carrying it, so the
     * two must stay equal.
     */
    private static final String FACE_TYPE = "0";
    /**
     * Auth status values written to the local UserInfo in showSubmitResult.
     */
    private static final String STATUS_SUCCESS = "1";
    private static final String STATUS_REJECT = "4";


    /**
     * hasPermission is checked against all three, so the camera opens only when every one is
     * granted.
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Created in onPermissionNo. dialogShowListener reads its buttons, and onActivityResult
     * dismisses it after the user returns from settings with permissions granted.
     */
    public android.app.AlertDialog permissionDialog;
    private final static int PERMISSION_CAMERA = 105;


    public final void openCamera() {
        photoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + "img.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            photoUri = Uri.fromFile(photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        }
        // The photo is written to photoFile rather than returned in the result intent, so
        // onActivityResult rebuilds the path from the saved fields.
        startActivityForResult(intent, REQUEST_CODE_OPEN_CAMERA);
    }


    public final void showExitDialog() {
        final MessageDialog dialog = new MessageDialog(this);
        // The dialog field is shared, so this closes any message dialog still showing. showConfirm below
        // is what shows it.
        dialog.dismissDialog();
        dialog.showConfirm(2,
                UiUtil.getString2(R.string.message_title),
                UiUtil.getString2(R.string.ident_msg),
                "取消", "确定");
        dialog.setMessageGravity(Gravity.CENTER);
        // Confirming finishes the activity and drops everything entered. Cancel only closes the
        // dialog.
        dialog.setOnMiddlePopClickListener(id -> {
            switch (id) {
                case R.id.tv_sure:
                    finish();
                    dialog.dismissDialog();
                    break;
                case R.id.tv_cancel:
                    dialog.dismissDialog();
                    break;
            }
        });
    }

    /**
     * Asks for confirmation before sending. Only the confirm button calls submitIdentity, with the
     * six values onViewClicked has just read and checked.
     */
    public final void submitInfo() {
        final MessageDialog dialog = new MessageDialog(this);
        dialog.showConfirm(2,
                dialogTitle,
                commitMsg,
                "检查信息", "提交信息");

        dialog.setOnMiddlePopClickListener(id -> {
            switch (id) {
                case R.id.tv_sure:
                    presenter.submitIdentity(headImageUrl, cardFaceFileName, cardBackFileName, realName, idCardNumber, validDate);
                    dialog.dismissDialog();
                    break;
                case R.id.tv_cancel:
                    dialog.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        LinearLayout toolbar_back = toolbar.findViewById(R.id.toolbar_back);
        // Back from the toolbar goes through the same confirmation as the hardware back key.
        toolbar_back.setOnClickListener(v -> showExitDialog());
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @OnClick({R.id.iv_card_z, R.id.iv_card_b, R.id.btn_next, R.id.iv_card_head, R.id.toolbar_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_card_z:
                // The front and back branches differ only in the bottom label and request code.
                // The request code is what tells onActivityResult which upload call to make.
                intent = new Intent(PerinfomationAct.this, SelfCameract.class);
                intent.putExtra("key_camera_top", "请将身份证放置在框内");
                intent.putExtra("key_camera_bottom", "正面");
                startActivityForResult(intent, REQUEST_CODE_CARD_FACE);
                break;
            case R.id.iv_card_b:
                intent = new Intent(PerinfomationAct.this, SelfCameract.class);
                intent.putExtra("key_camera_top", "请将身份证放置在框内");
                intent.putExtra("key_camera_bottom", "背面");
                startActivityForResult(intent, REQUEST_CODE_CARD_BACK);
                break;
            case R.id.btn_next:
                // Trimming makes whitespace-only input count as empty. Checks run in order and
                // stop at the first gap. For example, a name with a blank number shows the
                // ID-number toast and submits nothing. The validity date is not checked.
                realName = etCardName.getText().toString().trim();
                idCardNumber = etCardNum.getText().toString().trim();
                validDate = etCardDate.getText().toString().trim();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCardNumber)) {
                    ToastUtil.showToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(headImageUrl)) {
                    ToastUtil.showToast("请上传脸部照片");
                    return;
                }
                if (TextUtils.isEmpty(cardFaceFileName)) {
                    ToastUtil.showToast("请上传身份证正面照片");
                    return;
                }
                if (TextUtils.isEmpty(cardBackFileName)) {
                    ToastUtil.showToast("请上传身份证背面照片");
                    return;
                }

                submitInfo();

                break;
            case R.id.iv_card_head:
                // This path runs only when the permissions are missing. The request goes out under
                // PERMISSION_CAMERA, and its result comes back to the @PermissionYes/@PermissionNo methods with that
                // same code.
                if (!AndPermission.hasPermission(this, requiredPermissions)) {
                    // The request runs through the rationale and then reports back to this
                    // activity's annotated methods.
                    final Request request = AndPermission.with(this);
                    request.requestCode(PERMISSION_CAMERA);
                    request.permission(requiredPermissions);
                    request.rationale(permissionRationale);
                    request.callback(this);
                    request.start();
                } else {
                    openCamera();
                }

                break;
        }
    }

    /**
     * 权限授权
     */
    public final RationaleListener permissionRationale = (requestCode, callback) -> new android.app.AlertDialog.Builder(PerinfomationAct.this)
            .setCancelable(false)
            .setTitle(getString(R.string.message_title))
            .setMessage("上传照片需要相机和手机存储权限")
            .setPositiveButton(getString(R.string.message_button_agree), (dialog, which) -> {
                dialog.cancel();
                callback.resume();
            })
            .setNegativeButton(getString(R.string.message_button_refuse), (dialog, which) -> {
                dialog.cancel();
                callback.cancel();
                finish();
            })
            .show();

    @Override
    public int getLayoutId() {
        // Locks the screen to portrait each time the layout id is requested.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.fragment_perinfomation_frg;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Injects the presenter, with this activity passed to ConfigModule.
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showCardFace(CardFaceBean cardFaceBean) {
        // A null result leaves the form as it is. Otherwise the recognised name and number prefill
        // the edit texts, where the user can still correct them.
        if (cardFaceBean == null) return;
        etCardName.setText(cardFaceBean.getName());
        etCardNum.setText(cardFaceBean.getNum());
        // The returned file name is both the value submitted later and the image source shown in
        // the front-side view.
        cardFaceFileName = cardFaceBean.getFileName();
        DrawableRequestBuilder imageRequest = Glide.with(this)
                .load(cardFaceFileName);
        imageRequest.placeholder(R.mipmap.persen_card);
        imageRequest.into(ivCardZ);

    }

    @Override
    public void showCardBack(CardBackBean cardBackBean) {
        if (cardBackBean == null) return;
        // Only the end date is taken from the back side. It goes into the editable date field.
        etCardDate.setText(cardBackBean.getEnd_date());
        cardBackFileName = cardBackBean.getFileBackName();
        DrawableRequestBuilder imageRequest = Glide.with(this)
                .load(cardBackFileName);
        imageRequest.placeholder(R.mipmap.persen_card);
        imageRequest.into(ivCardB);
    }

    @Override
    public void showCardAuthen(CardAuthenbean cardAuthenbean) {
        // Results with no image type are ignored, and only type "0" (the face photo) is handled.
        if (null == cardAuthenbean || TextUtils.isEmpty(cardAuthenbean.getImgeType())) return;
        switch (cardAuthenbean.getImgeType()) {
            case FACE_TYPE:
                headImageUrl = cardAuthenbean.getImgeUrl();
                DrawableRequestBuilder imageRequest = Glide.with(this)
                        .load(headImageUrl);
                imageRequest.placeholder(R.mipmap.persen_card);
                imageRequest.into(ivCardHead);
                break;
        }
    }


    /**
     * Has three outcomes. Success stores status "1" and sends IDENTY_TYPE 0. Errcode "AthenFail"
     * stores status "4" and user status "0" and sends IDENTY_TYPE 2. Any other failure leaves the
     * local record untouched and sends IDENTY_TYPE 1 with FAILMSG. In every case it opens
     * IdentitySuccessAct and finishes.
     */
    @Override
    public void showSubmitResult(BaseResult baseResult) {
        Intent intent = new Intent(PerinfomationAct.this, IdentitySuccessAct.class);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        // Loaded once before branching, because two of the three outcomes update it.
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        if (baseResult.isSuccess()) {
            userInfo.setIdCardAuthStatus(STATUS_SUCCESS);
            greenDaoUtils.update(userInfo);
            ToastUtil.showToast("上传成功");
            intent.putExtra("SWITCHPAGE", 0);
            intent.putExtra("IDENTY_TYPE", 0);
        } else {
            if ("AthenFail".equals(baseResult.getErrcode())){
                intent.putExtra("IDENTY_TYPE", 2);
                intent.putExtra("SWITCHPAGE", 0);
                userInfo.setIdCardAuthStatus(STATUS_REJECT);
                userInfo.setUserStatus("0");
                greenDaoUtils.update(userInfo);
            }else {
                intent.putExtra("SWITCHPAGE", 0);
                //1 上传失败 2 审核失败
                intent.putExtra("IDENTY_TYPE", 1);
                intent.putExtra("FAILMSG", baseResult.getMsg());
            }
            ToastUtil.showToast(baseResult.getMsg());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelfCameract reports success with result code 1, not RESULT_OK (-1), and puts the
        // captured path in "imgpath".
        if (requestCode == REQUEST_CODE_CARD_FACE && resultCode == 1) {
            final String imgPath = data.getStringExtra("imgpath");
            presenter.uploadCardFace(imgPath);
        } else if (requestCode == REQUEST_CODE_CARD_BACK && resultCode == 1) {
            final String imgPath = data.getStringExtra("imgpath");
            presenter.uploadCardBack(imgPath);
        } else if (requestCode == REQUEST_CODE_OPEN_CAMERA && resultCode == RESULT_OK) {
            String path;
            if (Build.VERSION.SDK_INT >= 24) {
                path = Uri.fromFile(photoFile).getPath();
            } else {
                path = photoUri.getPath();
            }
            presenter.uploadCardImage(path, FACE_TYPE);
        } else if (REQUEST_CODE_OPEN_SETTING == requestCode) {
            if (AndPermission.hasPermission(this, requiredPermissions)) {
                if (null != permissionDialog) permissionDialog.dismiss();
                openCamera();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down event, so back goes through the exit confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * getButton returns null until the dialog is shown, so the handlers are attached here.
     * Replacing the button click listeners also keeps the dialog open while the user is away in
     * settings.
     */
    public final DialogInterface.OnShowListener dialogShowListener = dialog -> {
        final Button positiveButton = permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button negativeButton = permissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        positiveButton.setOnClickListener(v -> {
            Uri packageURI = Uri.parse("package:" + getPackageName());
            // Opens this app's details page in system settings. The return is handled under
            // REQUEST_CODE_OPEN_SETTING.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            startActivityForResult(intent, REQUEST_CODE_OPEN_SETTING);
        });

        negativeButton.setOnClickListener(v -> finish());
    };

    @PermissionNo(PERMISSION_CAMERA)
    public void onPermissionNo(List<String> grantPermissions) {
        // This branch shows the go-to-settings dialog, and the else branch tells the user the
        // photo needs these permissions.
        if (AndPermission.hasAlwaysDeniedPermission(this, grantPermissions)) {
            // The null listeners only make the two buttons exist. dialogShowListener attaches
            // their real actions.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setTitle(R.string.message_title)
                    .setMessage("我们需要的相机或存储权限被拒绝，请到设置中设置");
            permissionDialog = builder.create();
            permissionDialog.setOnShowListener(dialogShowListener);
            permissionDialog.show();
        } else {
            ToastUtil.showToast("上传照片需要相机和手机存储权限");
        }
    }

    @PermissionYes(PERMISSION_CAMERA)
    public void onPermissionYes(List<String> grantPermissions) {
        // Runs once every requested permission is granted.
        openCamera();
    }

}
