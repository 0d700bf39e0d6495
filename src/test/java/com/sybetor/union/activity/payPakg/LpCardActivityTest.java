/*
 * Tests the gift card charge screen. The charge helper opens a fresh activity, types a card number
 * and password, and presses the submit button. A successful reply must open a dialog showing the
 * company, the validity range and each coupon. Empty fields are rejected locally with a toast, and
 * a refused card shows the server's message.
 */
package com.sybetor.union.activity.payPakg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Gift card (wallet "礼品卡"): the card is charged and its coupons shown; missing input and a refused card. */
public class LpCardActivityTest extends AppTestBase {

    /**
     * A new activity per call keeps each attempt independent, so the three attempts in the
     * missing-input test do not share field contents.
     */
    private static LpCardActivity charge(String card, String pwd) {
        LpCardActivity screen = start(LpCardActivity.class, intent(LpCardActivity.class));
        ((EditText) screen.findViewById(R.id.et_card_num)).setText(card);
        ((EditText) screen.findViewById(R.id.et_cardPswd)).setText(pwd);
        screen.findViewById(R.id.btn_sures).performClick();
        return screen;
    }

    @Test
    public void chargedCardShowsItsCouponsCompanyAndValidity() throws Exception {
        answer("/user/realcardcharge", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"CompanyName\":\"易行公司\","
                + "\"StartTime\":\"2026/12/01\",\"OutDateTime\":\"2027/06/30\",\"CouponList\":[{\"CouponName\":\"用车券\",\"TotalAmount\":\"100\"}]}}");
        signIn();
        LpCardActivity screen = charge("8800123", "pw42");
        // The dialog is created only after the reply arrives, so the test waits for it to exist
        // and be showing.
        assertTrue(waitFor(() -> screen.cardDialog != null && screen.cardDialog.isShowing()));
        String sent = request("/user/realcardcharge").body;
        // The card number, password and the signed-in user's ID must all appear in the posted
        // body.
        assertTrue(sent, sent.contains("8800123") && sent.contains("pw42") && sent.contains("U1001"));
        Dialog card = screen.cardDialog;
        assertEquals("易行公司", ((TextView) card.findViewById(R.id.tv_compleName)).getText().toString());
        // Validity is the start time and expiry time joined by " - ".
        assertEquals("2026/12/01 - 2027/06/30", ((TextView) card.findViewById(R.id.tv_effective)).getText().toString());
        LinearLayout coupons = card.findViewById(R.id.ll_showLpJ);
        // The last child of the coupon list is the coupon row, formatted as name:amount元.
        assertEquals("用车券:100元", ((TextView) coupons.getChildAt(coupons.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void missingInputIsAskedForAndARefusedCardShowsWhy() throws Exception {
        answer("/user/realcardcharge", "{\"success\":false,\"msg\":\"卡号或密码错误\",\"errcode\":\"\",\"data\":null}");
        signIn();
        charge("", "pw42");
        // An empty card number is caught before any request, so the toast appears synchronously.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        charge("8800123", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        charge("8800123", "bad");
        // The refusal comes back over the network, so this toast is awaited rather than read at
        // once.
        assertTrue(waitFor(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
    }
}
