/*
 * Adds nothing to BaseView; DeliveryAddressPresenter casts its injected view to it.
 */
package app.carowner.carmanage.setdeliveryaddress;

import app.mvp.BaseView;

public interface DeliveryAddressView extends BaseView {
}
