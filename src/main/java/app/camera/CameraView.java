/*
 * Marker view for the camera screen; it adds nothing to BaseView.
 */
package app.camera;

import app.mvp.BaseView;

public interface CameraView extends BaseView {


}
