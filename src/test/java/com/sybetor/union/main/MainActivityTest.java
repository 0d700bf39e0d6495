/*
 * Covers MainActivity's own features against a fake server. These include the no-car apply-branch
 * popup, both side drawers, the tab bar with its reservation pages, long-rent branch markers,
 * use-car and return-car branch lookups, the service sheet, the home order card, the certification
 * popup, the red-car entry and the city picker. Each test starts the screen with home(), stubs
 * server paths with answer(), and triggers an action by a click, a menu action or a direct
 * listener call. It then checks the next started Intent, the latest popup or dialog, or the body
 * of the request sent. Several tests first empty the nextStarted() queue, because screens opened
 * during start-up would otherwise be read as the one under test.
 */
package com.sybetor.union.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.longtenancy.CityActivity;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.carowner.carmanage.fillincarinfo.FillInCarInfoActivity;
import com.sybetor.union.carowner.carmanage.mycar.MyCarActivity;
import com.sybetor.union.activity.longtenancy.LongTenancyActivity;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The home map's own jobs: no-car service, drawers, tabs, the home order card. */
public class MainActivityTest extends AppTestBase {

    /**
     * Starts the home screen with a fixed BDLocation under "key_location". Its latitude, 31.2304,
     * is what the apply-store request is later expected to carry.
     */
    private static MainActivity home() {
        BDLocation fix = new BDLocation();
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        return start(MainActivity.class, intent(MainActivity.class).putExtra("key_location", fix));
    }

    @Test
    public void noCarNearbyApplyForAStationSendsTheApplication() throws Exception {
        signIn();
        answer("/branch/applystore", "{\"success\":true,\"msg\":\"已收到\",\"errcode\":\"\",\"data\":null}");
        MainActivity main = home();

        // Tapping the station button must show a popup and keep it in bottomPopup.
        main.btnStation.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The apply-branch form, not the map chooser the missing break fell into.
        assertNotNull(popup.getContentView().findViewById(R.id.sp_xiaoqu));
        assertNull(popup.getContentView().findViewById(R.id.tv_mapbaidu));
        assertNotNull(main.bottomPopup);

        // Submitting the form posts to /branch/applystore. The logged request has to include both
        // the signed-in user's id U1001 and the start latitude 31.2304.
        popup.getContentView().findViewById(R.id.btn_setting_applybranch).performClick();
        assertTrue(waitFor(() -> request("/branch/applystore") != null));
        String sent = request("/branch/applystore").toString();
        assertTrue(sent, sent.contains("U1001") && sent.contains("31.2304"));
    }

    @Test
    public void userDrawerShowsDocumentStatusAndOpensItsScreens() throws Exception {
        MainActivity main = home();
        // Signed out: the wallet asks to sign in, settings opens.
        main.naviUser.getMenu().performIdentifierAction(R.id.wallet, 0);
        // One wallet tap while signed out queues only the login screen. The null check proves no
        // second screen was started alongside it.
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        main.naviUser.getMenu().performIdentifierAction(R.id.setting, 0);
        // The settings Intent must carry flags of exactly 5; the test pins that value.
        assertEquals(5, nextStarted().getFlags());

        // The statuses are written back through GreenDaoUtils and also assigned to the activity's
        // userInfo. refreshUserHeader() then rebuilds the header from them without restarting.
        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setIDCardStatus("1");
        user.setCarLiscenceAuthStatus("4");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        main.userInfo = user;
        main.refreshUserHeader();
        // ID-card status "1" renders as "已认证", and licence status "4" renders as "审核中".
        assertEquals("已认证", main.userHeader.tvPercard.getText().toString());
        assertEquals("审核中", main.userHeader.tvDriverCard.getText().toString());
        assertEquals(View.VISIBLE, main.ivMainCertify.getVisibility());

        // Once signed in, the wallet opens SlideActivity with flags 1 instead of the login screen,
        // and the violation item opens ViolationActivity.
        main.naviUser.getMenu().performIdentifierAction(R.id.wallet, 0);
        Intent wallet = nextStarted();
        assertEquals(SlideActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(1, wallet.getFlags());
        main.naviUser.getMenu().performIdentifierAction(R.id.violation_record, 0);
        assertEquals(ViolationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void ownerDrawerVehicleManagementOpensTheCarsOrTheCarEntry() throws Exception {
        // Envelope prefix up to the owner_car_infos array. Each stub closes it with "]}}".
        String ok = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"owner_car_infos\":";
        signIn();
        MainActivity main = home();
        // The empty loop drains Intents queued during start-up.
        while (nextStarted() != null) { }
        // With one car in the reply, vehicle management opens MyCarActivity.
        // peekNextStartedActivity waits for the request to finish without consuming the Intent
        // that nextStarted() then reads.
        answer("/api/owner/carinfos", ok + "[{\"car_id\":\"72\",\"serie_name\":\"奥迪A8\"}]}}");
        main.naviCarOwer.getMenu().performIdentifierAction(R.id.vehicle_management, 0);
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(MyCarActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(request("/api/owner/carinfos").body.contains("U1001"));

        // An empty car list sends the same menu item to FillInCarInfoActivity instead.
        answer("/api/owner/carinfos", ok + "[]}}");
        main.naviCarOwer.getMenu().performIdentifierAction(R.id.vehicle_management, 0);
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(FillInCarInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reserveTabShowsTheReservationPage() throws Exception {
        // Waiting for activityPageBean ensures the homepage-activity config, with open false, has
        // arrived before the tabs are counted.
        answer("/api/config/homepageactivity", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"open\":false}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.activityPageBean != null));
        assertEquals(3, main.tabLayout.getTabCount());
        // Tab 2 shows b2pView. The idle commits the fragment transaction, so selraRexFragment is
        // added by the time it is checked.
        main.tabLayout.getTabAt(2).select();
        assertEquals(View.VISIBLE, main.b2pView.getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.selraRexFragment.isAdded());
        main.tabLayout.getTabAt(0).select();
        assertEquals(View.GONE, main.b2pView.getVisibility());
    }

    @Test
    public void leavingTheReserveTabOnceItHasBothPagesHidesThemInOneCommit() throws Exception {
        answer("/api/config/homepageactivity", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"open\":false}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.activityPageBean != null));
        main.tabLayout.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.tabLayout.getTabAt(0).select();
        main.activityPageBean.setOpen(true); // the activity page is switched on by a later answer
        main.tabLayout.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(main.activityPageFragment);
        // Leaving for tab 1 with both fragments present must still hide the container, with no
        // idle between the click and the check.
        main.tabLayout.getTabAt(1).select();
        assertEquals(View.GONE, main.b2pView.getVisibility());
    }

    @Test
    public void longRentBranchAsksToSignInThenOffersTheReservation() throws Exception {
        // One enabled long-rent branch at latitude 31.1940, which is the value longBranchMarker
        // searches for.
        answer("/branch/longbranchlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[{\"BranchID\":\"L1\","
                + "\"BranchName\":\"虹桥长租点\",\"BranchAddress\":\"申长路1号\",\"GPSCoords\":\"31.1940,121.3200\",\"IsEnabled\":true}]}");
        MainActivity main = home();
        // Tab 1 loads the long-rent branches. The marker appears only once the reply has been
        // drawn on the map.
        main.tabLayout.getTabAt(1).select();
        assertTrue(waitFor(() -> longBranchMarker(main) != null));
        Marker branch = longBranchMarker(main);
        while (nextStarted() != null) { }

        main.clusterManager.onMarkerClick(branch); // the map hands the tapped marker to its listener
        // Signed out, the marker tap opens the login screen with LoginData "0".
        Intent login = nextStarted();
        assertEquals(LoginAndRegistActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("0", login.getStringExtra("LoginData"));

        // The activity's userInfo is set directly, so the second tap sees a signed-in user and
        // shows the reservation popup.
        main.userInfo = signIn();
        main.clusterManager.onMarkerClick(branch);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Reserving starts LongTenancyActivity with the tapped branch's BranchID, "L1".
        pop.getContentView().findViewById(R.id.btn_reservation_reserve).performClick();
        Intent reserve = nextStarted();
        assertEquals(LongTenancyActivity.class.getName(), reserve.getComponent().getClassName());
        assertEquals("L1", reserve.getStringExtra("BranchID"));
    }

    /**
     * Scans the map's overlays for a Marker within 1e-6 of latitude 31.194. It returns null until
     * that marker is drawn, which lets waitFor poll it.
     */
    private static Marker longBranchMarker(MainActivity main) {
        for (Overlay o : main.baiduMap.getOverlays()) {
            if (o instanceof Marker && Math.abs(((Marker) o).getPosition().latitude - 31.194) < 1e-6) {
                return (Marker) o;
            }
        }
        return null;
    }

    @Test
    public void useCarOpensTheNearestBranchWithItsCars() throws Exception {
        String ok = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";
        // The nearest branch B001 and a one-car list for it are stubbed before the start.
        answer("/branch/nearestbranch", ok + "{\"BranchID\":\"B001\",\"BranchName\":\"人民广场网点\",\"BranchAddr\":\"人民大道100号\","
                + "\"GPSCoords\":\"31.2310,121.4740\"}}");
        answer("/branch/branchcarlist", ok + "[{\"BranchID\":\"B001\",\"CarID\":\"C7\",\"TypeName\":\"e200\",\"LicnecePlate\":\"沪A7\","
                + "\"Price\":\"0.5\"}]}");
        MainActivity main = home();
        // Use-car asks for the nearest branch with the start coordinates "31.2304,121.4737" and
        // Type "1", then loads that branch's cars by B001. The dialog fragment must be added and
        // the use-car button hidden.
        main.ivMainUseCar.performClick();
        assertTrue(waitFor(() -> main.currentBranchDialog != null && main.currentBranchDialog.isAdded()));
        String sent = request("/branch/nearestbranch").body;
        assertTrue(sent, sent.contains("31.2304,121.4737") && sent.contains("\"Type\":\"1\""));
        assertTrue(request("/branch/branchcarlist").body.contains("B001"));
        assertEquals(View.GONE, main.ivMainUseCar.getVisibility());
    }

    @Test
    public void returningTheCarShowsReturnBranchesAndTheNearestOne() throws Exception {
        answer("/branch/nearestbranch", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"BranchID\":\"B9\","
                + "\"BranchName\":\"外滩网点\",\"BranchAddr\":\"中山东一路1号\",\"GPSCoords\":\"31.2400,121.4900\"}}");
        MainActivity main = home();
        // What the billing screen sends when the user asks where to return the car.
        main.onNewIntent(intent(MainActivity.class).putExtra("key_for_back_branch", "value_for_back_branch").putExtra("key_car_id", "C1"));
        assertTrue(waitFor(() -> "外滩网点".contentEquals(main.mHomeBottomView.tvBranchName.getText())));
        // The return flow asks with Type "2", where use-car sends "1".
        assertTrue(request("/branch/nearestbranch").body.contains("\"Type\":\"2\""));
        // The return-branch list request must carry the car id C1 passed in the Intent.
        assertTrue(waitFor(() -> request("/branch/backbranchlist") != null));
        assertTrue(request("/branch/backbranchlist").toString().contains("C1"));
    }

    @Test
    public void serviceSheetOpensTheGuides() {
        MainActivity main = home();
        while (nextStarted() != null) { }
        main.ivMainKeFu.performClick();
        // The service tap shows a dialog, and Robolectric's latest-dialog record yields it.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_jszn).performClick();
        // The tv_jszn entry starts a screen with H5ACTIVITY 9 and tv_qtwt one with 3. The default
        // of 0 would fail both checks.
        assertEquals(9, nextStarted().getIntExtra("H5ACTIVITY", 0));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the next tap comes in a later frame
        sheet.findViewById(R.id.tv_qtwt).performClick();
        assertEquals(3, nextStarted().getIntExtra("H5ACTIVITY", 0));
    }

    @Test
    public void homeOrderCardOpensTheOrderDetail() throws Exception {
        signIn();
        answer("/order/homeorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O9\",\"Status\":\"4\","
                + "\"CarID\":\"C1\",\"TypeName\":\"e200\",\"LicencePlate\":\"沪A1\",\"GetBranchName\":\"人民广场网点\"}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.homeOrder != null));

        // The order card's button opens OrderDetailActivity, copying the stubbed Status "4" into
        // "orderstatus" and OrderID "O9".
        main.mHomeBottomView.findViewById(R.id.btn_home_order).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("orderstatus"));
        assertEquals("O9", detail.getStringExtra("OrderID"));
    }

    @Test
    public void anOrderPushReloadsTheHomeOrderCard() throws Exception {
        // Envelope up to the Status value, so the two stubs differ only in status: "4", then "1".
        String order = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O9\",\"CarID\":\"C1\",\"Status\":";
        signIn();
        answer("/order/homeorder", order + "\"4\"}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.homeOrder != null && "4".equals(main.homeOrder.getStatus())));

        // The stub is changed before the broadcast, so the reload triggered by "updateOrder" reads
        // status "1".
        answer("/order/homeorder", order + "\"1\"}}");
        main.sendBroadcast(new Intent("updateOrder")); // what the push receiver sends
        assertTrue(waitFor(() -> "1".equals(main.homeOrder.getStatus())));
    }

    @Test
    public void certifyPopupShowsEachStepAndLeadsToTheMissingOne() throws Exception {
        // The statuses are saved before home() so the new activity reads them at start: ID card
        // "1", licence "0", level "1".
        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setCarLiscenceAuthStatus("0");
        user.setLevelId("1");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        MainActivity main = home();
        while (nextStarted() != null) { }
        assertEquals(View.VISIBLE, main.ivMainCertify.getVisibility());

        main.ivMainCertify.performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // ID card "1" shows "审核成功", and licence "0" shows "去完成".
        assertEquals("审核成功", ((TextView) pop.findViewById(R.id.tv_identy_status)).getText().toString());
        assertEquals("去完成", ((TextView) pop.findViewById(R.id.tv_driver_status)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pop.findViewById(R.id.tv_ensure_status).performClick(); // the deposit needs the licence first
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The deposit prompt names licence certification, and confirming with tv_sure opens
        // DriverInfomationAct.
        assertTrue(((TextView) ask.findViewById(R.id.tv_message)).getText().toString().contains("驾驶证认证"));
        ask.findViewById(R.id.tv_sure).performClick();
        assertEquals(DriverInfomationAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void redCarEntryOpensRedCarsUnlessTheServiceIsBanned() throws Exception {
        signIn();
        // With a blacklist bean loaded, the red-car tap starts nothing and instead shows a notice
        // containing RedCarText.
        answer("/user/getUserBlacklist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"IsRedCar\":false,"
                + "\"RedCarText\":\"多次违约\",\"RedCarTime\":\"2099-01-01 00:00:00\"}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.blackListBean != null));
        while (nextStarted() != null) { }
        main.llGoRedCar.performClick();
        assertNull(nextStarted());
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tv_message)).getText().toString().contains("多次违约"));

        main.blackListBean = null; // no ban
        // With no blacklist bean, the same tap opens RedCarActivity.
        main.llGoRedCar.performClick();
        assertEquals(RedCarActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cityChosenFromTheCityListMovesTheMap() throws Exception {
        MainActivity main = home();
        while (nextStarted() != null) { }
        main.toolbarCity.performClick();
        // The toolbar city starts CityActivity for a result, and its Intent is kept to address the
        // reply.
        org.robolectric.shadows.ShadowActivity.IntentForResult choose = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), choose.intent.getComponent().getClassName());

        CityBean hangzhou = new CityBean();
        hangzhou.setCityName("杭州");
        hangzhou.setGPSCoords("30.2741,120.1551");
        // A RESULT_OK reply carrying a CityBean under "CITY" sets the toolbar text and recentres
        // the map. With GPSCoords "30.2741,120.1551" the target latitude becomes 30.2741, so the
        // first field is read as latitude.
        shadowOf(main).receiveResult(choose.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("CITY", hangzhou));
        assertEquals("杭州", main.toolbarCity.getText().toString());
        assertEquals(30.2741, main.baiduMap.getMapStatus().target.latitude, 1e-6);
    }
}
