/*
 * Shows one car's details and prices from the CarOverlayDetail in its arguments, and runs the
 * order flow for it. Confirm checks location, a stored user and the user's verification before
 * calling presenter.loadCarDetail. showDetailResult asks the user to confirm and then calls
 * presenter.createOrder. showCreateOrder opens the new order, and onOrderCreated routes a failed
 * order by its error code to the matching screen. Outcomes reach the host through
 * CarDetailSheetListener, which must be set first.
 */
package com.sybetor.union.syneren.cardetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.jalmerel.CreateOrderReturnBean;
import com.sybetor.union.common.base.BaseFragment;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.views.PersenIdentityPop;

import app.carservice.MessageDialog;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.syneren.cardetail.CurrentBranchCarDetailPresenter;
import app.syneren.cardetail.CurrentBranchCarDetailView;
import app.util.ApiClient;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.identity.IdentityChecker;
import com.bumptech.glide.Glide;

public class CurrentBranchCarDetailFragment extends BaseFragment<CurrentBranchCarDetailPresenter> implements CurrentBranchCarDetailView {

    @BindView(R.id.tv_type_name)
    public TextView tvTypeName;
    @BindView(R.id.tv_car_endurance)
    public TextView tvCarEndurance;
    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;
    @BindView(R.id.tv_car_battery)
    public TextView tvCarBattery;
    @BindView(R.id.iv_car_image)
    public ImageView ivCarImage;
    @BindView(R.id.iv_battery_image)
    public ImageView ivBatteryImage;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_time_billing)
    public TextView tvTimeBilling;
    @BindView(R.id.tv_mileage_billing)
    public TextView tvMileageBilling;
    @BindView(R.id.tv_dynamic_increase_price)
    public TextView tvDynamicIncreasePrice;
    @BindView(R.id.tv_iop)
    public TextView tvIop;
    @BindView(R.id.tv_driving_guide)
    public TextView tvDrivingGuide;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.chb_iop)
    public CheckBox chbIop;
    @BindView(R.id.tv_iop_text)
    public TextView tvIopText;
    @BindView(R.id.tv_maintain_text)
    public TextView tvMaintainText;
    public GreenDaoUtils greenDaoUtils;
    public CarOverlayDetail carDetail;
    public double level;
    public String carId;

    /**
     * The bundle is expected to hold the car under "CarOverlayDetail", as built in
     * CurrentBranchCarListFragment.onItemChildClick.
     */
    public static CurrentBranchCarDetailFragment newInstance(Bundle bundle) {
        CurrentBranchCarDetailFragment fragment = new CurrentBranchCarDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments must be non-null. A missing car leaves every view blank and carId null.
        carDetail = (CarOverlayDetail) getArguments().getSerializable("CarOverlayDetail");
        if (carDetail != null) {
            carId = carDetail.getCarID();
            tvTypeName.setText(carDetail.getTypeName());
            tvCarNumber.setText(carDetail.getLicnecePlate());
            // For example, a mileage of 150 shows "续航约150km".
            tvCarEndurance.setText("续航约" + carDetail.getMileage() + "km");
            tvCarBattery.setText(carDetail.getPower() + "%");
            // Reads as type, gearbox, power type, then seats and structure joined as seats + "座/"
            // + structure.
            tvInfo.setText(carDetail.getTypeName() + "  " + carDetail.getGearBox() + "  " + carDetail.getPowerType() + "  " + carDetail.getSeats() + "座/" + carDetail.getStructure());
            tvTimeBilling.setText(carDetail.getPrice());
            tvMileageBilling.setText(carDetail.getMileagePrice());
            // The surcharge falls back to "0" when RaisePrice is null; a non-numeric RaisePrice
            // makes parseDouble throw.
            String raisePrice = carDetail.getRaisePrice() == null ? "0" : carDetail.getRaisePrice();
            // Always shown with two decimals in the default locale, for example "12.5" as "12.50".
            tvDynamicIncreasePrice.setText(String.format("%.2f", Double.parseDouble(raisePrice)));

            tvIop.setText(carDetail.getIOP());
            ivBatteryImage.setImageResource(UiUtil.getPowerIcon(carDetail.getPower(), tvCarBattery));
            Glide.with(BaseApp.getAppContext()).load(carDetail.getPicURL()).into(ivCarImage);
        }
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.df_current_branch_car_detail;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showDetailResult(BaseResult result, CarOverlayDetail carDetail) {
        // A null message shows nothing and starts no order. Otherwise a two-button dialog appears,
        // and only the tv_sure button creates the order and closes the sheet. The other button
        // just dismisses.
        if (result.getMsg() != null) {
            MessageDialog dialog = new MessageDialog(getActivity());
            dialog.showConfirm(2, UiUtil.getString2(R.string.message_title), result.getMsg(), "一会儿再说", "确定用车");

            dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
                @Override
                public void onClick2(int type) {
                    dialog.dismissDialog();
                    if (type == R.id.tv_sure) {
                        // Orders the car passed into this callback, not the carDetail field.
                        presenter.createOrder(carDetail);
                        sheetListener.onClose();
                    }
                }
            });
        }
    }

    @Override
    public void showCreateOrder(CreateOrderReturnBean createOrderBean) {
        // Opens the created order with its status and ID in a new task, then tells the host to
        // hide the sheet with onConfirm(true).
        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
        intent.putExtra("orderstatus", createOrderBean.getOrderStatus());
        intent.putExtra("OrderID", createOrderBean.getOrderID());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
        sheetListener.onConfirm(true);
    }

    @Override
    public void onOrderCreated(BaseResult<CreateOrderReturnBean> result) {
        //订单创建失败
        String message = result.getMsg();
        MessageDialog dialog = new MessageDialog(getActivity());

        String errorCode = result.getErrcode();
        // A token error is only toasted, with no dialog.
        if ("TOKEN_ERROR".equals(errorCode)) {
            showMessage(message);
            return;
        }

        // A single-button dialog. When it closes, the error code picks the next screen. An empty
        // or unknown code just closes.
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title), message, null, "确定");
        dialog.setOnMiddlePopClickListener(position -> {
            dialog.dismissDialog();
            if (TextUtils.isEmpty(errorCode)) {
                return;
            }
            //前往已存在的未完成订单页面
            if ("ORDER_EXIST".equals(errorCode)) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
            } else if ("ORDER_ARREARS".equals(errorCode)) {
                //前往已存在的挂账订单页面(跳转到订单详情页)
                if (result.getData().getOrderID() != null) {
                    String orderId = result.getData().getOrderID();
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("OrderID", orderId);
                    startActivity(intent);
                }
            } else if ("VIOLATION_EXIST".equals(errorCode)) {
                //前往已存在的未处理违章页面
                if (result.getData().getViolationID() != null) {
                    String violationId = result.getData().getViolationID();
                    Intent intent = new Intent(getActivity(), ViolationDetailActivity.class);
                    intent.putExtra("ViolationID", violationId);
                    startActivity(intent);
                }
            } else if ("ZMSCORE_UNAUTHO".equals(errorCode)) {
                //跳转到授权页面
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("H5ACTIVITY", 1);
                startActivity(intent);
            } else if ("USER_UNAPPROVED".equals(errorCode)) {
                //个人身份认证、用户实名认证未完成
                UserInfo userInfo = new GreenDaoUtils(getActivity()).queryOfDefult();
                // Without a stored user there is nothing to check, so the handler returns here.
                if (userInfo == null) {
                    return;
                }
                // A null intent from IdentityChecker opens nothing.
                Intent intent = IdentityChecker.getAuthIntent(userInfo, getActivity());
                if (intent!=null) {
                    startActivity(intent);
                }
            } else if ("CAR_USED".equals(errorCode)) {
                //车辆已被使用
                onChickClose();
            } else if ("ENSURE_GOLD_NONE".equals(errorCode)) {
                //未缴纳保证金
                Intent intent = new Intent(getActivity(), EnsureGoldActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @OnCheckedChanged
    public void onIOPCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnClick
    public void onChickClose() {
        sheetListener.onConfirm(false);
    }

    @OnClick
    public void onChickConfirm() {
        // Without location, location is requested and the tap ends. The user must tap again.
        if (!ApiClient.checkLocation(getActivity())) {
            ApiClient.requestLocation(getActivity());
            return;
        }

        UserInfo user = greenDaoUtils.query();
        if (user == null) {
            return;
        }

        // checkUserAuth has already shown the verification popup. The host is then told to hide
        // the sheet and is sent onUseCar.
        if (!checkUserAuth(user)) {
            sheetListener.onConfirm(true);
            sheetListener.onUseCar();
            return;
        }

        if (carDetail != null) {
            // The IOP checkbox state travels on carDetail into the presenter call.
            carDetail.setCheckIOP(chbIop.isChecked() ? true : false);
            presenter.loadCarDetail(carDetail);
        }

    }

    //判断用户是否认证过个人身份、车辆
    public final boolean checkUserAuth(UserInfo user) {
        // Also stores the parsed level in the level field. An empty or unparsable LevelId counts
        // as 0. The check passes only when both statuses are "1" and level is at least 2, so
        // LevelId "1.5" fails and shows the popup. A null user passes.
        if (user != null) {
            String temp = user.getLevelId();
            if (TextUtils.isEmpty(temp)) {
                temp = "0";
            }
            try {
                level = Double.parseDouble(temp);
            } catch (Exception e1) {
                level = 0;
            }
            // 没有实名认证||没有车辆认证||等级低于2
            if (!"1".equals(user.getIdCardAuthStatus()) || !"1".equals(user.getCarLiscenceAuthStatus()) || level < 2) {
                new PersenIdentityPop(getActivity(), user, false).showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @OnClick
    public void onClickDrivingGuide() {
        // Opens H5Activity with page code 9 under "H5ACTIVITY". The next two handlers use 17 and
        // 19.
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("H5ACTIVITY", 9);
        startActivity(intent);
    }

    @OnClick
    public void onClickIopText() {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("H5ACTIVITY", 17);
        startActivity(intent);
    }

    @OnClick
    public void onClickMaintainText() {
        Intent intent = new Intent(getActivity(), H5Activity.class);
        intent.putExtra("H5ACTIVITY", 19);
        // The maintenance page also gets carId, which is null when no car was in the arguments.
        intent.putExtra("carid", carId);
        startActivity(intent);
    }

    /**
     * Host callbacks. onConfirm carries whether the sheet should hide, onClose follows a confirmed
     * order, and onUseCar follows a failed verification.
     */
    public interface CarDetailSheetListener {
        void onConfirm(boolean showOrHide);

        void onClose();

        void onUseCar();
    }

    public void setOnSheetDialogClickListener(CarDetailSheetListener sheetDialogClickListener) {
        sheetListener = sheetDialogClickListener;
    }

    /**
     * Must be set through setOnSheetDialogClickListener before any confirm, close or order
     * callback runs.
     */
    public CurrentBranchCarDetailFragment.CarDetailSheetListener sheetListener;
}
