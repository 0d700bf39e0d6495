/*
 * Edits one car's rent: a weekday price with a seek bar bounded by the server's price range, a
 * holiday price derived from it and a chosen scale, week and month prices, and for type 0 a
 * delivery address. initView reads the intent, builds the tabs and listeners, and asks the
 * presenter for the scales and, when car_id is set, the saved values. Type 1 requests the price
 * range at once. Type 0 requests it only after the saved values arrive, using their spec and
 * registration year. Confirm checks the two required prices. Type 1 then returns them as result
 * 102, while type 0 sends them with the address to submitRentSettings and closes on success.
 */
package com.sybetor.union.carowner.carmanage.setcarrent;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarConfigBean;
import com.sybetor.union.bean.carmanage.CarRentRangeBean;
import com.sybetor.union.bean.carmanage.LiteralDataBean;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.views.MyRadioGroup;
import com.sybetor.union.views.RegionNumberEditText;

import app.carowner.carmanage.setcarrent.SetCarRentPresenter;
import app.carowner.carmanage.setcarrent.SetCarRentView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Rent settings of one car: weekday price (within the range the server gives for the car),
 * holiday price (weekday price times the chosen holiday scale), week and month prices, and for
 * type 0 the delivery address. Type 0 (my cars) saves them on the server; type 1 (car info form)
 * returns them as result 102 with "RentalPriceBean".
 */
public class SetCarRentActivity extends BaseActivity<SetCarRentPresenter> implements SetCarRentView {

    public LinearLayout toolbarBack;
    public TextView toolbarTitle;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ConstraintLayout clPriceSet;
    public LinearLayout llAddressSet;
    public TextView tvWeekdayPriceText;
    public RegionNumberEditText tvPrice;
    public TextView tvPriceText;
    public View viewPrice;
    public TextView tvMinPrice;
    public TextView tvMaxPrice;
    public TextView tvBg;
    public SeekBar seekbarPrice;
    public ConstraintLayout clSeekbar;
    public RegionNumberEditText tvWeekPrice;
    public RegionNumberEditText tvMonthPrice;
    public LinearLayout llWeekday;
    public TextView tvHoliday;
    public RegionNumberEditText tvHolidayPrice;
    public TextView tvHolidayPriceText;
    public View viewHoliday;
    public LinearLayout llHoliday;
    public MyRadioGroup rgScalesFeastNormal;
    public TextView tvCarDeliveryAddress;
    public EditText tvAddressRemark;

    /**
     * 0: save for an existing car; 1: return the prices to the caller.
     */
    public int type;
    public String carId;
    public String carSpecId;
    public String carRegYear;
    /**
     * Lower end of the server's range; seek bar progress is an offset above it.
     */
    public int minPrice;
    /**
     * Comes from the saved values or the address picker; only type 0 requires it.
     */
    public PoiInfo selectedAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_car_rent;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        carId = intent.getStringExtra("car_id");
        carSpecId = intent.getStringExtra("car_spec_id");
        carRegYear = intent.getStringExtra("car_reg_year");

        tabLayout.addTab(tabLayout.newTab().setText("租金"));
        // Only type 0 gets the address tab, so type 1 has the price tab alone.
        if (type == 0) {
            tabLayout.addTab(tabLayout.newTab().setText("交车地址"));
        }
        // The address panel starts hidden to match the price tab, which is selected first.
        llAddressSet.setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is prices; any other position shows the address panel.
                clPriceSet.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
                llAddressSet.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        seekbarPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write the price, so the setProgress in showRentRange does not
                // overwrite a typed or loaded price.
                if (fromUser) {
                    // With min 100 and progress 50 the price becomes 150.
                    tvPrice.setText(String.valueOf(minPrice + progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        tvPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the weekday price, whether typed, dragged or loaded, recomputes
                // the holiday price.
                updateHolidayPrice();
            }
        });
        rgScalesFeastNormal.setOnCheckedChangeListener((group, checkedId) -> updateHolidayPrice());

        presenter.loadScales();
        if (!TextUtils.isEmpty(carId)) {
            presenter.loadLiteralData(carId);
        }
        if (type == 1) {
            presenter.loadRentRange(carId, carSpecId, carRegYear);
        }
    }

    /**
     * Holiday price = weekday price x the checked scale; left as typed while either is missing.
     */
    public void updateHolidayPrice() {
        // With no button checked the id is -1, and the lookup gives null.
        View checked = rgScalesFeastNormal.findViewById(rgScalesFeastNormal.getCheckedRadioButtonId());
        String price = tvPrice.getText().toString().trim();
        if (checked == null || TextUtils.isEmpty(price)) {
            return;
        }
        // The tag holds the scale's enum value as text and is used as a factor: weekday 200 with
        // tag "1.5" gives 300. A price or tag that is not a number makes parseDouble throw.
        double holidayPrice = Double.parseDouble(price) * Double.parseDouble((String) checked.getTag());
        // Rounded to a whole number, so 199 x 1.5 = 298.5 becomes 299.
        tvHolidayPrice.setText(String.valueOf(Math.round(holidayPrice)));
    }

    @Override
    public void showScales(List<CarConfigBean.ScalesFeastNormalBean> scaleList) {
        // Old buttons are removed so a repeated load does not double them, and any earlier check
        // is lost.
        rgScalesFeastNormal.removeAllViews();
        RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        // Margins and padding are raw pixels, not dp.
        rp.setMargins(20, 0, 0, 0);
        for (CarConfigBean.ScalesFeastNormalBean scale : scaleList) {
            RadioButton btn = new RadioButton(this);
            btn.setBackgroundResource(R.drawable.radio_selecter);
            btn.setText(scale.getEnum_description());
            btn.setPadding(20, 0, 20, 0);
            // No radio circle is drawn; the radio_selecter background alone shows the checked
            // state.
            btn.setButtonDrawable(0);
            btn.setLayoutParams(rp);
            // updateHolidayPrice reads this tag as the factor.
            btn.setTag(scale.getEnum_value());
            rgScalesFeastNormal.addView(btn);
        }
    }

    @Override
    public void showRentRange(CarRentRangeBean rentRangeBean) {
        // Fractions are cut off, so "99.9" becomes 99.
        minPrice = (int) Double.parseDouble(rentRangeBean.getMin_price());
        int maxPrice = (int) Double.parseDouble(rentRangeBean.getMax_price());
        tvMinPrice.setText(minPrice + "元");
        tvMaxPrice.setText(maxPrice + "元");
        // The bar runs from 0 to max minus min, so a 100-300 range gives a bar maximum of 200.
        seekbarPrice.setMax(maxPrice - minPrice);
        String price = tvPrice.getText().toString().trim();
        // Moves the thumb to the current price: 150 with min 100 sits at 50. A price outside the
        // range ends up at one end of the bar.
        seekbarPrice.setProgress(TextUtils.isEmpty(price) ? 0 : (int) Double.parseDouble(price) - minPrice);
    }

    @Override
    public void showLiteralData(LiteralDataBean literalData) {
        // Setting the weekday price fires the watcher, which can compute a holiday price; the
        // saved holiday price is set afterwards so it wins.
        tvPrice.setText(literalData.getNormal_price());
        tvHolidayPrice.setText(literalData.getFeast_price());
        tvWeekPrice.setText(literalData.getWeek_price());
        tvMonthPrice.setText(literalData.getMonth_price());
        if (!TextUtils.isEmpty(literalData.getTraffic_place())) {
            selectedAddress = new PoiInfo();
            selectedAddress.address = literalData.getTraffic_place();
            selectedAddress.location = new LatLng(
                    Double.parseDouble(literalData.getTraffic_place_gps_latitude()),
                    Double.parseDouble(literalData.getTraffic_place_gps_longitude()));
            tvCarDeliveryAddress.setText(selectedAddress.address);
        }
        // For type 0 the range depends on the spec and year saved for the car, which are only
        // known at this point.
        if (type == 0) {
            presenter.loadRentRange(carId, literalData.getSpec_id(), literalData.getReg_year());
        }
    }

    /**
     * Opens the address picker, whose result comes back with code 103.
     */
    public void onClickAddress(View view) {
        startActivityForResult(new Intent(this, GetCarAddressAct.class), 103);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 103 && data != null) {
            selectedAddress = data.getParcelableExtra("key_address");
            // An address that is blank after trimming falls back to the place name.
            tvCarDeliveryAddress.setText("".equals(selectedAddress.address.trim()) ? selectedAddress.name : selectedAddress.address);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The only menu entry; onOptionsItemSelected treats any selected item as confirm.
        menu.add("确定").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onClickConfirm();
        return true;
    }

    public void onClickConfirm() {
        String normalPrice = tvPrice.getText().toString().trim();
        String feastPrice = tvHolidayPrice.getText().toString().trim();
        // Checks run in order: weekday price, holiday price, then the address for type 0 only.
        if (TextUtils.isEmpty(normalPrice)) {
            showMessage("请设置平日租金");
            return;
        }
        if (TextUtils.isEmpty(feastPrice)) {
            showMessage("请设置节日租金");
            return;
        }
        // Type 1 returns without an address or a server call, and passed_price is left unset.
        if (type == 1) {
            RentalPriceBean bean = new RentalPriceBean();
            bean.setNormal_price(normalPrice);
            bean.setFeast_price(feastPrice);
            bean.setWeek_price(tvWeekPrice.getText().toString().trim());
            bean.setMonth_price(tvMonthPrice.getText().toString().trim());
            setResult(102, new Intent().putExtra("RentalPriceBean", bean));
            finish();
            return;
        }
        if (selectedAddress == null) {
            showMessage("请选择交车地址");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("car_id", carId);
        params.put("normal_price", normalPrice);
        params.put("feast_price", feastPrice);
        params.put("week_price", tvWeekPrice.getText().toString().trim());
        params.put("month_price", tvMonthPrice.getText().toString().trim());
        params.put("traffic_place", selectedAddress.address);
        // Coordinates are sent as decimal text made by string concatenation.
        params.put("traffic_place_gps_latitude", selectedAddress.location.latitude + "");
        params.put("traffic_place_gps_longitude", selectedAddress.location.longitude + "");
        params.put("remark", tvAddressRemark.getText().toString().trim());
        // For type 0 the screen closes only when onSubmitSuccess is called.
        presenter.submitRentSettings(params);
    }

    @Override
    public void onSubmitSuccess() {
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
