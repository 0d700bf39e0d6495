/*
 * Follows the violation deposit flow. The list screen loads the total and one deposit. Tapping the
 * row starts the deposit screen, which the test starts itself from that intent to check the passed
 * details. The refund button posts the refund, closes that screen and toasts the reply's message.
 * The title button opens the refund records.
 */
package com.sybetor.union.selrarex.violationcash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.illegalDeposit.IllegalDepositAct;
import com.sybetor.union.selrarex.refundlist.RefundListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Violation deposits: the total and list, one deposit's refund, the refund records. */
public class ViolationListActivityTest extends AppTestBase {

    /**
     * Clicks, then idles the main looper so started activities and toasts are recorded before
     * checks.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void depositsListOpensOneToRefundAndTheRefundRecords() throws Exception {
        signIn();
        // One deposit of 2000 with its status text; the total is expected as ¥ 2000, a space after
        // the sign.
        answer("/api/user/violationcash", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"violation_totalmoney\":\"2000\","
                + "\"violationCashList\":[{\"order_id\":\"O4\",\"violation_day\":\"30\",\"violation_money\":\"2000\","
                + "\"violation_statusname\":\"冻结中\",\"violation_paymode\":\"余额\"}]}}");
        answer("/api/user/applyviolationrefund", "{\"success\":true,\"msg\":\"申请已提交\",\"errcode\":\"\",\"data\":null}");
        ViolationListActivity list = start(ViolationListActivity.class, intent(ViolationListActivity.class));
        assertTrue(waitFor(() -> list.adapter.getData().size() == 1));
        String body = request("/api/user/violationcash").body;
        // The list request is JSON and must carry the signed-in user id and token.
        assertTrue(body, body.contains("\"user_id\":\"U1001\"") && body.contains("\"token\":\"T1001\""));
        assertEquals("¥ 2000", list.tvTotalMoney.getText().toString());
        // With one row the empty-state layout stays hidden.
        assertEquals(View.GONE, list.layoutNodata.getVisibility());

        tap(list.recyclerView.getChildAt(0));
        // The row tap only records an intent; starting the deposit screen from it shows that the
        // extras the list passed are what it displays.
        Intent one = nextStarted();
        assertEquals(IllegalDepositAct.class.getName(), one.getComponent().getClassName());
        IllegalDepositAct deposit = start(IllegalDepositAct.class, one);
        assertEquals("O4", deposit.tvOrderId.getText().toString());
        assertEquals("冻结中", deposit.tvViolationStatus.getText().toString());
        tap(deposit.findViewById(R.id.btn_refund));
        assertTrue(waitFor(deposit::isFinishing));
        // The refund names the order from the passed extras, O4, together with the signed-in user
        // id.
        String refund = request("/api/user/applyviolationrefund").body;
        assertTrue(refund, refund.contains("\"order_id\":\"O4\"") && refund.contains("\"user_id\":\"U1001\""));
        // The toast shows the reply's msg text.
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        tap(list.findViewById(R.id.tv_title3));
        assertEquals(RefundListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
