/*
 * Opens the checklist for car 88 and lets it load the car detail and the integrality statuses from
 * canned replies. It then checks how each numeric status becomes a label, which labels open
 * another screen and with which extras. Last, it checks that returning from a part sends a fresh
 * status request.
 */
package com.sybetor.union.carowner.carmanage.perfectcarinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.carowner.carmanage.cartravelicenseother.CarTraveLicenseOtherActivity;
import com.sybetor.union.carowner.carmanage.confirmcarinfo.ConfirmCarInfoActivity;

import org.junit.Test;

import testing.AppTestBase;

/** A car's checklist (my cars row / after release): shows the car and its statuses, opens each part, reloads on return. */
public class PerfectCarInfoActivityTest extends AppTestBase {

    @Test
    public void showsTheStatusesOpensThePartsAndReloadsOnReturn() throws Exception {
        signIn();
        answer("/api/car/detail", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"cardetail_viewmodel\":"
                + "{\"first_brand_name\":\"宝马\",\"serie_name\":\"X5\",\"year_name\":\"2015款\",\"plate_number\":\"沪A12345\"}}}");
        // The labels checked below follow from these numbers: id card 1 shows 认证成功, own driving
        // licence 2 shows 已完成, insurance 1 shows 待完善, and literal data 0 shows 请上传.
        answer("/api/car/integralitystatus", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"id_card_auth_status\":1,"
                + "\"corp_owner_auth_status\":0,\"driving_license_myself_status\":2,\"driving_license_other_status\":0,"
                + "\"car_insurance_policy_status\":1,\"car_literal_data_integrality_status\":0,\"car_images_integrality_status\":2}}");
        PerfectCarInfoActivity screen = start(PerfectCarInfoActivity.class,
                intent(PerfectCarInfoActivity.class).putExtra("car_id", "88"));

        // The detail and status replies can land in either order, so the wait covers one field
        // from each.
        assertTrue(waitFor(() -> "认证成功".equals(text(screen, R.id.tv_id_card_status))
                && "沪A12345".equals(text(screen, R.id.tv_car_number))));
        // Brand, series and year are joined with two spaces here, unlike the single spaces on the
        // release screen.
        assertEquals("宝马  X5  2015款", text(screen, R.id.tv_brand_name));
        assertEquals("已完成", text(screen, R.id.tv_driving_license_myself_status));
        assertEquals("待完善", text(screen, R.id.tv_insurance_status));
        assertEquals("请上传", text(screen, R.id.tv_car_info_status));
        assertTrue(request("/api/car/integralitystatus").body.contains("\"car_id\":\"88\""));

        click(screen.findViewById(R.id.tv_id_card_status));
        // The id-card row with status 1 starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        click(screen.findViewById(R.id.tv_driving_license_myself_status));
        Intent licence = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CarTraveLicenseOtherActivity.class.getName(), licence.getComponent().getClassName());
        // The own-licence row opens CarTraveLicenseOtherActivity and passes the owner type as the
        // string "1".
        assertEquals("1", licence.getStringExtra("car_actual_owner_type"));

        click(screen.findViewById(R.id.tv_car_info_status));
        Intent info = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmCarInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("88", info.getStringExtra("car_id"));
        // The car data screen gets car status "-1" along with the id.
        assertEquals("-1", info.getStringExtra("car_status"));

        long before = count("/api/car/integralitystatus");
        // A cancelled result with no data still counts as a return, so the statuses are requested
        // once more.
        shadowOf(screen).receiveResult(info, Activity.RESULT_CANCELED, null);
        assertTrue(waitFor(() -> count("/api/car/integralitystatus") == before + 1));
    }

    static long count(String path) {
        // Counts every request to the path so far; the test uses it as a baseline before the
        // return.
        return server.requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
