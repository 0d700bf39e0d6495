/*
 * Collects a car's rental prices, business hours and delivery address, each edited in its own
 * child screen, and the list of cars the rules apply to, starting with the intent's car.
 * loadAuthInfo fills the parts already saved through showAuthInfo. Each child result replaces one
 * field and refreshes its text. Save and submit both require all three parts through isComplete
 * and send the same four values to different presenter calls. showMessage3 reports success and
 * closes the screen. Each child screen is opened with the current value so that it starts from it.
 */
package com.sybetor.union.carowner.carmanage.jalnerel;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.BusinessHoursBean;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.bean.carmanage.SaveAuthInfoBean;
import com.sybetor.union.carowner.carmanage.businesshours.SetBusinessHoursActivity;
import com.sybetor.union.carowner.carmanage.morecar.MoreCarActivity;
import com.sybetor.union.carowner.carmanage.rentalprice.RentalPriceActivity;
import com.sybetor.union.carowner.carmanage.setdeliveryaddress.SetDeliveryAddressActivity;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.jalnerel.presenter.JalneRelPresenter;
import app.jalnerel.presenter.JalneRelView;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Trading rules of a car (extra "car_id"): prices, business hours and delivery address, loaded
 * from the saved rules, applied to this car and any cars picked in MoreCarActivity, then saved or
 * submitted for audit.
 */
public class SetJalneRelActivity extends BaseActivity<JalneRelPresenter> implements JalneRelView {

    public TextView tvRentalPrice;
    public TextView tvBusinessHours;
    public TextView tvDeliveryAddress;
    public TextView tvMoreCar;
    /**
     * Starts with the intent's car and is replaced whole by the list MoreCarActivity returns.
     */
    public ArrayList<String> carIds = new ArrayList<>();
    public RentalPriceBean rentalPrice;
    public BusinessHoursBean businessHours;
    public PoiInfo address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_jalne_rel;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        tvRentalPrice = findViewById(R.id.tv_rental_price);
        tvBusinessHours = findViewById(R.id.tv_business_hours);
        tvDeliveryAddress = findViewById(R.id.tv_delivery_address);
        tvMoreCar = findViewById(R.id.tv_more_car);
        String carId = getIntent().getStringExtra("car_id");
        carIds.add(carId);
        showCarCount();

        // Each child screen receives the current value, null while unset. The request codes match
        // the result codes, but only the result codes are read in onActivityResult.
        tvRentalPrice.setOnClickListener(v -> startActivityForResult(
                new Intent(this, RentalPriceActivity.class).putExtra("RentalPriceBean", rentalPrice), 102));
        tvBusinessHours.setOnClickListener(v -> startActivityForResult(
                new Intent(this, SetBusinessHoursActivity.class).putExtra("BusinessHours", businessHours), 101));
        tvDeliveryAddress.setOnClickListener(v -> startActivityForResult(
                new Intent(this, SetDeliveryAddressActivity.class).putExtra("address", address), 103));
        tvMoreCar.setOnClickListener(v -> startActivityForResult(
                new Intent(this, MoreCarActivity.class).putStringArrayListExtra("car_ids", carIds), 104));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (isComplete()) {
                presenter.saveJalneRel(carIds, rentalPrice, businessHours, address);
            }
        });
        findViewById(R.id.btn_submit_audit).setOnClickListener(v -> {
            if (isComplete()) {
                presenter.updateJalneRel(carIds, rentalPrice, businessHours, address);
            }
        });
        presenter.loadAuthInfo(carId);
    }

    /**
     * Checks in a fixed order and reports only the first missing part: price, then hours, then
     * address.
     */
    public boolean isComplete() {
        if (rentalPrice == null) {
            showMessage("请设置租金");
        } else if (businessHours == null) {
            showMessage("请设置营业时间");
        } else if (address == null) {
            showMessage("请设置交车地址");
        } else {
            return true;
        }
        return false;
    }

    public void showRentalPrice() {
        // Shows only the weekday and holiday prices, for example "平日:200元/天，节日:300元/天"; week,
        // month and passed prices are kept but not shown.
        tvRentalPrice.setText("平日:" + rentalPrice.getNormal_price() + "元/天，节日:" + rentalPrice.getFeast_price() + "元/天");
    }

    public void showBusinessHours() {
        tvBusinessHours.setText(businessHours.getOperation_begin_time() + "-" + businessHours.getOperation_end_time());
    }

    public void showCarCount() {
        tvMoreCar.setText("已选" + carIds.size() + "辆");
    }

    @Override
    public void showAuthInfo(SaveAuthInfoBean info) {
        // A non-empty normal price is taken as the sign that prices were saved; the other four
        // prices are copied as they come, even when empty.
        if (!TextUtils.isEmpty(info.getNormal_price())) {
            rentalPrice = new RentalPriceBean();
            rentalPrice.setNormal_price(info.getNormal_price());
            rentalPrice.setFeast_price(info.getFeast_price());
            rentalPrice.setWeek_price(info.getWeek_price());
            rentalPrice.setMonth_price(info.getMonth_price());
            rentalPrice.setPassed_price(info.getPassed_price());
            showRentalPrice();
        }
        if (!TextUtils.isEmpty(info.getOperation_begin_time())) {
            businessHours = new BusinessHoursBean();
            businessHours.setOperation_begin_time(info.getOperation_begin_time());
            businessHours.setOperation_end_time(info.getOperation_end_time());
            // operation_cycle is a comma list, so "1,2,3" becomes three items, and an empty or
            // null value gives an empty list. It is copied into an ArrayList because Arrays.asList
            // is fixed-size.
            businessHours.setOperation_cycle(TextUtils.isEmpty(info.getOperation_cycle())
                    ? new ArrayList<>() : new ArrayList<>(Arrays.asList(info.getOperation_cycle().split(","))));
            showBusinessHours();
        }
        if (!TextUtils.isEmpty(info.getTraffic_place())) {
            address = new PoiInfo();
            address.address = info.getTraffic_place();
            // Whenever a place is saved, both coordinates must parse as numbers, or parseDouble
            // throws.
            address.location = new LatLng(Double.parseDouble(info.getTraffic_place_gps_latitude()),
                    Double.parseDouble(info.getTraffic_place_gps_longitude()));
            tvDeliveryAddress.setText(address.address);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from a child screen brings no data and leaves every field as it was.
        if (data == null) {
            return;
        }
        // Branches on the result code each child screen sets: 102 prices, 101 hours, 103 address,
        // 104 cars.
        if (resultCode == 102) {
            rentalPrice = (RentalPriceBean) data.getSerializableExtra("RentalPriceBean");
            showRentalPrice();
        } else if (resultCode == 101) {
            businessHours = (BusinessHoursBean) data.getSerializableExtra("BusinessHours");
            showBusinessHours();
        } else if (resultCode == 103) {
            address = data.getParcelableExtra("key_address");
            // A null address clears the text and leaves address null, so isComplete asks for it
            // again.
            tvDeliveryAddress.setText(address == null ? "" : address.address);
        } else if (resultCode == 104) {
            // MoreCarActivity only returns a non-empty list, so at least one car stays chosen.
            carIds = data.getStringArrayListExtra("car_ids");
            showCarCount();
        }
    }

    @Override
    public void showMessage3(String result) {
        // Ignores the result text and shows a fixed success message before closing.
        showMessage("设置成功");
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
