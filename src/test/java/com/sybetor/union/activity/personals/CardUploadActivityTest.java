/*
 * Tests the ID card upload. The activity shows the ID card fragment first; the test feeds it a
 * real PNG as if the camera had returned it, once per side, and waits for each upload flag. The
 * returned image URLs are checked in the stored user record, and the commit button then swaps in
 * the driving licence fragment. The side is set before each photo because the fragment uses it to
 * label the upload.
 */
package com.sybetor.union.activity.personals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.sybetor.union.R;
import com.sybetor.union.fragment.personalFragment.DriverCarLoadFrag;
import com.sybetor.union.fragment.personalFragment.PerCardLoadFrag;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import testing.AppTestBase;

/** ID card upload (owner drawer ID row with no documents yet): both sides uploaded, then on to the licence. */
public class CardUploadActivityTest extends AppTestBase {

    @Test
    public void bothSidesUploadedAreKeptAndLeadToTheLicenceStep() throws Exception {
        answer("/user/upcredentials", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{"
                + "\"IDCardFrontURL\":\"http://img/front.jpg\",\"IDCardVersoURL\":\"http://img/back.jpg\"}}");
        signIn();
        // A real 40×30 PNG on disk gives the upload an actual file to read and send.
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CardUploadActivity screen = start(CardUploadActivity.class, intent(CardUploadActivity.class).addFlags(0));
        // The ID card step is the fragment in the container when the activity first opens.
        PerCardLoadFrag idCard = (PerCardLoadFrag) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The side buttons open the camera (a device this run can't start); the side they pick is set as they set it.
        idCard.cardSide = "1";
        idCard.takeSuccess(TResult.of(new TImage(photo.getPath()))); // the camera hands the photo back
        assertTrue(waitFor(() -> idCard.frontUploaded));
        // The front side is sent with Type "1" in a JSON body.
        assertTrue(request("/user/upcredentials").body.contains("\"Type\":\"1\""));
        idCard.cardSide = "2";
        idCard.takeSuccess(TResult.of(new TImage(photo.getPath())));
        assertTrue(waitFor(() -> idCard.backUploaded));

        // Both URLs from the reply are written to the default user record.
        UserInfo user = new GreenDaoUtils(RuntimeEnvironment.getApplication()).queryOfDefult();
        assertEquals("http://img/front.jpg", user.getIDCard());
        assertEquals("http://img/back.jpg", user.getIDCardBack());
        // Idling lets the upload callbacks finish before commit is pressed, so the fragment swap
        // starts from a settled state.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After commit, the container holds the driving licence fragment.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DriverCarLoadFrag);
    }
}
