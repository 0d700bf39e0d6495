/*
 * Covers the violation detail screen, which loads one violation by its ViolationID extra and then
 * reports it as read. detail() is the shared setup: it signs in, answers the detail and update
 * endpoints, starts the screen, and checks the shown fields and the IsChecked=true update before
 * handing the screen back. One button then swaps in OthersDisposeFrag, which prices company
 * handling and opens payment. The other swaps in UserSelfDisposeFrag, which needs an uploaded
 * proof photo before it will submit. Without a stored user, the screen sends the user to sign in
 * only once.
 */
package com.sybetor.union.activity.weizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.TakePhotoActivity;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.fragment.violationFragment.OthersDisposeFrag;
import com.sybetor.union.fragment.violationFragment.UserSelfDisposeFrag;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import testing.AppTestBase;

/** A violation's detail (marked read), then handled by the company (paid) or by the user (proof photo). */
public class ViolationDetailActivityTest extends AppTestBase {

    /**
     * This is an open envelope that lacks the data value and the closing brace, so each use
     * appends its data plus "}". For example, OK + "null}" is a success with null data.
     */
    private static final String OK = "{\"success\":\"true\",\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * Clicks, then drains the main looper so that fragment transactions and click results are
     * applied before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViolationDetailActivity detail() throws Exception {
        signIn();
        answer(new URL(Constants.VIOLATIONDETAIL).getPath(), OK + "{\"ID\":\"41\",\"OrderId\":\"O41\",\"LicencePlate\":\"沪A1\","
                + "\"ViolationPrice\":\"200\",\"ViolationScore\":\"3\",\"ScorePrice\":\"50\",\"HandlingStatus\":\"0\",\"IsChecked\":\"false\","
                + "\"ViolationPlace\":\"人民路\",\"StatusName\":\"待处理\",\"StatusColor\":\"#FF0000\"}}");
        answer(new URL(Constants.UPDATEORDERVIOLATION).getPath(), OK + "null}");
        ViolationDetailActivity screen = start(ViolationDetailActivity.class, intent(ViolationDetailActivity.class).putExtra("ViolationID", "41"));
        // The order number appearing marks that the asynchronous detail response has been bound to
        // the views.
        assertTrue(waitFor(() -> "O41".equals(((TextView) screen.findViewById(R.id.xq_dingdanhao)).getText().toString())));
        assertTrue(request("/order/violationdetail").body.contains("ID=41"));
        assertEquals("¥200", ((TextView) screen.findViewById(R.id.xq_weizhangjine)).getText().toString());
        assertEquals("人民路", ((TextView) screen.findViewById(R.id.xq_weizhangdizhi)).getText().toString());
        // The read report is a second request sent after the detail arrives, so the test waits for
        // it separately.
        assertTrue(waitFor(() -> request("/order/updateorderviolation") != null));
        String read = request("/order/updateorderviolation").body;
        assertTrue(read, read.contains("IsChecked=true") && read.contains("ID=41"));
        return screen;
    }

    @Test
    public void entrustedHandlingChargesFineAndPointsAndGoesToPayment() throws Exception {
        ViolationDetailActivity screen = detail();
        tap(screen.findViewById(R.id.xq_Btn_weituochuli));
        OthersDisposeFrag entrust = (OthersDisposeFrag) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_contains);
        // The total is the fine plus points times ScorePrice: 200 + 3 × 50 = 350. It is shown as a
        // double with the 元 suffix and passed on as Price.
        assertEquals("350.0元", entrust.tvSumPice.getText().toString());
        tap(entrust.getView().findViewById(R.id.btn_pay_wz));
        Intent pay = nextStarted();
        assertEquals(PaymentForApp.class.getName(), pay.getComponent().getClassName());
        assertEquals("350.0", pay.getStringExtra("Price"));
        assertEquals("违章支付", pay.getStringExtra("payType"));
        assertEquals("41", pay.getStringExtra("ViolationID"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void selfHandlingUploadsTheProofAndSubmitsIt() throws Exception {
        ViolationDetailActivity screen = detail();
        answer(new URL(Constants.UPLOADIMAGE).getPath(), OK + "{\"ViolationURL\":\"http://img/proof41.jpg\"}}");
        tap(screen.findViewById(R.id.xq_Btn_zixingchuli));
        UserSelfDisposeFrag self = (UserSelfDisposeFrag) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_contains);

        // Submitting before any proof photo has been uploaded must not send a HandlingStatus=2
        // update.
        tap(self.zxBtnTijiao);
        long submits = server.requests().stream().filter(r -> r.body.contains("HandlingStatus=2")).count();
        assertEquals(0, submits);

        tap(self.image);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(2, camera.getIntExtra("switchComming", 0));
        // The camera screen is started with switchComming 2 and answers with result code 999
        // carrying the base64 image. The fragment uploads it as Type 5 and keeps the returned
        // ViolationURL as resultImageUrl.
        shadowOf(screen).receiveResult(camera, 999, new Intent().putExtra("BASE64IMAGE", "aGVsbG8=").putExtra("Picurl", "/sdcard/p.jpg"));
        assertTrue(waitFor(() -> "http://img/proof41.jpg".equals(self.resultImageUrl)));
        String proof = request("/user/upcredentials").body;
        assertTrue(proof, proof.contains("\"ByteArr\":\"aGVsbG8") && proof.contains("\"Type\":\"5\""));

        tap(self.zxBtnTijiao);
        Intent[] list = new Intent[1];
        assertTrue(waitFor(() -> (list[0] = nextStarted()) != null));
        assertEquals(ViolationActivity.class.getName(), list[0].getComponent().getClassName());
        String sent = request("/order/updateorderviolation").body;
        // The proof URL travels URL-encoded in the form body, hence the %3A and %2F escapes.
        assertTrue(sent, sent.contains("HandlingStatus=2") && sent.contains("ViolationSelfPic=http%3A%2F%2Fimg%2Fproof41.jpg")
                && sent.contains("ID=41") && sent.contains("Token=T1001"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAStoredUserTheDetailAsksToSignInOnce() throws Exception {
        // There is no signIn here, so no user is stored and the screen opens
        // LoginAndRegistActivity during setup.
        ActivityController<ViolationDetailActivity> screen = Robolectric.buildActivity(ViolationDetailActivity.class,
                intent(ViolationDetailActivity.class).putExtra("ViolationID", "41")).setup();
        assertEquals(LoginAndRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.pause().stop().restart().start().resume(); // back from the login screen
        // Returning to the screen must not start the login screen a second time.
        assertEquals(null, nextStarted());
    }
}
