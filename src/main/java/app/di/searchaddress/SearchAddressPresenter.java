/*
 * Presenter for the address search screen; it adds nothing to BasePresenter.
 */
package app.di.searchaddress;

import app.mvp.BasePresenter;

public class SearchAddressPresenter extends BasePresenter {

}
