/*
 * Marker view for RentalPricePresenter, declaring nothing beyond BaseView.
 */
package app.rentalprice.di;

import app.mvp.BaseView;

public interface RentalPriceView extends BaseView {

}
