/*
 * Uploads the five pick-up photos of one order, one tile at a time, using the photo helpers shared
 * from GetCarViewPhotoTest. Committing early is refused. Each upload names its slot and the order.
 * The screen closes with result 123 and the order id only after the fifth photo.
 */
package com.sybetor.union.selrarex.yuechegetcartakephone;

import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.albumAnswers;
import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.grantCamera;
import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.photograph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sybetor.union.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import testing.AppTestBase;

/** The five pick-up photos of a reservation order, opened as the order detail opens it. */
public class YueCheGetCarPhotoActTest extends AppTestBase {

    @Test
    public void fivePhotosUploadedReturnTheOrderWithResult123() throws Exception {
        signIn();
        grantCamera();
        YueCheGetCarPhotoAct screen = start(YueCheGetCarPhotoAct.class, intent(YueCheGetCarPhotoAct.class)
                .putExtra("ORDERID", "O8").putExtra("SOURCE", "B2p"));
        // Committing before any upload is refused with a toast, and the screen stays open.
        screen.findViewById(R.id.btn_commit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("尚未全部上传或上传失败，请重试", ShadowToast.getTextOfLatestToast());
        int[] tiles = {R.id.rl_car_one, R.id.rl_car_two, R.id.rl_car_three, R.id.rl_car_four, R.id.rl_car_five};
        View[] loadings = {screen.loadingOne, screen.loadingTwo, screen.loadingThree, screen.loadingFour, screen.loadingFive};
        for (int i = 0; i < 5; i++) {
            // A fresh reply is set up for each slot, passing the slot number 1 to 5.
            albumAnswers(String.valueOf(i + 1));
            // The request count before this photo, so the wait can tell that this slot's upload
            // has gone out.
            int sent = server.requests().size();
            View loading = loadings[i];
            // The photo counts as done once a new request has been sent and this tile's loading
            // view is hidden again.
            photograph(screen, tiles[i], () -> server.requests().size() > sent && loading.getVisibility() == View.GONE);
            String body = request("/album/uporderalbums").body;
            // TypeStatus is the slot number 1 to 5, OrderID the extra given at start, and ByteArr
            // the encoded picture, checked by its leading characters.
            assertTrue(body, body.contains("\"TypeStatus\":\"" + (i + 1) + "\"") && body.contains("\"OrderID\":\"O8\"")
                    && body.contains("\"ByteArr\":\"/9j/"));
            // The screen stays open after uploads 1 to 4 and is finishing after the fifth.
            assertEquals(i < 4, !screen.isFinishing());
        }
        // Result code 123 and the ORDERID extra are what the order detail receives back.
        assertEquals(123, shadowOf(screen).getResultCode());
        assertEquals("O8", shadowOf(screen).getResultIntent().getStringExtra("ORDERID"));
        assertFalse(screen.loadingFive.getVisibility() == View.VISIBLE);
    }
}
