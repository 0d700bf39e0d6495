/*
 * Drives personal vehicle-licence certification. Each licence side is photographed through the
 * camera screen and sent to its own recognition endpoint, and the parsed answer is stored as
 * faceBean or backBean. Next works only when both are set. The confirm screen is then filled from
 * the face data and submits both image URLs together with the user's edits.
 */
package com.sybetor.union.selrarex.certification.personvehiclecertify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.certification.personvehiclecertify.infocomfirm.VehicleConfirmActivity;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;
import com.sybetor.union.selrarex.certifiting.CertificatingAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import testing.AppTestBase;

/** The personal vehicle-licence certification: both sides photographed and read, the read data confirmed and sent. */
public class PersonVehicleActivityTest extends AppTestBase {

    /**
     * Clicks, then drains the main looper so the result of the click can be checked at once.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes one side as the certificate camera returns it (result 1, "imgpath"). */
    private static void photograph(PersonVehicleActivity screen, int side, String label) throws Exception {
        tap(screen.findViewById(side));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelfCameract.class.getName(), camera.getComponent().getClassName());
        // The camera is told which side to frame through key_camera_bottom.
        assertEquals(label, camera.getStringExtra("key_camera_bottom"));
        File picture = File.createTempFile("licence", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Unlike the company form's helper, this does not wait for the request; callers wait for
        // the stored bean instead.
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("imgpath", picture.getPath()));
    }

    @Test
    public void bothSidesAreReadThenTheConfirmedDataIsSubmitted() throws Exception {
        signIn();
        // The face answer's plate and image URL appear again on the confirm screen and in the
        // submit body.
        answer("/api/drivinglicenseface/recognitioninfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"image_url\":\"http://img/f.jpg\","
                + "\"plate_number\":\"沪E55555\",\"owner\":\"张三\",\"idcard_no\":\"310101199001011234\",\"real_name\":\"张三\","
                + "\"register_date\":\"2020-05-01\",\"model\":\"大众朗逸\"}}");
        // The back answer carries only its image URL, which the submit must also include.
        answer("/api/drivinglicenseback/recognitioninfo", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"image_url\":\"http://img/b.jpg\"}}");
        answer("/api/personalowner/applyingauth", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        PersonVehicleActivity screen = start(PersonVehicleActivity.class, intent(PersonVehicleActivity.class));
        // Next before any photo must show the both-sides toast and start nothing.
        tap(screen.findViewById(R.id.btn_next));
        assertEquals("请上传行驶证正反面照片", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        photograph(screen, R.id.iv_face, "正面");
        // faceBean is set once the face answer is parsed, which also shows that its request was
        // sent.
        assertTrue(waitFor(() -> screen.faceBean != null));
        String face = request("/api/drivinglicenseface/recognitioninfo").body;
        // The recognition request carries the user id and the picture in its file field.
        assertTrue(face, face.contains("\"user_id\":\"U1001\"") && face.contains("\"file\":\"/9j/"));
        photograph(screen, R.id.iv_back, "背面");
        assertTrue(waitFor(() -> screen.backBean != null));

        // With both beans set, Next opens the confirm screen.
        tap(screen.findViewById(R.id.btn_next));
        Intent confirm = nextStarted();
        assertEquals(VehicleConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        VehicleConfirmActivity check = start(VehicleConfirmActivity.class, confirm);
        assertEquals("沪E55555", check.etPlateNumber.getText().toString());
        // The edited brand, not the recognised model, must be what is sent.
        check.etCarBrand.setText("大众朗逸 1.5L");
        tap(check.findViewById(R.id.btn_submit));
        assertTrue(waitFor(check::isFinishing));
        String sent = request("/api/personalowner/applyingauth").body;
        // link_phone 13800138000 comes from no answer in this test.
        assertTrue(sent, sent.contains("\"plate_number\":\"沪E55555\"") && sent.contains("\"car_brand\":\"大众朗逸 1.5L\"")
                && sent.contains("\"driving_license_face_picture\":\"http://img/f.jpg\"") && sent.contains("\"driving_license_back_picture\":\"http://img/b.jpg\"")
                && sent.contains("\"link_phone\":\"13800138000\""));
        Intent done = nextStarted();
        assertEquals(CertificatingAct.class.getName(), done.getComponent().getClassName());
        assertEquals("车辆认证资料已提交，请等待审核", done.getStringExtra("key_msg"));
    }
}
