/*
 * Marker view type for the address search screen, with nothing beyond BaseView.
 */
package app.di.searchaddress;

import app.mvp.BaseView;

public interface SearchAddressSubcomponent extends BaseView {

}
