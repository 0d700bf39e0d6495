/*
 * Opens the car picture checklist for car 88, with one filled slot (type 1) and one empty slot
 * (type 2), and photographs the empty one. The photo first goes to the file upload endpoint with
 * file_type 7. The returned URL is then saved for the car under the slot's picture_type, and after
 * that the slot's status text changes.
 */
package com.sybetor.union.carowner.carmanage.carpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sybetor.union.R;

import org.junit.Test;

import testing.AppTestBase;

/** Car pictures (checklist 车辆图片): slots shown, a missing one photographed, uploaded and saved under its type. */
public class CarPicsActivityTest extends AppTestBase {

    /**
     * Wraps a JSON data value in the success envelope the screens expect. Data is inserted raw, so
     * a string value must carry its own quotes.
     */
    static String ok(String data) {
        return "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":" + data + "}";
    }

    @Test
    public void photographsAMissingSlotAndSavesIt() throws Exception {
        signIn();
        answer("/api/car/images", ok("{\"pictures\":[{\"picture_type\":1,\"picture_url\":\"http://img/front.jpg\"},{\"picture_type\":2,\"picture_url\":\"\"}]}"));
        answer("/api/file/upload", ok("\"http://img/side.jpg\""));
        answer("/api/car/updatecarimage", ok("\"\""));
        CarPicsActivity screen = start(CarPicsActivity.class, intent(CarPicsActivity.class).putExtra("car_id", "88"));
        RecyclerView pics = screen.findViewById(R.id.rv_pics);

        assertTrue(waitFor(() -> pics.getChildCount() >= 2));
        assertEquals("未上传", status(pics, 1));

        pics.getChildAt(1).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera screen answers with result code 999, and BASE64IMAGE carries the photo.
        shadowOf(screen).receiveResult(camera, 999, new Intent().putExtra("BASE64IMAGE", "aGVsbG8="));

        assertTrue(waitFor(() -> "已上传".equals(status(pics, 1))));
        String sent = request("/api/car/updatecarimage").body;
        assertTrue(sent, sent.contains("\"car_id\":\"88\"") && sent.contains("http://img/side.jpg") && sent.contains("\"picture_type\":\"2\""));
        assertTrue(request("/api/file/upload").body.contains("\"file_type\":\"7\""));
    }

    /**
     * Drains the main looper first so the row has been rebound before its status text is read.
     */
    static String status(RecyclerView pics, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) pics.getChildAt(i).findViewById(R.id.tv_pic_status)).getText().toString();
    }
}
