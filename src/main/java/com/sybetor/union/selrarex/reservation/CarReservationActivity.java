/*
 * Lets a user book a car by loading its details, collecting pickup and return times, an optional
 * home-delivery address and extra services, then confirming and submitting. initView reads the car
 * id and any preset times from the intent and asks the presenter for details, which come back
 * through showCarDetail to fill the page. The time pickers keep pickup strictly before return and
 * update the day count, and onActivityResult supplies the delivery address. reservationNow checks
 * the form, builds the request map and submits after a confirm dialog. showSubmitResult then moves
 * to the booking record screen after three seconds unless a dialog button is tapped first.
 */
package com.sybetor.union.selrarex.reservation;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.getcaraddress.GetCarAddressAct;
import com.sybetor.union.selrarex.record.ReservationRecordActivity;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.carservice.MessageDialog;
import app.carservice.TimeSelectorDialog;
import app.reservation.car.CarReservationView;
import app.reservation.car.CarReservationPresenter;
import app.util.ToastUtil;
import app.util.DateUtils;
import app.map.MapNavigator;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.feezu.liuli.timeselector.TimeSelector;

public class CarReservationActivity extends BaseActivity<CarReservationPresenter>
        implements CarReservationView {

    @BindView(R.id.cl_main_view)
    public ConstraintLayout clMainView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.iv_car_owner_image)
    public ImageView ivCarOwnerImage;
    @BindView(R.id.tv_car_owner_name)
    public TextView tvCarOwnerName;
    @BindView(R.id.tv_car_owner_address)
    public TextView tvCarOwnerAddress;
    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;
    @BindView(R.id.tv_view_address)
    public TextView tvViewAddress;
    @BindView(R.id.ll_car_main_info)
    public LinearLayout llCarMainInfo;
    @BindView(R.id.iv_car_image)
    public ImageView ivCarImage;
    @BindView(R.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R.id.tv_car_info)
    public TextView tvCarInfo;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_traffic_restriction)
    public TextView tvTrafficRestriction;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.ll_pick_car_time)
    public LinearLayout llPickCarTime;
    @BindView(R.id.ll_return_car_time)
    public LinearLayout llReturnCarTime;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.pick_car_address)
    public TextView pickCarAddress;
    @BindView(R.id.ll_pick_car_address)
    public LinearLayout llAddress;
    @BindView(R.id.switch_home_car)
    public SwitchCompat switchHomeCar;
    @BindView(R.id.tv_home_car_hint)
    public TextView tvHomeCarHint;
    @BindView(R.id.ll_handover_car_address)
    public LinearLayout llHandoverCarAddress;
    @BindView(R.id.tv_pick_car_time)
    public TextView tvPickCarTime;
    @BindView(R.id.tv_return_car_time)
    public TextView tvReturnCarTime;
    @BindView(R.id.tv_handover_car_address)
    public TextView tvHandoverCarAddress;
    @BindView(R.id.switch_full_oil_car)
    public SwitchCompat switchFullOilCar;
    @BindView(R.id.tv_full_oil_car_hint)
    public TextView tvFullOilCarHint;
    @BindView(R.id.ll_optional_service)
    public LinearLayout llOptionalService;
    @BindView(R.id.edt_remark)
    public EditText edtRemark;
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.btn_reservation_now)
    public Button btnReservationNow;

    /**
     * Taken from the "car_id" extra in initView, so it is null if that extra is absent; sent as
     * car_id on submit.
     */
    public String carId = "";//汽车ID
    /**
     * Preset times from the intent, "" when absent; shown once details arrive and used for the
     * first day count.
     */
    public String pickTime = ""; //选车时间
    public String returnTime = ""; //还车时间

    /**
     * Set only by onActivityResult from the address picker; read only while the home-delivery
     * switch is on, and kept when the switch is turned off.
     */
    public PoiInfo handoverPoi = null;

    /**
     * Null until showCarDetail runs; viewMap reports an error while it is still null.
     */
    public SelraRexDetailBean.CardetailViewmodelBean carDetail = null; //车辆信息

    /**
     * Replaced on each time tap, so it refers to the picker opened last.
     */
    public TimeSelector picker;  //时间选择控件


    /**
     * Holds the submit confirmation dialog so its listener can dismiss it.
     */
    public MessageDialog dialog;   //弹窗

    /**
     * Moves on from the booking success dialog after 3 seconds; cancelled by a tap or when the
     * screen is destroyed.
     */
    public Timer timer;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending step so it cannot start another screen after this one is destroyed.
        if (timer != null) timer.cancel();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {

        // Keeps the keyboard closed on entry even though the remark field can take focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        carId = intent.getStringExtra("car_id");
        if(intent.getStringExtra("pick_time") == null){
            pickTime = "";
        }else{
            pickTime = intent.getStringExtra("pick_time");
        }
        if(intent.getStringExtra("return_time") == null){
            returnTime = "";
        }else{
            returnTime = intent.getStringExtra("return_time");
        }
        // The page is filled only by the later showCarDetail callback.
        presenter.loadCarDetail(carId);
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
    public int getLayoutId() {
        return R.layout.activity_car_reservation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used by onClickCarAddress; data is null when the picker closes
        // without a result, and that case is skipped. The result code itself is not checked.
        if (requestCode == 103 && data != null){
            handoverPoi = data.getParcelableExtra("key_address");
            tvHandoverCarAddress.setText(handoverPoi.address);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @OnCheckedChanged({R.id.switch_home_car})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        switch (buttonView.getId()){
            case R.id.switch_home_car:
                if (isChecked){
                    llHandoverCarAddress.setVisibility(View.VISIBLE);
                    // Turning the switch on resets the text to a prompt even if handoverPoi still
                    // holds an earlier choice.
                    tvHandoverCarAddress.setText("请设置交车地址");
                }else {
                    // Hiding the row does not clear handoverPoi; reservationNow sends it only
                    // while the switch is on.
                    llHandoverCarAddress.setVisibility(View.GONE);
                }
                break;
        }
    }

    @OnClick({R.id.ll_pick_car_address, R.id.ll_handover_car_address})
    public void onClickCarAddress(View view){
        Intent intent = new Intent(this, GetCarAddressAct.class);
        switch (view.getId()){
            case R.id.ll_handover_car_address:
                // The chosen address comes back in onActivityResult under the same code.
                startActivityForResult(intent, 103);
                break;
        }
    }


    @Override
    public void showSubmitResult(BaseResult<String> baseResult) {
        // Created before the dialog so the button listener can cancel it.
        timer = new Timer();
        final MessageDialog successDialog = new MessageDialog(this);
        successDialog.showConfirm(1, "预约成功", baseResult.getMsg(), "", "关闭");  //确认弹窗
        successDialog.setOnMiddlePopClickListener(view -> {
            // Any button tap cancels the automatic step; only tv_sure moves on, and other buttons
            // just close the dialog and stay on this screen.
            timer.cancel();
            successDialog.dismissDialog();
            switch (view){
                case R.id.tv_sure:
                    Intent intent1 = new Intent(this, ReservationRecordActivity.class);
                    intent1.putExtra("orderid", "");
                    startActivity(intent1);
                    // Result code 100 is set before finish so the calling screen receives it.
                    setResult(100);
                    finish();
                    break;
            }
        });
        // After 3000 ms, if no button has cancelled the timer, the same move as tv_sure happens.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer's own thread hands the step to the main thread.
                runOnUiThread(() -> {
                    successDialog.dismissDialog();
                    Intent intent1 = new Intent(CarReservationActivity.this, ReservationRecordActivity.class);
                    intent1.putExtra("orderid", "");
                    startActivity(intent1);
                    setResult(100);
                    finish();
                });
            }
        },3000);
    }

    @OnClick(R.id.btn_reservation_now)
    public void reservationNow(View view){
        // Checks run in form order and stop at the first gap. They read what the views show rather
        // than the fields, and the pickers clear these texts when a choice is rejected.
        if (tvPickCarTime.getText().toString().equals("")){
            showMessage("请选择取车时间！");
            return;
        }
        if(tvReturnCarTime.getText().toString().equals("")){
            showMessage("请选择还车时间！");
            return;
        }
        if(pickCarAddress.getText().toString().equals("")){
            showMessage("请选择取车地址！");
            return;
        }
        // Home delivery needs a picked address; with the switch off, none is needed.
        if(switchHomeCar.isChecked() && handoverPoi == null){
            showMessage("请选择上门送车地址！");
            return;
        }

        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        UserInfo userInfo = greenDaoUtils.query();
        // With no stored user, nothing is submitted and no message is shown.
        if(null != userInfo) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", userInfo.getUserId());
            map.put("car_id", carId);
            map.put("make_get_date", tvPickCarTime.getText().toString());
            map.put("make_back_date", tvReturnCarTime.getText().toString());
            // Booleans are sent as "true" or "false".
            map.put("if_give_car", switchHomeCar.isChecked() + "");
            if (switchHomeCar.isChecked() && handoverPoi != null) {
                // Sent as "latitude,longitude" from the picked place.
                map.put("give_car_gps", handoverPoi.location.latitude + "," + handoverPoi.location.longitude);
                map.put("give_car_address", handoverPoi.address);
            }else{
                map.put("give_car_gps", "");
                map.put("give_car_address", "");
            }
            map.put("if_full_oil", switchFullOilCar.isChecked() + "");
            map.put("order_source", "3");
            map.put("remark", edtRemark.getText().toString());
            map.put("token", userInfo.getToken());
            // The map is filled before the dialog opens, so it holds the form as it was when the
            // button was pressed; edits made while the dialog is open are not sent.
            dialog = new MessageDialog(this);
            dialog.showConfirm(2,"预约提醒", "预约成功后信息将不能修改，确认预约单？","否","是");  //确认弹窗
            dialog.setOnMiddlePopClickListener(clickedId -> {
                dialog.dismissDialog();
                // Only tv_sure submits; any other button just closes the dialog.
                switch (clickedId){
                    case R.id.tv_sure:
                        //确定
                        presenter.submitReservation(map);  //订单预约提交
                        break;
                }
            });
        }
    }

    @Override
    public void showCarDetail(SelraRexDetailBean selraRexDetailBean) {

        // Either part of the reply may be null, and each is shown only when present.
        carDetail = selraRexDetailBean.getCardetail_viewmodel();
        SelraRexDetailBean.CarownerViewmodelBean carownerViewmodelBean = selraRexDetailBean.getCarowner_viewmodel();

        if(carDetail != null) {

            if (carDetail.getGetcar_address() != null){
                pickCarAddress.setText(carDetail.getGetcar_address());
            }else{
                pickCarAddress.setText("");
            }

            // A null or empty picture value loads no image.
            if (carDetail.getCar_version_picture() != null && !carDetail.getCar_version_picture().equals("")){
                Glide.with(this).load(carDetail.getCar_version_picture()).into(ivCarImage);
            }

            tvPickCarTime.setText(pickTime);
            tvReturnCarTime.setText(returnTime);
            // Uses the preset strings from the intent; the pickers recompute this count later.
            tvDay.setText("共"+ DateUtils.daysBetweenStrings(pickTime, returnTime) + "天");

            String brandName = "";
            if (carDetail.getFirst_brand_name() != null){
                brandName +=  carDetail.getFirst_brand_name();
            }
            // Separators are added even when a part is null, so "A", null and "C" give "A    C".
            brandName += "  ";
            if(carDetail.getSerie_name() != null){
                brandName += carDetail.getSerie_name();
            }
            brandName += "  ";
            if(carDetail.getSpec_name() != null){
                brandName += carDetail.getSpec_name() ;
            }
            tvBrandName.setText(brandName);
            // A gear box value of "1" shows automatic; any other value, null included, shows
            // manual.
            String carInfo = carDetail.getOutput_name()+"  |  " +
                    ("1".equals(carDetail.getGear_box())? "自动挡" : "手动挡") + "  |  "+
                    carDetail.getSeat_count()+"座";

            tvCarInfo.setText(carInfo);
            // Html.fromHtml applies the font tag, so only the price number is coloured.
            String price = "¥<font color=\"#ff881f\">"+ carDetail.getPrice() +"</font>/天  日均价";
            tvPrice.setText(Html.fromHtml(price));
            tvTrafficRestriction.setText("");
            // A missing fee shows as "0.00".
            String getGiveCarPrice = carDetail.getGivecar_price() == null ? "0.00" : carDetail.getGivecar_price();
            tvHomeCarHint.setText("需要取服务费"+getGiveCarPrice+"元");
            String fullOilPrice = carDetail.getFulloil_price() == null ? "0.00" : carDetail.getFulloil_price();
            tvFullOilCarHint.setText("需要取服务费"+ fullOilPrice + "元");
        }

        if(carownerViewmodelBean != null){
            // The placeholder shows while the image loads, and the same image replaces it if
            // loading fails.
            DrawableRequestBuilder request = Glide.with(this).load(carownerViewmodelBean.getOwner_pic());
            request.error(R.mipmap.side_pull_avatar);
            request.placeholder(R.mipmap.side_pull_avatar);
            request.into(ivCarOwnerImage);
            tvCarOwnerName.setText(carownerViewmodelBean.getOwner_name() == null ? "" : carownerViewmodelBean.getOwner_name());
            tvCarOwnerAddress.setText(carownerViewmodelBean.getOperation_address() == null ? "" : carownerViewmodelBean.getOperation_address());
            tvContactNumber.setText(carownerViewmodelBean.getLinkphone() == null ? "" : carownerViewmodelBean.getLinkphone());
        }
    }


    @OnClick(R.id.ll_pick_car_time)
    public void setPickCarTime(){
        //日期选择
        Calendar maxcalendar = Calendar.getInstance();
        maxcalendar.add(Calendar.YEAR, 2);//指定当前日期之后两年可以预约
        // The picker allows times from now to two years ahead, both formatted as "yyyy-MM-dd
        // HH:mm", which is the format handle parses.
        picker = new TimeSelectorDialog(this, new TimeSelectorDialog.ResultHandler() {
            @Override
            public void handle(String time) {
                Date date2 = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm");
                // A past time clears the pickup field; a time that cannot be parsed skips this
                // check.
                if(date2 != null && date2.getTime() < System.currentTimeMillis()){
                    showMessage("取车时间不能小于当前时间，请调整！");
                    tvPickCarTime.setText("");
                    return;
                }
                // With no return time set yet, any future pickup time is accepted.
                if(TextUtils.isEmpty(tvReturnCarTime.getText())){
                    tvPickCarTime.setText(time);
                }else{
                    long returnTime = 0;
                    Date date = DateUtils.parseDate(tvReturnCarTime.getText().toString(), "yyyy-MM-dd HH:mm");
                    if(null != date){
                        returnTime = date.getTime();
                    }
                    // Pickup must be strictly before return: a 10:00 pickup with a 09:00 return on
                    // the same day clears the pickup field. A return time that cannot be parsed
                    // counts as 0, so the check always fails.
                    if(returnTime > (date2 == null ? 0 : date2.getTime())){
                        tvPickCarTime.setText(time);
                        // The day count is recomputed from the two parsed dates.
                        tvDay.setText("共" + DateUtils.daysBetweenDates(date2, date) +"天");
                    }else{
                        showMessage("取车时间不能大于还车时间，请调整！");
                        tvPickCarTime.setText("");
                    }
                }
            }
        }, DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm" ), DateUtils.formatDate(maxcalendar.getTime(),"yyyy-MM-dd HH:mm" ));
        picker.setTitle("取车时间");
        picker.setIsLoop(false);
        picker.show();
    }


    @OnClick(R.id.ll_return_car_time)
    public void setReturnCarTime(){
        // A return time needs a pickup time to compare against.
        if (tvPickCarTime.getText().toString().equals("")){
            showMessage("请先选择取车时间！");
            return;
        }
        //日期选择
        Calendar maxcalendar = Calendar.getInstance();
        maxcalendar.add(Calendar.YEAR, 2);//指定当前日期之后两年可以预约
        picker = new TimeSelectorDialog(this, new TimeSelectorDialog.ResultHandler() {
            @Override
            public void handle(String time) {
                Date date2 = null;
                Date date = DateUtils.parseDate(tvPickCarTime.getText().toString(), "yyyy-MM-dd HH:mm");
                if(null != date ){
                    date2 = date;
                }
                Date date3 = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm");
                // Return must be strictly later than pickup. A pickup that cannot be parsed counts
                // as 0, and a return time that cannot be parsed is rejected.
                if(date3 != null && date3.getTime() > (date2 == null ? 0 : date2.getTime())){
                    tvReturnCarTime.setText(time);
                    tvDay.setText("共" + DateUtils.daysBetweenDates(date2, date3) +"天");
                }else{
                    tvReturnCarTime.setText("");
                    showMessage("还车时间必须大于取车时间，请调整！");
                }
            }
        }, DateUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm" ), DateUtils.formatDate(maxcalendar.getTime(),"yyyy-MM-dd HH:mm" ));
        picker.setTitle("还车时间");
        picker.setIsLoop(false);
        picker.show();
    }

    @OnClick(R.id.tv_view_address)
    public void viewMap(View view){
        if(carDetail != null){
            // Builds "latitude,longitude"; when both are empty strings the result is just "," and
            // no map opens.
            String address = carDetail.getLatitude() + "," + carDetail.getLongitude();
            if(!",".equals(address)) {
                MapNavigator.getInstance().showMapFromView(address, carDetail.getGetcar_address(), clMainView);
            }
        }else{
            // Shown when the car details have not arrived yet.
            showMessage("取车位置错误！");
        }
    }

}
