/*
 * Exercises the return inspection screen with the photo helpers shared from the pick-up test: each
 * of five slots is photographed, uploaded, and checked in the order album request. Unlike pick-up,
 * uploads carry Type 2 and the OrderID and Source from the start bundle. After the fifth upload
 * the screen sets result 124 with the order id and finishes.
 */
package com.sybetor.union.activity.toViewAndUploadPic.backcar;

import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.albumAnswers;
import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.grantCamera;
import static com.sybetor.union.activity.toViewAndUploadPic.getcar.GetCarViewPhotoTest.photograph;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** Return inspection photos, five slots, result 124 with the order id. */
public class BackCarViewPhotoTest extends AppTestBase {

    @Test
    public void fivePhotosUploadedReturnResult124WithTheOrder() throws Exception {
        signIn();
        grantCamera();
        Bundle bundle = new Bundle();
        bundle.putString("CarID", "C9");
        bundle.putString("OrderID", "O88");
        // This value is expected back unchanged as Source in every upload body.
        bundle.putString("SOURCE", "B2p");
        BackCarViewPhoto screen = start(BackCarViewPhoto.class, intent(BackCarViewPhoto.class).putExtras(bundle));
        int[] slots = {R.id.rl_car_one, R.id.rl_car_two, R.id.rl_car_three, R.id.rl_car_four, R.id.rl_car_five};
        int[] loadings = {R.id.loading_1, R.id.loading_2, R.id.loading_3, R.id.loading_4, R.id.loading_5};
        for (int i = 0; i < 5; i++) {
            // Set before each photo so the reply echoes this slot's TypeStatus, 1 to 5.
            albumAnswers(String.valueOf(i + 1));
            View loading = screen.findViewById(loadings[i]);
            // A slot counts as handled once its loading view is gone again.
            photograph(screen, slots[i], () -> loading.getVisibility() == View.GONE);
            // Each pass expects its own TypeStatus, so the body read here is that of the latest
            // upload.
            String body = request("/album/uporderalbums").body;
            assertTrue(body, body.contains("\"Type\":\"2\"") && body.contains("\"TypeStatus\":\"" + (i + 1) + "\"")
                    && body.contains("\"OrderID\":\"O88\"") && body.contains("\"Source\":\"B2p\""));
        }
        assertEquals(124, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("O88", result.getStringExtra("OrderID"));
        assertTrue(screen.isFinishing());
    }
}
