/*
 * Fills an editable form from two recognised vehicle-licence results passed in the starting
 * intent, lets the user correct it, and asks the injected presenter to send the certification when
 * the user taps submit. The VehicleConfirmView getters read the form at the moment they are called
 * and return trimmed text, while the two picture getters return the recognised image URLs
 * unchanged. When the presenter reports success, the screen opens the waiting screen and closes
 * itself.
 */
package com.sybetor.union.selrarex.certification.personvehiclecertify.infocomfirm;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.certifiting.CertificatingAct;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.vehicle.confirm.VehicleConfirmPresenter;
import app.vehicle.confirm.VehicleConfirmView;

/**
 * Shows what was recognised from the vehicle licence (extras "key_face", "key_back") for the owner
 * to correct, then submits the personal certification.
 */
public class VehicleConfirmActivity extends BaseActivity<VehicleConfirmPresenter> implements VehicleConfirmView {
    /**
     * Both beans are dereferenced in initView, so a caller that leaves out either extra makes the
     * screen fail as it opens.
     */
    public VehicleFaceBean faceBean;
    public VehicleBackBean backBean;
    /**
     * These fields are the only source for the text getters, so whatever the user types replaces
     * the recognised value.
     */
    public EditText etPlateNumber;
    public EditText etOwnerName;
    public EditText etIdNumber;
    public EditText etHolderName;
    public EditText etRegisterDate;
    public EditText etCarBrand;

    @Override
    public int getLayoutId() {
        return R.layout.act_vehicle_confirm;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // Each extra is cast to the bean type, so an extra stored under the right key with the
        // wrong type fails here.
        faceBean = (VehicleFaceBean) getIntent().getSerializableExtra("key_face");
        backBean = (VehicleBackBean) getIntent().getSerializableExtra("key_back");
        etPlateNumber = findViewById(R.id.et_plate_number);
        etOwnerName = findViewById(R.id.et_owner_name);
        etIdNumber = findViewById(R.id.et_id_number);
        etHolderName = findViewById(R.id.et_holder_name);
        etRegisterDate = findViewById(R.id.et_register_date);
        etCarBrand = findViewById(R.id.et_car_brand);
        // Only the front-side bean supplies text; the back-side bean contributes nothing but its
        // picture.
        etPlateNumber.setText(faceBean.getPlate_number());
        etOwnerName.setText(faceBean.getOwner());
        etIdNumber.setText(faceBean.getIdcard_no());
        etHolderName.setText(faceBean.getReal_name());
        etRegisterDate.setText(faceBean.getRegister_date());
        etCarBrand.setText(faceBean.getModel());
        Glide.with(this).load(faceBean.getImage_url()).into((ImageView) findViewById(R.id.iv_face));
        Glide.with(this).load(backBean.getImage_url()).into((ImageView) findViewById(R.id.iv_back));
        // The click passes no values. Each getter reads its field when it is called, so any edit
        // made before then is included.
        findViewById(R.id.btn_submit).setOnClickListener(v -> presenter.submitVehicleCertify());
    }

    /**
     * Surrounding whitespace is trimmed, so " AB123 " comes back as "AB123" and a field holding
     * only spaces gives an empty string.
     */
    @Override
    public String getPlateNumber() {
        return etPlateNumber.getText().toString().trim();
    }

    @Override
    public String getOwnerName() {
        return etOwnerName.getText().toString().trim();
    }

    @Override
    public String getIdNumber() {
        return etIdNumber.getText().toString().trim();
    }

    /**
     * This value comes from the recognition result, not from the form, so the user cannot change
     * it on this screen.
     */
    @Override
    public String getDrivingLicenseFrontPicture() {
        return faceBean.getImage_url();
    }

    @Override
    public String getDrivingLicenseBackPicture() {
        return backBean.getImage_url();
    }

    @Override
    public String getHolderName() {
        return etHolderName.getText().toString().trim();
    }

    @Override
    public String getRegisterDate() {
        return etRegisterDate.getText().toString().trim();
    }

    @Override
    public String getCarBrand() {
        return etCarBrand.getText().toString().trim();
    }

    @Override
    public void showSuccess() {
        // The message is a fixed text sent under "key_msg" for the next screen to show.
        Intent intent = new Intent(this, CertificatingAct.class);
        intent.putExtra("key_msg", "车辆认证资料已提交，请等待审核");
        startActivity(intent);
        // The form is finished after the next screen starts, so pressing back from the waiting
        // screen does not reopen a form that was already submitted.
        finish();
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
