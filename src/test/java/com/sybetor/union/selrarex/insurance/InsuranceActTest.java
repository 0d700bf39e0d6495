/*
 * Opens the insurance list with I1 preselected and a stubbed two-item answer. It then checks the
 * price text, the tick state, the result of choosing another item, and the terms dialog. The tap
 * helper idles the main looper so checkbox handlers, result setting and dialog creation complete
 * before the asserts read them. After a tap, rows are fetched again from the RecyclerView instead
 * of reusing the earlier views.
 */
package com.sybetor.union.selrarex.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestBase;

/** Choosing the reservation's insurance, opened from the confirm screen with the current choice. */
public class InsuranceActTest extends AppTestBase {

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void currentChoiceIsTickedAnotherIsReturnedAndItsTermsOpen() throws Exception {
        signIn();
        answer("/api/car/insuranceinfos", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"automobile_insurance_id\":\"I1\",\"insurance_title\":\"基础险\",\"day_price\":\"20\",\"description\":\"<b>基础</b>条款\"},"
                + "{\"automobile_insurance_id\":\"I2\",\"insurance_title\":\"全险\",\"day_price\":\"50\",\"description\":\"全险条款\"}]}");
        InsuranceAct screen = start(InsuranceAct.class, intent(InsuranceAct.class).putExtra("key_selected_insuranceid", "I1"));
        assertTrue(waitFor(() -> screen.insuranceAdapter.getData().size() == 2));
        View first = screen.recyclerView.getChildAt(0);
        View second = screen.recyclerView.getChildAt(1);
        // A day_price of 50 is shown as ¥50/天.
        assertEquals("¥50/天", ((TextView) second.findViewById(R.id.tv_price)).getText().toString());
        // The key_selected_insuranceid extra ticks only the row whose id matches.
        assertTrue(((CheckBox) first.findViewById(R.id.switch1)).isChecked());
        assertFalse(((CheckBox) second.findViewById(R.id.switch1)).isChecked());

        tap(second.findViewById(R.id.switch1));
        // Ticking another item sets result 100 with that item's id and unticks the earlier choice,
        // so only one box stays checked.
        assertEquals(100, shadowOf(screen).getResultCode());
        assertEquals("I2", shadowOf(screen).getResultIntent().getStringExtra("key_insuranceid"));
        assertFalse(((CheckBox) screen.recyclerView.getChildAt(0).findViewById(R.id.switch1)).isChecked());

        // textView30 on the second row opens a dialog whose tv_content shows that item's
        // description text.
        tap(screen.recyclerView.getChildAt(1).findViewById(R.id.textView30));
        assertEquals("全险条款", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
