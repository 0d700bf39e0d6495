/*
 * Tests the car owner's workbench list. The first page of work items is loaded, and each row's
 * right-hand button label depends on its tstatus. Tapping the phone number loads the renter's info
 * and shows the number with its middle digits masked. Accepting a reservation is confirmed in a
 * dialog and then reloads page 1, and entering an order code sends it with the row's order id. A
 * second test checks that countdowns run on two rows at the same time.
 */
package com.sybetor.union.selrarex.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** The owner's workbench: accept a reservation, enter a renter's order code, see the renter's masked phone. */
public class MyWorkBenchActTest extends AppTestBase {

    /**
     * Clicks, then runs the main looper so that dialogs and work posted by the click exist before
     * the next line.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolling and idling first makes the RecyclerView bind a view holder at that position;
     * without it, findViewHolderForAdapterPosition can return null.
     */
    private static View row(MyWorkBenchAct screen, int position) {
        screen.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void acceptAReservationEnterAnOrderCodeAndSeeTheRenter() throws Exception {
        signIn();
        // Row 0 is a reservation with tstatus 0 and a 600-second countdown; row 1 is an order with
        // tstatus 9. The two button labels checked below depend on these values.
        answer("/api/order/carownerworkbench", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"page_count\":\"1\",\"orderWorkList\":["
                + "{\"reserve_id\":\"R1\",\"if_give_car\":false,\"tstatus\":\"0\",\"count_downdate\":\"600\",\"user_id\":\"U7\",\"user_phone\":\"13911112222\"},"
                + "{\"order_id\":\"O2\",\"if_give_car\":false,\"tstatus\":\"9\",\"user_id\":\"U8\"}]}}");
        answer("/api/order/agreereserveorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        answer("/api/order/orderauthcode", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        answer("/api/user/renterinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"user_name\":\"李四\",\"mobile\":\"13911112222\"}}");
        MyWorkBenchAct screen = start(MyWorkBenchAct.class, intent(MyWorkBenchAct.class));
        assertTrue(waitFor(() -> screen.workAdapter.getData().size() == 2));
        String body = request("/api/order/carownerworkbench").body;
        // The first load asks for page_index 1 and sends the owner's user id, which the test
        // expects to be U1001.
        assertTrue(body, body.contains("\"page_index\":\"1\"") && body.contains("\"user_id\":\"U1001\""));
        assertEquals("输入订单口令", ((TextView) row(screen, 1).findViewById(R.id.tv_btn_right)).getText().toString());
        View reservation = row(screen, 0);
        assertEquals("我要出租", ((TextView) reservation.findViewById(R.id.tv_btn_right)).getText().toString());

        tap(reservation.findViewById(R.id.tv_phone_num));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null));
        TextView phone = ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone);
        assertEquals("李四", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
        // 13911112222 becomes 139****2222: the first three and last four digits stay, and the
        // middle four are starred.
        assertEquals("139****2222", phone.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Request count before accepting; the agree request and the list reload make two more.
        int loads = server.requests().size();
        tap(reservation.findViewById(R.id.tv_btn_right));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> request("/api/order/agreereserveorder") != null));
        assertTrue(request("/api/order/agreereserveorder").body.contains("\"reserve_id\":\"R1\""));
        assertTrue(waitFor(() -> server.requests().size() >= loads + 2));
        // The reload asks for page 1 again, not the next page.
        assertTrue(request("/api/order/carownerworkbench").body.contains("\"page_index\":\"1\""));

        // row is called again because the list was reloaded, and the earlier row view may have
        // been rebound.
        tap(row(screen, 1).findViewById(R.id.tv_btn_right));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pwd_input_view1)).setText("8866");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitFor(() -> request("/api/order/orderauthcode") != null));
        String code = request("/api/order/orderauthcode").body;
        // The four digits typed into the code field must go out as get_cart_code with the row's
        // order_id.
        assertTrue(code, code.contains("\"order_id\":\"O2\"") && code.contains("\"get_cart_code\":\"8866\""));
    }

    /** A reservation waiting to be taken and one waiting for payment each count down on their own row. */
    @Test
    public void everyRowWithACountdownKeepsCountingDown() throws Exception {
        signIn();
        // Both rows have a countdown, tstatus 0 with 600 seconds and tstatus 1 with 300, and each
        // must tick on its own.
        answer("/api/order/carownerworkbench", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"page_count\":\"1\",\"orderWorkList\":["
                + "{\"reserve_id\":\"R1\",\"if_give_car\":false,\"tstatus\":\"0\",\"count_downdate\":\"600\",\"user_id\":\"U7\"},"
                + "{\"reserve_id\":\"R2\",\"if_give_car\":false,\"tstatus\":\"1\",\"count_downdate\":\"300\",\"user_id\":\"U8\"}]}}");
        MyWorkBenchAct screen = start(MyWorkBenchAct.class, intent(MyWorkBenchAct.class));
        assertTrue(waitFor(() -> screen.workAdapter.getData().size() == 2));
        TextView first = row(screen, 0).findViewById(R.id.tv_countdown);
        TextView second = row(screen, 1).findViewById(R.id.tv_countdown);
        // Once a 600-second countdown has started, it reads 00:09:xx, and a 300-second one reads
        // 00:04:xx, so both prefixes show that each row ticked at least once.
        assertTrue(waitFor(() -> first.getText().toString().startsWith("00:09:") && second.getText().toString().startsWith("00:04:")));
    }
}
