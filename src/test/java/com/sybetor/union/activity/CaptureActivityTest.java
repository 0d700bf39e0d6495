/*
 * Drives the QR scanner without real hardware. The test starts the activity and creates its
 * preview surface so the camera manager opens a camera. It then pushes one NV21 frame that draws a
 * QR code through that camera's preview callback. The decoded text must come back as the activity
 * result.
 */
package com.sybetor.union.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import testing.AppTestBase;

/** QR scan: a camera frame holding a QR code comes back to the caller as result 5 with its text. */
public class CaptureActivityTest extends AppTestBase {

    @Test
    public void aScannedCodeIsReturnedWithResultFive() throws Exception {
        // Ringer silent: no beep (the media player is a device the test has no sound for).
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CaptureActivity scan = start(CaptureActivity.class, intent(CaptureActivity.class));
        scan.surfaceCreated(scan.surfaceView.getHolder()); // the preview surface comes up
        // The manager keeps its camera in a private field, so reflection reads it; the synthetic
        // frame must match that camera's preview size.
        Field field = scan.cameraManager.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan.cameraManager);
        Camera.Size size = camera.getParameters().getPreviewSize();

        // One preview frame (NV21): the code's luminance, then neutral colour.
        BitMatrix code = new QRCodeWriter().encode("CAR:C7", BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 is a full-size luminance plane followed by chroma at half the size, so 640x480
        // gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so only the luminance plane written below carries the picture.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);

        // The result is only known after the frame is decoded, so the test waits for the finish
        // before reading it.
        assertTrue(waitFor(scan::isFinishing));
        ShadowActivity shadow = shadowOf(scan);
        assertEquals(5, shadow.getResultCode());
        assertEquals("CAR:C7", shadow.getResultIntent().getStringExtra("result"));
    }
}
