/*
 * Tests the balance recharge screen opened from the wallet: amount choices come from the server,
 * one is picked, a pay method is chosen, and confirming sends the recharge order. The recharge
 * helper answers the amount request with three entries and waits until the screen has loaded all
 * three. The amount cells can be looked up by their index as a view id, which both the click tests
 * and the layout test use. With Alipay, the order number in the recharge reply feeds the following
 * Alipay sign request.
 */
package com.sybetor.union.activity.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.sybetor.union.R;
import com.sybetor.union.activity.SlideActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Balance recharge from the wallet: amounts from the server, the pay method, the recharge order and its payment. */
public class RechargeActivityTest extends AppTestBase {

    /**
     * Three entries are served: 100, 500 with a gift, and an open item whose amount is typed. The
     * wait makes sure rechargeList is filled before any cell is tapped.
     */
    private static RechargeActivity recharge() throws Exception {
        answer("/user/rechargeamount", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"RechargeAmount\":\"100\",\"GiftAmount\":\"0\",\"ActivityNum\":\"1\",\"Explain\":\"\"},"
                + "{\"RechargeAmount\":\"500\",\"GiftAmount\":\"50\",\"ActivityNum\":\"2\",\"Explain\":\"送50元\"},"
                + "{\"RechargeAmount\":\"其他\",\"GiftAmount\":\"0\",\"ActivityNum\":\"0\",\"Explain\":\"\"}]}");
        signIn();
        RechargeActivity screen = start(RechargeActivity.class, intent(RechargeActivity.class));
        assertTrue(waitFor(() -> screen.amountView.rechargeList.size() == 3));
        return screen;
    }

    private static long count(String path) {
        // Counts every recorded request whose path ends with the given path, so a test can show
        // that nothing new was sent.
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    @Test
    public void walletRechargeByAlipaySendsTheAmountAndAsksForTheAlipayOrder() throws Exception {
        answer("/user/recharge", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderNumber\":\"R501\",\"Money\":\"500\"}}");
        signIn();
        SlideActivity wallet = start(SlideActivity.class, intent(SlideActivity.class).addFlags(1));
        // Tapping this view on the wallet screen starts the recharge screen; the started intent is
        // only checked here, and the recharge screen itself is opened separately just below.
        wallet.findViewById(R.id.tv_transaction_records).performClick();
        Intent next = nextStarted();
        assertEquals(RechargeActivity.class.getName(), next.getComponent().getClassName());

        RechargeActivity screen = recharge();
        // Cell ids follow list order, so id 1 is the second entry, 500, which is why the body must
        // hold Money=500.
        screen.amountView.findViewById(1).performClick();
        screen.findViewById(R.id.rl_pay_zfb).performClick();
        screen.findViewById(R.id.btn_recharge).performClick();

        assertTrue(waitFor(() -> request("/AliPay/GetSign") != null));
        String sent = request("/user/recharge").body;
        // PaymentType=2 is what the Alipay choice sends, and U1001 is the id of the user set up by
        // signIn.
        assertTrue(sent, sent.contains("Money=500") && sent.contains("PaymentType=2") && sent.contains("U1001"));
        // R501 is the OrderNumber from the recharge reply, so the sign request is shown to be
        // chained to that order.
        assertTrue(request("/AliPay/GetSign").body.contains("R501"));
    }

    @Test
    public void nothingIsSentWithoutAnAmountOrWithoutWeChatAndTheOpenItemTakesTheTypedAmount() throws Exception {
        RechargeActivity screen = recharge();
        long before = count("/user/recharge");
        screen.findViewById(R.id.btn_recharge).performClick();
        // With no cell chosen, confirming only toasts and sends nothing.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        screen.amountView.findViewById(1).performClick();
        screen.findViewById(R.id.btn_recharge).performClick(); // WeChat is the default and is not installed
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        // Gives any background request time to arrive, since a wait for a condition cannot prove
        // that nothing was sent.
        Thread.sleep(300);
        assertEquals(before, count("/user/recharge"));

        // Id 2 is the open item; its own input field supplies the amount, so typing 88 must become
        // Money=88.
        screen.amountView.findViewById(2).performClick();
        ((EditText) screen.amountView.findViewById(2).findViewById(R.id.et_input_balance)).setText("88");
        screen.findViewById(R.id.rl_pay_zfb).performClick();
        screen.findViewById(R.id.btn_recharge).performClick();
        assertTrue(waitFor(() -> count("/user/recharge") > before));
        assertTrue(request("/user/recharge").body.contains("Money=88"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyAmountCellShowsWholeOnA320dpScreen() throws Exception {
        RechargeActivity screen = recharge();
        for (int i = 0; i < 3; i++) {
            View box = screen.amountView.findViewById(i).findViewById(R.id.ll_kuang);
            Rect shown = new Rect();
            // Returns false when the cell is not visible at all; a visible width equal to the full
            // width means no part of the cell is cut off horizontally.
            assertTrue(box.getGlobalVisibleRect(shown));
            assertEquals("cell " + i + " " + shown, box.getWidth(), shown.width());
        }
    }
}
