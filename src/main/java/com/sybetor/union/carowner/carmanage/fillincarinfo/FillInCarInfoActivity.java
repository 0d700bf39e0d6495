/*
 * Form for registering a car: a plate prefix from a province popup, the plate number, the brand,
 * series, year and spec from a picker screen, a delivery address from a map picker, and the
 * owner's name. onActivityResult stores each pick in a field and updates its label. onClickConfirm
 * checks the inputs in a fixed order, builds a parameter map and passes it to the presenter.
 * showSubmitResult then opens PerfectCarInfoActivity with the returned car id and closes this
 * form.
 */
package com.sybetor.union.carowner.carmanage.fillincarinfo;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
import com.sybetor.union.carowner.carmanage.perfectcarinfo.PerfectCarInfoActivity;
import com.sybetor.union.carowner.carmanage.fenrino.FenriNoActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.views.ProvinceAbbreviationPop;

import carmanage.fillincarinfo.FillInCarInfoView;
import carmanage.fillincarinfo.FillInCarInfoPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.HashMap;

public class FillInCarInfoActivity
        extends BaseActivity<FillInCarInfoPresenter>
        implements FillInCarInfoView {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    @BindView(R.id.tv_car_number)
    public EditText tvCarNumber;
    @BindView(R.id.tv_car_brands)
    public TextView tvCarBrands;
    @BindView(R.id.tv_car_address)
    public TextView tvCarAddress;
    @BindView(R.id.ev_car_owner)
    public EditText evCarOwner;
    @BindView(R.id.rg_is_owner_car)
    public RadioGroup rgIsOwmerCar;
    @BindView(R.id.btn_yes)
    public RadioButton btnYes;
    @BindView(R.id.btn_no)
    public RadioButton btnNo;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;

    /**
     * The picks below are set only in onActivityResult and stay null until a picker returns.
     * Confirm requires series, spec and address, while brand and year feed only the label.
     */
    public CarBrandFirstBean.BrandsBean selectedBrand;
    public CarSeriesBean selectedSeries;
    public CarSpecBean selectedSpec;
    public PoiInfo selectedAddress = null;
    public CarYearBean selectedYear;

    @Override
    public int getLayoutId() {
        return R.layout.act_fillin_car_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showSubmitResult(String carId) {
        // A null id leaves the user on the form with the inputs still filled in.
        if (carId != null) {
            Intent intent = new Intent(FillInCarInfoActivity.this, PerfectCarInfoActivity.class);
            intent.putExtra("car_id", carId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoading() {
        this.showLoading2();
    }

    @Override
    public void hideLoading() {
        this.hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by the result code the picker sets, not by the request code: 100 is
        // the brand picker and 103 the address picker.
        if (resultCode == 100) {
            selectedBrand = (CarBrandFirstBean.BrandsBean) data.getSerializableExtra("CarBrandBean");
            selectedSeries = (CarSeriesBean) data.getSerializableExtra("CarSerieBean");
            selectedYear = (CarYearBean) data.getSerializableExtra("CarYearBean");
            selectedSpec = (CarSpecBean) data.getSerializableExtra("CarSpecBean");

            // The label is written only when brand, series and year are all present, as "brand
            // series year" joined by spaces. Spec is not checked here, so the label can show while
            // confirm still rejects a missing spec.
            if (selectedBrand != null && selectedSeries != null && selectedYear != null) {
                tvCarBrands.setText(selectedBrand.getName() + " " + selectedSeries.getCar_serie_name() + " " + selectedYear.getCar_year_name());
            }
        } else if (resultCode == 103) {
            if (data != null) {
                selectedAddress = (PoiInfo) data.getParcelableExtra("key_address");
                // When the address text trims to empty, the place name is shown instead.
                // traffic_place is still sent as the raw address.
                if ("".equals(selectedAddress.address.trim())) {
                    tvCarAddress.setText(selectedAddress.name);
                } else {
                    tvCarAddress.setText(selectedAddress.address);
                }
            }
        }
    }

    @OnClick(R.id.tv_car_address)
    public void onClickCarAddress() {
        Intent intent = new Intent(FillInCarInfoActivity.this, GetCarAddressAct.class);
        startActivityForResult(intent, 103);
    }

    @OnClick(R.id.tv_car_brands)
    public void onClickCarBrands() {
        Intent intent = new Intent(FillInCarInfoActivity.this, FenriNoActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * The confirmed abbreviation becomes the plate prefix, which confirm later puts in front of
     * the typed number.
     */
    @OnClick(R.id.tv_car_plate)
    public void onClickCarPlate() {

        ProvinceAbbreviationPop pop = new ProvinceAbbreviationPop(this);
        pop.setOnConfirmListener(plate -> {
            tvCarPlate.setText(plate);
            pop.dismiss();
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onClickConfirm() {

        // The checks run in order and stop at the first failure with a toast: plate number, brand,
        // address, owner. The number is compared untrimmed here, so text of only spaces passes
        // this check.
        if (tvCarNumber.getText().toString().equals("")) {
            showMessage("请填写车牌号码！");
            return;
        }

        // Passes only when the brand label has text and both series and spec were returned by the
        // picker.
        if (tvCarBrands.getText().toString().equals("") || selectedSpec == null || selectedSeries == null) {
            showMessage("请选择品牌！");
            return;
        }

        if (tvCarAddress.getText().toString().equals("") || selectedAddress == null) {
            showMessage("请选择交车地址！");
            return;
        }

        if (evCarOwner.getText().toString().equals("")) {
            showMessage("请填写车辆所有人！");
            return;
        }

        // Plate prefix and number are trimmed and joined, so "X" and "A12345" become "XA12345".
        // The coordinates are sent as strings through concatenation with "".
        HashMap params = new HashMap<>();
        params.put("owner_name", evCarOwner.getText().toString().trim());
        params.put("plate_number", tvCarPlate.getText().toString().trim() + tvCarNumber.getText().toString().trim());
        params.put("serie_id", selectedSeries.getCar_serie_id());
        params.put("spec_id", selectedSpec.getCar_spec_id());
        params.put("traffic_place", selectedAddress.address);
        params.put("traffic_place_latitude", selectedAddress.location.latitude + "");
        params.put("traffic_place_longitude", selectedAddress.location.longitude + "");

        ((FillInCarInfoPresenter) presenter).submitCarInfo(params);
    }

}
