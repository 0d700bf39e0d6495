/*
 * Presenter for the car-address screen that adds nothing to BasePresenter.
 */
package app.di.getcaraddress;

import app.mvp.BasePresenter;

public class GetCarAddressPresenter extends BasePresenter {

}
