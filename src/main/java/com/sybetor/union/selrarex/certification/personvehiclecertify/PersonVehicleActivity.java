/*
 * Personal vehicle certification. The user photographs both sides of the vehicle licence with
 * SelfCameract, each photo path goes to the presenter, and the recognised data that comes back is
 * kept in faceBean and backBean. Request codes 101 and 102 tie each camera result to its side.
 * Next opens VehicleConfirmActivity with both results as extras only once both have arrived.
 */
package com.sybetor.union.selrarex.certification.personvehiclecertify;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.certification.personvehiclecertify.infocomfirm.VehicleConfirmActivity;
import com.sybetor.union.selrarex.certification.personvehiclecertify.uploadinstruciton.UploadInstruction;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.certification.personvehicle.PersonVehiclePresenter;
import app.certification.personvehicle.PersonVehicleView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.io.File;

/**
 * Personal vehicle certification: photos of both sides of the vehicle licence are recognised,
 * then VehicleConfirmActivity shows the recognised data for checking.
 */
public class PersonVehicleActivity extends BaseActivity<PersonVehiclePresenter> implements PersonVehicleView {
    public ImageView ivFace;
    public ImageView ivBack;
    /**
     * Each stays null until the presenter answers for its side; next checks both.
     */
    public VehicleFaceBean faceBean;
    public VehicleBackBean backBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_person_vehicle;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        ivFace = findViewById(R.id.iv_face);
        ivBack = findViewById(R.id.iv_back);
        // The side label becomes the camera's bottom text, and codes 101 and 102 identify which
        // side the photo belongs to.
        ivFace.setOnClickListener(v -> takePicture("正面", 101));
        ivBack.setOnClickListener(v -> takePicture("背面", 102));
        findViewById(R.id.tv_instruction).setOnClickListener(v -> startActivity(new Intent(this, UploadInstruction.class)));
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // Tapping next before both recognitions have come back shows the prompt and stays on
            // this screen.
            if (faceBean == null || backBean == null) {
                showMessage("请上传行驶证正反面照片");
                return;
            }
            Intent intent = new Intent(this, VehicleConfirmActivity.class);
            intent.putExtra("key_face", faceBean);
            intent.putExtra("key_back", backBean);
            startActivity(intent);
        });
    }

    public final void takePicture(String side, int requestCode) {
        Intent intent = new Intent(this, SelfCameract.class);
        // The top prompt is the same for both sides; only the bottom label differs.
        intent.putExtra("key_camera_top", "请将行驶证放置在框内");
        intent.putExtra("key_camera_bottom", side);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelfCameract answers result code 1 with the picture's path in "imgpath".
        if (resultCode != 1 || data == null)
            return;
        String path = data.getStringExtra("imgpath");
        if (TextUtils.isEmpty(path))
            return;
        // Results for request codes other than 101 and 102 are ignored.
        if (requestCode == 101) {
            Glide.with(this).load(new File(path)).into(ivFace);
            // The preview shows at once, but faceBean is only set when onFaceUploaded delivers the
            // recognised data.
            presenter.uploadFacePhoto(path);
        } else if (requestCode == 102) {
            Glide.with(this).load(new File(path)).into(ivBack);
            presenter.uploadBackPhoto(path);
        }
    }

    @Override
    public void onFaceUploaded(BaseResult<VehicleFaceBean> vehicleFaceBeanBaseResult) {
        // A later upload for the same side replaces the earlier result.
        faceBean = vehicleFaceBeanBaseResult.getData();
    }

    @Override
    public void onBackUploaded(BaseResult<VehicleBackBean> vehicleBackBeanBaseResult) {
        backBean = vehicleBackBeanBaseResult.getData();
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
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
