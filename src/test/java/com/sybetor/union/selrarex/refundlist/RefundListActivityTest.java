/*
 * Loads the violation-deposit refund list from a stubbed form-encoded endpoint. It checks the
 * first request's fields, the top layout and a row's status, then scrolls to the end to load page
 * 2. The answer's TotalCount is 11, matching ten rows on the first page and one on the second.
 */
package com.sybetor.union.selrarex.refundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** Violation-deposit refund records, paged. */
public class RefundListActivityTest extends AppTestBase {

    /**
     * Every row is a 2000 refund; the opertime day digit is i % 9 + 1, so it stays a single digit.
     * For example, i = 9 gives 1 and i = 10 gives 2.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i > from ? "," : "").append("{\"orderid\":\"F").append(i).append("\",\"money\":\"2000\",\"acctype\":\"违章押金退款\",")
                    .append("\"statusname\":\"已退款\",\"status\":\"1\",\"paymodename\":\"余额\",\"opertime\":\"2027-01-0").append(i % 9 + 1).append("\"}");
        }
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"TotalCount\":\"11\",\"UCashFlowList\":[" + rows + "]}}";
    }

    @Test
    public void refundsShowAndPageOn() throws Exception {
        signIn();
        answer("/user/userviolationrefund", page(1, 10));
        RefundListActivity screen = start(RefundListActivity.class, intent(RefundListActivity.class));
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 10 && screen.recyclerView.getChildCount() > 0));
        String form = request("/user/userviolationrefund").body;
        // This endpoint takes form fields: user id, page 1, page size 10 and the token.
        assertTrue(form, form.contains("UserID=U1001") && form.contains("CurrentPage=1") && form.contains("PageSize=10") && form.contains("Token=T1001"));
        // layoutTop is expected to be visible once refund rows are loaded.
        assertEquals(View.VISIBLE, screen.layoutTop.getVisibility());
        assertEquals("已退款", ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.tv_stutas)).getText().toString());

        answer("/user/userviolationrefund", page(11, 1));
        // Scrolling to position 10 triggers load-more; the one row from page 2 brings the total to
        // 11.
        screen.recyclerView.scrollToPosition(10);
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 11));
        assertTrue(request("/user/userviolationrefund").body.contains("CurrentPage=2"));
    }
}
