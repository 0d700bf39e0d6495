/*
 * Shows and settles a finished red-pack order. open() starts the screen with an order id and waits
 * until the /order/redpackorderdetail reply is parsed into orderDetail. Status and DelayStatus
 * then decide which controls are shown and enabled. Paying goes through a popup, an
 * /order/orderpay request and an Alipay sign request. Choosing a coupon opens an H5 page and
 * leaves the order id and amount in JsBridge statics. The page's GetCoupons callback sends
 * /order/updateorder, and the reply repaints the total.
 */
package com.sybetor.union.redcar.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;

import app.core.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Settling a finished task (StartTaskActivity after the return, and OrderActivity's 红包车 tab open it with "OrderId"). */
public class JalmeRelOrderDetailActivityTest extends AppTestBase {

    /**
     * Builds a detail reply from the given Status and DelayStatus. From it the screen shows
     * PunishTimeCost 5.00 as ¥5.00, an empty PunishMileCost as ¥0.00 and Amount12 3 as -¥3.
     * AmountPay 12.50 is shown as ¥12.5. AmountForCoupon 15.50 is handed to the coupon page.
     */
    static String detail(String status, String delayStatus) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O1\",\"CarID\":\"C1\",\"Status\":\"" + status
                + "\",\"DelayStatus\":\"" + delayStatus + "\",\"TypeName\":\"Model E\",\"LicencePlate\":\"A12345\","
                + "\"GetBranchName\":\"East\",\"GetBranchGPS\":\"31.20,121.40\",\"BackBranchName\":\"West\",\"BackBranchGPS\":\"31.30,121.50\","
                + "\"RuleMinutes\":\"60\",\"RuleMileage\":\"20\",\"RealRedPack\":\"15\",\"RealCoupon\":\"\",\"OutMinRulePunish\":\"0.5\","
                + "\"OutMileRulePunish\":\"1.5\",\"OutMinBranchPunish\":\"10\",\"TotalTime\":\"01:10\",\"DriveMileage\":\"24\","
                + "\"PunishTimeCost\":\"5.00\",\"PunishMileCost\":\"\",\"IOP\":\"\",\"Amount12\":\"3\",\"Amount13\":\"0\","
                + "\"AmountPay\":\"12.50\",\"AmountForCoupon\":\"15.50\",\"IsShowlpq\":false,\"IsShowyhq\":true}}";
    }

    /** A user's tap: the main looper runs between taps (ButterKnife drops a tap that comes before it has). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JalmeRelOrderDetailActivity open() throws Exception {
        JalmeRelOrderDetailActivity screen = start(JalmeRelOrderDetailActivity.class,
                intent(JalmeRelOrderDetailActivity.class).putExtra("OrderId", "O1"));
        // The result is not asserted; a reply that never arrives shows up as a failing assert in
        // the test.
        waitFor(() -> screen.orderDetail != null);
        return screen;
    }

    @Before
    public void user() {
        signIn();
    }

    @Test
    public void payTheSettledTaskWithAlipay() throws Exception {
        // Status 4 with DelayStatus 0 is the payable state with the pay buttons shown.
        answer("/order/redpackorderdetail", detail("4", "0"));
        answer("/order/orderpay", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O1\",\"Amount\":\"12.50\"}}");
        answer("/AliPay/GetSign", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"RequestParams\":\"order=O1\"}}");
        JalmeRelOrderDetailActivity screen = open();
        assertEquals("Model E", screen.tvBrands.getText().toString());
        assertEquals("¥5.00", screen.tvOverTimeAmount.getText().toString());
        assertEquals("¥0.00", screen.tvOverMileAmount.getText().toString());
        assertEquals("-¥3", screen.tvCoupon.getText().toString());
        assertEquals("", screen.tvGiftCoupon.getText().toString());
        // The trailing zero is dropped: "12.50" is shown as ¥12.5.
        assertEquals("¥12.5", screen.tvTotal.getText().toString());
        assertEquals(View.VISIBLE, screen.llBtn.getVisibility());

        // The pay button opens a popup; the Alipay row is selected and then confirmed, each tap
        // after the looper idles.
        tap(screen.btnPay);
        tap(screen.payPopup.getContentView().findViewById(R.id.ll_ailpay));
        tap(screen.payPopup.getContentView().findViewById(R.id.confirm_pay));
        // The Alipay stand-in answers unpaid.
        assertTrue(waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast())));
        // The pay request is form-encoded with PaymentType=2 and PaySource=2. The sign request
        // then carries the amount 12.50 from the pay reply as ProductPrice.
        String pay = request("/order/orderpay").body;
        assertTrue(pay, pay.contains("OrderID=O1") && pay.contains("PaymentType=2") && pay.contains("PaySource=2"));
        String sign = request("/AliPay/GetSign").body;
        assertTrue(sign, sign.contains("OrderNo=O1") && sign.contains("ProductPrice=12.50"));
    }

    @Test
    public void aCouponChosenOnTheCouponPageLowersTheTotal() throws Exception {
        answer("/order/redpackorderdetail", detail("4", "0"));
        // The same detail, with Amount12 set to 5 and the single "12.50" (AmountPay) changed to
        // 10.50.
        answer("/order/updateorder", detail("4", "0").replace("\"Amount12\":\"3\"", "\"Amount12\":\"5\"").replace("12.50", "10.50"));
        JalmeRelOrderDetailActivity screen = open();
        // The coupon row opens H5Activity with code 12 and stores the order id and AmountForCoupon
        // in JsBridge statics for the page to read.
        tap(screen.tvCoupon);
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(12, page.getIntExtra("H5ACTIVITY", 0));
        assertEquals("O1", JsBridge.couponsOrderId);
        assertEquals("15.50", JsBridge.couponsPirce);

        // What the coupon page calls when the user picks a coupon.
        JsBridge.GetCoupons("{\"CouponsId\":\"CP5\"}");
        // The update reply is applied asynchronously: AmountPay 10.50 becomes ¥10.5 and Amount12 5
        // becomes -¥5.
        assertTrue(waitFor(() -> "¥10.5".equals(screen.tvTotal.getText().toString())));
        assertEquals("-¥5", screen.tvCoupon.getText().toString());
        String body = request("/order/updateorder").body;
        assertTrue(body, body.contains("\"OrderID\":\"O1\"") && body.contains("\"UserCoupId\":\"CP5\""));
    }

    @Test
    public void payingWaitsForADelayReviewAndEndsWithTheTask() throws Exception {
        // DelayStatus 1 shows the waiting-review block, hides the pay buttons and disables coupon
        // choice.
        answer("/order/redpackorderdetail", detail("4", "1"));
        JalmeRelOrderDetailActivity reviewing = open();
        assertEquals(View.VISIBLE, reviewing.llWaitingReview.getVisibility());
        assertEquals(View.GONE, reviewing.llBtn.getVisibility());
        assertFalse(reviewing.tvCoupon.isEnabled());

        // Status 6 hides the buttons, disables the gift coupon and changes the total's label.
        answer("/order/redpackorderdetail", detail("6", "0"));
        JalmeRelOrderDetailActivity paid = open();
        assertEquals(View.GONE, paid.llBtn.getVisibility());
        assertFalse(paid.tvGiftCoupon.isEnabled());
        assertEquals("实际支付", paid.tvTotalHint.getText().toString());
    }
}
