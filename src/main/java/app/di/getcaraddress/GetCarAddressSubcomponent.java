/*
 * Marker view type for the car-address screen, adding nothing to BaseView.
 */
package app.di.getcaraddress;

import app.mvp.BaseView;

public interface GetCarAddressSubcomponent extends BaseView {
}
