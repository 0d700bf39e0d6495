/*
 * Opens OrderDetailActivity with an order id and a status extra and checks what the status
 * selects. Status "4" fetches the order from /order/orderdetail and publishes its id through the
 * static BackCarLastStepFragment.payOrderId. The pay button then starts PaymentForApp with the
 * order's amount. Statuses 2, 3 and -3 place CarPayCaculateFragment in the container, and 1 places
 * BackCarLastStepFragment.
 */
package com.sybetor.union.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybetor.union.R;
import com.sybetor.union.activity.payment.PaymentForApp;
import com.sybetor.union.fragment.carusefragment.BackCarLastStepFragment;
import com.sybetor.union.syneren.resercardetail.CarPayCaculateFragment;

import org.junit.Test;

import testing.AppTestBase;

/** The short-rent order opened from the home order card: a returned order shows its bill and goes to payment. */
public class OrderDetailActivityTest extends AppTestBase {

    private static OrderDetailActivity open(String status) {
        return start(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("orderstatus", status).putExtra("OrderID", "O9"));
    }

    @Test
    public void returnedOrderShowsItsBillAndGoesToPayment() throws Exception {
        answer("/order/orderdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O9\",\"Status\":\"4\","
                + "\"AmountPay\":\"35.5\",\"TotalTime\":\"2小时\",\"DriveMileage\":\"12\"}}");
        signIn();
        // payOrderId is static and outlives earlier tests, so it is cleared before waiting for
        // "O9" to appear.
        BackCarLastStepFragment.payOrderId = null;
        OrderDetailActivity screen = open("4");
        assertTrue(waitFor(() -> "O9".equals(BackCarLastStepFragment.payOrderId)));
        assertTrue(request("/order/orderdetail").body.contains("O9"));

        screen.findViewById(R.id.btn_gotopay).performClick();
        Intent pay = nextStarted();
        assertEquals(PaymentForApp.class.getName(), pay.getComponent().getClassName());
        assertEquals("O9", pay.getStringExtra("OrderId"));
        // The payment price is the server's AmountPay, passed on as the string "35.5".
        assertEquals("35.5", pay.getStringExtra("Price"));
        assertEquals("订单支付", pay.getStringExtra("payType"));
    }

    @Test
    public void aReservedOrRunningOrderShowsTheBillingScreen() {
        signIn();
        for (String status : new String[] {"2", "3", "-3"}) {
            assertTrue(status, open(status).getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CarPayCaculateFragment);
        }
        assertTrue(open("1").getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BackCarLastStepFragment);
    }
}
