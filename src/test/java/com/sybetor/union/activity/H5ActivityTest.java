/*
 * Exercises H5Activity, which picks a URL and title from the "H5ACTIVITY" kind extra or from the
 * intent action. It loads that URL in a static webView and exposes a JsBridge to pages under the
 * name "android". Tests reach the page through shadows of that shared view: they read the last
 * loaded URL and call the WebViewClient and WebChromeClient callbacks directly. They also invoke
 * bridge methods as a page script would. Bridge calls that finish the page, start screens or
 * change the stored user are checked by waiting on the outcome. Many tests rely on the user
 * written by signIn, with id U1001 and token T1001.
 */
package com.sybetor.union.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.sybetor.union.selrarex.order.orderbase.OrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import app.core.JsBridge;
import app.photo.PhotoPicker;
import testing.AppTestBase;

/** The web page host and the JS bridge its pages call. */
public class H5ActivityTest extends AppTestBase {

    private static H5Activity open(Intent intent) {
        return start(H5Activity.class, intent);
    }

    private static String title(H5Activity page) {
        return ((TextView) page.findViewById(R.id.tv_title2)).getText().toString();
    }

    /**
     * Reads the static H5Activity.webView, so it reflects whichever page was opened last; tests
     * that open several pages check each URL right after opening it.
     */
    private static String loaded() {
        return shadowOf(H5Activity.webView).getLastLoadedUrl();
    }

    /**
     * Looked up on the shared view, so it is the bridge of the most recently opened page.
     */
    private static JsBridge bridge() {
        return (JsBridge) shadowOf(H5Activity.webView).getJavascriptInterface("android");
    }

    @Test
    public void helpCentreFromSettingsLoadsItsPageUnderItsTitle() {
        // Kind 3 loads mobileBaseUrl plus a fixed help-list path.
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 3));
        assertEquals("帮助中心", title(page));
        assertEquals(AppConfig.mobileBaseUrl + "public/ProblemList.html", loaded());
    }

    @Test
    public void pageKindsTakeUrlAndTitleFromExtrasOrAction() {
        // Kind 15 takes both its title and its URL straight from the "title" and "contUrl" extras.
        H5Activity ad = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 15)
                .putExtra("title", "春季活动").putExtra("contUrl", "https://ads.example/spring"));
        assertEquals("春季活动", title(ad));
        assertEquals("https://ads.example/spring", loaded());

        // Kind 19 appends the "carid" extra as a query parameter: "C42" gives Constants.AREAING +
        // "?CarID=C42".
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 19).putExtra("carid", "C42"));
        assertEquals(Constants.AREAING + "?CarID=C42", loaded());

        // With no kind extra, the action alone chooses the page: "perCard" maps to PERCARD and
        // "ZMScore" maps to SESAME.
        H5Activity perCard = open(new Intent("perCard"));
        assertEquals("身份认证", title(perCard));
        assertEquals(Constants.PERCARD, loaded());

        open(intent(H5Activity.class).setAction("ZMScore"));
        assertEquals(Constants.SESAME, loaded());

        H5Activity mall = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 21));
        assertEquals("易行优选", title(mall));
        assertEquals(Constants.MALL, loaded());
    }

    @Test
    public void finishedPageOffersShareOrCouponNotesByItsUrl() {
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 3));
        TextView right = page.findViewById(R.id.tv_title3);
        // The right title button follows each finished URL: a SaleDetail page shows the share
        // label and Coupon.html shows the coupon-notes label. Coupons.html hides it again, so its
        // state is reset per page rather than kept.
        shadowOf(H5Activity.webView).getWebViewClient().onPageFinished(H5Activity.webView, "https://h5.example/SaleDetail.html?id=1");
        assertEquals(android.view.View.VISIBLE, right.getVisibility());
        assertEquals("分享", right.getText().toString());
        shadowOf(H5Activity.webView).getWebViewClient().onPageFinished(H5Activity.webView, "https://h5.example/Coupon.html");
        assertEquals("优惠券须知", right.getText().toString());
        shadowOf(H5Activity.webView).getWebViewClient().onPageFinished(H5Activity.webView, "https://h5.example/Coupons.html");
        assertEquals(android.view.View.GONE, right.getVisibility());
    }

    @Test
    public void bridgeGivesThePageServerAndUserAndSetsTheTitle() throws Exception {
        signIn();
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 16));
        JsBridge js = bridge();
        // The bridge gives the page the API base URL and the signed-in user's token and phone.
        // getUserId also takes a string that becomes the title bar text.
        assertEquals(AppConfig.apiBaseUrl, js.getUrl());
        assertEquals("T1001", js.getUserToKen());
        assertEquals("13800138000", js.getUserTel());
        assertEquals("U1001", js.getUserId("我的保证金"));
        // The title is set after getUserId returns, so the test waits for it.
        assertTrue(waitFor(() -> "我的保证金".equals(title(page))));
    }

    @Test
    public void bridgeRefundAnswerPicksTheNextScreen() throws Exception {
        signIn();
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 16));
        // RefundEnsureGold returns the user id, and its argument picks what follows: "2" opens
        // OrderActivity, "3" opens ViolationActivity and "1" finishes the page.
        assertEquals("U1001", bridge().RefundEnsureGold("2"));
        assertTrue(waitFor(() -> isNext(OrderActivity.class)));
        bridge().RefundEnsureGold("3");
        assertTrue(waitFor(() -> isNext(ViolationActivity.class)));
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 16));
        bridge().RefundEnsureGold("1");
        assertTrue(waitFor(page::isFinishing));
    }

    @Test
    public void urgentContactFromThePageIsStoredAndClosesIt() throws Exception {
        signIn();
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 18));
        // GetUrgent stores the number on the default GreenDao user and finishes the page; the test
        // reads the stored value back.
        bridge().GetUrgent("13900001111");
        assertTrue(waitFor(page::isFinishing));
        assertEquals("13900001111", new GreenDaoUtils().queryOfDefult().getUrgentTel());

        H5Activity recharge = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 14));
        // RechargeDetail finishes the page even with an empty argument.
        bridge().RechargeDetail("");
        assertTrue(waitFor(recharge::isFinishing));
    }

    @Test
    public void couponPagesReadTheOrderAndHandBackTheChosenCoupon() throws Exception {
        // The order id and price are static on JsBridge. Every instance shares them, including the
        // one the page creates, so they must be set before the page opens.
        JsBridge.couponsOrderId = "O77";
        JsBridge.couponsPirce = "120.00";
        List<String> chosen = new ArrayList<>();
        // The listener is registered on a throwaway instance, yet the static GetCoupons call
        // reaches it, so registration on any instance serves every page.
        new JsBridge(null).setOnGetCouponsListener(chosen::add);
        H5Activity coupons = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 12));
        assertEquals("O77", bridge().GetCouponsOrderId());
        assertEquals("120.00", bridge().getCouponsPirce());
        // GetCoupons parses the JSON, passes CouponsId "C5" to the listener and finishes the
        // coupon page.
        JsBridge.GetCoupons("{\"CouponsId\":\"C5\"}");
        assertTrue(waitFor(coupons::isFinishing));
        assertEquals(Collections.singletonList("C5"), chosen);

        List<String> gifts = new ArrayList<>();
        new JsBridge(null).setOnGetGiftCoupons(data -> data.forEach(c -> gifts.add(c.getCouponsId())));
        H5Activity giftPage = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 13));
        // Gift coupons arrive as a "data" array, and the listener gets the whole list in order, G1
        // then G2.
        bridge().GetGiftCoupons("{\"data\":[{\"CouponsId\":\"G1\"},{\"CouponsId\":\"G2\"}]}");
        assertTrue(waitFor(giftPage::isFinishing));
        assertEquals(java.util.Arrays.asList("G1", "G2"), gifts);
    }

    @Test
    public void telLinkOpensTheDialerAndSaleDetailAsksForLogin() {
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 4));
        // A tel: URL is handed to an ACTION_VIEW intent with the same URI instead of being loaded,
        // so kind 4's page URL stays the last one loaded.
        shadowOf(H5Activity.webView).getWebViewClient().shouldOverrideUrlLoading(H5Activity.webView, "tel:4001234567");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        assertEquals(AppConfig.serviceBaseUrl + "usercenter", loaded());

        // No one is signed in here, so SaleDetail starts the login screen.
        bridge().SaleDetail();
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void sesameScoreSendsUnverifiedUserToCredentialsElseToCertification() throws Exception {
        UserInfo user = signIn();
        // Status "-1" without an ID card sends the user to TelraLiaAct and finishes the page. The
        // score is trimmed before storing, so " 700 " becomes "700".
        user.setUserStatus("-1");
        new GreenDaoUtils().update(user);
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 1));
        bridge().ZMScore(" 700 ");
        assertTrue(waitFor(() -> isNext(TelraLiaAct.class)));
        assertTrue(page.isFinishing());
        assertEquals("700", new GreenDaoUtils().queryOfDefult().getZMScore());

        user = new GreenDaoUtils().queryOfDefult();
        // With an ID card but still status "-1", the same call loads PERCARD in the page instead
        // of leaving it.
        user.setIDCard("http://img/id.jpg");
        new GreenDaoUtils().update(user);
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 1));
        bridge().ZMScore("710");
        assertTrue(waitFor(() -> Constants.PERCARD.equals(loaded())));

        user = new GreenDaoUtils().queryOfDefult();
        // Status "1" makes ZMScore just finish the page.
        user.setUserStatus("1");
        new GreenDaoUtils().update(user);
        H5Activity verified = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 1));
        bridge().ZMScore("720");
        assertTrue(waitFor(verified::isFinishing));
    }

    @Test
    public void activityDetailOpensANewPageWithTheGivenUrl() {
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 28));
        bridge().getActivityDetail("https://m.example/act?id=9");
        Intent next = nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        // The detail page is kind 29, and it shows the URL passed to getActivityDetail under a
        // fixed title.
        assertEquals(29, next.getIntExtra("H5ACTIVITY", -1));
        H5Activity detail = open(next);
        assertEquals("营销活动详情", title(detail));
        assertEquals("https://m.example/act?id=9", loaded());
    }

    @Test
    public void inviteSendsTheUserIdForEncryptionThenSharesTheLink() throws Exception {
        signIn();
        // The bridge sends the user id as SourceStr to the encryption endpoint; the canned answer
        // returns "ENC9" before sharing is attempted.
        answer("/user/encrystr", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"ENC9\"}");
        open(intent(H5Activity.class).putExtra("H5ACTIVITY", 2));
        bridge().InviteRegNotice();
        assertTrue(waitFor(() -> request("/encrystr") != null));
        assertTrue(request("/encrystr").body.contains("SourceStr=U1001"));
        // the share stand-in answers that sharing is not available: the page toasts it
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("sharing")));
    }

    @Test
    public void titleButtonSharesTheActivityPageOrOpensTheCouponNotes() throws Exception {
        signIn();
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 15)
                .putExtra("title", "红包").putExtra("contUrl", "https://m.example/SaleDetail.html?id=5"));
        page.findViewById(R.id.tv_title3).performClick();
        // A SaleDetail URL with a query fills the share builder with that URL and fixed content
        // and text.
        assertEquals("https://m.example/SaleDetail.html?id=5", page.shareHelper.shareBuilder.url);
        assertEquals("易行邀你领红包", page.shareHelper.shareBuilder.content);
        assertEquals("易行邀你领取共享出行大礼包！", page.shareHelper.shareBuilder.text);

        page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 15)
                .putExtra("title", "红包").putExtra("contUrl", "https://m.example/SaleDetail.html"));
        // Without the "?id=" part the share is refused with a toast instead.
        page.findViewById(R.id.tv_title3).performClick();
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());

        page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 11));
        // For kind 11 the same button loads the coupon-notes page in the view.
        page.findViewById(R.id.tv_title3).performClick();
        assertEquals(Constants.yhqNeedKnow, loaded());
    }

    /**
     * Opens the file chooser with a collecting callback, then cancels the dialog when item < 0 or
     * clicks that list row. Idling the main looper runs the dialog handlers before the collected
     * values are returned.
     */
    private static List<Uri[]> chooseFile(H5Activity page, int item) {
        List<Uri[]> given = new ArrayList<>();
        shadowOf(H5Activity.webView).getWebChromeClient().onShowFileChooser(H5Activity.webView, given::add, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (item < 0) {
            dialog.cancel();
        } else {
            ListView items = dialog.getListView();
            // performItemClick needs the row view, position and id; the position is passed as the
            // id too.
            items.performItemClick(items.getChildAt(item), item, item);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return given;
    }

    @Test
    public void fileInputPicksAnAlbumPictureOrAPhotoForThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions are granted so that row 0 reaches the album and row 1 the camera;
        // the next test shows the path without storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 6));

        List<Uri[]> given = chooseFile(page, 0);
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(0, album.requestCode);
        File picked = File.createTempFile("idcard", ".jpg");
        // The album's data URI reaches the page callback as the first element of a one-element
        // array.
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(1, given.size());
        assertEquals(Uri.fromFile(picked), given.get(0)[0]);

        given = chooseFile(page, 1);
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera returns no data intent, so the page answers with a file URI for PhotoPicker's
        // cameraPath.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(1, given.size());
        assertEquals(Uri.fromFile(new File(PhotoPicker.getInstance().cameraPath)), given.get(0)[0]);

        // Cancelling still calls back exactly once, with null, which WebView needs before it will
        // show another chooser.
        given = chooseFile(page, -1);
        assertEquals(1, given.size());
        assertNull(given.get(0));
    }

    @Test
    public void fileInputWithoutStoragePermissionAnswersNothingAndAsksForIt() {
        H5Activity page = open(intent(H5Activity.class).putExtra("H5ACTIVITY", 6));
        // Without storage permission the callback gets null at once, a toast points to settings,
        // and the permission is requested with code 102.
        List<Uri[]> given = chooseFile(page, 0);
        assertEquals(1, given.size());
        assertNull(given.get(0));
        assertEquals("请去\"设置\"中开启本应用的图片媒体访问权限", ShadowToast.getTextOfLatestToast());
        assertEquals(102, shadowOf(page).getLastRequestedPermission().requestCode);
    }

    /**
     * Each call takes the next started intent off the application shadow, so an intent that does
     * not match is consumed and lost to later checks.
     */
    private static boolean isNext(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
    }
}
