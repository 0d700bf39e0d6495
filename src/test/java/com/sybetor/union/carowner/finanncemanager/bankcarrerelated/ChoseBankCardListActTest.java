/*
 * Hands the chooser two cards and a selected index of 0. It checks that only the first row shows
 * the selected mark, and that tapping the second row finishes the screen with that row's index.
 */
package com.sybetor.union.carowner.finanncemanager.bankcarrerelated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.BankCardBean;

import org.junit.Test;

import java.util.ArrayList;

import testing.AppTestBase;

/** Choose a card (withdrawal -> 选择银行卡): the passed cards with the chosen one marked; a tap returns its index. */
public class ChoseBankCardListActTest extends AppTestBase {

    @Test
    public void marksTheChosenCardAndReturnsTheTappedOne() throws Exception {
        signIn();
        BankCardBean cards = new BankCardBean();
        cards.bankCardList = new ArrayList<>();
        for (String[] c : new String[][] {{"B1", "工商银行", "6222001234"}, {"B2", "招商银行", "6225885678"}}) {
            BankCardBean.BankCardListBean card = new BankCardBean.BankCardListBean();
            card.id = c[0];
            card.bank_name = c[1];
            card.card_number = c[2];
            cards.bankCardList.add(card);
        }
        ChoseBankCardListAct screen = start(ChoseBankCardListAct.class, intent(ChoseBankCardListAct.class)
                .putExtra("Bank_list_bean", cards).putExtra("selector_index", 0));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertEquals("招商银行", ((TextView) list.getChildAt(1).findViewById(R.id.tv_bank_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_selected).getVisibility());

        list.getChildAt(1).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        // Tapping row 1 gives both the result code and the answer_shown extra the value 1; -1 is
        // only the default for a missing extra.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("answer_shown", -1));
    }
}
