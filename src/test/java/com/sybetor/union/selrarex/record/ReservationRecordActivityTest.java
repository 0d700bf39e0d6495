/*
 * Exercises the reservation list: paging through a stubbed list, a row's pay, detail and cancel
 * paths, and which row buttons each reservation status shows. Answers come from page(), and the
 * test sets the next answer just before the action that requests it. row() scrolls to a position
 * and reads the bound view holder, which also reaches rows that were not laid out at first.
 */
package com.sybetor.union.selrarex.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;
import com.sybetor.union.selrarex.reservationdetail.ReservationDetailActivity;
import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** My reservations, paged, with pay / cancel per row. */
public class ReservationRecordActivityTest extends AppTestBase {

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getChildAt indexes only the laid-out children; looking up by adapter position after
     * scrolling gets the right row even when earlier rows have been recycled.
     */
    private static View row(ReservationRecordActivity screen, int position) {
        screen.rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every row gets the same status, so one call tests one state; reserve ids, order ids and
     * plates are numbered from `from`. For example, page(11, 3, "1") yields R11 to R13. page_count
     * is always 2.
     */
    private static String page(int from, int count, String status) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i > from ? "," : "").append("{\"reserve_id\":\"R").append(i).append("\",\"tstatus\":\"").append(status)
                    .append("\",\"order_id\":\"O").append(i).append("\",\"plate_number\":\"沪A1000").append(i)
                    .append("\",\"brand_name\":\"大众\",\"version_name\":\"朗逸\",\"make_getdate\":\"2027-01-10 10:00\"}");
        }
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"page_count\":\"2\",\"orderReserveList\":[" + rows + "]}}";
    }

    /** The first load-more after the first page asks page 2 (not page 1 again) and appends it. */
    @Test
    public void browseThePagesPayAndCancelAReservation() throws Exception {
        signIn();
        answer("/api/order/reserveorderlist", page(1, 10, "1"));
        ReservationRecordActivity screen = start(ReservationRecordActivity.class, intent(ReservationRecordActivity.class).putExtra("orderid", ""));
        // The first load fills ten rows.
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 10));
        String body = request("/api/order/reserveorderlist").body;
        // The list request is JSON, with page_index 1 plus the user id and token.
        assertTrue(body, body.contains("\"page_index\":\"1\"") && body.contains("\"user_id\":\"U1001\"") && body.contains("\"token\":\"T1001\""));
        RecyclerView rv = screen.rv;
        View row = rv.getChildAt(0);
        assertEquals("沪A10001", ((TextView) row.findViewById(R.id.tv_plate_number)).getText().toString());
        // Status 1 shows the pay button and hides the view-orders button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_view_orders).getVisibility());

        answer("/api/order/reserveorderlist", page(11, 3, "1"));
        // Scrolling past the tenth row loads page 2 and appends it, so index 10 holds R11.
        rv.scrollToPosition(10);
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 13));
        assertTrue(request("/api/order/reserveorderlist").body.contains("\"page_index\":\"2\""));
        assertEquals("R11", screen.adapter.getItem(10).getReserve_id());

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(rv.getChildAt(0).findViewById(R.id.btn_pay));
        Intent pay = nextStarted();
        assertEquals(ReservationConfirmActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("R1", pay.getStringExtra("reserve_id"));

        // A row tap opens the detail screen with the reserve id and the row's tstatus as
        // order_status.
        tap(rv.getChildAt(0));
        Intent detail = nextStarted();
        assertEquals(ReservationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("R1", detail.getStringExtra("reserve_id"));
        assertEquals("1", detail.getStringExtra("order_status"));

        answer("/api/order/cancelreserveorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // After a cancel, the list is reloaded; this answer has one row, so a size of exactly 1
        // shows the reload replaced the list and did not append to it.
        answer("/api/order/reserveorderlist", page(1, 1, "3"));
        tap(rv.getChildAt(0).findViewById(R.id.btn_cancel));
        // tv_sure in the confirm dialog sends the cancel with operation_type 1, and success shows
        // the 预约已取消！ toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 1));
        String cancel = request("/api/order/cancelreserveorder").body;
        assertTrue(cancel, cancel.contains("\"reserve_id\":\"R1\"") && cancel.contains("\"operation_type\":\"1\""));
        assertEquals("预约已取消！", ShadowToast.getTextOfLatestToast());
        assertTrue(request("/api/order/reserveorderlist").body.contains("\"page_index\":\"1\""));
    }

    /** Per status: waiting for the owner (0) can be cancelled only; cancelled (3) offers nothing; an order made (2) opens its order. */
    @Test
    public void rowButtonsFollowTheReservationStatus() throws Exception {
        signIn();
        // R1 is status 0 with a numeric count_downdate of 90, R2 is status 3, and R3 is status 2
        // with order O3.
        answer("/api/order/reserveorderlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"page_count\":\"1\",\"orderReserveList\":["
                + "{\"reserve_id\":\"R1\",\"tstatus\":\"0\",\"count_downdate\":90},{\"reserve_id\":\"R2\",\"tstatus\":\"3\"},"
                + "{\"reserve_id\":\"R3\",\"tstatus\":\"2\",\"order_id\":\"O3\"}]}}");
        ReservationRecordActivity screen = start(ReservationRecordActivity.class, intent(ReservationRecordActivity.class));
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 3 && screen.rv.getChildCount() > 0));
        View waiting = row(screen, 0);
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.btn_pay).getVisibility());
        String countdown = ((TextView) waiting.findViewById(R.id.tv_status_time)).getText().toString();
        // 90 seconds reads as 01:30; the pattern accepts 01:00 to 01:39, so a countdown that has
        // already ticked still passes.
        assertTrue(countdown, countdown.matches("01:[0-3]\\d"));
        View cancelled = row(screen, 1);
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.btn_view_orders).getVisibility());
        View ordered = row(screen, 2);
        assertEquals(View.GONE, ordered.findViewById(R.id.btn_cancel).getVisibility());
        // The view-orders button of a status-2 row opens the order detail, passing the order id
        // under key_yueche_order_id.
        tap(ordered.findViewById(R.id.btn_view_orders));
        Intent order = nextStarted();
        assertEquals(CarOrderDetailAct.class.getName(), order.getComponent().getClassName());
        assertEquals("O3", order.getStringExtra("key_yueche_order_id"));
    }
}
