/*
 * Covers the orders screen in three cases. Opened on the long-rental tab, it loads with the long
 * filters, pages on after refreshes, opens a row's detail and cancels through a confirm dialog.
 * Opened on the red-car tab, it shows and opens its rows; and list answers that arrive after the
 * user has switched tabs must not raise RxJava errors. The helpers build numbered long-order
 * pages, search every recorded request for a path plus body fragments, and refresh a fragment and
 * wait for the result. The after-method clears the RxJava error handler that one test installs,
 * because that handler is global static state.
 */
package com.sybetor.union.selrarex.order.orderbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.apponiment.LongOrderDetailActivity;
import com.sybetor.union.carowner.ordermanage.ownerorderlist.OwnerOrderListActTest;
import com.sybetor.union.redcar.starttask.StartTaskActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import testing.AppTestBase;

/** My orders, opened on the long-rental tab as the long-rental screen opens it. */
public class OrderActivityTest extends AppTestBase {

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a success answer holding count orders numbered from `from`, each with status 1 and
     * the same branch GPS. For example, page(11, 2) gives L11 and L12, with a comma only before
     * the second.
     */
    private static String page(int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i > from ? "," : "").append("{\"OrderID\":\"L").append(i).append("\",\"Status\":\"1\",\"StatusName\":\"待付款\"")
                    .append(",\"LicencePlate\":\"沪B0000").append(i).append("\",\"TakeBranchGPS\":\"31.20,121.40\",\"TotalAmount\":\"680\"}");
        }
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderList\":[" + rows + "]}}";
    }

    /**
     * Scans every recorded request and returns true if any single one ends with pathEnd and
     * contains all the given fragments; with no fragments, the path alone decides.
     */
    private static boolean sent(String pathEnd, String... parts) {
        for (BackendServer.Request r : server.requests()) {
            boolean all = r.path.endsWith(pathEnd);
            for (String part : parts) {
                all &= r.body.contains(part);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls the refresh hook directly, waits for at least one new request, then pauses and idles
     * so the answer is applied on the main thread before the caller goes on.
     */
    private static void refresh(OrderBaseFragment page) throws Exception {
        int before = server.requests().size();
        page.onRefresh();
        assertTrue(waitFor(() -> server.requests().size() > before));
        // The answer is handled off the test thread; the pause gives it time to post back before
        // the looper is drained.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The long tab's own status filters; after refreshes the first load-more asks page 2. */
    @Test
    public void longOrdersUseTheLongFiltersPageFromTwoAfterRefreshesAndOpenOrCancel() throws Exception {
        signIn();
        answer("/order/longorderlist", page(1, 10));
        OrderActivity screen = start(OrderActivity.class, intent(OrderActivity.class).putExtra("order_type", OrderActivity.OrderType.order_long));
        // The order_long extra must open the screen on tab position 1.
        assertEquals(1, screen.tabLayout.getSelectedTabPosition());
        OrderBaseFragment all = screen.fragments.get(0);
        assertTrue(waitFor(() -> all.orderAdapter != null && all.orderAdapter.getData().size() == 10));
        // The long tab sends list requests with different URL-encoded Status lists. The test waits
        // for one, then requires another with the full filter, page 1, the user id and OrderType
        // 2.
        assertTrue(waitFor(() -> sent("/order/longorderlist", "Status=-3%2C2%2C3%2C4")));
        assertTrue(sent("/order/longorderlist", "Status=0%2C1%2C2%2C3%2C4%2C5%2C6%2C7", "CurrentPage=1", "UserID=U1001", "OrderType=2"));
        RecyclerView rv = all.mRecyclerView;
        assertEquals("L1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_orderid)).getText().toString());
        assertEquals("取消订单", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_order_left)).getText().toString());

        // Two refreshes in a row must leave paging where a single first load would; the next
        // load-more has to ask for page 2.
        refresh(all);
        refresh(all);
        answer("/order/longorderlist", page(11, 2));
        // Scrolling to position 10, past the ten loaded rows, triggers load-more, which appends
        // L11 and L12 for a total of twelve.
        rv.scrollToPosition(10);
        assertTrue(waitFor(() -> all.orderAdapter.getData().size() == 12));
        String more = request("/order/longorderlist").body;
        assertTrue(more, more.contains("CurrentPage=2"));

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A row tap passes the order id, its status and the take-branch GPS to the long-order
        // detail screen.
        tap(rv.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(LongOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1", detail.getStringExtra("OrderID"));
        assertEquals("1", detail.getStringExtra("orderstatus"));
        assertEquals("31.20,121.40", detail.getStringExtra("BranchGPS"));

        answer("/order/cancellongorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // Cancelling needs the confirm dialog's positive button; the cancel form carries the order
        // id and the token.
        tap(rv.getChildAt(0).findViewById(R.id.tv_order_left));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> request("/order/cancellongorder") != null));
        String cancel = request("/order/cancellongorder").body;
        assertTrue(cancel, cancel.contains("OrderID=L1") && cancel.contains("Token=T1001"));
        // After a successful cancel, the list is loaded again from page 1.
        assertTrue(waitFor(() -> request("/order/longorderlist").body.contains("CurrentPage=1")));
    }

    /** At the default 320dp width the back arrow stays out of the 分时 tab. */
    @Test
    public void backArrowFitsBesideTheTabs() throws Exception {
        signIn();
        // The layout check is shared with OwnerOrderListActTest and runs on the screen started
        // with no order type.
        OwnerOrderListActTest.arrowFitsItsBox(start(OrderActivity.class, intent(OrderActivity.class)));
    }

    @After
    public void noErrorHandler() {
        // Setting null removes the collecting handler that listAnswersForALeftTabAreDropped
        // installs, so it does not leak into later tests.
        RxJavaPlugins.setErrorHandler(null);
    }

    /**
     * Clicks the tab's own view inside the strip, which is the tab layout's first child, as a user
     * would, instead of selecting the tab through the API.
     */
    private static void tapTab(OrderActivity screen, int position) {
        ((ViewGroup) screen.tabLayout.getChildAt(0)).getChildAt(position).performClick();
    }

    /** the red-car tab's rows show the capitalised fields its row tap reads. */
    @Test
    public void redCarRowsShowTheirOrderAndOpenTheTask() throws Exception {
        signIn();
        answer("/order/orderlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"OrderList\":[{\"OrderID\":\"P1\","
                + "\"Status\":\"2\",\"StatusName\":\"进行中\",\"LicencePlate\":\"沪C00001\",\"TotalAmount\":\"50\"}]}}");
        OrderActivity screen = start(OrderActivity.class, intent(OrderActivity.class).putExtra("order_type", OrderActivity.OrderType.order_red));
        OrderBaseFragment all = screen.fragments.get(0);
        assertTrue(waitFor(() -> all.orderAdapter != null && !all.orderAdapter.getData().isEmpty()));
        View row = all.mRecyclerView.getChildAt(0);
        assertEquals("P1", ((TextView) row.findViewById(R.id.tv_orderid)).getText().toString());
        assertEquals("沪C00001", ((TextView) row.findViewById(R.id.tv_car_palate)).getText().toString());
        // TotalAmount 50 is expected as ￥50 on red-car rows.
        assertEquals("￥50", ((TextView) row.findViewById(R.id.tv_payment)).getText().toString());
        // Red-car rows show no left action button.
        assertEquals(View.GONE, row.findViewById(R.id.tv_order_left).getVisibility());
        tap(row);
        Intent task = nextStarted();
        assertEquals(StartTaskActivity.class.getName(), task.getComponent().getClassName());
        // The task screen reads the order under OrderId, spelled differently from the OrderID
        // extra that the long detail uses.
        assertEquals("P1", task.getStringExtra("OrderId"));
    }

    /** the long tab's lists answer after the user has gone on to the red-car tab. */
    @Test
    public void listAnswersForALeftTabAreDropped() throws Exception {
        // Any RxJava error no subscriber handles lands in this list, so an answer for a left tab
        // that threw would show up here.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        signIn();
        answer("/order/longorderlist", page(1, 2));
        answer("/order/orderlist", page(3, 1));
        OrderActivity screen = start(OrderActivity.class, intent(OrderActivity.class));
        // Going to tab 1 and then tab 2 leaves the long-rental list requests in flight while the
        // red-car list is requested.
        tapTab(screen, 1);
        tapTab(screen, 2);
        OrderBaseFragment all = screen.fragments.get(0);
        // The red-car list request is recognised by OrderType=5 in its body.
        assertTrue(waitFor(() -> !all.orderAdapter.getData().isEmpty() && sent("/order/orderlist", "OrderType=5")));
        // Gives any late long-rental answer time to arrive and be delivered before the error list
        // is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The long list was requested, so its answer did come back after the switch, and it must
        // have been dropped quietly.
        assertTrue(request("/order/longorderlist") != null);
        assertEquals("[]", errors.toString());
    }
}
