/*
 * Credit deposit: EnsureGoldActivity loads member types from /user/usertype, selects one and shows
 * its deposit. Paying posts /user/ensuregold with the type id, amount and payment type. For the
 * zfb row it then requests /AliPay/GetSign for the returned order number. A zero deposit skips
 * payment, stores the type id as the user's level and finishes.
 */
package com.sybetor.union.activity.ensuregold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Credit deposit: member types from the server, the deposit order, its payment, a free membership. */
public class EnsureGoldActivityTest extends AppTestBase {

    /**
     * The start of a success envelope; each caller appends the data value and the closing brace.
     */
    private static final String OK = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";

    /**
     * Counts recorded requests whose path ends with the suffix, used to prove that no new one was
     * sent.
     */
    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    private static EnsureGoldActivity deposit(String amount) throws Exception {
        // Offers a single member type, id 3, so that one becomes selectedType.
        answer("/user/usertype", OK + "[{\"ID\":\"3\",\"Name\":\"普通会员\",\"Remark\":\"押金可退\",\"OrderDay\":\"30\",\"EnsureGold\":\"" + amount + "\"}]}");
        signIn();
        EnsureGoldActivity screen = start(EnsureGoldActivity.class, intent(EnsureGoldActivity.class));
        assertTrue(waitFor(() -> screen.selectedType != null));
        assertEquals(amount, ((TextView) screen.findViewById(R.id.tv_ensure_gold)).getText().toString());
        return screen;
    }

    @Test
    public void depositByAlipaySendsTheTypeAndAmountAndAsksForTheAlipayOrder() throws Exception {
        answer("/user/ensuregold", OK + "{\"OrderNumber\":\"E77\",\"Money\":\"99\"}}");
        EnsureGoldActivity screen = deposit("99");
        screen.findViewById(R.id.rl_ensureGold_zfb).performClick();
        screen.findViewById(R.id.btn_pay_ensuregold).performClick();

        assertTrue(waitFor(() -> request("/AliPay/GetSign") != null));
        String sent = request("/user/ensuregold").body;
        assertTrue(sent, sent.contains("Money=99") && sent.contains("PaymentType=2") && sent.contains("UserTypeID=3"));
        assertTrue(request("/AliPay/GetSign").body.contains("E77"));
    }

    @Test
    public void withoutWeChatNothingIsSentAndAFreeMembershipIsStoredAtOnce() throws Exception {
        EnsureGoldActivity screen = deposit("99");
        long before = count("/user/ensuregold");
        // The default payment method is unavailable, so the screen only toasts. The pause lets any
        // stray request land before the counts are compared.
        screen.findViewById(R.id.btn_pay_ensuregold).performClick(); // WeChat preselected, not installed
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(before, count("/user/ensuregold"));

        answer("/user/ensuregold", OK + "{\"OrderNumber\":\"E78\",\"Money\":\"0\"}}");
        EnsureGoldActivity free = deposit("0");
        free.findViewById(R.id.btn_pay_ensuregold).performClick();
        assertTrue(waitFor(free::isFinishing));
        // The free type's id "3" is what ends up stored as the user's LevelId.
        assertEquals("3", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getLevelId());
    }
}
