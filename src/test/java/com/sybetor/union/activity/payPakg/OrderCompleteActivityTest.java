/*
 * Tests the screen shown after an order is paid. The paid helper opens it with amount 35.5 and
 * order O5. The screen asks the server for the points earned and shows them, hiding the mall entry
 * when none were given. Its two share entries each request an encrypted string, one for the order
 * and one for the user. Requests are counted by path suffix because earlier traffic stays on the
 * server.
 */
package com.sybetor.union.activity.payPakg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** The paid screen after an order payment: amount and points earned, the share entries. */
public class OrderCompleteActivityTest extends AppTestBase {

    private static OrderCompleteActivity paid() {
        return start(OrderCompleteActivity.class, intent(OrderCompleteActivity.class).putExtra("COMPLETEMONEY", "35.5").putExtra("ORDERID", "O5"));
    }

    private static long count(String path) {
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    @Test
    public void paidScreenShowsTheAmountAndThePointsEarned() throws Exception {
        answer("/user/getsendpoint", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"Money\":\"35.5\",\"GiftPoint\":\"12\"}}");
        signIn();
        OrderCompleteActivity screen = paid();
        TextView points = screen.findViewById(R.id.tv_points);
        // The reply's GiftPoint "12" is shown as "12.0积分", so it is rendered as a decimal number,
        // not as the raw string.
        assertTrue(waitFor(() -> "12.0积分".equals(points.getText().toString())));
        // The paid amount comes from the COMPLETEMONEY extra, not from the reply.
        assertEquals("¥35.5", ((TextView) screen.findViewById(R.id.tv_paid_money)).getText().toString());
        assertTrue(request("/user/getsendpoint").body.contains("O5"));
    }

    @Test
    public void noPointsHidesTheMallAndEachShareAsksForItsOwnCode() throws Exception {
        answer("/user/getsendpoint", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"Money\":\"35.5\",\"GiftPoint\":\"0\"}}");
        signIn();
        OrderCompleteActivity screen = paid();
        View mall = screen.findViewById(R.id.layout_mall);
        // Zero points make the mall row INVISIBLE rather than GONE, so it still takes up its
        // space.
        assertTrue(waitFor(() -> mall.getVisibility() == View.INVISIBLE));

        screen.findViewById(R.id.tv_title3).performClick(); // 分享: the order
        assertTrue(waitFor(() -> count("encrystr") == 1));
        assertTrue(request("encrystr").body.contains("O5"));
        // Idling before the second tap lets the first share's work finish, so the two requests are
        // counted separately.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_share_regist).performClick(); // invite friends: the user
        assertTrue(waitFor(() -> count("encrystr") == 2));
        assertTrue(request("encrystr").body.contains("U1001"));
    }
}
