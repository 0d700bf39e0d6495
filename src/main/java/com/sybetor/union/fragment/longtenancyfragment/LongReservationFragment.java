/*
 * Runs a long-term car rental booking screen for one pickup branch. It loads that branch's car
 * types and return branches from the server, then lets the user pick a car, a return branch, and
 * pickup and return times that fall within each branch's opening hours. It shows the price for the
 * chosen span and submits the order. Server replies go through requestCallback, which passes the
 * raw JSON to handler tagged with the request code (101 for the car list, 102 for order creation),
 * so parsing and view updates happen in handleMessage. The choices sit in shared fields
 * (selectedCar, selectedBackBranch, pickTime, returnTime, calendar) that showTimePicker,
 * setTimeText, resetPrices and submitOrder read in turn, and resetPrices clears the return time
 * and disables the confirm button whenever the car or return branch changes.
 */
package com.sybetor.union.fragment.longtenancyfragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.longtenancy.CarSelectActivity;
import com.sybetor.union.activity.weizhang.ViolationDetailActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.CreateLongOrderResultBean;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.bean.LongReservationBean;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.views.CommenDialogFragment;
import com.sybetor.union.views.PersenIdentityPop;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.util.ApiClient;
import app.util.DateUtils;
import app.util.ImageLoaderHelper;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.identity.IdentityChecker;
import app.carservice.OrderSuccessDialog;
import app.carservice.MessageDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.feezu.liuli.timeselector.TimeSelector;
import org.feezu.liuli.timeselector.Utils.TextUtil;

public class LongReservationFragment extends CommenBaseFragment {

    @BindView(R.id.ll_car_info)
    public LinearLayout llCarInfo;
    @BindView(R.id.ll_branch_info)
    public LinearLayout llBranchInfo;
    @BindView(R.id.tv_pick_car_time)
    public TextView tvPickCarTime;
    @BindView(R.id.msReturnCarBranch)
    public MaterialSpinner msReturnCarBranch;
    @BindView(R.id.tv_return_car_time)
    public TextView tvReturnCarTime;
    @BindView(R.id.tvPickCarBranch)
    public TextView tvPickCarBranch;
    @BindView(R.id.tvBrandsCarType)
    public TextView tvBrandsCarType;
    @BindView(R.id.tvPower)
    public TextView tvPower;
    @BindView(R.id.tvGearbox)
    public TextView tvGearbox;
    @BindView(R.id.tvSeat)
    public TextView tvSeat;
    @BindView(R.id.tvStock)
    public TextView tvStock;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.ll_cost)
    public LinearLayout llCost;
    @BindView(R.id.long_reservation_confirm)
    public TextView longReservationConfirm;
    public Unbinder unbinder;
    @BindView(R.id.svRoot)
    public ScrollView svRoot;

    public String logTag = "LongReservationFragment";
    public View rootView;
    /**
     * Pickup branch id from the fragment arguments; it is sent as BranchID for the car list and as
     * GetBranchID when the order is created.
     */
    public String branchId;
    /**
     * Car types returned for the branch; it stays null until the 101 reply is parsed, so tapping
     * car selection does nothing before then.
     */
    public List<LongReservationBean.CarListBean> carList = null;
    /**
     * Return branches; the spinner lists them after a leading default entry, so spinner position p
     * maps to index p - 1 here.
     */
    public List<LongReservationBean.BackBranchListBean> backBranchList = null;
    /**
     * Chosen car type. It defaults to the first entry of carList and is replaced by the car
     * returned from CarSelectActivity; its prices, deposit and CompCarTypeID feed the display and
     * the order.
     */
    public LongReservationBean.CarListBean selectedCar = null;
    /**
     * Logged-in user, loaded on demand from the local GreenDao store by checkUserAuth or
     * submitOrder; it may stay null when no record exists.
     */
    public UserInfo user;
    public MessageDialog errorDialog;
    /**
     * Cancelled in showBookingSuccess when set, and in the what == 2 branch of handler.
     */
    public Timer timer;
    /**
     * Pickup instant accepted by setTimeText; it is compared with returnTime to work out the
     * number of rental days.
     */
    public Date pickTime;
    /**
     * Return instant accepted by setTimeText; only meaningful while tvReturnCarTime is not empty.
     */
    public Date returnTime;
    /**
     * Pickup branch from the arguments; its name fills tvPickCarBranch and its OpeningTime, split
     * as start-end, limits pickup times.
     */
    public LongBranchBean branch;
    /**
     * Null while the spinner's default entry is selected; the return time picker refuses to open
     * in that case, and BackBranchID is sent empty.
     */
    public LongReservationBean.BackBranchListBean selectedBackBranch = null;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    /**
     * Rebuilt on each showTimePicker call with that call's window.
     */
    public TimeSelector timePicker = null;
    /**
     * Holds the last pickup time returned by the picker and starts at the current instant; the
     * return time picker uses it as its lower bound.
     */
    public Calendar calendar = Calendar.getInstance();
    @BindView(R.id.tv_vehicle_deposit)
    public TextView tvVehicleDeposit;
    @BindView(R.id.tv_long_cost_unit_price)
    public TextView tvLongCostUnitPrice;
    @BindView(R.id.tv_long_cost)
    public TextView tvLongCost;
    @BindView(R.id.tv_long_discount)
    public TextView tvLongDiscount;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    /**
     * Clicks on this screen are handled by the ButterKnife-bound onViewClicked, so this override
     * does nothing.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public View getContentView() {
        // rootView is created in initView, so this returns null if called before that.
        return rootView;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // The layout is inflated without a parent, and getContentView hands this view out.
        rootView = View.inflate(getActivity(), R.layout.fragment_long_reservation, null);
        HashMap<String, String> params = new HashMap<>();
        // branchId was read from the arguments in onCreate; it is null if the fragment was built
        // without them.
        params.put("BranchID", branchId);
        ApiClient client = new ApiClient(getActivity());
        // Request code 101 routes the reply through requestCallback to the car-list branch of
        // handler, which calls loadReservationData.
        client.request(params, Constants.LONGBRANCHCARLIST, requestCallback, 101, true);
    }

    /**
     * 校验用户是否已经认证，是否可以预约
     */
    public final boolean checkUserAuth() {
        // Returns true when the user passes the checks or when no user record exists at all; it
        // returns false only after showing the identity popup.
        boolean checkResult = false;
        if (this.user == null) {
            this.user = new GreenDaoUtils(activity).query();
        }
        if (this.user != null) {
            // 等级
            String strLevel = this.user.getLevelId();
            // A missing level counts as "0", which fails the level check below.
            if (TextUtils.isEmpty(strLevel)) {
                strLevel = "0";
            }
            double dLevel = 0;
            // A level that cannot be parsed keeps 0, so a non-numeric value is treated like no
            // level.
            try {
                dLevel = Double.parseDouble(strLevel);
            } catch (Exception e) {

            }

            // Both status getters must return "1" and the level must be at least 2; e.g. a level
            // of "1.5" parses to 1.5 and fails. On failure the identity popup opens anchored at
            // the bottom of svRoot.
            if (!"1".equals(this.user.getIdCardAuthStatus())
                    || !"1".equals(this.user.getCarLiscenceAuthStatus())
                    || dLevel < 2) {
                PersenIdentityPop pop = new com.sybetor.union.views.PersenIdentityPop(getActivity(), this.user, false);
                pop.showAtLocation(this.svRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                checkResult = true;
            }
        } else {
            // With no stored user the check passes, and submitOrder then sends UserID "0" and an
            // empty Token.
            checkResult = true;
        }
        return checkResult;
    }

    @OnClick({R.id.long_reservation_confirm, R.id.tv_select_car, R.id.tv_pick_car_time, R.id.tv_return_car_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_car:
                // Ignored until the car list has loaded.
                if (this.carList != null) {
                    // The list and the current car go to CarSelectActivity as JSON strings; the
                    // reply is read in onActivityResult under request code 1 from the CARBEAN
                    // extra.
                    String tempCarList = BaseApp.gson.toJson(this.carList, new TypeToken<List<LongReservationBean.CarListBean>>() {
                    }.getType());
                    // selectedCar may still be null here, in which case Gson writes the JSON
                    // literal null.
                    String strCarBean = BaseApp.gson.toJson(this.selectedCar, new TypeToken<LongReservationBean.CarListBean>() {
                    }.getType());
                    Intent carSelectIntent = new Intent(getActivity(), CarSelectActivity.class);
                    carSelectIntent.putExtra("CARLIST", tempCarList);
                    carSelectIntent.putExtra("CARBEAN", strCarBean);
                    getActivity().startActivityForResult(carSelectIntent, 1);
                }
                break;
            case R.id.tv_pick_car_time:
                showTimePicker(pickTime, view);
                break;
            case R.id.tv_return_car_time:
                // showTimePicker does not read its date argument; the return window is built from
                // calendar instead.
                showTimePicker(pickTime, view);
                break;
            case R.id.long_reservation_confirm:
                // The order is only sent after the identity and level check passes.
                if (checkUserAuth()) {
                    submitOrder();
                }
                break;
        }
    }

    /**
     * 长租预订
     */
    public final void submitOrder() {
        // An empty pickup time, return branch text or return time each stops the submit with a
        // toast. The spinner text is blank while its default entry is selected, so a real return
        // branch is required.
        if (this.tvPickCarTime.getText().equals("")) {
            ToastUtil.showToast("请选择取车时间！");
            return;
        }
        if (msReturnCarBranch.getText().equals("")) {
            ToastUtil.showToast("请选择还车网点！");
            return;
        }
        if (this.tvReturnCarTime.getText().equals("")) {
            ToastUtil.showToast("请选择还车时间！");
            return;
        }


        if (this.user == null) {
            this.user = new GreenDaoUtils(activity).query();
        }
        HashMap<String, String> params = new HashMap<>();
        // A missing user falls back to UserID "0" and an empty Token.
        params.put("UserID", (user == null ? "0" : user.getUserId()));
        // Assumes selectedCar has been set by loadReservationData or by car selection.
        params.put("CompCarTypeID", (selectedCar.getCompTypeId() == null ? "" : selectedCar.getCompTypeId()));
        params.put("GetBranchID", this.branchId);
        params.put("BackBranchID", (selectedBackBranch == null ? "" : selectedBackBranch.getBranchId()));
        // The times are sent exactly as displayed, in the yyyy-MM-dd HH:mm form that setTimeText
        // writes.
        params.put("GetTime", this.tvPickCarTime.getText().toString());
        params.put("BackTime", this.tvReturnCarTime.getText().toString());
        params.put("Source", "3");
        params.put("Token", (user == null ? "" : user.getToken()));
        params.put("UDID", ApiClient.getUdid());
        params.put("Ver", ApiClient.getVersionCode() + "");
        params.put("DevName", ApiClient.getDeviceName());
        // Coordinates are sent as "latitude,longitude" from the main activity's last known
        // location, or as an empty string when there is none.
        if (MainActivity.currentLocation != null) {
            params.put("GPSCoords", MainActivity.currentLocation.getLatitude() + "," + MainActivity.currentLocation.getLongitude());
        } else {
            params.put("GPSCoords", "");
        }
        ApiClient client = new ApiClient(getActivity());
        // Request code 102 routes the reply to the order branch of handler.
        client.request(params, Constants.CREATELONGORDER, requestCallback, 102, true);
    }

    /**
     * Only hands the raw JSON to handler, with what set to the request code, so parsing and view
     * changes run on the thread that handler is bound to.
     */
    public ApiClient.ResponseCallback requestCallback = new ApiClient.ResponseCallback() {
        // A fresh Message is built for every reply, because a Message that has been sent must not
        // be sent again.
        private Message message;

        @Override
        public void onSuccess(String content, int requestCode) {
            // Only codes 101 and 102 are forwarded; any other code is dropped.
            if (requestCode == 101) {
                this.message = new Message();
                this.message.what = 101;
                this.message.obj = content;
                handler.sendMessage(this.message);
            } else if (requestCode == 102) {
                this.message = new Message();
                this.message.what = 102;
                this.message.obj = content;
                handler.sendMessage(this.message);
            }
        }

        @Override
        public void onError(Throwable error, boolean handled) {

        }
    };

    /**
     * Dispatches on what: 101 loads cars and branches, 102 handles the order result, and 2 warns
     * that the page was left open too long.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String tempResult = null;
            if (msg.what == 101) {
                tempResult = (String) msg.obj;
                LongReservationBean longReservationBean = null;
                if (tempResult != null) {
                    // An unsuccessful car-list reply leaves the screen unfilled and shows no
                    // message.
                    BaseResult<LongReservationBean> result = BaseApp.gson.fromJson(tempResult,
                            new TypeToken<BaseResult<LongReservationBean>>() {
                            }.getType());
                    if (result.isSuccess()) {
                        longReservationBean = result.getData();
                        loadReservationData(longReservationBean);
                    }
                }
            } else if (msg.what == 102) {
                tempResult = (String) msg.obj;
                if (tempResult != null) {
                    // Success shows the booking dialog; any other result shows the server message,
                    // which may redirect based on its error code.
                    BaseResult<CreateLongOrderResultBean> result = BaseApp.gson.fromJson(tempResult,
                            new TypeToken<BaseResult<CreateLongOrderResultBean>>() {
                            }.getType());
                    if (result.isSuccess()) {
                        CreateLongOrderResultBean bookingResult = result.getData();
                        showBookingSuccess(bookingResult);
                    } else {
                        // 订单失败，弹出提示
                        showOrderError(result);
                    }
                }
            } else if (msg.what == 2) {
                // Confirming clears the pickup time and calls resetPrices, which also clears the
                // return time, so both times must be chosen again before confirm is re-enabled.
                final CommenDialogFragment d = new CommenDialogFragment(1, UiUtil.getString2(R.string.message_title)
                        , "您在该页面停留的时间过长，请重新设置预约时间！", null, "确定");
                FragmentManager fm = getActivity().getSupportFragmentManager();
                d.setCancelable(false);
                d.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
                    @Override
                    public void onClick2(int code) {
                        tvPickCarTime.setText("");
                        resetPrices();
                        d.dismiss();
                    }
                });
                d.show(fm, "");
                timer.cancel();
            }
        }
    };

    /**
     * 显示下单失败提示，并根据错误码跳转
     */
    public final void showOrderError(final BaseResult<CreateLongOrderResultBean> result) {
        // The dialog shows the server's message, and any redirect happens only after the user taps
        // its button.
        errorDialog = new MessageDialog(getActivity());
        errorDialog.showConfirm(1, UiUtil.getString2(R.string.message_title)
                , result.getMsg(), null, "确定");
        errorDialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int code) {
                errorDialog.dismissDialog();
                String errorCode = result.getErrcode();
                Intent intent = null;

                // Without an error code the dialog just closes.
                if (TextUtils.isEmpty(errorCode)) {
                    return;
                }
                // ORDER_EXIST opens the order list. ORDER_ARREARS opens the unpaid order's detail
                // by type. VIOLATION_EXIST opens the violation, ZMSCORE_UNAUTHO opens H5Activity
                // with extra 1, USER_UNAPPROVED opens the auth screen, and ENSURE_GOLD_NONE opens
                // EnsureGoldActivity. CAR_USED and unknown codes only close the dialog.
                if (errorCode.equals("ORDER_EXIST")) {  //当前存在订单
                    intent = new Intent(getActivity(), OrderActivity.class);
                    getActivity().startActivity(intent);
                } else if (errorCode.equals("ORDER_ARREARS")) { //当前存在欠款订单
                    if (result.getData() != null) {
                        CreateLongOrderResultBean bean = result.getData();
                        if (bean != null) {
                            String strOrderType = bean.getOrderType();
                            String strOrderID = bean.getOrderID();
                            // Type "1" opens the short-rental detail and "2" the long-rental
                            // detail; any other type opens nothing.
                            if ("1".equals(strOrderType)) {  // 短租订单
                                intent = new Intent(getActivity(), OrderDetailActivity.class);
                                intent.putExtra("OrderID", strOrderID);
                                getActivity().startActivity(intent);
                            } else if ("2".equals(strOrderType)) {
                                intent = new Intent(getActivity(), LongOrderDetailActivity.class);
                                intent.putExtra("OrderID", strOrderID);
                                getActivity().startActivity(intent);
                            }
                        }
                    }
                } else if ("VIOLATION_EXIST".equals(errorCode)) {
                    if (result.getData() != null) {
                        CreateLongOrderResultBean bean = result.getData();
                        String violationID = bean.getViolationID();
                        intent = new Intent(getActivity(), ViolationDetailActivity.class);
                        intent.putExtra("ViolationID", violationID);
                        getActivity().startActivity(intent);
                    }
                } else if ("ZMSCORE_UNAUTHO".equals(errorCode)) {
                    intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("H5ACTIVITY", 1);
                    getActivity().startActivity(intent);
                } else if ("USER_UNAPPROVED".equals(errorCode)) {
                    // IdentityChecker may return null, and then nothing opens.
                    intent = IdentityChecker.getAuthIntent(user, getActivity());
                    if (intent != null) {
                        getActivity().startActivity(intent);
                    }
                } else if ("CAR_USED".equals(errorCode)) {
                    // 车辆已被使用，不做跳转
                } else if ("ENSURE_GOLD_NONE".equals(errorCode)) {
                    intent = new Intent(getActivity(), EnsureGoldActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 (car selection) is handled, and data is read without a null check,
        // so the selection screen must return an Intent carrying CARBEAN.
        if (requestCode == 1) {
            String strcarBean = data.getStringExtra("CARBEAN");
            LongReservationBean.CarListBean carBean = BaseApp.gson.fromJson(strcarBean,
                    new TypeToken<LongReservationBean.CarListBean>() {
                    }.getType());
            // A new car invalidates the quoted price, so resetPrices below clears the return time
            // and disables confirm while the pickup time stays.
            this.selectedCar = carBean;
            if (this.selectedCar != null) {
                this.tvBrandsCarType.setText(this.selectedCar.getCarTypeName() == null ? "" : this.selectedCar.getCarTypeName());
                this.tvPower.setText(this.selectedCar.getDynamicType() == null ? "" : this.selectedCar.getDynamicType());
                this.tvGearbox.setText(this.selectedCar.getGearBox() == null ? "" : this.selectedCar.getGearBox());
                this.tvSeat.setText(this.selectedCar.getSeats() == null ? "" : this.selectedCar.getSeats());
                this.tvStock.setText(this.selectedCar.getCarNumber() + "");

                //更新价格信息
                resetPrices();

                // The image is only reloaded when the new car has one; otherwise the previous
                // car's image remains.
                if (this.selectedCar.getCarImg() != null) {
                    ImageLoaderHelper loaderHelper = new ImageLoaderHelper(getActivity());
                    loaderHelper.displayImage(this.selectedCar.getCarImg(), ivImage, "1");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance. Without them branchId and branch stay null, and the
        // pickup picker refuses to open.
        if (getArguments() != null) {
            branchId = getArguments().getString("BranchID");
            branch = (LongBranchBean) getArguments().getSerializable("Branch");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the base class's view, so they are usable only after this
        // returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; view fields must not be touched after this.
        unbinder.unbind();
    }

    /**
     * 根据车型信息重置价格显示
     */
    public final void resetPrices() {
        // 还车时间置空
        this.tvReturnCarTime.setText("");
        // 预订按钮禁止点击
        this.longReservationConfirm.setEnabled(false);

        // With a car chosen, shows its daily base price and deposit for zero rental days. E.g.
        // base 150 and deposit 2000 give "(0*¥150.00元/天)", cost and discount ¥0.00, and a total of
        // ¥2000.00, because the total is the deposit alone.
        if (this.selectedCar != null) {
            this.tvPrice.setText(String.format("¥%.2f", this.selectedCar.getBasePrice()) + "元/天");
            this.tvLongCostUnitPrice.setText("(0*" + String.format("¥%.2f", this.selectedCar.getBasePrice()) + "元/天)");
            this.tvVehicleDeposit.setText(String.format("¥%.2f", this.selectedCar.getCarDeposit()));
            this.tvLongCost.setText(String.format("¥0.00"));
            this.tvLongDiscount.setText(String.format("¥0.00"));
            this.tvTotal.setText(String.format("¥%.2f", this.selectedCar.getCarDeposit()));
        }
    }

    /**
     * 加载长租车型和还车网点数据
     */
    public final void loadReservationData(LongReservationBean bean) {
        // A null payload leaves the lists and views untouched.
        if (bean == null) {
            return;
        }
        this.carList = bean.getCarList();
        this.backBranchList = bean.getBackBranchList();

        // The first car becomes the default selection; an empty list leaves selectedCar and the
        // car views as they were.
        if (this.carList != null && carList.size() > 0) {
            this.selectedCar = this.carList.get(0);
            this.tvBrandsCarType.setText(this.selectedCar.getCarTypeName() == null ? "" : this.selectedCar.getCarTypeName());
            this.tvPower.setText(this.selectedCar.getDynamicType() == null ? "" : this.selectedCar.getDynamicType());
            this.tvGearbox.setText(this.selectedCar.getGearBox() == null ? "" : this.selectedCar.getGearBox());
            this.tvSeat.setText(this.selectedCar.getSeats() == null ? "" : this.selectedCar.getSeats());
            this.tvStock.setText(this.selectedCar.getCarNumber() + "");

            //更新价格信息
            resetPrices();

            if (this.selectedCar.getCarImg() != null) {
                ImageLoaderHelper loaderHelper = new ImageLoaderHelper(getActivity());
                loaderHelper.displayImage(this.selectedCar.getCarImg(), ivImage, "1");
            }

            // The pickup branch name is filled only when at least one car is returned.
            if (this.branch != null) {
                this.tvPickCarBranch.setText(this.branch.getBranchName() == null ? "" : this.branch.getBranchName());
            }
        }

        if (this.backBranchList != null && backBranchList.size() > 0) {
            // Index 0 is the default entry, so with two branches A and B the items are [默认, A, B],
            // and position 2 maps to backBranchList index 1.
            String[] names = new String[this.backBranchList.size() + 1];
            names[0] = "默认";
            for (int i = 0; i < this.backBranchList.size(); i++) {
                names[i + 1] = this.backBranchList.get(i).getBranchName();
            }
            this.msReturnCarBranch.setItems(names);

            this.msReturnCarBranch.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                    // The default entry blanks the spinner text, so submitOrder sees no return
                    // branch.
                    if (position == 0) {
                        msReturnCarBranch.setText("");
                        selectedBackBranch = null;
                    } else {
                        LongReservationBean.BackBranchListBean bbBean = backBranchList.get(position - 1);
                        msReturnCarBranch.setText((bbBean.getBranchName() == null ? "" : bbBean.getBranchName()));
                        selectedBackBranch = bbBean;
                    }
                    // Any change of return branch clears the return time, since that time was
                    // checked against the previous branch's hours.
                    resetPrices();
                }
            });
            // Starts blank, so a return branch must be chosen explicitly.
            this.msReturnCarBranch.setText("");
        }
    }

    /**
     * 弹出时间选择对话框
     */
    public final void showTimePicker(Date date, View view) {
        String[] branchBusinessHour = null;
        // Pickup uses the pickup branch's hours. A return time first needs a pickup time and a
        // return branch, and then uses that branch's hours.
        if (view.getId() == R.id.tv_pick_car_time) {
            if (branch == null) {
                ToastUtil.showToast("取车网点信息不正确！");
                return;
            }
            // OpeningTime is split on "-", e.g. "08:00-20:00" gives ["08:00", "20:00"].
            branchBusinessHour = branch.getOpeningTime().split("-");
        } else {
            // 当前取车时间未选择，不允许设置还车时间
            if (this.tvPickCarTime.getText().equals("")) {
                ToastUtil.showToast("请选择取车时间！");
                return;
            }
            // 当前还车网点未选择，不允许设置还车时间
            if (this.selectedBackBranch == null) {
                ToastUtil.showToast("请选择还车网点！");
                return;
            }
            branchBusinessHour = this.selectedBackBranch.getOpeningTime().split("-");
        }

        Calendar currTime = Calendar.getInstance();

        // Upper bound for pickup: one year from now, adjusted in each case below.
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.DATE, 365);

        // Both start as now and get today's opening and closing hour and minute set below; seconds
        // and milliseconds keep their current values.
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();

        int StartHour = 0;
        int StartMin = 0;
        int endHour = 0;
        int endMin = 0;
        String strStartTime;
        String strEndTime;

        // Fewer than two parts shows a toast and opens no picker; an empty part opens nothing
        // either.
        if (branchBusinessHour.length < 2) {
            ToastUtil.showToast("营业时间设置错误!");
        } else {
            if (!TextUtil.isEmpty(branchBusinessHour[0]) && !TextUtil.isEmpty(branchBusinessHour[1])) {
                String[] start = branchBusinessHour[0].split(":");
                String[] end = branchBusinessHour[1].split(":");
                // Each part must be H:mm with numeric fields, or parseInt throws.
                StartHour = Integer.parseInt(start[0]);
                StartMin = Integer.parseInt(start[1]);
                endHour = Integer.parseInt(end[0]);
                endMin = Integer.parseInt(end[1]);
                startTime.set(Calendar.HOUR_OF_DAY, StartHour);
                startTime.set(Calendar.MINUTE, StartMin);
                endTime.set(Calendar.HOUR_OF_DAY, endHour);
                endTime.set(Calendar.MINUTE, endMin);

                if (view.getId() == R.id.tv_pick_car_time) {
                    // Three cases, comparing now with today's hours. Before opening, the window
                    // starts at today's opening; during hours it starts now; after closing it
                    // starts at tomorrow's opening. E.g. with hours 08:00-20:00 at 21:30, the
                    // window runs from tomorrow 08:00 to one year ahead at 20:00.
                    if (currTime.getTimeInMillis() >= startTime.getTimeInMillis()) {
                        if (currTime.getTimeInMillis() > endTime.getTimeInMillis()) {
                            // 今天取车时间已过，最小取车时间为明天营业开始
                            startTime.add(Calendar.DATE, 1);

                            // 最大时间为一年后的营业结束时间
                            maxCalendar.set(Calendar.HOUR_OF_DAY, endHour);
                            maxCalendar.set(Calendar.MINUTE, endMin);
                            strStartTime = DateUtils.formatDate(startTime.getTime(), "yyyy-MM-dd HH:mm");
                            strEndTime = DateUtils.formatDate(maxCalendar.getTime(), "yyyy-MM-dd HH:mm");
                        } else {
                            // 今天营业时间已开始，最小取车时间为当前时间
                            strStartTime = DateUtils.formatDate(currTime.getTime(), "yyyy-MM-dd HH:mm");

                            // 最大时间为一年后当前时间的前一分钟
                            maxCalendar.add(Calendar.MINUTE, -1);
                            strEndTime = DateUtils.formatDate(maxCalendar.getTime(), "yyyy-MM-dd HH:mm");
                        }
                    } else {
                        // 今天取车时间未开始，最小取车时间为今天营业开始
                        strStartTime = DateUtils.formatDate(startTime.getTime(), "yyyy-MM-dd HH:mm");

                        // 最大时间为一年后营业开始的前一分钟
                        maxCalendar.set(Calendar.HOUR_OF_DAY, StartHour);
                        maxCalendar.set(Calendar.MINUTE, StartMin);
                        maxCalendar.add(Calendar.MINUTE, -1);
                        strEndTime = DateUtils.formatDate(maxCalendar.getTime(), "yyyy-MM-dd HH:mm");
                    }
                } else {
                    // 最小时间为取车时间
                    strStartTime = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm");
                    // 目前时间大于还车网点营业结束时间
                    if (currTime.getTimeInMillis() > endTime.getTimeInMillis()) {
                        // Past the return branch's closing time today, the end is the pickup date
                        // plus 29 days at closing time, minus one minute. E.g. pickup on the 1st
                        // with hours 08:00-20:00 gives the 30th at 19:59.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(calendar.getTime());
                        cal.set(Calendar.HOUR_OF_DAY, endHour);
                        cal.set(Calendar.MINUTE, endMin);
                        cal.add(Calendar.DATE, 29);
                        cal.add(Calendar.MINUTE, -1);
                        strEndTime = DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd HH:mm");
                    } else {
                        // Otherwise the end is exactly 30 days after pickup minus one minute; e.g.
                        // a pickup on the 1st at 10:00 in a 31-day month gives the 31st at 09:59.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(calendar.getTime());
                        cal.add(Calendar.DATE, 30);
                        cal.add(Calendar.MINUTE, -1);
                        strEndTime = DateUtils.formatDate(cal.getTime(), "yyyy-MM-dd HH:mm");
                    }
                }
                // The picker also receives the opening-hour strings. The chosen time goes to
                // setTimeText, and only a pickup choice updates calendar, which then bounds the
                // return picker.
                this.timePicker = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        setTimeText(view, time);
                        if (view.getId() == R.id.tv_pick_car_time) {
                            calendar.setTime(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm"));
                        }
                    }
                }, strStartTime, strEndTime,
                        branchBusinessHour[0], branchBusinessHour[1]);
                String strTitle = "";
                if (view.getId() == R.id.tv_pick_car_time) {
                    strTitle = "取车时间(" + this.branch.getOpeningTime() + "营业)";
                } else {
                    strTitle = "还车时间(" + this.selectedBackBranch.getOpeningTime() + "营业)";
                }
                this.timePicker.setTitle(strTitle);
                this.timePicker.setCancelable(false);
                this.timePicker.show();
            }
        }
    }


    /**
     * 校验并显示选中的取车/还车时间，两者都选好后计算租车费用
     */
    public final void setTimeText(View view, String time) {
        // Now, truncated to the minute, so a pick in the current minute is not treated as earlier
        // than now.
        Calendar current = Calendar.getInstance();
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);

        Calendar currTime = Calendar.getInstance();
        // The picked time, truncated to the minute the same way.
        currTime.setTime(DateUtils.parseDate(time, "yyyy-MM-dd HH:mm"));
        currTime.set(Calendar.SECOND, 0);
        currTime.set(Calendar.MILLISECOND, 0);

        if (view.getId() == R.id.tv_pick_car_time) {
            // 校验取车时间
            String[] branchBusinessHour = this.branch.getOpeningTime().split("-");
            String dateStr = DateUtils.formatDate(currTime.getTime(), "yyyy-MM-dd");
            if (branchBusinessHour.length >= 2) {
                // The opening hours are applied to the picked day; e.g. a pick of 07:45 with hours
                // 08:00-20:00 is rejected, and the pickup label is cleared.
                Date startTime = DateUtils.parseDate(dateStr + " " + branchBusinessHour[0], "yyyy-MM-dd HH:mm");
                Date endTime = DateUtils.parseDate(dateStr + " " + branchBusinessHour[1], "yyyy-MM-dd HH:mm");

                if (currTime.getTime().getTime() < startTime.getTime()
                        || currTime.getTime().getTime() > endTime.getTime()) {
                    ToastUtil.showToast("预约取车时间不在营业时间内，请调整！");
                    this.tvPickCarTime.setText("");
                    return;
                }
            }


            // A pick earlier than the current minute is rejected; pickTime is only updated when
            // the pick is accepted.
            if (current.getTime().getTime() > currTime.getTime().getTime()) {
                ToastUtil.showToast("预约取车时间必须大于当前时间！");
                tvPickCarTime.setText("");
            } else {
                tvPickCarTime.setText(DateUtils.formatDate(currTime.getTime(), "yyyy-MM-dd HH:mm"));
                this.pickTime = currTime.getTime();
            }
        } else if (view.getId() == R.id.tv_return_car_time) {
            // 校验还车时间
            String[] branchBusinessHour = this.selectedBackBranch.getOpeningTime().split("-");
            String dateStr = DateUtils.formatDate(currTime.getTime(), "yyyy-MM-dd");
            if (branchBusinessHour.length >= 2) {
                // A return pick outside the return branch's hours calls resetPrices, which also
                // clears any earlier return time and disables confirm.
                long startTime = DateUtils.parseDate(dateStr + " " + branchBusinessHour[0], "yyyy-MM-dd HH:mm").getTime();
                long endTime = DateUtils.parseDate(dateStr + " " + branchBusinessHour[1], "yyyy-MM-dd HH:mm").getTime();

                if (currTime.getTime().getTime() < startTime
                        || currTime.getTime().getTime() > endTime) {
                    ToastUtil.showToast("预约还车时间不在营业时间内，请调整！");
                    resetPrices();
                    return;
                }
            }
            // An accepted return time updates both the label and returnTime.
            this.tvReturnCarTime.setText(DateUtils.formatDate(currTime.getTime(), "yyyy-MM-dd HH:mm"));
            this.returnTime = currTime.getTime();

        }

        // Pricing runs only when both labels hold a time, and it relies on pickTime and returnTime
        // having been set by those accepted picks.
        if (!this.tvPickCarTime.getText().equals("") && !this.tvReturnCarTime.getText().equals("")) {
            // A return time equal to or before the pickup time clears the return time and disables
            // confirm.
            if (this.returnTime.getTime() <= this.pickTime.getTime()) {
                ToastUtil.showToast("还车时间必须大于取车时间！");
                resetPrices();
                return;
            }

            // 计算预约时间段长期租车的费用
            int days = 0;
            long delt = this.returnTime.getTime() - this.pickTime.getTime();
            // Up to 24 h counts as one day. Beyond that, a 15-minute grace is subtracted and any
            // remainder rounds up: 24 h 10 min gives 23 h 55 min, which is 1 day; 25 h gives 24 h
            // 45 min, which is 2 days; 48 h 15 min gives exactly 48 h, which is 2 days.
            if (delt <= 24 * 60 * 60 * 1000) {
                days = 1;
            } else {
                long delt0 = delt - 15 * 60 * 1000;
                days = (int) (delt0 / (24 * 60 * 60 * 1000));
                if (delt0 % (24 * 60 * 60 * 1000) > 0) {
                    days++;
                }
            }

            if (this.selectedCar != null && days > 0) {
                List<LongReservationBean.CarListBean.PriceInfoBean> priceInfo = this.selectedCar.getPriceInfo();
                if (priceInfo != null) {
                    // The car's price table needs at least as many entries as days. E.g. with 30
                    // entries, a 31-day span clears the return time and shows the 30-day limit.
                    if (priceInfo.size() < days) {
                        ToastUtil.showToast("租车期限最多30天！");
                        resetPrices();
                        return;
                    }
                    // Confirm is enabled once the span fits the table; the matching entry is then
                    // looked up by its day count, not by its position in the list.
                    this.longReservationConfirm.setEnabled(true);
                    LongReservationBean.CarListBean.PriceInfoBean mPriceInfoBean = null;
                    for (LongReservationBean.CarListBean.PriceInfoBean bean : priceInfo) {
                        if (days == bean.getDays()) {
                            mPriceInfoBean = bean;
                            break;
                        }
                    }

                    // The total is the discounted price plus the deposit; e.g. a discounted 900
                    // with a deposit of 2000 shows ¥2900.00. The discount is shown negated from
                    // its absolute value.
                    if (mPriceInfoBean != null) {
                        this.tvVehicleDeposit.setText(String.format("¥%.2f", this.selectedCar.getCarDeposit()));
                        this.tvLongCostUnitPrice.setText("(" + days + "*" + String.format("¥%.2f", this.selectedCar.getBasePrice()) + "元/天)");
                        this.tvLongCost.setText(String.format("¥%.2f", mPriceInfoBean.getTotalPrice()));
                        this.tvLongDiscount.setText(String.format("-¥%.2f", Math.abs(mPriceInfoBean.getTotalDiscountMoney())));
                        this.tvTotal.setText(String.format("¥%.2f", mPriceInfoBean.getTotalPriceDiscount() + this.selectedCar.getCarDeposit()));
                    } else {
                        Log.w(this.logTag, "mPriceInfoBean is NULL!");
                    }
                } else {
                    Log.w(this.logTag, "priceInfo is NULL!");
                }
            }
        }
    }

    /**
     * 显示预订成功
     */
    public final void showBookingSuccess(final CreateLongOrderResultBean bean) {
        // Any running timer is stopped and its queue purged before success is shown.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }

        // A null result shows nothing.
        if (bean != null) {
            // There are two exits, and both open the long-rental order list and finish the host
            // activity. One is tapping 关闭, which first cancels this timer; the other is the timer
            // firing after 3000 ms.
            final Timer timerTransfer = new Timer();
            final OrderSuccessDialog sucDialog = new OrderSuccessDialog(this.getActivity());
            sucDialog.show3(1, UiUtil.getString2(R.string.hint_long_reservation_success)
                    , "", null, "关闭", bean);
            sucDialog.setOnMiddlePopClickListener(new OrderSuccessDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(int code) {
                    timerTransfer.cancel();
                    sucDialog.dismiss();
                    Intent intent0 = new Intent(getActivity(), OrderActivity.class);
                    intent0.putExtra("order_type", OrderActivity.OrderType.order_long);
                    getActivity().startActivity(intent0);
                    getActivity().finish();
                }
            });
            timerTransfer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not on the UI thread.
                    sucDialog.dismiss();
                    Intent intent0 = new Intent(getActivity(), OrderActivity.class);
                    intent0.putExtra("order_type", OrderActivity.OrderType.order_long);
                    getActivity().startActivity(intent0);
                    getActivity().finish();
                }
            }, 3000);
        }
    }

    /**
     * 启动长租预订列表
     *
     * @param branchID 取车网点ID
     * @param branch   取车网点信息bean
     */
    public static LongReservationFragment newInstance(String branchID, LongBranchBean branch) {
        // The arguments are kept in a Bundle so they survive recreation of the fragment; onCreate
        // reads them back.
        LongReservationFragment fragment = new LongReservationFragment();
        Bundle args = new Bundle();
        args.putString("BranchID", branchID);
        args.putSerializable("Branch", branch);
        fragment.setArguments(args);
        return fragment;
    }

}
