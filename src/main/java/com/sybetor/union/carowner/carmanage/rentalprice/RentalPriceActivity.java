/*
 * Edits five rental prices held in one RentalPriceBean. The bean comes from the intent extra, or
 * is new when the extra is absent. It fills the five fields, takes the trimmed texts back on
 * confirm and is returned as result 102. Weekday and holiday prices are required; week, month and
 * passed prices may be empty.
 */
package com.sybetor.union.carowner.carmanage.rentalprice;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.RentalPriceBean;
import com.sybetor.union.common.base.BaseActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.rentalprice.di.RentalPricePresenter;
import app.rentalprice.di.RentalPriceView;
import app.util.ToastUtil;

/**
 * Edits the five rental prices of the trading rules. Extra "RentalPriceBean" fills the fields;
 * confirm returns result 102 with the edited "RentalPriceBean".
 */
public class RentalPriceActivity extends BaseActivity<RentalPricePresenter> implements RentalPriceView {

    public EditText etNormalPrice;
    public EditText etFeastPrice;
    public EditText etWeekPrice;
    public EditText etMonthPrice;
    public EditText etPassedPrice;
    public RentalPriceBean rentalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_price;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        etNormalPrice = findViewById(R.id.et_normal_price);
        etFeastPrice = findViewById(R.id.et_feast_price);
        etWeekPrice = findViewById(R.id.et_week_price);
        etMonthPrice = findViewById(R.id.et_month_price);
        etPassedPrice = findViewById(R.id.et_passed_price);
        rentalPrice = (RentalPriceBean) getIntent().getSerializableExtra("RentalPriceBean");
        // Without an incoming bean, as when SetJalneRelActivity has no prices yet, the screen
        // starts blank.
        if (rentalPrice == null) {
            rentalPrice = new RentalPriceBean();
        }
        etNormalPrice.setText(rentalPrice.getNormal_price());
        etFeastPrice.setText(rentalPrice.getFeast_price());
        etWeekPrice.setText(rentalPrice.getWeek_price());
        etMonthPrice.setText(rentalPrice.getMonth_price());
        etPassedPrice.setText(rentalPrice.getPassed_price());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Whitespace-only input counts as empty because the text is trimmed before the check.
            if (TextUtils.isEmpty(etNormalPrice.getText().toString().trim())
                    || TextUtils.isEmpty(etFeastPrice.getText().toString().trim())) {
                showMessage("请填写平日和节日租金");
                return;
            }
            // Values are stored as trimmed text with no number check, so the caller gets exactly
            // what was typed.
            rentalPrice.setNormal_price(etNormalPrice.getText().toString().trim());
            rentalPrice.setFeast_price(etFeastPrice.getText().toString().trim());
            rentalPrice.setWeek_price(etWeekPrice.getText().toString().trim());
            rentalPrice.setMonth_price(etMonthPrice.getText().toString().trim());
            rentalPrice.setPassed_price(etPassedPrice.getText().toString().trim());
            // Returned under the key SetJalneRelActivity reads for result 102.
            setResult(102, new Intent().putExtra("RentalPriceBean", rentalPrice));
            finish();
        });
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
