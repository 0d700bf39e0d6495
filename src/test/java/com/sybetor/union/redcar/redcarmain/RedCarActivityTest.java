/*
 * Shows the red-pack tasks around the user as Baidu map markers. After sign-in, the location fix
 * triggers a task request with that position. A task without coordinates gets no marker. Tapping a
 * marker fills the info card that was hidden until then. The card's button opens that task, the
 * list button opens the list with the same position, and the invite button asks /user/encrystr to
 * encrypt the user's id into the share link.
 */
package com.sybetor.union.redcar.redcarmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.redcar.receivetask.ReceiveTaskActivity;
import com.sybetor.union.redcar.redcarlist.RedCarListActivity;

import org.junit.Test;

import testing.AppTestBase;

/** The red-pack tasks around the user on a map (MainActivity's 红包车 button and the low-battery alert open it). */
public class RedCarActivityTest extends AppTestBase {

    @Test
    public void pickATaskOnTheMap() throws Exception {
        // RP1 has coordinates, an empty CouponReward and RuleMileage 12. RP2 has an empty
        // GPSCoords, so it gets no marker.
        answer("/jalmerel/redpackcarlist", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"TotalCount\":2,\"JalmeRelList\":["
                + "{\"RedPackId\":\"RP1\",\"GPSCoords\":\"31.2310,121.4740\",\"GetBranchName\":\"East\",\"BackBranchName\":\"West\","
                + "\"RedPackReward\":\"20\",\"CouponReward\":\"\",\"RuleMinutes\":\"30\",\"RuleMileage\":\"12\"},"
                + "{\"RedPackId\":\"RP2\",\"GPSCoords\":\"\",\"GetBranchName\":\"North\",\"BackBranchName\":\"South\"}]}}");
        // The encrypted string returned here becomes the end of the share link.
        answer("/user/encrystr", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"ENC42\"}");
        signIn();
        RedCarActivity screen = start(RedCarActivity.class, intent(RedCarActivity.class));
        // The location fix asks for the tasks around it; a task without a position gets no marker.
        assertTrue(waitFor(() -> screen.baiduMap.getOverlays().size() == 1));
        String body = request("/jalmerel/redpackcarlist").body;
        // The request carries the location fix as "lat,lng" and asks for the first page.
        assertTrue(body, body.contains("\"GPSCoords\":\"31.2304,121.4737\"") && body.contains("\"CurrentPage\":\"1\""));
        assertEquals(View.GONE, screen.llRedCarInfo.getVisibility());

        Marker marker = (Marker) screen.baiduMap.getOverlays().get(0);
        // Projects the marker's position to screen pixels, so the touch can be sent to the map
        // surface at that spot.
        Point p = screen.baiduMap.getProjection().toScreenLocation(marker.getPosition());
        View surface = screen.mapView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, 4 pixels above the projected point, select the marker.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
        assertEquals(View.VISIBLE, screen.llRedCarInfo.getVisibility());
        assertEquals("East", screen.tvPickCar.getText().toString());
        assertEquals("¥20", screen.tvRewardAmount.getText().toString());
        assertEquals("", screen.tvRewardCoupon.getText().toString());
        // The empty CouponReward is shown as empty text, and RuleMileage 12 as "12km".
        assertEquals("12km", screen.tvMileage.getText().toString());

        // The receive button opens the task of the selected marker, RP1.
        screen.findViewById(R.id.btn_receive_task).performClick();
        Intent task = nextStarted();
        assertEquals(ReceiveTaskActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("RP1", task.getStringExtra("RedPackId"));
        screen.findViewById(R.id.btn_red_car_list).performClick();
        Intent list = nextStarted();
        assertEquals(RedCarListActivity.class.getName(), list.getComponent().getClassName());
        // The list gets the same location string that the map used for its request.
        assertEquals("31.2304,121.4737", list.getStringExtra("GPSCoords"));

        // Invite friends: the user's id is encrypted by the server into the shared link.
        screen.findViewById(R.id.btn_invite).performClick();
        // The invite link is filled in after the /user/encrystr reply arrives, so this polls for
        // it.
        assertTrue(waitFor(() -> screen.presenter.shareUtils.shareBuilder.url != null));
        assertTrue(request("/user/encrystr").body.contains("SourceStr=U1001"));
        // The link is Constants.SHAREREGINST followed by the encrypted string, with nothing
        // between them.
        assertEquals(Constants.SHAREREGINST + "ENC42", screen.presenter.shareUtils.shareBuilder.url);
    }
}
