/*
 * Marker view for vehicle certification; it declares nothing beyond BaseView.
 */
package app.vehicle.certify;

import app.mvp.BaseView;

public interface VehicleCertifyView extends BaseView {

}
