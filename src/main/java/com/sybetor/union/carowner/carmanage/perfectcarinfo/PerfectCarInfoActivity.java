/*
 * Shows one car's header details and the completion state of its identity, corporate-owner,
 * license, insurance, info and photo steps, and opens the page for a step when its label is
 * tapped. initView reads car_id from the launching intent and asks the presenter for both the car
 * detail and the integrality status. The presenter answers through showReservationDetail and
 * showDataIntegrality. The status bean is cached in carStatus, and the identity and
 * corporate-owner taps do nothing until it arrives. Every step page is started for a result, and a
 * return under any code from 100 to 106 requests the status again so the labels refresh.
 */
package com.sybetor.union.carowner.carmanage.perfectcarinfo;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.bean.carmanage.CarDataIntegralityStatusBean;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.carowner.carmanage.carpics.CarPicsActivity;
import com.sybetor.union.carowner.carmanage.cartravelicenseother.CarTraveLicenseOtherActivity;
import com.sybetor.union.carowner.carmanage.confirmcarinfo.ConfirmCarInfoActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity;

import app.image.loader.ImageLoader2;
import app.carmanage.perfectcarinfo.presenter.PerfectCarInfoView;
import app.carmanage.perfectcarinfo.presenter.PerfectCarInfoPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 完善车辆信息页面
 */

public class PerfectCarInfoActivity extends BaseActivity<PerfectCarInfoPresenter> implements PerfectCarInfoView {

    /**
     * These views are assigned by PerfectCarInfoActivity_ViewBinding when the layout is bound and
     * set back to null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_check_hint)
    public TextView tvCheckHint;
    @BindView(R.id.iv_car_image)
    public ImageView ivCarImage;
    @BindView(R.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;
    @BindView(R.id.cl_car_info)
    public ConstraintLayout clCarInfo;
    @BindView(R.id.tv_id_card_status)
    public TextView tvIdCardStatus;
    @BindView(R.id.tv_corp_owner_status)
    public TextView tvCorpOwnerStatus;
    @BindView(R.id.tv_driving_license_myself_status)
    public TextView tvDrivingLicenseMyselfStatus;
    @BindView(R.id.tv_driving_license_other_status)
    public TextView tvDrivingLicenseOtherStatus;
    @BindView(R.id.tv_insurance_status)
    public TextView tvInsuranceStatus;
    @BindView(R.id.tv_car_info_status)
    public TextView tvCarInfoStatus;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.tv_car_image_status)
    public TextView tvCarImageStatus;
    @BindView(R.id.ll_car_image)
    public LinearLayout llCarImage;
    @BindView(R.id.ll_certificae_info)
    public LinearLayout llCertificaeInfo;

    /**
     * Replaced in initView by the launching intent's car_id extra, which is null when that extra
     * is absent; each load and each step click checks for null before using it.
     */
    public String carId = "";
    /**
     * Holds the latest status passed to showDataIntegrality and stays null until the first
     * response arrives.
     */
    public CarDataIntegralityStatusBean carStatus;

    @Override
    public int getLayoutId() {
        return R.layout.act_perfect_car_info;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new  ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        carId = getIntent().getStringExtra("car_id");
        // Without an id neither request is sent, so the header stays empty and carStatus stays
        // null.
        if (carId != null) {
            presenter.loadReservationDetail(carId);
            // loadCarStatus repeats the null check, and onActivityResult reuses it to refresh the
            // labels.
            loadCarStatus();
        }

        // Emits 0 through 19, the first at once and then one per second, so completion comes about
        // nineteen seconds after the page opens. The completion handler then hides the check hint.
        // Items are delivered on the main thread, which the view change needs.
        Observable.intervalRange(0L, 20L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(l -> {
                    // 倒计时.
                })
                // 隐藏等待回调提示.
                .doOnComplete(() -> tvCheckHint.setVisibility(View.GONE))
                .subscribe();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showReservationDetail(SelraRexDetailBean selraRexDetailBean) {
        // If the detail has no car view model, the header views keep whatever they already showed.
        SelraRexDetailBean.CardetailViewmodelBean cardetailViewmodel = selraRexDetailBean.getCardetail_viewmodel();
        if (cardetailViewmodel != null) {
            // Each null part becomes an empty string and the parts are joined by two spaces, so
            // brand "A", series null and year "C" give "A    C" with four spaces in the middle.
            String carBrand = (cardetailViewmodel.getFirst_brand_name() == null ? "" : cardetailViewmodel.getFirst_brand_name()) + "  " +
                    (cardetailViewmodel.getSerie_name() == null ? "" : cardetailViewmodel.getSerie_name()) + "  " +
                    (cardetailViewmodel.getYear_name() == null ? "" : cardetailViewmodel.getYear_name());
            tvBrandName.setText(carBrand);
            tvCarNumber.setText(cardetailViewmodel.getPlate_number());
            ImageLoader2.with(this)
                    .load(cardetailViewmodel.getCar_version_picture())
                    .into(ivCarImage);
        }
    }

    @Override
    public void showDataIntegrality(CarDataIntegralityStatusBean carStatus) {
        // Each status is matched only against its listed codes; a code outside them leaves that
        // label's text and enabled state unchanged. The identity and corporate-owner labels also
        // get an enabled state, while the license, insurance, info and photo labels only get text.
        this.carStatus = carStatus;
        // 个人身份认证( 0:未认证  1:认证成功  2:认证失败  3:过期  4:认证中 ).
        if (carStatus.getId_card_auth_status() == 0) {
            tvIdCardStatus.setText("未认证");
            tvIdCardStatus.setEnabled(true);
        } else if (carStatus.getId_card_auth_status() == 1) {
            tvIdCardStatus.setText("认证成功");
            tvIdCardStatus.setEnabled(false);
        } else if (carStatus.getId_card_auth_status() == 2) {
            tvIdCardStatus.setText("认证失败");
            tvIdCardStatus.setEnabled(true);
        } else if (carStatus.getId_card_auth_status() == 3) {
            tvIdCardStatus.setText("过期");
            tvIdCardStatus.setEnabled(true);
        } else if (carStatus.getId_card_auth_status() == 4) {
            tvIdCardStatus.setText("认证中");
            tvIdCardStatus.setEnabled(false);
        }
        // 车企认证( -1:已禁用 0 : 未认证 1:审核中 2 : 审核未通过 3:审核通过 ).
        if (carStatus.getCorp_owner_auth_status() == -1) {
            tvCorpOwnerStatus.setText("已禁用");
            tvCorpOwnerStatus.setEnabled(true);
        } else if (carStatus.getCorp_owner_auth_status() == 0) {
            tvCorpOwnerStatus.setText("未认证");
            tvCorpOwnerStatus.setEnabled(true);
        } else if (carStatus.getCorp_owner_auth_status() == 1) {
            tvCorpOwnerStatus.setText("审核中");
            tvCorpOwnerStatus.setEnabled(false);
        } else if (carStatus.getCorp_owner_auth_status() == 2) {
            tvCorpOwnerStatus.setText("审核未通过");
            tvCorpOwnerStatus.setEnabled(true);
        } else if (carStatus.getCorp_owner_auth_status() == 3) {
            tvCorpOwnerStatus.setText("审核通过");
            tvCorpOwnerStatus.setEnabled(false);
        }
        // 行驶证本人（0未上传，1待完善，2已完成）
        if (carStatus.getDriving_license_myself_status() == 0) {
            tvDrivingLicenseMyselfStatus.setText("请上传");
        } else if (carStatus.getDriving_license_myself_status() == 1) {
            tvDrivingLicenseMyselfStatus.setText("待完善");
        } else if (carStatus.getDriving_license_myself_status() == 2) {
            tvDrivingLicenseMyselfStatus.setText("已完成");
            // Once the owner's own license is complete, the label for another person's license is
            // disabled, and the branch below does the reverse, so finishing one kind disables the
            // other kind's label.
            tvDrivingLicenseOtherStatus.setEnabled(false);
        }
        // 行驶证其他
        if (carStatus.getDriving_license_other_status() == 0) {
            tvDrivingLicenseOtherStatus.setText("请上传");
        } else if (carStatus.getDriving_license_other_status() == 1) {
            tvDrivingLicenseOtherStatus.setText("待完善");
        } else if (carStatus.getDriving_license_other_status() == 2) {
            tvDrivingLicenseOtherStatus.setText("已完成");
            tvDrivingLicenseMyselfStatus.setEnabled(false);
        }
        // 保单状态
        if (carStatus.getCar_insurance_policy_status() == 0) {
            tvInsuranceStatus.setText("请上传");
        } else if (carStatus.getCar_insurance_policy_status() == 1) {
            tvInsuranceStatus.setText("待完善");
        } else if (carStatus.getCar_insurance_policy_status() == 2) {
            tvInsuranceStatus.setText("已完成");
        }
        // 车辆信息( 0未上传，1待完善，2已完成 ).
        if (carStatus.getCar_literal_data_integrality_status() == 0) {
            tvCarInfoStatus.setText("请上传");
        } else if (carStatus.getCar_literal_data_integrality_status() == 1) {
            tvCarInfoStatus.setText("待完善");
        } else if (carStatus.getCar_literal_data_integrality_status() == 2) {
            tvCarInfoStatus.setText("已完成");
        }
        // 车辆图片.
        if (carStatus.getCar_images_integrality_status() == 0) {
            tvCarImageStatus.setText("请上传");
        } else if (carStatus.getCar_images_integrality_status() == 1) {
            tvCarImageStatus.setText("待完善");
        } else if (carStatus.getCar_images_integrality_status() == 2) {
            tvCarImageStatus.setText("已完成");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every step page is started with a code from 100 to 106. Any of those codes triggers a
        // status reload whatever the result code is, so the labels refresh even when the user
        // backs out. Other codes are ignored.
        switch (requestCode) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
                loadCarStatus();
                break;
        }
    }

    private void loadCarStatus() {
        // Called from initView and after each step page returns; the presenter answers through
        // showDataIntegrality.
        if (carId != null) {
            presenter.loadDataIntegrality(carId);
        }
    }

    // 个人身份认证( 0:未认证  1:认证成功  2:认证失败  3:过期  4:认证中 ).
    @OnClick(R.id.tv_id_card_status)
    public void onClickIdCard() {
        // Stops taps that arrive before the first status response.
        if (carStatus == null) {
            // 数据未加载全面，不允许跳转下一页.
            return;
        }
        // Only status 1 and 4 stop the tap; 0, 2, 3 and any other code open the identity page.
        if (carStatus.getId_card_auth_status() == 1 || carStatus.getId_card_auth_status() == 4) {
            // 认证成功或者认证中不允许再进入下一页.
            return;
        }

        // Code 100 lets onActivityResult reload the status when the identity page returns.
        startActivityForResult(new Intent(this, TelraLiaAct.class), 100);
    }

    // 车企认证( -1:已禁用 0 : 未认证 1:审核中 2 : 审核未通过 3:审核通过 ).
    @OnClick(R.id.tv_corp_owner_status)
    public void onClickCorpOwner() {
        if (carStatus == null) {
            // 数据未加载全面，不允许跳转下一页.
            return;
        }
        // Only status 3 stops the tap, so disabled, pending and rejected states still open the
        // joining page under code 101.
        if (carStatus.getCorp_owner_auth_status() == 3) {
            // 审核通过后不允许再进入下一页.
            return;
        }

        startActivityForResult(new Intent(this, JoinTheCarPlatformActivity.class), 101);
    }

    // 行驶证-本人( 0未上传，1待完善，2已完成 ).
    @OnClick(R.id.tv_driving_license_myself_status)
    public void onClickDrivingLicenseMyself() {
        if (carId != null) {
            Intent intent = new Intent(this, CarTraveLicenseOtherActivity.class);
            // The two license entries and the insurance entry open the same page and differ only
            // in this type extra. It is "1" here, "2" for another person's license and "3" for
            // insurance, with request codes 102, 103 and 104.
            intent.putExtra("car_actual_owner_type", "1");
            intent.putExtra("car_id", carId);
            startActivityForResult(intent, 102);
        }
    }
    // 行驶证-他人( 0未上传，1待完善，2已完成 ).
    @OnClick(R.id.tv_driving_license_other_status)
    public void onClickDrivingLicenseOther() {
        if (carId != null) {
            Intent intent = new Intent(this, CarTraveLicenseOtherActivity.class);
            intent.putExtra("car_actual_owner_type", "2");
            intent.putExtra("car_id", carId);
            startActivityForResult(intent, 103);
        }
    }
    // 保险.
    @OnClick(R.id.tv_insurance_status)
    public void onClickInsurance() {
        if (carId != null) {
            Intent intent = new Intent(this, CarTraveLicenseOtherActivity.class);
            intent.putExtra("car_actual_owner_type", "3");
            intent.putExtra("car_id", carId);
            startActivityForResult(intent, 104);
        }
    }
    // 车辆信息.
    @OnClick(R.id.tv_car_info_status)
    public void onClickCarInfo() {
        if (carId != null) {
            Intent intent = new Intent(this, ConfirmCarInfoActivity.class);
            intent.putExtra("car_id", carId);
            // The car-info page gets a status extra of "-1" along with the car id.
            intent.putExtra("car_status", "-1");
            // The car-info and car-picture pages both use request code 106, which onActivityResult
            // handles the same way, so a return from either one reloads the status.
            startActivityForResult(intent, 106);
        }
    }
    // 车辆图片.
    @OnClick(R.id.tv_car_image_status)
    public void onClickCarImage() {
        if (carId != null) {
            Intent intent = new Intent(this, CarPicsActivity.class);
            intent.putExtra("car_id", carId);
            startActivityForResult(intent, 106);
        }
    }
}
