/*
 * Checks two rules of a row in the owner order list. The renter icon fetches the renter by user_id
 * and shows name and phone in a dialog. Cancelling an order whose real_getdate is an hour away
 * shows the penalty warning, using cancle_order_times 24, before sending cancelorder with
 * operation_type 2.
 */
package com.sybetor.union.carowner.ordermanage.ownerorderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import testing.AppTestBase;

/** Order-row rules: a late cancel warns of the penalty and cancels the owner's order; the renter card shows the renter. */
public class OwnerOrderListRulesTest extends AppTestBase {

    @Test
    public void lateCancelWarnsThenCancelsAndTheRenterCardShowsTheRenter() throws Exception {
        signIn();
        // The pick-up time is set one hour from now, well inside the 24-hour window from config
        // info, so the penalty wording is used.
        String inOneHour = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 3600_000L));
        answer("/api/order/orderlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"orderList\":[{\"order_id\":\"D7\","
                + "\"tstatus\":\"2\",\"user_id\":\"R9\",\"if_give_car\":false,\"real_getdate\":\"" + inOneHour + "\"}]}}");
        answer("/api/config/info", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cancle_order_times\":\"24\"}}");
        answer("/api/order/cancelorder", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        answer("/api/user/renterinfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"user_name\":\"李四\",\"mobile\":\"13900001111\"}}");
        OwnerOrderListAct screen = start(OwnerOrderListAct.class, intent(OwnerOrderListAct.class));
        RecyclerView list = screen.orderFragments.get(0).recyclerView;
        // Waits until the row is bound and its renter icon exists.
        assertTrue(waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_icon) != null));

        list.getChildAt(0).findViewById(R.id.tv_icon).performClick();
        // The renter info is fetched before the dialog is filled, so this waits for a dialog that
        // has the phone field.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null));
        Dialog renter = ShadowDialog.getLatestDialog();
        assertEquals("李四", ((TextView) renter.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900001111", ((TextView) renter.findViewById(R.id.tv_phone)).getText().toString());
        // The renter request must carry the row's user_id.
        assertTrue(request("/api/user/renterinfo").body.contains("R9"));
        // Dismissed so the next wait can tell the cancel confirmation apart from it.
        renter.dismiss();

        list.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != renter));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("尊敬的车主，订单开始前24小时内取消订单将按平台规则收取您的违约金，确认取消订单吗？",
                ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        // The tv_cancel button of the confirmation is the one that sends the cancel.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertTrue(waitFor(() -> request("/api/order/cancelorder") != null));
        String sent = request("/api/order/cancelorder").body;
        assertTrue(sent, sent.contains("\"order_id\":\"D7\"") && sent.contains("\"operation_type\":\"2\""));
        // Runs whatever the successful cancel posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
