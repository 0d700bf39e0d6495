/*
 * Lets the user photograph both sides of a vehicle travel license and passes both recognition
 * results on to the car-info confirmation screen. Tapping a side image opens
 * VerifyTraveLicenseActivity with request code 101 for the front or 102 for the back.
 * onActivityResult stores the returned local path and asks the presenter to upload it. The
 * presenter answers through onFaceRecognized or onBackRecognized, which mark that side as uploaded
 * and show the stored photo. The commit button goes on only once both results are held.
 */
package com.sybetor.union.carowner.carmanage.cartravelicense;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.carowner.carmanage.confirmcarinfo.ConfirmCarInfoActivity;
import com.sybetor.union.carowner.carmanage.verify.VerifyTraveLicenseActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;

import app.carowner.license.travel.CarTravelLicensePresenter;
import app.carowner.license.travel.CarTravelLicenseView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.UiUtil;

/**
 * 上传行驶证正反面的界面
 */
public class CarTraveLicenseActivity extends BaseActivity<CarTravelLicensePresenter> implements CarTravelLicenseView {

    @BindView(R.id.tag_top)
    public TextView tagTop;
    @BindView(R.id.ll_vehicle_positive)
    public LinearLayout llVehiclePositive;
    @BindView(R.id.iv_vehicle_positive)
    public ImageView ivVehiclePositive;
    @BindView(R.id.ll_vehicle_back)
    public LinearLayout llVehicleBack;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.btn_commit)
    public Button btnNext;
    @BindView(R.id.tv_face_status)
    public TextView tvFaceStatus;
    @BindView(R.id.tv_back_status)
    public TextView tvBackStatus;

    /**
     * Recognition results for each side. They stay null until the presenter reports success, and
     * btn_commit checks them for null to block moving on.
     */
    public BaseResult<VehicleFaceBean> faceResult;
    public BaseResult<VehicleBackBean> backResult;
    /**
     * Local image paths from the camera screen. They are kept so the recognized callbacks can
     * decode and show the same file that was uploaded.
     */
    public String facePath;
    public String backPath;

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).
                inject(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onBackRecognized(BaseResult<VehicleBackBean> vehicleBackBean) {
        tvBackStatus.setText("已上传");
        tvBackStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
        backResult = vehicleBackBean;
        Bitmap bitmap = BitmapFactory.decodeFile(this.backPath);
        ivBack.setImageBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_vehicle;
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
        // Only result code 1 with a non-empty "imgpath" extra counts. An empty path leaves the
        // stored path and result untouched, so that side stays un-uploaded.
        if (requestCode == 101 && resultCode == 1) {
            String imagepath = data.getStringExtra("imgpath");
            if (!TextUtils.isEmpty(imagepath)) {
                facePath = imagepath;
                presenter.uploadFaceImage(imagepath);
            }
        } else if (requestCode == 102 && resultCode == 1) {
            String imagepath = data.getStringExtra("imgpath");
            if (!TextUtils.isEmpty(imagepath)) {
                backPath = imagepath;
                presenter.uploadBackImage(imagepath);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFaceRecognized(BaseResult<VehicleFaceBean> vehicleFaceBean) {
        tvFaceStatus.setText("已上传");
        tvFaceStatus.setTextColor(UiUtil.getColor2(R.color.C_62));
        faceResult = vehicleFaceBean;
        Bitmap bitmap = BitmapFactory.decodeFile(this.facePath);
        ivVehiclePositive.setImageBitmap(bitmap);
    }

    @OnClick({R.id.iv_vehicle_positive, R.id.iv_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_vehicle_positive:
                Intent intent1 = new Intent(this, VerifyTraveLicenseActivity.class);
                // The boolean extra tells the camera screen which side is being shot: true for the
                // front (request 101), false for the back (request 102).
                intent1.putExtra("key_camera_bottom", true);
                startActivityForResult(intent1, 101);
                break;
            case R.id.iv_back:
                Intent intent2 = new Intent(this, VerifyTraveLicenseActivity.class);
                intent2.putExtra("key_camera_bottom", false);
                startActivityForResult(intent2, 102);
                break;
            case R.id.btn_commit:
                // The front is checked before the back, so with neither uploaded only the front
                // prompt shows.
                if (faceResult == null) {
                    Toast.makeText(this, "请上传行驶证正面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (backResult == null) {
                    Toast.makeText(this, "请上传行驶证背面", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, ConfirmCarInfoActivity.class);
                // These extra key strings and the -1 status are what ConfirmCarInfoActivity
                // receives; renaming a key changes what that screen gets.
                intent.putExtra("url_face", faceResult.getData());
                intent.putExtra("key_back", backResult.getData());
                intent.putExtra("car_status", -1);
                startActivity(intent);
                // Finishing here removes this screen, so going back from the confirmation screen
                // skips it.
                finish();
                break;
        }
    }
}
