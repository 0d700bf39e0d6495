/*
 * Checks the violation list screen, where each pager tab holds a ViolationBaseFragment that loads
 * its own page from the order-violation endpoint, filtered by a Status form parameter. The first
 * tab asks for every status at once. A row opens ViolationDetailActivity with that row's ID. The
 * finish button moves the pager to tab 3, whose fragment then resumes and loads its own status.
 */
package com.sybetor.union.activity.weizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;

import org.junit.Test;

import java.net.URL;

import testing.AppTestBase;

/** My violations: the list by tab, a row opens its detail. */
public class ViolationActivityTest extends AppTestBase {

    /**
     * Counts recorded list requests whose form body carries the given Status value. Commas are
     * matched URL-encoded, so "0,1,2,3,4" is searched for as "0%2C1%2C2%2C3%2C4", either followed
     * by "&" or at the very end of the body.
     */
    private static long asked(String status) {
        return server.requests().stream().filter(r -> r.path.endsWith("/order/getorderviolation")
                && r.body.contains("Status=" + status.replace(",", "%2C") + "&") || r.body.endsWith("Status=" + status.replace(",", "%2C"))).count();
    }

    @Test
    public void listShowsTheViolationsOfEachTabAndARowOpensItsDetail() throws Exception {
        signIn();
        answer(new URL(Constants.GETORDERVIOLATION).getPath(), "{\"success\":\"true\",\"msg\":\"\",\"data\":{\"ViolationList\":["
                + "{\"ID\":41,\"OrderId\":\"O41\",\"LicencePlate\":\"沪A1\",\"ViolationPrice\":\"200\",\"ViolationScore\":\"3\",\"StatusName\":\"待处理\",\"StatusColor\":\"#FF0000\"},"
                + "{\"ID\":42,\"OrderId\":\"O42\",\"LicencePlate\":\"沪A2\",\"ViolationPrice\":\"100\",\"ViolationScore\":\"0\",\"StatusName\":\"已处理\",\"StatusColor\":\"#00FF00\"}]}}");
        ViolationActivity screen = start(ViolationActivity.class, intent(ViolationActivity.class));
        ViolationBaseFragment all = (ViolationBaseFragment) screen.fragments.get(0);
        // The list loads asynchronously, so the test waits until both the adapter and the laid-out
        // children hold the two canned rows.
        assertTrue(waitFor(() -> all.listView.getAdapter().getCount() == 2 && all.listView.getChildCount() == 2));
        String sent = request("/order/getorderviolation").body;
        assertTrue(sent, sent.contains("UserID=U1001") && sent.contains("Token=T1001") && sent.contains("pageIndex=1") && sent.contains("pageSize=10"));
        assertTrue(asked("0,1,2,3,4") > 0);
        TextView order = all.listView.getChildAt(1).findViewById(R.id.item_dingdanhao);
        assertEquals("O42", order.getText().toString());

        // Tapping row 0 must pass that row's numeric ID 41 on as the string extra ViolationID.
        all.listView.performItemClick(all.listView.getChildAt(0), 0, 0);
        Intent detail = nextStarted();
        assertEquals(ViolationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("ViolationID"));

        screen.findViewById(R.id.tv_finish).performClick();
        // Idling the main looper lets the page change and the fragment's resume run before the
        // pager position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, screen.viewPager.currentItem);
        assertTrue(waitFor(() -> asked("3") > 0));
        assertTrue(((Fragment) screen.fragments.get(3)).isResumed());

    }

    @Test
    public void eachTabKeepsItsOwnList() throws Exception {
        signIn();
        String path = new URL(Constants.GETORDERVIOLATION).getPath();
        answer(path, "{\"success\":\"true\",\"msg\":\"\",\"data\":{\"ViolationList\":["
                + "{\"ID\":41,\"OrderId\":\"O41\",\"StatusColor\":\"#FF0000\"},{\"ID\":42,\"OrderId\":\"O42\",\"StatusColor\":\"#00FF00\"}]}}");
        ViolationActivity screen = start(ViolationActivity.class, intent(ViolationActivity.class));
        ViolationBaseFragment all = (ViolationBaseFragment) screen.fragments.get(0);
        ViolationBaseFragment open = (ViolationBaseFragment) screen.fragments.get(1);
        assertTrue(waitFor(() -> all.listView.getAdapter().getCount() == 2));

        // This answer replaces the first one, so tab 1 loads a single row while tab 0 must keep
        // its two, which shows that the tabs do not share one list.
        answer(path, "{\"success\":\"true\",\"msg\":\"\",\"data\":{\"ViolationList\":[{\"ID\":43,\"OrderId\":\"O43\",\"StatusColor\":\"#FF0000\"}]}}");
        screen.viewPager.setCurrentItem(1);
        assertTrue(waitFor(() -> open.listView != null && open.listView.getAdapter().getCount() == 1));
        assertEquals(2, all.listView.getAdapter().getCount());
    }
}
