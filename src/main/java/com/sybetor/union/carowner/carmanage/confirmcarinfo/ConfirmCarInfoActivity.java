/*
 * Collects a car owner's vehicle details in a form and sends them to the presenter as a key-value
 * map. On start it asks the presenter for option lists. showCarConfig builds radio buttons whose
 * tags hold server enum values and keeps the seat, color and fuel lists; for an existing car id it
 * then requests the stored record, which showLiteralData writes back into the views. Brand,
 * displacement, rent and delivery address come from child screens through onActivityResult with
 * result codes 100 to 103, while seat, color, fuel, plate prefix and dates come from in-screen
 * dialogs. Tapping the toolbar back area checks every field, turns shown descriptions back into
 * enum values and submits, and the screen finishes when the presenter reports the result.
 */
package com.sybetor.union.carowner.carmanage.confirmcarinfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarBrandFirstBean;
import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;
import com.sybetor.union.bean.carmanage.CarSeriesBean;
import com.sybetor.union.bean.carmanage.CarSpecBean;
import com.sybetor.union.bean.carmanage.CarYearBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.carowner.carmanage.displacement.CarDisplacementActivity;
import com.sybetor.union.carowner.carmanage.fenrino.FenriNoActivity;
import com.sybetor.union.carowner.carmanage.setcarrent.SetCarRentActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.views.CommenListDialog;
import com.sybetor.union.views.MyRadioGroup;
import com.sybetor.union.views.ProvinceAbbreviationPop;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import carmanage.confirmcarinfo.ConfirmCarInfoPresenter;
import carmanage.confirmcarinfo.ConfirmCarInfoView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Extends BaseActivity typed with ConfirmCarInfoPresenter, which supplies the presenter field used
 * below, and implements ConfirmCarInfoView so the presenter can push option lists, a stored
 * record, loading state and the submit result back into this screen.
 */
public class ConfirmCarInfoActivity extends BaseActivity<ConfirmCarInfoPresenter> implements ConfirmCarInfoView {
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Holds the plate number without its first character; the first character lives in tvCarPlate,
     * and submit joins the two.
     */
    @BindView(R.id.tv_car_number)
    public EditText tvCarNumber;
    /**
     * Register and inspection dates are set only through date picker dialogs and show as
     * year-month-day text without zero padding.
     */
    @BindView(R.id.tv_car_register_date)
    public TextView tvCarRegisterDate;
    @BindView(R.id.tv_car_validity_period)
    public TextView tvCarValidityPeriod;
    /**
     * Shows the seat count description, not the enum value; submit maps the text back through
     * seatCountEnums.
     */
    @BindView(R.id.tv_car_seat)
    public TextView tvCarSeat;
    /**
     * Mileage input, kept within 0 to 20 by the watcher set up in initView.
     */
    @BindView(R.id.tv_car_driven_mileage)
    public EditText tvCarDrivenMileage;
    /**
     * One-character plate prefix, chosen from ProvinceAbbreviationPop or taken from the stored
     * plate.
     */
    @BindView(R.id.tv_car_plate)
    public TextView tvCarPlate;
    //基本信息
    /*********************************************基本信息start***********************************************/
    @BindView(R.id.tv_car_brands)
    public TextView tvCarBrands;
    @BindView(R.id.tv_car_owner)
    public EditText tvCarOwner;
    @BindView(R.id.tv_car_frame)
    public EditText tvCarFrame;
    @BindView(R.id.tv_car_displacement)
    public TextView tvCarDisplacement;
    /**
     * Display-only rent text; the prices that are actually submitted come from rentalPrice.
     */
    @BindView(R.id.tv_car_rent)
    public TextView tvCarRent;
    /**
     * Shows the delivery address text; the address and coordinates for submit come from
     * selectedAddress.
     */
    @BindView(R.id.tv_car_delivery_address)
    public TextView tvCarDeliveryAddress;
    /**
     * The four MyRadioGroup containers get their option buttons at runtime from showCarConfig, one
     * button per server enum entry.
     */
    @BindView(R.id.rg_skylights)
    public MyRadioGroup rgSkylights;
    @BindView(R.id.rg_gearbox)
    public MyRadioGroup rgGearbox;
    @BindView(R.id.rg_reversing_aid)
    public MyRadioGroup rgReversingAid;
    @BindView(R.id.rg_drive)
    public MyRadioGroup rgDrive;
    /**
     * Color and fuel show descriptions picked from CommenListDialog lists; submit maps them back
     * to enum values.
     */
    @BindView(R.id.tv_car_color)
    public TextView tvCarColor;
    @BindView(R.id.tv_car_oil_type)
    public TextView tvCarOilType;
    /**
     * Each yes/no pair is read on submit; if neither button is checked, submit stops with a
     * message.
     */
    @BindView(R.id.rb_navigation_yes)
    public RadioButton rbNavigationYes;
    @BindView(R.id.rb_navigation_no)
    public RadioButton rbNavigationNo;
    /*********************************************基本信息end***********************************************/

    /*********************************************车辆配置start***********************************************/
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.ll_car_config)
    public LinearLayout llCarConfig;
    @BindView(R.id.rb_tachograph_yes)
    public RadioButton rbTachographYes;
    @BindView(R.id.rb_tachograph_no)
    public RadioButton rbTachographNo;
    @BindView(R.id.rb_child_safety_seat_yes)
    public RadioButton rbChildSafetySeatYes;
    @BindView(R.id.rb_child_safety_seat_no)
    public RadioButton rbChildSafetySeatNo;
    @BindView(R.id.rb_spare_key_yes)
    public RadioButton rbSpareKeyYes;
    @BindView(R.id.rb_spare_key_no)
    public RadioButton rbSpareKeyNo;
    /*********************************************车辆配置end***********************************************/


    @Override
    public void showMessage(String message) {
        // Every validation failure on the submit path reports through this toast.
        ToastUtil.showToast(message);
    }

    /**
     * Option lists from the last showCarConfig call, used to translate between server enum values
     * and shown descriptions in both directions. They stay null until config loads, and the
     * dialogs then open with empty lists.
     */
    public List<CarConfigBean.CarSeatCountEnumBean> seatCountEnums;
    public List<CarConfigBean.CarColorEnumBean> colorEnums;
    public List<CarConfigBean.OilTypeEnumBean> oilTypeEnums;
    /**
     * The selection beans are set either from child-screen results or rebuilt from the stored
     * record in showLiteralData; the rent and submit paths read their ids.
     */
    public CarBrandFirstBean.BrandsBean selectedBrand;
    public CarSeriesBean selectedSeries;
    public CarYearBean selectedYear;
    public CarSpecBean selectedSpec;
    public CarDisplacementBean selectedDisplacement;
    public RentalPriceBean rentalPrice;
    /**
     * Null until an address is picked or a stored record is shown; submit reads its address and
     * location.
     */
    public PoiInfo selectedAddress = null;//选中的地址
    /**
     * Null for a new car. When present, it triggers loading the stored record and is sent as
     * car_id; otherwise an empty string is sent.
     */
    public String carId = null;//车辆id

    /**
     * Picker state shared by both date dialogs: each opens at the date last chosen in either one,
     * starting from today as set in initView. Month is zero-based, as Calendar and DatePicker use
     * it.
     */
    public int year;
    public int month;
    public int day;

    @Override
    public void initView() {
        // Today's date sets where the date pickers first open.
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
        Intent intent = getIntent();
        intent.getIntExtra("car_status", -1);
        // A null id means the form starts blank; otherwise showCarConfig will request the stored
        // record.
        carId = intent.getStringExtra("car_id");
        // Keeps the soft keyboard hidden when the screen opens, even though the form has focusable
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Starts the load chain: the presenter answers with showCarConfig, which then requests the
        // stored record. This order makes sure the option buttons exist before any stored value is
        // matched against them.
        presenter.loadCarConfig();

        /************************************************设置输入框输入值范围********************开始**********************/
        tvCarDrivenMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps the typed value. Typing 25 parses to 25, which is above 20, so the text
                // becomes 20; setText fires this watcher again with 20, which matches neither
                // branch, so the repeat stops. A value such as -3 becomes 0 the same way.
                try {
                    if (Double.parseDouble(s.toString()) > 20) {
                        tvCarDrivenMileage.setText(String.valueOf(20));
                        // setText puts the caret at the start, so the caret is moved to the end to
                        // keep typing natural.
                        tvCarDrivenMileage.setSelection(tvCarDrivenMileage.getText().length());
                        ToastUtil.showToast("请重新编辑行驶里程，要求输入0~20之间的公里数！");
                    } else if (Double.parseDouble(s.toString()) < 0) {
                        tvCarDrivenMileage.setText(String.valueOf(0));
                        tvCarDrivenMileage.setSelection(tvCarDrivenMileage.getText().length());
                        ToastUtil.showToast("请重新编辑行驶里程，要求输入0~20之间的公里数！");
                    }
                } catch (NumberFormatException e) {
                    Log.e("ontextchanged", "==" + e.toString());
                }


            }
        });
    }


    @Override
    public void showLoading() {
        // Delegates to the base class loading indicator.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code, so each child screen must finish with
        // its own code: 100 brand chain, 101 displacement, 102 rent, 103 address. A cancelled
        // child normally returns a code that matches none of these and leaves every field
        // untouched.
        switch (resultCode) {
            case 100:
                // The brand screen returns brand, series, year and spec as serializable extras;
                // the label needs the first three, while spec is checked only on rent and submit.
                selectedBrand = (CarBrandFirstBean.BrandsBean) data.getSerializableExtra("CarBrandBean");
                selectedSeries = (CarSeriesBean) data.getSerializableExtra("CarSerieBean");
                selectedYear = (CarYearBean) data.getSerializableExtra("CarYearBean");
                selectedSpec = (CarSpecBean) data.getSerializableExtra("CarSpecBean");
                if (selectedBrand != null && selectedSeries != null && selectedYear != null) {
                    // For example, brand A, series B and year C display as "A B C".
                    tvCarBrands.setText(selectedBrand.getName() + " " + selectedSeries.getCar_serie_name() + " " + selectedYear.getCar_year_name());
                }
                break;
            case 101:
                selectedDisplacement = (CarDisplacementBean) data.getSerializableExtra("Displacement");
                if (selectedDisplacement != null) {
                    tvCarDisplacement.setText(selectedDisplacement.getOutput_name());
                }
                break;
            case 102:
                // Rent and address results are skipped when no intent data came back.
                if (data != null) {
                    rentalPrice = (RentalPriceBean) data.getSerializableExtra("RentalPriceBean");
                    if (rentalPrice != null) {
                        // Shows the weekday and holiday daily prices; week and month prices are
                        // kept in rentalPrice but not displayed.
                        tvCarRent.setText("平日:" + rentalPrice.getNormal_price() + "元/天，节日:" + rentalPrice.getFeast_price() + "元/天");
                    }
                }
                break;
            case 103:
                if (data != null) {
                    selectedAddress = data.getParcelableExtra("key_address");
                    // Shows the address line when it has non-blank text and otherwise falls back
                    // to the place name; the whole PoiInfo is kept for submit.
                    if (!"".equals(selectedAddress.address.trim())) {
                        tvCarDeliveryAddress.setText(selectedAddress.address);
                    } else {
                        tvCarDeliveryAddress.setText(selectedAddress.name);
                    }
                }
                break;
        }
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        // Builds the presenter module around this view and injects the presenter field.
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    /**
     * 获取车辆车辆信息的枚举数据
     */
    @Override
    public void showCarConfig(CarConfigBean bean) {
        // Clears the groups first, so a repeated config load does not append a second set of
        // buttons.
        rgGearbox.removeAllViews();
        rgSkylights.removeAllViews();
        rgReversingAid.removeAllViews();
        rgDrive.removeAllViews();
        // One layout params object with a 20 px left margin is shared by every generated button.
        RadioGroup.LayoutParams rp =
                new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
        rp.setMargins(20, 0, 0, 0);
        //动态添加RadioButton子项
        List<CarConfigBean.CarGearboxTypeEnumBean> car_gearbox_type_enum = bean.getCar_gearbox_type_enum();
        if (car_gearbox_type_enum != null) {
            for (int i = 0; i < car_gearbox_type_enum.size(); i++) {
                CarConfigBean.CarGearboxTypeEnumBean carGearboxTypeEnum = car_gearbox_type_enum.get(i);
                if (carGearboxTypeEnum != null) {
                    RadioButton btn = new RadioButton(this);
                    btn.setBackgroundResource(R.drawable.radio_selecter);
                    btn.setText(carGearboxTypeEnum.getEnum_description());
                    btn.setPadding(20, 0, 20, 0);
                    btn.setButtonDrawable(0);
                    btn.setLayoutParams(rp);
                    btn.setTag(carGearboxTypeEnum.getEnum_value());
                    rgGearbox.addView(btn);
                }
            }
        }
        // Seat, color and fuel options are not buttons; their lists are kept for the dialogs and
        // for value lookups.
        seatCountEnums = bean.getCar_seat_count_enum();
        // The skylight, reversing aid and drive groups are built the same way as the gearbox
        // group.
        List<CarConfigBean.CarSkylightTypeEnumBean> car_skylight_type_enum = bean.getCar_skylight_type_enum();
        if (car_skylight_type_enum != null) {
            for (int i = 0; i < car_skylight_type_enum.size(); i++) {
                CarConfigBean.CarSkylightTypeEnumBean carGearboxTypeEnum = car_skylight_type_enum.get(i);
                if (carGearboxTypeEnum != null) {
                    RadioButton btn = new RadioButton(this);
                    btn.setBackgroundResource(R.drawable.radio_selecter);
                    btn.setText(carGearboxTypeEnum.getEnum_description());
                    btn.setPadding(20, 0, 20, 0);
                    btn.setButtonDrawable(0);
                    btn.setLayoutParams(rp);
                    btn.setTag(carGearboxTypeEnum.getEnum_value());
                    rgSkylights.addView(btn);
                }
            }
        }
        List<CarConfigBean.CarReverseDrivingAssistantEnumBean> car_reverse_driving_assistant_enum = bean.getCar_reverse_driving_assistant_enum();
        if (car_reverse_driving_assistant_enum != null) {
            for (int i = 0; i < car_reverse_driving_assistant_enum.size(); i++) {
                CarConfigBean.CarReverseDrivingAssistantEnumBean carGearboxTypeEnum = car_reverse_driving_assistant_enum.get(i);
                if (carGearboxTypeEnum != null) {
                    RadioButton btn = new RadioButton(this);
                    btn.setBackgroundResource(R.drawable.radio_selecter);
                    btn.setText(carGearboxTypeEnum.getEnum_description());
                    btn.setPadding(20, 0, 20, 0);
                    btn.setButtonDrawable(0);
                    btn.setLayoutParams(rp);
                    btn.setTag(carGearboxTypeEnum.getEnum_value());
                    rgReversingAid.addView(btn);
                }
            }
        }
        List<CarConfigBean.CarDriveTypeEnumBean> car_drive_type_enum = bean.getCar_drive_type_enum();
        if (car_drive_type_enum != null) {
            for (int i = 0; i < car_drive_type_enum.size(); i++) {
                CarConfigBean.CarDriveTypeEnumBean carGearboxTypeEnum = car_drive_type_enum.get(i);
                if (carGearboxTypeEnum != null) {
                    RadioButton btn = new RadioButton(this);
                    btn.setBackgroundResource(R.drawable.radio_selecter);
                    btn.setText(carGearboxTypeEnum.getEnum_description());
                    btn.setPadding(20, 0, 20, 0);
                    btn.setButtonDrawable(0);
                    btn.setLayoutParams(rp);
                    btn.setTag(carGearboxTypeEnum.getEnum_value());
                    rgDrive.addView(btn);
                }
            }
        }
        colorEnums = bean.getCar_color_enum();
        oilTypeEnums = bean.getOil_type_enum();
        bean.getScales_feast_normal();


        // Requested only after the buttons and lists exist, since showLiteralData matches stored
        // values against them; without a car id the form stays empty.
        if (carId != null) {
            presenter.loadLiteralData(carId);
        }

    }

    @Override
    public void showSubmitResult(String result) {
        finish();
    }

    /**
     * 展示车辆信息数据
     */
    @Override
    public void showLiteralData(LiteralDataBean literalDataBean) {
        // Splits the stored plate: the first character goes to the prefix view and the rest to the
        // number field, so "A12345" becomes "A" and "12345". A one-character plate leaves the
        // number empty.
        if (literalDataBean.getPlate_number() != null) {
            tvCarPlate.setText(literalDataBean.getPlate_number().substring(0, 1));
            tvCarNumber.setText(literalDataBean.getPlate_number().length() > 1 ? literalDataBean.getPlate_number().substring(1, literalDataBean.getPlate_number().length()) : "");
        }
        // Rebuilds the selection beans from stored ids and names, so the rent and submit checks
        // pass without the user picking again. The series id arrives as text and is parsed to an
        // int.
        selectedBrand = new CarBrandFirstBean.BrandsBean();
        selectedBrand.setId(literalDataBean.getFirst_brand_id());
        selectedBrand.setName(literalDataBean.getFirst_brand_name());
        selectedSeries = new CarSeriesBean();
        selectedSeries.setCar_serie_id(Integer.parseInt(literalDataBean.getSerie_id()));
        selectedSeries.setCar_serie_name(literalDataBean.getSerie_name());
        selectedYear = new CarYearBean();
        selectedYear.setCar_year_id(literalDataBean.getYear_id());
        selectedYear.setCar_year_name(literalDataBean.getYear_name());
        selectedSpec = new CarSpecBean();
        selectedSpec.setCar_spec_id(literalDataBean.getSpec_id());
        selectedSpec.setCar_spec_name(literalDataBean.getSpec_name());

        String brandName = literalDataBean.getFirst_brand_name() + " " + literalDataBean.getSerie_name() + " " + literalDataBean.getYear_name();
        tvCarBrands.setText(brandName);
        tvCarOwner.setText(literalDataBean.getOwner_name());
        tvCarFrame.setText(literalDataBean.getFrame_number());
        tvCarRegisterDate.setText(literalDataBean.getReg_year());
        tvCarValidityPeriod.setText(literalDataBean.getInspection_expiration_time());
        selectedDisplacement = new CarDisplacementBean();
        selectedDisplacement.setOutput_id(literalDataBean.getOutput_id());
        selectedDisplacement.setOutput_name(literalDataBean.getOutput_name());
        tvCarDisplacement.setText(literalDataBean.getOutput_name());
        // A missing mileage counts as 0. Zero or below shows an empty field, which submit then
        // rejects until a value is typed.
        double mileage = Double.parseDouble(literalDataBean.getMileage() == null ? "0" : literalDataBean.getMileage());
        if (mileage > 0) {
            tvCarDrivenMileage.setText(literalDataBean.getMileage());
        } else {
            tvCarDrivenMileage.setText("");
        }
        // Prices are restored only when a weekday price is present. A price of 0 or less still
        // keeps rentalPrice for submit but leaves the rent text blank.
        if (literalDataBean.getNormal_price() != null && !"".equals(literalDataBean.getNormal_price())) {
            rentalPrice = new RentalPriceBean();
            rentalPrice.setNormal_price(literalDataBean.getNormal_price());
            rentalPrice.setWeek_price(literalDataBean.getWeek_price());
            rentalPrice.setMonth_price(literalDataBean.getMonth_price());
            rentalPrice.setFeast_price(literalDataBean.getFeast_price());
            if (Double.parseDouble(literalDataBean.getNormal_price()) > 0) {
                tvCarRent.setText("平日:" + rentalPrice.getNormal_price() + "元/天，节日:" + rentalPrice.getFeast_price() + "元/天");
            } else {
                tvCarRent.setText("");
            }
        }
        // Rebuilds the delivery place from the stored text and coordinates; a missing or empty
        // coordinate becomes 0.0, so submit has a location to read.
        selectedAddress = new PoiInfo();
        selectedAddress.address = literalDataBean.getTraffic_place();
        double mTrafficPlaceLatitude = literalDataBean.getTraffic_place_gps_latitude() != null && !"".equals(literalDataBean.getTraffic_place_gps_latitude())
                ? Double.parseDouble(literalDataBean.getTraffic_place_gps_latitude()) : 0.0;
        double mTrafficPlaceLongitude = literalDataBean.getTraffic_place_gps_longitude() != null && !"".equals(literalDataBean.getTraffic_place_gps_longitude())
                ? Double.parseDouble(literalDataBean.getTraffic_place_gps_longitude()) : 0.0;
        LatLng latLng = new LatLng(mTrafficPlaceLatitude, mTrafficPlaceLongitude);
        selectedAddress.location = latLng;
        tvCarDeliveryAddress.setText(literalDataBean.getTraffic_place());
        // Checks the button whose tag equals the stored gearbox value; with no match nothing is
        // checked, and submit will ask for it.
        for (int i = 0; i < rgGearbox.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgGearbox.getChildAt(i);
            if (radioButton != null) {
                if (radioButton.getTag().toString().equals(literalDataBean.getGear_box())) {
                    radioButton.setChecked(true);
                }
            }
        }
        // Translates the stored seat value into its description. The loop does not stop at the
        // first match, so with duplicate values the last one wins.
        if (seatCountEnums != null) {
            for (CarConfigBean.CarSeatCountEnumBean carSeatCountEnumBean : seatCountEnums) {
                if (carSeatCountEnumBean.getEnum_value().equals(literalDataBean.getSeat_count())) {
                    tvCarSeat.setText(carSeatCountEnumBean.getEnum_description());
                }
            }
        }
        // Skylight, reversing aid and drive selections are restored the same way as gearbox.
        for (int i = 0; i < rgSkylights.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgSkylights.getChildAt(i);
            if (radioButton != null) {
                if (radioButton.getTag().toString().equals(literalDataBean.getCar_skylight_type())) {
                    radioButton.setChecked(true);
                }
            }
        }
        for (int i = 0; i < rgReversingAid.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgReversingAid.getChildAt(i);
            if (radioButton != null) {
                if (radioButton.getTag().toString().equals(literalDataBean.getCar_reverse_driving_assistant())) {
                    radioButton.setChecked(true);
                }
            }
        }
        for (int i = 0; i < rgDrive.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgDrive.getChildAt(i);
            if (radioButton != null) {
                if (radioButton.getTag().toString().equals(literalDataBean.getCar_drive_type())) {
                    radioButton.setChecked(true);
                }
            }
        }
        // Color and fuel are translated from value to description the same way as seat count.
        if (colorEnums != null) {
            for (CarConfigBean.CarColorEnumBean carColorEnumBean : colorEnums) {
                if (carColorEnumBean.getEnum_value().equals(literalDataBean.getCar_color())) {
                    tvCarColor.setText(carColorEnumBean.getEnum_description());
                }
            }
        }
        if (oilTypeEnums != null) {
            for (CarConfigBean.OilTypeEnumBean oilTypeEnumBean : oilTypeEnums) {
                if (oilTypeEnumBean.getEnum_value().equals(literalDataBean.getOil_type())) {
                    tvCarOilType.setText(oilTypeEnumBean.getEnum_description());
                }
            }
        }
        // Only the exact string "true" checks the yes button; any other value checks no, so after
        // loading each pair has one selection.
        if (literalDataBean.getHas_navigator().equals("true")) {
            rbNavigationYes.setChecked(true);
        } else {
            rbNavigationNo.setChecked(true);
        }
        if (literalDataBean.getHas_automobile_data_recorder().equals("true")) {
            rbTachographYes.setChecked(true);
        } else {
            rbTachographNo.setChecked(true);
        }
        if (literalDataBean.getHas_child_safety_seat().equals("true")) {
            rbChildSafetySeatYes.setChecked(true);
        } else {
            rbChildSafetySeatNo.setChecked(true);
        }
        if (literalDataBean.getHas_false_key().equals("true")) {
            rbSpareKeyYes.setChecked(true);
        } else {
            rbSpareKeyNo.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base activity, holding every view bound above.
        return R.layout.activity_confirm_car_info;
    }

    @OnClick(R.id.tv_car_brands)
    public void onClickCarBrands(View view) {
        // Opens the brand chain; its answer arrives in onActivityResult under result code 100.
        startActivityForResult(new Intent(this, FenriNoActivity.class), 100);
    }

    @OnClick(R.id.tv_car_seat)
    public void onClickCarSeat() {
        // Lists the descriptions in enum order and passes the current text as the preselected
        // item, or null when nothing is chosen yet. The chosen description is written to the view
        // and mapped to a value only on submit.
        List<String> seat = new ArrayList<>();
        if (seatCountEnums != null) {
            for (CarConfigBean.CarSeatCountEnumBean carSeatCountEnumBean : seatCountEnums) {
                seat.add(carSeatCountEnumBean.getEnum_description());
            }
        }
        CommenListDialog dialog = new CommenListDialog(this);
        dialog.show("坐位数选择", seat,tvCarSeat.getText().toString().equals("")?null:tvCarSeat.getText().toString());
        dialog.setOnMiddlePopClickListener(message -> tvCarSeat.setText(message));
    }

    @OnClick(R.id.tv_car_plate)
    public void onClickCarPlate(View view) {
        // The listener writes the chosen abbreviation as the plate prefix and closes the popup.
        ProvinceAbbreviationPop provincePop = new ProvinceAbbreviationPop(this);
        provincePop.setOnConfirmListener(data -> {
            tvCarPlate.setText(data);
            provincePop.dismiss();

        });
    }

    @OnClick(R.id.tv_car_displacement)
    public void onClickCarDisplacement(View view) {
        // The displacement picker answers with result code 101.
        startActivityForResult(new Intent(this, CarDisplacementActivity.class), 101);
    }

    @OnClick(R.id.tv_car_register_date)
    public void onCarRegisterDate() {
        // Opens at the shared year, month and day. The chosen month is zero-based, hence the plus
        // one: month index 0 and day 7 in year Y give "Y-1-7". Storing the choice back means the
        // validity picker opens at this date next.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        ConfirmCarInfoActivity.this.year = year;
                        ConfirmCarInfoActivity.this.month = month;
                        ConfirmCarInfoActivity.this.day = dayOfMonth;
                        tvCarRegisterDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                },
                year,
                month,
                day
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_car_validity_period)
    public void onCarValidityPeriod() {
        // Same as the register date picker and shares the same stored date, but writes the
        // inspection validity text.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        ConfirmCarInfoActivity.this.year = year;
                        ConfirmCarInfoActivity.this.month = month;
                        ConfirmCarInfoActivity.this.day = dayOfMonth;
                        tvCarValidityPeriod.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                },
                year,
                month,
                day
        );
        datePickerDialog.show();
    }

    @OnClick(R.id.tv_car_color)
    public void onClickCarColor() {
        // Same pattern as the seat dialog, using color descriptions.
        List<String> color = new ArrayList<>();
        if (colorEnums != null) {
            for (CarConfigBean.CarColorEnumBean carColorEnumBean : colorEnums) {
                color.add(carColorEnumBean.getEnum_description());
            }
        }
        CommenListDialog dialog = new CommenListDialog(this);
        dialog.show("车辆颜色选择", color, tvCarColor.getText().toString().equals("")?null:tvCarColor.getText().toString());
        dialog.setOnMiddlePopClickListener(message -> tvCarColor.setText(message));

    }

    @OnClick(R.id.tv_car_oil_type)
    public void onClickCarOilType() {
        // Same pattern again, for fuel type descriptions.
        List<String> oilType = new ArrayList<>();
        if (oilTypeEnums != null) {
            for (CarConfigBean.OilTypeEnumBean oilTypeEnumBean : oilTypeEnums) {
                oilType.add(oilTypeEnumBean.getEnum_description());
            }
        }
        CommenListDialog dialog = new CommenListDialog(this);
        dialog.show("油型选择", oilType,tvCarOilType.getText().toString().equals("")?null:tvCarOilType.getText().toString());
        dialog.setOnMiddlePopClickListener(message -> tvCarOilType.setText(message));
    }

    @OnClick(R.id.tv_car_rent)
    public void onClickCarRent() {
        // The rent screen needs the spec id and the register year, so both must be chosen first; a
        // brand label without a spec bean is also rejected.
        if (tvCarBrands.getText().toString().equals("") || selectedSpec == null) {
            showMessage("请选择品牌车型！");
            return;
        }
        if (tvCarRegisterDate.getText().toString().equals("")) {
            showMessage("请选择注册年份");
            return;
        }
        Intent intent = new Intent(this, SetCarRentActivity.class);
        // Passes type 1, the car id (which may be null for a new car), the spec id and the
        // register date text; the prices come back with result code 102.
        intent.putExtra("type", 1);
        intent.putExtra("car_id", carId);
        intent.putExtra("car_spec_id", selectedSpec.getCar_spec_id());
        intent.putExtra("car_reg_year", tvCarRegisterDate.getText().toString().trim());
        startActivityForResult(intent, 102);
    }


    /**
     * 上传车辆个人信息
     */
    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        // Fills this map as the checks pass. Any failed check shows its message and returns, so
        // nothing is submitted and the entries already added are dropped.
        HashMap<String, Object> map = new HashMap<>();
        if (tvCarNumber.getText().toString().equals("")) {
            showMessage("请填写车牌号码！");
            return;
        }
        // The series check matters because submit reads its id directly below.
        if (tvCarBrands.getText().toString().equals("") || selectedSpec == null || selectedSeries == null) {
            showMessage("请选择品牌车型！");
            return;
        }
        if (tvCarRegisterDate.getText().toString().equals("")) {
            showMessage("请选择注册年份");
            return;
        }
        if (tvCarOwner.getText().toString().equals("")) {
            showMessage("请填写车辆所有人！");
            return;
        }
        if (tvCarFrame.getText().toString().equals("")) {
            showMessage("请填写车架号！");
            return;
        }
        if (tvCarValidityPeriod.getText().toString().equals("")) {
            showMessage("请选择车辆检验有效期！");
            return;
        }
        if (tvCarDrivenMileage.getText().toString().equals("")) {
            showMessage("请填写行驶里程！");
            return;
        }
        if (tvCarDisplacement.getText().toString().equals("") || selectedDisplacement == null) {
            showMessage("请选择排量！");
            return;
        }
        if (tvCarDeliveryAddress.getText().toString().equals("") || selectedAddress == null) {
            showMessage("请选择交车地址！");
            return;
        }

        map.put("owner_name", tvCarOwner.getText().toString());
        map.put("car_id", carId == null ? "" : carId);
        // Prefix and number are joined back into one plate string.
        map.put("plate_number", tvCarPlate.getText().toString() + tvCarNumber.getText().toString());
        map.put("serie_id", selectedSeries.getCar_serie_id());
        map.put("spec_id", selectedSpec.getCar_spec_id());
        map.put("frame_number", tvCarFrame.getText().toString());
        map.put("reg_year", tvCarRegisterDate.getText().toString());
        map.put("inspection_expiration_time", tvCarValidityPeriod.getText().toString());
        map.put("mileage", tvCarDrivenMileage.getText().toString());
        // Rent prices are optional: without rentalPrice, no price keys are sent.
        if (selectedDisplacement != null) {
            map.put("output_id", selectedDisplacement.getOutput_id());
        }
        if (rentalPrice != null) {
            map.put("normal_price", rentalPrice.getNormal_price());
            map.put("feast_price", rentalPrice.getFeast_price());
            map.put("week_price", rentalPrice.getWeek_price());
            map.put("month_price", rentalPrice.getMonth_price());
        }
        // Coordinates come from the picked PoiInfo or from the values rebuilt in showLiteralData,
        // where missing ones became 0.0.
        map.put("traffic_place", selectedAddress.address);
        map.put("traffic_place_gps_latitude", selectedAddress.location.latitude);
        map.put("traffic_place_gps_longitude", selectedAddress.location.longitude);

        // The checked button's tag is the enum value set in showCarConfig; with no button checked
        // the lookup yields null and submit stops with a message.
        RadioButton btnGearbox = rgGearbox.findViewById(rgGearbox.getCheckedRadioButtonId());//变速箱
        if (btnGearbox != null) {
            map.put("gear_box", btnGearbox.getTag().toString());
        } else {
            showMessage("请选择变速箱类型！");
            return;
        }
        if (tvCarSeat.getText().toString().equals("")) {
            showMessage("请选择座位数量！");
            return;
        }
        // Maps the shown seat description back to its enum value; if no description matches,
        // seat_count is left out of the map.
        if (seatCountEnums != null) {
            for (CarConfigBean.CarSeatCountEnumBean carSeatCountEnumBean : seatCountEnums) {
                if (tvCarSeat.getText().equals(carSeatCountEnumBean.getEnum_description())) {
                    map.put("seat_count", carSeatCountEnumBean.getEnum_value());
                }
            }
        }
        RadioButton btnSkylights = rgSkylights.findViewById(rgSkylights.getCheckedRadioButtonId());
        if (btnSkylights != null) {
            map.put("car_skylight_type", btnSkylights.getTag().toString());
        } else {
            showMessage("请选择天窗配置！");
            return;
        }
        RadioButton btnReversingAid = rgReversingAid.findViewById(rgReversingAid.getCheckedRadioButtonId());
        if (btnReversingAid != null) {
            map.put("car_reverse_driving_assistant", btnReversingAid.getTag().toString());
        } else {
            showMessage("请选择倒车辅助！");
            return;
        }
        RadioButton btnDrive = rgDrive.findViewById(rgDrive.getCheckedRadioButtonId());
        if (btnDrive != null) {
            map.put("car_drive_type", btnDrive.getTag().toString());
        } else {
            showMessage("请选择驱动类型！");
            return;
        }
        // Color and fuel are mapped back from description to value the same way as seat count.
        if (tvCarColor.getText().toString().equals("")) {
            showMessage("请选择车辆颜色！");
            return;
        }
        if (colorEnums != null) {
            for (CarConfigBean.CarColorEnumBean carColorEnumBean : colorEnums) {
                if (tvCarColor.getText().equals(carColorEnumBean.getEnum_description())) {
                    map.put("car_color", carColorEnumBean.getEnum_value());
                }
            }
        }
        if (tvCarOilType.getText().toString().equals("")) {
            showMessage("请选择油型！");
            return;
        }
        if (oilTypeEnums != null) {
            for (CarConfigBean.OilTypeEnumBean oilTypeEnumBean : oilTypeEnums) {
                if (tvCarOilType.getText().equals(oilTypeEnumBean.getEnum_description())) {
                    map.put("oil_type", oilTypeEnumBean.getEnum_value());
                }
            }
        }

        // Each yes/no pair becomes the string "true" or "false"; if neither is checked, submit
        // stops.
        if (rbNavigationYes.isChecked() || rbNavigationNo.isChecked()) {
            if (rbNavigationYes.isChecked()) {
                map.put("has_navigator", "true");
            } else {
                map.put("has_navigator", "false");
            }
        } else {
            showMessage("请选择有无导航仪！");
            return;
        }

        if (rbTachographYes.isChecked() || rbTachographNo.isChecked()) {
            if (rbTachographYes.isChecked()) {
                map.put("has_automobile_data_recorder", "true");
            } else {
                map.put("has_automobile_data_recorder", "false");
            }
        } else {
            showMessage("请选择有无行车记录议！");
            return;
        }

        if (rbChildSafetySeatYes.isChecked() || rbChildSafetySeatNo.isChecked()) {
            if (rbChildSafetySeatYes.isChecked()) {
                map.put("has_child_safety_seat", "true");
            } else {
                map.put("has_child_safety_seat", "false");
            }
        } else {
            showMessage("请选择有无儿童座椅！");
            return;
        }

        if (rbSpareKeyYes.isChecked() || rbSpareKeyNo.isChecked()) {
            if (rbSpareKeyYes.isChecked()) {
                map.put("has_false_key", "true");
            } else {
                map.put("has_false_key", "false");
            }
        } else {
            showMessage("请选择有无备用钥匙！");
            return;
        }

        // Reached only when every check has passed; the presenter handles sending, and
        // showSubmitResult closes the screen when it is called.
        presenter.submitCarInfo(map);

    }

    @OnClick(R.id.tv_car_delivery_address)
    public void onClickCarAddress() {
        // The address picker answers with result code 103 and a PoiInfo under key_address.
        Intent intent = new Intent(this, GetCarAddressAct.class);
        startActivityForResult(intent,103);
    }
}
