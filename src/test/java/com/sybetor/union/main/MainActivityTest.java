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

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestBase;

/** The home map's own jobs: no-car service, drawers, tabs, the home order card. */
public class MainActivityTest extends AppTestBase {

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

        main.btnStation.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The apply-branch form, not the map chooser the missing break fell into.
        assertNotNull(popup.getContentView().findViewById(R.id.sp_xiaoqu));
        assertNull(popup.getContentView().findViewById(R.id.tv_mapbaidu));
        assertNotNull(main.bottomPopup);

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
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        main.naviUser.getMenu().performIdentifierAction(R.id.setting, 0);
        assertEquals(5, nextStarted().getFlags());

        UserInfo user = signIn();
        user.setIdCardAuthStatus("1");
        user.setIDCardStatus("1");
        user.setCarLiscenceAuthStatus("4");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
        main.userInfo = user;
        main.refreshUserHeader();
        assertEquals("已认证", main.userHeader.tvPercard.getText().toString());
        assertEquals("审核中", main.userHeader.tvDriverCard.getText().toString());
        assertEquals(View.VISIBLE, main.ivMainCertify.getVisibility());

        main.naviUser.getMenu().performIdentifierAction(R.id.wallet, 0);
        Intent wallet = nextStarted();
        assertEquals(SlideActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals(1, wallet.getFlags());
        main.naviUser.getMenu().performIdentifierAction(R.id.violation_record, 0);
        assertEquals(ViolationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reserveTabShowsTheReservationPage() {
        MainActivity main = home();
        assertEquals(3, main.tabLayout.getTabCount());
        main.tabLayout.getTabAt(2).select();
        assertEquals(View.VISIBLE, main.b2pView.getVisibility());
        main.tabLayout.getTabAt(0).select();
        assertEquals(View.GONE, main.b2pView.getVisibility());
    }

    @Test
    public void homeOrderCardOpensTheOrderDetail() throws Exception {
        signIn();
        answer("/order/homeorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O9\",\"Status\":\"4\","
                + "\"CarID\":\"C1\",\"TypeName\":\"e200\",\"LicencePlate\":\"沪A1\",\"GetBranchName\":\"人民广场网点\"}}");
        MainActivity main = home();
        assertTrue(waitFor(() -> main.homeOrder != null));

        main.mHomeBottomView.findViewById(R.id.btn_home_order).performClick();
        Intent detail = nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("4", detail.getStringExtra("orderstatus"));
        assertEquals("O9", detail.getStringExtra("OrderID"));
    }
}
