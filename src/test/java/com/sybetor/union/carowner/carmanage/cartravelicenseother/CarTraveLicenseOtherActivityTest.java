/*
 * Exercises the car papers screen, whose mode comes from the car_actual_owner_type extra: "1"
 * edits the owner's own driving licence and "3" edits the insurance policies. setUp signs in and
 * answers every endpoint that either mode touches, using a licence that has only its face page and
 * policies that hold only picture type 2. Each photo goes through the file upload endpoint first,
 * and the returned URL is then recorded with the licence or policy update. The screen finishes
 * only once the papers are complete.
 */
package com.sybetor.union.carowner.carmanage.cartravelicenseother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** Car papers (checklist 行驶证 / 保险): photos uploaded and recorded; the screen closes when the papers are complete. */
public class CarTraveLicenseOtherActivityTest extends AppTestBase {

    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Before
    public void setUp() throws Exception {
        signIn();
        // The saved licence has a face picture but no back picture, so only the back slot is
        // missing.
        answer("/api/car/drivinglicenseinfo", ok("{\"car_actual_owner_type\":\"1\",\"driving_license_face_picture\":\"http://img/face.jpg\"}"));
        answer("/api/file/upload", ok("\"http://img/back.jpg\""));
        answer("/api/car/updatedrivinglicense", ok("\"\""));
        // Only picture type 2 is saved; type 1 is the compulsory policy that the commit checks
        // for.
        answer("/api/car/insurancepolicies", ok("[{\"picture_type\":2,\"picture_url\":\"http://img/commercial.jpg\"}]"));
        answer("/api/car/updateinsurancepolicy", ok("\"\""));
        answer("/api/car/insurancepolicy/completed", ok("\"\""));
    }

    @Test
    public void uploadsTheMissingBackOfTheOwnLicenceAndCloses() throws Exception {
        CarTraveLicenseOtherActivity screen = start(CarTraveLicenseOtherActivity.class, intent(CarTraveLicenseOtherActivity.class)
                .putExtra("car_actual_owner_type", "1").putExtra("car_id", "88"));
        assertTrue(waitFor(() -> "已上传".equals(text(screen, R.id.tv_vehicle_face_status))));

        click(screen.findViewById(R.id.iv_vehicle_back));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The licence slots start the camera with switchComming 3.
        assertEquals(3, camera.getIntExtra("switchComming", -1));
        shadowOf(screen).receiveResult(camera, 999, new Intent().putExtra("BASE64IMAGE", "aGVsbG8="));

        // Once the back is uploaded, both pages are present and the screen closes. The update
        // resends the saved face URL together with the new back URL and the owner type.
        assertTrue(waitFor(screen::isFinishing));
        assertTrue(request("/api/file/upload").body.contains("\"file\":\"aGVsbG8=\""));
        String sent = request("/api/car/updatedrivinglicense").body;
        assertTrue(sent, sent.contains("\"driving_license_face_picture\":\"http://img/face.jpg\"")
                && sent.contains("\"driving_license_back_picture\":\"http://img/back.jpg\"") && sent.contains("\"car_actual_owner_type\":\"1\""));
    }

    @Test
    public void insuranceNeedsTheCompulsoryPolicyBeforeItIsCompleted() throws Exception {
        CarTraveLicenseOtherActivity screen = start(CarTraveLicenseOtherActivity.class, intent(CarTraveLicenseOtherActivity.class)
                .putExtra("car_actual_owner_type", "3").putExtra("car_id", "88"));
        assertTrue(waitFor(() -> "已上传".equals(text(screen, R.id.tv_vehicle_back_status))));
        assertEquals("交强险", text(screen, R.id.tv_vehicle_face_text));

        // Committing while picture type 1 is missing only shows the toast and leaves the screen
        // open.
        click(screen.findViewById(R.id.btn_commit));
        assertEquals("请上传交强险凭证", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.iv_vehicle_positive));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, 999, new Intent().putExtra("BASE64IMAGE", "aGVsbG8="));
        assertTrue(waitFor(() -> request("/api/car/updateinsurancepolicy") != null));
        assertTrue(request("/api/car/updateinsurancepolicy").body.contains("\"picture_type\":\"1\""));
        // Uploading the compulsory policy records it as picture_type "1" but does not complete the
        // papers on its own. The second commit calls the completed endpoint for car 88 and closes
        // the screen.
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.btn_commit));
        assertTrue(waitFor(screen::isFinishing));
        assertTrue(request("/api/car/insurancepolicy/completed").body.contains("\"car_id\":\"88\""));
    }

    static String text(CarTraveLicenseOtherActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then drains the main looper so that a toast, a camera launch or a finish can be
     * observed right after.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
