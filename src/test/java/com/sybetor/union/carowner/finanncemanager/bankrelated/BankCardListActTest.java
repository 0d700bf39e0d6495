/*
 * Loads one card from the banklist reply into the list and checks that the first page is
 * requested. It also checks that the title-bar add action leads to the pay-password check with
 * SAFE_YZ 2.
 */
package com.sybetor.union.carowner.finanncemanager.bankrelated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.YZpsswdActivity;

import org.junit.Test;

import testing.AppTestBase;

/** Bank cards (收益 -> 银行卡): the owner's cards listed, 添加 goes to the pay-password check for adding. */
public class BankCardListActTest extends AppTestBase {

    @Test
    public void listsTheCardsAndAddsThroughThePayPassword() throws Exception {
        signIn();
        answer("/api/bank/banklist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"bankCardList\":["
                + "{\"id\":\"B1\",\"bank_name\":\"工商银行\",\"card_number\":\"6222001234\"}]}}");
        BankCardListAct screen = start(BankCardListAct.class, intent(BankCardListAct.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        assertTrue(waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_bank_name) != null));
        assertEquals("工商银行", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bank_name)).getText().toString());
        // The first page is asked for with the string "1".
        assertTrue(request("/api/bank/banklist").body.contains("\"page_index\":\"1\""));

        screen.findViewById(R.id.tv_title3).performClick();
        // Runs what the tap posted before looking for the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = nextStarted();
        assertEquals(YZpsswdActivity.class.getName(), next.getComponent().getClassName());
        // SAFE_YZ 2 is the value this add path passes; -1 is only the default for a missing extra.
        assertEquals(2, next.getIntExtra("SAFE_YZ", -1));
    }
}
