/*
 * Checks the T-Box purchase records list. Ten records from one canned reply fill the first page.
 * The first row shows its order id and the paid money with a "¥" prefix, and page 1 is requested
 * exactly once. Scrolling to the end requests page 2 exactly once and never page 3.
 */
package com.sybetor.union.carowner.tboxmanager.tboxbuylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import testing.AppTestBase;

/** T-Box purchase records (设备购买 -> 购买记录): page 1 once, then page 2 on scrolling. */
public class TBoxBuyListActivityTest extends AppTestBase {

    @Test
    public void showsTheRecordsAndPagesOnFromPageTwo() throws Exception {
        signIn();
        StringBuilder rows = new StringBuilder();
        // Ten records make a full page, so reaching the end asks for the next one. The same reply
        // answers every page.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"order_id\":\"TB").append(i)
                    .append("\",\"buy_method\":\"1\",\"buy_num\":\"2\",\"buy_term\":\"12\",\"pay_money\":\"720.00\"}");
        }
        answer("/api/car/tboxbuyrecords", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"tboxBuyRecordList\":[" + rows + "]}}");
        TBoxBuyListActivity screen = start(TBoxBuyListActivity.class, intent(TBoxBuyListActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        assertTrue(until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_order_id) != null));
        assertEquals("TB0", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_id)).getText().toString());
        assertEquals("¥720.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pay_money)).getText().toString());
        // Exactly one page-1 request shows the first load was not repeated.
        assertEquals(1, pages("\"page_index\":\"1\""));

        // Scrolling to the last row is what triggers the page-2 request.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(until(() -> pages("\"page_index\":\"2\"") == 1));
        assertEquals(0, pages("\"page_index\":\"3\""));
    }

    /**
     * Counts purchase-record requests whose body contains the given text, e.g. a page_index value.
     */
    static long pages(String text) {
        return server.requests().stream().filter(r -> r.path.endsWith("/api/car/tboxbuyrecords") && r.body.contains(text)).count();
    }

    static boolean until(BooleanSupplier condition) throws InterruptedException {
        return waitFor(() -> {
            // Advances the main looper 20 ms per poll so layout and load-more run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
