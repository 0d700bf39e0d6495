/*
 * Checks that the transaction record screen pages through /user/userrecord. The first page of ten
 * rows shows amounts signed by income or spending. Scrolling to the end asks for page two and
 * appends it. A refresh asks for page one again and replaces the list with whatever that reply
 * holds.
 */
package com.sybetor.union.selrarex.transactionRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** The wallet's transaction records, paged, income and spending signed. */
public class TransactonRecordActivityTest extends AppTestBase {

    /**
     * Builds one page reply of count rows numbered from from. Row 1 is income (intype 0) and every
     * other row is spending (intype 1). Money is the index followed by a 0, so row 2 has 20.
     * TotalCount stays 12 on every page.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i > from ? "," : "").append("{\"orderid\":\"T").append(i).append("\",\"opertype\":\"").append(i == 1 ? "充值" : "租车")
                    .append("\",\"intype\":\"").append(i == 1 ? "0" : "1").append("\",\"money\":\"").append(i).append("0\",\"opertime\":\"2027-01-01\"}");
        }
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"TotalCount\":\"12\",\"URecordList\":[" + rows + "]}}";
    }

    /** The list sits under the title bar and gets the rest of the screen. */
    @Test
    public void recordsShowSignedAmountsAndPageOn() throws Exception {
        signIn();
        answer("/user/userrecord", page(1, 10));
        TransactonRecordActivity screen = start(TransactonRecordActivity.class, intent(TransactonRecordActivity.class));
        // Loading is asynchronous, so the test waits on the adapter's row count rather than the
        // screen start.
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 10));
        String form = request("/user/userrecord").body;
        // The request is form-encoded, so fields appear as key=value; PageSize 10 matches the ten
        // rows of the first reply.
        assertTrue(form, form.contains("UserID=U1001") && form.contains("CurrentPage=1") && form.contains("PageSize=10") && form.contains("Token=T1001"));
        assertEquals("交易记录", screen.titleTextView.getText().toString());
        // Income row 1 gets a plus sign and spending row 2 a minus: money 10 and 20 show as +10
        // and -20.
        assertEquals("+10", ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("-20", ((TextView) screen.recyclerView.getChildAt(1).findViewById(R.id.tv_money)).getText().toString());
        assertEquals("[单号:T1]", ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.tv_orderId)).getText().toString());

        answer("/user/userrecord", page(11, 2));
        // Scrolling to the last loaded row triggers the next page; its two rows bring the count to
        // 12, equal to TotalCount.
        screen.recyclerView.scrollToPosition(10);
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 12));
        assertTrue(request("/user/userrecord").body.contains("CurrentPage=2"));

        // The refresh reuses the reply still set up, page(11, 2), so the list is replaced by two
        // rows and the request goes back to CurrentPage 1.
        screen.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 2));
        assertTrue(request("/user/userrecord").body.contains("CurrentPage=1"));
    }
}
