/*
 * Shows one reservation and lets the user accept or reject it. initView builds the car-detail
 * holder, reads the order passed under "key_order_detail", and asks the presenter for the
 * reservation's details by its reserve id. The presenter answers through showOrderDetail, which
 * fills the car and order views and keeps both beans for the click handler. Tapping the place
 * opens a map and tapping the phone opens the dialer. Reject and accept each ask for confirmation
 * in a dialog before calling the presenter, and its done callbacks close the screen with result
 * code 102.
 */
package com.sybetor.union.selrarex.workbench.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.OrderReserveOwnerDetail;
import com.sybetor.union.bean.WorkBenchBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.views.CommenDialogFragment;
import com.sybetor.union.views.LoweImageView;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.client.core.features.workbench.presenter.WorkBenchDetailPresenter;
import app.client.core.features.workbench.presenter.WorkBenchDetailView;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.image.loader.ImageLoader2;

public class WorkBenchDetailAct extends BaseActivity<WorkBenchDetailPresenter>
        implements WorkBenchDetailView {

    @BindView(R.id.tv_userCarTime)
    public TextView tvUserCarTime;
    @BindView(R.id.tv_getCarPlace)
    public TextView tvGetCarPlace;
    @BindView(R.id.tv_creatOrderTime)
    public TextView tvCreatOrderTime;
    @BindView(R.id.tv_phoneByOwner)
    public TextView tvPhoneByOwner;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_if_full_oil)
    public TextView tvIfFullOil;
    @BindView(R.id.tv_if_give_car)
    public TextView tvIfGiveCar;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    @BindView(R.id.tv_reject)
    public TextView tvReject;
    @BindView(R.id.tv_agree2rent)
    public TextView tvAgree2rent;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.ll_btn)
    public LinearLayout llBtn;


    /**
     * Both beans stay null until showOrderDetail receives a response with data, which is why
     * onViewClicked checks them before use.
     */
    public OrderReserveOwnerDetail.OrderDetailBean orderDetail;
    public OrderReserveOwnerDetail.CarDetailBean carDetail;
    /**
     * showOrderDetail writes to this holder without a null check, so it must be created before any
     * detail result arrives.
     */
    public CarDetailView carDetailView;
    public MapNavigator mapHelper;
    /**
     * Set only by loadOrderFromIntent. It stays null when the order extra is missing, and the
     * dialogs then pass null to the presenter.
     */
    public String reserveId;
    public WorkBenchBean.OrderWorkListBean orderWork;

    @Override
    public int getLayoutId() {
        return R.layout.act_bench_detail;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent
                .presenterModule(new ConfigModule(this))
                .inject(this);
    }

    /**
     * Holds the views inside the included car-detail layout. They are bound separately because
     * they are looked up under include rather than under the activity root. The constructor binds
     * at once, so the view passed in must already contain every listed id.
     */
    public class CarDetailView {
        @BindView(R.id.iv_car)
        public LoweImageView ivCar;
        @BindView(R.id.tv_carName)
        public TextView tvCarName;
        @BindView(R.id.tv_carInfo)
        public TextView tvCarInfo;
        @BindView(R.id.tv_text1)
        public TextView tvText1;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_piceExplain)
        public TextView tvPiceExplain;
        @BindView(R.id.tv_isRestriction)
        public TextView tvIsRestriction;

        public CarDetailView(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @BindView(R.id.ll_address_info)
    public LinearLayout llAddressInfo;
    @BindView(R.id.include_car_detail)
    public View include;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers of this class; initView relies on include
        // being set here.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The holder is built before the request is sent, so it exists by the time showOrderDetail
        // fills it.
        initCarDetailView();
        loadOrderFromIntent();
        // A tstatus of "1" hides the accept/reject button row. Any other value, including null,
        // leaves the row visible.
        if ("1".equals(orderWork.getTstatus()))
            llBtn.setVisibility(View.GONE);
    }

    public final void initCarDetailView() {
        carDetailView = new CarDetailView(include);
    }

    public final void loadOrderFromIntent() {
        // A missing extra gives null, and the method returns without sending a request. An extra
        // of another Serializable type fails the cast with ClassCastException.
        Serializable serializableExtra = getIntent().getSerializableExtra("key_order_detail");
        orderWork = (WorkBenchBean.OrderWorkListBean) serializableExtra;
        if (orderWork == null)
            return;
        reserveId = orderWork.getReserve_id();
        // A null or empty reserve id also skips the request, so the screen keeps its layout text.
        if (TextUtils.isEmpty(reserveId))
            return;
        presenter.loadReserveDetail(reserveId);
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderDetail(BaseResult<OrderReserveOwnerDetail> result) {
        // A response without data changes nothing, and both beans keep their earlier values.
        OrderReserveOwnerDetail data = result.getData();
        if (data == null)
            return;
        orderDetail = data.getOrder_detail();
        carDetail = data.getCar_detail();
        // The car section is filled only when car details are present; otherwise those views keep
        // their layout text.
        if (carDetail != null) {
            if (!TextUtils.isEmpty(carDetail.getVersion_pic())) {
                ImageLoader2.with(this).load(carDetail.getVersion_pic()).into(carDetailView.ivCar);
            }
            // Example: brand "A" and version "B" show as "A.B". A null part is formatted as
            // "null".
            carDetailView.tvCarName.setText(String.format("%s.%s", carDetail.getBrand_name(), carDetail.getVersion_name()));
            // Example: output "1.6L", gear box "1" and seat count "5" give "1.6L  |  自动挡  |  5座".
            // Any gear box value other than "1" shows the manual label.
            String info = String.format("%s  |  %s  |  %s座", carDetail.getOutput_name(), "1".equals(carDetail.getGear_box()) ? "自动挡" : "手动挡", carDetail.getSeat_count());
            carDetailView.tvCarInfo.setText(info);
            carDetailView.tvPrice.setText(carDetail.getPrice());
            carDetailView.tvPiceExplain.setText("/天  日均价");
        }
        // Without order details the order section stays unfilled, even if the car section was just
        // filled.
        if (orderDetail == null)
            return;
        // Example: dates d1 and d2 join as "d1至d2". A null side shows as "null" through string
        // concatenation.
        String userCarDate = orderDetail.getMake_getdate() + "至" + orderDetail.getMake_backdate();
        tvUserCarTime.setText(userCarDate);
        tvCreatOrderTime.setText(orderDetail.getAdddate());
        tvPhoneByOwner.setText(orderDetail.getUser_phone());
        tvIfFullOil.setText(orderDetail.getIf_fulloil()?"是":"否");
        tvIfGiveCar.setText(orderDetail.getIf_givecar()?"是":"否");
        String remark = orderDetail.getRemark();
        // A null or empty remark shows "无" instead of a blank field.
        tvRemark.setText(TextUtils.isEmpty(remark)?"无":remark);
        String giveCarAddress = orderDetail.getGive_car_address();
        // The pickup address is null when the response has no car details.
        String getCarAddress = carDetail != null ? carDetail.getGet_car_address() : null;
        // Delivery orders show the delivery address, and all other orders show the car's pickup
        // address.
        tvGetCarPlace.setText(orderDetail.getIf_givecar() ? giveCarAddress : getCarAddress);
    }

    @OnClick({R.id.tv_getCarPlace, R.id.tv_phoneByOwner, R.id.tv_reject,
            R.id.tv_agree2rent})
    public void onViewClicked(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The beans are read at click time, so taps that come before the detail response see null
        // beans.
        switch (view.getId()) {
            case R.id.tv_getCarPlace:
                String location = null;
                // For delivery, the stored GPS string is used as it is. Otherwise the location is
                // built as "lat,lng"; for example, latitude 30.1 and longitude 120.2 give
                // "30.1,120.2". With neither bean loaded, the location stays null.
                if (orderDetail != null && orderDetail.getIf_givecar()) {
                    location = orderDetail.getGive_car_gps();
                } else if (carDetail != null) {
                    location = String.format("%s,%s", carDetail.getLatitude(), carDetail.getLongitude());
                }
                // The address argument follows the same rule and is null if neither bean is
                // loaded; mapHelper is filled by WorkBenchDetailActMembersInjector.
                mapHelper.showMapFromView(location,
                        orderDetail != null && orderDetail.getIf_givecar() ? orderDetail.getGive_car_address() : carDetail != null ? carDetail.getGet_car_address() : null,
                        scrollView);
                break;
            case R.id.tv_phoneByOwner:
                // Uses the number currently shown, trimmed. ACTION_DIAL only opens the dialer with
                // the number filled in and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhoneByOwner.getText().toString().trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;

            case R.id.tv_reject:
                // Passes reserveId as it is at the moment of the click, so it can be null when the
                // order extra was missing.
                showRejectDialog(reserveId, fragmentManager);
                break;
            case R.id.tv_agree2rent:
                showAcceptDialog(reserveId, fragmentManager);
                break;
        }
    }

    public final void showRejectDialog(String reserveId, FragmentManager supportFragmentManager) {
        CommenDialogFragment dialog = new CommenDialogFragment(2, UiUtil.getString2(R.string.message_title), "确认拒绝该租客的预约吗？", "否", "是");
        // Any click in the dialog dismisses it. Only the tv_sure id sends the rejection, with the
        // fixed second argument "2".
        dialog.setOnMiddlePopClickListener(clickedId -> {
            if (clickedId == R.id.tv_sure) {
                presenter.rejectReserve(reserveId, "2");
            }
            dialog.dismiss();
        });
        dialog.show(supportFragmentManager, "");
    }

    public final void showAcceptDialog(String reserveId, FragmentManager supportFragmentManager) {
        CommenDialogFragment dialog = new CommenDialogFragment(2, UiUtil.getString2(R.string.message_title), "确认接受该预约吗？", "否", "是");
        dialog.setOnMiddlePopClickListener(clickedId -> {
            // Only the tv_sure id sends the acceptance; any other click just dismisses.
            if (clickedId == R.id.tv_sure) {
                presenter.agreeReserve(reserveId);
            }
            dialog.dismiss();
        });
        dialog.show(supportFragmentManager, "");
    }

    @Override
    public void showProgress() {
        showLoading2();
    }


    @Override
    public void onAgreeDone(BaseResult t) {
        // A null result is ignored and the screen stays open. Any non-null result, whatever it
        // contains, sets result code 102 and closes the screen.
        if (t == null)
            return;
        setResult(102);
        finish();
    }

    @Override
    public void onRejectDone(BaseResult t) {
        // Uses the same rule as onAgreeDone, so the caller gets the same result code after a
        // reject as after an accept.
        if (t == null)
            return;
        setResult(102);
        finish();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }
}
