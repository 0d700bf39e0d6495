/*
 * Loads the displacement list from the back end, taps the second row's name, and checks that the
 * screen finishes with result code 101. The tapped entry must come back as the serializable
 * Displacement extra, which is the form ConfirmCarInfoActivity reads back.
 */
package com.sybetor.union.carowner.carmanage.displacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.sybetor.union.R;
import com.sybetor.union.bean.carmanage.CarDisplacementBean;

import org.junit.Test;

import testing.AppTestBase;

/** Pick a displacement (car data 排量): the list from the back end, a tap returns it as result 101. */
public class CarDisplacementActivityTest extends AppTestBase {

    @Test
    public void returnsTheTappedDisplacement() throws Exception {
        signIn();
        answer("/api/caroutput/list", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":["
                + "{\"output_id\":\"16\",\"output_name\":\"1.6L\"},{\"output_id\":\"20\",\"output_name\":\"2.0T\"}]}");
        CarDisplacementActivity screen = start(CarDisplacementActivity.class, intent(CarDisplacementActivity.class));
        RecyclerView list = screen.findViewById(R.id.rv);

        // Rows appear only after the asynchronous list response arrives, so the test waits until
        // both are laid out before tapping.
        assertTrue(waitFor(() -> list.getChildCount() >= 2));
        list.getChildAt(1).findViewById(R.id.tv_name).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals("20", ((CarDisplacementBean) shadowOf(screen).getResultIntent().getSerializableExtra("Displacement")).output_id);
    }
}
