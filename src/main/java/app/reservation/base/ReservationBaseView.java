/*
 * Marker view for reservation screens; it adds no methods to BaseView.
 */
package app.reservation.base;

import app.mvp.BaseView;

public interface ReservationBaseView extends BaseView {

}
