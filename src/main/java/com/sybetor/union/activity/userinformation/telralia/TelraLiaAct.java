/*
 * Runs identity verification through RPSDK, after first securing camera and storage permissions.
 * The start button either asks the presenter for a token straight away or requests permissions
 * with code 102, using a rationale dialog and annotated callbacks. The token reaches showToken,
 * which starts RPSDK. Certain audit results make the presenter run checkTelraLia, and its answer
 * arrives in showFaceResult, which updates the GreenDao user record and opens IdentitySuccessAct.
 * A permanent denial opens a dialog that leads to the app's system settings under request code
 * 101, and returning from settings checks the permissions again.
 */
package com.sybetor.union.activity.userinformation.telralia;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.widget.Button;

import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.bean.GetTokenBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.telralia.presenter.TelraLiaPresenter;
import app.telralia.presenter.TelraLiaView;
import app.util.ToastUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * 身份证信息
 */
public class TelraLiaAct extends BaseActivity<TelraLiaPresenter> implements TelraLiaView {

    /**
     * Every entry point checks all three permissions together; lacking any one counts as not
     * granted.
     */
    public final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Created only on a permanent denial; the show listener and the return from settings both
     * refer to it.
     */
    public AlertDialog permissionDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_face_identity;
    }

    @Override
    public void initView() {
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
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
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showToken(GetTokenBean msg) {
        String token = msg.getToken();

        // The completion listener runs when RPSDK reports an audit result.
        RPSDK.start(token, this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit) {
                // Any other audit value starts no check, so the screen waits for another tap.
                if (audit == RPSDK.AUDIT.AUDIT_PASS
                        || audit == RPSDK.AUDIT.AUDIT_FAIL
                        || audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                    presenter.checkTelraLia();
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return from settings (101) with all three permissions now granted closes the
        // dialog and continues; otherwise the dialog stays up.
        super.onActivityResult(requestCode, resultCode, data);

        if (101 == requestCode && AndPermission.hasPermission(this, permissions)) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            presenter.getToken();
        }
    }

    /**
     * Request code 102 ties this method and onPermissionYes to the request built in onViewClicked.
     */
    @PermissionNo(102)
    public void onPermissionNo(List<String> deniedList) {
        // This branch shows a dialog pointing to settings; a one-time denial leaves the screen
        // as it is.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedList)) {
            // The dialog cannot be cancelled, and its buttons get null listeners here;
            // mShowListener replaces them after show, so a button tap does not dismiss the dialog.
            permissionDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setTitle(R.string.message_title)
                    .setMessage("我们需要的相机或存储权限被拒绝，请到设置中设置")
                    .create();
            permissionDialog.setOnShowListener(mShowListener);
            permissionDialog.show();
        }
    }

    @com.yanzhenjie.permission.PermissionYes(102)
    public void onPermissionYes(List<String> grantedList) {
        // Granting permissions continues straight to fetching a token, as if the start button had
        // been tapped with permissions already present.
        presenter.getToken();
    }

    @OnClick(R.id.tv_begin_identy)
    public void onViewClicked() {

        // 动态申请 6.0以上
        if (AndPermission.hasPermission(this, permissions)) {
            presenter.getToken();
        } else {
            // Passing this as the callback lets AndPermission find the methods annotated with code
            // 102.
            Request requestBuilder = AndPermission.with(this);
            requestBuilder.requestCode(102);
            requestBuilder.permission(permissions);
            requestBuilder.rationale(rationaleListener);
            requestBuilder.callback(this);
            requestBuilder.start();
        }
    }

    @Override
    public void showFaceResult(BaseResult result) {
        // Same three-way outcome as the licence screen, but for the ID-card status; SWITCHPAGE 0
        // is sent in every branch and no toast is shown.
        Intent intent = new Intent(this, IdentitySuccessAct.class);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(TelraLiaAct.this);
        UserInfo unique = greenDaoUtils.query();
        if (result.isSuccess()) {
            unique.setIdCardAuthStatus("1");
            greenDaoUtils.update(unique);
            intent.putExtra("IDENTY_TYPE", 0);
            intent.putExtra("SWITCHPAGE", 0);
        } else {
            if ("AthenFail".equals(result.getErrcode())) {
                unique.setIdCardAuthStatus("4");
                unique.setUserStatus("0");
                greenDaoUtils.update(unique);
                intent.putExtra("IDENTY_TYPE", 2);
                intent.putExtra("SWITCHPAGE", 0);
            } else {
                intent.putExtra("SWITCHPAGE", 0);
                intent.putExtra("IDENTY_TYPE", 1);
                intent.putExtra("FAILMSG", result.getMsg());
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * 坚挺弹框显示回调
     */
    public final DialogInterface.OnShowListener mShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            // Buttons are fetched in onShow because an AlertDialog's buttons are only available
            // once it has been shown.
            Button positive = permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negative = permissionDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positive.setOnClickListener(v -> {
                // A "package:" URI opens this app's details page in system settings; the result
                // returns with code 101.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivityForResult(intent, 101);
            });

            // Refusing to go to settings ends the whole screen.
            negative.setOnClickListener(v -> TelraLiaAct.this.finish());
        }
    };


    /**
     * Rationale 支持：应该给用户一些解释
     */
    public final RationaleListener rationaleListener = (requestCode, rationale) -> new AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(getString(R.string.message_title))
            .setMessage("上传照片需要相机和手机存储权限")
            .setPositiveButton(getString(R.string.message_button_agree), (dialog, which) -> {
                // Agree resumes the pending permission request.
                dialog.cancel();
                rationale.resume();
            })
            .setNegativeButton(getString(R.string.message_button_refuse), (dialog, which) -> {
                // Refuse cancels the request and closes the screen, so verification cannot start.
                dialog.cancel();
                rationale.cancel();
                finish();
            })
            .show();


}
