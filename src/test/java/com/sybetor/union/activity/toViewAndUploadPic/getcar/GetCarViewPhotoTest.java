/*
 * Tests the pick-up inspection screen, which photographs three slots and uploads each picture to
 * the order album; it also exports photograph, albumAnswers and grantCamera to the return
 * inspection test. photograph plays the camera's part: it catches the capture intent, writes a
 * small JPEG where the intent's output uri points, and hands back RESULT_OK. The screen finishes
 * with result 123 only after all three uploads succeed; a failed upload shows a retake dialog and
 * leaves the slot undone, and a broadcast can close the screen.
 */
package com.sybetor.union.activity.toViewAndUploadPic.getcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import testing.AppTestBase;

/** Pick-up inspection photos, three slots uploaded to the order album. */
public class GetCarViewPhotoTest extends AppTestBase {

    /** Taps a slot, lets the camera write a picture, and waits until the app has handled the upload's answer. */
    public static void photograph(Activity screen, int slot, BooleanSupplier handled) throws Exception {
        screen.findViewById(slot).performClick();
        // Runs the click's posted work so the capture intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes where the FileProvider uri points (file_paths: "external" = external storage).
        File target = new File(Environment.getExternalStorageDirectory(), out.getPath().replaceFirst("^/external", ""));
        try (FileOutputStream file = new FileOutputStream(target)) {
            // A 16 by 12 JPEG is enough for the screen to read and upload.
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // No data intent is passed because the picture is already at the output uri, the way a
        // capture with EXTRA_OUTPUT reports back.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(waitFor(handled));
    }

    public static void albumAnswers(String typeStatus) throws Exception {
        // A success reply that echoes the given TypeStatus and a picture url for it.
        answer("/album/uporderalbums", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"TypeStatus\":\""
                + typeStatus + "\",\"Picurl\":\"http://img/" + typeStatus + ".jpg\"}}");
    }

    public static void grantCamera() {
        // Granted before the screen starts, so a slot tap leads straight to the capture intent
        // that photograph expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void threePhotosUploadedReturnResult123() throws Exception {
        signIn();
        grantCamera();
        GetCarViewPhoto screen = start(GetCarViewPhoto.class, intent(GetCarViewPhoto.class).putExtra("ORDERID", "O77"));
        int[] slots = {R.id.rl_car_one, R.id.rl_car_two, R.id.rl_car_three};
        int[] loadings = {R.id.loading_1, R.id.loading_2, R.id.loading_3};
        for (int i = 0; i < 3; i++) {
            albumAnswers(String.valueOf(i + 1));
            View loading = screen.findViewById(loadings[i]);
            photograph(screen, slots[i], () -> loading.getVisibility() == View.GONE);
            String body = request("/album/uporderalbums").body;
            // Type is 1 for pick-up; only the start of ByteArr is checked, so an empty picture
            // value would pass here.
            assertTrue(body, body.contains("\"Type\":\"1\"") && body.contains("\"TypeStatus\":\"" + (i + 1) + "\"")
                    && body.contains("\"OrderID\":\"O77\"") && body.contains("\"UserID\":\"U1001\"") && body.contains("\"ByteArr\":\""));
            // After the first and second photos the screen stays open; only the third, with i
            // equal to 2, makes it finish.
            assertEquals(i < 2, !screen.isFinishing());
        }
        assertEquals(View.GONE, screen.loadingTwo.getVisibility());
        assertEquals(123, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedUploadShowsRetakeDialogAndTheCountdownBroadcastClosesTheScreen() throws Exception {
        signIn();
        grantCamera();
        // Every upload fails in this test, so the handled condition is a showing dialog rather
        // than a hidden loading view.
        answer("/album/uporderalbums", "{\"success\":false,\"msg\":\"上传失败\",\"errcode\":\"UPLOAD_FAIL\",\"data\":null}");
        GetCarViewPhoto screen = start(GetCarViewPhoto.class, intent(GetCarViewPhoto.class).putExtra("ORDERID", "O78"));
        photograph(screen, R.id.rl_car_two, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.loadingTwo.getVisibility());
        // The failed slot stays undone and its loading view is hidden again.
        assertFalse(screen.carTwoDone);

        // The screen listens for this action and finishes when it arrives.
        screen.sendBroadcast(new Intent("action_finish_getCarphoto"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** Under the start's native graphics the photo is decoded as well, so the upload carries the picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoTakenUnderNativeGraphicsIsUploaded() throws Exception {
        signIn();
        grantCamera();
        albumAnswers("1");
        GetCarViewPhoto screen = start(GetCarViewPhoto.class, intent(GetCarViewPhoto.class).putExtra("ORDERID", "O79"));
        View loading = screen.findViewById(R.id.loading_1);
        photograph(screen, R.id.rl_car_one, () -> loading.getVisibility() == View.GONE);
        String body = request("/album/uporderalbums").body;
        // The (?s) flag lets the pattern span line breaks; at least one character must sit between
        // the ByteArr quotes, unlike the looser check in the three-photo test.
        assertTrue(body, body.matches("(?s).*\"ByteArr\":\"[^\"]+\".*"));
    }
}
