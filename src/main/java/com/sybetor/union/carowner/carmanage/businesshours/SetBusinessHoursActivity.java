/*
 * Lets the user set business hours: a start and an end time picked in 24-hour time dialogs, plus
 * the weekdays they apply to. initView fills the form from a BusinessHoursBean passed under the
 * "BusinessHours" extra, and onClickSave validates the form, builds a new bean, returns it under
 * the same key with result code 101 and finishes. The businessHours field is shared by both steps.
 * The tab bar only shows or hides the weekday row, and loading and message callbacks forward to
 * base-class helpers and ToastUtil.
 */
package com.sybetor.union.carowner.carmanage.businesshours;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.BusinessHoursBean;
import com.sybetor.union.common.base.BaseActivity;

import app.carmanage.businesshours.SetBusinessHoursView;
import app.carmanage.businesshours.SetBusinessHoursPresenter;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * <p/>
 * 描述：设置营业时间
 */

public class SetBusinessHoursActivity extends BaseActivity<SetBusinessHoursPresenter> implements SetBusinessHoursView,
        TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbar_back) public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title) public TextView toolbarTitle;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tabLayout) public TabLayout tabLayout;
    @BindView(R.id.chb_monday) public CheckBox chbMonday;
    @BindView(R.id.chb_tuesday) public CheckBox chbTuesday;
    @BindView(R.id.chb_wednesday) public CheckBox chbWednesday;
    @BindView(R.id.chb_thursday) public CheckBox chbThursday;
    @BindView(R.id.chb_friday) public CheckBox chbFriday;
    @BindView(R.id.chb_saturday) public CheckBox chbSaturday;
    @BindView(R.id.chb_sunday) public CheckBox chbSunday;
    @BindView(R.id.chb_every_day) public CheckBox chbEveryDay;
    @BindView(R.id.ll_week) public LinearLayout llWeek;
    @BindView(R.id.tv_start_time) public TextView tvStartTime;
    @BindView(R.id.tv_end_time) public TextView tvEndTime;
    @BindView(R.id.ll_time) public LinearLayout llTime;
    @BindView(R.id.btn_save) public Button btnSave;

    /**
     * Null when the screen was opened without a bean; once a save attempt passes the time checks
     * it holds the newly built bean instead.
     */
    public BusinessHoursBean businessHours = null;         // 营业时间bean

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_business_hours;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // Registering does not fire for the tab already selected, so until the user switches tabs
        // the weekday row keeps the visibility set in the layout.
        tabLayout.addOnTabSelectedListener(this);
        // getSerializableExtra gives null when the extra is absent, which leaves the form empty; a
        // value of another type under this key fails at the cast.
        businessHours = (BusinessHoursBean) getIntent().getSerializableExtra("BusinessHours");
        if (businessHours != null){
            // A null time shows as empty text, which onClickSave then rejects.
            tvStartTime.setText(businessHours.getOperation_begin_time());
            tvEndTime.setText(businessHours.getOperation_end_time());
            if (businessHours.getOperation_cycle() != null){
                // Day codes run from "1" for Monday to "7" for Sunday; other strings are skipped,
                // and the every-day box is never ticked here even when all seven codes arrive. For
                // example ["1","3"] ticks Monday and Wednesday.
                for (String str :businessHours.getOperation_cycle()){
                    if ("1".equals(str)){
                        chbMonday.setChecked(true);
                    }else if ("2".equals(str)){
                        chbTuesday.setChecked(true);
                    }else if ("3".equals(str)){
                        chbWednesday.setChecked(true);
                    }else if ("4".equals(str)){
                        chbThursday.setChecked(true);
                    }else if ("5".equals(str)){
                        chbFriday.setChecked(true);
                    }else if ("6".equals(str)){
                        chbSaturday.setChecked(true);
                    }else if ("7".equals(str)){
                        chbSunday.setChecked(true);
                    }
                }
            }
        }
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

    @OnClick(R.id.tv_start_time)
    public void onClickStartTime() {
        // The dialog opens at the current clock time, not at the time already shown in the text
        // view.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.
                OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {

                // The calendar is reset to now before the picked hour and minute are applied, and
                // seconds and milliseconds are zeroed; only the HH:mm text is kept, so picking
                // hour 9 and minute 5 shows 09:05.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, i);
                calendar.set(Calendar.MINUTE, i1);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                tvStartTime.setText(DateUtils.formatDate(calendar.getTime(), "HH:mm"));
             }
        }, hour, minute, true);

        timePickerDialog.show();
    }

    @OnClick(R.id.tv_end_time)
    public void onClickEndTime() {
        // Same flow as the start picker, but it writes only the end text; neither picker reads the
        // other's value.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.
                OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {

                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, i);
                calendar.set(Calendar.MINUTE, i1);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                tvEndTime.setText(DateUtils.formatDate(calendar.getTime(), "HH:mm"));
            }
        }, hour, minute, true);

        timePickerDialog.show();
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {

        // Checks run in the order start time, end time, weekdays; the first missing item shows its
        // message and nothing is returned to the caller.
        if (tvStartTime.getText().toString().equals("")){
            showMessage("请选择营业开始时间");
            return;
        }

        if (tvEndTime.getText().toString().equals("")){
            showMessage("请选择营业结束时间");
            return;
        }

        // The field is replaced before the weekday check, so an early return below leaves it
        // holding a bean with times but no cycle.
        businessHours = new BusinessHoursBean();
        businessHours.setOperation_begin_time(tvStartTime.getText().toString());
        businessHours.setOperation_end_time(tvEndTime.getText().toString());

        // The every-day box alone also counts as a selection.
        if (!chbMonday.isChecked() && !chbTuesday.isChecked() && !chbWednesday.isChecked() &&
                !chbThursday.isChecked() && !chbFriday.isChecked() && !chbSaturday.isChecked() &&
                !chbSunday.isChecked() && !chbEveryDay.isChecked()){
            showMessage("请选择营业周期");
            return;
        }
        // Codes are added in day order and each day at most once: the every-day box adds all
        // seven, so Monday plus every-day gives "1" to "7" once each, while Saturday alone gives
        // ["6"].
        List<String> operation_cycles = new ArrayList<>();
        if (chbMonday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("1");
        }
        if (chbTuesday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("2");
        }
        if (chbWednesday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("3");
        }
        if (chbThursday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("4");
        }
        if (chbFriday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("5");
        }
        if (chbSaturday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("6");
        }
        if (chbSunday.isChecked() || chbEveryDay.isChecked()){
            operation_cycles.add("7");
        }

        businessHours.setOperation_cycle(operation_cycles);

        Intent intent = new Intent();
        intent.putExtra("BusinessHours", businessHours);
        // The caller has to match result code 101 and read the "BusinessHours" extra; leaving the
        // screen any other way sets no result here.
        setResult(101, intent);

        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 hides the weekday row and tab 1 shows it; other positions change nothing. Hiding
        // does not clear the boxes, and onClickSave reads them whichever tab is selected.
        if (tab.getPosition() == 0){
            llWeek.setVisibility(View.GONE);
        }else if (tab.getPosition() == 1){
            llWeek.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
