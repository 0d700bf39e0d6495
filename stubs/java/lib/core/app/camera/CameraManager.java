// Stand-in for the QR scanner's camera manager (the zxing-android capture kit's CameraManager, not
// served as a package): the camera is a device. It opens the first camera through
// android.hardware.Camera, shows the preview on the given surface and hands single preview frames
// (NV21 bytes, width in arg1, height in arg2) to the decoder; without a camera, open() fails.
package lib.core.app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    private Camera camera;

    /**
     * The application context is not needed to reach the camera.
     */
    public CameraManager(Context context) {
    }

    public void open(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }
}
