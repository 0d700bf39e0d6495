/*
 * A paged list of red-pack tasks. The list is opened with the location extra and asks for page 1
 * of size 10. Scrolling to the end asks for the next page, appends it, and stops once the row
 * count reaches TotalCount. Tapping a row starts ReceiveTaskActivity with that row's RedPackId.
 */
package com.sybetor.union.redcar.redcarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;

import org.junit.Test;

import testing.AppTestBase;

/** The red-pack tasks as a paged list (the map's list button opens it with "GPSCoords"). */
public class RedCarListActivityTest extends AppTestBase {

    /**
     * Builds one page of rows numbered from to from+count-1 with ids RP<i> and pick-up names "East
     * <i>". TotalCount is given separately. For example, page(12, 11, 2) gives RP11 and RP12 out
     * of 12.
     */
    static String page(int total, int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i > from ? "," : "").append("{\"RedPackId\":\"RP").append(i).append("\",\"GetBranchName\":\"East ").append(i)
                    .append("\",\"BackBranchName\":\"West\",\"RedPackReward\":\"20\",\"CouponReward\":\"5\",\"RuleMinutes\":\"30\",\"RuleMileage\":\"\"}");
        }
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"TotalCount\":" + total + ",\"JalmeRelList\":[" + rows + "]}}";
    }

    @Test
    public void browseThePagesAndOpenATask() throws Exception {
        // The first page holds 10 of the 12 tasks.
        answer("/jalmerel/redpackcarlist", page(12, 1, 10));
        RedCarListActivity screen = start(RedCarListActivity.class, intent(RedCarListActivity.class).putExtra("GPSCoords", "31.2304,121.4737"));
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 10));
        String body = request("/jalmerel/redpackcarlist").body;
        // The list request is JSON with CurrentPage, PageSize and the GPSCoords passed in the
        // intent.
        assertTrue(body, body.contains("\"CurrentPage\":\"1\"") && body.contains("\"PageSize\":\"10\"") && body.contains("\"GPSCoords\":\"31.2304,121.4737\""));
        RecyclerView rv = screen.findViewById(R.id.rv);
        assertEquals("East 1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_pick_car)).getText().toString());
        assertEquals("¥20", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_reward_amount)).getText().toString());

        // Scrolling to the end asks for page 2; the list stops at the server's total.
        answer("/jalmerel/redpackcarlist", page(12, 11, 2));
        rv.scrollToPosition(10);
        // 10 + 2 rows reach the TotalCount of 12, so no further page is requested.
        assertTrue(waitFor(() -> screen.adapter.getData().size() == 12));
        assertTrue(request("/jalmerel/redpackcarlist").body.contains("\"CurrentPage\":\"2\""));
        assertEquals("RP12", screen.adapter.getItem(11).getRedPackId());

        rv.scrollToPosition(0);
        // Lets the scroll back lay out the first row before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        rv.getChildAt(0).performClick();
        Intent task = nextStarted();
        assertEquals(ReceiveTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("RP1", task.getStringExtra("RedPackId"));
    }
}
