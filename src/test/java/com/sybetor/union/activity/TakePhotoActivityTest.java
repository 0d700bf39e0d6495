/*
 * Checks the two outcomes of TakePhotoActivity after a gallery pick. Opened from the head-image
 * row of SlideActivity, it uploads the photo to /user/upcredentials as Type 4 and stores the
 * returned HeadImgURL on the default user. Opened with "switchComming" 3, it instead finishes with
 * result 999, carrying the image as base64 plus its file path. pickFromGallery drives the same
 * pick for both.
 */
package com.sybetor.union.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.sybetor.union.R;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import testing.AppTestBase;

/** Taking a photo: the avatar from personal info is uploaded and kept; other callers get the photo back (999). */
public class TakePhotoActivityTest extends AppTestBase {

    /**
     * Writes a real 40x30 PNG so the activity has a decodable file. The pick result is delivered
     * through the activity shadow, as the gallery would answer ACTION_PICK.
     */
    private static void pickFromGallery(TakePhotoActivity screen) throws Exception {
        File photo = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.findViewById(R.id.btn_pick_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndKept() throws Exception {
        answer("/user/upcredentials", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"HeadImgURL\":\"http://img/head.jpg\"}}");
        signIn();
        SlideActivity info = start(SlideActivity.class, intent(SlideActivity.class).addFlags(0));
        // Drains every screen SlideActivity starts on launch, so the next nextStarted returns the
        // one the head-image tap starts.
        while (nextStarted() != null) { }
        info.findViewById(R.id.rl_head_image).performClick();
        Intent next = nextStarted();
        assertEquals(TakePhotoActivity.class.getName(), next.getComponent().getClassName());

        // Reuses the intent SlideActivity built, so the photo screen gets exactly the extras the
        // info screen sent.
        TakePhotoActivity screen = start(TakePhotoActivity.class, next);
        pickFromGallery(screen);
        assertTrue(waitFor(screen::isFinishing));
        assertTrue(request("/user/upcredentials").body.contains("\"Type\":\"4\""));
        assertEquals("http://img/head.jpg", new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult().getHeadImg());
    }

    @Test
    public void anotherCallerGetsThePhotoBackAsBase64AndPath() throws Exception {
        signIn();
        TakePhotoActivity screen = start(TakePhotoActivity.class, intent(TakePhotoActivity.class).putExtra("switchComming", 3));
        pickFromGallery(screen);
        // No waiting here: the result is set and the finish happens while the pick result is
        // handled.
        assertTrue(screen.isFinishing());
        assertEquals(999, shadowOf(screen).getResultCode());
        Intent data = shadowOf(screen).getResultIntent();
        assertFalse(data.getStringExtra("BASE64IMAGE").isEmpty());
        assertTrue(new File(data.getStringExtra("Picurl")).isFile());
    }
}
