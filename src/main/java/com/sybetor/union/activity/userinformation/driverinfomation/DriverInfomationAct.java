/*
 * Collects both sides of a driving licence and submits them for review. Tapping either image tile
 * opens SelfCameract with request code 101 (front) or 102 (back). The image path it returns under
 * "imgpath" goes to the presenter for upload, and the presenter calls back onDriverInfo or
 * onDriverBackInfo with recognised data that fills the image views and text fields. The ensure
 * button needs both results and three non-empty fields, then asks for confirmation before
 * submitting a map. onUploadResult stores the outcome in the local GreenDao user record and opens
 * IdentitySuccessAct.
 */
package com.sybetor.union.activity.userinformation.driverinfomation;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.bean.DriverInfobean;
import com.sybetor.union.bean.selrarex.DriverBackInfoBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.carservice.MessageDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.driverinfo.presenter.DriverInfoPresenter;
import app.driverinfo.presenter.DriverInfoView;
import app.util.ToastUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

/**
 * 驾驶证信息
 */

public class DriverInfomationAct extends BaseActivity<DriverInfoPresenter> implements DriverInfoView {

    @BindView(R.id.iv_driver_card)
    public ImageView ivDriverCard;
    @BindView(R.id.btn_ensure)
    public Button btnEnsure;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.iv_driver_card_b)
    public ImageView ivDriverCardB;
    @BindView(R.id.et_driverNum)
    public EditText etDriverNum;
    @BindView(R.id.et_archiveNo)
    public EditText etArchiveNo;
    @BindView(R.id.et_endData)
    public EditText etEndData;

    /**
     * Back-side result from the presenter; stays null until onDriverBackInfo gets a non-null
     * value, and submission is refused while it is null.
     */
    public DriverBackInfoBean driverBackInfo;
    /**
     * Front-side result; onDriverInfo assigns it before its null check, so a null callback clears
     * an earlier front result and blocks submission again.
     */
    public DriverInfobean driverInfo;

    @BindString(R.string.commit_msg)
    public String commitMsg;
    @BindString(R.string.message_title)
    public String dialogTitle;

    @Override
    public int getLayoutId() {
        // Portrait orientation is requested here, while the layout id is being looked up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.fragment_driver_infomation_frg;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 1 counts as a finished capture; any other code, including the
        // platform's RESULT_OK (-1), leaves the screen unchanged.
        if (requestCode == 101 && resultCode == 1) {
            String path = data.getStringExtra("imgpath");
            // An empty or missing front path skips the upload, so no onDriverInfo callback
            // follows.
            if (!TextUtils.isEmpty(path)) {
                presenter.uploadDrivingLicense(path);
            }
        } else if (requestCode == 102 && resultCode == 1) {
            String path = data.getStringExtra("imgpath");
            presenter.uploadDrivingLicenseBack(path);
        }
    }

    /**
     * One handler serves both image tiles and the ensure button, and dispatches on the view id.
     */
    @OnClick({R.id.iv_driver_card, R.id.btn_ensure, R.id.iv_driver_card_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_card: //请上传驾驶证正面
                Intent intent = new Intent(this, SelfCameract.class);
                intent.putExtra("key_camera_top", "请将驾驶证放置在框内");
                intent.putExtra("key_camera_bottom", "正面");
                // Request code 101 must match the front-side branch in onActivityResult; 102 is
                // used for the back side.
                startActivityForResult(intent, 101);
                break;
            case R.id.btn_ensure:
                // Checks run in order (front, back, then fields); the first failure shows a toast
                // and stops, so one missing item is reported at a time.
                if (driverInfo == null) {
                    ToastUtil.showToast("请上传驾驶证正面");
                    return;
                }
                if (driverBackInfo == null) {
                    ToastUtil.showToast("请上传驾驶证背面");
                    return;
                }

                // Trimming makes whitespace-only input count as empty; these edited values, not
                // the recognised ones, are what the submit map sends.
                String endDate = etEndData.getText().toString().trim();
                String num = etDriverNum.getText().toString().trim();
                String archiveNo = etArchiveNo.getText().toString().trim();
                if (TextUtils.isEmpty(endDate) || TextUtils.isEmpty(num) || TextUtils.isEmpty(archiveNo)) {
                    ToastUtil.showToast("请相关完善信息");
                    return;
                }
                submitDriverInfo(endDate, num, archiveNo);
                break;
            case R.id.iv_driver_card_b: //请上传驾驶证反面
                Intent intent1 = new Intent(this, SelfCameract.class);
                intent1.putExtra("key_camera_top", "请将驾驶证放置在框内");
                intent1.putExtra("key_camera_bottom", "背面");
                startActivityForResult(intent1, 102);
                break;
        }
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Injects this activity through a component built around ConfigModule, which supplies the
        // presenter used for uploads and submission.
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        stopLoading(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDriverInfo(DriverInfobean msg) {
        driverInfo = msg;
        if (msg == null) {
            return;
        }
        // The image is loaded from the file name returned with the recognised data, and the
        // placeholder shows while it loads.
        DrawableRequestBuilder requestBuilder = Glide.with(this).load(msg.getFileName());
        requestBuilder.placeholder(R.mipmap.persen_card);
        requestBuilder.into(ivDriverCard);
        // Recognised number and end date prefill the editable fields, so any correction the user
        // types replaces them at submit time.
        etDriverNum.setText(msg.getNum());
        etEndData.setText(msg.getEnd_date());
    }

    @Override
    public void onDriverBackInfo(DriverBackInfoBean msg) {
        // A null back result is ignored, so an earlier back result and its image remain.
        if (msg == null) {
            return;
        }
        this.driverBackInfo = msg;
        DrawableRequestBuilder requestBuilder = Glide.with(this).load(msg.getFileBackName());
        requestBuilder.placeholder(R.mipmap.persen_card);
        requestBuilder.into(ivDriverCardB);
        etArchiveNo.setText(msg.getArchive_no());
    }

    public final void submitDriverInfo(final String endDate, final String driverNum, final String archiveNo) {
        // Cancel only closes the dialog; confirm builds the request map and closes it after
        // handing the map to the presenter.
        final MessageDialog dialog = new MessageDialog(this);
        dialog.showConfirm(2, dialogTitle, commitMsg, "检查信息", "提交信息");
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int id) {
                switch (id) {
                    case R.id.tv_cancel:
                        dialog.dismissDialog();
                        break;
                    case R.id.tv_sure:
                        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(DriverInfomationAct.this);
                        UserInfo unique = greenDaoUtils.query();
                        // With no stored user the handler returns without submitting and without
                        // dismissing the dialog.
                        if (unique == null) {
                            return;
                        }
                        // Front-side fields come from the recognised driverInfo, the back image
                        // name comes from driverBackInfo, and End_date, Num and Archive_no come
                        // from the edited fields.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("UserID", unique.getUserId());
                        map.put("Addr", driverInfo.getAddr());
                        map.put("End_date", endDate);
                        map.put("Issue_date", driverInfo.getIssue_date());
                        map.put("Name", driverInfo.getName());
                        map.put("Num", driverNum);
                        map.put("Sex", driverInfo.getSex());
                        map.put("Start_date", driverInfo.getStart_date());
                        map.put("Vehicle_type", driverInfo.getVehicle_type());
                        map.put("FileName", driverInfo.getFileName());
                        map.put("FileBackName", driverBackInfo.getFileBackName());
                        map.put("Archive_no", archiveNo);
                        presenter.submitDriverInfo(map);
                        dialog.dismissDialog();
                        break;
                }
            }
        });
    }

    @Override
    public void onUploadResult(BaseResult result) {
        // Three outcomes: success sets the licence status to "1" and IDENTY_TYPE 0; errcode
        // "AthenFail" sets status "4", user status "0" and IDENTY_TYPE 2; any other failure stores
        // nothing and sends IDENTY_TYPE 1 with FAILMSG.
        Intent intent = new Intent(this, IdentitySuccessAct.class);
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        UserInfo unique = greenDaoUtils.queryOfDefult();
        if (result.isSuccess()) {
            unique.setCarLiscenceAuthStatus("1");
            greenDaoUtils.update(unique);
            intent.putExtra("IDENTY_TYPE", 0);
        } else {
            if ("AthenFail".equals(result.getErrcode())) {
                unique.setCarLiscenceAuthStatus("4");
                unique.setUserStatus("0");
                greenDaoUtils.update(unique);
                intent.putExtra("IDENTY_TYPE", 2);
            } else {
                intent.putExtra("IDENTY_TYPE", 1);
                intent.putExtra("FAILMSG", result.getMsg());
            }
            // The toast appears only for the two failure branches.
            ToastUtil.showToast(result.getMsg());
        }
        startActivity(intent);
        // Finishing removes this screen, so going back from the result screen does not return
        // here.
        finish();
    }


}
