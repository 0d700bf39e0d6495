/*
 * Tests the trip-bill fragment inside OrderDetailActivity against a canned order-detail answer in
 * which only the status varies. bill() builds the host and waits until the fee fields are filled.
 * It returns the controller so a test can pause and resume the screen. Status 1 is the unpaid
 * case; status 5 is the one the second test expects to shut payment.
 */
package com.sybetor.union.fragment.carusefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.OrderDetailActivity;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.bean.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import testing.AppTestBase;

/** The trip bill of a short-rental order: fees shown, coupons and payment while unpaid. */
public class BackCarLastStepFragmentTest extends AppTestBase {

    private static void answerBill(String status) throws Exception {
        // The path comes from the ORDERDETAIL constant so the answer matches the URL the screen
        // calls. The paid test calls this again with status 5 to change the bill before a reload.
        answer(new URL(Constants.ORDERDETAIL).getPath(), "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{"
                + "\"OrderID\":\"S1\",\"Status\":\"" + status + "\",\"GetBranch\":\"西站\",\"BackBranch\":\"东站\","
                + "\"DriveMileage\":\"12\",\"AmountPay\":\"88\",\"AmountForCoupon\":\"88\",\"IsShowyhq\":\"true\",\"IsShowlpq\":\"true\","
                + "\"IOP\":\"0\",\"Amount12\":\"0\",\"Amount13\":\"0\",\"Amount21\":\"0\"}}");
    }

    private static ActivityController<OrderDetailActivity> bill(String status) throws Exception {
        signIn();
        answerBill(status);
        // The status travels both as the orderstatus extra and in the answer; setup() takes the
        // activity through create, start and resume.
        ActivityController<OrderDetailActivity> host = Robolectric.buildActivity(OrderDetailActivity.class,
                intent(OrderDetailActivity.class).putExtra("orderstatus", status).putExtra("OrderID", "S1")).setup();
        BackCarLastStepFragment bill = fragment(host);
        // The figure under 应付金额 is the amount to pay, not the order id.
        assertTrue(waitFor(() -> "88元".equals(bill.shouldPayTopText.getText().toString())));
        // The request body must carry the order id given as the OrderID extra.
        assertTrue(request("/order/orderdetail").body.contains("OrderID=S1"));
        assertEquals("12公里", bill.driveMileageText.getText().toString());
        assertEquals("东站", bill.backBranchText.getText().toString());
        return host;
    }

    private static BackCarLastStepFragment fragment(ActivityController<OrderDetailActivity> host) {
        return (BackCarLastStepFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so any started intent is recorded
        // before nextStarted is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidBillOffersCouponsAndPayment() throws Exception {
        BackCarLastStepFragment bill = fragment(bill("1"));
        // The 88 in the button text comes from AmountPay in the canned answer.
        assertEquals("支付(88元)", bill.gotoPayButton.getText().toString());
        tap(bill.couponLayout);
        Intent coupons = nextStarted();
        assertEquals(H5Activity.class.getName(), coupons.getComponent().getClassName());
        // The ordinary coupon row opens H5 page 12; the gift row opens 13, as the next test shows.
        assertEquals(12, coupons.getIntExtra("H5ACTIVITY", 0));

        tap(bill.gotoPayButton);
        Intent pay = nextStarted();
        assertEquals(PaymentForApp.class.getName(), pay.getComponent().getClassName());
        assertEquals("S1", pay.getStringExtra("OrderId"));
        assertEquals("88", pay.getStringExtra("Price"));
        // Starting payment also finishes the bill screen.
        assertTrue(bill.getActivity().isFinishing());
    }

    /** A bill found paid when the screen comes back has no payment, and neither coupon row opens a coupon page. */
    @Test
    public void billPaidMeanwhileShutsPaymentAndBothCouponRows() throws Exception {
        ActivityController<OrderDetailActivity> host = bill("1");
        BackCarLastStepFragment bill = fragment(host);
        tap(bill.giftCouponLayout);
        // Reading this intent also drains it, so the final nextStarted sees only the taps made
        // after the reload.
        assertEquals(13, nextStarted().getIntExtra("H5ACTIVITY", 0));
        answerBill("5");
        // Pausing and resuming makes the screen load the order again, now answered with status 5.
        host.pause().resume();
        assertTrue(waitFor(() -> bill.gotoPayButton.getVisibility() == View.GONE));
        tap(bill.couponLayout);
        tap(bill.giftCouponLayout);
        // Neither coupon tap after the reload may start an activity.
        assertNull(nextStarted());
    }
}
