/*
 * Tests the payment screen for orders and violations. payByBalance picks the balance option and
 * presses pay. With a pay password set, the password dialog appears; once it is confirmed, the
 * order is paid, the returned balance is stored and the paid screen opens. Other tests check that
 * a tap arriving after a request was sent does not change the method being paid, that a missing
 * pay password sends the user off to set one, and that a zero-priced violation is paid without one
 * and returns to the violation list.
 */
package com.sybetor.union.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.activity.payPakg.OrderCompleteActivity;
import com.sybetor.union.activity.weizhang.ViolationActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Paying an order or a violation: balance with the pay password, the paid screen, the rules around it. */
public class PaymentForAppTest extends AppTestBase {

    /**
     * A successful pay reply whose Amount, 64.5, becomes the stored balance.
     */
    private static final String PAID = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderID\":\"O5\",\"Amount\":\"64.5\"}}";

    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /**
     * Passing null leaves the user without a pay password, which triggers the redirect to set one.
     */
    private static void signInWithPayPassword(String pwd) {
        UserInfo user = signIn();
        user.setPayPassWord(pwd);
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).update(user);
    }

    /**
     * The balance option is clicked before the pay button, so the button acts on the balance
     * method.
     */
    private static PaymentForApp payByBalance(Intent intent) {
        PaymentForApp screen = start(PaymentForApp.class, intent);
        screen.findViewById(R.id.rl_pay_balance).performClick();
        screen.findViewById(R.id.btn_to_pay).performClick();
        return screen;
    }

    @Test
    public void orderPaidFromTheBalanceOpensThePaidScreenAndKeepsTheNewBalance() throws Exception {
        answer("/order/orderpay", PAID);
        signInWithPayPassword("x");
        PaymentForApp screen = payByBalance(intent(PaymentForApp.class)
                .putExtra("OrderId", "O5").putExtra("Price", "35.5").putExtra("payType", "订单支付"));
        Dialog pwd = ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.pwd_input_view1)).setText("123456");
        pwd.findViewById(R.id.tv_sure).performClick();

        assertTrue(waitFor(screen::isFinishing));
        String sent = request("/order/orderpay").body;
        // PassWord= must be present but not as the typed digits, so its encoded form is not pinned
        // down.
        assertTrue(sent, sent.contains("OrderID=O5") && sent.contains("PaymentType=3") && sent.contains("PassWord="));
        assertFalse(sent, sent.contains("PassWord=123456"));
        // The new balance is read back from the database, so the reply's Amount must have been
        // persisted.
        assertEquals("64.5", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getBalance());
        Intent done = nextStarted();
        assertEquals(OrderCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("35.5", done.getStringExtra("COMPLETEMONEY"));
        assertEquals("O5", done.getStringExtra("ORDERID"));
    }

    @Test
    public void aMethodTappedWhileTheOrderIsPendingLeavesTheSentOneToPay() throws Exception {
        answer("/order/orderpay", PAID);
        signIn();
        PaymentForApp screen = start(PaymentForApp.class, intent(PaymentForApp.class)
                .putExtra("OrderId", "O5").putExtra("Price", "35.5").putExtra("payType", "订单支付"));
        // Alipay is chosen and sent; the balance tap that follows arrives while that request is
        // pending.
        screen.findViewById(R.id.rl_pay_zfb).performClick();
        screen.findViewById(R.id.btn_to_pay).performClick();
        screen.findViewById(R.id.rl_pay_balance).performClick();
        // The sign request proves Alipay was the method used, and the screen staying open shows
        // the balance route never ran.
        assertTrue(waitFor(() -> request("/AliPay/GetSign") != null));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void balanceAsksToSetAPayPasswordFirstUnlessNothingIsDueAndAViolationGoesBackToViolations() throws Exception {
        answer("/order/orderpay", PAID);
        signInWithPayPassword(null);
        long before = count("/order/orderpay");
        payByBalance(intent(PaymentForApp.class).putExtra("OrderId", "O5").putExtra("Price", "35.5").putExtra("payType", "订单支付"));
        assertEquals(SettingPswdActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The pause gives any stray payment request time to arrive before the count is compared.
        Thread.sleep(300);
        assertEquals(before, count("/order/orderpay"));

        // With Price 0 and no pay password, pay goes straight to the request, skipping both the
        // password dialog and the set-password redirect.
        PaymentForApp violation = start(PaymentForApp.class, intent(PaymentForApp.class)
                .putExtra("Price", "0").putExtra("payType", "违章支付").putExtra("ViolationID", "V3"));
        violation.findViewById(R.id.btn_to_pay).performClick();
        assertTrue(waitFor(violation::isFinishing));
        String sent = request("/order/orderpay").body;
        // A violation payment is keyed by ViolationID only, with no OrderID, and still sends
        // PaymentType=3.
        assertTrue(sent, sent.contains("ViolationID=V3") && !sent.contains("OrderID=") && sent.contains("PaymentType=3"));
        assertEquals(ViolationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
