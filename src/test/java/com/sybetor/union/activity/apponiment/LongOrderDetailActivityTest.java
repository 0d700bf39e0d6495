/*
 * Long-rental order detail: LongOrderDetailActivity hosts a LongOrderDetailFragment that loads the
 * order from /order/orderdetaillong and fills its views. open answers that endpoint with JSON
 * built from the status plus extra fields. It starts the activity with the order id, status and
 * branch GPS and waits until the fragment holds orderDetail. It also checks that the request
 * carried the order id and the signed-in user's id and token. Tests then tap views and follow the
 * intents they start for deductions, payment, navigation and cancellation.
 */
package com.sybetor.union.activity.apponiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.fragment.longtenancyfragment.LongOrderDetailFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** A long-rental order to pay or to pick up, and its deposit deductions. */
public class LongOrderDetailActivityTest extends AppTestBase {

    /**
     * Taps can post work such as popups and dialogs to the main looper; idling runs it before the
     * test looks for its effect.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LongOrderDetailFragment open(String status, String detail) throws Exception {
        // detail is spliced in raw, so it must be comma-separated JSON members without braces.
        // GetBranch "西站" and BackBranch "东站" are always present.
        answer("/order/orderdetaillong", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"L1\",\"Status\":\""
                + status + "\",\"GetBranch\":\"西站\",\"BackBranch\":\"东站\"," + detail + "}}");
        LongOrderDetailActivity host = start(LongOrderDetailActivity.class, intent(LongOrderDetailActivity.class)
                .putExtra("orderstatus", status).putExtra("OrderID", "L1").putExtra("BranchGPS", "31.20,121.40"));
        LongOrderDetailFragment detail1 = (LongOrderDetailFragment) host.fragment;
        // The fragment fills its views only after the answer arrives, so every test starts from a
        // loaded orderDetail.
        assertTrue(waitFor(() -> detail1.orderDetail != null));
        String sent = request("/order/orderdetaillong").body;
        // The body is form-encoded; passing it as the message shows it in full when the check
        // fails.
        assertTrue(sent, sent.contains("OrderID=L1") && sent.contains("UserID=U1001") && sent.contains("Token=T1001"));
        return detail1;
    }

    /** The status colour is shown; with deductions the deposit row opens them. */
    @Test
    public void orderToPayShowsItsStatusAndDeductionsAndGoesToPayment() throws Exception {
        signIn();
        LongOrderDetailFragment detail = open("1", "\"StatusName\":\"待支付\",\"StatusColor\":\"#FF8800\",\"AmountPay\":\"680\","
                + "\"Amount14\":\"500\",\"HaveDebit\":\"true\",\"DebitInfo\":{\"OrderNo\":\"D1\"},\"DebitInfoList\":[]");
        assertEquals("待支付", detail.tvTotalStatus.getText().toString());
        // StatusColor "#FF8800" has no alpha digits, so it is parsed as opaque, giving 0xFFFF8800.
        assertEquals(0xFFFF8800, detail.tvTotalStatus.getCurrentTextColor());
        assertEquals("西站", detail.tvGetBranch.getText().toString());
        assertEquals("¥680", detail.tvSumPice.getText().toString());
        assertEquals("去支付", detail.btnGotoPay.getText().toString());

        // With HaveDebit "true" the deposit row opens CarEnsuregoldActivity, which shows Amount14
        // as "¥500" and DebitInfo's OrderNo "D1".
        tap(detail.rlMscf);
        Intent deductions = nextStarted();
        assertEquals(CarEnsuregoldActivity.class.getName(), deductions.getComponent().getClassName());
        CarEnsuregoldActivity deposit = start(CarEnsuregoldActivity.class, deductions);
        assertEquals("¥500", ((TextView) deposit.findViewById(R.id.tv_EnsureGold)).getText().toString());
        assertEquals("D1", ((TextView) deposit.findViewById(R.id.tv_orderId)).getText().toString());

        tap(detail.btnGotoPay);
        Intent pay = nextStarted();
        assertEquals(PaymentForApp.class.getName(), pay.getComponent().getClassName());
        assertEquals("L1", pay.getStringExtra("OrderId"));
        // Payment gets the order id, order type "2" and AmountPay "680". The detail activity
        // finishes once payment starts.
        assertEquals("2", pay.getStringExtra("ORDERTYPE"));
        assertEquals("680", pay.getStringExtra("Price"));
        assertTrue(detail.getActivity().isFinishing());
    }

    @Test
    public void anOrderWithoutADiscountStillShowsItsCartFee() throws Exception {
        signIn();
        // Even without any discount fields, Amount10 alone makes the cart row visible, and its
        // value is shown without the ¥ prefix.
        LongOrderDetailFragment detail = open("1", "\"StatusName\":\"待支付\",\"HaveDebit\":\"false\",\"Amount10\":\"30\"");
        assertEquals(View.VISIBLE, detail.rlCart.getVisibility());
        assertEquals("30", detail.tvCart.getText().toString());
    }

    /** Navigating to the pick-up branch names the pick-up branch; cancelling sends the order and closes. */
    @Test
    public void orderToPickUpNavigatesToThePickUpBranchAndCanBeCancelled() throws Exception {
        signIn();
        // Registering a package with the map app's name in the package manager shadow lets the
        // navigation popup offer that choice.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        LongOrderDetailFragment detail = open("2", "\"StatusName\":\"待取车\",\"HaveDebit\":\"false\"");
        assertEquals("导航去取车网点", detail.btnGotoPay.getText().toString());

        tap(detail.btnGotoPay);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_mapbaidu));
        Intent map = nextStarted();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The map URI carries the BranchGPS extra and the pick-up branch GetBranch, not
        // BackBranch.
        assertTrue(map.getDataString(), map.getDataString().contains("location=31.20,121.40") && map.getDataString().contains("title=西站"));

        answer("/order/cancellongorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        tap(detail.btnLeft);
        // Confirming the dialog posts /order/cancellongorder; the activity finishes only after the
        // answer arrives, hence the wait.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> detail.getActivity().isFinishing()));
        String sent = request("/order/cancellongorder").body;
        assertTrue(sent, sent.contains("OrderID=L1") && sent.contains("Token=T1001"));
    }
}
