/*
 * Drives the withdrawal screen against canned backend replies. The screen is opened with the
 * extras that the pay-password check forwards. The first test then checks the first bank card and
 * the balance shown, the amount cap, a card swap through the chooser's result, the whole-balance
 * shortcut, and the request sent on submit. The second test checks that with an empty card list,
 * submitting only raises a toast and adds no withdrawal request. The click helper idles the main
 * looper so each click's posted work has run before the next assertion.
 */
package com.sybetor.union.carowner.finanncemanager.earningsAndWithdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.finanncemanager.bankcarrerelated.ChoseBankCardListAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Withdraw to a bank card (after the pay password): first card chosen, another picked, amount checked, sent, success page. */
public class EarningsAndWithdrawActTest extends AppTestBase {

    @Test
    public void withdrawsTheWholeBalanceToAPickedCard() throws Exception {
        signIn();
        answer("/api/bank/banklist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"bankCardList\":["
                + "{\"id\":\"B1\",\"bank_name\":\"工商银行\",\"card_number\":\"6222001234\"},"
                + "{\"id\":\"B2\",\"bank_name\":\"招商银行\",\"card_number\":\"6225885678\"}]}}");
        answer("/api/bank/applywithdraw", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        // the intent YZpsswdActivity forwards after the right pay password
        EarningsAndWithdrawAct screen = start(EarningsAndWithdrawAct.class, intent(EarningsAndWithdrawAct.class)
                .putExtra("SAFE_YZ", 1).putExtra("WithdrawBalance", "520.00"));

        // The card list arrives asynchronously, so this polls. The first entry, B1, has card
        // number 6222001234, and only its last four digits are shown.
        assertTrue(waitFor(() -> "尾号1234".equals(text(screen, R.id.tv_carNum))));
        assertEquals("工商银行", text(screen, R.id.tv_bankName));
        assertEquals("可用余额 520.00元", text(screen, R.id.tv_userable_money));

        EditText money = screen.findViewById(R.id.et_money);
        // Typing 600 against a 520.00 balance makes the screen toast and trim the text. The field
        // ends as 60, which is the typed text less its last digit.
        money.setText("600");
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("60", money.getText().toString());

        click(screen.findViewById(R.id.layout_addCard));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChoseBankCardListAct.class.getName(), chooser.getComponent().getClassName());
        // The chooser receives the index of the card now selected, 0 for B1.
        assertEquals(0, chooser.getIntExtra("selector_index", -1));
        // A result with answer_shown 1 selects the second list entry, B2, whose number ends in
        // 5678.
        shadowOf(screen).receiveResult(chooser, 1, new Intent().putExtra("answer_shown", 1));
        assertEquals("尾号5678", text(screen, R.id.tv_carNum));

        // tv_all_money fills the field with the whole balance passed in WithdrawBalance, so the
        // amount becomes 520.00.
        click(screen.findViewById(R.id.tv_all_money));
        assertEquals("520.00", money.getText().toString());
        click(screen.findViewById(R.id.tv_btn_tx));

        // The screen finishes only after the submit has gone out. The body must then name card B2,
        // the full 520.00 and present_type 0.
        assertTrue(waitFor(() -> screen.isFinishing()));
        String sent = request("/api/bank/applywithdraw").body;
        assertTrue(sent, sent.contains("\"bank_id\":\"B2\"") && sent.contains("\"present_money\":\"520.00\"")
                && sent.contains("\"present_type\":\"0\""));
        assertEquals(SubSuccessAct.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutACardNothingIsSent() throws Exception {
        signIn();
        answer("/api/bank/banklist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"bankCardList\":[]}}");
        EarningsAndWithdrawAct screen = start(EarningsAndWithdrawAct.class, intent(EarningsAndWithdrawAct.class)
                .putExtra("SAFE_YZ", 1).putExtra("WithdrawBalance", "520.00"));
        assertTrue(waitFor(() -> screen.findViewById(R.id.tv_noCardHiht).getVisibility() == View.VISIBLE
                && request("/api/bank/banklist") != null));
        // Withdrawal requests already in the server log are counted here as a baseline. The final
        // check therefore proves that no new one was added, without assuming the log started
        // empty.
        long sent = server.requests().stream().filter(r -> r.path.endsWith("/api/bank/applywithdraw")).count();

        ((EditText) screen.findViewById(R.id.et_money)).setText("100");
        click(screen.findViewById(R.id.tv_btn_tx));
        assertEquals("请添加银行卡", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests().stream().filter(r -> r.path.endsWith("/api/bank/applywithdraw")).count());
    }

    /**
     * Reads the current text of a TextView on the screen by its id.
     */
    static String text(EarningsAndWithdrawAct screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then runs everything queued on the main looper, so started activities and toasts are
     * recorded before the next assertion.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
