/*
 * Connects an Android Camera to a SurfaceHolder. The surface callbacks attach the holder as the
 * preview display and start or restart the preview. focusOnArea sets one weighted region for both
 * focus and metering, then runs autofocus. The camera and holder are fixed at construction and
 * shared by every method, and the class must be registered as the holder's callback for surface
 * events to reach it.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraPreview implements SurfaceHolder.Callback {
    public final SurfaceHolder surfaceHolder;
    public final Camera camera;
    /**
     * After a successful focus, cancels autofocus so focus is released. After a failed focus it
     * does nothing.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {
            if (b) {
                getCamera().cancelAutoFocus();
            }
        }
    };

    public CameraPreview(Camera camera, SurfaceHolder surfaceHolder) {
        this.camera = camera;
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            getCamera().setPreviewDisplay(surfaceHolder);
            getCamera().startPreview();
        } catch (IOException e) {
            Log.d("camera_preview", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Uses the stored holder, not the argument; with no surface yet there is nothing to attach
        // the preview to.
        if (this.surfaceHolder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped first so it can be re-attached and restarted on the changed
            // surface.
            getCamera().stopPreview();
        } catch (Exception e) {
            //ignore : 尝试停止不存在的 camera preview
        }
        try {
            getCamera().setPreviewDisplay(this.surfaceHolder);
            getCamera().startPreview();
        } catch (Exception e) {
            Log.d("camera_preview", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }


    private Camera getCamera() {
        return camera;
    }

    /**
     * 指定区域聚焦
     */
    public void focusOnArea(Rect touchRect) {
        try {

            List<Camera.Area> focusList = new ArrayList<Camera.Area>();
            // Weight 1000 is the top of the Camera.Area weight range, and touchRect must already
            // be in the camera's -1000..1000 area coordinates.
            Camera.Area focusArea = new Camera.Area(touchRect, 1000);
            focusList.add(focusArea);

            Camera.Parameters para = getCamera().getParameters();
            para.setFocusAreas(focusList);
            para.setMeteringAreas(focusList);
            getCamera().setParameters(para);

            getCamera().autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("camera_preview", "Unable to autofocus");
        }
    }
}
