/*
 * Shows one car reservation by copying the presenter's detail bean into the bound views, and lets
 * the user open map locations or cancel the booking. initView reads the reservation id and status
 * from the launching intent, and onStart passes that id to the presenter's loadDetail. The
 * presenter answers through showDetail, which also caches the car and order parts for the click
 * handlers. Cancelling goes through a confirm dialog to the presenter's confirmOrder, and
 * showResult then closes the screen. The two service switches only mirror the order's flags and
 * snap back when toggled.
 */
package com.sybetor.union.selrarex.reservationdetail;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.selrarex.ReservationDetailBean;
import com.sybetor.union.common.base.BaseActivity;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.reservation.detail.ReservationDetailPresenter;
import app.reservation.detail.ReservationDetailView;
import app.util.ToastUtil;
import app.util.DateUtils;
import app.map.MapNavigator;
import app.carservice.MessageDialog;

public class ReservationDetailActivity extends BaseActivity<ReservationDetailPresenter> implements ReservationDetailView {

    /**
     * Read from the "reserve_id" intent extra in initView; if the extra is missing it becomes
     * null.
     */
    public String reserveId = "";
    /**
     * Both detail parts stay null until the first showDetail call; viewMap, onCheckedChanged and
     * the cancel dialog check for null before using them.
     */
    public ReservationDetailBean.CarDetailBean carDetail;
    public ReservationDetailBean.OrderDetailBean orderDetail;
    /**
     * Read from the "order_status" intent extra; only "0" or "1" makes the cancel button visible.
     */
    public String orderStatus = "";

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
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
    @BindView(R.id.pick_car_address)
    public TextView pickCarAddress;
    @BindView(R.id.tv_view_address)
    public TextView tvViewAddress;
    @BindView(R.id.tv_pick_car_time)
    public TextView tvPickCarTime;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_return_car_time)
    public TextView tvReturnCarTime;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_home_car_hint)
    public TextView tvHomeCarHint;
    @BindView(R.id.switch_home_car)
    public SwitchCompat switchHomeCar;
    @BindView(R.id.tv_handover_car_address)
    public TextView tvHandoverCarAddress;
    @BindView(R.id.tv_view_handover_car_address)
    public TextView tvViewHandoverCarAddress;
    @BindView(R.id.ll_handover_car_address)
    public LinearLayout llHandoverCarAddress;
    @BindView(R.id.tv_full_oil_car_hint)
    public TextView tvFullOilCarHint;
    @BindView(R.id.switch_full_oil_car)
    public SwitchCompat switchFullOilCar;
    @BindView(R.id.ll_optional_service)
    public LinearLayout llOptionalService;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.ll_remark)
    public LinearLayout llRemark;
    @BindView(R.id.iv_car_owner_image)
    public ImageView ivCarOwnerImage;
    @BindView(R.id.tv_car_owner_name)
    public TextView tvCarOwnerName;
    @BindView(R.id.tv_car_owner_address)
    public TextView tvCarOwnerAddress;
    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;
    @BindView(R.id.ll_car_main_info)
    public LinearLayout llCarMainInfo;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.cl_main_view)
    public ConstraintLayout clMainView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reservation_detail;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showDetail(ReservationDetailBean detailBean) {
        // orderDetail has to be assigned before the switches are set below, because each
        // setChecked fires onCheckedChanged, and that handler reads orderDetail.
        carDetail = detailBean.getCar_detail();
        orderDetail = detailBean.getOrder_detail();
        ReservationDetailBean.OwnerDetailBean ownerDetailBean = detailBean.getOwner_detail();
        if (carDetail != null) {
            //车辆详情
            tvBrandName.setText(String.format("%s %s", carDetail.getBrand_name(), carDetail.getVersion_name()));
            // A gear_box of "1" shows the automatic label; any other value, null included, shows
            // manual. For example, output "1.5L", gear "1" and 5 seats give "1.5L  |  自动挡  |  5座".
            tvCarInfo.setText(String.format("%s  |  %s  |  %s座", carDetail.getOutput_name(), "1".equals(carDetail.getGear_box()) ? "自动挡" : "手动挡", carDetail.getSeat_count()));
            // Only the price number is wrapped in a red font tag, so a price of 200 shows a red
            // "200" between "¥" and "/天  日均价".
            tvPrice.setText(Html.fromHtml("¥<font color=\"#ff0000\">" + carDetail.getPrice() + "</font>" + "/天  日均价"));
            tvTrafficRestriction.setText("");
            //车辆图片
            if (carDetail.getVersion_pic() != null && !carDetail.getVersion_pic().equals("")) {
                Glide.with(this)
                        .load(carDetail.getVersion_pic())
                        .into(ivCarImage);
            }
        }
        if (orderDetail != null) {
            // The pickup address comes from the car part, not the order part, so it is blank when
            // the car part is missing.
            pickCarAddress.setText(carDetail == null || carDetail.getGet_car_address() == null ? "" : carDetail.getGet_car_address());
            String beginDate = orderDetail.getMake_getdate() == null ? "" : orderDetail.getMake_getdate();
            String endDate = orderDetail.getMake_backdate() == null ? "" : orderDetail.getMake_backdate();
            tvPickCarTime.setText(beginDate);
            tvReturnCarTime.setText(endDate);
            // Missing dates become empty strings before being handed to
            // DateUtils.daysBetweenStrings, which supplies the count shown as "共N天".
            tvDay.setText("共" + DateUtils.daysBetweenStrings(beginDate, endDate) + "天"); //租车天数
            // The delivery address row is shown only for orders that include delivery.
            if (orderDetail.getIf_givecar()) {
                llHandoverCarAddress.setVisibility(View.VISIBLE);
            } else {
                llHandoverCarAddress.setVisibility(View.GONE);
            }
            // A setChecked that changes the state fires onCheckedChanged, which sets the same flag
            // again; that second call changes nothing, so no loop follows.
            switchHomeCar.setChecked(orderDetail.getIf_givecar());
            switchFullOilCar.setChecked(orderDetail.getIf_fulloil());
            if (orderDetail.getIf_givecar()) {
                tvHandoverCarAddress.setText(orderDetail.getGive_car_address());
            }
            // A null fee leaves the hint blank; a fee of 30 shows "需要收取服务费30元".
            tvHomeCarHint.setText(orderDetail.getGive_price() == null ? "" : "需要收取服务费" + orderDetail.getGive_price() + "元");
            tvFullOilCarHint.setText(orderDetail.getFull_oilprice() == null ? "" : "需要收取服务费" + orderDetail.getFull_oilprice() + "元");
            tvRemark.setText(orderDetail.getRemark() == null ? "" : orderDetail.getRemark());
        }
        //货主信息
        if (ownerDetailBean != null) {
            //货主信息图片
            DrawableRequestBuilder imageRequest = Glide.with(this).load(ownerDetailBean.getOwner_pic());
            // The same avatar resource is used as the placeholder while loading and as the
            // fallback when the owner picture fails to load.
            imageRequest.error(R.mipmap.side_pull_avatar);
            imageRequest.placeholder(R.mipmap.side_pull_avatar);
            imageRequest.into(ivCarOwnerImage);
            tvCarOwnerName.setText(ownerDetailBean.getOwner_name() == null ? "" : ownerDetailBean.getOwner_name());
            tvCarOwnerAddress.setText(ownerDetailBean.getOperation_address() == null ? "" : ownerDetailBean.getOperation_address());
            tvContactNumber.setText(ownerDetailBean.getLinkphone() == null ? "" : ownerDetailBean.getLinkphone());
        }
    }

    @Override
    public void initView() {
        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Intent intent = getIntent();
        reserveId = intent.getStringExtra("reserve_id");
        orderStatus = intent.getStringExtra("order_status");

        // Comparing the literals against orderStatus keeps a missing extra, which is null, from
        // throwing; it simply hides the button.
        if ("0".equals(orderStatus) || "1".equals(orderStatus)) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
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
    public void onStart() {
        super.onStart();
        // Runs on every start, so the detail is fetched again each time the screen comes back to
        // the foreground, for example after returning from the map.
        presenter.loadDetail(reserveId);//加载详情
    }

    //查看地图
    @OnClick({R.id.tv_view_address, R.id.tv_view_handover_car_address})
    public void viewMap(View view) {
        // Both links share one handler; the view id chooses whether the pickup or the delivery
        // location is shown.
        switch (view.getId()) {
            case R.id.tv_view_address://接车地址
                if (carDetail != null) {
                    // The coordinates are joined as "latitude,longitude", so 39.9 and 116.4 become
                    // "39.9,116.4".
                    String gps = carDetail.getLatitude() + "," + carDetail.getLongitude();
                    MapNavigator.getInstance().showMapFromView(gps,carDetail.getGet_car_address(), clMainView);
                }
                break;
            case R.id.tv_view_handover_car_address://送车地址
                if (orderDetail != null) {
                    // The delivery coordinates are passed on as the single string stored in the
                    // order.
                    MapNavigator.getInstance().showMapFromView(orderDetail.getGive_car_gps(), orderDetail.getGive_car_address(), clMainView);
                }
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.switch_home_car, R.id.switch_full_oil_car})
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Until the detail has loaded there is no flag to restore, so a toggle made before then
        // keeps its new state.
        if (orderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.switch_home_car:
                // The switch is set back to the order's stored flag, so the user can look at the
                // option but cannot change it here.
                switchHomeCar.setChecked(orderDetail.getIf_givecar());
                break;
            case R.id.switch_full_oil_car:
                switchFullOilCar.setChecked(orderDetail.getIf_fulloil());
                break;
        }
    }

    @OnClick(R.id.btn_cancel)
    public void btnCancel(View view) {
        MessageDialog dialog = new MessageDialog(this);
        // The dialog asks whether to cancel the reservation of this car, with "否" (no) and "是"
        // (yes) as its buttons.
        dialog.showConfirm(2, getResources().getString(R.string.message_title), "确认取消预约该车辆吗？", "否", "是");
        dialog.setOnMiddlePopClickListener(id -> {
            dialog.dismissDialog();
            // The dialog is dismissed for any button, but only the confirm id sends the cancel
            // request, and only once an order id is known.
            if (id == R.id.tv_sure) {
                if (orderDetail != null) {
                    presenter.confirmOrder(orderDetail.getOrder_id());//取消
                }
            }
        });
    }

    @Override
    public void showResult(Object object) {
        // Ignores the returned object: it shows "预约已取消！" and closes the screen.
        showMessage("预约已取消！");
        finish();
    }
}
