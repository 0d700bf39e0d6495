/*
 * Drives the owner's rental-order list. Ten rows fill the first tab, and a row click opens the
 * detail. The pick-up code dialog sends the code and reloads the tab, after which scrolling loads
 * page 2 but never page 3. Each request carries list_type 2 and the tab's status, and moving the
 * pager to the third item must send status 3. The helpers pick order-list requests out of the
 * server log by body text. A separate check measures where the back arrow's image is drawn inside
 * its view.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.ordermanage.ownerorderdetail.OwnerOrderDetailAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import testing.AppTestBase;

/** Rental orders (drawer 租赁订单): each tab asks the owner's list, rows open the detail, the pick-up code is sent, paging goes on. */
public class OwnerOrderListActTest extends AppTestBase {

    @Test
    public void loadsEachTabOpensAnOrderSendsTheCodeAndPagesOn() throws Exception {
        signIn();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Row D0 gets tstatus 9, shown as waiting for the code, and the other nine get 5. Ten
            // rows make a full page, so a scroll asks for more.
            rows.append(i == 0 ? "" : ",").append("{\"order_id\":\"D").append(i).append("\",\"tstatus\":\"")
                    .append(i == 0 ? "9" : "5").append("\",\"car_id\":\"72\",\"if_give_car\":false}");
        }
        answer("/api/order/orderlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"orderList\":[" + rows + "]}}");
        answer("/api/order/orderauthcode", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        OwnerOrderListAct screen = start(OwnerOrderListAct.class, intent(OwnerOrderListAct.class));
        // The first fragment's list is the one bound to tab status 0.
        RecyclerView list = screen.orderFragments.get(0).recyclerView;

        // The owner's list (list_type 2) with the tab's status
        assertTrue(until(() -> list.getChildCount() > 0 && sent("\"status\":\"0\"") != null));
        assertTrue(sent("\"status\":\"0\"").body.contains("\"list_type\":\"2\""));
        assertEquals("待验证口令", ((TextView) list.getChildAt(0).findViewById(R.id.tv_order_stasus)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(OwnerOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("D0", detail.getStringExtra("order_detail"));

        // Records how many status-0 loads exist before the code is sent, so the reload afterwards
        // can be detected.
        long loads = count("\"status\":\"0\"");
        list.getChildAt(0).findViewById(R.id.tv_take_car).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.pwd_input_view1)).setText("1234");
        codeDialog.findViewById(R.id.tv_sure).performClick();
        // the list reloads after the code was taken
        assertTrue(until(() -> count("\"status\":\"0\"") > loads && screen.orderFragments.get(0).pageNo == 2));
        assertTrue(request("/api/order/orderauthcode").body.contains("\"get_cart_code\":\"1234\""));
        assertTrue(sent("\"status\":\"0\"").body.contains("\"page_index\":\"1\""));

        // The next page after that reload is page 2
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(until(() -> sent("\"status\":\"0\"").body.contains("\"page_index\":\"2\"")));
        // No request may ask for page 3, so the reload reset the paging rather than continuing it.
        assertTrue(server.requests().stream().noneMatch(r -> r.body.contains("\"page_index\":\"3\"")));

        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The third pager item must trigger its own list request with status 3.
        assertTrue(until(() -> sent("\"status\":\"3\"") != null));
    }

    /** The last order-list request whose body holds that text. */
    static BackendServer.Request sent(String text) {
        // Walks the whole log and keeps overwriting the match, so it returns the newest matching
        // order-list request, or null if there is none.
        BackendServer.Request last = null;
        for (BackendServer.Request r : server.requests()) {
            if (r.path.endsWith("/api/order/orderlist") && r.body.contains(text)) {
                last = r;
            }
        }
        return last;
    }

    /**
     * Counts every order-list request whose body contains the text, across all pages and reloads.
     */
    static long count(String text) {
        return server.requests().stream().filter(r -> r.path.endsWith("/api/order/orderlist") && r.body.contains(text)).count();
    }

    static boolean until(BooleanSupplier condition) throws InterruptedException {
        // Advances the main looper 20 ms per poll so list layout and load-more run.
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The back arrow is drawn at its own 24dp, inside its 48dp box, clear of the box's edges. */
    public static void arrowFitsItsBox(Activity screen) {
        ImageView arrow = screen.findViewById(R.id.tv_title1);
        // The drawable's bounds are mapped through the image matrix into the view's own
        // coordinates, giving where the arrow is actually drawn.
        RectF drawn = new RectF(arrow.getDrawable().getBounds());
        arrow.getImageMatrix().mapRect(drawn);
        // The density converts dp to pixels. At density 2, 24dp is 48 px.
        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue(drawn.toString(), drawn.width() <= 24 * dp && drawn.height() <= 24 * dp);
        // The drawn rectangle must lie strictly inside the view, touching none of its edges.
        assertTrue(drawn.toString(), drawn.left > 0 && drawn.top > 0 && drawn.right < arrow.getWidth() && drawn.bottom < arrow.getHeight());
    }

    @Test
    public void backArrowFitsBesideTheTabs() throws Exception {
        signIn();
        arrowFitsItsBox(start(OwnerOrderListAct.class, intent(OwnerOrderListAct.class)));
    }
}
