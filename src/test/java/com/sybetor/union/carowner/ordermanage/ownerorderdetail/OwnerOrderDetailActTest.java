/*
 * Walks an owner's order detail against canned replies. The detail for D0, with tstatus 9, shows
 * the order id, the pending-code status and the pick-up place, and offers the code entry. The
 * entered code goes to orderauthcode, and the location button starts CarLocationActivity with the
 * order's car_id. Confirming the cancel dialog sends cancelorder with operation_type 2, with
 * config info answered with cancle_order_times 24.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** An owner's order (order list row / push): detail shown, pick-up code checked, car located, order cancelled. */
public class OwnerOrderDetailActTest extends AppTestBase {

    @Test
    public void showsTheOrderChecksTheCodeLocatesTheCarAndCancels() throws Exception {
        signIn();
        answer("/api/order/orderownerdetail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"order_id\":\"D0\","
                + "\"tstatus\":\"9\",\"car_id\":\"72\",\"if_give_car\":false,\"get_place\":\"人民广场\",\"make_get_date\":\"2099-01-01 10:00\"}}");
        answer("/api/order/orderauthcode", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        answer("/api/config/info", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cancle_order_times\":\"24\"}}");
        answer("/api/order/cancelorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        OwnerOrderDetailAct screen = start(OwnerOrderDetailAct.class,
                intent(OwnerOrderDetailAct.class).putExtra("order_detail", "D0"));

        // The detail loads asynchronously, so this waits for the order id before checking the
        // other fields.
        assertTrue(waitFor(() -> "D0".equals(text(screen, R.id.tv_orderId))));
        assertEquals("待验证口令", text(screen, R.id.tv_orderStutas));
        assertEquals("人民广场", text(screen, R.id.tv_getCarPlace));
        // With tstatus 9 the code-entry button must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_lookCode).getVisibility());

        click(screen.findViewById(R.id.tv_lookCode));
        // The code dialog is the latest one shown after the click.
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        ((EditText) codeDialog.findViewById(R.id.pwd_input_view1)).setText("1234");
        click(codeDialog.findViewById(R.id.tv_sure));
        // The code request is sent in the background, so this waits until it appears in the server
        // log before reading its body.
        assertTrue(waitFor(() -> request("/api/order/orderauthcode") != null));
        assertTrue(request("/api/order/orderauthcode").body.contains("\"get_cart_code\":\"1234\""));
        // The dialog is dismissed so the later check can tell the cancel confirmation apart from
        // it.
        codeDialog.dismiss();

        click(screen.findViewById(R.id.tv_lookLocation));
        Intent location = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarLocationActivity.class.getName(), location.getComponent().getClassName());
        // The car id comes from the detail reply's car_id, not from the order id.
        assertEquals("72", location.getStringExtra("carid"));

        click(screen.findViewById(R.id.tv_cancleOrder));
        // Waits until a dialog other than the code dialog is the latest, which is the cancel
        // confirmation.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != codeDialog));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要取消订单吗？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        // On this confirmation the button with id tv_cancel is the one that sends the cancel
        // request.
        click(confirm.findViewById(R.id.tv_cancel));
        assertTrue(waitFor(() -> request("/api/order/cancelorder") != null));
        String cancel = request("/api/order/cancelorder").body;
        assertTrue(cancel, cancel.contains("\"order_id\":\"D0\"") && cancel.contains("\"operation_type\":\"2\""));
    }

    /**
     * Reads the current text of a TextView on the detail screen.
     */
    static String text(OwnerOrderDetailAct screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then idles the main looper so dialogs and started activities are in place for the
     * next step.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
