/*
 * Manages a car's extra documents. Owner type "1" uses the driving-license photos, type "2" adds
 * ID card photos and a power of attorney, and type "3" reuses the two slots for insurance
 * pictures. initView reads the type and car id, shows the matching fields and loads what is
 * already stored. Each image tap opens TakePhotoActivity with request code 1 to 5. The upload
 * result reaches onFileUploaded, which records the path and then resubmits the full set or, for
 * type "3", uploads that single picture. onInfoUpdated closes the screen once every required path
 * is set.
 */
package com.sybetor.union.carowner.carmanage.cartravelicenseother;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.bean.InsurancePoliciesBean;
import com.sybetor.union.bean.carmanage.DrivingLicenseInfoBean;
import com.sybetor.union.common.base.BaseActivity;

import com.bumptech.glide.Glide;
import app.carowner.license.other.CarTravelLicenseOtherPresenter;
import app.carowner.license.other.CarTravelLicenseOtherView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.UiUtil;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class CarTraveLicenseOtherActivity extends BaseActivity<CarTravelLicenseOtherPresenter> implements CarTravelLicenseOtherView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.ll_vehicle_positive)
    public LinearLayout llVehiclePositive;
    @BindView(R.id.iv_vehicle_positive)
    public ImageView ivVehiclePositive;
    @BindView(R.id.tv_vehicle_face_status)
    public TextView tvVehicleFaceStatus;
    @BindView(R.id.ll_vehicle_back)
    public LinearLayout llVehicleBack;
    @BindView(R.id.tv_vehicle_back_text)
    public TextView tvVehicleBackText;
    @BindView(R.id.iv_vehicle_back)
    public ImageView ivVehicleBack;
    @BindView(R.id.tv_vehicle_back_status)
    public TextView tvVehicleBackStatus;
    @BindView(R.id.ll_idcard_positive)
    public LinearLayout llIdcardPositive;
    @BindView(R.id.iv_idcard_positive)
    public ImageView ivIdcardPositive;
    @BindView(R.id.tv_idcard_positive_status)
    public TextView tvIdcardPositiveStatus;
    @BindView(R.id.ll_idcard_back)
    public LinearLayout llIdcardBack;
    @BindView(R.id.iv_idcard_back)
    public ImageView ivIdcardBack;
    @BindView(R.id.tv_idcard_back_status)
    public TextView tvIdcardBackStatus;
    @BindView(R.id.iv_power_of_attorney)
    public ImageView ivPowerOfAttorney;
    @BindView(R.id.ll_power_of_attorney)
    public LinearLayout llPowerOfAttorney;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.btn_commit)
    public Button btnCommit;
    @BindView(R.id.ll_commit)
    public LinearLayout llCommit;
    @BindView(R.id.tv_vehicle_face_text)
    public TextView tvVehicleFaceText;
    @BindView(R.id.tv_power_of_attorney_status)
    public TextView tvPowerOfAttorneyStatus;

    /**
     * Server paths of each document, filled by a fresh upload or by the loaded record; null means
     * not uploaded yet, which is what onInfoUpdated checks. For type "3", the two driving paths
     * hold the insurance pictures.
     */
    public String drivingFacePath;
    public String drivingBackPath;
    public String idCardFacePath;
    public String idCardBackPath;
    public String commissionPath;

    /**
     * initView replaces these defaults with the intent extras: "1" and "2" choose the license
     * flow, "3" the insurance flow.
     */
    public String carId = "";
    public String ownerType = "1";

    /**
     * Insurance picture URL per picture type (1 compulsory, 2 commercial), kept in type order.
     * onPictureUploaded and showInsurancePolicies fill it, and a later entry for the same type
     * replaces the earlier one.
     */
    public TreeMap<Integer, String> picturesByType = new TreeMap<>();

    @Override
    public void onInfoUpdated() {
        if (drivingFacePath == null) {
            return;
        }
        if (drivingBackPath == null) {
            return;
        }
        if ("2".equals(this.ownerType)) {
            if (idCardFacePath == null) {
                return;
            }
            if (idCardBackPath == null) {
                return;
            }
            if (commissionPath == null) {
                return;
            }
        }
        finish();
    }

    /**
     * Sends every known path at once, so each single upload resubmits the whole set, with paths
     * not uploaded yet put in as null. The identity and commission keys are added only for type
     * "2".
     */
    public final void submitInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("car_actual_owner_type", this.ownerType);
        hashMap.put("car_id", carId);
        hashMap.put("driving_license_face_picture", drivingFacePath);
        hashMap.put("driving_license_back_picture", drivingBackPath);
        if ("2".equals(this.ownerType)) {
            hashMap.put("identity_card_face_picture", idCardFacePath);
            hashMap.put("identity_card_back_picture", idCardBackPath);
            hashMap.put("car_owner_commission", commissionPath);
        }
        presenter.updateInfo(hashMap);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).
                inject(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Any other value, including a missing extra, keeps the default layout and loads nothing.
        ownerType = intent.getStringExtra("car_actual_owner_type");
        carId = intent.getStringExtra("car_id");
        if ("1".equals(ownerType)) {
            presenter.loadDrivingLicense(carId);
        } else if ("2".equals(ownerType)) {
            // Only type "2" shows the ID card and power-of-attorney sections; other types leave
            // them as the layout defines.
            llIdcardPositive.setVisibility(View.VISIBLE);
            llIdcardBack.setVisibility(View.VISIBLE);
            llPowerOfAttorney.setVisibility(View.VISIBLE);
            ivIdcardPositive.setVisibility(View.VISIBLE);
            ivIdcardBack.setVisibility(View.VISIBLE);
            ivPowerOfAttorney.setVisibility(View.VISIBLE);
            presenter.loadDrivingLicense(carId);
        } else if ("3".equals(ownerType)) {
            // Type "3" relabels the two license slots as compulsory and commercial insurance,
            // swaps in their placeholder images and shows the commit row.
            toolbarTitle.setText("上传保险单");
            tvVehicleFaceText.setText("交强险");
            tvVehicleBackText.setText("商业险");
            ivVehiclePositive.setImageResource(R.drawable.up_insurance_pic_bg_1);
            ivVehicleBack.setImageResource(R.drawable.up_insurance_pic_bg_2);
            llCommit.setVisibility(View.VISIBLE);
            presenter.loadInsurancePolicies(carId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_vehicle_license_other;
    }

    @Override
    public void onCarDeleted() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 999 is handled. The request code (1 to 5) goes along with the upload so
        // onFileUploaded knows which slot the returned path belongs to.
        if (resultCode == 999) {
            String imageBase64 = data.getStringExtra("BASE64IMAGE");
            data.getStringExtra("Picurl");
            presenter.uploadFile(imageBase64, requestCode);
        }
    }

    @OnClick({R.id.iv_vehicle_positive, R.id.iv_vehicle_back, R.id.iv_idcard_positive,
            R.id.iv_idcard_back, R.id.iv_power_of_attorney, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vehicle_positive:
                Intent intent1 = new Intent(this, TakePhotoActivity.class);
                // Every slot opens the same camera screen with the same extra, so only the request
                // code tells the slots apart.
                intent1.putExtra("switchComming", 3);
                startActivityForResult(intent1, 1);
                break;
            case R.id.iv_vehicle_back:
                Intent intent2 = new Intent(this, TakePhotoActivity.class);
                intent2.putExtra("switchComming", 3);
                startActivityForResult(intent2, 2);
                break;
            case R.id.iv_idcard_positive:
                Intent intent3 = new Intent(this, TakePhotoActivity.class);
                intent3.putExtra("switchComming", 3);
                startActivityForResult(intent3, 3);
                break;
            case R.id.iv_idcard_back:
                Intent intent4 = new Intent(this, TakePhotoActivity.class);
                intent4.putExtra("switchComming", 3);
                startActivityForResult(intent4, 4);
                break;
            case R.id.iv_power_of_attorney:
                Intent intent5 = new Intent(this, TakePhotoActivity.class);
                intent5.putExtra("switchComming", 3);
                startActivityForResult(intent5, 5);
                break;
            case R.id.btn_commit:
                // Commit acts only for type "3" and needs the compulsory picture first; the
                // commercial picture is not required. It then calls deleteCar, whose success
                // callback onCarDeleted finishes the screen.
                if ("3".equals(ownerType)) {
                    if (drivingFacePath == null) {
                        Toast.makeText(this, "请上传交强险凭证", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    presenter.deleteCar(carId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onFileUploaded(String filePath, int requestCode) {
        switch (requestCode) {
            case 1://行驶证正面
                tvVehicleFaceStatus.setText("已上传");
                tvVehicleFaceStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                drivingFacePath = filePath;
                Glide.with(this).load(drivingFacePath).into(ivVehiclePositive);
                // For type "3", each picture is uploaded on its own with its type number instead
                // of going through submitInfo.
                if ("3".equals(ownerType)) {
                    presenter.uploadPicture(carId, drivingFacePath, 1);
                } else {
                    submitInfo();
                }
                break;
            case 2://行驶证背面
                tvVehicleBackStatus.setText("已上传");
                tvVehicleBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                drivingBackPath = filePath;
                Glide.with(this).load(drivingBackPath).into(ivVehicleBack);
                if ("3".equals(ownerType)) {
                    presenter.uploadPicture(carId, drivingBackPath, 2);
                } else {
                    submitInfo();
                }
                break;
            case 3://身份证正面
                tvIdcardPositiveStatus.setText("已上传");
                tvIdcardPositiveStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                idCardFacePath = filePath;
                Glide.with(this).load(idCardFacePath).into(ivIdcardPositive);
                submitInfo();
                break;
            case 4://身份证背面
                tvIdcardBackStatus.setText("已上传");
                tvIdcardBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                idCardBackPath = filePath;
                Glide.with(this).load(idCardBackPath).into(ivIdcardBack);
                submitInfo();
                break;
            case 5://委托书
                tvPowerOfAttorneyStatus.setText("已上传");
                tvPowerOfAttorneyStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                commissionPath = filePath;
                Glide.with(this).load(commissionPath).into(ivPowerOfAttorney);
                submitInfo();
                break;
        }
    }

    @Override
    public void onPictureUploaded(String data, int insurancePoliciesType) {
        picturesByType.put(insurancePoliciesType, data);
    }

    @Override
    public void showInsurancePolicies(List<InsurancePoliciesBean> data) {
        // Only picture types 1 and 2 are used. Each one fills the map and the matching slot path,
        // so commit treats a stored compulsory picture as already uploaded.
        for (InsurancePoliciesBean bean : data) {
            if (bean.getPicture_type() == 1) {
                picturesByType.put(1, bean.getPicture_url());
                tvVehicleFaceStatus.setText("已上传");
                tvVehicleFaceStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                drivingFacePath = bean.getPicture_url();
                Glide.with(this).load(drivingFacePath).into(ivVehiclePositive);
            } else if (bean.getPicture_type() == 2) {
                picturesByType.put(2, bean.getPicture_url());
                tvVehicleBackStatus.setText("已上传");
                tvVehicleBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                drivingBackPath = bean.getPicture_url();
                Glide.with(this).load(drivingBackPath).into(ivVehicleBack);
            }
        }
    }

    @Override
    public void showDrivingLicense(DrivingLicenseInfoBean bean) {
        if (bean.getDriving_license_face_picture() != null) {
            tvVehicleFaceStatus.setText("已上传");
            tvVehicleFaceStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
            drivingFacePath = bean.getDriving_license_face_picture();
            Glide.with(this).load(drivingFacePath).into(ivVehiclePositive);
        }
        if (bean.getDriving_license_back_picture() != null) {
            tvVehicleBackStatus.setText("已上传");
            tvVehicleBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
            drivingBackPath = bean.getDriving_license_back_picture();
            Glide.with(this).load(drivingBackPath).into(ivVehicleBack);
        }

        // The loaded record's own owner type decides this, separately from the ownerType taken
        // from the intent.
        if ("2".equals(bean.getCar_actual_owner_type())) {
            if (bean.getIdentity_card_face_picture() != null) {
                tvIdcardPositiveStatus.setText("已上传");
                tvIdcardPositiveStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                idCardFacePath = bean.getIdentity_card_face_picture();
                Glide.with(this).load(idCardFacePath).into(ivIdcardPositive);
            }
            if (bean.getIdentity_card_back_picture() != null) {
                tvIdcardBackStatus.setText("已上传");
                tvIdcardBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                idCardBackPath = bean.getIdentity_card_back_picture();
                Glide.with(this).load(idCardBackPath).into(ivIdcardBack);
            }
            if (bean.getCar_owner_commission() != null) {
                tvPowerOfAttorneyStatus.setText("已上传");
                tvPowerOfAttorneyStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
                commissionPath = bean.getCar_owner_commission();
                Glide.with(this).load(commissionPath).into(ivPowerOfAttorney);
            }
        }
    }
}
