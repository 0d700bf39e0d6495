/*
 * Shows one reservable car and lets the user go on to book it. initView reads the car id and the
 * pick-up and return times from the intent and asks the presenter for the detail. The presenter
 * answers through showSelraRexDetail, which fills the picture strip and the car, owner and
 * special-price sections, and keeps the car part in carDetail. The button handlers viewMap and
 * reserve read that shared state. The map shows nothing until the detail has arrived, and reserve
 * forwards the same three extras to CarReservationActivity once the login and identity checks
 * pass.
 */
package com.sybetor.union.selrarex.cardetail;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.SelraRexDetailBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.reservation.CarReservationActivity;

import app.common.BannerImageLoader;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.identity.IdentityChecker;
import app.map.MapNavigator;
import app.selrarex.detail.SelraRexDetailPresenter;
import app.selrarex.detail.SelraRexDetailView;
import app.util.ToastUtil;

/**
 * Detail of one reservable car (extras car_id, pick_time, return_time); its button leads to the
 * booking screen with the same extras.
 */
public class SelraRexDetailActivity extends BaseActivity<SelraRexDetailPresenter> implements SelraRexDetailView {
    public String carId;
    public String pickTime;
    public String returnTime;
    /**
     * Null until showSelraRexDetail delivers data that carries a car detail; viewMap relies on it
     * for coordinates and address.
     */
    public SelraRexDetailBean.CardetailViewmodelBean carDetail;

    public LinearLayout llRoot;
    public LinearLayout llPictures;
    public TextView tvBrandName;
    public TextView tvCarInfo;
    public TextView tvPrice;
    public TextView tvPlateNumber;
    public TextView tvActivity;
    public TextView tvGetcarAddress;
    public TextView tvServicePrice;
    public ImageView ivCarOwnerImage;
    public TextView tvCarOwnerName;
    public TextView tvCarOwnerAddress;
    public TextView tvContactNumber;

    @Override
    public int getLayoutId() {
        return R.layout.act_selrarex_detail;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        llRoot = findViewById(R.id.ll_root);
        llPictures = findViewById(R.id.ll_pictures);
        tvBrandName = findViewById(R.id.tv_brand_name);
        tvCarInfo = findViewById(R.id.tv_car_info);
        tvPrice = findViewById(R.id.tv_price);
        tvPlateNumber = findViewById(R.id.tv_plate_number);
        tvActivity = findViewById(R.id.tv_activity);
        tvGetcarAddress = findViewById(R.id.tv_getcar_address);
        tvServicePrice = findViewById(R.id.tv_service_price);
        ivCarOwnerImage = findViewById(R.id.iv_car_owner_image);
        tvCarOwnerName = findViewById(R.id.tv_car_owner_name);
        tvCarOwnerAddress = findViewById(R.id.tv_car_owner_address);
        tvContactNumber = findViewById(R.id.tv_contact_number);
        // Listeners are set before loading starts, so a tap on the address link before the detail
        // arrives finds carDetail null and does nothing.
        findViewById(R.id.tv_view_address).setOnClickListener(v -> viewMap());
        findViewById(R.id.btn_reservation).setOnClickListener(v -> reserve());

        Intent intent = getIntent();
        carId = intent.getStringExtra("car_id");
        // A missing time becomes an empty string, so reserve always forwards non-null times; carId
        // has no such default and may be null.
        pickTime = intent.getStringExtra("pick_time") == null ? "" : intent.getStringExtra("pick_time");
        returnTime = intent.getStringExtra("return_time") == null ? "" : intent.getStringExtra("return_time");
        // The answer arrives later through showSelraRexDetail, or through showMessage on failure.
        presenter.loadDetail(carId);
    }

    @Override
    public void showSelraRexDetail(SelraRexDetailBean data) {
        // The strip is rebuilt only when a picture list is present. removeAllViews keeps a second
        // delivery from appending duplicates. Each image is as wide as the screen, so three
        // pictures make a strip three screens wide.
        if (data.getPictures() != null) {
            llPictures.removeAllViews();
            BannerImageLoader loader = new BannerImageLoader();
            for (String picture : data.getPictures()) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                llPictures.addView(imageView, new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.MATCH_PARENT));
                loader.displayImage(this, picture, imageView);
            }
        }
        carDetail = data.getCardetail_viewmodel();
        if (carDetail != null) {
            tvBrandName.setText(carDetail.getFirst_brand_name() + "  " + carDetail.getSerie_name() + "  " + carDetail.getYear_name() + "  " + carDetail.getSpec_name());
            // A gear box value of "1" is shown as automatic; any other value, null included, is
            // shown as manual.
            tvCarInfo.setText(carDetail.getOutput_name() + "  |  " + ("1".equals(carDetail.getGear_box()) ? "自动挡" : "手动挡") + "  |  " + carDetail.getSeat_count() + "座");
            // Only the daily price is coloured, through the HTML font tag; the weekly and monthly
            // prices follow in plain text.
            tvPrice.setText(Html.fromHtml("¥<font color=\"#ff881f\">" + carDetail.getPrice() + "</font>/天  ¥" + carDetail.getWeek_price() + "/周  ¥" + carDetail.getMonth_price() + "/月"));
            tvPlateNumber.setText(carDetail.getPlate_number());
            tvGetcarAddress.setText(carDetail.getGetcar_address());
            // Missing service fees are shown as "0.00" rather than the text "null".
            String giveCarPrice = carDetail.getGivecar_price() == null ? "0.00" : carDetail.getGivecar_price();
            String fullOilPrice = carDetail.getFulloil_price() == null ? "0.00" : carDetail.getFulloil_price();
            tvServicePrice.setText("上门送车" + giveCarPrice + "元  满油交车" + fullOilPrice + "元");
        }
        SelraRexDetailBean.CarownerViewmodelBean owner = data.getCarowner_viewmodel();
        if (owner != null) {
            // The default side-menu avatar stands in both while the owner picture loads and when
            // it fails.
            Glide.with(this).load(owner.getOwner_pic()).placeholder(R.mipmap.side_pull_avatar).error(R.mipmap.side_pull_avatar).into(ivCarOwnerImage);
            tvCarOwnerName.setText(owner.getOwner_name());
            tvCarOwnerAddress.setText(owner.getOperation_address());
            tvContactNumber.setText(owner.getLinkphone());
        }
        SelraRexDetailBean.SpecialpriceactivityViewmodelBean activity = data.getSpecialpriceactivity_viewmodel();
        // The activity line is shown only when the section exists and reports an active activity;
        // otherwise GONE removes it from the layout entirely.
        if (activity != null && activity.isActivity()) {
            tvActivity.setVisibility(View.VISIBLE);
            tvActivity.setText(activity.getTitle() + "  ¥" + activity.getDiscount_price() + "/天  截止" + activity.getEndtime() + "\n" + activity.getRuledescription());
        } else {
            tvActivity.setVisibility(View.GONE);
        }
    }

    public final void viewMap() {
        if (carDetail != null) {
            // Coordinates are passed as one "latitude,longitude" string, so 31.2 and 121.5 become
            // "31.2,121.5"; the root layout anchors the map view.
            MapNavigator.getInstance().showMapFromView(carDetail.getLatitude() + "," + carDetail.getLongitude(), carDetail.getGetcar_address(), llRoot);
        }
    }

    public final void reserve() {
        // Login state is whatever user record the local database holds; with no record, booking
        // stops and the user is asked to log in first.
        UserInfo userInfo = new GreenDaoUtils(this).query();
        if (userInfo == null) {
            showMessage("请先登录");
            return;
        }
        // A true result means the identity checker has taken over the case with its popup, so
        // booking stops here; the booking screen opens only on false.
        if (IdentityChecker.checkAndShowIdentityPop(userInfo, this, llRoot, false))
            return;
        Intent intent = new Intent(this, CarReservationActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("pick_time", pickTime);
        intent.putExtra("return_time", returnTime);
        startActivity(intent);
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
