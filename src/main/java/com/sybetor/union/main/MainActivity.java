/*
 * Runs the home screen: a map of clustered branch and car markers, two side drawers (user and car
 * owner), three tabs, and a bottom sheet for the current order. The presenter fetches data and
 * calls back into the show* methods. Those methods fill the ClusterManager or add overlays
 * according to two fields, fentType and rentMode, which together also pick the loader that runs
 * when the map moves, a tab changes or an order status arrives. initView runs initUi and then
 * initMapCenter. onResume rereads the stored user, reloads warnings and starts a 60-second order
 * poll that onPause disposes. Many fields are public static, so code outside this class can reach
 * the map, the location and the current selection.
 */
package com.sybetor.union.main;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.Address;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.clusterutil.clustering.Cluster;
import com.baidu.mapapi.clusterutil.clustering.ClusterManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.activity.longtenancy.CityActivity;
import com.sybetor.union.activity.longtenancy.LongTenancyActivity;
import com.sybetor.union.activity.personals.CardUploadActivity;
import com.sybetor.union.activity.toViewAndUploadPic.ToViewActivity;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.bean.ActivityPageBean;
import com.sybetor.union.bean.BranchesAllOverlay;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.DeductionWarningBean;
import com.sybetor.union.bean.FentTypeEnum;
import com.sybetor.union.bean.HomeOrderBean;
import com.sybetor.union.bean.LongBranchBean;
import com.sybetor.union.bean.MainCounpons;
import com.sybetor.union.bean.MarkerItemBean;
import com.sybetor.union.bean.NearBranch;
import com.sybetor.union.bean.OrderWarningBean;
import com.sybetor.union.bean.UserBlackListBean;
import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;
import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.carowner.ordermanage.ownerorderlist.OwnerOrderListAct;
import com.sybetor.union.carowner.tboxmanager.tbox.T_BoxActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.evnotor.EvnoTorAct;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;
import com.sybetor.union.selrarex.activitypage.ActivityPageFragment;
import com.sybetor.union.selrarex.certification.carownercertify.CarOwnerCertifyAct;
import com.sybetor.union.selrarex.currenttrip.CurrentTripAct;
import com.sybetor.union.selrarex.main.SelraRexFragment;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;
import com.sybetor.union.selrarex.record.ReservationRecordActivity;
import com.sybetor.union.selrarex.workbench.MyWorkBenchAct;
import com.sybetor.union.syneren.currentbranch.CurrentBranchDialogFragment;
import com.sybetor.union.views.GoReservationPop;
import com.sybetor.union.views.HomeBottomView;
import com.sybetor.union.views.PersenIdentityPop;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.common.LocationHelper;
import app.core.util.DensityUtils;
import app.home.presenter.MainMapView;
import app.home.presenter.MainPresenter;
import app.shared.core.lifecycle.LifecycleHelper;
import app.util.AdPopupHelper;
import app.util.AnimationUtils2;
import app.util.ApiClient;
import app.util.DateUtils;
import app.util.LifecycleCallback;
import app.util.MapStyleLoader;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.map.MapNavigator;
import app.carservice.CarServicePopup;
import app.carservice.MessageDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainPresenter> implements
        MainMapView, NavigationView.OnNavigationItemSelectedListener, TabLayout.OnTabSelectedListener,
        ClusterManager.OnClusterClickListener<MarkerItemBean>,
        ClusterManager.OnClusterItemClickListener<MarkerItemBean>, ClusterManager.OnClusterStatusChangeFinishListener,
        View.OnClickListener {
    /**
     * Set in initView to this instance. Static, so it refers to whichever MainActivity was created
     * last.
     */
    public static AppCompatActivity currentActivity;
    /**
     * 地图上的搜索
     */
    public static SearchView searchView;
    /**
     * Map of the most recently created instance, set in initMap; marker, overlay and camera calls
     * throughout the class go through it.
     */
    public static BaiduMap baiduMap;
    /**
     * Coordinates of the last clicked branch as "lat,lng" text, written by onClusterItemClick; for
     * a car marker it holds the CarGPS bundle value instead.
     */
    public static String selectedBranchGps;
    /**
     * Latest fix. initMapCenter seeds it from the launching intent and each callback of the
     * location listener replaces it. It stays null until one of these arrives, so many paths check
     * it before building a centre string.
     */
    public static BDLocation currentLocation;
    /**
     * Map centre recorded at the end of every cluster status change.
     */
    public static LatLng mapTarget;
    public static CarOverlayDetail carOverlayDetail;
    /** Read by CarServicePopup: the located city's name, the located position, and where a car-arrival reminder points. */
    public static String currentAreaName;
    /**
     * Rewritten by updateMyLocation on every fix, so it follows currentLocation.
     */
    public static LatLng currentLatLng;
    public static int remindLocationType;
    public static String remindCoords;
    public static boolean isSearchCar;
    /**
     * While true, showMarkers leaves the use-car and station buttons as they are.
     */
    public static boolean hasChosenCar; // 已经选择了车辆
    /**
     * Set to 1 on every marker item click, before the type is even checked.
     */
    public static int markerClickType;
    public static String selectedBranchName;
    /**
     * Static copy of tabLayout, assigned once in initTabs.
     */
    public static TabLayout mainTabLayout;
    /**
     * 被选的marker item
     */
    public static MarkerItemBean selectedMarkerItem;
    /**
     * Set to true when the branch view opens, when a navigation map opens from the order sheet,
     * and in the back-branch flow; this class only ever sets it to true.
     */
    public static boolean backToBranch;

    /**
     * Id of the selected branch or car. onClusterItemClick, showNearBranch and
     * showNearBranchDetail write it, and the branch-view button does nothing while it is empty.
     */
    public String branchId;
    /**
     * Kept so that onDestroy can unregister the same instance that initLocation registered.
     */
    public BDAbstractLocationListener locationListener;
    /**
     * Subscription of the 60-second order poll started in onResume for tab 0; it is disposed in
     * onPause, and before a new poll starts, so only one timer runs at a time.
     */
    public Disposable intervalDisposable;
    /**
     * Last order from showHomeOrder. It is null when the server sent none, and tab 0 then shows
     * the red-car entry.
     */
    public HomeOrderBean homeOrder;
    public AdPopupHelper couponHelper;
    /**
     * City from the loaded list that matches the located or chosen city, or null when the located
     * city is not in that list; it is passed to the long-rent branch loader.
     */
    public CityBean currentCity;
    public String currentCityName;
    /**
     * Groups MarkerItemBean markers. It is both the map's status-change listener and its
     * marker-click listener, so camera moves and taps reach this activity through the cluster
     * callbacks.
     */
    public ClusterManager<MarkerItemBean> clusterManager;
    /**
     * Centre at the last reload. onClusterStatusChangeFinish measures the new centre against it to
     * decide whether to reload, and several paths reset it so that small pans don't trigger one.
     */
    public String previousCenter;
    public UserHeader userHeader;
    public SelraRexFragment selraRexFragment;// 约车Fragment
    public ActivityPageFragment activityPageFragment;
    public ActivityPageBean activityPageBean;
    public LocationHelper mLocationClient;
    /**
     * Last item list shown in return-branch mode; showNearBranch searches it by branch id for
     * red-packet data.
     */
    public List<MarkerItemBean> backBranchItems;
    /**
     * The one car overlay kept on the map. showOverlays removes the old one before adding the
     * next, and the sheet and dialog callbacks remove it when they close.
     */
    public Overlay carOverlay;
    public MapNavigator mapNavigator;

    @BindView(R.id.b2p_view)
    public FrameLayout b2pView;

    @BindView(R.id.btn_station)
    public Button btnStation;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    /**
     * Found by id in initMap rather than bound by ButterKnife, so it is null until initMap has
     * run.
     */
    public MapView mapView;
    /**
     * Action view of the pending-documents menu item; showPendingBadge looks it up and styles it
     * on first use only.
     */
    public TextView pendingBadge;

    @BindView(R.id.image_datouzhen)
    public ImageView imageDatouzhen;

    @BindView(R.id.iv_branch_view)
    public ImageView ivBranchView;

    @BindView(R.id.iv_main_certify)
    public ImageView ivMainCertify;// 认证按钮

    @BindView(R.id.iv_main_kefu)
    public ImageView ivMainKeFu; // 客服

    @BindView(R.id.iv_main_use_car)
    public ImageView ivMainUseCar; // 用车按钮

    @BindView(R.id.iv_mylocation)
    public ImageView ivMylocation;

    @BindView(R.id.iv_refresh)
    public ImageView ivRefresh;

    /**
     * Map centre as "lat,lng" text. Most reload paths rewrite it from the map target just before
     * they load branches.
     */
    public String currentCenterGps;
    public CarServicePopup bottomPopup;
    public CurrentBranchDialogFragment currentBranchDialog;

    @BindView(R.id.ll_go_red_car)
    public LinearLayout llGoRedCar;

    @BindView(R.id.ll_service_disabled)
    public LinearLayout llServiceDisabled;

    /**
     * Stored user, or null when logged out. onResume rereads it and onNavigationItemSelected
     * reassigns it; it drives the drawer header, the warning requests and the identity checks.
     */
    public UserInfo userInfo;

    @BindView(R.id.bottom_sheet)
    public HomeBottomView mHomeBottomView;

    public GreenDaoUtils greenDaoUtils;

    @BindView(R.id.nav_car_ower_view)
    public NavigationView naviCarOwer;

    @BindView(R.id.nav_view)
    public NavigationView naviUser;

    /**
     * Registered in registerBroadcastReceiver; onDestroy unregisters it when set.
     */
    public MainActivityReceiver receiver;
    public LifecycleHelper lifecycleHelper;
    /**
     * Heading given to the my-location marker in updateMyLocation.
     */
    public float compassDirection;

    @BindView(R.id.rootview)
    public CoordinatorLayout rootview;

    public CarOwerHeader carOwnerHeader;
    public GreenDaoUtils greenDaoHelper;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_city)
    public TextView toolbarCity;

    @BindView(R.id.tv_disabled_hint)
    public TextView tvDisabledHint;

    @BindView(R.id.tv_disabled_title)
    public TextView tvDisabledTitle;

    @BindView(R.id.tv_order_warning)
    public TextView tvOrderWarning;// 逾期，扣款告警

    @BindView(R.id.tv_recovery_time)
    public TextView tvRecoveryTime;

    @BindView(R.id.tv_red_car_text)
    public TextView tvRedCarText;

    /**
     * levelId parsed as a number. Empty or unparsable values become 0, and a level of at least 2
     * is one of the three conditions that hide the certify button.
     */
    public Double authLevel;
    /**
     * 个人中心身份认证
     */
    public TextView personalInfoView;
    /**
     * Service restrictions from the presenter. It is null until loaded, and every path that can
     * switch a service off checks it first.
     */
    public UserBlackListBean blackListBean;
    /**
     * Car of the active order, or the car id passed in for the back-branch flow; return-branch
     * requests send it.
     */
    public String carId;
    /**
     * Fallback centre as "lat,lng", built from Constants.DEFAULTLOCATION and used when the launch
     * intent carries no location.
     */
    public String defaultLocation = Constants.DEFAULTLOCATION.latitude + "," + Constants.DEFAULTLOCATION.longitude;// 默认位置
    /**
     * Cleared once a launch location is applied; onResume then also resets previousCenter when it
     * reloads.
     */
    public boolean isFirstLocate = true;
    /**
     * Mode text. "0" loads rental branches and "1" loads return branches. showHomeOrder sets "2"
     * or "3" from the order status; in those modes showMarkers adds no markers and the refresh
     * button reloads the order instead.
     */
    public String rentMode = "0";
    /**
     * True while the current-branch detail sheet is open; it keeps the use-car button and the
     * red-car entry hidden.
     */
    public boolean branchSheetShowing = false;
    /**
     * Result of the last certification check in refreshUserHeader; tab 0 reads it to show or hide
     * the certify button.
     */
    public boolean needCertify = false;
    /**
     * 当前类型
     */
    public FentTypeEnum fentType = FentTypeEnum.SHORT_FENT;
    /**
     * Set by showCities. markerItems is the city-level set that onClusterStatusChangeFinish shows
     * at zoom 10 or less.
     */
    public List<CityBean> cityList = null;
    public List<MarkerItemBean> markerItems = null;
    // 点击聚合点后地图缩放引起的状态变化不重新加载
    public boolean zoomFlag = false;
    /**
     * Zoom at the previous status change. Coming up from 10 or less to above 10 forces a reload
     * even without an 8000 m move.
     */
    public float lastZoom = 12.0F;

    /**
     * One click handler shared by the map buttons, the toolbar city, the warning bar and the login
     * text in the drawer header.
     */
    public final View.OnClickListener viewClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_station:
                    // Kept in bottomPopup so that the item listener can dismiss it and onDestroy
                    // can close it.
                    bottomPopup = new CarServicePopup(currentActivity, 5, rootview);
                    bottomPopup.setOnBottomPopupWindowClickListener(popupClickListener);
                    break;
                case R.id.iv_branch_view:
                    // With no selected branch id the tap does nothing.
                    if (!TextUtils.isEmpty(branchId)) {
                        backToBranch = true;
                        Intent toViewIntent = new Intent(MainActivity.this, ToViewActivity.class);
                        toViewIntent.putExtra("branchID", branchId);
                        startActivity(toViewIntent);
                    }
                    break;
                case R.id.iv_main_kefu:// 客服
                    BottomSheetDialog meahttp = new BottomSheetDialog(currentActivity);
                    View inflateView1 = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.main_kefu, null);
                    meahttp.setContentView(inflateView1);
                    meahttp.show();
                    UiUtil.setDialogWidth(meahttp);
                    // MainKefu binds its click handlers to the inflated sheet view; the instance
                    // itself isn't kept.
                    new MainKefu(inflateView1);
                    break;
                case R.id.iv_mylocation:// 我的位置
                    // Without a fix the button does nothing; with one it centres at zoom 15 and
                    // refreshes the city from the fix's address.
                    if (null != currentLocation) {
                        LatLng location = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        ApiClient.animateTo(location, 15, baiduMap);
                        // 刷新当前城市
                        Address address = currentLocation.getAddress();
                        if (address != null) {
                            setCurrentCity(address.city);
                        }
                    }
                    break;
                case R.id.iv_refresh:// 刷新
                    // Spins the icon three full turns (1080 degrees) over 3000 ms while the reload
                    // runs.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0f, 1080f);
                    animator.setDuration(3000);
                    animator.start();
                    LatLng latLng = baiduMap.getMapStatus().target;
                    currentCenterGps = latLng.latitude + "," + latLng.longitude;
                    // Resetting previousCenter here means the next small pan won't reload again
                    // through the distance check.
                    previousCenter = currentCenterGps;
                    // Modes "2" and "3" come from an active order's status, so the order is
                    // refreshed instead of the branch markers.
                    if ("3".equals(rentMode) || "2".equals(rentMode)) {
                        presenter.loadHomeOrders();
                    } else {
                        loadBranchesByCenter(previousCenter);
                    }
                    break;
                case R.id.toolbar_city: // 进入城市选择
                    Intent getBackCityIntent = new Intent(currentActivity, CityActivity.class);
                    getBackCityIntent.putExtra("CITY", currentCity);
                    getBackCityIntent.putExtra("CITYNAME", currentCityName);
                    // Request code 0xc9 is what onActivityResult matches to read back the chosen
                    // city.
                    startActivityForResult(getBackCityIntent, 0xc9);
                    break;
                case R.id.tv_login_or_regist: // 登陆或注册
                    drawerLayout.closeDrawer(Gravity.START);
                    startActivity(new Intent(currentActivity, LoginAndRegistActivity.class));
                    break;
                case R.id.tv_order_warning: // 告警信息
                    // The tag is the OrderWarningBean that showOrderWarning stored, so the tap
                    // opens that order's detail.
                    if (v.getTag() != null) {
                        OrderWarningBean warningBean = (OrderWarningBean) v.getTag();
                        if (warningBean != null) {
                            Intent intent = new Intent(currentActivity, LongOrderDetailActivity.class);
                            intent.putExtra("orderstatus", "3");
                            intent.putExtra("OrderID", warningBean.getOrderId());
                            startActivity(intent);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public final CarServicePopup.OnPopupItemListener popupClickListener = new CarServicePopup.OnPopupItemListener() {

        // Maps the tapped item to a new popup type: the alert-car item closes the current popup
        // and gives 3, apply-branch gives 5, and anything else gives 0. The new popup reuses this
        // listener, so its items chain the same way.
        @Override
        public void onItemSelected(int itemId) {
            int popType;
            switch (itemId) {
                case R.id.btn_alert_car:
                    bottomPopup.dismiss();
                    popType = 3;
                    break;
                case R.id.btn_apply_branch:
                    popType = 5;
                    break;
                default:
                    popType = 0;
                    break;
            }
            CarServicePopup carpop = new CarServicePopup(currentActivity, popType, rootview);
            carpop.setOnBottomPopupWindowClickListener(this);
            carpop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        }
    };

    /**
     * 地图点击监听
     */
    public final BaiduMap.OnMapClickListener mapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            // A plain tap on the map closes any open info window, such as the long-rent branch
            // label.
            baiduMap.hideInfoWindow();
        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // Returning false leaves the tapped POI unhandled here.
            return false;
        }
    };

    public final DrawerLayout.SimpleDrawerListener drawerListener = new DrawerLayout.SimpleDrawerListener() {
        @Override
        public void onDrawerClosed(View view) {
            if (MainActivity.searchView != null) {
            }
        }
    };

    /**
     * Rebuilds the user drawer header from userInfo and sets needCertify and the certify button.
     * It does nothing until initNavigation has created userHeader.
     */
    public final void refreshUserHeader() {
        if (userHeader != null) {
            // 是否登录
            if (userInfo != null) {
                // Logged in: both headers get their switch links, and this activity's onClick
                // swaps the visible drawer.
                userHeader.tvc_changeToCarOwer.setVisibility(View.VISIBLE);
                userHeader.tvc_changeToCarOwer.setOnClickListener(this);
                carOwnerHeader.tv_changeToUser.setVisibility(View.VISIBLE);
                carOwnerHeader.tv_changeToUser.setOnClickListener(this);
                userHeader.relativeAudit.setVisibility(View.GONE);
                userHeader.tvLoginOrRegist.setVisibility(View.GONE);
                userHeader.tvLoginRegist.setClickable(false);
                String headImg = userInfo.getHeadImg();
                String userStatus = userInfo.getUserStatus();
                String levelId = userInfo.getLevelId();
                String mobile = userInfo.getMobile();
                String leveEnd = userInfo.getLeveEnd(); // 会员截止日期
                String levelName = userInfo.getLevelName();
                String IDCardStatus = userInfo.getIDCardStatus();
                String IdCardAuthStatus = userInfo.getIdCardAuthStatus();
                String carLiscenceAuthStatus = userInfo.getCarLiscenceAuthStatus();
                // 身份证认证状态
                if ("1".equals(IdCardAuthStatus) && "1".equals(IDCardStatus)) { // 已认证
                    setStatusView(userHeader.tvPercard, "已认证", R.drawable.bg_p_info_green, R.color.C1, R.mipmap.audited);
                } else if ("4".equals(IdCardAuthStatus) && "4".equals(IDCardStatus)) { // 审核中
                    setStatusView(userHeader.tvPercard, "审核中", R.drawable.bg_p_info_yellow, R.color.C2, R.mipmap.auditing);
                } else if ("2".equals(IdCardAuthStatus) || "2".equals(IDCardStatus)) { // 认证失败
                    setStatusView(userHeader.tvPercard, "认证失败", R.drawable.bg_p_info_red, R.color.C3, R.mipmap.audit_fail);
                } else if (TextUtils.isEmpty(IDCardStatus) || TextUtils.isEmpty(IdCardAuthStatus) || "0".equals(IdCardAuthStatus)) { // 未认证
                    setStatusView(userHeader.tvPercard, "未认证", R.drawable.bg_p_info_normal, R.color.grey_line, R.mipmap.no_audit);
                }

                // Only carLiscenceAuthStatus decides the licence label; any value outside 0, 1, 2
                // and 4 keeps the old label.
                if (TextUtils.isEmpty(carLiscenceAuthStatus) || "0".equals(carLiscenceAuthStatus)) { // 未认证
                    setStatusView(userHeader.tvDriverCard, "未认证", R.drawable.bg_p_info_normal, R.color.grey_line, R.mipmap.no_audit);
                } else if ("4".equals(carLiscenceAuthStatus)) { // 审核中
                    setStatusView(userHeader.tvDriverCard, "审核中", R.drawable.bg_p_info_yellow, R.color.C2, R.mipmap.auditing);
                } else if ("2".equals(carLiscenceAuthStatus)) { // 认证失败
                    setStatusView(userHeader.tvDriverCard, "认证失败", R.drawable.bg_p_info_red, R.color.C3, R.mipmap.audit_fail);
                } else if ("1".equals(carLiscenceAuthStatus)) { // 已认证
                    setStatusView(userHeader.tvDriverCard, "已认证", R.drawable.bg_p_info_green, R.color.C1, R.mipmap.audited);
                }

                // 设置文本
                userHeader.tvLoginRegist.setText(mobile);
                // Horizontal layout when there is no level name to show under the phone number, or
                // when levelId is "3".
                if ("3".equals(levelId) || TextUtils.isEmpty(levelName) || "null".equals(levelName)) {
                    userHeader.llHeaderText.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    userHeader.llHeaderText.setOrientation(LinearLayout.VERTICAL);
                }
                // The text "null" from the server is treated like an empty value.
                if (!"null".equals(levelName) && !TextUtils.isEmpty(levelName)) { // 是否有用户类型
                    userHeader.tvUserType.setText(levelName);
                } else {
                    userHeader.tvUserType.setText("");
                }
                // An empty end date leaves whatever text the view already had.
                if (!TextUtils.isEmpty(leveEnd)) {
                    userHeader.tvUserLevend.setText(String.format("有效期至%s", leveEnd));
                }

                // 设置头像
                Glide.with(this).load(headImg).into(userHeader.ivHeading);

                // A userStatus of "-1" or "3" adds the marker drawable to the personal-info menu
                // item; any other value removes it.
                if ("-1".equals(userStatus) || "3".equals(userStatus)) {
                    setPersonalInfoDrawable(true);
                } else {
                    setPersonalInfoDrawable(false);
                }
                // Example: levelId "2.5" gives 2.5, "" becomes "0" and gives 0, and "abc" fails to
                // parse and falls back to 0.
                if (TextUtils.isEmpty(levelId)) {
                    levelId = "0";
                }
                try {
                    authLevel = Double.parseDouble(levelId);
                } catch (Exception e) {
                    authLevel = 0.0;
                }

                // The button hides only when the ID and licence statuses are both "1" and the
                // level is at least 2; level "1" with both verified still shows it.
                if ("1".equals(carLiscenceAuthStatus) && "1".equals(IdCardAuthStatus) && authLevel >= 2) {
                    needCertify = false;
                    ivMainCertify.setVisibility(View.GONE); // 隐藏认证按钮
                } else {
                    needCertify = true;
                    ivMainCertify.setVisibility(View.VISIBLE); // 显示认证按钮
                }
            } else {
                // Logged out: no certify prompt, and the login text becomes clickable through
                // viewClickListener, which opens the login screen.
                needCertify = false;
                ivMainCertify.setVisibility(View.GONE);
                userHeader.tvc_changeToCarOwer.setVisibility(View.GONE);
                userHeader.relativeAudit.setVisibility(View.GONE);
                userHeader.tvLoginOrRegist.setVisibility(View.VISIBLE);
                userHeader.tvLoginOrRegist.setText("登录/注册");
                userHeader.tvLoginRegist.setText("");
                userHeader.tvUserStutas.setText(""); // 状态
                userHeader.tvUserType.setText(""); // 类型
                userHeader.tvUserLevend.setText("");
                userHeader.ivHeading.setImageResource(R.drawable.cela_heading);
                userHeader.tvLoginOrRegist.setClickable(true);
                userHeader.tvLoginOrRegist.setOnClickListener(viewClickListener);
            }
        }
    }

    /**
     * 身份认证检查，未通过时弹出认证提示
     */
    public final boolean checkIdentity() {
        // A logged-out user passes. For a logged-in user the same three conditions as
        // refreshUserHeader apply; this also updates authLevel and shows the popup as a side
        // effect when it returns false.
        if (userInfo != null) {
            String levelId = userInfo.getLevelId();
            if (TextUtils.isEmpty(levelId)) {
                levelId = "0";
            }
            try {
                authLevel = Double.parseDouble(levelId);
            } catch (Exception e) {
                authLevel = 0.0;
            }
            if (!"1".equals(userInfo.getIdCardAuthStatus()) || !"1".equals(userInfo.getCarLiscenceAuthStatus()) || authLevel < 2.0) {
                PersenIdentityPop pop = new PersenIdentityPop(MainActivity.this, userInfo, false);
                pop.showAtLocation(mapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the stored currentLocation, which may still be null, to the presenter; new fixes come
     * from the listener set up in initLocation.
     */
    public final void requestLocation() {
        presenter.uploadLocation(currentLocation);
    }

    /**
     * Centres the map on the launch location or the default at zoom 15, then starts the first
     * loads: the user position upload, the city list, and branches for the current rentMode.
     */
    public final void initMapCenter() {
        // 获取首页定位初始化数据
        Intent intent = getIntent();
        String tempCenterGps;
        if (null != intent) {
            // A location passed in the key_location extra becomes the first fix and clears
            // isFirstLocate.
            BDLocation location = (BDLocation) intent.getParcelableExtra("key_location");
            currentLocation = location;
            if (null != location) {
                updateMyLocation(location);
                isFirstLocate = false;
                tempCenterGps = Double.toString(currentLocation.getLatitude()) + "," + Double.toString(currentLocation.getLongitude());
            } else {
                tempCenterGps = defaultLocation;
            }
        } else {
            // With a null centre, mode "0" skips the branch load below because of its emptiness
            // check.
            tempCenterGps = null;
        }
        LatLng cityLatlng = ApiClient.parseLatLng(tempCenterGps);
        ApiClient.animateTo(cityLatlng, 15, baiduMap);
        presenter.uploadUserLocation(tempCenterGps, userInfo);
        presenter.loadCities(); // 加载城市
        // 获取网点
        if ("1".equals(rentMode)) { // 归还网点
            // Return mode uses the parsed LatLng together with carId, not the text centre.
            presenter.loadBackBranches(cityLatlng, carId, baiduMap);
        } else if ("0".equals(rentMode) && !TextUtils.isEmpty(tempCenterGps)) {
            loadBranchesByCenter(tempCenterGps);
        }
    }

    /**
     * initMap must run before initCluster and initLocation, since both attach to baiduMap.
     * initNavigation creates the headers that refreshUserHeader fills later.
     */
    public final void initUi() {
        ApiClient.init(currentActivity);
        initDrawer();

        llGoRedCar.setOnClickListener(this);
        // The HTML snippet colours the red-packet word in the red-car prompt.
        tvRedCarText.setText(Html.fromHtml("0元用车,更有<font color=\"#d84315\">红包</font>领取>>"));

        initMap();
        initCluster();
        initLocation();
        initNavigation();
        initTabs();
        bindClickListeners();
        registerBroadcastReceiver();

        // Home ads are fetched once per activity creation.
        couponHelper = new AdPopupHelper(currentActivity);
        couponHelper.loadHomeAds();
        AnimationUtils2.startAnimation(ivMainUseCar);
    }

    /**
     * MainActivityReceiver.onReceive dispatches on these four action strings.
     */
    public final void registerBroadcastReceiver() {
        receiver = new MainActivityReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("INTENT_FORUICHANGE");
        intentFilter.addAction("sendBroadcaseToshowBranches");
        intentFilter.addAction("send_broadcase_toshow_branches_changemaplevel");
        intentFilter.addAction("updateOrder");
        registerReceiver(receiver, intentFilter);
    }

    public final void initNavigation() {
        // Both drawers send item taps to onNavigationItemSelected, and their header rows go to
        // this activity's onClick.
        naviUser.setNavigationItemSelectedListener(this);
        naviCarOwer.setNavigationItemSelectedListener(this);
        View headerView = naviUser.getHeaderView(0);
        userHeader = new UserHeader(headerView);
        View headerColwer = naviCarOwer.getHeaderView(0);
        carOwnerHeader = new CarOwerHeader(headerColwer);
        userHeader.llDriverLisense.setOnClickListener(this);
        userHeader.llIdCard.setOnClickListener(this);
        userHeader.llCredit.setOnClickListener(this);
        carOwnerHeader.llIdCard.setOnClickListener(this);
        carOwnerHeader.llDriverLicence.setOnClickListener(this);
        carOwnerHeader.llBusinessLicence.setOnClickListener(this);

        // Binds the footer buttons at the bottom of the user drawer.
        new NaviUserBottom(naviUser.findViewById(R.id.include_cela_bottom));
    }

    public final void bindClickListeners() { // 点击监听
        // Measuring with unspecified specs gives the button its natural size before the first
        // layout pass.
        ivMylocation.measure(0, 0);
        ivMylocation.setOnClickListener(viewClickListener);// 我的位置
        ivRefresh.setOnClickListener(viewClickListener);// 刷新
        ivMainKeFu.setOnClickListener(viewClickListener);//客服

        ivBranchView.setOnClickListener(viewClickListener);
        btnStation.setOnClickListener(viewClickListener);
        toolbarCity.setOnClickListener(viewClickListener);
        tvOrderWarning.setOnClickListener(viewClickListener);
    }

    /**
     * Each fix overwrites currentLocation and moves the my-location dot.
     */
    public final void initLocation() {
        // 开启定位
        baiduMap.setMyLocationEnabled(true);
        mLocationClient.configure();
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                currentLocation = location;
                updateMyLocation(location);
            }
        };
        // The listener is registered before start so that no early fix is missed.
        mLocationClient.registerListener(locationListener);
        mLocationClient.start();
    }

    /**
     * The map view is looked up before baiduMap is read from it; the compass, scale and zoom
     * controls are hidden.
     */
    public final void initMap() {
        mapView = findViewById(R.id.baidu_mapView);
        mapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        mapView.showScaleControl(false); // 隐藏比例尺
        mapView.showZoomControls(false); // 隐藏缩放按钮
        baiduMap = mapView.getMap();
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.setOnMapClickListener(mapClickListener);
    }

    public final void initCluster() {
        // 地图点聚合相关
        clusterManager = new ClusterManager<>(this, baiduMap);
        baiduMap.setOnMapStatusChangeListener(clusterManager); // 状态变化
        baiduMap.setOnMarkerClickListener(clusterManager); // 点击监听
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this); // 点击响应，网点，车
        clusterManager.setOnClusterStatusChangeFinishListener(this);
    }

    public final void initTabs() {
        // Tab positions come from insertion order: 0 short rent, 1 long rent, 2 reservation.
        // onTabSelected and onResume switch on these indexes.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.main_tab_short_rent)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.main_tab_long_rent)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.main_tab_reserve)));
        tabLayout.addOnTabSelectedListener(this);
        mainTabLayout = tabLayout;
    }

    public final void initDrawer() { // 初始化抽屉
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // When the drawer closes on tab 0 with a stored user, branches are reloaded around
                // the map centre for the active rentMode and the bottom sheet is shown again.
                super.onDrawerClosed(drawerView);
                if (tabLayout.getSelectedTabPosition() == 0 && greenDaoHelper.queryOfDefult() != null) {
                    LatLng latLng = baiduMap.getMapStatus().target;
                    currentCenterGps = latLng.latitude + "," + latLng.longitude;
                    if ("1".equals(rentMode)) { // 归还
                        mHomeBottomView.showSheet();
                        presenter.loadBackBranches(latLng, carId, baiduMap);
                    } else if ("0".equals(rentMode)) { // 租车
                        loadBranchesByCenter(currentCenterGps);
                    }
                    mHomeBottomView.showSheet();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Opening a drawer hides the bottom sheet so that it doesn't sit over the drawer.
                mHomeBottomView.hideSheet();
            }
        };
        toolbar.setTitle(""); // 标题
        setSupportActionBar(toolbar);
        drawerLayout.addDrawerListener(drawerListener);
        drawerLayout.addDrawerListener(toggle);
        // The toggle's own indicator is off; the custom navigation icon is shown instead.
        toggle.setDrawerIndicatorEnabled(false);
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.navigationicon)); // 导航

        toolbar.setNavigationOnClickListener(viewClickListener);
        toggle.syncState();

        // Both drawers sit at START: open the one shown (user or car owner).
        toolbar.setNavigationOnClickListener(view -> drawerLayout.openDrawer(naviUser.getVisibility() == View.GONE ? naviCarOwer : naviUser));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the city picker's result is handled: the toolbar shows the chosen name, currentCity
        // is replaced and the map jumps to the city without animation.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0xc9: // 切换城市
                // A cancelled picker returns no data, and the current city stays.
                if (data == null) {
                    break;
                }
                CityBean city = (CityBean) data.getSerializableExtra("CITY");
                if (null != city) {
                    toolbarCity.setText(city.getCityName());
                    String GPSCoords = city.getGPSCoords();
                    currentCity = city;
                    // GPSCoords is "lat,lng"; for example "31.2,121.5" gives lat 31.2 and lng
                    // 121.5. Fewer than two parts leaves the map where it is.
                    String[] split = GPSCoords.split(",");
                    if (split.length >= 2) {
                        double lat = Double.parseDouble(split[0]);
                        double lgt = Double.parseDouble(split[1]);
                        LatLng geoPoint = new LatLng(lat, lgt);
                        MapStatusUpdate ll = MapStatusUpdateFactory.newLatLng(geoPoint);
                        baiduMap.setMapStatus(ll);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sticky EventBus subscriber on the main thread. A String event posted before onResume
     * registers is still delivered, and its text becomes the pending-documents badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCarOwnerHasNewOrder(String total) {
        showPendingBadge(total);
    }

    @Override
    public void onClick(View v) {
        // Reads the stored user fresh from the database instead of using the userInfo field.
        UserInfo userInfo = greenDaoHelper.queryOfDefult();

        switch (v.getId()) {
            case R.id.ll_go_red_car:
                // Blocked only when the blacklist denies red-car use and the recovery time is
                // still ahead; otherwise the red-car screen opens.
                if (null != blackListBean && !blackListBean.isRedCar() && (DateUtils.millisUntil(blackListBean.getRedCarTime()) > 0)) {
                    final MessageDialog messageDialog = new MessageDialog(MainActivity.this);
                    messageDialog.showConfirm(1, "您的红包车服务已被禁用", "温馨提示：" + blackListBean.getRedCarText() + "\n恢复时间：" + blackListBean.getRedCarTime(), "", "关闭");
                    messageDialog.setOnMiddlePopClickListener(which -> messageDialog.dismissDialog());
                } else {
                    startActivity(new Intent(this, RedCarActivity.class));
                }
                break;
            // Shows the user drawer in place of the car-owner one and opens it without animation.
            case R.id.tv_changeToUser:
                naviCarOwer.setVisibility(View.GONE);
                naviUser.setVisibility(View.VISIBLE);
                drawerLayout.openDrawer(naviUser, false);
                break;
            case R.id.tvc_changeToCarOwer:
                // Switching to the car-owner drawer needs a stored user.
                if (null == userInfo) {
                    break;
                }
                naviUser.setVisibility(View.GONE);
                naviCarOwer.setVisibility(View.VISIBLE);
                drawerLayout.openDrawer(naviCarOwer, false);
                break;
            case R.id.ll_user_idcard:
                Intent toViewIntent = new Intent(this, SlideActivity.class);
                // A flag value of 0 adds nothing to the intent.
                toViewIntent.addFlags(0);
                startActivity(toViewIntent);
                break;
            case R.id.ll_user_driver_licence:
                toViewIntent = new Intent(this, SlideActivity.class);
                toViewIntent.addFlags(0);
                startActivity(toViewIntent);
                break;
            case R.id.ll_user_sesame_credit:
                toViewIntent = new Intent(this, SlideActivity.class);
                toViewIntent.addFlags(0);
                startActivity(toViewIntent);
                break;
            case R.id.ll_owner_idcard:// 点击身份证跳转到认证界面
                if (null == userInfo) {
                    return;
                }
                // If any of the three documents is already uploaded, the user goes to a web page;
                // otherwise to the upload screen.
                if (!TextUtils.isEmpty(userInfo.getDriveLicense()) || !TextUtils.isEmpty(userInfo.getIDCard()) || !TextUtils.isEmpty(userInfo.getIDCardBack())) {
                    Intent intenterror = new Intent(MainActivity.this, H5Activity.class);
                    intenterror.putExtra("H5ACTIVITY", 6);
                    startActivity(intenterror);
                } else {
                    Intent intent = new Intent(MainActivity.this, CardUploadActivity.class);
                    intent.addFlags(0);
                    startActivity(intent);
                }
                break;
            case R.id.ll_owner_business_licence:
            // Both business and driving licence rows open the same certification screen.
            case R.id.ll_owner_driver_licence:
                Intent toViewIntent1 = new Intent(this, CarOwnerCertifyAct.class);
                startActivity(toViewIntent1);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_main_certify, R.id.iv_main_use_car})
    public void onClickMain(View view) {
        // ButterKnife routes the certify and use-car images here. The use-car image asks for the
        // nearest branch around the fix with type "1"; onNewIntent uses "2".
        int id = view.getId();
        if (id == R.id.iv_main_certify) {
            new PersenIdentityPop(this, userInfo, false).showAtLocation(mapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else if (id == R.id.iv_main_use_car) {
            if (currentLocation != null) {
                String locationGps = Double.toString(currentLocation.getLatitude()) + "," + Double.toString(currentLocation.getLongitude());
                presenter.loadNearBranch(locationGps, "1");
            } else {
                ToastUtil.showToast("获取位置失败！");
            }
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MarkerItemBean> cluster) {
        // Below zoom 18 the camera fits all member positions of the cluster into the map view's
        // size. zoomFlag makes the resulting status change skip its reload. At zoom 18 or more
        // nothing moves, and the click is consumed either way.
        if (baiduMap.getMapStatus().zoom < 18.0F) {
            zoomFlag = true;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (MarkerItemBean item : cluster.getItems()) {
                builder = builder.include(item.getPosition());
            }
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight());
            baiduMap.animateMapStatus(update);
        }
        return true;
    }

    @Override
    public void onClusterStatusChangeFinish(MapStatus status) {
        // Runs after each camera change and records the new centre in mapTarget and
        // currentCenterGps first.
        LatLng target = baiduMap.getMapStatus().target;
        mapTarget = target;
        currentCenterGps = target.latitude + "," + target.longitude;
        // The first call has no previous centre, so the distance is zero and only a zoom crossing
        // can trigger a reload.
        if (previousCenter == null) {
            previousCenter = currentCenterGps;
        }
        // Skips the reload for the zoom that onClusterClick caused, after the centre fields are
        // updated; lastZoom is left unchanged on this path.
        if (zoomFlag) {
            zoomFlag = false;
            return;
        }
        if (status.zoom > 10.0F) {
            // 移动超过8000米时重新加载
            if (ApiClient.distance(previousCenter, currentCenterGps) >= 8000.0 || lastZoom <= 10.0F) {
                previousCenter = currentCenterGps;
                // Short rent loads by rentMode; long rent loads by centre and city; return mode
                // loads return branches at the map target.
                if (fentType == FentTypeEnum.SHORT_FENT) {
                    if ("1".equals(rentMode)) {
                        presenter.loadBackBranches(target, carId, baiduMap);
                    } else if ("0".equals(rentMode)) {
                        loadBranchesByCenter(currentCenterGps);
                    }
                } else if (fentType == FentTypeEnum.LONG_FENT) {
                    presenter.loadLongBranches(previousCenter, currentCity);
                } else if (fentType == FentTypeEnum.SHORT_FENT_BACK) {
                    presenter.loadBackBranches(baiduMap.getMapStatus().target, carId, baiduMap);
                }
            }
        } else if (markerItems != null) {
            clusterManager.clearItems();
            clusterManager.addItems(markerItems);
            clusterManager.cluster();
        }
        // Stored last, so that the next call compares against this zoom.
        lastZoom = status.zoom;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered only if initUi got as far as registering it.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (null != bottomPopup) {
            bottomPopup.dismiss();
        }
        // Detaches the same listener that initLocation registered before stopping the client.
        mLocationClient.unregisterListener(locationListener);
        mLocationClient.stop();
        finish();
        System.exit(0);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows a confirm dialog. Returning true consumes the key, so the activity stays
        // until the user confirms.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            new AlertDialog.Builder(currentActivity)
                    .setMessage("确定退出？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            System.exit(0);
                        }
                    })
                    .create()
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 弹出菜单点击
    @Override
    @SuppressLint("WrongConstant")
    public boolean onNavigationItemSelected(MenuItem item) {
        // SlideActivity receives a small number OR-ed into the intent's flags: 5 for settings, 1
        // for the wallet, 0 for personal info.
        int itemId = item.getItemId();
        Intent toViewIntent = new Intent(this, SlideActivity.class);

        // Settings opens without a login check.
        if (itemId == R.id.setting) {
            if (itemId == R.id.setting) {
                toViewIntent.addFlags(5); // 设置
                startActivity(toViewIntent);
            }
        } else if ((userInfo = greenDaoHelper.query()) != null) { // 已登录
            switch (itemId) {
                case R.id.orderpackage: // 套餐
                    toViewIntent = new Intent(this, OrderActivity.class);
                    startActivity(toViewIntent);
                    break;
                case R.id.wallet: // 我的钱包
                    toViewIntent.addFlags(1);
                    startActivity(toViewIntent);
                    break;
                case R.id.reservation_records: // 约车订单
                    toViewIntent = new Intent(this, ReservationRecordActivity.class);
                    startActivity(toViewIntent);
                    break;
                case R.id.my_schedule:
                    toViewIntent = new Intent(this, CurrentTripAct.class);
                    startActivity(toViewIntent);
                    break;
                case R.id.violation_record: // 我的违章
                    toViewIntent = new Intent(this, ViolationActivity.class);
                    startActivity(toViewIntent);
                    break;
                case R.id.personl_info:
                    toViewIntent.addFlags(0);
                    startActivity(toViewIntent);
                    break;
                default:
                    break;
            }
        }

        // Car-owner drawer items are handled here without a login check. Every tap then closes the
        // drawers and returns true.
        switch (itemId) {
            case R.id.vehicle_management: // 车辆管理
                // Asks for page 1 of the owner's cars, 10 per page, filter "all".
                presenter.loadCarList(greenDaoHelper.query(), 1, 10, "all");
                break;
            case R.id.vehicle_release: // 车辆发布
                toViewIntent = new Intent(this, FillInCarInfoActivity.class);
                startActivity(toViewIntent);
                break;
            case R.id.revenue_profile: // 收益
                toViewIntent = new Intent(this, MyFinanceAct.class);
                startActivity(toViewIntent);
                break;
            case R.id.rental_order: // 租赁订单
                toViewIntent = new Intent(this, OwnerOrderListAct.class);
                startActivity(toViewIntent);
                break;
            case R.id.risk_remind: // 风险提示
                openH5(22);
                break;
            case R.id.marketing_activities: // 营销活动
                openH5(28);
                break;
            case R.id.tbox:
                toViewIntent = new Intent(this, T_BoxActivity.class);
                startActivity(toViewIntent);
                break;
            case R.id.pending_documents:
                toViewIntent = new Intent(this, MyWorkBenchAct.class);
                startActivity(toViewIntent);
                break;
            default:
                break;
        }
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to the running activity: a back-branch request switches to
        // return-branch mode for the given car.
        if (intent != null) {
            // -1 is the default when the extra is absent.
            Integer fromLoginPage = intent.getIntExtra("key_from_login_page", -1);
            if (Objects.equals(LoginAndRegistActivity.fromLoginPage, fromLoginPage)) {
                UserInfo userInfo = greenDaoHelper.queryOfDefult();
                if (null != userInfo) {
                    // A stored user whose car-owner type is "0" stops here, so the back-branch
                    // handling below is skipped.
                    if ("0".equals(userInfo.getCarowner_type())) {
                        return;
                    }
                    naviUser.getVisibility();
                }
            }
            String backBranch = intent.getStringExtra("key_for_back_branch");
            // Only the exact value "value_for_back_branch" starts return mode.
            if (!TextUtils.isEmpty(backBranch) && backBranch.equals("value_for_back_branch")) {
                fentType = FentTypeEnum.SHORT_FENT_BACK;
                carId = intent.getStringExtra("key_car_id");
                // fentType has to be set first, because loadBranchesByCenter switches on it; in
                // return mode it reloads at the map target rather than at the passed centre.
                loadBranchesByCenter(previousCenter);
                // Skipped while no location has arrived yet.
                if (currentLocation != null) {
                    presenter.loadNearBranch(currentLocation.getLatitude() + "," + currentLocation.getLongitude(), "2");
                }
                backToBranch = true;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_activity) {
            openH5(2);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes what onResume set up: the EventBus registration, the lifecycle helper and the
        // order poll.
        EventBus.getDefault().unregister(this);
        JSONObject hasChosedCar = new JSONObject();
        try {
            hasChosedCar.put("hasChosedCar", hasChosenCar);
        } catch (JSONException e) {

        }
        if (null != lifecycleHelper) {
            lifecycleHelper.stop();
        }
        if (null != intervalDisposable && (!intervalDisposable.isDisposed())) {
            intervalDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, so that a login or logout on another screen shows up here.
        userInfo = greenDaoUtils.queryOfDefult();
        // Registering here is what delivers any sticky badge event that is waiting.
        EventBus.getDefault().register(this);
        refreshUserHeader();
        presenter.loadActivityPages(); // 显示活动

        requestLocation(); // 定位
        // Logged-in users get the deduction, order and blacklist checks. Logged-out users get the
        // warning bar, the service notice and the sheet cleared, and branches loaded around the
        // map centre.
        if (null != userInfo) { // 用户已登录
            presenter.loadDeductionWarning(userInfo);
            presenter.loadOrderWarning(userInfo);
            presenter.loadUserBlackList(userInfo);
        } else {
            tvOrderWarning.setText("");
            tvOrderWarning.setVisibility(View.GONE);
            llServiceDisabled.setVisibility(View.GONE);
            mHomeBottomView.hideSheet();
            // After the first fix previousCenter is also reset, so small pans won't reload through
            // the distance check.
            if (!isFirstLocate) {
                LatLng target = baiduMap.getMapStatus().target;
                double latitude1 = target.latitude;
                double longtitude1 = target.longitude;
                currentCenterGps = latitude1 + "," + longtitude1;
                previousCenter = currentCenterGps;
                loadBranchesByCenter(currentCenterGps);
            } else {
                LatLng target = baiduMap.getMapStatus().target;
                double latitude1 = target.latitude;
                double longtitude1 = target.longitude;
                currentCenterGps = latitude1 + "," + longtitude1;
                loadBranchesByCenter(currentCenterGps);
            }
        }
        if (null != lifecycleHelper) {
            lifecycleHelper.start();
        }
        // Per-tab restart: tab 0 reloads the order and polls it; tab 1 switches to long rent and
        // reloads; tab 2 needs nothing here.
        int position = tabLayout.getSelectedTabPosition();
        switch (position) { // 重新加载数据
            case 0:
                // Any old poll is disposed first, so resuming twice never leaves two timers
                // running.
                if (null != intervalDisposable) {
                    intervalDisposable.dispose();
                }
                presenter.loadHomeOrders();
                // 每60秒刷新订单
                intervalDisposable = Observable.interval(60, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long timer) {
                                presenter.loadHomeOrders();
                            }
                        });
                // With the sheet collapsed and no branch detail open, the leftover car overlay is
                // removed.
                if (!HomeBottomView.isExpanded() && !branchSheetShowing) {
                    if (null != carOverlay) {
                        carOverlay.remove();
                    }
                }
                break;
            case 1:
                LatLng target = baiduMap.getMapStatus().target;
                double latitude1 = target.latitude;
                double longtitude1 = target.longitude;
                currentCenterGps = latitude1 + "," + longtitude1;
                b2pView.setVisibility(View.GONE);
                btnStation.setVisibility(View.INVISIBLE);
                fentType = FentTypeEnum.LONG_FENT;
                loadBranchesByCenter(currentCenterGps);

                mHomeBottomView.hideSheet();
                ivMainCertify.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Nothing changes until both the map and a fix exist, because the fix gives the centre to
        // load around.
        if (baiduMap == null)
            return;
        baiduMap.hideInfoWindow();
        if (currentLocation != null) {
            updateMyLocation(currentLocation);
            // This local shadows the field, so the currentCenterGps field keeps its earlier value.
            String currentCenterGps = Double.toString(currentLocation.getLatitude()) + "," + Double.toString(currentLocation.getLongitude());

            // A single transaction may be committed only once, so each case commits it once.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            llServiceDisabled.setVisibility(View.GONE);
            switch (tab.getPosition()) {
                case 0: // 分时
                    setMapVisibility(View.VISIBLE);
                    // The red-car entry shows only when there is no active order.
                    if (null == homeOrder) {
                        llGoRedCar.setVisibility(View.VISIBLE);
                    }
                    b2pView.setVisibility(View.GONE);

                    fentType = FentTypeEnum.SHORT_FENT;

                    if ("1".equals(rentMode)) {
                        presenter.loadBackBranches(baiduMap.getMapStatus().target, carId, baiduMap);
                    } else if ("0".equals(rentMode)) { // 分时租赁请求
                        presenter.loadBranchesOverlay(currentCenterGps);
                    }
                    presenter.loadHomeOrders();
                    if (null != selraRexFragment) {
                        fragmentTransaction.hide(selraRexFragment);
                    }
                    if (null != activityPageFragment) {
                        fragmentTransaction.hide(activityPageFragment);
                    }
                    fragmentTransaction.commit();
                    // 用户认证
                    if (needCertify) {
                        ivMainCertify.setVisibility(View.VISIBLE);
                    } else {
                        ivMainCertify.setVisibility(View.GONE);
                    }
                    break;
                case 1: // 长租
                    b2pView.setVisibility(View.GONE);
                    llGoRedCar.setVisibility(View.GONE);
                    btnStation.setVisibility(View.INVISIBLE);
                    ivBranchView.setVisibility(View.GONE);

                    fentType = FentTypeEnum.LONG_FENT;
                    loadBranchesByCenter(currentCenterGps);

                    mHomeBottomView.hideSheet();
                    if (null != selraRexFragment) {
                        fragmentTransaction.hide(selraRexFragment);
                    }
                    if (null != activityPageFragment) {
                        fragmentTransaction.hide(activityPageFragment);
                    }
                    fragmentTransaction.commit();
                    ivMainCertify.setVisibility(View.GONE);
                    break;
                case 2: // 预约
                    llGoRedCar.setVisibility(View.GONE);
                    ivBranchView.setVisibility(View.GONE);
                    // Reservation tab. With activity data, an open campaign shows its page
                    // fragment; otherwise a blacklisted user gets the disabled notice and the
                    // method returns before the map is hidden, and anyone else gets the
                    // reservation fragment. Without activity data no fragment is committed, but
                    // the map is still hidden below.
                    if (null != activityPageBean) {
                        if (activityPageBean.isOpen()) {// 是否显示活动
                            if (null == activityPageFragment) {
                                activityPageFragment = ActivityPageFragment.newInstance(activityPageBean.getActivityImageUrl());
                                // replace runs only the first time; later selections show the kept
                                // instance.
                                fragmentTransaction.replace(R.id.b2p_view, activityPageFragment).commit();
                            } else {
                                fragmentTransaction.show(activityPageFragment).commit();
                            }
                        } else {
                            if (null != blackListBean && !blackListBean.isContractCar()) {
                                showServiceDisabled(blackListBean.getContractCarTime(), blackListBean.getContractCarText(), "约车");
                                return; // 被风控则提示后返回
                            } else {
                                if (null == selraRexFragment) {
                                    selraRexFragment = SelraRexFragment.newInstance();
                                    fragmentTransaction.replace(R.id.b2p_view, selraRexFragment).commit();
                                } else {
                                    fragmentTransaction.show(selraRexFragment).commit();
                                }
                            }
                        }
                    }
                    btnStation.setVisibility(View.INVISIBLE);
                    fentType = FentTypeEnum.B2P;
                    b2pView.setVisibility(View.VISIBLE);

                    // The map is emptied and hidden while the reservation tab is active.
                    baiduMap.clear();
                    clusterManager.clearItems();
                    clusterManager.cluster();
                    setMapVisibility(View.GONE);
                    mHomeBottomView.hideSheet();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showCoupons(BaseResult<MainCounpons> result) {
        couponHelper.showActivityDialog(result);
    }

    @Override
    public void showHomeOrder(BaseResult<HomeOrderBean> orderBean) {
        // Responses that arrive after the user has left tab 0 are ignored.
        if (tabLayout.getSelectedTabPosition() != 0) {
            return;
        }
        if (orderBean.isSuccess()) {
            // A successful response with an order wires the sheet callbacks and sets the map mode
            // from the order status.
            homeOrder = orderBean.getData();
            if (null != homeOrder) {
                carId = homeOrder.getCarID();
                mHomeBottomView.setHasOrder(true);
                mHomeBottomView.setHomeOrder(homeOrder);
                // HomeBottomView calls these methods. onCreate navigates to a branch, onStart and
                // onStop open the order detail, onDestroy drops the car overlay, onRestart
                // navigates to the pickup branch, and onPause reloads the order.
                mHomeBottomView.setBottomViewCallback(new LifecycleCallback() {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        // The bundle here carries BranchName and GPSCoords rather than saved
                        // state.
                        String branchName = savedInstanceState.getString("BranchName");
                        String branchGPS = savedInstanceState.getString("GPSCoords");
                        mapNavigator.showMapFromView(branchGPS, branchName, getWindow().getDecorView());
                        backToBranch = true;
                    }

                    @Override
                    public void onStart() {
                        Integer leftTime;
                        try {
                            // Non-numeric left time counts as 0.
                            leftTime = Integer.valueOf(homeOrder.getLeftTime());
                        } catch (NumberFormatException e) {
                            leftTime = 0;
                        }
                        // Example: status "2" with leftTime "0" or "abc" gives 0, and the tap does
                        // nothing; leftTime "5" opens the order detail.
                        if ("2".equals(homeOrder.getStatus()) && leftTime <= 0) {
                            return;
                        }
                        Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderstatus", homeOrder.getStatus());
                        intent.putExtra("OrderID", homeOrder.getOrderID());
                        startActivity(intent);
                        mHomeBottomView.hideSheet();
                    }

                    @Override
                    public void onStop() {
                        Intent intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                        intent.putExtra("orderstatus", homeOrder.getStatus());
                        intent.putExtra("OrderID", homeOrder.getOrderID());
                        startActivity(intent);
                        mHomeBottomView.hideSheet();
                    }

                    @Override
                    public void onDestroy() {
                        if (carOverlay != null) {
                            carOverlay.remove();
                        }
                    }

                    @Override
                    public void onRestart() {
                        mapNavigator.showMapFromView(homeOrder.getGetBranchGPS(), homeOrder.getGetBranchName(), getWindow().getDecorView());
                    }

                    @Override
                    public void onVisibilityChanged(boolean isVisible) {
                        if (isVisible) {
                            // The branch-view button follows the visibility the sheet reports.
                            if (ivBranchView.getVisibility() != View.VISIBLE) {
                                ivBranchView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivBranchView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPause() {
                        presenter.loadHomeOrders();
                    }
                });

                // Status "-3" or "3" switches to return mode and loads return branches near the
                // user. "4" sets mode "3" with an empty map. "2" sets mode "2" with a single
                // pickup marker labelled 取 at the pickup branch.
                switch (homeOrder.getStatus()) {
                    case "-3":
                    case "3":
                        rentMode = "1";
                        fentType = FentTypeEnum.SHORT_FENT_BACK;
                        // Without a fix the return branches aren't loaded here.
                        if (null != currentLocation) {
                            LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                            presenter.loadBackBranches(latLng, homeOrder.getCarID(), baiduMap);
                        }
                        break;
                    case "4":
                        rentMode = "3";
                        baiduMap.clear();
                        clusterManager.clearItems();
                        clusterManager.cluster();
                        break;
                    case "2":
                        baiduMap.clear();
                        clusterManager.clearItems();
                        String carGps = homeOrder.getGetBranchGPS();
                        // Expects "lat,lng" text with at least two parts.
                        String[] split = carGps.split(",");
                        String lat = split[0];
                        String lgt = split[1];
                        LatLng carGpsLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lgt));

                        // The marker icon is rendered from an inflated view, so its text and
                        // background come from that view.
                        View carView = LayoutInflater.from(this).inflate(R.layout.image_to_bitmap, null);
                        TextView tvCarNumberDefault = carView.findViewById(R.id.tv_car_number);
                        tvCarNumberDefault.setTextColor(UiUtil.getColor2(R.color.C2));
                        tvCarNumberDefault.setBackgroundDrawable(getResources().getDrawable(R.drawable.shorticon));
                        tvCarNumberDefault.setText("取");

                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(carView);
                        OverlayOptions optionCar = new MarkerOptions().position(carGpsLatLng).icon(bitmapDescriptor);
                        baiduMap.addOverlay(optionCar);
                        rentMode = "2";
                        clusterManager.cluster();
                        break;
                    default:
                        break;
                }
                if (tabLayout.getSelectedTabPosition() == 0) {
                    mHomeBottomView.showSheet();
                }
                llGoRedCar.setVisibility(View.GONE);
            } else {
                // Success with no order: the sheet closes and the map goes back to rental branches
                // around the current centre.
                mHomeBottomView.hideSheet();
                mHomeBottomView.setHasOrder(false);
                if (tabLayout.getSelectedTabPosition() == 0) {
                    // The red-car entry comes back only when no branch detail sheet is open.
                    if (branchSheetShowing == false)
                        llGoRedCar.setVisibility(View.VISIBLE);
                }

                LatLng target = baiduMap.getMapStatus().target;
                double latitude1 = target.latitude;
                double longtitude1 = target.longitude;
                currentCenterGps = latitude1 + "," + longtitude1;
                // fentType is set before loadBranchesByCenter so that it loads rental branches;
                // rentMode is reset afterwards.
                fentType = FentTypeEnum.SHORT_FENT;
                loadBranchesByCenter(currentCenterGps);
                rentMode = "0"; // 重置状态
            }
        } else {
            // A failed response also resets to rental mode and reloads around the map centre, but
            // leaves fentType as it was.
            rentMode = "0"; // 重置状态
            LatLng target = baiduMap.getMapStatus().target;
            double latitude1 = target.latitude;
            double longtitude1 = target.longitude;
            currentCenterGps = latitude1 + "," + longtitude1;
            loadBranchesByCenter(currentCenterGps);
        }
    }

    @Override
    public void showCarOverlays(final List<CarOverlayDetail> carOverlayDetails) {
        // A dialog that is already visible keeps its contents, and new car data is dropped.
        if (currentBranchDialog != null && currentBranchDialog.isVisible()) {
            return;
        }
        // The use-car button is hidden while the dialog is open; onClose brings it back with its
        // animation.
        ivMainUseCar.clearAnimation();
        ivMainUseCar.setVisibility(View.GONE);
        currentBranchDialog = CurrentBranchDialogFragment.newInstance(carOverlayDetails);
        currentBranchDialog.show(getSupportFragmentManager(), "CurrentBranchDialogFragment");
        currentBranchDialog.setOnSheetDialogClickListener(new CurrentBranchDialogFragment.DialogCallback() {
            // Set once the list view has been shown; on close it keeps the red-car entry hidden.
            public boolean listShown;

            @Override
            public void onBranchSelected(BranchesAllOverlay.BranchListBean branchListBean) {
                // Navigation here goes through MapNavigator.getInstance() rather than the
                // mapNavigator field.
                MapNavigator.getInstance().showMapFromView(branchListBean.getGPSCoords(), branchListBean.getBranchName(), currentActivity.getWindow().getDecorView());
            }

            @Override
            public void onDetailShown() {
                branchSheetShowing = true;
                llGoRedCar.setVisibility(View.GONE);
            }

            @Override
            public void onDetailHidden() {
                // Hiding the detail runs the identity check again, which may show the certify
                // prompt.
                checkIdentity();
            }

            @Override
            public void onClose() {
                branchSheetShowing = false;
                if (!listShown) {
                    llGoRedCar.setVisibility(View.VISIBLE);
                } else {
                    llGoRedCar.setVisibility(View.GONE);
                }
                if (null != carOverlay) {
                    carOverlay.remove();
                }
                ivMainUseCar.setVisibility(View.VISIBLE);
                AnimationUtils2.startAnimation(ivMainUseCar);
            }

            @Override
            public void onListShown() {
                listShown = true;
            }
        });
    }

    @Override
    public void showMarkerList(List<MarkerItemBean> markerItemList) {
        // Clears the markers, then by fentType: short rent requests branch overlays around the
        // centre, long rent shows the given list, and reservation clears and hides the map.
        clusterManager.clearItems();// 清除当前所有图标
        llServiceDisabled.setVisibility(View.GONE);
        switch (fentType) {
            case SHORT_FENT:
                setMapVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentCenterGps)) { // 请求可用车网点
                    presenter.loadBranchesOverlay(currentCenterGps);
                }
                break;
            case LONG_FENT:
                setMapVisibility(View.VISIBLE);
                clusterManager.addItems(markerItemList);
                clusterManager.cluster();
                break;
            case B2P:
                baiduMap.clear();
                clusterManager.cluster();
                setMapVisibility(View.GONE);
                break;
            default:
                break;
        }
        // A long-rent ban then lays the disabled notice over the map, in every mode.
        if (null != blackListBean && !blackListBean.isLongRenting()) {
            showServiceDisabled(blackListBean.getLongRentingTime(), blackListBean.getLongRentingText(), "长租");
        }
    }

    @Override
    public void showOwnerCars(List<CarInfoBean.OwnerCarInfosBean> ownerCarInfosBeans) {
        Intent toViewIntent;
        // A non-empty list opens the car list; an empty one opens the add-car form.
        if (ownerCarInfosBeans.size() > 0) { // 查看车辆详情
            toViewIntent = new Intent(this, MyCarActivity.class);
            startActivity(toViewIntent);
        } else {
            toViewIntent = new Intent(this, FillInCarInfoActivity.class);
            startActivity(toViewIntent);
        }
    }

    public final void setCurrentCity(String cityName) {
        // Both name fields are updated even when the name is null.
        currentCityName = cityName;
        currentAreaName = cityName;
        // A null name leaves currentCity and the toolbar as they were.
        if (cityName == null) {
            return;
        }

        CityBean cityBean = null;

        // The first list entry whose name equals the located city becomes currentCity. With no
        // match, or before the list loads, currentCity is null and the raw name is shown.
        if (cityList != null) {
            for (CityBean cb : cityList) {
                if (currentCityName.equals(cb.getCityName())) {
                    cityBean = cb;
                    toolbarCity.setText(cb.getCityName());// 如果当前定位城市在业务范围内则设置选中该城市
                    currentCity = cityBean;
                    return;
                }
            }
        }
        currentCity = null;
        toolbarCity.setText(currentCityName);// 如果不在，则将当前定位中的城市名称显示在城市选择上
    }

    public final void showPendingBadge(String msg) {
        // Empty text is ignored, so the badge keeps its last value.
        if (!TextUtils.isEmpty(msg)) {
            if (null == pendingBadge) {
                MenuItem pendingDocumentsItem = naviCarOwer.getMenu().findItem(R.id.pending_documents);
                pendingBadge = (TextView) pendingDocumentsItem.getActionView();
                pendingBadge.setGravity(Gravity.CENTER);
                pendingBadge.setTypeface(null, Typeface.BOLD);
                pendingBadge.setTextColor(getResources().getColor(R.color.C_ff));
                pendingBadge.setBackgroundResource(R.drawable.shape_circle_red);
            }
            // The badge is 20 by 20 dp and centred vertically beside the menu title.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
            layoutParams.width = DensityUtils.dpToPx(20);
            layoutParams.height = DensityUtils.dpToPx(20);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            pendingBadge.setLayoutParams(layoutParams);
            pendingBadge.setText(msg);
            // msg must be an integer string for Integer.valueOf. Counts below 1 keep the badge's
            // space but hide it; for example "0" is invisible and "3" is shown.
            pendingBadge.setVisibility(Integer.valueOf(msg) < 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 地图上网点等图标
     */
    @Override
    public void showMarkerItems(List<MarkerItemBean> markerItemList) {
        // Same as showMarkerList, except that long rent requests branches by centre and city, and
        // return mode stores and shows the given list.
        clusterManager.clearItems();// 清除当前所有图标
        llServiceDisabled.setVisibility(View.GONE);
        switch (fentType) {
            case SHORT_FENT:
                setMapVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentCenterGps)) { // 请求可用车网点
                    presenter.loadBranchesOverlay(currentCenterGps);
                }
                break;
            case LONG_FENT:
                setMapVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentCenterGps)) {
                    presenter.loadLongBranches(currentCenterGps, currentCity);
                }
                break;
            case B2P:
                baiduMap.clear();
                clusterManager.cluster();
                setMapVisibility(View.GONE);
                break;
            case SHORT_FENT_BACK:
                // Kept so that showNearBranch can look up red-packet data by branch id.
                backBranchItems = markerItemList;
                setMapVisibility(View.VISIBLE);
                clusterManager.addItems(markerItemList);
                clusterManager.cluster();
                break;
            default:
                break;
        }
        // A long-rent ban lays the disabled notice over the map whatever the mode.
        if (null != blackListBean && !blackListBean.isLongRenting()) {
            showServiceDisabled(blackListBean.getLongRentingTime(), blackListBean.getLongRentingText(), "长租");
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void initView() {
        // currentActivity is set first because initUi passes it to ApiClient and AdPopupHelper;
        // the stored user is read before initMapCenter uploads it.
        currentActivity = this;
        greenDaoUtils = new GreenDaoUtils(this);
        userInfo = greenDaoUtils.queryOfDefult();
        initUi();
        initMapCenter();
    }

    /**
     * 个人中心图标更新
     */
    public final void setPersonalInfoDrawable(boolean isBusy) {
        // The action view is looked up once and cached.
        if (null == personalInfoView) {
            personalInfoView = (TextView) naviUser.getMenu().findItem(R.id.personl_info).getActionView();
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.stay_creat);
        if (isBusy) {
            // Bounds have to be set, because setCompoundDrawables draws nothing without them,
            // unlike the IntrinsicBounds variant.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            personalInfoView.setCompoundDrawables(null, null, drawable, null);
        } else {
            personalInfoView.setCompoundDrawables(null, null, null, null);
        }
    }

    public final void setMapVisibility(int visibility) {
        // Shows or hides the map and its overlay buttons together.
        mapView.setVisibility(visibility);
        ivMylocation.setVisibility(visibility);
        ivRefresh.setVisibility(visibility);
        imageDatouzhen.setVisibility(visibility);
        ivMainKeFu.setVisibility(visibility);
        // The warning bar follows only when it has text, so a cleared warning stays hidden.
        if (!tvOrderWarning.getText().equals("")) {
            tvOrderWarning.setVisibility(visibility);
        }

        // The use-car button appears only in short-rent mode, and only when neither the expanded
        // branch detail nor the disabled notice covers it.
        if (fentType.equals(FentTypeEnum.SHORT_FENT)) {
            if (HomeBottomView.isExpanded() && branchSheetShowing) {
                ivMainUseCar.clearAnimation();
                ivMainUseCar.setVisibility(View.GONE);
            } else {
                if (llServiceDisabled.getVisibility() == View.VISIBLE) {
                    ivMainUseCar.setVisibility(View.GONE);
                } else {
                    ivMainUseCar.setVisibility(View.VISIBLE);
                    AnimationUtils2.startAnimation(ivMainUseCar);
                }
            }
        } else {
            ivMainUseCar.clearAnimation();
            ivMainUseCar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Sets the map style from custom_config.txt when the loader returns a path; an empty path
        // keeps the default style.
        String stylePath = MapStyleLoader.getInstance().loadStyleFile("custom_config.txt");
        if (!TextUtils.isEmpty(stylePath)) {
            MapView.setCustomMapStylePath(stylePath);
        }
        return R.layout.activity_main;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        // Injects the presenter through the component, with a ConfigModule bound to this activity.
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    public final void setStatusView(TextView tv, String desc, int bgDrawable, int fontColor, int leftDrawabe) {
        // Fills an auth-status label with its text, background, colour and a left icon at
        // intrinsic size.
        tv.setText(desc);
        tv.setBackgroundResource(bgDrawable);
        tv.setTextColor(getResources().getColor(fontColor));
        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(leftDrawabe), null, null, null);
    }

    /**
     * 地图标签显示
     */
    @Override
    public void showMarkers(final List<MarkerItemBean> list, final List<MarkerItemBean> list2) {
        // A time-sharing ban stops here, so no markers change at all.
        if (null != blackListBean && !blackListBean.isTimeSharing()) {
            showServiceDisabled(blackListBean.getTimeSharingTime(), blackListBean.getTimeSharingText(), "分时");
            return;
        }
        clusterManager.clearItems();
        llServiceDisabled.setVisibility(View.GONE);
        switch (fentType) {
            case SHORT_FENT: // 分时
                setMapVisibility(View.VISIBLE);
                // In order modes "2" and "3" no branch or car markers are added, so the pickup
                // marker stands alone.
                if (!"2".equals(rentMode) && !"3".equals(rentMode)) {
                    clusterManager.addItems(list);
                    clusterManager.addItems(list2); // 将网点和车辆统一显示
                    clusterManager.cluster();
                }
                break;
            case LONG_FENT: // 长租
                setMapVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(currentCenterGps)) {
                    presenter.loadLongBranches(currentCenterGps, currentCity);
                }
                break;
            case B2P: // 预约
                setMapVisibility(View.GONE);
                clusterManager.cluster();
                break;
            default:
                break;
        }
        // Unless a car is already chosen: zero branches shows the station button and hides
        // use-car; with branches and no detail sheet, use-car animates and the station button goes
        // invisible.
        if (!hasChosenCar) {
            if (list.size() == 0) { // 不显示用车按钮
                btnStation.setVisibility(View.VISIBLE);
                ivMainUseCar.clearAnimation();
                ivMainUseCar.setVisibility(View.GONE);
            } else {
                if (branchSheetShowing) { // 网点弹窗显示
                    ivMainUseCar.clearAnimation();
                    ivMainUseCar.setVisibility(View.GONE);
                } else {
                    btnStation.setVisibility(View.INVISIBLE);
                    ivMainUseCar.setVisibility(View.VISIBLE);
                    AnimationUtils2.startAnimation(ivMainUseCar);
                }
            }
        }
        // Forces the map view to redraw after the cluster changes.
        mapView.invalidate();
    }

    public final void loadBranchesByCenter(String centerGps) {
        // Central loader that switches on fentType. Short rent asks for branch overlays at the
        // centre; long rent clears the map and loads by centre and city; reservation clears and
        // hides the map.
        switch (fentType) {
            case SHORT_FENT:
                presenter.loadBranchesOverlay(centerGps);
                break;
            case LONG_FENT:
                baiduMap.clear();
                clusterManager.clearItems();
                clusterManager.cluster();
                setMapVisibility(View.VISIBLE);
                presenter.loadLongBranches(centerGps, currentCity);
                break;
            case B2P:
                baiduMap.clear();
                clusterManager.clearItems();
                clusterManager.cluster();
                setMapVisibility(View.GONE);
                break;
            case SHORT_FENT_BACK:
                // Return mode: while the branch-view button is visible the overlays stay and only
                // cluster items are cleared. It then reloads at the map target, ignoring
                // centerGps.
                if (ivBranchView.getVisibility() != View.VISIBLE) {
                    baiduMap.clear();
                }
                clusterManager.clearItems();
                clusterManager.cluster();
                LatLng newTarget = baiduMap.getMapStatus().target;
                presenter.loadBackBranches(newTarget, carId, baiduMap);
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showCities(List<CityBean> cityList, List<MarkerItemBean> markerItems) {
        // Stores the cities and the city-level markers, hides the toolbar city label, and matches
        // the located city against the list.
        this.markerItems = markerItems;
        this.cityList = cityList;
        toolbarCity.setVisibility(View.GONE);
        // Without a fix or a list the city isn't matched yet.
        if (currentLocation != null && this.cityList != null) {
            Address address = currentLocation.getAddress();
            if (address != null) {
                setCurrentCity(address.city);
            }
        }
    }

    /**
     * 以最近网点构建一个网点标记并按点击处理
     */
    @Override
    public void showNearBranchDetail(NearBranch nearBranch) {
        // Builds a Branch marker item from the nearest branch and runs it through
        // onClusterItemClick, as if it had been tapped.
        if (null != nearBranch) {
            String branchID = nearBranch.getBranchID();
            String[] split = nearBranch.getGPSCoords().split(",");
            LatLng latLng;
            if (split != null && split.length >= 2) {
                // Empty parts become 0; for example ",120.1" gives lat 0 and lng 120.1. Fewer than
                // two parts leaves the position null.
                double lat = Double.parseDouble("".equals(split[0]) ? "0" : split[0]);
                double lgt = Double.parseDouble(!"".equals(split[1]) ? split[1] : "0");
                latLng = new LatLng(lat, lgt);
            } else {
                latLng = null;
            }
            MarkerItemBean markerItemBean = new MarkerItemBean(latLng, null);
            BranchesAllOverlay.BranchListBean branchListBean = new BranchesAllOverlay.BranchListBean();
            branchListBean.setBranchID(branchID);
            branchListBean.setBranchName(nearBranch.getBranchName());
            branchListBean.setBranchAddr(nearBranch.getBranchAddr());
            branchListBean.setGPSCoords(nearBranch.getGPSCoords());
            Bundle bundle = new Bundle();
            bundle.putSerializable("TimeBranch", branchListBean);
            bundle.putString("BranchCarType", "Branch");
            markerItemBean.setExtraInfo(bundle);
            onClusterItemClick(markerItemBean);
        }
    }

    public final void openH5(int h5ActivityNo) {
        // Opens H5Activity with the given page number in the H5ACTIVITY extra.
        Intent intent = new Intent(MainActivity.this, H5Activity.class);
        intent.putExtra("H5ACTIVITY", h5ActivityNo);
        startActivity(intent);
    }

    /**
     * 用户黑名单
     */
    @Override
    public void showUserBlackList(UserBlackListBean blackList) {
        // Stores the restriction data, then for the current fentType picks that service's recovery
        // time, text and flag. Return mode reads nothing.
        this.blackListBean = blackList;
        if (null != blackListBean) {
            String eyenummingrantime = "";
            String eyenummingrantext = "";

            boolean isForbidden = false;
            String tips = "";

            switch (fentType) {
                case SHORT_FENT: // 分时
                    eyenummingrantime = blackList.getTimeSharingTime(); // 恢复时间
                    eyenummingrantext = blackList.getTimeSharingText();
                    isForbidden = blackList.isTimeSharing();
                    tips = "分时";
                    break;
                case LONG_FENT: // 长租
                    eyenummingrantime = blackList.getLongRentingTime(); // 恢复时间
                    eyenummingrantext = blackList.getLongRentingText();
                    isForbidden = blackList.isLongRenting();
                    tips = "长租";
                    break;
                case B2P:
                    eyenummingrantime = blackList.getContractCarTime(); // 恢复时间
                    eyenummingrantext = blackList.getContractCarText();
                    isForbidden = blackList.isContractCar();
                    tips = "约车";
                    break;
                default:
                    break;
            }

            // A true flag calls showServiceDisabled, which still checks that the recovery time is
            // ahead.
            if (isForbidden) {
                showServiceDisabled(eyenummingrantime, eyenummingrantext, tips);
            }
        }
    }

    public final void showServiceDisabled(String eyenummingrantime, String eyenummingrantext, String tips) {
        // Acts only while the recovery time is still ahead; for example a past time gives
        // millisUntil 0 or less and changes nothing.
        if (DateUtils.millisUntil(eyenummingrantime) > 0) {
            ivMainUseCar.setVisibility(View.GONE);
            llServiceDisabled.setVisibility(View.VISIBLE);
            tvDisabledTitle.setText(String.format("您的%s服务已被禁用", tips));
            tvDisabledHint.setText("温馨提示：\n" + eyenummingrantext);
            tvRecoveryTime.setText(String.format("恢复时间：%s", eyenummingrantime));
            // Hides the map and buttons behind the notice; setMapVisibility sees the notice
            // visible and keeps use-car hidden.
            setMapVisibility(View.GONE);
        }
    }

    @Override
    public void showOrderWarning(OrderWarningBean orderWarning) {
        if (orderWarning.isHavaMsg()) {
            // The warning bar shows only in short- or long-rent mode, tagged with the bean for the
            // click handler.
            if (fentType == FentTypeEnum.SHORT_FENT || fentType == FentTypeEnum.LONG_FENT) {
                tvOrderWarning.setText(orderWarning.getWarningText());
                tvOrderWarning.setTag(orderWarning);
                tvOrderWarning.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Otherwise the text is cleared, so setMapVisibility won't bring the bar back.
        tvOrderWarning.setText("");
        tvOrderWarning.setVisibility(View.GONE);
    }

    @Override
    public boolean onClusterItemClick(MarkerItemBean item) {
        // Dispatches on the BranchCarType bundle entry. Long-rent branches show a popup and label,
        // city markers move to the city at zoom 12, cars load their detail after the identity
        // check, branches zoom to 16 and load their data, and return branches fill the sheet.
        selectedMarkerItem = item;
        Bundle infoBundle = item.getExtraInfo();
        String bracnhCarType = infoBundle.getString("BranchCarType");
        markerClickType = 1;
        // A marker without a type returns false.
        if (bracnhCarType == null) {
            return false;
        }
        switch (bracnhCarType) {
            case "LongBranch": // 长租网点
                LongBranchBean longbranch = (LongBranchBean) infoBundle.getSerializable("LongBranch");
                showLongBranch(longbranch);
                break;
            case "CityBranch":
                // Picking a city marker also replaces currentCity and the toolbar name.
                CityBean cityBean = (CityBean) infoBundle.getSerializable("CityBean");
                if (null != cityBean) {
                    String GPSCoords = cityBean.getGPSCoords();
                    String[] split = GPSCoords.split(",");
                    if (split.length >= 2) {
                        toolbarCity.setText(cityBean.getCityName());
                        currentCity = cityBean;
                        double lat = Double.parseDouble(split[0]);
                        double lgt = Double.parseDouble(split[1]);
                        LatLng cityLatlng = new LatLng(lat, lgt);
                        ApiClient.animateTo(cityLatlng, 12, baiduMap);
                    }
                }
                break;
            case "Car":
                // A failed identity check shows the certify prompt and doesn't load the car.
                if (checkIdentity()) {
                    branchId = infoBundle.getString("CarID");
                    selectedBranchGps = infoBundle.getString("CarGPS");
                    presenter.loadCarOverlayDetails(branchId, bracnhCarType);
                }
                break;
            case "Branch":
                BranchesAllOverlay.BranchListBean branchListbean = (BranchesAllOverlay.BranchListBean) infoBundle.getSerializable("TimeBranch");
                if (branchListbean != null) {
                    branchId = branchListbean.getBranchID();
                    selectedBranchGps = branchListbean.getGPSCoords();
                    selectedBranchName = branchListbean.getBranchName();

                    // Free areas and car details are both requested for the chosen branch.
                    presenter.loadFreeAreas(branchId, selectedBranchGps);

                    if (!TextUtils.isEmpty(selectedBranchGps)) {
                        String[] split = selectedBranchGps.split(",");
                        if (split != null && split.length >= 2) {
                            String lat = split[0];
                            String lgt = split[1];
                            LatLng geoPoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lgt));
                            // Zooms only for plain "lat,lng" text; a third part skips it.
                            if (split.length < 3) { // 放大地图
                                ApiClient.animateTo(geoPoint, 16, baiduMap);
                            }
                        }
                    }
                    presenter.loadCarOverlayDetails(branchId, bracnhCarType);
                }
                break;
            case "BACK_BRANCH": // 选择网点
                // Return branch: the sheet shows the bundle's branch info and its free areas are
                // requested.
                branchId = infoBundle.getString("BranchID");
                String gpsCoords = infoBundle.getString("GPSCoords");
                presenter.loadFreeAreas(branchId, gpsCoords);
                if (null != mHomeBottomView) {
                    mHomeBottomView.showBranchInfo(infoBundle);
                } else {
                    mHomeBottomView.showSheet();
                    mHomeBottomView.showBranchInfo(infoBundle);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 展示车辆信息
     */
    @Override
    public void showOverlays(final ArrayList<OverlayOptions> opts, final String separator) {
        // Each option removes the one before it, so only the last overlay stays.
        Observable.fromIterable(opts)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OverlayOptions>() {
                    @Override
                    public void accept(OverlayOptions option) {
                        if (null != carOverlay) {
                            carOverlay.remove();
                        }
                        carOverlay = baiduMap.addOverlay(option);
                        // separator is "lat,lng" text. With exactly two parts the map zooms to 16
                        // there, once per option; a third part suppresses the zoom.
                        if (!TextUtils.isEmpty(separator)) {
                            String[] split = separator.split(",");
                            if (split != null && split.length >= 2) {
                                String lat = split[0];
                                String lgt = split[1];
                                LatLng geoPoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lgt));
                                if (split.length < 3) { // 放大地图
                                    ApiClient.animateTo(geoPoint, 16, baiduMap);
                                }
                            }
                        }
                    }
                });
    }

    public final void showLongBranch(final LongBranchBean longBranch) {
        // Logged-out users are sent to login with LoginData "0".
        if (null == userInfo) {
            Intent loginIntent = new Intent(MainActivity.currentActivity, LoginAndRegistActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("LoginData", "0");
            loginIntent.putExtras(bundle);
            startActivity(loginIntent);
        } else {
            if (null != longBranch) {
                // 获取当前位置
                LatLng currentLatLng = null;
                if (null != currentLocation) {
                    currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                }
                // Only an enabled branch opens the reservation popup; a disabled one still gets
                // its label below.
                if (longBranch.isIsEnabled()) {
                    new GoReservationPop(currentActivity, longBranch, currentLatLng).setOnReservationClickListener(new GoReservationPop.OnReservationClickListener() {
                        @Override
                        public void onReserve() {
                            Intent intent = new Intent(MainActivity.currentActivity, LongTenancyActivity.class);
                            intent.putExtra("BranchID", longBranch.getBranchID() == null ? "" : longBranch.getBranchID());
                            intent.putExtra("Branch", longBranch);
                            MainActivity.currentActivity.startActivity(intent);
                        }

                        @Override
                        public void onNavigate() {
                            String branchName = longBranch.getBranchName() == null ? "" : longBranch.getBranchName();
                            mapNavigator.showMapFromView(longBranch.getGPSCoords(), branchName, getWindow().getDecorView());
                        }
                    });
                }
                // 显示网点信息窗
                String gpsCoords = longBranch.getGPSCoords();
                // Expects "lat,lng"; the label sits on the map with a y offset of -100 from the
                // branch point.
                String[] gps = gpsCoords.split(",");
                if (gps.length >= 2) {
                    double lat = Double.parseDouble(gps[0]);
                    double lgt = Double.parseDouble(gps[1]);
                    LatLng geoPoint = new LatLng(lat, lgt);
                    View inflate = LayoutInflater.from(this).inflate(R.layout.long_infowindow, null);
                    TextView tvBranchName = (TextView) inflate.findViewById(R.id.long_branch_title);
                    tvBranchName.setText(longBranch.getBranchName());
                    tvBranchName.setSelected(true);
                    InfoWindow infoWindow = new InfoWindow(inflate, geoPoint, -100);
                    baiduMap.showInfoWindow(infoWindow);
                }
            } else {
                // A null branch bean shows the no-cars toast.
                ToastUtil.showToast("该网点没有可租用车辆！");
            }
        }
    }

    public final void updateMyLocation(BDLocation location) {
        // Accuracy uses the fix radius, so the map draws the accuracy circle to match the fix.
        MyLocationData locationData = new MyLocationData.Builder()
                .direction(compassDirection)
                .accuracy(location.getRadius())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        baiduMap.setMyLocationData(locationData);
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * 逾期，扣款告警
     */
    @Override
    public void showDeductionWarning(DeductionWarningBean warning) {
        String orderID = "";
        StringBuilder sb = new StringBuilder();
        // Only the exact text "true" counts; a null flag is treated as empty.
        if ("true".equals(warning.getHavaMsg() == null ? "" : warning.getHavaMsg())) {
            orderID = warning.getOrderId() == null ? "" : warning.getOrderId();
            if (null != warning.getWarningText()) {
                // Splits on the full-width semicolon. For example "A；B" with order 123 gives
                // "订单号:123\n\nA\n\nB\n": each part gets blank lines around it.
                String[] warningText = warning.getWarningText().split("；");
                sb.append("订单号:").append(orderID).append("\n");
                if (warningText != null) {
                    for (String text : warningText) {
                        sb.append("\n")
                                .append(text)
                                .append("\n");
                    }
                }
            }
            final MessageDialog messageDialog = new MessageDialog(MainActivity.this);
            messageDialog.showConfirm(1, UiUtil.getString2(R.string.message_title), sb.toString(), null, "订单详情");
            // A final copy is taken so that the lambda can capture the order id.
            final String finalOrderID = orderID;
            messageDialog.setOnMiddlePopClickListener(
                    which -> {
                        Intent longOrderIntent = new Intent(MainActivity.this, LongOrderDetailActivity.class);
                        longOrderIntent.putExtra("OrderID", finalOrderID);
                        startActivity(longOrderIntent);
                        messageDialog.dismissDialog();
                    }
            );
        }
    }

    @Override
    public void showActivityPage(ActivityPageBean activityPageBean) {
        // Only stored; tab 2 reads it the next time it is selected.
        this.activityPageBean = activityPageBean;
    }

    @Override
    public void showNearBranch(NearBranch nearBranch) {
        if (null != nearBranch) {
            // Fills the bottom sheet with the nearest branch, then requests its free areas.
            branchId = nearBranch.getBranchID();
            String GPSCoords = nearBranch.getGPSCoords(); //  经纬度
            Bundle bundle = new Bundle();

            String isRedPackBranch = null;
            String couponsAmount = null;
            // 在归还网点中查找该网点的红包信息
            if (null != backBranchItems && backBranchItems.size() > 0) {
                for (MarkerItemBean markerItemBean : backBranchItems) {
                    Bundle extraInfo = markerItemBean.getExtraInfo();
                    String id = extraInfo.getString("BranchID");
                    if (nearBranch.getBranchID().equals(id)) {
                        isRedPackBranch = extraInfo.getString("IsRedPackBranch");
                        couponsAmount = extraInfo.getString("KEY_COUPONSAMOUNT");
                        break;
                    }
                }
            }

            String branchName = nearBranch.getBranchName(); // 网点名称
            String branchAddr = nearBranch.getBranchAddr(); // 网点地址
            bundle.putString("BranchAddr", branchAddr);
            bundle.putString("BranchName", branchName);
            bundle.putString("GPSCoords", GPSCoords);
            bundle.putString("IsRedPackBranch", isRedPackBranch);
            bundle.putString("KEY_COUPONSAMOUNT", couponsAmount);
            mHomeBottomView.showBranchInfo(bundle);
            presenter.loadFreeAreas(branchId, GPSCoords);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Help-sheet handlers: call support, or open one of three web pages.
     */
    public class MainKefu {
        @BindString(R.string.com_phone_num)
        public String comPhoneNum;

        public MainKefu(View inflate) {
            ButterKnife.bind(this, inflate);
        }

        @OnClick({R.id.tv_lxkf, R.id.tv_jszn, R.id.tv_xszn, R.id.tv_qtwt})
        public void onClick(View view) {
            // AtomicReference lets the lambdas set and read the intent, since captured locals must
            // be effectively final.
            AtomicReference<Intent> intent = new AtomicReference<>();
            switch (view.getId()) {
                case R.id.tv_lxkf: // 联系客服
                    AlertDialog.Builder aler = new AlertDialog.Builder(MainActivity.this);
                    View inflateView = LayoutInflater.from(UiUtil.getAppContext()).inflate(R.layout.alert_dialog, null);
                    TextView tvMsg = (TextView) inflateView.findViewById(R.id.tv_msg);
                    tvMsg.setText(comPhoneNum);
                    TextView tvLeft = inflateView.findViewById(R.id.tv_left);
                    tvLeft.setText("取消");
                    TextView tvRight = inflateView.findViewById(R.id.tv_right);
                    tvRight.setText("呼叫");
                    aler.setView(inflateView);
                    final AlertDialog alertDialog = aler.show();
                    inflateView.findViewById(R.id.tv_left).setOnClickListener(v -> {
                        alertDialog.dismiss();
                    });
                    inflateView.findViewById(R.id.tv_right).setOnClickListener(v -> {
                        // ACTION_DIAL fills the dialer without placing the call; the number comes
                        // from the string resource.
                        intent.set(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + UiUtil.getString2(R.string.com_phone_num))));
                        intent.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent.get());
                        alertDialog.dismiss();
                    });
                    break;
                case R.id.tv_jszn: // 驾驶指南
                    intent.set(new Intent(MainActivity.this, H5Activity.class));
                    intent.get().putExtra("H5ACTIVITY", 9);
                    startActivity(intent.get());
                    break;
                case R.id.tv_xszn: // 新手指南
                    intent.set(new Intent(MainActivity.this, H5Activity.class));
                    intent.get().putExtra("H5ACTIVITY", 30);
                    startActivity(intent.get());
                    break;
                case R.id.tv_qtwt: // 其他问题
                    intent.set(new Intent(MainActivity.currentActivity, H5Activity.class));
                    intent.get().putExtra("H5ACTIVITY", 3);
                    startActivity(intent.get());
                default:
                    break;
            }
        }
    }

    public class NaviUserBottom {
        /**
         * Binds the drawer footer's click handlers against the footer view.
         */
        public NaviUserBottom(View inflate) {
            ButterKnife.bind(this, inflate);
        }

        @OnClick({R.id.tv_mall, R.id.tv_friends, R.id.tv_activity})
        public void bottomBtnClick(View v) {
            Intent toViewIntent;
            switch (v.getId()) {
                case R.id.tv_mall:
                    openH5(21);
                    break;
                case R.id.tv_friends:// 邀请注册
                    // Invite needs a stored user; tapping it while logged out does nothing.
                    if (greenDaoUtils.query() == null)
                        return;
                    toViewIntent = new Intent(currentActivity, EvnoTorAct.class);
                    startActivity(toViewIntent);
                    break;
                case R.id.tv_activity:// 营销活动
                    openH5(2);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner receiver, so it can call the activity's loaders and fields directly.
     */
    public class MainActivityReceiver extends BroadcastReceiver {
        /**
         * Reloads around the user's fix rather than the map centre for the current fentType;
         * return mode does nothing.
         */
        public final void refreshForFentType() {
            // Does nothing until a location has arrived.
            if (currentLocation == null) {
                return;
            }
            String centerGps = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
            switch (fentType) {
                case SHORT_FENT:
                    setMapVisibility(View.VISIBLE);
                    presenter.loadBranchesOverlay(centerGps);
                    break;
                case LONG_FENT:
                    setMapVisibility(View.VISIBLE);
                    presenter.loadLongBranches(centerGps, currentCity);
                    break;
                case B2P:
                    baiduMap.clear();
                    clusterManager.clearItems();
                    clusterManager.cluster();
                    setMapVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "INTENT_FORUICHANGE":
                    refreshUserHeader();
                    break;
                case "sendBroadcaseToshowBranches":
                    refreshForFentType();
                    break;
                case "send_broadcase_toshow_branches_changemaplevel":
                    // Recentres on the fix at zoom 15 before reloading; without a fix only the
                    // reload call runs, and it returns early.
                    if (currentLocation != null) {
                        ApiClient.animateTo(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 15, baiduMap);
                    }
                    refreshForFentType();
                    break;
                case "updateOrder":
                    presenter.loadHomeOrders();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 车主头像和认证
     */
    public class CarOwerHeader {
        /**
         * ButterKnife binds these against the car-owner header view passed to the constructor.
         */
        @BindView(R.id.iv_heading)
        public CircleImageView ivHeading; //头像
        @BindView(R.id.ll_audit_info)
        public LinearLayout llAuditInfo;
        @BindView(R.id.ll_owner_business_licence)
        public LinearLayout llBusinessLicence;
        @BindView(R.id.ll_owner_driver_licence) // 驾驶证
        public LinearLayout llDriverLicence;
        @BindView(R.id.ll_owner_idcard) // 身份认证
        public LinearLayout llIdCard;
        @BindView(R.id.relative_audit)
        public RelativeLayout relativeAudit;
        @BindView(R.id.tv_auditInfo)
        public TextView tvAuditInfo;
        @BindView(R.id.tvBusiness)
        public TextView tvBusiness;
        @BindView(R.id.tv_driverCard)
        public TextView tvDriverCard;
        @BindView(R.id.tv_percard)
        public TextView tvPercard;
        @BindView(R.id.tv_user_name)// 用户名
        public TextView tvUserName;
        @BindView(R.id.tv_user_type)
        public TextView tvUserType;
        @BindView(R.id.tv_changeToUser) // 切换到用户
        public TextView tv_changeToUser;

        public CarOwerHeader(View headerView) {
            // Lookups are scoped to the given header, so ids shared with UserHeader resolve to
            // this header's views.
            ButterKnife.bind(this, headerView);
        }
    }

    public class UserHeader {
        /**
         * Views of the user drawer header, filled by refreshUserHeader.
         */
        @BindView(R.id.iv_heading)
        public CircleImageView ivHeading; //头像
        @BindView(R.id.ll_audit_info)// 个人中心的  认证信息
        public LinearLayout llAuditInfo;
        @BindView(R.id.ll_user_sesame_credit)  // 芝麻信用
        public LinearLayout llCredit;
        @BindView(R.id.ll_user_driver_licence)//驾驶证
        public LinearLayout llDriverLisense;
        @BindView(R.id.ll_header_text)
        public LinearLayout llHeaderText;
        @BindView(R.id.ll_user_idcard) // 身份认证
        public LinearLayout llIdCard;
        @BindView(R.id.relative_audit) // 认证状态
        public RelativeLayout relativeAudit;
        @BindView(R.id.tv_auditInfo)
        public TextView tvAuditInfo;
        @BindView(R.id.tv_driverCard)
        public TextView tvDriverCard;
        @BindView(R.id.tv_login_or_regist)
        public TextView tvLoginOrRegist; //登陆或注册
        @BindView(R.id.tv_loginRegist) // 手机号
        public TextView tvLoginRegist;
        @BindView(R.id.tv_percard)
        public TextView tvPercard;
        @BindView(R.id.tv_user_levend)
        public TextView tvUserLevend; //有效期
        @BindView(R.id.tv_user_stutas)
        public TextView tvUserStutas; //状态
        @BindView(R.id.tv_user_type)
        public TextView tvUserType;
        @BindView(R.id.tv_zmNum)
        public TextView tvZmNum; // 个人中心  芝麻信用文字
        @BindView(R.id.tvc_changeToCarOwer) // 切换到车主端
        public TextView tvc_changeToCarOwer;

        public UserHeader(View headerView) {
            // Lookups are scoped to the given header, so ids shared with CarOwerHeader resolve to
            // this header's views.
            ButterKnife.bind(this, headerView);
        }
    }
}
