/*
 * Exercises the income screen against canned replies. The finance info call supplies the balance
 * and card count. The income tab shows its single row, and the withdrawal tab shows ten rows, then
 * twenty after a scroll loads page 2. Switching back to income replaces the accumulated rows with
 * page one, and the balance row starts WithdrawActivity carrying the balance. A second test
 * measures the unselected tab's text-to-background contrast and checks that it looks different
 * from the selected tab. The helpers tell which adapter the shared RecyclerView holds and move the
 * clock while polling.
 */
package com.sybetor.union.carowner.finanncemanager.myFinance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybetor.union.R;
import com.sybetor.union.adapter.FinanceWithdrawAdapter;
import com.sybetor.union.adapter.MyFinanceIncomeAdapter;
import com.sybetor.union.carowner.finanncemanager.shenqingtixian.WithdrawActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import testing.AppTestBase;

/** Income (drawer 收益): balance, income and withdrawal records page by page, on to withdrawal. */
public class MyFinanceActTest extends AppTestBase {

    /**
     * Wraps a data fragment in the success envelope every reply here uses, e.g. ok("null") gives
     * the same shape as the plain replies.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Test
    public void showsBalanceAndRecordsPagesBothTabsAndOpensWithdrawal() throws Exception {
        signIn();
        answer("/api/carowner/ownerfinanceinfo", ok("{\"balance\":\"520.00\",\"bank_count\":\"2\"}"));
        answer("/api/carowner/ownerincomelist", ok("{\"ownerIncomeList\":[{\"order_id\":\"O1\",\"amount\":\"300\",\"flow_statusname\":\"已入账\"}]}"));
        StringBuilder rows = new StringBuilder();
        // Builds ten withdrawal rows with amounts 10 to 19, which fill page one. Because the same
        // reply answers every request, loading page 2 adds ten more, for twenty in all.
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"amount\":\"").append(10 + i).append("\",\"flow_statusname\":\"已提现\"}");
        }
        answer("/api/carowner/ownerwithdrawlist", ok("{\"ownerWithDrawList\":[" + rows + "]}"));
        MyFinanceAct screen = start(MyFinanceAct.class, intent(MyFinanceAct.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // The balance is shown with a "¥ " prefix. The list must hold the income adapter with its
        // one row before the test goes on.
        assertTrue(until(() -> "¥ 520.00".equals(text(screen, R.id.tv_balance)) && rows(list, MyFinanceIncomeAdapter.class) == 1));
        assertEquals("2", text(screen, R.id.tv_cardNum));

        // 提现记录: page 1, then the next page when the list is scrolled to its end
        click(screen.findViewById(R.id.layout_withdraw));
        assertTrue(until(() -> rows(list, FinanceWithdrawAdapter.class) == 10));
        // Scrolling to the last of the ten rows is what triggers the next-page request checked
        // below.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(until(() -> rows(list, FinanceWithdrawAdapter.class) == 20));
        // The withdrawal-list request body checked here must ask for page_index 2.
        assertTrue(request("/api/carowner/ownerwithdrawlist").body.contains("\"page_index\":\"2\""));

        // back to 收入明细 after a load-more: page 1 replaces the rows
        click(screen.findViewById(R.id.ll_shourumingxi));
        // Waits until the income adapter is back in the list.
        assertTrue(until(() -> rows(list, MyFinanceIncomeAdapter.class) > 0));
        // Exactly one row proves that page one replaced the data rather than being added to
        // earlier rows.
        assertEquals(1, rows(list, MyFinanceIncomeAdapter.class));

        click(screen.findViewById(R.id.layout_balance));
        Intent next = nextStarted();
        assertEquals(WithdrawActivity.class.getName(), next.getComponent().getClassName());
        // The balance from ownerfinanceinfo is forwarded unchanged as WithdrawBalance.
        assertEquals("520.00", next.getStringExtra("WithdrawBalance"));
    }

    /** Rows of the list's adapter when it is of that type, else -1. */
    static int rows(RecyclerView list, Class<?> adapter) {
        // Returns -1 while the list holds a different adapter type, so a wait keeps polling until
        // the tab swap has happened.
        return adapter.isInstance(list.getAdapter()) ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    /** Like waitFor, with the clock moving so that lists lay out again. */
    static boolean until(BooleanSupplier condition) throws InterruptedException {
        return waitFor(() -> {
            // Each poll advances the main looper by 20 ms, so delayed layout and load-more
            // callbacks get a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    static String text(MyFinanceAct screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Computes sRGB relative luminance. Each channel is scaled to 0..1 and linearised: at or below
     * 0.03928 it is divided by 12.92, above that it becomes ((c+0.055)/1.055)^2.4. The results are
     * weighted 0.2126, 0.7152 and 0.0722. Pure white gives 1.0 and black gives 0.
     */
    static double luminance(int color) {
        double l = 0;
        double[] weight = {0.2126, 0.7152, 0.0722};
        int[] channel = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            double c = channel[i] / 255.0;
            l += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    @Test
    public void theOtherTabKeepsItsTextReadableAndLooksUnselected() throws Exception {
        signIn();
        MyFinanceAct screen = start(MyFinanceAct.class, intent(MyFinanceAct.class));
        int background = ((ColorDrawable) screen.layoutWithdraw.getBackground()).getColor();
        double text = luminance(screen.tvWithdraw.getCurrentTextColor());
        // The contrast ratio is (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 /
        // 0.05 = 21, and the test requires at least 4.5.
        double ratio = (Math.max(text, luminance(background)) + 0.05) / (Math.min(text, luminance(background)) + 0.05);
        assertTrue("contrast " + ratio, ratio >= 4.5);
        // The unselected withdrawal tab must differ from the selected income tab in both
        // background colour and icon.
        assertNotEquals(background, ((ColorDrawable) screen.llShourumingxi.getBackground()).getColor());
        assertNotEquals(screen.ivIncome.getDrawable().getConstantState(), screen.ivWithdraw.getDrawable().getConstantState());
    }
}
